/*
 * Handles the delivery report of a sent SMS. On RESULT_OK it shows a delivered toast and sends a
 * local broadcast with action "custom" that carries sms_id and deliverReport 2. On RESULT_CANCELED
 * it only shows a not-delivered toast, and any other result code does nothing.
 */
package com.galrifen.message.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galrifen.message.R;

public class DeliverReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing sms_id extra is passed on as 0.
        long smsId = intent.getLongExtra("sms_id", 0);
        System.out.println("MessageConversion.sendSMSNow checked send message date>>> @@@ "+smsId);
        Intent reportIntent = new Intent("custom");
        reportIntent.putExtra("sms_id", smsId);
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(context,R.string.sms_delivered,
                        Toast.LENGTH_SHORT).show();
                reportIntent.putExtra("deliverReport",  2);
                LocalBroadcastManager.getInstance(context).sendBroadcast(reportIntent);
                break;
            case Activity.RESULT_CANCELED:
                Toast.makeText(context,R.string.sms_not_delivered,
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
