/*
 * Holds a large set of client settings as public mutable fields, with accessors that read them and
 * setters that update a field and pass the same key and value to savePreference. Most methods also
 * advance two shared static counters, branchSeed and branchState, by adding a fixed step and
 * taking the remainder modulo 128, then test the parity of the result. Because the counters are
 * static, all instances and all calls share them, so the values they hold at any moment depend on
 * the order of every earlier call. Stored preferences are read through the prefs field, which
 * getDelayTime and isLastCallRecorded dereference directly.
 */
package com.calldorado.android;

import app.broadcast.MigratingPreferences;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Each field has an initialiser that acts as its default, except where no initialiser is given and
 * Java's zero, false or null applies. Setters write the field before the persisted copy. Most
 * getters read only the field and never consult prefs.
 */
public class ClientConfig {
    // Counters that drive the opaque branches in the accessors below
    public static int branchSeed;
    public static final String TAG;
    /**
     * Paired with branchSeed. Each step sets one counter to (other + step) % 128, so a written
     * counter lands in 0..127 as long as the one it was computed from was non-negative. Both start
     * at 0 as static defaults.
     */
    public static int branchState;
    public long weatherCacheTime;
    public int priority;
    public int lastCallCount;
    public boolean pendingData;
    public long lastRequestTime;
    public String sessionId;
    public int requestCount;
    public String language;
    public int responseCode;
    public boolean responseReceived;
    public String lastMessage;
    public String lastStatus;
    public String lastError;
    public int startCount = 0;
    public boolean nativeAction = true;
    public boolean initialized = false;
    public int actionCount = 0;
    public final Object lock = new Object();
    public int attemptCount = 0;
    public int successCount = 0;
    /**
     * Driven only by recordPendingCommFailure. It returns to 0 once it passes 10, and its value is
     * persisted under pendingCommFailedNew.
     */
    public int pendingCommFailedCount = 0;
    public int timeoutSeconds = 30;
    public int retryDelayMillis = 1000;
    public int errorCount = 0;
    public int maxAttempts = 4;
    public boolean sendEnabled = true;
    public String userId = "";
    public String appName = "";
    public boolean locationEnabled = false;
    /**
     * Starts at -1. setWindowLastWicLocation overwrites it and also persists a companion flag.
     */
    public int windowLastWicLocation = -1;
    public boolean showNotification = false;
    public boolean cfgIsOptInAccepted = true;
    public boolean debugLogging = false;
    public int fetchFailures = 0;
    /**
     * Starts as the string "0". setGuid replaces it only when given a non-null value.
     */
    public String cfgGuid = "0";
    public int cfgCtx = 10000;
    public int cfgCt = 34000;
    public int cfgRt = 11000;
    public int cfgPt = -1;
    public int cfgTt = 4000;
    public boolean autoDispatch = true;
    public boolean callAnswered = false;
    public int cfgRetryTime = 0;
    public boolean showAds = true;
    public boolean bypassActionRec = false;
    public boolean blockBackEnabled = false;
    public String p3Conditions = "";
    public String wicType = "";
    public boolean debugMode = false;
    public String deviceId = null;
    public boolean allowNotifications = false;
    public String tenjinConditions = "";
    public boolean hasTenjinRunOnce = false;
    public boolean preventAcIfBlocked = false;
    public long aftercallDelayThreshold = 3000L;
    /**
     * Starts at -1 and is what getRetryLimit2 returns.
     */
    public int pollIntervalSeconds = -1;
    public boolean guideListAlreadyCreated = false;
    public long favouriteTimestamp = 0L;
    public int fanNumber = 0;
    public boolean appVersionSent = false;
    public boolean waterfallRunning = false;
    public long lastAttemptTime = 0L;
    public long lastSuccessTime = 0L;
    public String appVersion = "";
    public String deviceId2 = "";
    public int pendingCount = 0;
    public long lastBlockTime = 0L;
    public int displayCount = 0;
    public String campaignId = "";
    public boolean analyticsEnabled2 = false;
    public String appVersionName = "";
    public int adSlots = 4;
    public boolean premiumUser = false;
    public boolean isFirstLaunch = false;
    public boolean extraOptionEnabled = false;
    public boolean defaultOptionEnabled = true;
    public boolean pendingOptionEnabled = false;
    public boolean onboardingDone = false;
    public boolean migrationDone = false;
    public int newsPointer = 0;
    /**
     * Has no initialiser, so it must be assigned before getDelayTime or isLastCallRecorded runs,
     * or those calls throw NullPointerException.
     */
    public MigratingPreferences prefs;

