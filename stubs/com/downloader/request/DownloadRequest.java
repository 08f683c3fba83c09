// Stand-in for the downloader library's DownloadRequest: start(OnDownloadListener) starts
// an HTTP GET on a background thread that writes the body to dirPath/fileName; the listeners are
// called on the main thread (start, progress, then complete or error).
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private final String url, dirPath, fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStart;
    private OnPauseListener onPause;
    private OnCancelListener onCancel;
    private OnProgressListener onProgress;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) { onStart = listener; return this; }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) { onPause = listener; return this; }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) { onCancel = listener; return this; }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) { onProgress = listener; return this; }

    /** Returns the download id. */
    public int start(final OnDownloadListener listener) {
        new Thread(() -> {
            if (onStart != null) main.post(onStart::onStartOrResume);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    connection.disconnect();
                    main.post(() -> listener.onError(new Error(true, false, "HTTP " + code)));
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
                        final Progress progress = new Progress(done, total);
                        if (onProgress != null) main.post(() -> onProgress.onProgress(progress));
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onError(new Error(false, true, String.valueOf(e))));
            }
        }, "download " + fileName).start();
        return (url + dirPath + fileName).hashCode();
    }
}
