package com.calldorado.util;

import android.content.Context;

import com.calldorado.android.DebugLog;

/**
 * Sends the SDK's analytics events. The analytics providers are not part of this build, so an
 * event is written to the log under the provider's name.
 */
public final class AnalyticsUtil {
    public enum Provider { firebase }

    private AnalyticsUtil() {
    }

    public static void logEvent(Context context, String event, Provider provider, String description) {
        DebugLog.info("AnalyticsUtil", provider + " event " + event + " (" + description + ") from " + context.getPackageName());
    }
}
