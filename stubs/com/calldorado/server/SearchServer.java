package com.calldorado.server;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the caller-ID SDK vendor's search server (an outside server; no network here):
 * it answers a number search from the phone's own contacts. The answer is {"phone": number},
 * plus "name" when a contact has that number.
 */
public final class SearchServer {
    private SearchServer() {
    }

    public static JSONObject search(Context context, String number) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("phone", number);
            Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            try (Cursor c = context.getContentResolver().query(uri, new String[]{PhoneLookup.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) answer.put("name", c.getString(0));
            }
        } catch (JSONException | RuntimeException e) {
            // contacts not readable: no name found
        }
        return answer;
    }
}
