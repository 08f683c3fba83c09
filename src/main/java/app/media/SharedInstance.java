/*
 * Holds the only instance of this Strategy; the private constructor blocks any others.
 */
package app.media;

import app.core.Strategy;

public final class SharedInstance implements Strategy {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
