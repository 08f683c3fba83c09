/*
 * Holds the client's runtime settings as public mutable fields with defaults, and exposes final
 * getters and setters over them. Getters copy one field into a local and return that local, while
 * setters assign the field first and then hand the same value to putConfig or saveConfig under a
 * string key. Many accessor names do not match the field they read or write, so trust the body
 * rather than the name. Every accessor also advances the shared static counters guardIndexA and
 * guardIndexB, and nothing in the class synchronizes on them or on the setting fields.
 */
package com.calldorado.android;

import common.ConfigHandler;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.Setting;

public class ClientConfig {

    // The two static counters drive opaque branches; on some parities an accessor deliberately throws.
    public static int guardIndexA;
    public static final String logTag;
    public static int guardIndexB;
    public HostAppDataConfig hostAppConfig2;
    public int startAnimationCounter;
    public String weatherLocation;
    public String callInfoCache;
    public boolean cdoBetaMode;
    public boolean debugMode;
    public boolean offline;
    public long startTiming;
    public int priority;
    public int totalInterstitialDfpRequestCounter;
    public boolean blockIsMuteEnabled;
    public String adOverlayConfig;
    public int totalAftercallCounter;
    public int totalInterstitialControllerRequestCounter;
    public int adLoadCounter;
    public boolean manualSearch;
    public String userLabel;
    public String googlePlayReferral;
    public boolean contactImage;
    public String logLevelString = "";
    public int syncCount = 0;
    /**
     * Despite its name this is an int with default 1000, and getDispatchTimeoutMs returns it
     * unchanged.
     */
    public int blockTimeString = 1000;
    public boolean debugLogs = false;
    public int failureCount = 0;
    public int pendingCommFailedCount = 0;
    /**
     * Defaults to 5 and is returned by getRetryLimit; resetPendingCommFailed leaves it untouched.
     */
    public int communicationRetryCount = 5;
    public boolean newXmlLoaded = false;
    public String syncTrigger = "";
    public boolean adsEnabled = false;
    public String customIconJson = null;
    public int cfgWindowLocation = 1;
    public int cardLimit = -1;
    public int attemptCount = 0;
    public boolean adFreeMode = false;
    public boolean firstTimeWic = true;
    public boolean analyticsEnabled = true;
    public boolean bypassActionRec = false;
    public boolean backFromAppSettings = false;
    public boolean allowDuplicates = false;
    public boolean showNotifications = true;
    public boolean cfgPostLoading = true;
    public Setting currentSetting = null;
    /**
     * Final, so the monitor object keeps the same identity for the life of the instance, which any
     * synchronized block on it relies on.
     */
    public final Object contactSettingsLock = new Object();
    public Setting contactSettings = null;
    public boolean startInitCalled = false;
    public int willWaitForSms = 0;
    public boolean mustBlock = false;
    public boolean maybeCentral = false;
    public String hostAppBlockActivity = null;
    public int ringerVolume = 0;
    public int statBundleSize = 30;
    public boolean isNewUser = true;
    /**
     * Defaults to 150 and is what getMaxBufferSize returns.
     */
    public int sendStatsLimit = 150;
    public long scanTimer = 0L;
    public int favouriteCount = 0;
    public boolean favoriteTimeout = false;
    public boolean interstitialInApp = true;
    public int fanNumber = 0;
    public boolean allowRoamingMode = false;
    public int interstitialMaxTries = 5;
    public int infoCardDisplay = 0;
    public long lastAttemptTime = 0L;
    public boolean isRegistered = false;
    public boolean firstRunFlag = true;
    public String aftercallNotificationsList = "";
    public boolean willBlockInternationals = false;
    public boolean phoneStateEnabled = true;
    /**
     * Defaults to 4. setDispatchEventsInterval overwrites it without converting units or checking
     * the range.
     */
    public long batchIntervalSeconds = 4L;
    public String lastCallerName = "";
    public long debugAdRequestDelayInMs = 0L;
    public long lastDiauTs = 0L;
    public long lastSyncTime = 0L;
    public long lastStatTime = 0L;
    public long lastUpdateTime = 0L;
    public boolean blacklistVisible = false;
    public boolean blockAllButContactsAndWhitelist = false;
    public boolean contactsButWhiteListActivated = false;
    public boolean isOverlapSettingsActivated = true;
    public boolean supportEmailPublisherEnabled = false;
    /**
     * Placeholder address returned by getSupportEmailAddress until setSupportEmailAddress replaces
     * it.
     */
    public String supportEmail = "support@helpdesk.example";
    public boolean ltvEnabled = false;
    public int newsPointer = 0;
    public ConfigHandler configHandler;

