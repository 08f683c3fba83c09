/*
 * Callback contract for being notified when an ad is closed.
 */
package app.ads;

public interface AdClosedListener {
    void onAdClosed();
}
