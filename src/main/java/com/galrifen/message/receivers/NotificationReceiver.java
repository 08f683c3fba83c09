package com.galrifen.message.receivers;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.media.SmsHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the messages of every address kept by SmsHelpers as read, then clears that list.
 */
public class NotificationReceiver extends BroadcastReceiver {
    public List<String> addresses;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A fresh copy is taken on every broadcast. With an empty list no update runs, but the
        // clear at the end still happens.
        addresses = new ArrayList<>();

        addresses.addAll(SmsHelpers.getInstance().getNotifiedAddresses());

        for (int i = 0; i < addresses.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("read", true);
            // The address is bound as a selection argument, so it is matched as literal text.
            context.getContentResolver().update(Uri.parse("content://sms"), values, "address=?", new String[]{"" + addresses.get(i)});
        }
        SmsHelpers.getInstance().clearNotifiedAddresses();
    }
}
