package com.calldorado.android.ui;

import org.json.JSONObject;

/** The card lists of the SDK's screens. */
public class CardList {

    /** One stored card list ("CardLists"), kept as the JSON object it came in. */
    public static class CardListItem {
        private final JSONObject json;

        public CardListItem() {
            this(new JSONObject());
        }

        private CardListItem(JSONObject json) {
            this.json = json;
        }

        public static CardListItem fromJson(JSONObject json) {
            return new CardListItem(json);
        }

        public static JSONObject toJson(CardListItem item) {
            return item.json;
        }
    }

    /** The card settings; ClientConfig only holds a reference to them. */
    public static class Settings {
    }
}
