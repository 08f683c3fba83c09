package com.calldorado.android.ui.debugDialogItems;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ScrollView;

import core.SyncTrigger;

/** Helpers of the debug pages: their scrolling frame and the config exchange with the server. */
public class DebugDialogHelper {

    public interface Callback {
        void onReady();

        void onBusy();
    }

    public static ViewGroup createScrollContainer(Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return scrollView;
    }

    /** Sends the config and stats to the server now. */
    public static void sendConfig(Context context, Callback callback) {
        sync(context, "debugSendConfig", callback);
    }

    /** Asks the server for a new config now. */
    public static void fetchConfig(Context context, Callback callback) {
        sync(context, "debugUpdateConfig", callback);
    }

    private static void sync(Context context, String from, Callback callback) {
        callback.onBusy();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                new SyncTrigger().start(context.getApplicationContext(), from);
            } finally {
                main.post(callback::onReady);
            }
        }).start();
    }
}
