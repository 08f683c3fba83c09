package com.calldorado.android;

import android.content.Context;

/**
 * The SDK's application object: one per app process, holding the SDK's ClientConfig. It also
 * holds the address of the SDK's config server, which ClientConfig.resetServerAddresses stores
 * as the server list.
 */
public class CalldoradoApplication {
    public static String serverAddress;

    private static CalldoradoApplication instance;

    private final Context context;
    private final ClientConfig clientConfig;

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.clientConfig = new ClientConfig(context);
    }

    /** The process's application object, made (with its ClientConfig) on first use. */
    public static synchronized CalldoradoApplication getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new CalldoradoApplication(app);
        }
        return instance;
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }
}
