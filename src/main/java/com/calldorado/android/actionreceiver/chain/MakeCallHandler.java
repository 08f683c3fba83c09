/*
 * Handles enabled MAKE_CALL intents by opening the system dialer prefilled with the "phone" extra.
 * Other actions, or a disabled handler, go on to nextHandler.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calldorado.android.DebugLog;

public class MakeCallHandler extends ChainHandler
{

	public static final String TAG = "";

	public MakeCallHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		if (intent.getAction().equals("com.calldorado.android.intent.MAKE_CALL")) {
			if (enabled) {
				DebugLog.debug(TAG, " processing intent ...");
		    	this.intent = intent;
				
				final String phone = this.intent.getStringExtra("phone");
				if (phone != null) {
					DebugLog.debug(TAG, "" + phone);
					// ACTION_DIAL only shows the number in the dialer, and the user still places
					// the call; for example, phone "123" becomes the URI "tel:123".
					final Intent callIntent = new Intent(Intent.ACTION_DIAL);
					callIntent.setData(Uri.parse("tel:" + phone));
					// NEW_TASK lets startActivity run from a Context that is not an Activity.
					callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(callIntent);
				}
				return;
			}
		}
		if (nextHandler != null) {
			nextHandler.handleIntent(intent);
		}
	}
}
