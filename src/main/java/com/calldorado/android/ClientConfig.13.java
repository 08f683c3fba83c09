/*
 * Holds one client's settings as public fields and writes each change through to storage: nearly
 * every setter assigns its field, then passes a preference key and the boxed value to
 * savePreference. In every two-branch setter, both branches assign the field and call
 * savePreference first, so the new value is stored whichever branch runs. Several setters fill a
 * field whose name differs from the key they persist under. A few persist a key that has no
 * backing field. Getters read fields only and never consult storage, so a field reflects storage
 * only for values set through this object.
 */
package com.calldorado.android;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.ConfigSnapshot;

public class ClientConfig {
    // Counters advanced by every accessor; on some parities the accessors deliberately throw.
    public static int guardIndexA;
    public static final String TAG;
    /**
     * Both counters are static, so every instance and every thread shares them. The parity an
     * accessor tests therefore depends on all earlier accessor calls anywhere in the process, not
     * just on this object.
     */
    public static int guardIndexB;
    public com.calldorado.android.ui.CardList.CardListItem cardList;
    /**
     * Assigned by setHostAppDataConfig, which persists a serialized form of it rather than the
     * object itself.
     */
    public HostAppDataConfig hostAppConfig;
    public String weatherUnit;
    public String weatherCache;
    public long weatherCacheLast;
    public String howToBlock;
    public int totalLoadscreenStarted;
    public String clientGuideStatus;
    public String ownedItems;
    public int currentTooltipCount;
    public int tooltipLimit;
    public boolean hasShare;
    public boolean contactImage;
    public String logLevelString = "";
    public int storedCount = 0;
    public boolean isActive = true;
    public boolean debugMode = false;
    public String adidString = null;
    public int sstId = 0;
    public final Object stateLock = new Object();
    public final Object lock = new Object();
    public int failureCount = 0;
    public int pendingCommFailedCount = 0;
    public int batchSize = 30;
    public int fbClickZone = 0;
    public int maxSearchesPerMinute = 4;
    public String factsCache = "";
    public boolean askedPermission = false;
    public boolean analyticsEnabled = false;
    public boolean statsEnabled = true;
    public String reportUrl = "https://stats.sdk-vendor.example/r/Report.ashx";
    public String accountId = "";
    public String syncTrigger = "";
    public String reOptinDialogConditions = "";
    public long reOptinActivationDate = Long.MAX_VALUE;
    public String billingKey = null;
    public ConfigSnapshot configSnapshot = null;
    public int cfgWindowLocation = 1;
    public int cardLimit = -1;
    public boolean adFreeMode = false;
    public boolean firstTimeWic = true;
    public boolean backFromAppSettings = false;
    public boolean syncPending = false;
    public boolean allowDuplicates = false;
    public boolean killStaging = false;
    public int statBundleSize = 30;
    public boolean preventAcIfBlocked = false;
    public long aftercallDelayThreshold = 3000L;
    public boolean isPermissionCheckRunning = false;
    public boolean resumeSync = true;
    public String neverAskAgainTemp = "";
    public long initTiming = 0L;
    public long optinTiming = 0L;
    public long webTiming = 0L;
    public int cardType = 0;
    public int errorCount = 0;
    public String lastErrorMessage = "";
    /**
     * Set by setUseOverlayWic and persisted under the useOverlayWic key, not under a key matching
     * this field's name.
     */
    public boolean callRecordingEnabled = true;
    public boolean useActivityWic = true;
    /**
     * Set by setSearchOnWicEnabled and persisted under the searchOnWicEnabled key.
     */
    public boolean firstRunFlag = true;
    public boolean acAfterSearchFromWic = false;
    /**
     * Set by setUpdateOptinEnabled and persisted under the updateOptinEnabled key.
     */
    public boolean isMissedCallEnabled = false;
    public long lastDauTs = 0L;
    /**
     * Never assigned in this class; setStatSendingPaused persists its current value as
     * bypassStatTime.
     */
    public boolean betaMode = false;
    /**
     * Set by setStatSendingPaused to the paused argument; this flag itself is never persisted.
     */
    public boolean offlineMode = false;
    /**
     * The field behind getStatSendingInterval and setStatSendingInterval, persisted as
     * statSendingInterval. Pausing stat sending forces it to 0.
     */
    public int retryLimit = 4;
    public boolean ltvEnabled = false;
    /**
     * Set by setUmlautEnabled and persisted under the umlautEnabled key.
     */
    public boolean crashReportingEnabled = false;
    /**
     * Set by setUmlautCoverageMapper and persisted under the umlautCoverageMapper key.
     */
    public boolean isFirstLaunch = false;
    /**
     * Set by setUmlautBackgroundTest and persisted under the umlautBackgroundTest key.
     */
    public boolean autoDispatchFlag = false;
    public int clicksUntilDismissAdOverlay = 2;
    public int cachedNewsLimit = 0;

