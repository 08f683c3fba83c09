// Stand-in for the media host that attachments are uploaded to (an outside server): it takes the
// file as Base64 text, as SmsHelpers.encodeFileToBase64 prepares it, keeps the decoded bytes in the
// app's files folder under uploads/<id>/<name>, and answers the file's link under
// https://mms.example/engine/.
package engine.upload;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaHost {
    public static final String BASE = "https://mms.example/engine/";

    /** Stores one upload and returns its link. Like the network call it stands for, it blocks. */
    public static String upload(Context context, String fileName, String base64) throws IOException {
        String id = Long.toString(System.nanoTime(), 36);
        File dir = new File(context.getFilesDir(), "uploads/" + id);
        if (!dir.mkdirs()) throw new IOException("cannot store " + dir);
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(Base64.decode(base64, Base64.DEFAULT));
        }
        return BASE + id + "/" + Uri.encode(fileName);
    }
}
