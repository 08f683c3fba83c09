// Stand-in for the downloader library's DownloadRequest (obfuscated as g.d.r.a_2): a(c_2) starts
// an HTTP GET on a background thread that writes the body to dirPath/fileName; the listeners are
// called on the main thread (start, progress, then complete or error).
package g.d.r;

import android.os.Handler;
import android.os.Looper;

import g.d.b_2;
import g.d.c_2;
import g.d.d_2;
import g.d.e_2;
import g.d.f_2;
import g.d.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    private final String url, dirPath, fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private f_2 onStart;
    private d_2 onPause;
    private b_2 onCancel;
    private e_2 onProgress;

    a_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public a_2 a(f_2 listener) { onStart = listener; return this; }

    public a_2 a(d_2 listener) { onPause = listener; return this; }

    public a_2 a(b_2 listener) { onCancel = listener; return this; }

    public a_2 a(e_2 listener) { onProgress = listener; return this; }

    /** start: returns the download id. */
    public int a(final c_2 listener) {
        new Thread(() -> {
            if (onStart != null) main.post(onStart::a);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    connection.disconnect();
                    main.post(() -> listener.a(new g.d.a_2(true, false, "HTTP " + code)));
                    return;
                }
                long total = connection.getContentLengthLong();
                File dir = new File(dirPath);
                dir.mkdirs();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final h_2 progress = new h_2(done, total);
                        if (onProgress != null) main.post(() -> onProgress.a(progress));
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(listener::a);
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.a(new g.d.a_2(false, true, String.valueOf(e))));
            }
        }, "download " + fileName).start();
        return (url + dirPath + fileName).hashCode();
    }
}
