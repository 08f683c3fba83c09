package com.calldorado.data;

import org.json.JSONObject;

/** A caller-ID search result, kept as the JSON object the search service answered with. */
public class Search {
    private static Search latest;

    private final JSONObject json;

    private Search(JSONObject json) {
        this.json = json;
    }

    public static Search fromJson(JSONObject json) {
        return new Search(json);
    }

    public static JSONObject serialize(Search search) {
        return search.json;
    }

    /** Makes the given search (null to clear) the latest one of this process. */
    public static synchronized void update(Search search) {
        latest = search;
    }

    public static synchronized Search getLatest() {
        return latest;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
