/*
 * Keeps client configuration in public fields and copies each setter's value into the
 * SharedPreferences store held in adConfig. Every setter works in the same order: it assigns the
 * field, then calls savePreference with a fixed key, which picks the typed editor method and
 * commits. Getters return a field directly and touch no preferences. Most methods also add a
 * constant to one of the static counters predicateSeed and predicateState, reduce it modulo 128
 * and branch on its parity. Because those counters are static, every instance and every call
 * shares them. Several method names differ from the field they write, so read the body before
 * relying on a name.
 */
package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;

import app.broadcast.MigratingPreferences;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.Search;
import java.util.Date;

/**
 * Fields are public and can be read or assigned directly. Only values that pass through a setter
 * here reach the preference store, so a direct field write is not persisted.
 */
public class ClientConfig {
    // Key bytes handed to the string decoder
    public static final byte[] encodedStringKeys = null;
    // Counters that drive the opaque branch predicates below
    public static int predicateState;
    /**
     * Tag passed to DebugLog.e when setCurrentSearch logs a change.
     */
    public static final String logTag;
    /**
     * Read and written together with predicateState. Each step adds a constant and keeps the
     * result below 128 with % 128, so both counters stay in 0..127 once they have been stepped.
     */
    public static int predicateSeed;
    public HostAppDataConfig hostAppDataConfig;
    public HostAppDataConfig secondaryHostAppDataConfig;
    public String customTopbarAppNameText;
    public Search currentSearch;
    /**
     * Only setDelayDate assigns this, and it always stores a fresh copy of the caller's Date.
     */
    public Date lastUpdateDate;
    public int totalInterstitialControllerRequestCounter;
    public int totalInterstitialDfpRequestCounter;
    public boolean cachedFlag;
    public int totalInterstitialSuccess;
    public boolean swipingEnabled;
    public String storedText;
    public int enableCache;
    public boolean pendingFlag;
    public int storedCount;
    public boolean initialized;
    public boolean loaded;
    public String logLevelString = "";
    public int storedValue = 0;
    public boolean defaultEnabled = true;
    public boolean debugMode2 = false;
    public final Object lock = new Object();
    public int retryCount = 0;
    public int pendingCommFailedCount = 0;
    public int maxUiDelay = 1000;
    public int fbClickZone = 0;
    public String factsCache = "";
    public int communicationRetryCount = 5;
    public boolean askedPermission = false;
    public boolean analyticsEnabled4 = false;
    public boolean statsEnabled = true;
    public String reportUrl = "https://stats.example/r/Report.ashx";
    public String accountId = "";
    public String syncTrigger = "";
    public String reOptinNotificationConditions = "";
    public String reActivateDialogConditions = "";
    public boolean adsEnabled = false;
    public final Object stateLock = new Object();
    public boolean cfgSrvHandshakeEx = false;
    public boolean extraFlag = false;
    public boolean callAnswered = false;
    public boolean callLogEnabled = false;
    /**
     * Monitor that setCurrentSearch holds while it replaces currentSearch and writes the "search"
     * preference, so the field and the stored string change together.
     */
    public Object cardLock = new Object();
    public boolean staging = false;
    public boolean demoMode = false;
    public boolean delayedResponseMode = false;
    public boolean killStaging = false;
    public String deviceId = null;
    public boolean allowNotifications = false;
    public boolean onAdLeftApplication = true;
    public String lastSmsMessageSent = "";
    public int cardType = 0;
    public long favouriteTimestamp = 0L;
    public long waterfallLastEndInMillis = 0L;
    public boolean firstLaunch = true;
    public String appVersion = "";
    public String lastCallerName = "";
    public String deviceLocale = "";
    public long lastDiauTs = 0L;
    public long debugAdRequestDelayInMs = 0L;
    public boolean debugLogs = false;
    public boolean roamingEnabled = true;
    public boolean inAppBillingEnabled = false;
    public int maxAttempts = 4;
    public boolean deleteMyDataVisible = true;
    public boolean analyticsEnabled2 = false;
    public boolean autoAnswer = false;
    public boolean autoUpdate = true;
    public boolean premiumUser = false;
    public boolean notificationsEnabled = false;
    public boolean cdoEnabled = false;
    public boolean autoDispatchFlag = false;
    public boolean p3WifiEnabled = false;
    public boolean wifiScanning = false;
    /**
     * Target of every savePreference write and the object getPrefsManager returns. While it is
     * null, savePreference writes nothing and reports no error.
     */
    public MigratingPreferences adConfig;

