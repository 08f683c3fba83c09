/*
 * Builds one stat record from an event name, the current time in milliseconds and any extras. It
 * wraps the record in a request carrying the client id and app key, then hands only the network
 * send to a background pool, so the caller returns before the send finishes.
 */
package com.calldorado.analytics;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.server.ConfigServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's stat events: each goes with its time and extras to the vendor's stats server. */
public class StatsReceiver {

    public static void sendStatEvent(Context context, String event, Bundle extras) {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
        JSONObject request = new JSONObject();
        try {
            JSONObject stat = new JSONObject().put("event", event).put("time", System.currentTimeMillis());
            if (extras != null) {
                for (String key : extras.keySet()) {
                    // Each extra is stored as its string form, so a null value becomes "null".
                    // Because put replaces keys, an extra named "event" or "time" overwrites those
                    // fields.
                    stat.put(key, String.valueOf(extras.get(key)));
                }
            }
            // The "stats" array holds just this one record.
            request.put("from", "stat").put("clid", config.getCfgGuidInit()).put("appKey", ClientConfig.getAppKey())
                    .put("stats", new JSONArray().put(stat));
        } catch (JSONException e) {
            // Turned unchecked so callers need no catch block.
            throw new IllegalStateException(e);
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> ConfigServer.send(request));
    }
}
