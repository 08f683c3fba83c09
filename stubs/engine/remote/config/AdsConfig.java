package engine.remote.config;

import android.content.Context;

/**
 * Stand-in for the ad engine's remote configuration. No remote config is fetched; the built-in
 * defaults keep launch and exit ads on, which the ad stand-in then closes at once.
 */
public class AdsConfig {
    public static String launchAdsSetting = "1";
    public static String exitAdsSetting = "1";

    public static boolean isAdsDisabled(Context context) {
        return false;
    }
}
