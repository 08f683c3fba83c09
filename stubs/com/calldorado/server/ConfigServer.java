package com.calldorado.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the caller-ID SDK vendor's config/stats server (an outside server; no network
 * here). It records every request, keeps the config each client (by "clid") sent, merged over
 * what it held, and answers with that stored config: {"config": {...}}.
 */
public final class ConfigServer {
    private static final List<JSONObject> received = new ArrayList<>();
    private static final Map<String, JSONObject> stored = new HashMap<>();

    private ConfigServer() {
    }

    public static synchronized JSONObject send(JSONObject request) {
        received.add(request);
        JSONObject config = stored.get(request.optString("clid"));
        if (config == null) stored.put(request.optString("clid"), config = new JSONObject());
        JSONObject sent = request.optJSONObject("config");
        try {
            for (Iterator<String> keys = sent == null ? null : sent.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                config.put(key, sent.get(key));
            }
            return new JSONObject().put("config", config);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the server has received so far, oldest first. */
    public static synchronized List<JSONObject> received() {
        return new ArrayList<>(received);
    }
}
