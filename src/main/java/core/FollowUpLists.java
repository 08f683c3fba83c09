package core;

import org.json.JSONObject;

/** The follow-up lists ("FollowUpLists"), kept as the JSON object they came in. */
public class FollowUpLists {
    private final JSONObject json;

    public FollowUpLists() {
        this(new JSONObject());
    }

    private FollowUpLists(JSONObject json) {
        this.json = json;
    }

    public static FollowUpLists fromJson(JSONObject json) {
        return new FollowUpLists(json);
    }

    public static JSONObject serialize(FollowUpLists list) {
        return list.json;
    }
}
