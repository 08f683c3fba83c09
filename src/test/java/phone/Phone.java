/*
 * Sets up fake phone providers for Robolectric and fills them with SMS, contact and media rows.
 * register() sets up the providers that seed(), addSms() and addContact() then write to through a
 * ContentResolver. seed() reads each file through lines() and passes each record to addSms, to
 * addContact or to a direct media insert.
 */
package phone;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The phone's side for tests and the start launcher: registers the phone's providers (SMS store,
 * contacts, media) with Robolectric and fills them from plain text seed files.
 */
public final class Phone {
    private Phone() {
    }

    public static void register() {
        Robolectric.setupContentProvider(SmsStore.class, "sms");
        Robolectric.setupContentProvider(ContactsStore.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Clears SmsRadio's recorded sends and their pending intents, so the run starts with none
        // waiting for an answer.
        SmsRadio.reset();
    }

    /**
     * Reads the seed files of dir, each optional, one record a line ('#' starts a comment):
     * sms.txt "address|body|date|type|read" (date in millis, or -N for N minutes ago; type 1 inbox,
     * 2 sent, 3 draft, 4 outbox, 5 failed, 6 queued; read 0/1), contacts.txt "name|number[,number...]",
     * media.txt "path|mime-type".
     */
    public static void seed(Context context, File dir) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        for (String[] f : lines(new File(dir, "sms.txt"), 5)) {
            // A leading minus means minutes before now: "-30" gives now + (-30) * 60000, which is
            // thirty minutes ago. Any other value is taken as epoch milliseconds.
            long date = f[2].startsWith("-") ? System.currentTimeMillis() + Long.parseLong(f[2]) * 60_000 : Long.parseLong(f[2]);
            // A message counts as read only when the field is exactly "1"; any other value is
            // stored as unread.
            addSms(resolver, f[0], f[1], date, Integer.parseInt(f[3]), f[4].equals("1"));
        }
        for (String[] f : lines(new File(dir, "contacts.txt"), 2)) {
            // Numbers are split on commas and then trimmed in addContact, so "Ann|555, 556" gives
            // two phone rows.
            addContact(resolver, f[0], f[1].split(","));
        }
        for (String[] f : lines(new File(dir, "media.txt"), 2)) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DATA, f[0]);
            v.put(MediaStore.MediaColumns.MIME_TYPE, f[1]);
            resolver.insert(MediaStore.Files.getContentUri("external"), v);
        }
    }

    public static Uri addSms(ContentResolver resolver, String address, String body, long date, int type, boolean read) {
        ContentValues v = new ContentValues();
        v.put("address", address);
        v.put("body", body);
        v.put("date", date);
        v.put("type", type);
        v.put("read", read ? 1 : 0);
        return resolver.insert(SmsStore.URI, v);
    }

    public static long addContact(ContentResolver resolver, String name, String... numbers) {
        // An empty raw contact is inserted first. Its id, parsed from the returned Uri, links the
        // name row and the number rows written below.
        long id = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues v = new ContentValues();
        v.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        v.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        v.put("data1", name);
        resolver.insert(ContactsContract.Data.CONTENT_URI, v);
        // The same ContentValues is reused, so RAW_CONTACT_ID stays set while MIMETYPE and data1
        // are overwritten for each number. With no numbers, only the name row is written.
        for (String number : numbers) {
            v.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            v.put("data1", number.trim());
            resolver.insert(ContactsContract.Data.CONTENT_URI, v);
        }
        return id;
    }

    private static java.util.List<String[]> lines(File file, int fields) throws IOException {
        java.util.List<String[]> out = new java.util.ArrayList<>();
        // A missing file gives an empty list, which makes every seed file optional.
        if (!file.exists()) return out;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.trim().startsWith("#")) continue;
            // The limit leaves any extra '|' inside the last field and keeps trailing empty
            // fields. With two fields, "a|b|c" gives ["a", "b|c"].
            String[] f = line.split("\\|", fields);
            // One line with too few fields stops the whole seed with an IOException.
            if (f.length < fields) throw new IOException(file + ": expected " + fields + " fields: " + line);
            out.add(f);
        }
        return out;
    }
}