    /**
     * Stores the flag in notificationsEnabled, not in a field named after the method, and persists
     * it under its own boolean key.
     */
    public final void setUmlautTrafficAnalyzer(boolean flag) {
        // Worked step: with predicateSeed at 0 this gives 73, so predicateState becomes 73 % 128 =
        // 73.
        int next = predicateSeed + 73;
        predicateState = next % 128;
        int parity = next % 2;
        this.notificationsEnabled = flag;
        savePreference("umlautTrafficAnalyzer", Boolean.valueOf(flag));
        int after = predicateSeed + 33;
        predicateState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 31 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Writes p3WifiEnabled and the "isP3WifiEnabled" key. The second counter step reads
     * predicateState and writes predicateSeed, the reverse of the first step.
     */
    public final void setP3WifiEnabled(boolean flag) {
        int next = predicateSeed + 123;
        predicateState = next % 128;
        int parity = next % 2;
        this.p3WifiEnabled = flag;
        savePreference("isP3WifiEnabled", Boolean.valueOf(flag));
        // Example: if predicateState is 100, after is 151, so predicateSeed becomes 151 % 128 =
        // 23.
        int after = predicateState + 51;
        predicateSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Writes roamingEnabled, whatever the method name suggests, and passes the value to putConfig
     * rather than savePreference.
     */
    public final void setShouldUseNewAftercallLayout(boolean flag) {
        int next = predicateState + 69;
        predicateSeed = next % 128;
        int parity = next % 2;
        this.roamingEnabled = flag;
        putConfig("shouldUseNewAftercallLayout", Boolean.valueOf(flag));
        int after = predicateSeed + 35;
        predicateState = after % 128;
        if ((after % 2 != 0 ? 51 : 66) != 66) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns customTopbarAppNameText as stored. That field has no initializer, so this returns
     * null until something assigns it.
     */
    public final String getStatusText() {
        int next = predicateSeed + 35;
        predicateState = next % 128;
        int parity = next % 2;
        String text = customTopbarAppNameText;
        int after = predicateSeed + 61;
        predicateState = after % 128;
        int afterParity = after % 2;
        return text;
    }

    /**
     * Returns firstLaunch, which starts as true. No method shown here sets it to false.
     */
    public final boolean isFirstLaunch() {
        int next = predicateSeed + 123;
        predicateState = next % 128;
        int parity = next % 2;
        boolean flag = firstLaunch;
        int after = predicateState + 33;
        predicateSeed = after % 128;
        if ((after % 2 == 0 ? 86 : 63) != 86) {
            return flag;
        }
        try {
            int length = ((Object[]) null).length;
            return flag;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns delayedResponseMode. Both branches read the same field, so the counter parity never
     * changes the result.
     */
    public final boolean isPendingUpdate() {
        int next = predicateSeed + 39;
        predicateState = next % 128;
        boolean flag;
        // The ternary maps odd to 70 and even to 56, so the first branch runs for even values. For
        // example, predicateSeed 1 gives 40, which is even, and 56 != 70 holds.
        if ((next % 2 != 0 ? 70 : 56) != 70) {
            flag = this.delayedResponseMode;
        } else {
            flag = this.delayedResponseMode;
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = predicateSeed + 71;
        predicateState = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    /**
     * Writes maxAttempts, which defaults to 4, under the "workManagerInterval" key. There is no
     * range check, so zero or negative values are stored as given.
     */
    public final void setWorkManagerInterval(int interval) {
        int next = predicateSeed + 125;
        predicateState = next % 128;
        if ((next % 2 != 0 ? 49 : 97) != 49) {
            this.maxAttempts = interval;
            savePreference("workManagerInterval", Integer.valueOf(interval));
        } else {
            this.maxAttempts = interval;
            savePreference("workManagerInterval", Integer.valueOf(interval));
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns totalInterstitialControllerRequestCounter. No setter shown here writes it, so it
     * stays at its default of 0 unless the public field is assigned elsewhere.
     */
    public final int getAdCounter() {
        int next = predicateSeed + 47;
        predicateState = next % 128;
        int count;
        if ((next % 2 != 0 ? 56 : 57) != 56) {
            count = totalInterstitialControllerRequestCounter;
        } else {
            count = totalInterstitialControllerRequestCounter;
            try {
                int trap = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return count;
    }

    /**
     * Returns cardType, which defaults to 0. This is not a request counter field.
     */
    public final int getAdRequestCount() {
        int next = predicateSeed + 123;
        predicateState = next % 128;
        int parity = next % 2;
        int value = cardType;
        int after = predicateState + 87;
        predicateSeed = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Stores the delay both in the field and as a long preference. There is no bounds check, so
     * any long value, including a negative one, is kept as given.
     */
    public final void setDebugAdRequestDelayInMs(long delay) {
        int next = predicateSeed + 23;
        predicateState = next % 128;
        if ((next % 2 != 0 ? 29 : 43) != 29) {
            debugAdRequestDelayInMs = delay;
            savePreference("debugAdRequestDelayInMs", Long.valueOf(delay));
        } else {
            debugAdRequestDelayInMs = delay;
            savePreference("debugAdRequestDelayInMs", Long.valueOf(delay));
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = predicateState + 67;
        predicateSeed = after % 128;
        if ((after % 2 == 0 ? 39 : 17) != 17) {
            try {
                ((ClientConfig) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The string is stored as given, with no parsing or validation of the conditions it holds.
     */
    public final void setReActivateDialogConditions(String value) {
        int next = predicateSeed + 123;
        predicateState = next % 128;
        if ((next % 2 != 0 ? 63 : 70) != 63) {
            reActivateDialogConditions = value;
            savePreference("reActivateDialogConditions", value);
        } else {
            reActivateDialogConditions = value;
            savePreference("reActivateDialogConditions", value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Writes appVersion, not a field named after the method, under the "updateOptinTarget" key.
     */
    public final void setOptinTarget(String value) {
        int next = predicateSeed + 25;
        predicateState = next % 128;
        int parity = next % 2;
        appVersion = value;
        savePreference("updateOptinTarget", value);
        int after = predicateSeed + 39;
        predicateState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((ClientConfig) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the timestamp as a long under "lastDiauTs". Both branches assign the field before
     * persisting it.
     */
    public final void setLastDiauTs(long timestamp) {
        int next = predicateSeed + 125;
        predicateState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            lastDiauTs = timestamp;
            savePreference("lastDiauTs", Long.valueOf(timestamp));
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            lastDiauTs = timestamp;
            savePreference("lastDiauTs", Long.valueOf(timestamp));
        }
        int after = predicateState + 19;
        predicateSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Writes lastCallerName under the "updateOptinTypes" key. Its first counter step reads
     * predicateState instead of predicateSeed.
     */
    public final void setOptinTypes(String value) {
        int next = predicateState + 75;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            lastCallerName = value;
            savePreference("updateOptinTypes", value);
        } else {
            lastCallerName = value;
            savePreference("updateOptinTypes", value);
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Assigns the field and then persists it, so a reader of the public field sees the new text
     * before the commit finishes.
     */
    public final void setLastSmsMessageSent(String value) {
        int next = predicateState + 9;
        predicateSeed = next % 128;
        int parity = next % 2;
        lastSmsMessageSent = value;
        savePreference("lastSmsMessageSent", value);
        int after = predicateSeed + 31;
        predicateState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces the stored total instead of adding to it. The caller must pass the already
     * incremented count.
     */
    public final void setTotalInterstitialSuccess(int count) {
        int next = predicateState + 65;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            this.totalInterstitialSuccess = count;
            savePreference("totalInterstitialSuccess", Integer.valueOf(count));
        } else {
            this.totalInterstitialSuccess = count;
            savePreference("totalInterstitialSuccess", Integer.valueOf(count));
            try {
                int trap = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The field's value depends on the parity of next. For example, predicateState 0 gives 95,
     * which is odd, so 76 != 70 and the field becomes true. Predicate state 1 gives 96, which is
     * even, so 70 != 70 is false. The preference below is written as TRUE in both cases.
     */
    public final void markAdLeftApplication() {
        int next = predicateState + 95;
        predicateSeed = next % 128;
        onAdLeftApplication = (next % 2 == 0 ? 70 : 76) != 70;
        savePreference("onAdLeftApplication", Boolean.TRUE);
    }

    /**
     * Returns autoDispatchFlag. It performs no connectivity check and only reflects that stored
     * flag.
     */
    public final boolean isNetworkAvailable() {
        int next = predicateState + 83;
        predicateSeed = next % 128;
        boolean flag;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            flag = this.autoDispatchFlag;
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            flag = this.autoDispatchFlag;
        }
        return flag;
    }

    /**
     * Returns premiumUser, which defaults to false. No setter for it appears here.
     */
    public final boolean isPremiumUser() {
        int next = predicateSeed + 3;
        predicateState = next % 128;
        boolean flag;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            flag = this.premiumUser;
        } else {
            flag = this.premiumUser;
            try {
                int trap = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flag;
    }

    /**
     * Returns wifiScanning. It reads the field only and never queries the preference store.
     */
    public final boolean isWifiScanning() {
        int next = predicateSeed + 57;
        predicateState = next % 128;
        int parity = next % 2;
        boolean flag = this.wifiScanning;
        int after = predicateSeed + 21;
        predicateState = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    /**
     * Returns the same store that savePreference writes to. Edits made through it change the
     * preferences but leave the matching fields in this object untouched.
     */
    public final MigratingPreferences getPrefsManager() {
        int next = predicateSeed + 27;
        predicateState = next % 128;
        MigratingPreferences prefs;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            prefs = adConfig;
        } else {
            prefs = adConfig;
            try {
                int trap = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = predicateSeed + 45;
        predicateState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return prefs;
        }
        try {
            int trap = 71 / 0;
            return prefs;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes debugLogs under the "statsNotifications" key. The field and the key have unrelated
     * names.
     */
    public final void setStatsNotifications(boolean flag) {
        int next = predicateState + 61;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 33 : 17) != 17) {
            debugLogs = flag;
            savePreference("statsNotifications", Boolean.valueOf(flag));
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            debugLogs = flag;
            savePreference("statsNotifications", Boolean.valueOf(flag));
        }
        int after = predicateSeed + 33;
        predicateState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns deviceLocale, which starts as an empty string. No setter here changes it.
     */
    public final String getDeviceLocale() {
        int next = predicateState + 35;
        predicateSeed = next % 128;
        int parity = next % 2;
        String locale = deviceLocale;
        int after = predicateSeed + 13;
        predicateState = after % 128;
        int afterParity = after % 2;
        return locale;
    }

    /**
     * The key spells "DFP" in capitals, unlike the field name. Code that reads the value back must
     * use this exact key.
     */
    public final void setTotalInterstitialDfpRequestCounter(int count) {
        int next = predicateSeed + 113;
        predicateState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            this.totalInterstitialDfpRequestCounter = count;
            savePreference("totalInterstitialDFPRequestCounter", Integer.valueOf(count));
        } else {
            this.totalInterstitialDfpRequestCounter = count;
            savePreference("totalInterstitialDFPRequestCounter", Integer.valueOf(count));
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns cdoEnabled, which defaults to false. Both parity branches read the same field.
     */
    public final boolean isCdoEnabled() {
        int next = predicateSeed + 25;
        predicateState = next % 128;
        boolean flag;
        if ((next % 2 != 0 ? 24 : 43) != 24) {
            flag = this.cdoEnabled;
        } else {
            flag = this.cdoEnabled;
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = predicateState + 115;
        predicateSeed = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    /**
     * Sets allowNotifications to true and stores TRUE. This is one-way: no method here sets either
     * value back to false.
     */
    public final void markTenjinCampaignIdSent() {
        int next = predicateState + 57;
        predicateSeed = next % 128;
        int parity = next % 2;
        allowNotifications = true;
        savePreference("tenjinCampaignIdSent", Boolean.TRUE);
        int after = predicateState + 121;
        predicateSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Takes a defensive copy so that later changes to the caller's Date do not reach
     * lastUpdateDate. A null date throws before anything is assigned or stored.
     */
    public final void setDelayDate(Date date) {
        lastUpdateDate = new Date(date.getTime());
        // Persists the instant as epoch milliseconds under "delay", not as a Date object.
        savePreference("delay", Long.valueOf(date.getTime()));
        int next = predicateState + 101;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Order matters here. The field is set first, DebugLog is initialised with the context before
     * its flag is set, and the preference is written last. Unlike setQwcbEnabled, the context is
     * passed on without a null check.
     */
    public final void setIifbEnabled(Context context, boolean flag) {
        int next = predicateState + 81;
        predicateSeed = next % 128;
        int parity = next % 2;
        // Writes callLogEnabled, which the method name does not suggest.
        this.callLogEnabled = flag;
        DebugLog.init(context);
        DebugLog.setIifbEnabled(flag);
        savePreference("cfgIIFB", Boolean.valueOf(flag));
        int after = predicateSeed + 99;
        predicateState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Both branches store the same value under "deleteMyDataVisible". The field defaults to true.
     */
    public final void setDeleteMyDataVisible(boolean flag) {
        int next = predicateState + 49;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 17 : 82) != 82) {
            this.deleteMyDataVisible = flag;
            savePreference("deleteMyDataVisible", Boolean.valueOf(flag));
            try {
                int trap = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.deleteMyDataVisible = flag;
            savePreference("deleteMyDataVisible", Boolean.valueOf(flag));
        }
    }

    /**
     * The field and its preference share the name "swipingEnabled", so they always carry the same
     * value after this call.
     */
    public final void setSwipingEnabled(boolean flag) {
        int next = predicateState + 67;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 32 : 8) != 32) {
            this.swipingEnabled = flag;
            savePreference("swipingEnabled", Boolean.valueOf(flag));
        } else {
            this.swipingEnabled = flag;
            savePreference("swipingEnabled", Boolean.valueOf(flag));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Logs the change before taking the lock. The log line includes the caller-supplied source
     * string and the search's string form.
     */
    public final void setCurrentSearch(Search search, String from) {
        DebugLog.e(logTag, new StringBuilder("setSearch: from=").append(from).append(", search=").append(search).toString());
        // Holding cardLock keeps the field assignment and the preference write together, so two
        // callers cannot leave them out of step.
        synchronized (cardLock) {
            currentSearch = search;
            // A null search is persisted as an empty string instead of being serialised, which
            // lets a reader tell that no search is set.
            if (search != null) {
                // String.valueOf turns whatever Search.serialize returns into text, and yields
                // "null" if it returns null.
                savePreference("search", String.valueOf(Search.serialize(search)));
            } else {
                savePreference("search", "");
            }
        }
        // Called after the lock is released, with the same search value, which may be null.
        Search.update(search);
    }

    /**
     * Returns autoAnswer, which defaults to false. This getter makes no preference call.
     */
    public final boolean isAutoAnswer() {
        int next = predicateState + 91;
        predicateSeed = next % 128;
        int parity = next % 2;
        boolean flag = this.autoAnswer;
        int after = predicateSeed + 107;
        predicateState = after % 128;
        int afterParity = after % 2;
        return flag;
    }

    /**
     * Stores an int despite the flag-like name, so any value, not just 0 or 1, is kept.
     */
    public final void setEnableCache(int value) {
        int next = predicateState + 37;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 2 : 11) != 11) {
            this.enableCache = value;
            savePreference("enableCache", Integer.valueOf(value));
            try {
                int trap = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.enableCache = value;
            savePreference("enableCache", Integer.valueOf(value));
        }
        int after = predicateState + 39;
        predicateSeed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 16 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Looks the value up through reflection with decoded class and method names
    public final void storePackageName(Context context) {
        try {
            // This counter step happens before the reflective lookup, so it still applies if the
            // lookup throws.
            int next = predicateSeed + 75;
            predicateState = next % 128;
            int parity = next % 2;
            int one;
            Object result;
            try {
                // Reads the key byte at index 8. The first decode uses that byte minus one, passed
                // three times.
                byte key = encodedStringKeys[8];
                one = 1;
                byte firstKey = (byte) (key - 1);
                byte firstKeyCopy = (byte) firstKey;
                // Loads a class whose name is produced at run time by decodeString.
                Class<?> targetClass = Class.forName(decodeString(firstKey, firstKeyCopy, (byte) firstKeyCopy));
                // The method name is decoded from the byte at index 38, again passed three times.
                byte secondKey = (byte) encodedStringKeys[38];
                byte secondKeyCopy = (byte) secondKey;
                // getMethod with null parameter types finds a public no-argument method, and
                // invoke calls it on context with no arguments. Its return value becomes result.
                result = targetClass.getMethod(decodeString(secondKey, secondKeyCopy, (byte) secondKeyCopy), (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable e) {
                // Exceptions thrown inside the invoked method arrive wrapped, so their cause is
                // rethrown when present. Otherwise the original throwable is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // result is typed Object, so it is stored only if it is an Integer, String, Boolean,
            // Long or Float. Any other type commits no change.
            savePreference("packageName", result);
            int after = predicateState + 109;
            predicateSeed = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Every throwable from the body ends here, and the method throws whatever rethrow$
            // returns for it.
            throw rethrow$(undeclared);
        }
    }

    // Writes the value with the editor matching its type; any failure is ignored
    public final void savePreference(String key, Object value) {
        SharedPreferences.Editor editor;
        try {
            // Each call opens its own editor, so a failure in one call never leaves half-written
            // state in another.
            editor = adConfig.edit();
            // Types are tested in this order: Integer, String, Boolean, Long, Float. A Double, a
            // Short, null or any other object matches no branch, and the commit then runs with
            // nothing put.
            if (value instanceof Integer) {
                int next = predicateSeed + 33;
                predicateState = next % 128;
                int parity = next % 2;
                editor.putInt(key, ((Integer) value).intValue());
                int after = predicateSeed + 55;
                predicateState = after % 128;
                int afterParity = after % 2;
            } else if (value instanceof String) {
                int next = predicateSeed + 103;
                predicateState = next % 128;
                editor.putString(key, (String) value);
                if (next % 2 != 0) {
                    ((ClientConfig) null).super$hashCode();
                }
            } else if (value instanceof Boolean) {
                int next = predicateSeed + 79;
                predicateState = next % 128;
                editor.putBoolean(key, (Boolean) value);
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else if (value instanceof Long) {
                // Long values go through putLong, so timestamps and delays keep their full 64-bit
                // range.
                editor.putLong(key, ((Long) value).longValue());
                int next = predicateSeed + 29;
                predicateState = next % 128;
                int parity = next % 2;
            } else if (value instanceof Float) {
                // This is the only typed branch that leaves the counters unchanged.
                editor.putFloat(key, ((Float) value).floatValue());
            }
            // commit writes synchronously on the calling thread, and its boolean result is
            // discarded. Any Exception thrown here or above is swallowed by the empty catch.
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Stores the timestamp as a long under "favouriteTimestamp". No conversion or range check is
     * applied.
     */
    public final void setFavouriteTimestamp(long timestamp) {
        int next = predicateSeed + 15;
        predicateState = next % 128;
        int parity = next % 2;
        favouriteTimestamp = timestamp;
        savePreference("favouriteTimestamp", Long.valueOf(timestamp));
        int after = predicateState + 95;
        predicateSeed = after % 128;
        if ((after % 2 == 0 ? 38 : 36) != 38) {
            return;
        }
        try {
            int trap = 54 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes staging, the flag that defaults to false, and its matching "staging" key.
     */
    public final void setStaging(boolean flag) {
        int next = predicateSeed + 107;
        predicateState = next % 128;
        int parity = next % 2;
        this.staging = flag;
        savePreference("staging", Boolean.valueOf(flag));
        int after = predicateSeed + 107;
        predicateState = after % 128;
        if ((after % 2 != 0 ? 3 : 16) != 16) {
            try {
                int trap = 9 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Writes callAnswered, whatever the method name suggests. The preference at the end is saved
     * even when context is null.
     */
    public final void setQwcbEnabled(Context context, boolean flag) {
        int next = predicateState + 73;
        predicateSeed = next % 128;
        int parity = next % 2;
        this.callAnswered = flag;
        // DebugLog is initialised and updated only when a context is given. With a null context,
        // only the field and the "cfgQWCB" preference change.
        if ((context != null ? 1 : 0) != 0) {
            int inner = predicateSeed + 99;
            predicateState = inner % 128;
            int innerParity = inner % 2;
            DebugLog.init(context);
            DebugLog.setQwcbEnabled(flag);
            int after = predicateState + 33;
            predicateSeed = after % 128;
            int afterParity = after % 2;
        }
        savePreference("cfgQWCB", Boolean.valueOf(flag));
    }
}
