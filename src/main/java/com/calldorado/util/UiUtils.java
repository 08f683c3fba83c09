package com.calldorado.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

public class UiUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether every condition of the comma list conditions is in the comma list accepted. */
    public static boolean isAccepted(String accepted, String conditions) {
        return !TextUtils.isEmpty(accepted) && !TextUtils.isEmpty(conditions)
                && Arrays.asList(accepted.split(",")).containsAll(Arrays.asList(conditions.split(",")));
    }
}
