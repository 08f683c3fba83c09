/*
 * Callbacks that deliver a loaded ad's View, or the ad with an error string on failure.
 */
package app.ads;

import android.view.View;
import app.debug.Ad;

public interface AdViewListener {
    void onAdLoaded(View view);
    void onAdFailed(Ad ad, String error);
}
