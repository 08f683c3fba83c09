// Part of the phone's own providers that Robolectric lacks (see SmsStore, ContactsStore,
// MediaStoreProvider): copies a SQLite result into a MatrixCursor, as the phone's providers hand
// back cursors whose column lookup ignores case.
package phone;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

final class Rows {
    private Rows() {
    }

    static Cursor copy(Cursor from, ContentResolver resolver, Uri notify) {
        MatrixCursor to = new MatrixCursor(from.getColumnNames(), from.getCount());
        try {
            while (from.moveToNext()) {
                Object[] row = new Object[from.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (from.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER: row[i] = from.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: row[i] = from.getDouble(i); break;
                        case Cursor.FIELD_TYPE_STRING: row[i] = from.getString(i); break;
                        case Cursor.FIELD_TYPE_BLOB: row[i] = from.getBlob(i); break;
                        default: row[i] = null;
                    }
                }
                to.addRow(row);
            }
        } finally {
            from.close();
        }
        to.setNotificationUri(resolver, notify);
        return to;
    }
}
