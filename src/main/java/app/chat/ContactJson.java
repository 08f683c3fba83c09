/*
 * Converts lists of picked contacts to and from JSON text with Gson, building a new Gson on each
 * call and keeping no shared state.
 */
package app.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wafflecopter.multicontactpicker.ContactResult;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContactJson implements Serializable
{
    public static List<ContactResult> parseContacts(String json)
    {
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // ContactResult items; a null or empty string yields null.
        Type contactResultListType = new TypeToken<ArrayList<ContactResult>>(){}.getType();

        return new Gson().fromJson(json, contactResultListType);
    }

    public static String serializeContacts(List<ContactResult> contactResults)
    {
        return new Gson().toJson(contactResults);
    }


}