    public final void setUmlautCoverageMapper(boolean umlautCoverageMapper) {
        // This first value is overwritten at the end of the method, because both updates compute
        // guardIndexA from the same unchanged guardIndexB. With guardIndexB = 20, guardIndexA
        // briefly becomes 119 and finally ends as (20 + 113) % 128 = 5.
        guardIndexA = (guardIndexB + 99) % 128;
        this.isFirstLaunch = umlautCoverageMapper;
        savePreference("umlautCoverageMapper", Boolean.valueOf(umlautCoverageMapper));
        guardIndexA = (guardIndexB + 113) % 128;
    }

    public final void setUpdateOptinEnabled(boolean updateOptinEnabled) {
        guardIndexB = (guardIndexA + 51) % 128;
        // Both branches set isMissedCallEnabled and save it identically; only the step after the
        // save depends on parity.
        if (guardIndexB % 2 != 0) {
            this.isMissedCallEnabled = updateOptinEnabled;
            savePreference("updateOptinEnabled", Boolean.valueOf(updateOptinEnabled));
        } else {
            this.isMissedCallEnabled = updateOptinEnabled;
            savePreference("updateOptinEnabled", Boolean.valueOf(updateOptinEnabled));
            ((ClientConfig) null).superHashCode();
        }
    }

    public final void setCardType(int cardType) {
        guardIndexA = (guardIndexB + 55) % 128;
        // The card type goes into both the field and the cardType key; no range check is applied,
        // so any int is kept as given.
        this.cardType = cardType;
        savePreference("cardType", Integer.valueOf(cardType));
        guardIndexA = (guardIndexB + 71) % 128;
    }

    public final void setAcAfterSearchFromWic(boolean acAfterSearchFromWic) {
        guardIndexB = (guardIndexA + 77) % 128;
        this.acAfterSearchFromWic = acAfterSearchFromWic;
        savePreference("acAfterSearchFromWic", Boolean.valueOf(acAfterSearchFromWic));
        guardIndexB = (guardIndexA + 73) % 128;
    }

    public final void setUseActivityWic(boolean useActivityWic) {
        guardIndexA = (guardIndexB + 43) % 128;
        // guardIndexA is odd exactly when guardIndexB was even, because 43 is odd; for example,
        // guardIndexB = 4 gives 47.
        if (guardIndexA % 2 != 0) {
            this.useActivityWic = useActivityWic;
            savePreference("useActivityWic", Boolean.valueOf(useActivityWic));
            int length = ((Object[]) null).length;
        } else {
            this.useActivityWic = useActivityWic;
            savePreference("useActivityWic", Boolean.valueOf(useActivityWic));
        }
    }

    public final void setResumeSync(boolean resumeSync) {
        guardIndexB = (guardIndexA + 55) % 128;
        this.resumeSync = resumeSync;
        savePreference("resumeSync", Boolean.valueOf(resumeSync));
        guardIndexA = (guardIndexB + 83) % 128;
    }

    /**
     * Persists the string without touching any field, so no getter here can read it back.
     */
    public final void setServerConfigForDebug(String s) {
        guardIndexB = (guardIndexA + 83) % 128;
        savePreference("serverConfigForDebug", s);
        guardIndexA = (guardIndexB + 43) % 128;
    }

