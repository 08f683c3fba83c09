/*
 * Handles incoming SMS_RECEIVED broadcasts. It joins the display bodies of all PDUs into one text,
 * reads sender and timestamp from the first PDU, and looks up the saved contact name. When
 * auto-download is on and the text holds the attachments link, the text goes to
 * SmsHelpers.saveMedia. When the text mentions an OTP, the code is pulled out. It then starts
 * SaveSmsService, posts LongValue 123123 on EventBus and aborts the broadcast.
 */
package com.galrifen.message.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.galrifen.message.services.SaveSmsService;

import app.counter.LongValue;
import app.media.SmsHelpers;
import app.prefs.AppPreferences;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class SmsReceiver extends BroadcastReceiver {

    public SmsMessage smsMessage;
    public String senderAddress;
    public String tag = SmsReceiver.class.getSimpleName();
    public AppPreferences appSettings;
    public String otp = "";
    public String msgBody = "";
    public String contactName;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Only this action is handled; any other falls through with no effect.
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {

            Log.d("SmsReceiver","Hello onReceive threre is received receiver "+intent.getAction());
            Log.e(tag, "smsReceiver");
            if (context != null)
                appSettings = new AppPreferences(context);
            Bundle intentExtras = intent.getExtras();
            Log.d("SmsReceiver","Hello onReceive threre is received receiver extraces "+intent.getExtras());
            if (intentExtras != null) {
                // pdus holds one byte[] for each part of a multipart message.
                Object[] pdus = (Object[]) intentExtras.get("pdus");

                if (pdus != null) {
                    // msgBody is a field, so it is reset before the parts are appended in order.
                    msgBody = "";

                    for (int i = 0; i < pdus.length; ++i) {
                        SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        msgBody += smsMessage.getDisplayMessageBody();
                        Log.d("SmsReceiver","Hello onReceive message 001  "+msgBody);
                    }


                    // Sender and timestamp are read from the first part only.
                    this.smsMessage = SmsMessage.createFromPdu((byte[]) pdus[0]);
                    Log.d("SmsReceiver","Hello onReceive message 002  "+smsMessage);
                    senderAddress = smsMessage.getDisplayOriginatingAddress();
                    Log.d("SmsReceiver","Hello onReceive message 003  "+senderAddress);
                   contactName =  SmsHelpers.getInstance().getSavedContactName(context, senderAddress);
                    Log.d("SmsReceiver","Hello onReceive message 004  "+contactName);

                    Log.d("SmsReceiver","Hello onReceive message "+senderAddress+" "+msgBody);

                    if (appSettings.isAutoDownloadMms() && msgBody.contains("http://attachments.example")) {
                        SmsHelpers.getInstance().saveMedia(msgBody);
                    }

                    // extract the digits of a one time password, spaced out
                    if (msgBody.contains("otp") || msgBody.contains("OTP") || msgBody.contains("one time password")) {
                        // Each pair of spaces becomes one in a single pass, so three spaces leave
                        // two.
                        msgBody = msgBody.replaceAll("  ", " ");

                        Pattern otpPattern = Pattern.compile("((is|otp|password|key|code" +
                                "|CODE|KEY|OTP|PASSWORD|OTP for Login).[0-9]{4,8}.(is|otp|password|key|code|CODE|KEY|OTP|PASSWORD)?)|([0-9]{4,8}.(is the|otp|password|key|code|CODE|KEY|OTP|PASSWORD))");
                        Matcher matcher = otpPattern.matcher(msgBody);

                        // Each match overwrites otp, so the last match in the text wins.
                        while (matcher.find()) {

                            System.out.println("value of otp: [hidden]");
                            otp = matcher.group(0);
                            otp = otp.replaceAll("[^0-9]", "");
                            // Example: "Your OTP is 4821." matches "is 4821.". Stripping
                            // non-digits gives 4821, and putting a space at every position and
                            // then trimming gives "4 8 2 1".
                            otp = otp.replace("", " ").trim();


                        }

                    }


                    startSaveService(context, smsMessage, otp, contactName);
                    EventBus.getDefault().post(new LongValue(123123));
                    // For an ordered broadcast, this stops receivers of lower priority from
                    // getting it.
                    abortBroadcast();

                }
            }

        }

    }

    public final void startSaveService(Context context, SmsMessage smsMessage, String otp, String contactName) {

        // The message text comes from the msgBody field rather than a parameter, so this must run
        // after onReceive has built it. date is the first part's timestamp in milliseconds, and
        // the spaced code goes in as "val".
        if (msgBody != null) {
            Intent saveServiceIntent = new Intent(context, SaveSmsService.class);
            saveServiceIntent.putExtra("sender_no", smsMessage.getDisplayOriginatingAddress());
            saveServiceIntent.putExtra("message", msgBody);
            saveServiceIntent.putExtra("date", smsMessage.getTimestampMillis());
            saveServiceIntent.putExtra("val", otp);
            saveServiceIntent.putExtra("name", contactName);
            context.startService(saveServiceIntent);

        }

    }

}
