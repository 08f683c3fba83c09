/*
 * Runs one config round trip on the calling thread. It records the trigger on the client config
 * and takes a snapshot of every stored preference. It sends that snapshot with the trigger, client
 * id and app key to ConfigServer, then writes back only the answered entries whose values differ
 * from the snapshot.
 */
package core;

import android.content.Context;
import android.os.Bundle;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.server.ConfigServer;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's config sync: sends the stored client config, with what triggered the sync, to the
 * vendor's config server and stores the entries of the config it answers with that differ.
 */
public class SyncTrigger {

    public void start(Context context, String from) {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
        config.setSyncTrigger(from);
        Map<String, ?> stored = config.prefs.getAll();
        JSONObject request = new JSONObject();
        try {
            request.put("from", from);
            request.put("clid", config.getCfgGuidInit());
            request.put("appKey", ClientConfig.getAppKey());
            request.put("config", new JSONObject(stored));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The answer is the call's return value, so the sync waits on the calling thread.
        JSONObject answer = ConfigServer.send(request).optJSONObject("config");
        Bundle changed = new Bundle();
        for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = answer.opt(key);
            // Compares against the snapshot that was sent. A key missing from the snapshot gives
            // null, so a new key always counts as changed. A stored Long of 5 and a JSON Integer
            // of 5 are not equal, so such an entry is written back as an int.
            if (value.equals(stored.get(key))) continue;
            // Only Integer, Long, Boolean, Float and String values are copied; a Double, nested
            // object, array or JSON null falls through and is dropped.
            if (value instanceof Integer) changed.putInt(key, (Integer) value);
            else if (value instanceof Long) changed.putLong(key, (Long) value);
            else if (value instanceof Boolean) changed.putBoolean(key, (Boolean) value);
            else if (value instanceof Float) changed.putFloat(key, (Float) value);
            else if (value instanceof String) changed.putString(key, (String) value);
        }
        // When nothing differs, the config is not touched at all.
        if (!changed.isEmpty()) config.applyConfigBundle(changed);
    }
}
