package com.calldorado.util;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    /** Fails early when the SDK is used before it has a Context. */
    public static void check(Context context) {
        if (context == null) {
            throw new IllegalStateException("no Context: the SDK is not initialised");
        }
    }
}
