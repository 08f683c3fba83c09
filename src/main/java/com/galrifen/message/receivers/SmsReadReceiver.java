package com.galrifen.message.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.sms.ContactModel;
import app.counter.LongValue;
import app.media.SmsHelpers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Marks a contact's messages as read and cancels the related notifications.
 */
public class SmsReadReceiver extends BroadcastReceiver {
    public String contactNo;
    public int notificationId;
    public int summaryNotificationId;
    public long smsId;



    public boolean fromOtp;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Missing notification extras default to id 0.
        notificationId = intent.getIntExtra("notification_id", 0);
        summaryNotificationId = intent.getIntExtra("summary_notification_id", 0);
        Log.d("SmsHelpers", "Hello get Unread SMS cheked 0031111 notificationId " + notificationId);
        contactNo = intent.getStringExtra("contactNo");
        // The "sms" extra is compared with getSmsId() of the visible messages, so it must carry
        // that same value.
        smsId = intent.getLongExtra("sms", 0);
        fromOtp = intent.getBooleanExtra("fromOtp", false);

        ContentValues values = new ContentValues();
        values.put("read", true);
        context.getContentResolver().update(Uri.parse("content://sms"), values, "address=?", new String[]{"" + contactNo});

        List<ContactModel> contacts = SmsHelpers.getInstance().copyConversations();
        // Every entry with a matching id is updated, not just the first. set(j, contact) writes
        // the same object back at its index.
        for (int j = 0; j < contacts.size(); j++) {
            if (contacts.get(j).getSmsId() == smsId) {
                ContactModel contact = contacts.get(j);
                contact.setRead("1");
                contacts.set(j, contact);
            }
        }
        EventBus.getDefault().post(new LongValue(123123));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // getActiveNotifications needs API 23, so older versions only cancel the single
                // notification. The count is taken after the cancel call above.
                int displayedNotifications = notificationManager.getActiveNotifications().length;
                // An OTP notification allows one more remaining entry. Example: 2 active clears
                // everything when fromOtp is true, but keeps the summary when it is false.
                if (fromOtp) {
                    if (displayedNotifications <= 2) {
                        notificationManager.cancel(summaryNotificationId);
                        SmsHelpers.getInstance().cancelAllNotifications(context);
                    }
                } else {
                    if (displayedNotifications <= 1) {
                        notificationManager.cancel(summaryNotificationId);
                        SmsHelpers.getInstance().cancelAllNotifications(context);
                    }
                }

            }
        }
    }
}
