package com.calldorado.util;

import android.content.Context;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;

public class DeviceUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp, Context context) {
        return UiUtils.dpToPx(context, dp);
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** Installed without a campaign: no install referrer, or an organic one. */
    public static boolean isOrganicUser(Context context) {
        // getServerUrl returns the stored install referrer ("googlePlayReferral").
        String referrer = CalldoradoApplication.getInstance(context).getClientConfig().getGooglePlayReferral();
        return referrer == null || referrer.isEmpty() || referrer.contains("organic");
    }

    /** The host app has started the SDK. */
    public static boolean isSdkActive(Context context) {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
        return config.sdkIsInitialized;
    }
}
