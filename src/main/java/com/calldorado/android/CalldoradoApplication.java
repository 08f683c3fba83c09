package com.calldorado.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.calldorado.android.ad.AdCache;

import java.util.Arrays;
import java.util.List;

/**
 * The SDK's application object: one per process, holding the SDK's settings store and ad cache.
 * serverAddress is the address of the SDK's config server, which ClientConfig.resetServerAddresses
 * stores as the server list.
 */
public class CalldoradoApplication {
    public static String serverAddress;
    private static final List<String> EEA = Arrays.asList("at", "be", "bg", "hr", "cy", "cz", "dk", "ee", "fi",
            "fr", "de", "gr", "hu", "ie", "it", "lv", "lt", "lu", "mt", "nl", "pl", "pt", "ro", "sk", "si", "es",
            "se", "is", "li", "no", "gb");
    private static CalldoradoApplication instance;
    private final Context context;
    private final ClientConfig config;
    private final AdCache adCache = new AdCache();

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.config = new ClientConfig(context);
    }

    public static synchronized CalldoradoApplication getInstance(Context context) {
        // A new application context (a new process) gets a fresh instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CalldoradoApplication(context.getApplicationContext());
        }
        return instance;
    }

    public ClientConfig getClientConfig() {
        return config;
    }

    public ClientConfig getConfig() {
        return config;
    }

    public AdCache getAdCache() {
        return adCache;
    }

    /** Whether the SIM's (else the network's) country lies in the European Economic Area. */
    public boolean isEeaUser() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? "" : tm.getSimCountryIso();
        if (tm != null && (country == null || country.isEmpty())) {
            country = tm.getNetworkCountryIso();
        }
        return country != null && EEA.contains(country.toLowerCase());
    }
}
