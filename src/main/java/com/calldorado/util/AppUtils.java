/*
 * Reads the targetSdkVersion declared in the host app's manifest through its ApplicationInfo.
 */
package com.calldorado.util;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
