/*
 * Pairs an optional PriorityConfig with an optional ClidStore and converts them to and from one
 * JSON object under "priorityConfig" and "packageInfo". Parsing handles each part on its own, so a
 * malformed part is dropped while the other is still read. Serializing writes only the parts that
 * are set.
 */
package com.calldorado.data;

import org.json.JSONException;
import org.json.JSONObject;

/** What one app with the SDK hands the others in its PACEMAKER broadcast: its priority config and its ClidStore. */
public class ConfigResponse {
    private PriorityConfig priorityConfig;
    private ClidStore clidStore;

    /** Reads the parts present; a part that does not parse stays null. */
    public static ConfigResponse fromJson(JSONObject json) {
        ConfigResponse response = new ConfigResponse();
        try {
            JSONObject priority = json.optJSONObject("priorityConfig");
            response.priorityConfig = priority != null ? PriorityConfig.fromJson(priority) : null;
        } catch (JSONException e) {
            // For example, an entry in "packageInfo" without a "clid" makes ClidStore.fromJson
            // throw. That leaves clidStore null while a valid priorityConfig is kept.
            response.priorityConfig = null;
        }
        try {
            JSONObject clids = json.optJSONObject("packageInfo");
            response.clidStore = clids != null ? ClidStore.fromJson(clids) : null;
        } catch (JSONException e) {
            response.clidStore = null;
        }
        return response;
    }

    public static JSONObject serialize(ConfigResponse response) {
        JSONObject json = new JSONObject();
        try {
            // A null part is left out rather than written as JSON null, so parsing the output
            // gives null for it again.
            if (response.priorityConfig != null) {
                json.put("priorityConfig", PriorityConfig.serialize(response.priorityConfig));
            }
            if (response.clidStore != null) {
                json.put("packageInfo", ClidStore.serialize(response.clidStore));
            }
        } catch (JSONException e) {
            // Turned unchecked so callers need no catch block.
            throw new IllegalStateException(e);
        }
        return json;
    }

    public void setPriorityConfig(PriorityConfig priorityConfig) {
        this.priorityConfig = priorityConfig;
    }

    public void setClidStore(ClidStore clidStore) {
        this.clidStore = clidStore;
    }

    public PriorityConfig getPriorityConfig() {
        return priorityConfig;
    }

    public ClidStore getClidStore() {
        return clidStore;
    }
}
