// Stand-in for the phone's media provider (authority "media", MediaStore), which Robolectric
// lacks. Backed by an in-memory SQLite DB: one files table (content://media/external/file, the
// audio view content://media/external/audio/media) and the audio albums
// (content://media/external/audio/albums); a URI ending in /<id> names one row. Files are added
// by insert into the files URI, as the phone's scanner would; an audio/* file becomes a music
// track of an album named after its folder.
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
import android.provider.MediaStore;

import java.io.File;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT, _display_name TEXT,"
                        + " mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, media_type INTEGER,"
                        + " artist TEXT, album_id INTEGER, duration INTEGER DEFAULT 0, is_music INTEGER DEFAULT 0)");
                // Albums carry no artist or song count columns here, unlike the real provider's
                // albums.
                db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY AUTOINCREMENT, album TEXT UNIQUE, album_art TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String path = uri.getPath();
        // Only the external file, audio media and audio album URIs are answered here; image, video
        // and internal-volume URIs of the real media provider throw.
        if (path.startsWith("/external/audio/albums")) {
            builder.setTables("albums");
        } else if (path.startsWith("/external/audio/media")) {
            builder.setTables("files");
            builder.appendWhere("media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
        } else if (path.startsWith("/external/file")) {
            builder.setTables("files");
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (uri.getLastPathSegment().matches("[0-9]+")) { // one row: .../<id>
            selection = DatabaseUtils.concatenateWhere(selection, "_id=?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
        }
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        return Rows.copy(cursor, getContext().getContentResolver(), uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!uri.getPath().startsWith("/external/file")) throw new IllegalArgumentException("Unknown URI " + uri);
        ContentValues row = new ContentValues(values);
        File file = new File(row.getAsString("_data"));
        String mime = row.getAsString("mime_type");
        long now = System.currentTimeMillis() / 1000;
        if (!row.containsKey("title")) row.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
        if (!row.containsKey("_display_name")) row.put("_display_name", file.getName());
        if (!row.containsKey("_size")) row.put("_size", file.length());
        if (!row.containsKey("date_added")) row.put("date_added", now);
        if (!row.containsKey("date_modified")) row.put("date_modified", file.exists() ? file.lastModified() / 1000 : now);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Only the MIME type is read: the album is the folder's name and duration stays 0 unless
        // given, where the real provider reads the file's tags; images and videos get no media
        // type of their own.
        if (mime != null && mime.startsWith("audio/")) {
            row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
            row.put("is_music", 1);
            ContentValues album = new ContentValues();
            album.put("album", file.getParentFile() == null ? "" : file.getParentFile().getName());
            db.insertWithOnConflict("albums", null, album, SQLiteDatabase.CONFLICT_IGNORE);
            try (Cursor c = db.rawQuery("SELECT _id FROM albums WHERE album=?", new String[]{album.getAsString("album")})) {
                c.moveToFirst();
                row.put("album_id", c.getLong(0));
            }
        } else if (!row.containsKey("media_type")) {
            row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_NONE);
        }
        long id = db.insert("files", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The real provider allows updates and deletes.
        throw new UnsupportedOperationException("Media is read-only here: " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Media is read-only here: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
