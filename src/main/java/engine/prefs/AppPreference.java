package engine.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The first-run flag of the splash screen: true until the user has tapped start once.
 */
public class AppPreference {
    public SharedPreferences prefs;

    public AppPreference(Context context) {
        prefs = context.getSharedPreferences("app_engine_pref", Context.MODE_PRIVATE);
    }

    public boolean isFirstTime() {
        return prefs.getBoolean("first_time", true);
    }

    public void setFirstTime(boolean firstTime) {
        prefs.edit().putBoolean("first_time", firstTime).apply();
    }
}
