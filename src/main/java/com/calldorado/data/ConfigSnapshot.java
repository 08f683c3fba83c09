package com.calldorado.data;

import org.json.JSONObject;

/** A stored configuration list (the "noShowList"), kept as the JSON object it came in. */
public class ConfigSnapshot {
    final JSONObject json;

    private ConfigSnapshot(JSONObject json) {
        this.json = json;
    }

    public static ConfigSnapshot fromJson(JSONObject json) {
        return new ConfigSnapshot(json);
    }
}