    public final void setInitTiming(long initTiming) {
        guardIndexA = (guardIndexB + 67) % 128;
        if (guardIndexA % 2 != 0) {
            this.initTiming = initTiming;
            savePreference("initTiming", Long.valueOf(initTiming));
            int length = ((Object[]) null).length;
        } else {
            this.initTiming = initTiming;
            savePreference("initTiming", Long.valueOf(initTiming));
        }
        // This parity check uses a fresh value computed from guardIndexB, independent of the check
        // above.
        guardIndexA = (guardIndexB + 105) % 128;
        if (guardIndexA % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    public final void setNeverAskAgainTemp(String neverAskAgainTemp) {
        guardIndexA = (guardIndexB + 101) % 128;
        if (guardIndexA % 2 != 0) {
            this.neverAskAgainTemp = neverAskAgainTemp;
            savePreference("neverAskAgainTemp", neverAskAgainTemp);
            int length = ((Object[]) null).length;
        } else {
            this.neverAskAgainTemp = neverAskAgainTemp;
            savePreference("neverAskAgainTemp", neverAskAgainTemp);
        }
    }

    public final void setLtvEnabled(boolean ltvEnabled) {
        guardIndexB = (guardIndexA + 87) % 128;
        if (guardIndexB % 2 == 0) {
            this.ltvEnabled = ltvEnabled;
            // The key uses a hyphen, unlike the camel-case keys elsewhere, so code reading this
            // preference must match "ltv-enabled" exactly.
            savePreference("ltv-enabled", Boolean.valueOf(ltvEnabled));
            int length = ((Object[]) null).length;
        } else {
            this.ltvEnabled = ltvEnabled;
            savePreference("ltv-enabled", Boolean.valueOf(ltvEnabled));
        }
    }

    public final void setTotalLoadscreenStarted(int totalLoadscreenStarted) {
        guardIndexA = (guardIndexB + 67) % 128;
        if (guardIndexA % 2 == 0) {
            this.totalLoadscreenStarted = totalLoadscreenStarted;
            savePreference("totalLoadscreenStarted", Integer.valueOf(totalLoadscreenStarted));
        } else {
            this.totalLoadscreenStarted = totalLoadscreenStarted;
            savePreference("totalLoadscreenStarted", Integer.valueOf(totalLoadscreenStarted));
            ((ClientConfig) null).superHashCode();
        }
        guardIndexA = (guardIndexB + 75) % 128;
    }

    /**
     * Persists the flag only; no field keeps it in memory.
     */
    public final void setP3Enabled(boolean p3Enabled) {
        guardIndexA = (guardIndexB + 43) % 128;
        // The local enabled holds only the counter's parity, taken before the save. It has nothing
        // to do with the p3Enabled argument.
        boolean enabled = guardIndexA % 2 == 0;
        savePreference("p3Enabled", Boolean.valueOf(p3Enabled));
        if (!enabled) {
            ((ClientConfig) null).superHashCode();
        }
        guardIndexA = (guardIndexB + 19) % 128;
    }

    /**
     * Returns retryLimit, the field that setStatSendingInterval writes and that pausing resets to
     * 0.
     */
    public final int getStatSendingInterval() {
        guardIndexB = (guardIndexA + 101) % 128;
        int value = this.retryLimit;
        guardIndexB = (guardIndexA + 95) % 128;
        return value;
    }

    public final void setAdidString(String adidString) {
        guardIndexB = (guardIndexA + 61) % 128;
        if (guardIndexB % 2 == 0) {
            this.adidString = adidString;
            savePreference("adidString", adidString);
            ((ClientConfig) null).superHashCode();
        } else {
            this.adidString = adidString;
            savePreference("adidString", adidString);
        }
        guardIndexB = (guardIndexA + 61) % 128;
    }

    public final void setWeatherCache(String weatherCache) {
        guardIndexA = (guardIndexB + 5) % 128;
        if (guardIndexA % 2 == 0) {
            this.weatherCache = weatherCache;
            savePreference("weatherCache", weatherCache);
        } else {
            this.weatherCache = weatherCache;
            savePreference("weatherCache", weatherCache);
            ((ClientConfig) null).superHashCode();
        }
    }

    public final void setHowToBlock(String howToBlock) {
        guardIndexB = (guardIndexA + 113) % 128;
        if (guardIndexB % 2 == 0) {
            this.howToBlock = howToBlock;
            savePreference("howToBlock", howToBlock);
            int i = 99 / 0;
        } else {
            this.howToBlock = howToBlock;
            savePreference("howToBlock", howToBlock);
        }
        guardIndexA = (guardIndexB + 59) % 128;
        if (guardIndexA % 2 != 0) {
            int i = 0 / 0;
        }
    }

    /**
     * Logs the timestamp through DebugLog.e in both branches, before the field is assigned.
     */
    public final void setLastDauTs(long lastDauTs) {
        guardIndexA = (guardIndexB + 75) % 128;
        if (guardIndexA % 2 != 0) {
            // The value is logged before it is stored, so the log line appears even if a later
            // step is not reached.
            DebugLog.e(TAG, "Saving Dau: " + lastDauTs);
            this.lastDauTs = lastDauTs;
            savePreference("lastDauTs", Long.valueOf(lastDauTs));
            ((ClientConfig) null).superHashCode();
        } else {
            DebugLog.e(TAG, "Saving Dau: " + lastDauTs);
            this.lastDauTs = lastDauTs;
            savePreference("lastDauTs", Long.valueOf(lastDauTs));
        }
        guardIndexA = (guardIndexB + 23) % 128;
        // The parity tested here matches the one tested at the start. Adding 75 and then 23 flips
        // it twice, so guardIndexB = 2 gives 77 and then 100 % 128 = 100, both following from an
        // even guardIndexB.
        if (guardIndexA % 2 != 0) {
            int i = 23 / 0;
        }
    }

    public final void setUmlautBackgroundTest(boolean umlautBackgroundTest) {
        guardIndexA = (guardIndexB + 65) % 128;
        if (guardIndexA % 2 == 0) {
            this.autoDispatchFlag = umlautBackgroundTest;
            savePreference("umlautBackgroundTest", Boolean.valueOf(umlautBackgroundTest));
        } else {
            this.autoDispatchFlag = umlautBackgroundTest;
            savePreference("umlautBackgroundTest", Boolean.valueOf(umlautBackgroundTest));
            ((ClientConfig) null).superHashCode();
        }
        guardIndexB = (guardIndexA + 27) % 128;
        if (guardIndexB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setUseOverlayWic(boolean useOverlayWic) {
        guardIndexB = (guardIndexA + 69) % 128;
        // The overlay flag lands in callRecordingEnabled; see that field.
        this.callRecordingEnabled = useOverlayWic;
        savePreference("useOverlayWic", Boolean.valueOf(useOverlayWic));
        guardIndexB = (guardIndexA + 97) % 128;
    }

    /**
     * Persists the delay only; no field holds it in memory.
     */
    public final void setApiReferrerDelay(long apiReferrerDelay) {
        guardIndexB = (guardIndexA + 49) % 128;
        savePreference("apiReferrerDelay", Long.valueOf(apiReferrerDelay));
        guardIndexA = (guardIndexB + 77) % 128;
        if (guardIndexA % 2 != 0) {
            int i = 58 / 0;
        }
    }

    public final void setOwnedItems(String ownedItems) {
        guardIndexB = (guardIndexA + 47) % 128;
        if (guardIndexB % 2 == 0) {
            this.ownedItems = ownedItems;
            savePreference("ownedItems", ownedItems);
            ((ClientConfig) null).superHashCode();
        } else {
            this.ownedItems = ownedItems;
            savePreference("ownedItems", ownedItems);
        }
    }

    public final void setPreventAcIfBlocked(boolean preventAcIfBlocked) {
        guardIndexA = (guardIndexB + 41) % 128;
        if (guardIndexA % 2 != 0) {
            this.preventAcIfBlocked = preventAcIfBlocked;
            savePreference("preventAcIfBlocked", Boolean.valueOf(preventAcIfBlocked));
            int i = 28 / 0;
        } else {
            this.preventAcIfBlocked = preventAcIfBlocked;
            savePreference("preventAcIfBlocked", Boolean.valueOf(preventAcIfBlocked));
        }
    }

    /**
     * The value is stored in crashReportingEnabled under the umlautEnabled key.
     */
    public final void setUmlautEnabled(boolean enabled) {
        guardIndexB = (guardIndexA + 119) % 128;
        this.crashReportingEnabled = enabled;
        savePreference("umlautEnabled", Boolean.valueOf(enabled));
        guardIndexA = (guardIndexB + 121) % 128;
        if (guardIndexA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setStatSendingPaused(boolean paused) {
        // offlineMode follows the argument in both directions, but only pausing changes
        // retryLimit.
        this.offlineMode = paused;
        // Unpausing leaves retryLimit and the stored interval at whatever they were, so an
        // interval zeroed by an earlier pause stays 0 until setStatSendingInterval is called.
        if (paused) {
            guardIndexA = (guardIndexB + 113) % 128;
            // Zeroing the field and the statSendingInterval key together keeps memory and storage
            // in agreement while paused.
            this.retryLimit = 0;
            savePreference("statSendingInterval", Integer.valueOf(0));
        }
        // This save runs on every call and writes the current betaMode, not the paused argument.
        savePreference("bypassStatTime", Boolean.valueOf(betaMode));
        guardIndexB = (guardIndexA + 39) % 128;
    }

    public final void setHostAppDataConfig(HostAppDataConfig value) {
        // The field takes the argument before the null check, so passing null clears it as well.
        this.hostAppConfig = value;
        // The string is initialised here so that the null path still has a value to persist. It
        // stays empty for null input.
        String str = "";
        boolean isNull = value == null;
        // On the null path, guardIndexB is not advanced; only guardIndexA is.
        if (isNull) {
            guardIndexA = (guardIndexB + 95) % 128;
            if (guardIndexA % 2 != 0) {
                int i = 90 / 0;
            }
        } else {
            // Non-null input is serialized through HostAppDataConfig.serialize, and the result's
            // toString is what gets stored.
            str = HostAppDataConfig.serialize(value).toString();
            guardIndexB = (guardIndexA + 49) % 128;
        }
        // A single save call serves both paths, so the key is always written, with either the
        // serialized text or the initial value.
        savePreference("HostAppDataConfig", str);
    }

    public final void setReOptinDialogConditions(String reOptinDialogConditions) {
        guardIndexB = (guardIndexA + 43) % 128;
        this.reOptinDialogConditions = reOptinDialogConditions;
        savePreference("reOptinDialogConditions", reOptinDialogConditions);
        guardIndexB = (guardIndexA + 37) % 128;
    }

    public final void setAftercallDelayThreshold(long aftercallDelayThreshold) {
        guardIndexA = (guardIndexB + 95) % 128;
        this.aftercallDelayThreshold = aftercallDelayThreshold;
        savePreference("aftercallDelayThreshold", Long.valueOf(aftercallDelayThreshold));
        guardIndexB = (guardIndexA + 17) % 128;
    }

    public final int getErrorCount() {
        guardIndexA = (guardIndexB + 43) % 128;
        int value = this.errorCount;
        if (guardIndexA % 2 != 0) {
            int i = 32 / 0;
        }
        return value;
    }

    /**
     * Reads the field only; statBundleSize and batchSize both start at 30 but are separate fields.
     */
    public final int getStatBundleSize() {
        guardIndexA = (guardIndexB + 65) % 128;
        int value = this.statBundleSize;
        if (guardIndexA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        guardIndexA = (guardIndexB + 81) % 128;
        return value;
    }

    public final void setWebTiming(long webTiming) {
        guardIndexA = (guardIndexB + 11) % 128;
        if (guardIndexA % 2 != 0) {
            this.webTiming = webTiming;
            savePreference("webTiming", Long.valueOf(webTiming));
            ((ClientConfig) null).superHashCode();
        } else {
            this.webTiming = webTiming;
            savePreference("webTiming", Long.valueOf(webTiming));
        }
        guardIndexB = (guardIndexA + 115) % 128;
    }

    public final void setWeatherUnit(String weatherUnit) {
        guardIndexB = (guardIndexA + 121) % 128;
        if (guardIndexB % 2 != 0) {
            this.weatherUnit = weatherUnit;
            savePreference("weatherUnit", weatherUnit);
        } else {
            this.weatherUnit = weatherUnit;
            savePreference("weatherUnit", weatherUnit);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Neither check below changes the returned string, which is read before either check.
     */
    public final String getLastErrorMessage() {
        guardIndexB = (guardIndexA + 7) % 128;
        String string = this.lastErrorMessage;
        if (guardIndexB % 2 == 0) {
            int i = 49 / 0;
        }
        // Adding 7 and then 115 to the same guardIndexA gives values of equal parity, so both
        // checks always agree. For example, guardIndexA = 4 gives 11 and then 119, both odd.
        guardIndexB = (guardIndexA + 115) % 128;
        if (guardIndexB % 2 == 0) {
            ((ClientConfig) null).superHashCode();
        }
        return string;
    }

    /**
     * The argument is stored as given, with no parsing; the key name carries a String suffix that
     * the field lacks.
     */
    public final void setClientGuideStatusString(String value) {
        guardIndexA = (guardIndexB + 71) % 128;
        if (guardIndexA % 2 == 0) {
            this.clientGuideStatus = value;
            savePreference("clientGuideStatusString", value);
        } else {
            this.clientGuideStatus = value;
            savePreference("clientGuideStatusString", value);
            int i = 50 / 0;
        }
    }

    public final void setPermissionCheckRunning(boolean permissionCheckRunning) {
        guardIndexA = (guardIndexB + 67) % 128;
        this.isPermissionCheckRunning = permissionCheckRunning;
        savePreference("permissionCheckRunning", Boolean.valueOf(permissionCheckRunning));
        guardIndexB = (guardIndexA + 39) % 128;
    }

    public final void setCachedNewsLimit(int cachedNewsLimit) {
        guardIndexA = (guardIndexB + 29) % 128;
        if (guardIndexA % 2 != 0) {
            this.cachedNewsLimit = cachedNewsLimit;
            savePreference("cachedNewsLimit", Integer.valueOf(cachedNewsLimit));
            int i = 61 / 0;
        } else {
            this.cachedNewsLimit = cachedNewsLimit;
            savePreference("cachedNewsLimit", Integer.valueOf(cachedNewsLimit));
        }
    }

    /**
     * Reads the field only; optinTiming has no setter in this class.
     */
    public final long getOptinTiming() {
        guardIndexA = (guardIndexB + 101) % 128;
        long value = this.optinTiming;
        guardIndexA = (guardIndexB + 51) % 128;
        if (guardIndexA % 2 != 0) {
            int i = 8 / 0;
        }
        return value;
    }

    /**
     * weatherCacheLast is a separate key from weatherCache, so updating the cache text does not
     * refresh this value.
     */
    public final void setWeatherCacheLast(long weatherCacheLast) {
        guardIndexB = (guardIndexA + 87) % 128;
        if (guardIndexB % 2 != 0) {
            this.weatherCacheLast = weatherCacheLast;
            savePreference("weatherCacheLast", Long.valueOf(weatherCacheLast));
        } else {
            this.weatherCacheLast = weatherCacheLast;
            savePreference("weatherCacheLast", Long.valueOf(weatherCacheLast));
            ((ClientConfig) null).superHashCode();
        }
        guardIndexA = (guardIndexB + 71) % 128;
        if (guardIndexA % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    /**
     * Returns the in-memory field only, so it reports 0 until setWeatherCacheLast has been called
     * on this instance.
     */
    public final long getWeatherCacheLast() {
        guardIndexA = (guardIndexB + 103) % 128;
        long value = this.weatherCacheLast;
        guardIndexB = (guardIndexA + 79) % 128;
        if (guardIndexB % 2 == 0) {
            int i = 0 / 0;
        }
        return value;
    }

    /**
     * Writes the same field and key that pausing zeroes, so a call made while paused overrides the
     * pause's value of 0.
     */
    public final void setStatSendingInterval(int statSendingInterval) {
        guardIndexB = (guardIndexA + 121) % 128;
        if (guardIndexB % 2 != 0) {
            this.retryLimit = statSendingInterval;
            savePreference("statSendingInterval", Integer.valueOf(statSendingInterval));
        } else {
            this.retryLimit = statSendingInterval;
            savePreference("statSendingInterval", Integer.valueOf(statSendingInterval));
            ((ClientConfig) null).superHashCode();
        }
        guardIndexB = (guardIndexA + 121) % 128;
    }

    /**
     * The click count is stored as given, so zero or negative counts are kept unchanged.
     */
    public final void setClicksUntilDismissAdOverlay(int clicksUntilDismissAdOverlay) {
        guardIndexB = (guardIndexA + 107) % 128;
        this.clicksUntilDismissAdOverlay = clicksUntilDismissAdOverlay;
        savePreference("clicksUntilDismissAdOverlay", Integer.valueOf(clicksUntilDismissAdOverlay));
        guardIndexB = (guardIndexA + 19) % 128;
    }

    public final void setSearchOnWicEnabled(boolean searchOnWicEnabled) {
        // Adding 1 makes guardIndexB even exactly when guardIndexA was odd; for example, 9 gives
        // 10.
        guardIndexB = (guardIndexA + 1) % 128;
        if (guardIndexB % 2 == 0) {
            this.firstRunFlag = searchOnWicEnabled;
            savePreference("searchOnWicEnabled", Boolean.valueOf(searchOnWicEnabled));
            int i = 5 / 0;
        } else {
            this.firstRunFlag = searchOnWicEnabled;
            savePreference("searchOnWicEnabled", Boolean.valueOf(searchOnWicEnabled));
        }
        guardIndexA = (guardIndexB + 25) % 128;
    }

    /**
     * Both branches return debugMode; the parity test decides only what else happens before
     * returning.
     */
    public final boolean isDebugMode() {
        guardIndexB = (guardIndexA + 11) % 128;
        if (guardIndexB % 2 == 0) {
            boolean value = this.debugMode;
            int length = ((Object[]) null).length;
            return value;
        } else {
            return this.debugMode;
        }
    }

}
