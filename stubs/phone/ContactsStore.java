// Stand-in for the phone's contacts provider (authority "com.android.contacts"), which Robolectric
// lacks. Backed by an in-memory SQLite DB. Answers Contacts (contacts, contacts/<id>), phone rows
// (data/phones, filtered e.g. by "contact_id = ?") and PhoneLookup (phone_lookup/<number>, which
// matches the number however it is written, as the phone does). Contacts are written as the
// phone takes them: insert into raw_contacts, then data rows (a StructuredName row names the
// contact, a Phone row adds a number).
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.util.List;

public class ContactsStore extends ContentProvider {
    private static final String PHONE_ITEM = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    private static final String NAME_ITEM = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT)");
                db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, number TEXT, type INTEGER)");
                // starred is always 0 and the photo columns always null here, while the real
                // provider reports stored stars and photos.
                db.execSQL("CREATE VIEW contacts_view AS SELECT _id, display_name, display_name AS display_name_primary,"
                        + " _id AS lookup, _id AS name_raw_contact_id, NULL AS photo_uri, NULL AS photo_thumb_uri, 0 AS starred,"
                        + " EXISTS (SELECT 1 FROM phones WHERE contact_id = contacts._id) AS has_phone_number FROM contacts");
                db.execSQL("CREATE VIEW phones_view AS SELECT phones._id AS _id, contact_id, contact_id AS raw_contact_id,"
                        + " display_name, '" + PHONE_ITEM + "' AS mimetype, number AS data1, number, type AS data2, type,"
                        + " NULL AS label, NULL AS photo_uri, contact_id AS lookup FROM phones JOIN contacts ON contacts._id = contact_id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * Only contacts, contacts/<id>, data/phones, data/phones/<id> and phone_lookup/<number> are
     * answered here; other URIs the real contacts provider serves, such as its filter URIs, throw.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        SQLiteDatabase db = helper.getReadableDatabase();
        if (path.get(0).equals("phone_lookup")) return lookup(db, uri.getLastPathSegment(), projection);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        if (path.get(0).equals("contacts")) {
            builder.setTables("contacts_view");
        } else if (path.get(0).equals("data") && path.size() > 1 && path.get(1).equals("phones")) {
            builder.setTables("phones_view");
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (path.size() > (path.get(0).equals("contacts") ? 1 : 2)) builder.appendWhere("_id=" + Long.parseLong(uri.getLastPathSegment()));
        Cursor cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        return Rows.copy(cursor, getContext().getContentResolver(), ContactsContract.AUTHORITY_URI);
    }

    /** PhoneLookup: the phone rows whose number is the same number as the one asked for. */
    private Cursor lookup(SQLiteDatabase db, String number, String[] projection) {
        // normalized_number is the number as stored, not the E.164 form the real provider gives.
        Cursor all = db.rawQuery("SELECT contact_id AS _id, display_name, number, type, label, lookup, photo_uri,"
                + " number AS normalized_number FROM phones_view", null);
        String[] columns = projection != null ? projection : all.getColumnNames();
        int[] index = new int[columns.length];
        for (int i = 0; i < columns.length; i++) index[i] = all.getColumnIndexOrThrow(columns[i]);
        MatrixCursor result = new MatrixCursor(columns);
        try {
            while (all.moveToNext()) {
                if (!PhoneNumberUtils.compare(number, all.getString(all.getColumnIndex("number")))) continue;
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) row[i] = all.getString(index[i]);
                result.addRow(row);
            }
        } finally {
            all.close();
        }
        return result;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = uri.getPathSegments().get(0);
        Uri result;
        if (table.equals("raw_contacts")) {
            // The given values, such as account name and type, are ignored here; the real provider
            // stores them.
            result = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, db.insert("contacts", "display_name", new ContentValues()));
        } else if (table.equals("data")) {
            long contact = values.getAsLong(ContactsContract.Data.RAW_CONTACT_ID);
            String kind = values.getAsString(ContactsContract.Data.MIMETYPE);
            String data1 = values.getAsString("data1");
            long id;
            if (NAME_ITEM.equals(kind)) {
                ContentValues name = new ContentValues();
                name.put("display_name", data1);
                db.update("contacts", name, "_id=?", new String[]{String.valueOf(contact)});
                id = contact;
            } else if (PHONE_ITEM.equals(kind)) {
                ContentValues phone = new ContentValues();
                phone.put("contact_id", contact);
                phone.put("number", data1);
                phone.put("type", values.containsKey("data2") ? values.getAsInteger("data2") : ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                id = db.insert("phones", null, phone);
            } else {
                // Other kinds, such as email rows, are refused here; the real provider stores
                // them.
                throw new IllegalArgumentException("Unsupported data kind " + kind);
            }
            result = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id);
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The real provider allows updates and deletes.
        throw new UnsupportedOperationException("Contacts are read-only here: " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Contacts are read-only here: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
