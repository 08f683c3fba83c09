package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The host app's look for the SDK's screens: here the icon, which the host can replace by a URI. */
public class XMLAttributes {
    private static XMLAttributes instance;
    private final Context context;
    private final SharedPreferences prefs;

    private XMLAttributes(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("calldorado_xml_attributes", Context.MODE_PRIVATE);
    }

    public static synchronized XMLAttributes getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new XMLAttributes(app);
        }
        return instance;
    }

    /** Stores the URI of the icon the SDK shows in place of the app's own. */
    public void setIcon(String uri) {
        prefs.edit().putString("icon", uri).apply();
    }

    /** The custom icon's bytes when one is set and readable, else the app's icon as PNG. */
    public byte[] getIconBytes() {
        String uri = prefs.getString("icon", null);
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                if (out.size() > 0) {
                    return out.toByteArray();
                }
            } catch (IOException | RuntimeException e) {
                DebugLog.e("XMLAttributes", "custom icon not readable: " + e);
            }
        }
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
