/*
 * Holds a client's settings as public fields and exposes them through getters and setters, where
 * each setter writes the in-memory field and then persists the same value under a fixed preference
 * key through savePreference. Every accessor first advances the two static parity counters and
 * picks a branch from the result's parity, but both branches read or write the same field, so the
 * value returned or stored does not depend on the branch. getPackageInfo lazily parses a JSON
 * string from adConfig under packageInfoLock, and toString dumps every entry of adConfig sorted by
 * key. adConfig, and for isDispatchEvery15Min appContext, must be assigned before those methods
 * are called.
 */
package com.calldorado.android;

import android.content.Context;
import android.preference.PreferenceManager;

import app.broadcast.MigratingPreferences;
import com.calldorado.data.ClidStore;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and carry their defaults from the initializers below; the getters return them
 * unchanged, so code that writes a field directly skips savePreference and the stored copy keeps
 * its old value.
 */
public class ClientConfig {

    // Parity counters; the null dereferences and divisions by zero on odd or even branches are integrity traps.
    public static int guardIndexA;
    /**
     * Every update takes the sum modulo 128, so both counters stay within 0 to 127; being static
     * and updated without a lock, they are shared by all instances and threads, so which branch a
     * call takes depends on the whole call history.
     */
    public static int guardIndexB;

    public String weatherCache;
    public String callInfoCache;
    public boolean willBlockHidden;
    public String firstAppPackageName;
    public int extraCount;
    public boolean autoRunEnabled;
    public int totalLoadscreenStarted;
    public int totalTimeouts;
    public String storeId;
    public int sampleRate;
    public int currentTooltipCount;
    public String googlePlayReferral;
    public boolean hasShare;
    public boolean wifiAdsOnly;
    public boolean debugConfig;
    public int configValue = 0;
    public boolean debugMode = false;
    public int retryCount = 0;
    public int failureCount = 0;
    public String factsCache = "";
    public int communicationRetryCount = 5;
    public String reportUrl = "https://stats.example/r/Report.ashx";
    public String reOptinNotificationConditions = "";
    public boolean adFreeMode = false;
    public String cfgGuidInit = "0";
    public boolean autoDispatch = true;
    public boolean callLogEnabled = false;
    public String apid = null;
    public int lastErrorCode = 0;
    public Object cardLock = new Object();
    public Object prefsLock = new Object();
    public int cfgSleepTime = 0;
    public int cfgRetryCount = 2;
    public Context appContext = null;
    public int previousVersion = 0;
    /**
     * Held only by getPackageInfo, so that two threads finding packageInfo null do not both parse
     * and assign it.
     */
    public Object packageInfoLock = new Object();
    /**
     * Stays null until getPackageInfo parses a non-empty stored string, and is set back to null
     * when parsing fails, so a later call tries again.
     */
    public ClidStore packageInfo = null;
    public int cacheTtl = Integer.MAX_VALUE;
    public boolean tutelaEnabled = false;
    public boolean blockHomeEnabled = false;
    public boolean blockBackEnabled = false;
    public boolean googlePlayReferralSent = false;
    public String acceptedConditions = "";
    public String deviceId = null;
    public boolean interstitialLoadSuccess = false;
    public int pollIntervalSeconds = -1;
    public float rateSample = -1.0F;
    public long interstitialMinimumDelay = 2000L;
    public boolean callBlockerCommonSpammers = false;
    public boolean adsAllowed = false;
    public boolean callBlockerInternationalNumbers = false;
    public boolean resumeSync = true;
    public int aftercallsLoadedWithAd = 0;
    public long lastBlockTime = 0L;
    public boolean hasMopubConsent = false;
    public String lastErrorMessage = "";
    public long lastTimestamp = 0L;
    public int autoStartRequestCounter = 0;
    public boolean askAutoRun = false;
    public boolean callRecordingEnabled = true;
    public boolean phoneStateEnabled = true;
    public boolean missedCallEnabled = false;
    public boolean debugLogs = false;
    public boolean analyticsEnabled = false;
    public boolean crashReportingEnabled = false;
    public boolean httpsOnly = false;
    public boolean analyticsFlag = false;
    public boolean notificationsEnabled = false;
    public boolean cdoEnabled = false;
    public boolean callLogFlag = false;
    public boolean autoDispatchFlag = false;
    public int clicksUntilDismissAdOverlay = 2;
    /**
     * Backing store for getPackageInfo and toString; both dereference it, so it must be assigned
     * before either is called.
     */
    public MigratingPreferences adConfig;

