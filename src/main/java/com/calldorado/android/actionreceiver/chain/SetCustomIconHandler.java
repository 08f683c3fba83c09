/*
 * Handles SET_CUSTOM_ICON intents by passing the "icon" extra string to XMLAttributes.setIcon.
 * Unlike the other handlers it never checks enabled, and other actions go on to nextHandler.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.DebugLog;
import com.calldorado.android.XMLAttributes;

public class SetCustomIconHandler extends ChainHandler
{

	public static final String TAG = "";

	public SetCustomIconHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		if (intent.getAction().equals("com.calldorado.android.intent.SET_CUSTOM_ICON")) {
			DebugLog.debug(TAG, " processing intent ...");
			this.intent = intent;

			DebugLog.debug(TAG, " processing intent ...");

			final String uri = this.intent.getStringExtra("icon");
			// A missing icon extra is ignored, but the intent is still consumed and not forwarded.
			if (uri != null) {
				XMLAttributes.getInstance(context).setIcon(uri);
			}
			return;
		}
		if (nextHandler != null) {
			nextHandler.handleIntent(intent);
		}
	}
}
