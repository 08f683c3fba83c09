// Stands in for the SDK's ad loading service, which asks the ad networks for ads to fill the
// ad cache. No ad network is reachable here: it logs the action it is started with and stops.
package com.calldorado.android.ad;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.calldorado.android.DebugLog;

public class AdLoadingService extends Service {

    public static void startWithAction(Context context, String action) {
        context.startService(new Intent(context, AdLoadingService.class).setAction(action));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.log("AdLoadingService", "load ads: " + (intent == null ? null : intent.getAction()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
