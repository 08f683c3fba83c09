package com.calldorado.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's stat events: queued with their time until the next sync sends them to the stats server. */
public class StatsReceiver {

    public static synchronized void sendStatEvent(Context context, String event, Bundle extras) {
        SharedPreferences prefs = context.getSharedPreferences("cdo_stats", Context.MODE_PRIVATE);
        try {
            JSONArray queue = new JSONArray(prefs.getString("queue", "[]"));
            JSONObject entry = new JSONObject().put("event", event).put("time", System.currentTimeMillis());
            if (extras != null) {
                for (String key : extras.keySet()) {
                    entry.put(key, String.valueOf(extras.get(key)));
                }
            }
            prefs.edit().putString("queue", queue.put(entry).toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
