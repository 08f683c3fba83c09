package com.galrifen.message.services;

import android.app.Service;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.util.List;

import app.callback.ContactSelectionListener;
import app.media.SmsHelpers;
import app.sms.ContactModel;

/**
 * Started by SmsReceiver with extras sender_no, message, date, val (the OTP, "" if none) and name.
 * Writes the SMS into the store's inbox, unread; looks up the conversation's folder and hands the
 * message to SmsHelpers.storeMessage, which keeps the conversation's flags and posts the
 * notifications; then tells MainActivity through the ACTION_MAIN broadcast ("new_sms", "sms").
 */
public class SaveSmsService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra("sender_no") != null) {
            Context context = getApplicationContext();
            final String senderNo = intent.getStringExtra("sender_no");
            final String message = intent.getStringExtra("message");
            final String otp = intent.getStringExtra("val") == null ? "" : intent.getStringExtra("val");
            final String name = intent.getStringExtra("name");
            long date = intent.getLongExtra("date", System.currentTimeMillis());

            ContentValues values = new ContentValues();
            values.put("address", senderNo);
            values.put("body", message);
            values.put("date", date);
            values.put("read", 0);
            values.put("seen", 0);
            Uri uri = getContentResolver().insert(Uri.parse("content://sms/inbox"), values);

            // The same fields SmsHelpers.readMessages gives a stored inbox message.
            final ContactModel model = new ContactModel();
            long id = uri == null ? 0 : ContentUris.parseId(uri);
            model.setId(id);
            model.setSmsId(id);
            model.setPhone(senderNo);
            model.setBody(message);
            model.setDisplayName(name);
            model.setRead("0");
            model.setPin("0");
            model.setMute("0");
            model.setFolder("all");
            model.setChecked("false");
            model.setDate(date);
            model.setNumbers(senderNo);
            model.setType("inbox");

            // A message keeps its conversation's folder: spam stays spam, archived comes back to
            // the inbox (InsertMessageTask), anything else is "all".
            SmsHelpers.getInstance().loadFolderAsync(context, senderNo, new ContactSelectionListener() {
                @Override
                public void onValueLoaded(String folder) {
                    String kept = "spam".equalsIgnoreCase(folder) || "archived".equalsIgnoreCase(folder) ? folder : "all";
                    SmsHelpers.getInstance().storeMessage(context, senderNo, model, kept, otp, name, message, true);
                }

                @Override
                public void onListChanged() {
                }

                @Override
                public void onMessagesLoaded(List<ContactModel> files) {
                }
            });

            sendBroadcast(new Intent(Intent.ACTION_MAIN).setPackage(getPackageName())
                    .putExtra("new_sms", true).putExtra("sms", model));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
