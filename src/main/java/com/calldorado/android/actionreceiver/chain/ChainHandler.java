package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import com.calldorado.android.CalldoradoApplication;

import core.SyncTrigger;

/** One link of the action chain: a handler acts on its own action and hands any other intent to the next link. */
public abstract class ChainHandler {
    protected final Context context;
    protected final CalldoradoApplication application;
    protected Intent intent;
    protected boolean enabled = true;
    protected ChainHandler nextHandler;

    public ChainHandler(Context context) {
        this.context = context;
        this.application = CalldoradoApplication.getInstance(context);
    }

    public abstract void handleIntent(Intent intent);

    /** Sets the link that gets the intents this one does not handle, and returns it. */
    public ChainHandler setNextHandler(ChainHandler nextHandler) {
        this.nextHandler = nextHandler;
        return nextHandler;
    }

    /** Starts the config/stat send to the SDK's server; from names who asked for it. */
    protected void processTrigger(String from) {
        new SyncTrigger().start(context, from);
    }
}
