/*
 * For each broadcast, builds a new chain of seven handlers and gives the intent to its first link,
 * which acts on it or forwards it down the chain.
 */
package com.calldorado.android.actionreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calldorado.android.actionreceiver.chain.ChainHandler;
import com.calldorado.android.actionreceiver.chain.HeartbeatHandler;
import com.calldorado.android.actionreceiver.chain.MakeCallHandler;
import com.calldorado.android.actionreceiver.chain.PacemakerHandler;
import com.calldorado.android.actionreceiver.chain.PriorityHandler;
import com.calldorado.android.actionreceiver.chain.SetCustomIconHandler;
import com.calldorado.android.actionreceiver.chain.TargetingHandler;
import com.calldorado.android.actionreceiver.chain.TriggerSendHandler;

/** Receives the SDK's actions and hands each intent to the head of the handler chain. */
public class ActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ChainHandler head = new HeartbeatHandler(context);
        // setNextHandler returns the handler it was given, so each call here attaches to the link
        // added just before it, not to the head. The order written is the order in which handlers
        // are tried.
        head.setNextHandler(new MakeCallHandler(context))
                .setNextHandler(new PacemakerHandler(context))
                .setNextHandler(new PriorityHandler(context))
                .setNextHandler(new SetCustomIconHandler(context))
                .setNextHandler(new TargetingHandler(context))
                .setNextHandler(new TriggerSendHandler(context));
        // The chain is rebuilt on every broadcast, so no handler instance carries state from one
        // intent to the next.
        head.handleIntent(intent);
    }
}
