package com.calldorado.android.inapp.cdo.communication;

import org.json.JSONObject;

/** Data the host app hands to the SDK, kept as the JSON object it came in. */
public class HostAppDataConfig {
    private final JSONObject json;

    public HostAppDataConfig() {
        this(new JSONObject());
    }

    private HostAppDataConfig(JSONObject json) {
        this.json = json;
    }

    public static HostAppDataConfig fromJson(JSONObject json) {
        return new HostAppDataConfig(json);
    }

    public static JSONObject serialize(HostAppDataConfig config) {
        return config.json;
    }
}
