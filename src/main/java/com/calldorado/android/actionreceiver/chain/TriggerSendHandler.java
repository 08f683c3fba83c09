/*
 * Handles enabled TRIGGER_SEND intents by passing the "from" extra to processTrigger, which comes
 * from ChainHandler. Other actions, or a disabled handler, are forwarded to nextHandler.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.DebugLog;

public class TriggerSendHandler extends ChainHandler
{

	public static final String TAG = "";

	public TriggerSendHandler(Context context) {
		super(context);
	}
	
	@Override
	public final void handleIntent(Intent intent) {
		if (intent.getAction().equals("com.calldorado.android.intent.TRIGGER_SEND")) {
			if (enabled) {
				DebugLog.debug(TAG, " processing intent ...");
				this.intent = intent;

				// "from" is passed to processTrigger without a null check, so an absent extra
				// arrives as null.
				String from = intent.getStringExtra("from");
				processTrigger(from);
				return;
	    	}
		}
		if (nextHandler != null) {
			nextHandler.handleIntent(intent);
		}
	}
	
}
