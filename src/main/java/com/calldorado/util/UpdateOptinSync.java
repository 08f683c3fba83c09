package com.calldorado.util;

import android.content.Context;

import com.calldorado.android.CalldoradoApplication;

import core.SyncTrigger;

/** Hands the update opt-in answer to the SDK's stored config and the config server. */
public class UpdateOptinSync {

    /** Stores the answer (1 accepted, 2 later, 3 never) beside the opt-in timestamps, which the config sync sends. */
    public static void persist(Context context) {
        int status = context.getSharedPreferences("cdo_third_party", Context.MODE_PRIVATE).getInt("updateOptinStatus", 0);
        CalldoradoApplication.getInstance(context).getClientConfig().savePreference("updateOptinStatus", status);
    }

    /** Syncs the stored config with the server now. */
    public static void report(Context context) {
        new SyncTrigger().start(context, "updateOptin");
    }
}
