/*
 * Signals that some operation has finished, with no value passed back.
 */
package app.callback;

public interface VoidCallback {
    void onCompleted();
}
