/*
 * Posts one auto-cancelling update opt-in notification, titled with the app name and showing the
 * localized subtitle. Tapping it opens the app's launch activity when the package has one. Intents
 * with another action are ignored. Unless the sender sets "skipConditions", nothing is posted when
 * UpdateOptinHelper rejects the "notification" opt-in.
 */
package com.calldorado.android.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calldorado.util.DeviceUtil;
import com.calldorado.util.UpdateOptinHelper;

import core.LocalizedStrings;

/** Posts the update opt-in reminder when one of the alarms of scheduleUpdateNotification goes off. */
public class UpdateNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.calldorado.android.intent.NOTIFICATION_SHOW".equals(intent.getAction())) {
            return;
        }
        if (!intent.getBooleanExtra("skipConditions", false) && !UpdateOptinHelper.shouldShowUpdateOptin(context, "notification")) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From API 26 a notification needs a channel. Creating "cdo_update_optin" on every
        // broadcast keeps a single channel, since the id is the same each time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("cdo_update_optin", DeviceUtil.getAppName(context), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "cdo_update_optin");
        } else {
            builder = new Notification.Builder(context);
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A missing id falls back to 101. The same id serves as both the PendingIntent request
        // code and the notification id, so a later broadcast with the same id replaces the shown
        // notification.
        int id = intent.getIntExtra("notificationId", 101);
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(DeviceUtil.getAppName(context))
                .setContentText(LocalizedStrings.getInstance(context).updateOptinSubTitle)
                .setAutoCancel(true);
        if (open != null) {
            // The launch intent is never changed by whoever fires it, so it is made immutable, as
            // newer Android targets require a mutability flag.
            builder.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }
}
