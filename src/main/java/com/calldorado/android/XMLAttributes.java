package com.calldorado.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** The SDK's look as the host app sets it: here the icon shown in the SDK's dialogs. */
public class XMLAttributes {
    private static XMLAttributes instance;
    private final Context context;

    private XMLAttributes(Context context) {
        this.context = context;
    }

    public static synchronized XMLAttributes getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new XMLAttributes(context.getApplicationContext());
        }
        return instance;
    }

    /** Keeps the URI of the host app's custom icon. */
    public void setIcon(String uri) {
        context.getSharedPreferences("cdo_xml_attributes", Context.MODE_PRIVATE).edit().putString("icon", uri).apply();
    }

    /** The custom icon's bytes, else the host app's icon as PNG. */
    public byte[] getIconBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String uri = context.getSharedPreferences("cdo_xml_attributes", Context.MODE_PRIVATE).getString("icon", null);
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } catch (Exception e) {
                DebugLog.e("XMLAttributes", "custom icon not readable: " + e);
                out.reset();
            }
        }
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
