/*
 * Receives one submitted string; MediaAdapter uses it to report a tapped item's path.
 */
package app.callback;

public interface StringCallback {
    void onTextSubmitted(String text);
}