    /**
     * Returns maybeCentral, which defaults to false. The field is read before the second counter
     * update, so that update cannot change the result.
     */
    public final boolean getCallerIdActive() {
        int guard = guardIndexB + 25;
        guardIndexA = guard % 128;
        boolean value = maybeCentral;
        if (guard % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int guard2 = guardIndexA + 113;
        guardIndexB = guard2 % 128;
        return value;
    }

    /**
     * Returns allowDuplicates, default false.
     */
    public final boolean getAllowDuplicates() {
        int guard = guardIndexB + 15;
        guardIndexA = guard % 128;
        boolean value = allowDuplicates;
        int guard2 = guardIndexA + 115;
        guardIndexB = guard2 % 128;
        if (guard2 % 2 == 0) {
            int trap = 61 / 0;
        }
        return value;
    }

    /**
     * Returns supportEmail, the field's default address until the setter runs.
     */
    public final String getSupportEmailAddress() {
        int guard = guardIndexA + 99;
        guardIndexB = guard % 128;
        String value = supportEmail;
        if (guard % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int guard2 = guardIndexA + 107;
        guardIndexB = guard2 % 128;
        return value;
    }

    /**
     * Returns showNotifications, default true.
     */
    public final boolean getShowNotifications() {
        int guard = guardIndexA + 25;
        guardIndexB = guard % 128;
        boolean value = showNotifications;
        if (guard % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns mustBlock, default false, rather than any field named for screen mode.
     */
    public final boolean getFullScreenMode() {
        int guard = guardIndexA + 103;
        guardIndexB = guard % 128;
        boolean value = mustBlock;
        if (guard % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns totalAftercallCounter. It has no initializer, so it is 0 until something assigns it.
     */
    public final int getConnectionState() {
        int guard = guardIndexB + 9;
        guardIndexA = guard % 128;
        int value = totalAftercallCounter;
        if (guard % 2 != 0) {
            int trap = 43 / 0;
        }
        return value;
    }

    /**
     * Writes true under "14DaysRetentionFireStatSent" but changes no field, so no getter in this
     * class reflects the mark.
     */
    public final void markFourteenDaysRetentionSent() {
        int guard = guardIndexB + 73;
        guardIndexA = guard % 128;
        putConfig("14DaysRetentionFireStatSent", true);
        if (guard % 2 != 0) {
            int trap = 6 / 0;
        }
    }

    /**
     * Assigns the field before calling putConfig under "willWaitForSms", so the in-memory value is
     * already updated even if that call throws.
     */
    public final void setWillWaitForSms(int willWaitForSms) {
        int guard = guardIndexB + 103;
        guardIndexA = guard % 128;
        this.willWaitForSms = willWaitForSms;
        putConfig("willWaitForSms", willWaitForSms);
        if (guard % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns scanTimer, default 0L.
     */
    public final long getLastRetryTime() {
        int guard = guardIndexA + 91;
        guardIndexB = guard % 128;
        long value = scanTimer;
        if (guard % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Returns isRegistered, default false; there is no setter for it in this class.
     */
    public final boolean getRegistered() {
        int guard = guardIndexA + 45;
        guardIndexB = guard % 128;
        boolean value = isRegistered;
        int guard2 = guardIndexB + 27;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * Returns googlePlayReferral, which has no initializer and so is null until assigned.
     */
    public final String getServerUrl() {
        int guard = guardIndexA + 5;
        guardIndexB = guard % 128;
        String value = googlePlayReferral;
        int guard2 = guardIndexB + 61;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * Returns ltvEnabled, default false.
     */
    public final boolean getPremiumOnly() {
        int guard = guardIndexB + 97;
        guardIndexA = guard % 128;
        boolean value = ltvEnabled;
        if (guard % 2 != 0) {
            int trap = 5 / 0;
        }
        int guard2 = guardIndexB + 73;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * Stores through saveConfig with a boxed Boolean, unlike the putConfig setters. The key is
     * spelled "isSupportEmailPubliserEnabled", and any reader must use that exact string.
     */
    public final void setSupportEmailPublisherEnabled(boolean isSupportEmailPublisherEnabled) {
        int guard = guardIndexB + 11;
        guardIndexA = guard % 128;
        this.supportEmailPublisherEnabled = isSupportEmailPublisherEnabled;
        saveConfig("isSupportEmailPubliserEnabled", Boolean.valueOf(isSupportEmailPublisherEnabled));
        int guard2 = guardIndexB + 21;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns isNewUser, default true.
     */
    public final boolean getSendAnalytics() {
        int guard = guardIndexB + 117;
        guardIndexA = guard % 128;
        boolean value = isNewUser;
        if (guard % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int guard2 = guardIndexA + 13;
        guardIndexB = guard2 % 128;
        if (guard2 % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns sendStatsLimit, 150 by default.
     */
    public final int getMaxBufferSize() {
        int guard = guardIndexB + 101;
        guardIndexA = guard % 128;
        int value = sendStatsLimit;
        int guard2 = guardIndexB + 119;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            int trap = 30 / 0;
        }
        return value;
    }

    /**
     * Returns adsEnabled, default false, so a false result comes from the ads flag, not from any
     * premium field.
     */
    public final boolean getPremiumUser() {
        int guard = guardIndexB + 43;
        guardIndexA = guard % 128;
        boolean value = adsEnabled;
        int guard2 = guardIndexB + 75;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            int trap = 65 / 0;
        }
        return value;
    }

    /**
     * Zeroes pendingCommFailedCount and writes 0 under "pendingCommFailedNew". failureCount and
     * attemptCount are left as they are.
     */
    public final void resetPendingCommFailed() {
        int guard = guardIndexA + 113;
        guardIndexB = guard % 128;
        pendingCommFailedCount = 0;
        putConfig("pendingCommFailedNew", 0);
        int guard2 = guardIndexA + 69;
        guardIndexB = guard2 % 128;
        if (guard2 % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns weatherLocation, which is null until assigned.
     */
    public final String getSessionToken() {
        int guard = guardIndexB + 11;
        guardIndexA = guard % 128;
        String value = weatherLocation;
        if (guard % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int guard2 = guardIndexB + 19;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * Returns newXmlLoaded, default false.
     */
    public final boolean getPromptShown() {
        int guard = guardIndexB + 7;
        guardIndexA = guard % 128;
        boolean value = newXmlLoaded;
        int guard2 = guardIndexB + 63;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns adFreeMode, default false.
     */
    public final boolean getCacheValid() {
        int guard = guardIndexB + 59;
        guardIndexA = guard % 128;
        boolean value = adFreeMode;
        int guard2 = guardIndexA + 11;
        guardIndexB = guard2 % 128;
        return value;
    }

    /**
     * Returns willBlockInternationals, default false.
     */
    public final boolean getPaused() {
        int guard = guardIndexA + 121;
        guardIndexB = guard % 128;
        boolean value = willBlockInternationals;
        int guard2 = guardIndexA + 37;
        guardIndexB = guard2 % 128;
        return value;
    }

    /**
     * Returns lastDiauTs, 0L until assigned.
     */
    public final long getRetentionStatTime() {
        int guard = guardIndexB + 37;
        guardIndexA = guard % 128;
        long value = lastDiauTs;
        int guard2 = guardIndexB + 111;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * Despite the method name, this assigns phoneStateEnabled. The boxed value is stored under
     * "tryHandshakeAgain".
     */
    public final void setTryHandshakeAgain(boolean phoneStateEnabled) {
        int guard = guardIndexB + 87;
        guardIndexA = guard % 128;
        this.phoneStateEnabled = phoneStateEnabled;
        putConfig("tryHandshakeAgain", Boolean.valueOf(phoneStateEnabled));
        int guard2 = guardIndexA + 3;
        guardIndexB = guard2 % 128;
    }

    /**
     * Returns cfgPostLoading, default true.
     */
    public final boolean getTutorialShown() {
        int guard = guardIndexA + 1;
        guardIndexB = guard % 128;
        boolean value = cfgPostLoading;
        if (guard % 2 == 0) {
            int trap = 87 / 0;
        }
        return value;
    }

    /**
     * Writes true under "7DaysRetentionFireStatSent" without touching a field.
     * getSevenDayRetentionFlag reads blockIsMuteEnabled, not this key.
     */
    public final void markSevenDaysRetentionSent() {
        int guard = guardIndexB + 97;
        guardIndexA = guard % 128;
        putConfig("7DaysRetentionFireStatSent", true);
        int guard2 = guardIndexB + 89;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns infoCardDisplay, default 0.
     */
    public final int getPendingRequests() {
        int guard = guardIndexB + 77;
        guardIndexA = guard % 128;
        int value = infoCardDisplay;
        if (guard % 2 != 0) {
            int trap = 87 / 0;
        }
        int guard2 = guardIndexA + 97;
        guardIndexB = guard2 % 128;
        return value;
    }

    /**
     * Returns lastCallerName, default empty. getLastCallerName reads a different field.
     */
    public final String getSupportPhone() {
        int guard = guardIndexA + 3;
        guardIndexB = guard % 128;
        String value = lastCallerName;
        int guard2 = guardIndexB + 61;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * A null argument is assigned and passed to putConfig as is, with no check.
     */
    public final void setCallInfoCache(String callInfoCache) {
        int guard = guardIndexA + 35;
        guardIndexB = guard % 128;
        this.callInfoCache = callInfoCache;
        putConfig("callInfoCache", callInfoCache);
        if (guard % 2 == 0) {
            int trap = 31 / 0;
        }
    }

    /**
     * Returns newsPointer, default 0.
     */
    public final int getRetryIndex() {
        int guard = guardIndexB + 73;
        guardIndexA = guard % 128;
        int value = newsPointer;
        int guard2 = guardIndexA + 23;
        guardIndexB = guard2 % 128;
        if (guard2 % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns hostAppBlockActivity, null by default, not lastCallerName.
     */
    public final String getLastCallerName() {
        int guard = guardIndexA + 119;
        guardIndexB = guard % 128;
        String value = hostAppBlockActivity;
        int guard2 = guardIndexA + 89;
        guardIndexB = guard2 % 128;
        return value;
    }

    /**
     * Logs through LogUtil.e with logTag before reading customIconJson, which defaults to null.
     * The logged text names getCustomIconJson, not this method.
     */
    public final String getCustomIconJson2() {
        int guard = guardIndexB + 119;
        guardIndexA = guard % 128;
        LogUtil.e(logTag, "getCustomIconJson()");
        String value = customIconJson;
        if (guard % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int guard2 = guardIndexB + 1;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            int trap = 56 / 0;
        }
        return value;
    }

    /**
     * Returns blockTimeString, 1000 unless reassigned.
     */
    public final int getDispatchTimeoutMs() {
        int guard = guardIndexA + 73;
        guardIndexB = guard % 128;
        int value = blockTimeString;
        if (guard % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int guard2 = guardIndexB + 43;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            int trap = 31 / 0;
        }
        return value;
    }

    /**
     * Assigns supportEmail and stores it through saveConfig under "supportEmailAddress". Any
     * string, including null, is accepted.
     */
    public final void setSupportEmailAddress(String supportEmail) {
        int guard = guardIndexA + 73;
        guardIndexB = guard % 128;
        this.supportEmail = supportEmail;
        saveConfig("supportEmailAddress", supportEmail);
        int guard2 = guardIndexB + 83;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns aftercallNotificationsList, default empty string.
     */
    public final String getErrorLabel() {
        int guard = guardIndexA + 35;
        guardIndexB = guard % 128;
        String value = aftercallNotificationsList;
        if (guard % 2 == 0) {
            int trap = 4 / 0;
        }
        int guard2 = guardIndexB + 9;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * Returns blockIsMuteEnabled, false until assigned because it has no initializer.
     */
    public final boolean getSevenDayRetentionFlag() {
        int guard = guardIndexA + 33;
        guardIndexB = guard % 128;
        boolean value = blockIsMuteEnabled;
        int guard2 = guardIndexB + 101;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * Returns manualSearch, not adsEnabled; use getPremiumUser for that field.
     */
    public final boolean getAdsEnabled() {
        int guard = guardIndexB + 17;
        guardIndexA = guard % 128;
        boolean value = manualSearch;
        int guard2 = guardIndexA + 61;
        guardIndexB = guard2 % 128;
        if (guard2 % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns failureCount, default 0; nothing in this class increments it.
     */
    public final int getFailureCount() {
        int guard = guardIndexB + 37;
        guardIndexA = guard % 128;
        int value = failureCount;
        if (guard % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Assigns batchIntervalSeconds and stores it under "dispatchEventsInterval". Zero and negative
     * values are kept as given.
     */
    public final void setDispatchEventsInterval(long dispatchEventsInterval) {
        int guard = guardIndexA + 95;
        guardIndexB = guard % 128;
        this.batchIntervalSeconds = dispatchEventsInterval;
        putConfig("dispatchEventsInterval", dispatchEventsInterval);
        int guard2 = guardIndexB + 65;
        guardIndexA = guard2 % 128;
    }

    /**
     * Stores under the all-lowercase key "contactimage" as a boxed Boolean.
     */
    public final void setContactImage(boolean contactimage) {
        int guard = guardIndexA + 77;
        guardIndexB = guard % 128;
        this.contactImage = contactimage;
        putConfig("contactimage", Boolean.valueOf(contactimage));
        if (guard % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int guard2 = guardIndexB + 19;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns firstRunFlag, default true; no method in this class clears it.
     */
    public final boolean getFirstRunFlag() {
        int guard = guardIndexB + 19;
        guardIndexA = guard % 128;
        boolean value = firstRunFlag;
        int guard2 = guardIndexB + 93;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Returns syncTrigger, default empty, not the separate userLabel field.
     */
    public final String getUserLabel() {
        int guard = guardIndexA + 25;
        guardIndexB = guard % 128;
        String value = syncTrigger;
        if (guard % 2 == 0) {
            int trap = 2 / 0;
        }
        return value;
    }

    /**
     * Returns communicationRetryCount, 5 by default.
     */
    public final int getRetryLimit() {
        int guard = guardIndexA + 105;
        guardIndexB = guard % 128;
        int value = communicationRetryCount;
        int guard2 = guardIndexB + 29;
        guardIndexA = guard2 % 128;
        return value;
    }

    /**
     * Returns lastAttemptTime, 0L until assigned.
     */
    public final long getLastDispatchTime() {
        int guard = guardIndexA + 109;
        guardIndexB = guard % 128;
        long value = lastAttemptTime;
        int guard2 = guardIndexB + 67;
        guardIndexA = guard2 % 128;
        if (guard2 % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Assigns the field before serializing, so the new reference is held even if toJson throws. A
     * null config is stored under "TempHostAppDataList" as the empty string rather than null.
     */
    public final void setHostAppDataConfig2(HostAppDataConfig hostAppConfig) {
        int guard = guardIndexA + 121;
        guardIndexB = guard % 128;
        hostAppConfig2 = hostAppConfig;
        String serialized;
        if (hostAppConfig == null) {
            serialized = "";
        } else {
            // Turns the config into its JSON form through HostAppDataConfig.toJson and stores the
            // resulting string.
            serialized = HostAppDataConfig.toJson(hostAppConfig).toString();
            int guard2 = guardIndexA + 99;
            guardIndexB = guard2 % 128;
        }
        putConfig("TempHostAppDataList", serialized);
        int guard3 = guardIndexB + 69;
        guardIndexA = guard3 % 128;
        if (guard3 % 2 != 0) {
            int trap = 76 / 0;
        }
    }

    /**
     * Assigns startAnimationCounter and passes the int to putConfig under "startAnimationCounter".
     */
    public final void setStartAnimationCounter(int startAnimationCounter) {
        int guard = guardIndexA + 5;
        guardIndexB = guard % 128;
        this.startAnimationCounter = startAnimationCounter;
        putConfig("startAnimationCounter", startAnimationCounter);
        if (guard % 2 == 0) {
            int trap = 64 / 0;
        }
    }

}
