package com.calldorado.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's answer to the update opt-in (the consent to the SDK's updated third-party terms):
 * 1 accepted, 2 ask later, 3 never ask again; none before the first answer.
 */
public class ThirdPartyLibraries {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cdo_third_party", Context.MODE_PRIVATE);
    }

    public static void setUpdateOptinStatus(Context context, int status) {
        prefs(context).edit().putInt("updateOptinStatus", status).apply();
    }

    public static boolean hasUpdateOptinStatus(Context context) {
        return prefs(context).contains("updateOptinStatus");
    }

    /** Neither accepted nor refused for good. */
    public static boolean isUpdateOptinAllowed(Context context) {
        int status = prefs(context).getInt("updateOptinStatus", 0);
        return status != 1 && status != 3;
    }
}
