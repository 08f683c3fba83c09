/*
 * Converts the server configuration to and from JSON under the keys id, version and addresses.
 * fromJson and serialize mirror each other, null values included.
 */
package com.calldorado.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The server configuration: an id, a version and the list of server addresses to report to. */
public class ReportConfig {
    private final String id;
    private final String version;
    private final ArrayList<String> addresses;

    public ReportConfig(String id, String version, ArrayList<String> addresses) {
        this.id = id;
        this.version = version;
        this.addresses = addresses;
    }

    public static ReportConfig fromJson(JSONObject json) throws JSONException {
        ArrayList<String> addresses = new ArrayList<>();
        JSONArray array = json.optJSONArray("addresses");
        for (int i = 0; array != null && i < array.length(); i++) {
            // A JSON null becomes a Java null, not the text "null". serialize writes it back as
            // JSONObject.NULL, so an address list keeps its nulls and their positions.
            addresses.add(array.isNull(i) ? null : array.getString(i));
        }
        return new ReportConfig(json.optString("id", null), json.optString("version", null), addresses);
    }

    public static JSONObject serialize(ReportConfig config) {
        JSONObject json = new JSONObject();
        try {
            // Putting a null id or version removes the key, and fromJson reads a missing key back
            // as null.
            json.put("id", config.id);
            json.put("version", config.version);
            JSONArray array = new JSONArray();
            for (String address : config.addresses) {
                array.put(address == null ? JSONObject.NULL : address);
            }
            json.put("addresses", array);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
