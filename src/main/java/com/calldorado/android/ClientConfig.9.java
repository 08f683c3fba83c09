/*
 * Holds client-side settings as public fields and keeps each change in step with storage: every
 * setter assigns its field and then passes a string key and the boxed value to saveSetting, while
 * getters return the in-memory field. Around each access, the methods advance two shared static
 * counters by fixed offsets modulo 128 and branch on the parity of the result; the field read or
 * written is the same in either arm. Two methods read the preferences object directly, one of them
 * lazily parsing a JSON list under its own lock. resetServerAddresses rebuilds the server list
 * from a single address and rewinds the pointer into it.
 */
package com.calldorado.android;

import core.ChangeList;
import app.broadcast.MigratingPreferences;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.ConfigSnapshot;
import com.calldorado.data.ReportConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance carries its own settings, but the two counters are static, so all instances and
 * all threads advance the same pair without any lock.
 */
public class ClientConfig {
    // Counters that drive the opaque branch conditions in the methods below.
    public static int flowCounter;
    /**
     * As far as this class writes them, both counters start at 0. Each later value is a value in
     * 0..127 plus a positive constant below 128, taken modulo 128, so they stay in 0..127 and the
     * sums, at most 252, cannot overflow.
     */
    public static int flowSeed;
    public com.calldorado.android.ui.CardList.CardListItem cardList;
    public HostAppDataConfig hostAppConfig;
    public boolean optionFlag;
    public boolean interstitialEnabled;
    public boolean showOptInDialog;
    public boolean willBlockInternationals;
    public String firstAppPackageName;
    public int totalInterstitialFailed;
    public long debugAdTimeout;
    public int retryCount;
    public String callerIdCreatedTime;
    public String dataVersion;
    public String storeId;
    public int numericOption;
    public String googlePlayReferral;
    public boolean switchState;
    public boolean toggleState;
    public String distributionPartnerId;
    public String textOption = "";
    public int counterValue = 0;
    public boolean loggingEnabled = true;
    public boolean inactiveFlag = false;
    public String optionalText = null;
    public int zeroedCounter = 0;
    public final Object settingsLock = new Object();
    public final Object stateLock = new Object();
    public int storedCount = 0;
    /**
     * Starts at 30 and is returned by getBatchSize. This class has no setter for it, so only
     * direct assignment to the public field changes it.
     */
    public int batchSize = 30;
    public int fbClickZone = 0;
    public int levelSetting = 4;
    public int limitSetting = 5;
    public boolean featureFlag = false;
    public boolean statsEnabled = true;
    /**
     * Default report endpoint, replaced by setStatsUrl, which caches the new string and saves it
     * under "statsUrl".
     */
    public String statsUrl = "https://stats.vendor.example/r/Report.ashx";
    public boolean markerFlag = false;
    public String labelText = "";
    public String captionText = "";
    public boolean pendingFlag = false;
    /**
     * Null means either not loaded yet or the last parse failed. getNoShowList fills it lazily
     * while holding noShowListLock.
     */
    public ConfigSnapshot noShowList = null;
    /**
     * Guards only the lazy load of noShowList. The other fields are read and written without
     * locking.
     */
    public final Object noShowListLock = new Object();
    public boolean readyFlag = false;
    /**
     * Starts at 1. setWindowLocation replaces it and also records that the user chose the value.
     */
    public int windowLocation = 1;
    public int indexValue = 0;
    public boolean enabledFlag = true;
    public boolean seenFlag = false;
    public boolean activeFlag = true;
    public boolean allowedFlag = true;
    /**
     * Index into the server address list. resetServerAddresses sets it back to 0 because the
     * rebuilt list has exactly one entry, so 0 is then the only valid index.
     */
    public int serverAddressesPointer = 0;
    public String numericText = "0";
    /**
     * Starts at 34000. setConnectTimeout replaces it and saves it under the short key "cfgCT".
     */
    public int connectTimeout = 34000;
    public boolean visibleFlag = true;
    public String nullableText = null;
    public int tallyValue = 0;
    public int stepValue = 0;
    public int sleepCount = 0;
    public long startTimestamp = 0L;
    public long endTimestamp = 0L;
    public int attemptValue = 0;
    public boolean adsFree = false;
    public boolean offlineAllowed = true;
    public boolean defaultCaller = false;
    public boolean waitingForSms = false;
    public int previousStatusCode = 0;
    public int statBundleSize = 30;
    public boolean interstitialLoadSuccess = false;
    public long lastCallTime = 0L;
    public int smsPermissionStatus = -1;
    public String lastKnownWaterfallStatus = "";
    public long lastKnownAftercallTime = 0L;
    public boolean firstLaunch = false;
    public boolean umlautVoice = false;
    public boolean umlautWifiScan = false;
    public long lastUpdateTime = 0L;
    /**
     * Must be assigned before getNoShowList or has14DaysRetentionStatSent runs, because both call
     * it directly.
     */
    public MigratingPreferences preferences;

