package app.backup;

import android.net.Uri;

/**
 * The SMS store, all boxes (type 1 inbox ... 6 queued).
 */
public class SmsUris {
    public static final Uri uri = Uri.parse("content://sms");
}
