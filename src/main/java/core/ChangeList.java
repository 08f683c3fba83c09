package core;

import org.json.JSONObject;

/** The follow-up lists ("FollowUpLists"), kept as the JSON object they came in. */
public class ChangeList {
    private final JSONObject json;

    public ChangeList() {
        this(new JSONObject());
    }

    private ChangeList(JSONObject json) {
        this.json = json;
    }

    public static ChangeList fromJson(JSONObject json) {
        return new ChangeList(json);
    }

    public static JSONObject serialize(ChangeList list) {
        return list.json;
    }
}
