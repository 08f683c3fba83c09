package com.calldorado.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.calldorado.android.ad.AdCache;

import core.PriorityStore;

import java.util.Arrays;
import java.util.List;

/**
 * The SDK's application object: one per app, holding the SDK's settings (ClientConfig), the
 * stores the SDK's parts share and the ad cache. It also holds the address of the SDK's config
 * server, which ClientConfig.resetServerAddresses stores as the server list.
 */
public class CalldoradoApplication {
    public static String serverAddress = "https://traffic.vendor.example";
    private static final List<String> EEA = Arrays.asList("at", "be", "bg", "hr", "cy", "cz", "dk", "ee", "fi",
            "fr", "de", "gr", "hu", "ie", "it", "lv", "lt", "lu", "mt", "nl", "pl", "pt", "ro", "sk", "si", "es",
            "se", "is", "li", "no", "gb");
    private static CalldoradoApplication instance;

    private final Context context;
    private ClientConfig clientConfig;
    private PriorityStore priorityStore;
    private TargetingManager targetingManager;
    private final AdCache adCache = new AdCache();
    private final EventReporter eventReporter = new EventReporter();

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

    public AdCache getAdCache() {
        return adCache;
    }

    public EventReporter getEventReporter() {
        return eventReporter;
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
