/*
 * Copies the one-time code from the "Otp" extra to the clipboard with its spaces removed, then
 * shows a toast. A null or empty extra does nothing.
 */
package com.galrifen.message.receivers;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class SmsTextReceiver extends BroadcastReceiver {

    public String otp;
    @Override
    public void onReceive(Context context, Intent intent) {
        otp=intent.getStringExtra("Otp");
        if(otp!=null&&!otp.equalsIgnoreCase("")) {
            // Example: "4 8 2 1" is copied as 4821.
            otp = otp.replace(" ","");
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Source Text", otp);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context,"Copied successfully",Toast.LENGTH_SHORT).show();
        }
    }
}
