/*
 * Handles HEARTBEAT intents as one link in a chain of intent handlers. When the handler is
 * enabled, it refreshes the stored timestamp of the clid entry named in the "clid" extra, then
 * hands the store back to the client config. Any other action, or a disabled handler, passes the
 * intent on to nextHandler.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.DebugLog;
import com.calldorado.data.ClidEntry;
import com.calldorado.data.ClidStore;

public class HeartbeatHandler extends ChainHandler {

	public static final String TAG = "";

	public HeartbeatHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		// getAction() is dereferenced directly, so every intent reaching this chain needs a
		// non-null action.
		if (intent.getAction()
				.equals("com.calldorado.android.intent.HEARTBEAT")) {
			if (enabled) {
				DebugLog.debug(TAG, " processing intent ...");
				this.intent = intent;

				// A missing clid, store or entry ends handling silently; the intent is still
				// consumed and is not forwarded.
				final String clid = intent.getStringExtra("clid");
				if (clid != null) {
					ClientConfig clientConfig = CalldoradoApplication.getInstance(context)
							.getClientConfig();
					ClidStore clidStore = clientConfig.getPackageInfo();
					if (clidStore != null) {
						ClidEntry entry = clidStore.getEntry(clid);
						if (entry != null) {
							DebugLog.info(TAG,
									"updating timestamp for clid = " + String
											.valueOf(clid));
							entry.setTimestamp(System.currentTimeMillis());
							// The store is passed back with setPackageInfo after the entry's
							// timestamp changes, so the config receives the updated store.
							clientConfig.setPackageInfo(clidStore);
						}
					}
				}
				return;
			}
		}
		if (nextHandler != null) {
			nextHandler.handleIntent(intent);
		}
	}

}
