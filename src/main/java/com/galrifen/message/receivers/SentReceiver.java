package com.galrifen.message.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.util.Log;
import android.widget.Toast;

import app.sms.ContactModel;
import app.callback.ContactSelectionListener;
import app.counter.LongValue;
import app.media.SmsHelpers;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the send result of an outgoing SMS and updates the stored message.
 */
public class SentReceiver extends BroadcastReceiver {

    public String senderNo;
    public String message;
    /**
     * Zero-based index of the batch's last recipient. It is -1 when the total-size extra is
     * missing.
     */
    public int lastIndex;
    /**
     * Position of this result's recipient in the batch, 0 when the extra is absent.
     */
    public int currentIndex;
    public long smsId;
    public ContactModel storedSms;
    public boolean forward;
    public ContactModel intentSms;

    /**
     * Reads the message field at the moment of the call. The anonymous listener therefore sees
     * whatever value that field holds when its callback runs.
     */
    public static String getMessage(SentReceiver receiver) {
        return receiver.message;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.d("SentReceiver", "Hello onLoadedSMS hihihihih 001 " + +intent.getIntExtra("multi_contact_picker_current_size", 0) + "   " + intent.getIntExtra("multi_contact_picker_total_size", 0));


        Log.d("SentReceiver", "Hello onLoadedSMS hihihihih 001 ");
        senderNo = intent.getStringExtra("sender_no");
        message = intent.getStringExtra("message");
        String sentMessage = intent.getStringExtra("sentmseeage");
        long date = intent.getLongExtra("date", 0);
        lastIndex = intent.getIntExtra("multi_contact_picker_total_size", 0) - 1;
        currentIndex = intent.getIntExtra("multi_contact_picker_current_size", 0);
        forward = intent.getBooleanExtra("forward", false);
        smsId = intent.getLongExtra("sms_id", 0);
        // A zero id, which includes a missing extra, skips every step below, toasts included.
        if (smsId != 0) {
            storedSms = SmsHelpers.getInstance().findSendingMessage(smsId);
            // A null display name is filled with the saved contact name for the phone, but only when a
            // phone is present.
            if (storedSms.getDisplayName() == null) {
                if (storedSms.getPhone() != null) {
                    String name = SmsHelpers.getInstance()
                            .getSavedContactName(context, storedSms.getPhone());
                    storedSms.setDisplayName(name);
                }
            }
            // The serialized message in the "sms" extra is used first, with SmsHelpers' current
            // message as the fallback.
            intentSms = (ContactModel) intent.getSerializableExtra("sms");
            if (intentSms == null) {
                intentSms = SmsHelpers.getInstance().getCurrentMessage();
            }
            // Only RESULT_OK and generic failure touch the provider and sendStatus (0 for sent, 1
            // for failed). The three other listed errors only show a toast, and any other code
            // does nothing.
            switch (getResultCode()) {
                case Activity.RESULT_OK:
                    if (storedSms != null) {
                        ContentValues values = new ContentValues();
                        values.put("type", Telephony.Sms.MESSAGE_TYPE_SENT);
                        storedSms.setSendStatus(0);
                        // The row is chosen by an _id selection built from smsId, and only its
                        // type column changes.
                        context.getContentResolver().update(Uri.parse("content://sms"), values, "_id=" + smsId, null);
                    }
                    Toast.makeText(context, "SMS Sent", Toast.LENGTH_SHORT).show();
                    break;
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    if (storedSms != null) {
                        ContentValues values = new ContentValues();
                        values.put("type", Telephony.Sms.MESSAGE_TYPE_FAILED);
                        storedSms.setSendStatus(1);
                        context.getContentResolver().update(Uri.parse("content://sms"), values, "_id=" + smsId, null);
                    }
                    Toast.makeText(context, "Failed to Send", Toast.LENGTH_SHORT).show();
                    break;
                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    Toast.makeText(context, "No service", Toast.LENGTH_SHORT).show();
                    break;
                case SmsManager.RESULT_ERROR_NULL_PDU:
                    Toast.makeText(context, "Null PDU", Toast.LENGTH_SHORT).show();
                    break;
                case SmsManager.RESULT_ERROR_RADIO_OFF:
                    Toast.makeText(context, "No network", Toast.LENGTH_SHORT).show();
                    break;
            }
            Log.d("SentReceiver", "Hello onLoadedSMS hihihihih 003" + (lastIndex == -1 && currentIndex == 0 || (lastIndex > 0 && lastIndex == currentIndex)) + "  " + lastIndex + "  " + currentIndex);

            // For a batch of 3, lastIndex is 2, so the end-of-batch block runs for the result
            // with currentIndex 2. Without size extras (-1 and 0) it runs at once. That block
            // resets the current message set here to null.
            SmsHelpers.getInstance().setCurrentMessage(storedSms);
            // last (or only) recipient of the batch
            if (lastIndex == -1 && currentIndex == 0 || (lastIndex >= 0 && lastIndex == currentIndex)) {

                if (storedSms != null) {
                    if (storedSms != null)
                        SmsHelpers.getInstance().addThreadMessage(storedSms);
                }
                // The sending list is cleared only once the last recipient's result arrives.
                SmsHelpers.getInstance().clearSendingMessages();
                // Posts LongValue 123123 on the default EventBus, the same value SmsReceiver and
                // SmsReadReceiver post.
                EventBus.getDefault().post(new LongValue(123123));
                SmsHelpers.getInstance().setCurrentMessage(null);
            }


            Log.d("SmsHelpers", "Test onCheckStatus @@..."+"11"+storedSms.getSmsId()+storedSms.getPhone());
            // The lookup answers this listener alone, once, with this number's folder.
            SmsHelpers.getInstance().loadFolderAsync(context, senderNo, new ContactSelectionListener() {
                @Override
                public void onMessagesLoaded(final List<ContactModel> selected) {


                }


                @Override
                public void onValueLoaded(final String query) {
                    // The original send-result intent is rebroadcast locally with all its extras.
                    // This happens before storing, even when storedSms is null.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    if (storedSms != null) {
                        // spam and archived, compared without case, keep their folder. trash, any
                        // other value and null all store under all. Example: a query of "Trash"
                        // stores under all.
                        if (query != null) {
                            if (query.equalsIgnoreCase("spam")) {
                                // The message text comes from the receiver's message field through
                                // getMessage, not from the stored model.
                                SmsHelpers.getInstance().storeMessage(context, senderNo, storedSms, "spam", "", "", getMessage(SentReceiver.this), false);
                            } else if (query.equalsIgnoreCase("archived")) {
                                SmsHelpers.getInstance().storeMessage(context, senderNo, storedSms, "archived", "", "", getMessage(SentReceiver.this), false);
                            } else if (query.equalsIgnoreCase("trash")) {
                                SmsHelpers.getInstance().storeMessage(context, senderNo, storedSms, "all", "", "", getMessage(SentReceiver.this), false);
                            } else {
                                SmsHelpers.getInstance().storeMessage(context, senderNo, storedSms, "all", "", "", getMessage(SentReceiver.this), false);
                            }

                        } else {
                            SmsHelpers.getInstance().storeMessage(context, senderNo, storedSms, "all", "", "", getMessage(SentReceiver.this), false);
                        }
                    }
                }

                @Override
                public void onListChanged() {

                }
            });

            // When the forward extra is true, LongValue 1011 is posted after the folder request is
            // made, whatever the send result was.
            if (forward) {
                EventBus.getDefault().post(new LongValue(1011));
            }
        }
    }
}
