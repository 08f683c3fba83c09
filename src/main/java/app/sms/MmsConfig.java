/*
 * Keeps one shared MmsConfig in a static field, holding the MMSC URL read from default shared
 * preferences under mmsc_url. getInstance loads it once and then reuses it, while
 * getRefreshedInstance with force set rereads the preferences and replaces the cached object.
 */
package app.sms;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MmsConfig {
    public String mmscUrl;
    public static MmsConfig instance;

    public static MmsConfig getInstance(Context context) {
        return getRefreshedInstance(context, false);
    }

    public static MmsConfig loadSettings(Context context) {
        MmsConfig mmsConfig = new MmsConfig();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        mmsConfig.mmscUrl = settings.getString("mmsc_url", "");

        settings.getString("mms_proxy", "");
        settings.getString("mms_port", "");

        return mmsConfig;

    }

    public static MmsConfig getRefreshedInstance(Context context, boolean force) {
        // If not set, create a new one
        if (instance == null || force) {
            // Each forced call builds a new object, so a reference taken earlier keeps the old
            // URL.
            instance = loadSettings(context);
        }
        return instance;
    }

    public String getMmscUrl() {
        return mmscUrl;
    }
}
