package com.calldorado.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * The SDK's logger. Errors are always written; the other levels only while the host app is
 * debuggable or one of the two stored debug switches ("cfgIIFB", "cfgQWCB") is on.
 */
public final class DebugLog {
    private static boolean debuggable;
    private static boolean debugEnabled;
    private static boolean enabled;

    private DebugLog() {
    }

    /** Takes the host app's debuggable flag from the given context. */
    public static void setContext(Context context) {
        if (context != null) {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    /** The "cfgIIFB" switch. */
    public static void setDebugEnabled(boolean on) {
        debugEnabled = on;
    }

    /** The "cfgQWCB" switch. */
    public static void setEnabled(boolean on) {
        enabled = on;
    }

    private static boolean on() {
        return debuggable || debugEnabled || enabled;
    }

    public static void debug(String tag, String message) {
        if (on()) Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        if (on()) Log.i(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        if (on()) Log.v(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** A failure that should not happen. */
    public static void wtf(String tag, String message) {
        Log.wtf(tag, String.valueOf(message));
    }
}
