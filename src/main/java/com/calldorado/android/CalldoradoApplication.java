package com.calldorado.android;

import android.content.Context;

import core.PriorityStore;

/**
 * The SDK's application object: one per app, holding the SDK's settings (ClientConfig) and the
 * stores the SDK's parts share. It also holds the address of the SDK's config server, which
 * ClientConfig.resetServerAddresses stores as the server list.
 */
public class CalldoradoApplication {
    public static String serverAddress;
    private static CalldoradoApplication instance;

    private final Context context;
    private ClientConfig clientConfig;
    private PriorityStore priorityStore;
    private TargetingManager targetingManager;

    private CalldoradoApplication(Context context) {
        this.context = context;
    }

    public static synchronized CalldoradoApplication getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new CalldoradoApplication(app);
        }
        return instance;
    }

    public synchronized ClientConfig getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new ClientConfig(context);
        }
        return clientConfig;
    }

    public synchronized PriorityStore getPriorityStore() {
        if (priorityStore == null) {
            priorityStore = new PriorityStore(context);
        }
        return priorityStore;
    }

    public synchronized TargetingManager getTargetingManager() {
        if (targetingManager == null) {
            targetingManager = new TargetingManager(context);
        }
        return targetingManager;
    }
}