    public final boolean isCallRecordingEnabled() {
        // Worked example: with guardIndexB at 0, i is 101, guardIndexA becomes 101 and i is odd,
        // so the else branch runs; with guardIndexB at 27, i is 128, guardIndexA becomes 0 and the
        // first branch runs.
        int i = guardIndexB + 101;
        guardIndexA = i % 128;
        boolean b;
        if (i % 2 == 0) {
            b = callRecordingEnabled;
        } else {
            b = callRecordingEnabled;
            ((ClientConfig) null).superHashCode();
        }
        return b;
    }

    public final int getCurrentTooltipCount() {
        int i = guardIndexB + 63;
        guardIndexA = i % 128;
        int value;
        if (i % 2 != 0) {
            value = currentTooltipCount;
            int length = ((Object[]) null).length;
        } else {
            value = currentTooltipCount;
        }
        // Second counter step; it swaps roles so guardIndexB is updated from guardIndexA, keeping
        // the pair moving together, and i2 is computed but not used.
        int i1 = guardIndexA + 13;
        guardIndexB = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public final String getApid() {
        int i = guardIndexB + 61;
        guardIndexA = i % 128;
        String s;
        if (i % 2 == 0) {
            s = this.apid;
        } else {
            s = this.apid;
            int length = ((Object[]) null).length;
        }
        return s;
    }

    public final ClidStore getPackageInfo() {
        synchronized (packageInfoLock) {
            // The check happens inside the lock, so a thread that waited on the lock sees the
            // value another thread just assigned and does not parse again.
            if (packageInfo == null) {
                try {
                    // A missing key falls back to the empty string, which the next check treats
                    // the same as null and leaves packageInfo null.
                    String jsonStr = adConfig.getString("packageInfo", "");
                    if (jsonStr != null && !jsonStr.isEmpty()) {
                        // new JSONObject throws JSONException on malformed text, and that case
                        // lands in the catch below.
                        packageInfo = ClidStore.fromJson(new JSONObject(jsonStr));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    packageInfo = null;
                }
            }
        }
        // The field is read after the lock is released, so the caller gets whatever packageInfo
        // holds at that moment, possibly null.
        return packageInfo;
    }

    public final void setLastCallCommitted(long j) {
        int i = guardIndexA + 119;
        guardIndexB = i % 128;
        if (i % 2 != 0) {
            // The field is assigned before savePreference, so if saving throws, the in-memory
            // value has already changed; the stored key keeps its spelling as written, and values
            // saved earlier are only found under that exact string.
            this.lastBlockTime = j;
            savePreference("lastCallCommited", Long.valueOf(j));
        } else {
            this.lastBlockTime = j;
            savePreference("lastCallCommited", Long.valueOf(j));
            int i1 = 88 / 0;
        }
        // The return on an even sum ends the method; otherwise control reaches the division after
        // it.
        int i1 = guardIndexB + 65;
        guardIndexA = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        int i2 = 66 / 0;
    }

    public final boolean isDebugConfig() {
        int i = guardIndexA + 63;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean b;
        if (i1 != 0) {
            b = debugConfig;
        } else {
            b = debugConfig;
            ((ClientConfig) null).superHashCode();
        }
        int i3 = guardIndexA + 109;
        guardIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 86 / 0;
            return b;
        }
        return b;
    }

    public final int getTotalTimeouts() {
        int i = guardIndexA + 51;
        guardIndexB = i % 128;
        int i1 = i % 2;
        int value = totalTimeouts;
        int i2 = guardIndexA + 37;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    /**
     * Sets the adFreeMode field, not a field named after the method, and stores true under the key
     * below; there is no way here to set it back to false.
     */
    public final void setWindowLastLocationSetFromWic() {
        int i = guardIndexB + 45;
        guardIndexA = i % 128;
        int i1 = i % 2;
        adFreeMode = true;
        savePreference("cfgWindowLastLocationSetFromWIC", Boolean.TRUE);
        int i2 = guardIndexB + 103;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Consent can only be turned on here; the field and its stored key both become true, with no
     * matching revoke method shown.
     */
    public final void grantMopubConsent() {
        int i = guardIndexA + 61;
        guardIndexB = i % 128;
        int i1 = i % 2;
        hasMopubConsent = true;
        savePreference("hasMopubConsent", Boolean.TRUE);
        int i2 = guardIndexA + 35;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    public final int getSampleRate() {
        int i = guardIndexB + 93;
        guardIndexA = i % 128;
        int value;
        if (i % 2 == 0) {
            value = sampleRate;
        } else {
            value = sampleRate;
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final int getCacheTtl() {
        int i = guardIndexB + 113;
        guardIndexA = i % 128;
        int i1 = i % 2;
        int value = cacheTtl;
        int i2 = guardIndexA + 27;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    public final int getCfgRetryCount() {
        int i = guardIndexB + 7;
        guardIndexA = i % 128;
        int i1 = i % 2;
        int value = cfgRetryCount;
        int i3 = guardIndexA + 81;
        guardIndexB = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public final boolean isResumeSync() {
        int i = guardIndexA + 67;
        guardIndexB = i % 128;
        boolean b;
        if (i % 2 == 0) {
            b = resumeSync;
            int length = ((Object[]) null).length;
        } else {
            b = resumeSync;
        }
        int i1 = guardIndexA + 109;
        guardIndexB = i1 % 128;
        if (i1 % 2 == 0) {
            ((ClientConfig) null).superHashCode();
            return b;
        }
        return b;
    }

    /**
     * Reads straight from the default shared preferences rather than from a cached field, so each
     * call reflects the current stored value.
     */
    public final boolean isDispatchEvery15Min() {
        int i = guardIndexA + 123;
        guardIndexB = i % 128;
        boolean b;
        if (i % 2 == 0) {
            // The fallback default differs by branch: with guardIndexA at 1, i is 124 (even) and a
            // missing key gives true; with guardIndexA at 0, i is 123 (odd) and a missing key
            // gives false. When the key is stored, both branches return the stored value.
            b = PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("dispatchEvery15Min", true);
        } else {
            b = PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("dispatchEvery15Min", false);
        }
        int i3 = guardIndexA + 107;
        guardIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return b;
        }
        return b;
    }

    public final int getConfigValue() {
        int i = guardIndexB + 37;
        guardIndexA = i % 128;
        int value;
        if (i % 2 == 0) {
            value = configValue;
        } else {
            value = configValue;
            int length = ((Object[]) null).length;
        }
        int i1 = guardIndexB + 59;
        guardIndexA = i1 % 128;
        if (i1 % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    public final int getExtraCount() {
        int i = guardIndexA + 19;
        guardIndexB = i % 128;
        int i1 = i % 2;
        int value = extraCount;
        int i2 = guardIndexB + 97;
        guardIndexA = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    /**
     * Stores into failureCount under the key "SCLID", so the field name and the key do not match;
     * readers of either must use these exact names.
     */
    public final void setSclid(int value) {
        int i = guardIndexB + 49;
        guardIndexA = i % 128;
        int i1 = i % 2;
        failureCount = value;
        savePreference("SCLID", Integer.valueOf(value));
        int i2 = guardIndexA + 113;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Only persists the flag; no field is updated, so nothing in this class returns it afterwards.
     */
    public final void setWasLastCallRecorded(boolean b) {
        int i = guardIndexA + 113;
        guardIndexB = i % 128;
        int i1 = i % 2;
        savePreference("wasLastCallRecorded", Boolean.valueOf(b));
        int i2 = guardIndexA + 29;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final int getPreviousVersion() {
        int i = guardIndexA + 5;
        guardIndexB = i % 128;
        int i1 = i % 2;
        int value = previousVersion;
        int i3 = guardIndexB + 27;
        guardIndexA = i3 % 128;
        if (i3 % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    public final boolean isCrashReportingEnabled() {
        int i = guardIndexA + 83;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean b = crashReportingEnabled;
        int i2 = guardIndexA + 87;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return b;
        }
        return b;
    }

    public final String getWeatherCache() {
        int i = guardIndexA + 33;
        guardIndexB = i % 128;
        String s;
        if (i % 2 == 0) {
            s = weatherCache;
            int length = ((Object[]) null).length;
        } else {
            s = weatherCache;
        }
        return s;
    }

    public final boolean isDebugLogs() {
        int i = guardIndexA + 25;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean b = debugLogs;
        int i2 = guardIndexB + 123;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 54 / 0;
            return b;
        }
        return b;
    }

    /**
     * Keeps the field and the stored copy in step; a null argument is assigned to the field as
     * given and handed to savePreference unchanged.
     */
    public final void setReOptinNotificationConditions(String str) {
        int i = guardIndexB + 47;
        guardIndexA = i % 128;
        if (i % 2 == 0) {
            reOptinNotificationConditions = str;
            savePreference("reOptinNotificationConditions", str);
        } else {
            reOptinNotificationConditions = str;
            savePreference("reOptinNotificationConditions", str);
            ((ClientConfig) null).superHashCode();
        }
        int i1 = guardIndexB + 35;
        guardIndexA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Writes willBlockHidden and its stored copy in the same order as the other setters, field
     * first.
     */
    public final void setWillBlockHidden(boolean b) {
        int i = guardIndexA + 53;
        guardIndexB = i % 128;
        if (i % 2 != 0) {
            willBlockHidden = b;
            savePreference("willBlockHidden", Boolean.valueOf(b));
        } else {
            willBlockHidden = b;
            savePreference("willBlockHidden", Boolean.valueOf(b));
            int i1 = 65 / 0;
        }
    }

    /**
     * Returns the field, which starts as the empty string rather than null until the setter
     * assigns something else.
     */
    public final String getReOptinNotificationConditions() {
        int i = guardIndexB + 71;
        guardIndexA = i % 128;
        String s;
        if (i % 2 != 0) {
            s = reOptinNotificationConditions;
            int length = ((Object[]) null).length;
        } else {
            s = reOptinNotificationConditions;
        }
        return s;
    }

    public final boolean isMissedCallEnabled() {
        int i = guardIndexA + 7;
        guardIndexB = i % 128;
        boolean b;
        if (i % 2 == 0) {
            b = missedCallEnabled;
            int length = ((Object[]) null).length;
        } else {
            b = missedCallEnabled;
        }
        int i1 = guardIndexA + 29;
        guardIndexB = i1 % 128;
        if (i1 % 2 != 0) {
            return b;
        }
        ((ClientConfig) null).superHashCode();
        return b;
    }

    public final String getCallInfoCache() {
        int i = guardIndexA + 13;
        guardIndexB = i % 128;
        String s;
        if (i % 2 != 0) {
            s = callInfoCache;
        } else {
            s = callInfoCache;
            ((ClientConfig) null).superHashCode();
        }
        int i1 = guardIndexB + 49;
        guardIndexA = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
            return s;
        }
        return s;
    }

    public final boolean isCallLogEnabled() {
        int i = guardIndexA + 53;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean b = callLogEnabled;
        int i2 = guardIndexB + 79;
        guardIndexA = i2 % 128;
        int i3 = i2 % 2;
        return b;
    }

    /**
     * Lists what is stored in adConfig, not the current field values, so fields changed directly
     * without savePreference do not show up here.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Entire client config:\n");
        // Copying into a TreeMap sorts the entries by key in natural order, so the output is
        // stable between calls; this needs every key to be a non-null, mutually comparable value,
        // which holds when the keys are strings.
        Iterator iterator = new TreeMap<>(adConfig.getAll()).entrySet().iterator();
        int i = guardIndexA + 65;
        guardIndexB = i % 128;
        int i1 = i % 2;
        // An empty store skips the loop and returns only the header line.
        while (iterator.hasNext()) {
            int i2 = guardIndexA + 43;
            guardIndexB = i2 % 128;
            int i3 = i2 % 2;
            // Each entry is written as a newline, key, "=", value and another newline, so
            // consecutive entries are separated by a blank line; for example, a single entry a=1
            // yields the header followed by an empty line and "a=1".
            Map.Entry entry = (Map.Entry) iterator.next();
            sb.append("\n");
            // The key is cast to String, so a store holding a non-string key would throw
            // ClassCastException here.
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("\n");
        }
        return sb.toString();
    }

    public final boolean isPhoneStateEnabled() {
        int i = guardIndexA + 37;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean b = phoneStateEnabled;
        int i2 = guardIndexB + 91;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 69 / 0;
            return b;
        }
        return b;
    }

    /**
     * Saved under "isBlockHomeEnabled", not under the field name; blockBackEnabled has no setter
     * in this class.
     */
    public final void setBlockHomeEnabled(boolean b) {
        int i = guardIndexB + 83;
        guardIndexA = i % 128;
        if (i % 2 == 0) {
            blockHomeEnabled = b;
            savePreference("isBlockHomeEnabled", Boolean.valueOf(b));
        } else {
            blockHomeEnabled = b;
            savePreference("isBlockHomeEnabled", Boolean.valueOf(b));
            int i1 = 51 / 0;
        }
        int i1 = guardIndexB + 55;
        guardIndexA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Starts as the empty string, so callers see "" rather than null until a value is assigned.
     */
    public final String getAcceptedConditions() {
        int i = guardIndexB + 61;
        guardIndexA = i % 128;
        String s;
        if (i % 2 != 0) {
            s = acceptedConditions;
            int i1 = 28 / 0;
        } else {
            s = acceptedConditions;
        }
        return s;
    }

    public final int getTotalLoadscreenStarted() {
        int i = guardIndexA + 27;
        guardIndexB = i % 128;
        int value;
        if (i % 2 != 0) {
            value = totalLoadscreenStarted;
        } else {
            value = totalLoadscreenStarted;
            ((ClientConfig) null).superHashCode();
        }
        int i1 = guardIndexA + 115;
        guardIndexB = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public final boolean isAutoRunEnabled() {
        int i = guardIndexA + 75;
        guardIndexB = i % 128;
        boolean b;
        if (i % 2 != 0) {
            b = autoRunEnabled;
        } else {
            b = autoRunEnabled;
            int i1 = 95 / 0;
        }
        return b;
    }

    public final boolean isAutoDispatch() {
        int i = guardIndexA + 53;
        guardIndexB = i % 128;
        boolean b;
        if (i % 2 != 0) {
            b = autoDispatch;
        } else {
            b = autoDispatch;
            int i1 = 60 / 0;
        }
        int i1 = guardIndexA + 5;
        guardIndexB = i1 % 128;
        if (i1 % 2 != 0) {
            return b;
        }
        int length = ((Object[]) null).length;
        return b;
    }

    /**
     * Stores into retryCount under the key "cstid", another place where the field name and the key
     * differ; cfgRetryCount and communicationRetryCount are separate fields and stay untouched.
     */
    public final void setCstid(int value) {
        int i = guardIndexA + 19;
        guardIndexB = i % 128;
        int i1 = i % 2;
        retryCount = value;
        savePreference("cstid", Integer.valueOf(value));
        int i2 = guardIndexA + 65;
        guardIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the string "0" until something assigns another value, since that is the initializer.
     */
    public final String getCfgGuidInit() {
        int i = guardIndexB + 85;
        guardIndexA = i % 128;
        String s;
        if (i % 2 != 0) {
            s = cfgGuidInit;
            int length = ((Object[]) null).length;
        } else {
            s = cfgGuidInit;
        }
        int i1 = guardIndexA + 111;
        guardIndexB = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    /**
     * The getter shares its name with the field hasShare; Java keeps fields and methods in
     * separate namespaces, so the call and the field access do not clash.
     */
    public final boolean hasShare() {
        int i = guardIndexA + 107;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean b = hasShare;
        int i2 = guardIndexA + 117;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
        return b;
    }

    /**
     * Returns null until firstAppPackageName is assigned, since the field has no initializer.
     */
    public final String getFirstAppPackageName() {
        int i = guardIndexB + 105;
        guardIndexA = i % 128;
        int i1 = i % 2;
        String s = firstAppPackageName;
        int i2 = guardIndexB + 119;
        guardIndexA = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    public final boolean isAnalyticsEnabled() {
        int i = guardIndexB + 15;
        guardIndexA = i % 128;
        boolean b;
        if (i % 2 == 0) {
            b = analyticsEnabled;
        } else {
            b = analyticsEnabled;
            int length = ((Object[]) null).length;
        }
        int i1 = guardIndexA + 45;
        guardIndexB = i1 % 128;
        if (i1 % 2 != 0) {
            return b;
        }
        int i2 = 87 / 0;
        return b;
    }

    /**
     * Returns the field as held in memory; there is no setter here, so changes come only from
     * assigning the public field.
     */
    public final String getReportUrl() {
        int i = guardIndexB + 13;
        guardIndexA = i % 128;
        int i1 = i % 2;
        String s = reportUrl;
        int i2 = guardIndexA + 43;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 59 / 0;
            return s;
        }
        return s;
    }
}
