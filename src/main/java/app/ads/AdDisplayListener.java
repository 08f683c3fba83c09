/*
 * Callback pair signalling when an ad is shown and when it is hidden.
 */
package app.ads;

public interface AdDisplayListener {
    void onAdShown();
    void onAdHidden();
}