    /**
     * Stores whether the user accepted the opt-in.
     *
     * @param accepted true if user has opted in, false if not
     */
    public final void setOptInAccepted(boolean accepted) {
        // Both arms of the parity test log the new value, assign cfgIsOptInAccepted and persist it
        // under the key cfgIsOptInAccepted, so any change to what is stored must be made in each
        // arm. Worked step: with branchSeed at 0, next is 69, branchState becomes 69, and the odd
        // parity makes the first test true, selecting the first arm.
        int next = branchSeed + 69;
        branchState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            DebugLog.e(TAG, "cfgIsOptInAccepted = ".concat(String.valueOf(accepted)));
            cfgIsOptInAccepted = accepted;
            savePreference("cfgIsOptInAccepted", Boolean.valueOf(accepted));
        } else {
            DebugLog.e(TAG, "cfgIsOptInAccepted = ".concat(String.valueOf(accepted)));
            cfgIsOptInAccepted = accepted;
            savePreference("cfgIsOptInAccepted", Boolean.valueOf(accepted));
            try {
                int trap = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the stored "delay" date.
     */
    public final Date getDelayTime() {
        // The current time taken from Calendar is overwritten at once, so the result depends only
        // on the long read under "delay". Long.MAX_VALUE is the fallback argument passed, and if
        // prefs yields it, the Date lies far beyond any real time. The counter steps that follow
        // do not change the returned Date.
        Date time = Calendar.getInstance(TimeZone.getDefault()).getTime();
        time.setTime(prefs.getLong("delay", Long.MAX_VALUE));
        Date date = new Date(time.getTime());
        int next = branchState + 21;
        branchSeed = next % 128;
        int parity = next % 2;
        return date;
    }

    /**
     * Returns lastCallCount. Both counter steps read branchSeed and write branchState, so the
     * second write replaces the first. From branchSeed 0, branchState ends at 21 rather than 55.
     */
    public final int getLastCallCount() {
        int next = branchSeed + 55;
        branchState = next % 128;
        int parity = next % 2;
        int count = this.lastCallCount;
        int nextAfter = branchSeed + 21;
        branchState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 1 : 0) != 1) {
            return count;
        }
        try {
            int length = ((Object[]) null).length;
            return count;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the userId field, which defaults to the empty string. Every path that completes
     * normally returns the same value copied at the start.
     */
    public final String getUserId2() {
        int next = branchState + 105;
        branchSeed = next % 128;
        String value;
        if ((next % 2 != 0 ? 5 : 93) != 93) {
            value = userId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = userId;
        }
        int nextAfter = branchSeed + 17;
        branchState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((ClientConfig) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns retryDelayMillis, 1000 by default. Both steps start from branchSeed, so branchState
     * ends at (branchSeed + 3) % 128, for example 3 from 0.
     */
    public final int getRetryDelayMillis() {
        int next = branchSeed + 43;
        branchState = next % 128;
        int parity = next % 2;
        int delay = this.retryDelayMillis;
        int nextAfter = branchSeed + 3;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return delay;
    }

    /**
     * The value returned is the analyticsEnabled2 field, false by default. The two counter steps
     * chain: branchState is set from branchSeed and branchSeed from that new branchState, so from
     * 0 branchState becomes 47 and branchSeed becomes 58.
     */
    public final boolean isSessionValid() {
        int next = branchSeed + 47;
        branchState = next % 128;
        boolean value;
        if ((next % 2 == 0 ? 64 : 19) != 64) {
            value = analyticsEnabled2;
        } else {
            value = analyticsEnabled2;
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextAfter = branchState + 11;
        branchSeed = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return value;
    }

    /**
     * The value returned is fetchFailures, 0 by default. Both steps add 87 to an unchanged
     * branchSeed, so branchState ends at (branchSeed + 87) % 128.
     */
    public final int getMaxRetries2() {
        int next = branchSeed + 87;
        branchState = next % 128;
        int failures;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            failures = this.fetchFailures;
            try {
                int trap = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            failures = this.fetchFailures;
        }
        int nextAfter = branchSeed + 87;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return failures;
    }

    /**
     * The value returned is appVersionName. The appVersion field declared alongside it is not read
     * here. Only branchState is advanced.
     */
    public final String getAppVersion() {
        int next = branchSeed + 49;
        branchState = next % 128;
        String value;
        if ((next % 2 == 0 ? 23 : 8) != 8) {
            value = appVersionName;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = appVersionName;
        }
        return value;
    }

    /**
     * Returns locationEnabled, false by default. Only branchState changes, to (branchSeed + 7) %
     * 128.
     */
    public final boolean isLocationEnabled2() {
        int next = branchSeed + 7;
        branchState = next % 128;
        boolean value;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            value = locationEnabled;
        } else {
            value = locationEnabled;
            try {
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns pendingCount, 0 by default. The steps chain: from 0, branchState becomes 19 and then
     * branchSeed becomes 32.
     */
    public final int getPendingCount2() {
        int next = branchSeed + 19;
        branchState = next % 128;
        int count;
        if ((next % 2 == 0 ? 52 : 2) != 2) {
            count = this.pendingCount;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            count = this.pendingCount;
        }
        int nextAfter = branchState + 13;
        branchSeed = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return count;
    }

    /**
     * Returns sessionId, which has no initialiser and so is null until assigned elsewhere. Callers
     * must allow for null.
     */
    public final String getSessionId() {
        int next = branchSeed + 31;
        branchState = next % 128;
        String value;
        if ((next % 2 == 0 ? 15 : 89) != 15) {
            value = this.sessionId;
        } else {
            value = this.sessionId;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * The field is updated before the call to savePreference, so the in-memory value has already
     * changed if that call throws. The value is persisted under the key weatherCacheTime.
     */
    public final void setWeatherCacheTime(long weatherCacheTime) {
        int next = branchSeed + 29;
        branchState = next % 128;
        int parity = next % 2;
        this.weatherCacheTime = weatherCacheTime;
        savePreference("weatherCacheTime", Long.valueOf(weatherCacheTime));
        int nextAfter = branchState + 95;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 1 : 0) != 1) {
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
     * Returns sendEnabled, true by default. branchSeed is derived from branchState and then
     * branchState from the new branchSeed: from 0 they become 97 and then 112.
     */
    public final boolean isSendEnabled() {
        int next = branchState + 97;
        branchSeed = next % 128;
        int parity = next % 2;
        boolean value = this.sendEnabled;
        int nextAfter = branchSeed + 15;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return value;
    }

    /**
     * The flag returned is bypassActionRec, false by default. isShowNotification is the accessor
     * that reads the showNotification field.
     */
    public final boolean isNotificationShown() {
        int next = branchSeed + 19;
        branchState = next % 128;
        boolean value;
        if ((next % 2 == 0 ? 86 : 90) != 90) {
            value = bypassActionRec;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = bypassActionRec;
        }
        int nextAfter = branchState + 47;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 26 : 39) != 26) {
            return value;
        }
        try {
            int trap = 90 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns blockBackEnabled, false by default. Both steps read branchState and write
     * branchSeed, so branchSeed ends at (branchState + 35) % 128, which is 35 from 0.
     */
    public final boolean isFirstRun() {
        int next = branchState + 7;
        branchSeed = next % 128;
        int parity = next % 2;
        boolean value = this.blockBackEnabled;
        int nextAfter = branchState + 35;
        branchSeed = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return value;
    }

    /**
     * Returns lastBlockTime, which starts at 0L. branchState ends at (branchSeed + 55) % 128.
     */
    public final long getLastBlockTime() {
        int next = branchSeed + 123;
        branchState = next % 128;
        long value;
        if ((next % 2 == 0 ? 84 : 33) != 33) {
            value = this.lastBlockTime;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.lastBlockTime;
        }
        int nextAfter = branchSeed + 55;
        branchState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 81 : 99) != 99) {
            try {
                int trap = 21 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the wicType field unchanged, the empty string by default. Nothing is combined with
     * it to form the result.
     */
    public final String getCacheKey() {
        int next = branchState + 125;
        branchSeed = next % 128;
        String value;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            value = wicType;
        } else {
            value = wicType;
            try {
                int trap = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextAfter = branchState + 63;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 40 : 48) != 40) {
            return value;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The flag is kept in memory as debugLogging but persisted under the key report-issue-menu.
     * Both arms of the parity test assign and save, so a change to either the field or the key
     * must be made in both places.
     */
    public final void setReportIssueMenuEnabled(boolean reportIssue) {
        int next = branchSeed + 3;
        branchState = next % 128;
        if ((next % 2 == 0 ? 46 : 29) != 29) {
            debugLogging = reportIssue;
            savePreference("report-issue-menu", Boolean.valueOf(reportIssue));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            debugLogging = reportIssue;
            savePreference("report-issue-menu", Boolean.valueOf(reportIssue));
        }
    }

    /**
     * Returns actionCount, 0 by default. Both steps read branchState, so branchSeed ends at
     * (branchState + 21) % 128.
     */
    public final int getActionCount() {
        int next = branchState + 93;
        branchSeed = next % 128;
        int parity = next % 2;
        int count = this.actionCount;
        int nextAfter = branchState + 21;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 90 : 59) != 59) {
            try {
                int length = ((Object[]) null).length;
                return count;
            } catch (Throwable e) {
                throw e;
            }
        }
        return count;
    }

    /**
     * Returns fanNumber, 0 by default. The two steps leave branchState at (branchSeed + 39) % 128.
     */
    public final int getBatchSize2() {
        int next = branchSeed + 77;
        branchState = next % 128;
        int value;
        if ((next % 2 == 0 ? 86 : 97) != 97) {
            value = fanNumber;
            try {
                int trap = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = fanNumber;
        }
        int nextAfter = branchSeed + 39;
        branchState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int trap = 86 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns showNotification, false by default. Only branchState is advanced.
     */
    public final boolean isShowNotification() {
        int next = branchSeed + 57;
        branchState = next % 128;
        boolean value;
        if ((next % 2 == 0 ? 65 : 39) != 65) {
            value = showNotification;
        } else {
            value = showNotification;
            try {
                int trap = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns language, which has no initialiser and is null until assigned.
     */
    public final String getLanguage() {
        int next = branchSeed + 119;
        branchState = next % 128;
        String value;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            value = this.language;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.language;
        }
        return value;
    }

    /**
     * Returns campaignId, the empty string by default.
     */
    public final String getCampaignId() {
        int next = branchSeed + 93;
        branchState = next % 128;
        String value;
        if ((next % 2 == 0 ? 83 : 25) != 25) {
            value = campaignId;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = campaignId;
        }
        return value;
    }

    /**
     * A null guid is ignored: neither cfgGuid nor the stored preference changes, so the previous
     * value, "0" by default, remains. Any non-null string is accepted without further checks and
     * persisted under the key cfgGuid.
     */
    public final void setGuid(String guid) {
        int next = branchSeed + 25;
        branchState = next % 128;
        int parity = next % 2;
        // The test is equivalent to guid != null, and the counter steps inside it run only on that
        // path.
        if ((guid != null ? 0 : 1) == 0) {
            int nextInner = branchState + 25;
            branchSeed = nextInner % 128;
            int parityInner = nextInner % 2;
            cfgGuid = guid;
            savePreference("cfgGuid", guid);
            int nextAfter = branchState + 85;
            branchSeed = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        }
    }

    /**
     * Returns pendingData, which has no initialiser and so is false until assigned.
     */
    public final boolean isPendingData() {
        int next = branchSeed + 45;
        branchState = next % 128;
        int parity = next % 2;
        boolean value = this.pendingData;
        int nextAfter = branchSeed + 63;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return value;
    }

    /**
     * Returns pollIntervalSeconds, which reads -1 until the field has been assigned elsewhere.
     */
    public final int getRetryLimit2() {
        int next = branchSeed + 1;
        branchState = next % 128;
        int value;
        if ((next % 2 == 0 ? 79 : 36) != 36) {
            value = this.pollIntervalSeconds;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.pollIntervalSeconds;
        }
        int nextAfter = branchState + 123;
        branchSeed = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return value;
    }

    /**
     * Returns favouriteTimestamp, 0L by default. branchSeed is then derived from the branchState
     * set on entry.
     */
    public final long getLastUpdateTime2() {
        int next = branchSeed + 97;
        branchState = next % 128;
        long value;
        if ((next % 2 == 0 ? 71 : 36) != 71) {
            value = favouriteTimestamp;
        } else {
            value = favouriteTimestamp;
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextAfter = branchState + 109;
        branchSeed = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return value;
    }

    /**
     * Counts one more pending-communication failure, logs the incremented count and persists it. A
     * reset is triggered once the count passes a fixed threshold.
     */
    public final void recordPendingCommFailure() {
        pendingCommFailedCount++;
        DebugLog.e(TAG, new StringBuilder("pendingCommFailed").append(pendingCommFailedCount).toString());
        // The reset fires only when the count passes 10. From 10, the increment gives 11, the
        // count goes back to 0, resetServerAddresses(true) runs and 0 is saved. From 5, the count
        // becomes 6 and 6 is saved. Because the reset precedes the save, the stored value stays
        // within 0..10 as long as it began there.
        if ((pendingCommFailedCount > 10 ? 1 : 0) == 1) {
            int next = branchState + 111;
            branchSeed = next % 128;
            int parity = next % 2;
            pendingCommFailedCount = 0;
            resetServerAddresses(true);
        }
        // Runs on every call, so the persisted count matches the field whether or not a reset
        // happened.
        savePreference("pendingCommFailedNew", Integer.valueOf(pendingCommFailedCount));
        int nextAfter = branchState + 57;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 25 : 34) != 25) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns displayCount, 0 by default. branchState ends at (branchSeed + 23) % 128 because both
     * steps read branchSeed.
     */
    public final int getDisplayCount() {
        int next = branchSeed + 57;
        branchState = next % 128;
        int parity = next % 2;
        int count = this.displayCount;
        int nextAfter = branchSeed + 23;
        branchState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((ClientConfig) null).superHashCode();
                return count;
            } catch (Throwable e) {
                throw e;
            }
        }
        return count;
    }

    /**
     * The flag is saved as a Boolean under the key nativeActionString. Both arms of the parity
     * test assign and save, so changes must go into each.
     */
    public final void setNativeAction(boolean enabled) {
        int next = branchSeed + 39;
        branchState = next % 128;
        if ((next % 2 == 0 ? 68 : 20) != 68) {
            nativeAction = enabled;
            savePreference("nativeActionString", Boolean.valueOf(enabled));
        } else {
            nativeAction = enabled;
            savePreference("nativeActionString", Boolean.valueOf(enabled));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextAfter = branchSeed + 47;
        branchState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the p3Conditions field, the empty string by default.
     */
    public final String getSessionToken2() {
        int next = branchSeed + 91;
        branchState = next % 128;
        int parity = next % 2;
        String value = this.p3Conditions;
        int nextAfter = branchSeed + 41;
        branchState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets appVersionSent and persists Boolean.TRUE under the same key. Repeated calls store the
     * same true value, so calling it again is harmless to the stored state.
     */
    public final void markAppVersionSent() {
        int next = branchSeed + 91;
        branchState = next % 128;
        int parity = next % 2;
        appVersionSent = true;
        savePreference("appVersionSent", Boolean.TRUE);
        int nextAfter = branchSeed + 29;
        branchState = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 51 : 96) != 51) {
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
     * Returns deviceId2, which defaults to the empty string, unlike the separate deviceId field,
     * which defaults to null.
     */
    public final String getDeviceId2() {
        int next = branchSeed + 23;
        branchState = next % 128;
        int parity = next % 2;
        String value = this.deviceId2;
        int nextAfter = branchState + 7;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 47 : 66) != 66) {
            try {
                int trap = 18 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns debugMode, false by default. branchState ends at (branchSeed + 23) % 128 after
     * branchSeed was set from branchState.
     */
    public final boolean isDebugMode3() {
        int next = branchState + 9;
        branchSeed = next % 128;
        int parity = next % 2;
        boolean value = debugMode;
        int nextAfter = branchSeed + 23;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return value;
    }

    /**
     * Returns the guideListAlreadyCreated field, false by default. Both steps read branchState and
     * write branchSeed.
     */
    public final boolean isWifiOnly() {
        int next = branchState + 75;
        branchSeed = next % 128;
        int parity = next % 2;
        boolean value = guideListAlreadyCreated;
        int nextAfter = branchState + 109;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 96 : 11) != 96) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes two preferences: the position under cfgWindowLastWICLocation and Boolean.TRUE under
     * cfgWindowLastLocationSetFromWIC. The flag is written for every value passed, including -1,
     * the field's default. Both arms repeat these writes.
     */
    public final void setWindowLastWicLocation(int windowLastWicLocation) {
        int next = branchState + 89;
        branchSeed = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            this.windowLastWicLocation = windowLastWicLocation;
            savePreference("cfgWindowLastWICLocation", Integer.valueOf(windowLastWicLocation));
            savePreference("cfgWindowLastLocationSetFromWIC", Boolean.TRUE);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.windowLastWicLocation = windowLastWicLocation;
            savePreference("cfgWindowLastWICLocation", Integer.valueOf(windowLastWicLocation));
            savePreference("cfgWindowLastLocationSetFromWIC", Boolean.TRUE);
        }
        int nextAfter = branchSeed + 25;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Updates showAds and persists it under the same key. The counter steps around it do not
     * affect what is stored.
     */
    public final void setShowAds(boolean showAds) {
        int next = branchSeed + 71;
        branchState = next % 128;
        int parity = next % 2;
        this.showAds = showAds;
        savePreference("showAds", Boolean.valueOf(showAds));
        int nextAfter = branchSeed + 93;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Returns adSlots, 4 by default. branchSeed ends at (branchState + 55) % 128.
     */
    public final int getAdSlots() {
        int next = branchState + 121;
        branchSeed = next % 128;
        int parity = next % 2;
        int slots = this.adSlots;
        int nextAfter = branchState + 55;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return slots;
            } catch (Throwable e) {
                throw e;
            }
        }
        return slots;
    }

    /**
     * Returns priority, which has no initialiser and so is 0 until assigned.
     */
    public final int getPriority() {
        int next = branchState + 125;
        branchSeed = next % 128;
        int value;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            value = priority;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = priority;
        }
        return value;
    }

    /**
     * Unlike the field getters, this reads the wasLastCallRecorded preference from prefs on every
     * call, passing false as the fallback. No field caches the result.
     */
    public final boolean isLastCallRecorded() {
        int next = branchSeed + 109;
        branchState = next % 128;
        if (next % 2 == 0) {}
        return prefs.getBoolean("wasLastCallRecorded", false);
    }

    /**
     * Returns appName, the empty string by default.
     */
    public final String getAppName() {
        int next = branchState + 65;
        branchSeed = next % 128;
        String value;
        if ((next % 2 != 0 ? 84 : 44) != 44) {
            value = appName;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = appName;
        }
        return value;
    }

    /**
     * Any int is accepted, negative ones included, with no range check. It is stored in the field
     * and persisted under newsPointer.
     */
    public final void setNewsPointer(int newsPointer) {
        int next = branchSeed + 123;
        branchState = next % 128;
        int parity = next % 2;
        this.newsPointer = newsPointer;
        savePreference("newsPointer", Integer.valueOf(newsPointer));
        int nextAfter = branchState + 71;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 12 : 0) != 12) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both arms assign waterfallRunning and persist it under the key isWaterfallRunning, so edits
     * to what is stored belong in each arm.
     */
    public final void setWaterfallRunning(boolean running) {
        int next = branchState + 25;
        branchSeed = next % 128;
        int branch = next % 2 != 0 ? 33 : 66;
        int zero = 0;
        if (branch != 66) {
            waterfallRunning = running;
            savePreference("isWaterfallRunning", Boolean.valueOf(running));
            try {
                int trap = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            waterfallRunning = running;
            savePreference("isWaterfallRunning", Boolean.valueOf(running));
        }
        int nextAfter = branchState + 89;
        branchSeed = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