    /**
     * Assigns the field before calling saveSetting, so the in-memory value is already updated even
     * if saveSetting throws.
     */
    public final void setDebugAdTimeout(long debugAdTimeout) {
        // Worked example: with flowSeed at 10, step is 85, so flowCounter becomes 85 and parity is
        // 1.
        int step = flowSeed + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        this.debugAdTimeout = debugAdTimeout;
        // The long is boxed into a Long because saveSetting takes the value as an object together
        // with its key.
        saveSetting("debugAdTimeout", Long.valueOf(debugAdTimeout));
        int nextStep = flowSeed + 91;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 9 : 30) != 30) {
            try {
                ((ClientConfig) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Follows the same assign-then-save order, then chains the counters. With flowSeed 10,
     * flowCounter becomes 59; flowSeed then becomes (59 + 125) % 128 = 56.
     */
    public final void setUmlautVoice(boolean umlautVoice) {
        int step = flowSeed + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        this.umlautVoice = umlautVoice;
        saveSetting("umlautVoice", Boolean.valueOf(umlautVoice));
        int nextStep = flowCounter + 125;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Copies the field into a local before any branching, so the value returned is the one read at
     * entry.
     */
    public final long getLastCallTime() {
        int step = flowCounter + 11;
        flowSeed = step % 128;
        int parity = step % 2;
        int fallback = 0;
        // isEven is 1 when step is even. For example, flowCounter 3 gives step 14, parity 0 and
        // isEven 1.
        int isEven = parity == 0 ? 1 : 0;
        long lastCallTime = this.lastCallTime;
        if (isEven != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 11;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : fallback) != 1) {
            return lastCallTime;
        }
        try {
            int length = ((Object[]) null).length;
            return lastCallTime;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both arms of the parity test store the same value under the same key, so what is cached and
     * saved does not depend on the counters.
     */
    public final void setLastKnownAftercallTime(long lastKnownAftercallTime) {
        int step = flowSeed + 117;
        flowCounter = step % 128;
        // Worked example: flowSeed 0 gives step 117, which is odd, so the first arm runs.
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            this.lastKnownAftercallTime = lastKnownAftercallTime;
            saveSetting("lastKnownAftercallTime", Long.valueOf(lastKnownAftercallTime));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.lastKnownAftercallTime = lastKnownAftercallTime;
            saveSetting("lastKnownAftercallTime", Long.valueOf(lastKnownAftercallTime));
        }
    }

    /**
     * Both arms assign the field and save it under "umlautWifiScan" in the same order; the parity
     * only picks the arm.
     */
    public final void setUmlautWifiScan(boolean umlautWifiScan) {
        int step = flowSeed + 21;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            this.umlautWifiScan = umlautWifiScan;
            saveSetting("umlautWifiScan", Boolean.valueOf(umlautWifiScan));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.umlautWifiScan = umlautWifiScan;
            saveSetting("umlautWifiScan", Boolean.valueOf(umlautWifiScan));
        }
    }

    /**
     * The value is saved under the key "stats_enabled", which differs from the field name, so any
     * code reading the stored value must use that exact string.
     */
    public final void setStatsEnabled(boolean statsEnabled) {
        int step = flowSeed + 77;
        flowCounter = step % 128;
        // Odd steps map to 20 and even steps to 22, so only even steps take the first arm. For
        // example, flowSeed 1 gives step 78, which is even.
        if ((step % 2 != 0 ? 20 : 22) != 20) {
            this.statsEnabled = statsEnabled;
            saveSetting("stats_enabled", Boolean.valueOf(statsEnabled));
        } else {
            this.statsEnabled = statsEnabled;
            saveSetting("stats_enabled", Boolean.valueOf(statsEnabled));
            try {
                int quotient = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Optionally points the application's static server address at the traffic host, then rebuilds
     * the server configuration around that one address.
     */
    public final void resetServerAddresses(boolean useTrafficServer) {
        // The ternary yields 0 only when useTrafficServer is true, so the address is switched only
        // then. With false, the current address is kept and reused below.
        if ((useTrafficServer ? 0 : 1) != 1) {
            int step = flowSeed + 61;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                // serverAddress is a static field of the application class, so this change is
                // process-wide rather than limited to this config instance.
                CalldoradoApplication.serverAddress = "https://traffic.vendor.example";
                try {
                    int quotient = 78 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                CalldoradoApplication.serverAddress = "https://traffic.vendor.example";
            }
        }
        // The list holds exactly one entry: the address as it stands after the optional switch.
        ArrayList<String> addresses = new ArrayList<>();
        addresses.add(CalldoradoApplication.serverAddress);
        // The single-address list is wrapped with "0" for the other two arguments and passed to
        // applyServerConfig before the pointer is reset.
        applyServerConfig(new ReportConfig("0", "0", addresses));
        // Resetting the pointer to 0 keeps it inside the new one-entry list; a pointer left at 2,
        // for example, would index past its end.
        serverAddressesPointer = 0;
        // The key is spelled "serverAdressesPointer", so any code reading the stored pointer must
        // use that string verbatim.
        saveSetting("serverAdressesPointer", Integer.valueOf(0));
        int nextStep = flowSeed + 39;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 43 : 51) != 43) {
            return;
        }
        try {
            int quotient = 84 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * No range check is made, so zero or negative timeouts are cached and saved unchanged under
     * "cfgCT".
     */
    public final void setConnectTimeout(int connectTimeout) {
        int step = flowSeed + 109;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 18 : 41) != 41) {
            this.connectTimeout = connectTimeout;
            saveSetting("cfgCT", Integer.valueOf(connectTimeout));
            try {
                int quotient = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.connectTimeout = connectTimeout;
            saveSetting("cfgCT", Integer.valueOf(connectTimeout));
        }
    }

    /**
     * Parses the stored JSON only while the cached field is null. Holding noShowListLock makes
     * concurrent first calls run the parse one at a time.
     */
    public final ConfigSnapshot getNoShowList() {
        synchronized (noShowListLock) {
            if (noShowList == null) {
                try {
                    // A missing key yields the default empty string.
                    String json = preferences.getString("noShowList", "");
                    // An empty or null string leaves the field null, so every later call reads
                    // preferences again until a valid list is stored.
                    if (json != null && !json.isEmpty()) {
                        // The JSONObject constructor throws JSONException on malformed text, and
                        // that exception is caught below.
                        noShowList = ConfigSnapshot.fromJson(new JSONObject(json));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // After a parse failure the cache stays null, so the next call retries and
                    // logs the stack trace again.
                    noShowList = null;
                }
            }
        }
        // The field is read after the synchronized block: a successful load returns the parsed
        // snapshot, and an empty entry or a failure returns null.
        return noShowList;
    }

    /**
     * Returns the field. This getter writes flowSeed from flowCounter; for example, flowCounter 3
     * gives step 72 and flowSeed 72.
     */
    public final boolean isWaitingForSms() {
        int step = flowCounter + 69;
        flowSeed = step % 128;
        boolean waitingForSms;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            waitingForSms = this.waitingForSms;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            waitingForSms = this.waitingForSms;
        }
        return waitingForSms;
    }

    /**
     * Returns the card item reference as stored. The field has no initializer, so the result is
     * null until something assigns it.
     */
    public final com.calldorado.android.ui.CardList.CardListItem getCardList() {
        int step = flowSeed + 111;
        flowCounter = step % 128;
        com.calldorado.android.ui.CardList.CardListItem cardListItem;
        if ((step % 2 != 0 ? 50 : 77) != 77) {
            cardListItem = cardList;
            try {
                int quotient = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            cardListItem = cardList;
        }
        int nextStep = flowSeed + 77;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 23 : 1) != 1) {
            try {
                int quotient = 41 / 0;
                return cardListItem;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cardListItem;
    }

    /**
     * Returns offlineAllowed, which starts as true; this class has no setter for it.
     */
    public final boolean isOfflineAllowed() {
        int step = flowSeed + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean allowed = offlineAllowed;
        int nextStep = flowCounter + 99;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 90 / 0;
                return allowed;
            } catch (Throwable e) {
                throw e;
            }
        }
        return allowed;
    }

    /**
     * Returns hostAppConfig, which has no initializer and stays null until it is assigned outside
     * this class.
     */
    public final HostAppDataConfig getHostAppConfig2() {
        int step = flowCounter + 41;
        flowSeed = step % 128;
        HostAppDataConfig config;
        if ((step % 2 == 0 ? 46 : 26) != 26) {
            config = hostAppConfig;
            try {
                int quotient = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            config = hostAppConfig;
        }
        int nextStep = flowSeed + 43;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 70 : 87) != 87) {
            try {
                int length = ((Object[]) null).length;
                return config;
            } catch (Throwable e) {
                throw e;
            }
        }
        return config;
    }

    /**
     * Caches the flag and saves it under "interstitialLoadSuccess"; both parity arms do this
     * identically.
     */
    public final void setInterstitialLoadSuccess(boolean interstitialLoadSuccess) {
        int step = flowSeed + 1;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 91 : 89) != 89) {
            this.interstitialLoadSuccess = interstitialLoadSuccess;
            saveSetting("interstitialLoadSuccess", Boolean.valueOf(interstitialLoadSuccess));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.interstitialLoadSuccess = interstitialLoadSuccess;
            saveSetting("interstitialLoadSuccess", Boolean.valueOf(interstitialLoadSuccess));
        }
        int nextStep = flowCounter + 31;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Even steps take the first arm. For example, flowSeed 1 gives step 58, parity 0, and the
     * ternary yields 1. Either arm saves the count under "cfgSleepCount".
     */
    public final void setSleepCount(int sleepCount) {
        int step = flowSeed + 57;
        flowCounter = step % 128;
        int parity = step % 2;
        int fallback = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            this.sleepCount = sleepCount;
            saveSetting("cfgSleepCount", Integer.valueOf(sleepCount));
        } else {
            this.sleepCount = sleepCount;
            saveSetting("cfgSleepCount", Integer.valueOf(sleepCount));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 123;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : fallback) != 0) {
            try {
                ((ClientConfig) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns dataVersion, which has no initializer and is null until assigned; both parity arms
     * read the same field.
     */
    public final String getDataVersion() {
        int step = flowSeed + 101;
        flowCounter = step % 128;
        String version;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            version = this.dataVersion;
        } else {
            version = this.dataVersion;
            try {
                int quotient = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 85;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

    /**
     * Writes two keys: the location itself and Boolean.TRUE under "cfgWindowLocationSetByUser".
     * Any call, even one passing the default 1, therefore marks the location as set by the user.
     */
    public final void setWindowLocation(int location) {
        int step = flowSeed + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        windowLocation = location;
        saveSetting("cfgWindowLocation", Integer.valueOf(location));
        saveSetting("cfgWindowLocationSetByUser", Boolean.TRUE);
        int nextStep = flowSeed + 1;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            try {
                ((ClientConfig) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads defaultCaller once into a local, which starts false, and returns that copy.
     */
    public final boolean isDefaultCaller() {
        int step = flowSeed + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean isDefault = this.defaultCaller;
        int nextStep = flowSeed + 57;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 33 : 36) != 36) {
            try {
                ((ClientConfig) null).superHashCode();
                return isDefault;
            } catch (Throwable e) {
                throw e;
            }
        }
        return isDefault;
    }

    /**
     * A null list saves null under "FollowUpLists". A non-null list is serialized with
     * ChangeList.serialize, and its toString text is saved.
     */
    public final void setChangeList(ChangeList changeList) {
        int fallback = 0;
        String serialized;
        // The test is true only for a non-null list, so serialize is never called with null.
        if ((changeList == null ? 1 : 0) != 1) {
            serialized = ChangeList.serialize(changeList).toString();
            // Each arm advances a different counter, so which counter moves depends on whether the
            // list was null.
            int step = flowCounter + 105;
            flowSeed = step % 128;
            int parity = step % 2;
        } else {
            int step = flowSeed + 113;
            flowCounter = step % 128;
            int parity = step % 2;
            serialized = null;
        }
        saveSetting("FollowUpLists", serialized);
        int nextStep = flowCounter + 53;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : fallback) != 0) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * There is no null or empty check: whatever string arrives, null included, is cached and
     * passed to saveSetting.
     */
    public final void setLastKnownWaterfallStatus(String status) {
        int step = flowSeed + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        this.lastKnownWaterfallStatus = status;
        saveSetting("lastKnownWaterfallStatus", status);
        int nextStep = flowSeed + 3;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns adsFree, which starts false; this class has no setter for it.
     */
    public final boolean isAdsFree() {
        int step = flowSeed + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean free = adsFree;
        int nextStep = flowCounter + 9;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return free;
            } catch (Throwable e) {
                throw e;
            }
        }
        return free;
    }

    /**
     * Chains the counters: flowCounter 0 gives flowSeed 15, and then flowCounter (15 + 85) % 128 =
     * 100.
     */
    public final void setWillBlockInternationals(boolean block) {
        int step = flowCounter + 15;
        flowSeed = step % 128;
        int parity = step % 2;
        willBlockInternationals = block;
        saveSetting("willBlockInternationals", Boolean.valueOf(block));
        int nextStep = flowSeed + 85;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Odd steps take the first arm, but both arms copy the same interstitialEnabled value.
     */
    public final boolean isInterstitialEnabled() {
        int step = flowCounter + 73;
        flowSeed = step % 128;
        boolean enabled;
        if ((step % 2 == 0 ? 83 : 68) != 83) {
            enabled = interstitialEnabled;
        } else {
            enabled = interstitialEnabled;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 45;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 85 / 0;
                return enabled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    /**
     * No bound is enforced, so zero or negative sizes are stored as given. The field starts at 30,
     * like batchSize, but the two are separate settings.
     */
    public final void setStatBundleSize(int statBundleSize) {
        int step = flowCounter + 81;
        flowSeed = step % 128;
        int parity = step % 2;
        this.statBundleSize = statBundleSize;
        saveSetting("statBundleSize", Integer.valueOf(statBundleSize));
        int nextStep = flowSeed + 89;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 55 : 69) != 55) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both counter updates write flowSeed from the same flowCounter, so only the second one
     * survives. For example, flowCounter 10 leaves flowSeed at 45.
     */
    public final int getRetryCount() {
        int step = flowCounter + 79;
        flowSeed = step % 128;
        int parity = step % 2;
        int count = this.retryCount;
        int nextStep = flowCounter + 35;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 37 / 0;
                return count;
            } catch (Throwable e) {
                throw e;
            }
        }
        return count;
    }

    /**
     * Both parity arms read batchSize, so the result is the field value, which is 30 unless it was
     * assigned directly.
     */
    public final int getBatchSize() {
        int step = flowSeed + 15;
        flowCounter = step % 128;
        int size;
        if ((step % 2 != 0 ? 48 : 84) != 84) {
            size = this.batchSize;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            size = this.batchSize;
        }
        return size;
    }

    /**
     * flowSeed is written twice from the same flowCounter, and it ends at (flowCounter + 113) %
     * 128.
     */
    public final boolean isLoggingEnabled() {
        int step = flowCounter + 37;
        flowSeed = step % 128;
        int parity = step % 2;
        boolean enabled = this.loggingEnabled;
        int nextStep = flowCounter + 113;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return enabled;
    }

    /**
     * Caches the zone and saves it under "fbClickZone". flowSeed ends at (flowCounter + 25) % 128,
     * because the second write replaces the first.
     */
    public final void setFbClickZone(int fbClickZone) {
        int step = flowCounter + 35;
        flowSeed = step % 128;
        int parity = step % 2;
        this.fbClickZone = fbClickZone;
        saveSetting("fbClickZone", Integer.valueOf(fbClickZone));
        int nextStep = flowCounter + 25;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns firstLaunch, which starts false and has no setter in this class.
     */
    public final boolean isFirstLaunch2() {
        int step = flowSeed + 53;
        flowCounter = step % 128;
        boolean first;
        if ((step % 2 != 0 ? 46 : 10) != 10) {
            first = this.firstLaunch;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            first = this.firstLaunch;
        }
        return first;
    }

    /**
     * Reads the flag from preferences on every call and defaults to false when the key is missing.
     * No field caches it, and this class never writes that key.
     */
    public final boolean has14DaysRetentionStatSent() {
        int step = flowSeed + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean sent = preferences.getBoolean("14DaysRetentionFireStatSent", false);
        int nextStep = flowSeed + 91;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return sent;
    }

    /**
     * Stores the referral string verbatim, null included, under "googlePlayReferral"; both parity
     * arms do the same.
     */
    public final void setGooglePlayReferral(String googlePlayReferral) {
        int step = flowSeed + 107;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 41 : 59) != 41) {
            this.googlePlayReferral = googlePlayReferral;
            saveSetting("googlePlayReferral", googlePlayReferral);
        } else {
            this.googlePlayReferral = googlePlayReferral;
            saveSetting("googlePlayReferral", googlePlayReferral);
            try {
                int quotient = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Caches and saves the partner id without validation, so null or empty values pass through.
     */
    public final void setDistributionPartnerId(String distributionPartnerId) {
        int step = flowSeed + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        this.distributionPartnerId = distributionPartnerId;
        saveSetting("distributionPartnerId", distributionPartnerId);
        int nextStep = flowSeed + 5;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns lastUpdateTime, which is 0 until assigned; this class never writes it.
     */
    public final long getLastUpdateTime3() {
        int step = flowSeed + 39;
        flowCounter = step % 128;
        long time;
        if ((step % 2 != 0 ? 14 : 65) != 14) {
            time = this.lastUpdateTime;
        } else {
            time = this.lastUpdateTime;
            try {
                int quotient = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return time;
    }

    /**
     * Caches the package name and saves it under "firstAppPackageName". Later calls overwrite the
     * value rather than keeping the first one.
     */
    public final void setFirstAppPackageName(String packageName) {
        int step = flowCounter + 117;
        flowSeed = step % 128;
        int parity = step % 2;
        firstAppPackageName = packageName;
        saveSetting("firstAppPackageName", packageName);
        int nextStep = flowCounter + 39;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 35 : 89) != 89) {
            try {
                ((ClientConfig) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns previousStatusCode, which starts at 0 and has no setter in this class.
     */
    public final int getPreviousStatusCode() {
        int step = flowCounter + 5;
        flowSeed = step % 128;
        int parity = step % 2;
        int statusCode = previousStatusCode;
        int nextStep = flowSeed + 115;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return statusCode;
    }

    /**
     * No format check is made before the new URL replaces the default in memory and is saved.
     */
    public final void setStatsUrl(String statsUrl) {
        int step = flowCounter + 83;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            this.statsUrl = statsUrl;
            saveSetting("statsUrl", statsUrl);
        } else {
            this.statsUrl = statsUrl;
            saveSetting("statsUrl", statsUrl);
            try {
                int quotient = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 101;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 97 : 39) != 97) {
            return;
        }
        try {
            int quotient = 81 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The creation time is kept as a string and is neither parsed nor checked before it is cached
     * and saved.
     */
    public final void setCallerIdCreatedTime(String callerIdCreatedTime) {
        int step = flowCounter + 53;
        flowSeed = step % 128;
        int parity = step % 2;
        this.callerIdCreatedTime = callerIdCreatedTime;
        saveSetting("callerIdCreatedTime", callerIdCreatedTime);
        int nextStep = flowCounter + 65;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((ClientConfig) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Overwrites the initial -1 with the given status. No range check is made.
     */
    public final void setSmsPermissionStatus(int status) {
        int step = flowCounter + 37;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 92 : 76) != 92) {
            smsPermissionStatus = status;
            saveSetting("smsPermissionStatus", Integer.valueOf(status));
        } else {
            smsPermissionStatus = status;
            saveSetting("smsPermissionStatus", Integer.valueOf(status));
            try {
                int quotient = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sets the count outright rather than adding to it, so callers must pass the new total.
     */
    public final void setTotalInterstitialFailed(int totalInterstitialFailed) {
        int step = flowCounter + 25;
        flowSeed = step % 128;
        int parity = step % 2;
        this.totalInterstitialFailed = totalInterstitialFailed;
        saveSetting("totalInterstitialFailed", Integer.valueOf(totalInterstitialFailed));
        int nextStep = flowSeed + 105;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Caches and saves the store id as given; both parity arms store the same value under
     * "storeId".
     */
    public final void setStoreId(String storeId) {
        int step = flowCounter + 61;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 27 : 12) != 27) {
            this.storeId = storeId;
            saveSetting("storeId", storeId);
        } else {
            this.storeId = storeId;
            saveSetting("storeId", storeId);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Caches the flag and saves it under "showOptInDialog"; the parity of flowSeed + 57 only picks
     * which identical arm does this.
     */
    public final void setShowOptInDialog(boolean show) {
        int step = flowSeed + 57;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 33 : 30) != 30) {
            showOptInDialog = show;
            saveSetting("showOptInDialog", Boolean.valueOf(show));
            try {
                int quotient = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            showOptInDialog = show;
            saveSetting("showOptInDialog", Boolean.valueOf(show));
        }
    }
}
