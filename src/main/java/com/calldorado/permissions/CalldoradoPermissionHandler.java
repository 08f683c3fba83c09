package com.calldorado.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import com.calldorado.analytics.StatsReceiver;
import com.calldorado.android.DebugLog;

/** Records the answers to the SDK's permission and opt-in requests. */
public class CalldoradoPermissionHandler {

    /** Sends one stat event per permission answered; from names the screen that asked. */
    public static void handlePermissionResult(Context context, String[] permissions, int[] results, String from) {
        DebugLog.log("CalldoradoPermissionHandler", from + ": " + permissions.length + " answers");
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            String name = permissions[i].substring(permissions[i].lastIndexOf('.') + 1).toLowerCase();
            StatsReceiver.sendStatEvent(context, "permission_" + name
                    + (results[i] == PackageManager.PERMISSION_GRANTED ? "_accepted" : "_denied"), null);
        }
    }
}
