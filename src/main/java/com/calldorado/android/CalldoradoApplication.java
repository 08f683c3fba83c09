package com.calldorado.android;

/**
 * The SDK's application object. So far it holds the address of the SDK's config server, which
 * ClientConfig.resetServerAddresses stores as the server list.
 */
public class CalldoradoApplication {
    public static String serverAddress;
}
