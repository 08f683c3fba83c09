/*
 * Holds a date and an insertion-ordered map from client id to ClidEntry, read from and written to
 * JSON under "date" and "entries". fromJson and serialize mirror each other for these two fields,
 * and getEntry looks up an id in the map.
 */
package com.calldorado.data;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The apps with the SDK on this device, by client id, as of a date ("packageInfo"). */
public class ClidStore {
    private final Date date;
    private final Map<String, ClidEntry> entries = new LinkedHashMap<>();

    private ClidStore(Date date) {
        this.date = date;
    }

    public static ClidStore fromJson(JSONObject json) throws JSONException {
        // A missing "date" becomes 0, the epoch. A missing "entries" array leaves the store empty.
        ClidStore store = new ClidStore(new Date(json.optLong("date")));
        JSONArray array = json.optJSONArray("entries");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            // getString throws when an entry lacks "clid", which fails the whole parse. A repeated
            // clid replaces the earlier entry but keeps its first position in the map's order. A
            // missing timestamp reads as 0.
            String clid = entry.getString("clid");
            store.entries.put(clid, new ClidEntry(clid, entry.optLong("timestamp")));
        }
        return store;
    }

    public static JSONObject serialize(ClidStore store) {
        JSONObject json = new JSONObject();
        try {
            json.put("date", store.date.getTime());
            JSONArray array = new JSONArray();
            for (ClidEntry entry : store.entries.values()) {
                array.put(new JSONObject().put("clid", entry.clid).put("timestamp", entry.timestamp));
            }
            json.put("entries", array);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** The entry of the given client id, or null. */
    public ClidEntry getEntry(String clid) {
        return entries.get(clid);
    }

    public Date getDate() {
        return date;
    }
}
