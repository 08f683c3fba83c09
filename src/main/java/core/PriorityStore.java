package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.data.PriorityConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the newest priority config heard of and the spid this app currently goes by ("calldorado_priority"). */
public class PriorityStore {
    private final SharedPreferences prefs;

    public PriorityStore(Context context) {
        prefs = context.getSharedPreferences("calldorado_priority", Context.MODE_PRIVATE);
    }

    /** The stored config, or null when none is stored or it no longer parses. */
    public PriorityConfig getPriorityConfig() {
        String json = prefs.getString("priorityConfig", null);
        try {
            return json != null ? PriorityConfig.fromJson(new JSONObject(json)) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public void setPriorityConfig(PriorityConfig config) {
        prefs.edit().putString("priorityConfig", PriorityConfig.serialize(config).toString()).apply();
    }

    public String getCurrentSpid() {
        return prefs.getString("spid", "0");
    }

    public void setSpid(String spid) {
        prefs.edit().putString("spid", spid).apply();
    }
}
