// Stand-in for the phone's SMS provider (authority "sms", content://sms), which Robolectric
// lacks. Backed by an in-memory SQLite table with the provider's columns. content://sms/<box>
// (inbox, sent, draft, outbox, failed, queued) narrows to that type and sets it on insert;
// content://sms/<id> names one row. Queries go through a non-strict SQLiteQueryBuilder, so a
// selection may close its parenthesis and add a GROUP BY as callers do with the real provider.
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class SmsStore extends ContentProvider {
    public static final Uri URI = Uri.parse("content://sms");
    /** Box names in type order: inbox is type 1, sent 2, draft 3, outbox 4, failed 5, queued 6. */
    private static final List<String> BOXES = Arrays.asList("inbox", "sent", "draft", "outbox", "failed", "queued");

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                        + " person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0,"
                        + " status INTEGER DEFAULT -1, type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT,"
                        + " service_center TEXT, locked INTEGER DEFAULT 0, error_code INTEGER DEFAULT 0, seen INTEGER DEFAULT 0,"
                        + " sub_id INTEGER DEFAULT -1, creator TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The row filter a URI implies: "type=n", "_id=n", both, or null for content://sms. */
    private static String where(Uri uri) {
        List<String> path = uri.getPathSegments();
        String where = null;
        int i = 0;
        if (path.size() > i && BOXES.contains(path.get(i))) {
            where = "type=" + (BOXES.indexOf(path.get(i)) + 1);
            i++;
        }
        if (path.size() > i) {
            String id = "_id=" + Long.parseLong(path.get(i));
            where = where == null ? id : where + " AND " + id;
        }
        return where;
    }

    private static String and(String a, String b) {
        if (TextUtils.isEmpty(a)) return b;
        if (TextUtils.isEmpty(b)) return a;
        return "(" + a + ") AND (" + b + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("sms");
        String where = where(uri);
        if (where != null) builder.appendWhere(where);
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        return Rows.copy(cursor, getContext().getContentResolver(), uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        List<String> path = uri.getPathSegments();
        if (!path.isEmpty() && BOXES.contains(path.get(0))) row.put("type", BOXES.indexOf(path.get(0)) + 1);
        if (!row.containsKey("type")) row.put("type", 1);
        if (!row.containsKey("date")) row.put("date", System.currentTimeMillis());
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!row.containsKey("thread_id")) row.put("thread_id", threadId(db, row.getAsString("address")));
        long id = db.insert("sms", null, row);
        if (id < 0) return null;
        notifyChange();
        return ContentUris.withAppendedId(URI, id);
    }

    /** One thread per address: the existing thread's id, or the next free one. */
    private static long threadId(SQLiteDatabase db, String address) {
        if (address != null) {
            try (Cursor c = db.rawQuery("SELECT thread_id FROM sms WHERE address=? LIMIT 1", new String[]{address})) {
                if (c.moveToFirst()) return c.getLong(0);
            }
        }
        return DatabaseUtils.longForQuery(db, "SELECT IFNULL(MAX(thread_id), 0) + 1 FROM sms", null);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update("sms", values, and(where(uri), selection), selectionArgs);
        if (count > 0) notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete("sms", and(where(uri), selection), selectionArgs);
        if (count > 0) notifyChange();
        return count;
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(URI, null);
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPathSegments().size() > 0 && !BOXES.contains(uri.getLastPathSegment())
                ? "vnd.android.cursor.item/sms" : "vnd.android.cursor.dir/sms";
    }
}
