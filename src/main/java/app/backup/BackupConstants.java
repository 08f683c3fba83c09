package app.backup;

import android.os.Environment;

/**
 * Where downloaded message attachments are kept: one folder directly under external storage.
 */
public class BackupConstants {
    public static final String MEDIA_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MessageMedia";
}
