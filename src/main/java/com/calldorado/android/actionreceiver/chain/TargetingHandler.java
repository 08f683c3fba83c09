/*
 * Handles enabled TARGETING intents, where the int extra "targeting_type" selects what goes to the
 * targeting manager. Type 0, which is also the default when the extra is absent, parses
 * "targeting_info" JSON into a TargetingInfo of age and gender. Type 1 stores the
 * "targeting_phone_numbers" string once it parses as a JSON array. Any other type is consumed
 * without effect, and other actions go on to nextHandler.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.DebugLog;
import com.calldorado.data.TargetingInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetingHandler extends ChainHandler {

    public static final String TAG = "";

    public TargetingHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent.getAction().equals("com.calldorado.android.intent.TARGETING")) {
            if (enabled) {
                DebugLog.debug(TAG, " processing intent ...");
                this.intent = intent;


                if (intent != null) {
                    switch (intent.getIntExtra("targeting_type", 0)) {
                        case 0:
                            if (intent.getStringExtra("targeting_info") != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(intent
                                            .getStringExtra("targeting_info"));
                                    // getString throws JSONException if "age" or "gender" is
                                    // missing, so both keys are required; the exception is only
                                    // logged and no targeting info is set.
                                    String age = jsonObject.getString("age");
                                    String gender = jsonObject.getString("gender");

                                    TargetingInfo targetingInfo = new TargetingInfo(age, gender);
                                    CalldoradoApplication.getInstance(context).getTargetingManager()
                                            .setTargetingInfo(targetingInfo);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            break;
                        case 1:
                            if (intent.getStringExtra("targeting_phone_numbers") != null) {
                                try {
                                    String numbers = intent.getStringExtra("targeting_phone_numbers");
                                    // The array is parsed only to validate and log it; the
                                    // original string is stored, so invalid JSON stores nothing.
                                    JSONArray numbersJArr = new JSONArray(numbers);
                                    DebugLog.debug(TAG, "Phone numbers now in calldorado " + String
                                            .valueOf(numbersJArr));

                                    CalldoradoApplication.getInstance(context).getTargetingManager()
                                            .setTargetingPhoneNumbers(numbers);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                    // Every type value, unknown ones included, consumes the intent here.
                    return;
                }
            }
        }
        if (nextHandler != null) {
            nextHandler.handleIntent(intent);
        }

    }
}
