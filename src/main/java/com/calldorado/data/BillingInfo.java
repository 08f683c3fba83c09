package com.calldorado.data;

import org.json.JSONObject;

/** The billing state reported for the user, kept as the JSON object it came in. */
public class BillingInfo {
    private final JSONObject json;

    private BillingInfo(JSONObject json) {
        this.json = json;
    }

    public static BillingInfo fromJson(JSONObject json) {
        return new BillingInfo(json);
    }

    public static JSONObject serialize(BillingInfo info) {
        return info.json;
    }
}
