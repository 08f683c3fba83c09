/*
 * Takes a broadcast and does nothing with it, since onReceive has an empty body.
 */
package com.galrifen.message.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
