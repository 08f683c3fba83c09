package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.data.TargetingInfo;

/** Keeps the ad-targeting data the host app hands the SDK ("calldorado_targeting"). */
public class TargetingManager {
    private final SharedPreferences prefs;

    TargetingManager(Context context) {
        prefs = context.getSharedPreferences("calldorado_targeting", Context.MODE_PRIVATE);
    }

    public void setTargetingInfo(TargetingInfo info) {
        prefs.edit().putString("age", info.getAge()).putString("gender", info.getGender()).apply();
    }

    /** The phone numbers as the JSON array text they came in. */
    public void setTargetingPhoneNumbers(String numbers) {
        prefs.edit().putString("phoneNumbers", numbers).apply();
    }
}
