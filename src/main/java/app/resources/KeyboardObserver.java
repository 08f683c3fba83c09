package app.resources;

/**
 * Soft-keyboard visibility callbacks.
 */
public class KeyboardObserver {
    public interface KeyboardListener {
        void onKeyboardOpened();

        void onKeyboardClosed();
    }
}
