/*
 * Builds one SharedInstance lazily on the first getInstance call, rechecking null inside the class
 * lock so racing callers share one object.
 */
package app.singleton;

public class SharedInstance {
    public static SharedInstance instance;

    public static SharedInstance getInstance() {
        if (instance == null) {
            synchronized (SharedInstance.class) {
                if (instance == null) {
                    instance = new SharedInstance();
                }
            }
        }
        return instance;
    }

}
