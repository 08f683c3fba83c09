/*
 * Converts a device's app priority list to and from JSON under the keys date, spid and entries.
 * serialize writes exactly what fromJson reads, so a round trip keeps the date, the spid and the
 * entry order.
 */
package com.calldorado.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The priority order of the apps with the SDK on this device, as of a date, under a spid; the first entry ranks highest. */
public class PriorityConfig {
    private final Date date;
    private final String spid;
    /**
     * Filled only by fromJson, which keeps the array's order.
     */
    private final List<PriorityEntry> entries = new ArrayList<>();

    private PriorityConfig(Date date, String spid) {
        this.date = date;
        this.spid = spid;
    }

    /**
     * A missing date gives epoch 0, a missing spid gives "0" and a missing entries array gives an
     * empty list. An entry without an identifier makes getString throw JSONException, and one
     * without a value gets 0.
     */
    public static PriorityConfig fromJson(JSONObject json) throws JSONException {
        PriorityConfig config = new PriorityConfig(new Date(json.optLong("date")), json.optString("spid", "0"));
        JSONArray array = json.optJSONArray("entries");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            config.entries.add(new PriorityEntry(entry.getString("identifier"), entry.optInt("value")));
        }
        return config;
    }

    public static JSONObject serialize(PriorityConfig config) {
        JSONObject json = new JSONObject();
        try {
            json.put("date", config.date.getTime()).put("spid", config.spid);
            JSONArray array = new JSONArray();
            for (PriorityEntry entry : config.entries) {
                array.put(new JSONObject().put("identifier", entry.getIdentifier()).put("value", entry.getValue()));
            }
            json.put("entries", array);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public Date getDate() {
        return date;
    }

    public String getSpid() {
        return spid;
    }

    /**
     * The stored list itself is returned, in stored order, with index 0 ranking highest.
     */
    public Iterable<PriorityEntry> getEntries() {
        return entries;
    }
}
