package com.calldorado.android;

import android.content.Context;

import com.calldorado.analytics.StatsReceiver;

/** Reports an SDK event as a stat event, sent to the stats server with the next sync. */
public class EventReporter {

    public void report(Context context, String event) {
        StatsReceiver.sendStatEvent(context, event, null);
    }
}
