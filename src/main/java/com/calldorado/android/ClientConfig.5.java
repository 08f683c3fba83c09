/*
 * Holds a client's runtime settings as public fields and keeps chosen ones in step with stored
 * preferences: setters write the field first and then persist it under a fixed key through
 * savePreference or putPreference. The server config and the search are parsed from JSON strings
 * in the adConfig store on first request and then cached, each under its own lock. Nearly every
 * accessor also advances the two shared static counters, adding a fixed odd constant to one and
 * storing the sum modulo 128 in the other, and picks a branch by the parity of that sum.
 * migrateSharedPreferences needs appContext and adConfig assigned before it runs.
 */
package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calldorado.data.ReportConfig;
import com.calldorado.data.Search;
import com.calldorado.util.ContextUtil;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.broadcast.MigratingPreferences;

public class ClientConfig {
    // Counters that steer the branch checks spread through the getters and setters
    public static int branchCounter;
    public static final String logTag = "ClientConfig";
    /**
     * Partner of branchCounter: each method reads one counter and writes the other. Both start at
     * 0, and every write is a non-negative sum taken modulo 128, so both stay within 0..127.
     */
    public static int branchState;
    public Search currentSearch;
    public long sessionStart;
    public boolean autoRunEnabled;
    public boolean willBlockInternationals;
    public boolean disabled;
    public int retentionClusterId;
    public int maxPerSession;
    public int clientTheme;
    public int sessionDelay;
    public String abTestNumbers;
    public boolean adPrioManagerEnabled;
    public String adOverlayConfig;
    public boolean profileVisible;
    public boolean autoBannerEnabled;
    public long cliptimeout;
    public String clientGuideStatus;
    public int serviceTimeoutLength;
    public boolean isRedialEnabled;
    public String isoCode = "";
    public int licenseAccount = 0;
    public boolean swipingEnabled = true;
    public boolean staging = false;
    public String deviceId = null;
    public int sstId = 0;
    /**
     * Guards the lazy parse of serverConfig in getServerConfig.
     */
    public final Object stateLock = new Object();
    public final Object lock = new Object();
    public String syncTrigger = "";
    /**
     * Starts at Long.MAX_VALUE, the latest representable time, until a value is assigned.
     */
    public long reOptinActivationDate = Long.MAX_VALUE;
    public boolean cfgSrvHandshakeEx = false;
    public boolean isFirstTimeOverlayDialog = true;
    public boolean cfgIsOptInAccepted = true;
    public boolean callerIdEnabled = true;
    public boolean configFetched = false;
    public int infoCardDisplay = 0;
    public String cfgGuidInit = "0";
    public int cfgCtx = 10000;
    /**
     * Guards the lazy parse of currentSearch in getSearch. Unlike the other two locks this field
     * is not final, so reassigning it would let two threads synchronize on different objects.
     */
    public Object cardLock = new Object();
    public long lastRun = 0L;
    public int abTestGroup = 1;
    public boolean noNetwork = false;
    public Context appContext = null;
    /**
     * Null means not yet parsed. getServerConfig fills it from the stored JSON string.
     */
    public ReportConfig serverConfig = null;
    public boolean demoMode = false;
    public boolean delayedResponseMode = false;
    public boolean killStaging = false;
    public boolean firstRunDone = false;
    /**
     * Starts at Integer.MAX_VALUE until assigned.
     */
    public int maxPerDay = Integer.MAX_VALUE;
    public boolean manualSearch = false;
    public boolean isNewUser = true;
    public long debugAdRequestDelayInMs = 0L;
    public int sampleRate = 150;
    public String advertisingId = null;
    public boolean printDebug = false;
    public boolean hasTenjinRunOnce = false;
    public long lastSyncTime = 0L;
    public long firstSyncTime = 0L;
    public int cardType = 0;
    public int totalInterstitialSuccess = 0;
    public int totalInterstitialFailed = 0;
    public long endTiming = 0L;
    public int aftercallsLoadedWithAd = 0;
    public boolean recordingEnabled = false;
    /**
     * Starts at -1, the same value getCustomModeValue returns when custom mode is off.
     */
    public int customModeValue = -1;
    public int defaultWicDelay = 200;
    public String supportUrl = null;
    public boolean shouldDisplayDeleteMyData = false;
    public long weatherCacheTime = 0L;
    public boolean supportEmailServerEnabled = false;
    public boolean deleteMyDataVisible = false;
    public String supportEmail = "support@vendor.example";
    public int cardFreq = 4;
    public int maxAttempts = 4;
    public int adSlots = 4;
    public boolean notificationsEnabled = true;
    public boolean allowNotifications = true;
    public boolean willBlockHidden = false;
    public int lastErrorCode = 0;
    /**
     * Preference store read by getServerConfig, getSearch and hasSevenDayRetentionFireStatSent and
     * filled by migrateSharedPreferences. It must be assigned before any of them runs.
     */
    public MigratingPreferences adConfig;

    /**
     * Returns endTiming. The step only updates branchCounter: with branchState 0 the sum is 15, so
     * branchCounter becomes 15. Both branches read the same field.
     */
    public final long getEndTiming() {
        int step = branchState + 15;
        branchCounter = step % 128;
        long endTiming;
        if (step % 2 == 0) {
            endTiming = this.endTiming;
        } else {
            endTiming = this.endTiming;
            ((ClientConfig) null).guardHashCode();
        }
        // Only branchCounter changes here: the parity is computed but never used, so the returned
        // value is unaffected.
        int nextStep = branchState + 33;
        branchCounter = nextStep % 128;
        int parity = nextStep % 2;
        return endTiming;
    }

    public final int getLastErrorCode() {
        int step = branchState + 3;
        branchCounter = step % 128;
        int lastErrorCode;
        if (step % 2 == 0) {
            lastErrorCode = this.lastErrorCode;
        } else {
            lastErrorCode = this.lastErrorCode;
            int length = ((Object[]) null).length;
        }
        int nextStep = branchState + 7;
        branchCounter = nextStep % 128;
        int parity = nextStep % 2;
        return lastErrorCode;
    }

    public final boolean getWillBlockHidden() {
        int step = branchCounter + 83;
        branchState = step % 128;
        boolean willBlockHidden;
        if (step % 2 != 0) {
            willBlockHidden = this.willBlockHidden;
        } else {
            willBlockHidden = this.willBlockHidden;
            ((ClientConfig) null).guardHashCode();
        }
        return willBlockHidden;
    }

    /**
     * Reads the field once, then writes branchState twice, and the last write wins: with
     * branchCounter 10, branchState becomes 43 and then 101.
     */
    public final long getReOptinActivationDate() {
        int step = branchCounter + 33;
        branchState = step % 128;
        int parity = step % 2;
        long activationDate = reOptinActivationDate;
        int nextStep = branchCounter + 91;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 93 / 0;
            return activationDate;
        }
        return activationDate;
    }

    /**
     * Persists through putPreference under "isSupportEmailServerEnabled", a key that differs from
     * the field name, while most other setters call savePreference.
     */
    public final void setSupportEmailServerEnabled(boolean supportEmailServerEnabled) {
        int step = branchState + 55;
        branchCounter = step % 128;
        int parity = step % 2;
        this.supportEmailServerEnabled = supportEmailServerEnabled;
        putPreference("isSupportEmailServerEnabled", Boolean.valueOf(supportEmailServerEnabled));
        int nextStep = branchState + 105;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Stores the count in the field and under the "aftercallsLoadedWithAd" key, so the getter and
     * the stored value agree after the call.
     */
    public final void setAftercallsLoadedWithAd(int count) {
        int step = branchCounter + 89;
        branchState = step % 128;
        int parity = step % 2;
        this.aftercallsLoadedWithAd = count;
        savePreference("aftercallsLoadedWithAd", Integer.valueOf(count));
        int nextStep = branchCounter + 119;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Copies every Integer, String, Boolean, Long and Float entry from the old "calldorado"
     * preferences file into adConfig, marks the copy done, then deletes the old file. The mode
     * passed to getSharedPreferences, 1 or 0, depends on the parity of step.
     */
    public void migrateSharedPreferences() {
        int step = branchState + 1;
        branchCounter = step % 128;
        SharedPreferences oldSharedPreferences;
        if (step % 2 != 0) {
            ContextUtil.check(appContext);
            oldSharedPreferences = appContext.getSharedPreferences("calldorado", 1);
        } else {
            ContextUtil.check(appContext);
            oldSharedPreferences = appContext.getSharedPreferences("calldorado", 0);
        }

        // One editor collects every copied entry, so they are all written together in the single
        // commit below.
        SharedPreferences.Editor editor = adConfig.edit();
        // Values of any other type, such as a string set, match none of the instanceof checks and
        // are left out of the copy.
        Map<String, ?> allEntries = oldSharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                editor.putInt(key, ((Integer) value).intValue());
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Long) {
                int longStep = branchCounter + 29;
                branchState = longStep % 128;
                editor.putLong(key, ((Long) value).longValue());
                if (longStep % 2 == 0) {
                    ((ClientConfig) null).guardHashCode();
                }
            } else {
                // An entry that is neither Long nor Float only advances the counters below and is
                // not copied.
                if (value instanceof Float) {
                    int floatStep = branchState + 21;
                    branchCounter = floatStep % 128;
                    editor.putFloat(key, ((Float) value).floatValue());
                    if (floatStep % 2 != 0) {
                        ((ClientConfig) null).guardHashCode();
                    }
                }
                int otherStep = branchCounter + 55;
                branchState = otherStep % 128;
                int otherParity = otherStep % 2;
            }
        }
        // The marker is written in the same commit as the copied values, so it is stored only
        // together with them.
        editor.putBoolean("hasMigrated", true);
        // commit writes synchronously, so the copied values reach storage before the next line
        // removes the old file.
        editor.commit();
        MigratingPreferences.deletePrefsFile(appContext, "calldorado");
    }

    /**
     * Returns sessionStart. Its step is taken from branchState and written to branchCounter.
     */
    public final long getSessionStart() {
        int step = branchState + 39;
        branchCounter = step % 128;
        long sessionStart;
        if (step % 2 == 0) {
            sessionStart = this.sessionStart;
        } else {
            sessionStart = this.sessionStart;
            int trap = 79 / 0;
        }
        int nextStep = branchCounter + 123;
        branchState = nextStep % 128;
        int parity = nextStep % 2;
        return sessionStart;
    }

    /**
     * Returns firstSyncTime unchanged. Only the counters move.
     */
    public final long getFirstSyncTime() {
        int step = branchCounter + 61;
        branchState = step % 128;
        long firstSyncTime;
        if (step % 2 == 0) {
            firstSyncTime = this.firstSyncTime;
            int length = ((Object[]) null).length;
        } else {
            firstSyncTime = this.firstSyncTime;
        }
        int nextStep = branchCounter + 9;
        branchState = nextStep % 128;
        int parity = nextStep % 2;
        return firstSyncTime;
    }

    /**
     * Returns null until supportUrl is assigned, since the field starts as null.
     */
    public final String getSupportUrl() {
        int step = branchCounter + 97;
        branchState = step % 128;
        String supportUrl;
        if (step % 2 != 0) {
            supportUrl = this.supportUrl;
        } else {
            supportUrl = this.supportUrl;
            ((ClientConfig) null).guardHashCode();
        }
        return supportUrl;
    }

    /**
     * Both branches assign the field and persist it under "defaultWicDelay".
     */
    public final void setDefaultWicDelay(int wicDelay) {
        int step = branchCounter + 89;
        branchState = step % 128;
        if (step % 2 == 0) {
            defaultWicDelay = wicDelay;
            savePreference("defaultWicDelay", Integer.valueOf(wicDelay));
            int length = ((Object[]) null).length;
        } else {
            defaultWicDelay = wicDelay;
            savePreference("defaultWicDelay", Integer.valueOf(wicDelay));
        }
        int nextStep = branchCounter + 17;
        branchState = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Persists under the all-lowercase key "sstid", not the field name.
     */
    public final void setSstId(int sstId) {
        int step = branchState + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        this.sstId = sstId;
        savePreference("sstid", Integer.valueOf(sstId));
        int nextStep = branchState + 65;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The parity test has an empty body, so the only effects are the counter update, clearing the
     * field and storing FALSE.
     */
    public final void resetNoNetwork() {
        int step = branchCounter + 71;
        branchState = step % 128;
        if (step % 2 == 0) {}
        noNetwork = false;
        savePreference("noNetwork", Boolean.FALSE);
    }

    /**
     * The stored preference is always TRUE, but the field takes the parity of step: branchState 1
     * gives 86, which is even, so the field is true; branchState 0 gives 85, so the field is
     * false.
     */
    public final void setHasTenjinRunOnce() {
        int step = branchState + 85;
        branchCounter = step % 128;
        hasTenjinRunOnce = step % 2 == 0;
        savePreference("hasTenjinRunOnce", Boolean.TRUE);
    }

    /**
     * Clears the first-time flag in memory and in storage, so later reads of either give false.
     */
    public final void resetFirstTimeOverlayDialog() {
        int step = branchState + 71;
        branchCounter = step % 128;
        int parity = step % 2;
        isFirstTimeOverlayDialog = false;
        savePreference("isFirstTimeOverlayDialog", Boolean.valueOf(false));
        int nextStep = branchState + 9;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The second step reads the branchCounter value just written: with branchState 0,
     * branchCounter becomes 109 and branchState becomes (109 + 81) % 128 = 62.
     */
    public final boolean getAllowNotifications() {
        int step = branchState + 109;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean allowNotifications = this.allowNotifications;
        int nextStep = branchCounter + 81;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return allowNotifications;
    }

    /**
     * Persists under the key "useAb", not the field name. Both branches store the same value.
     */
    public final void setAbTestGroup(int abTestGroup) {
        int step = branchCounter + 51;
        branchState = step % 128;
        if (step % 2 == 0) {
            this.abTestGroup = abTestGroup;
            savePreference("useAb", Integer.valueOf(abTestGroup));
            ((ClientConfig) null).guardHashCode();
        } else {
            this.abTestGroup = abTestGroup;
            savePreference("useAb", Integer.valueOf(abTestGroup));
        }
        int nextStep = branchState + 45;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClientConfig) null).guardHashCode();
            return;
        }
    }

    /**
     * Persists under "cfgCTX", whose capitalization differs from the field cfgCtx.
     */
    public final void setCfgCtx(int ctx) {
        int step = branchState + 7;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            cfgCtx = ctx;
            savePreference("cfgCTX", Integer.valueOf(ctx));
        } else {
            cfgCtx = ctx;
            savePreference("cfgCTX", Integer.valueOf(ctx));
            int length = ((Object[]) null).length;
        }
        int nextStep = branchState + 9;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int trap = 95 / 0;
    }

    /**
     * Returns the field as read before the second counter step, whichever branch follows.
     */
    public final boolean getShouldDisplayDeleteMyData() {
        int step = branchCounter + 97;
        branchState = step % 128;
        int parity = step % 2;
        boolean shouldDisplay = shouldDisplayDeleteMyData;
        int nextStep = branchState + 43;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return shouldDisplay;
        }
        return shouldDisplay;
    }

    /**
     * Returns customModeValue only when isCustomModeEnabled() is true. Otherwise it returns -1
     * whatever value is stored.
     */
    public final int getCustomModeValue() {
        int step = branchState + 43;
        branchCounter = step % 128;
        int parity = step % 2;
        if (isCustomModeEnabled()) {
            int value = customModeValue;
            int valueStep = branchCounter + 35;
            branchState = valueStep % 128;
            if (valueStep % 2 == 0) {
                int trap = 11 / 0;
                return value;
            }
            return value;
        }
        // This path writes branchState twice from the same branchCounter, so only the second sum
        // remains: with branchCounter 5, branchState ends at 48.
        int disabledStep = branchCounter + 61;
        branchState = disabledStep % 128;
        int disabledParity = disabledStep % 2;
        int returnStep = branchCounter + 43;
        branchState = returnStep % 128;
        int returnParity = returnStep % 2;
        return -1;
    }

    /**
     * Returns the in-memory count, which setAftercallsLoadedWithAd keeps equal to the stored one.
     */
    public final int getAftercallsLoadedWithAd() {
        int step = branchState + 81;
        branchCounter = step % 128;
        int parity = step % 2;
        int count = this.aftercallsLoadedWithAd;
        int nextStep = branchState + 1;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return count;
    }

    /**
     * Returns null until advertisingId is assigned.
     */
    public final String getAdvertisingId() {
        int step = branchState + 39;
        branchCounter = step % 128;
        String advertisingId;
        if (step % 2 == 0) {
            advertisingId = this.advertisingId;
        } else {
            advertisingId = this.advertisingId;
            int trap = 74 / 0;
        }
        int nextStep = branchCounter + 69;
        branchState = nextStep % 128;
        int parity = nextStep % 2;
        return advertisingId;
    }

    /**
     * Persists the value as a Long under "lastRun".
     */
    public final void setLastRun(long lastRun) {
        int step = branchCounter + 23;
        branchState = step % 128;
        int parity = step % 2;
        this.lastRun = lastRun;
        savePreference("lastRun", Long.valueOf(lastRun));
        int nextStep = branchState + 7;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Writes to the app's default shared preferences rather than adConfig, using apply, which
     * saves asynchronously. No field of this object holds the value, so readers must use that same
     * default store.
     */
    public final void setDispatchEvery15Min(boolean dispatchEvery15Min) {
        int step = branchCounter + 29;
        branchState = step % 128;
        if (step % 2 != 0) {
            PreferenceManager.getDefaultSharedPreferences(appContext).edit().putBoolean("dispatchEvery15Min", dispatchEvery15Min).apply();
        } else {
            PreferenceManager.getDefaultSharedPreferences(appContext).edit().putBoolean("dispatchEvery15Min", dispatchEvery15Min).apply();
            ((ClientConfig) null).guardHashCode();
        }
    }

    /**
     * On first use, parses the "serverAdresse" string from adConfig into a ReportConfig. An empty
     * string leaves serverConfig null, and malformed JSON prints the stack trace and resets it to
     * null. In both cases the next call tries the parse again.
     */
    public final ReportConfig getServerConfig() {
        synchronized (stateLock) {
            if (serverConfig == null) {
                try {
                    String str = adConfig.getString("serverAdresse", "");
                    if (str != null && !str.isEmpty()) {
                        serverConfig = ReportConfig.fromJson(new JSONObject(str));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    serverConfig = null;
                }
            }
        }
        return serverConfig;
    }

    /**
     * Returns willBlockInternationals. Both counter steps start from branchState, so branchCounter
     * ends as (branchState + 99) % 128.
     */
    public final boolean getWillBlockInternationals() {
        int step = branchState + 95;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean willBlock = willBlockInternationals;
        int nextStep = branchState + 99;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return willBlock;
    }

    /**
     * Returns configFetched as read in the first branch. The later step only changes
     * branchCounter.
     */
    public final boolean getConfigFetched() {
        int step = branchCounter + 117;
        branchState = step % 128;
        boolean configFetched;
        if (step % 2 != 0) {
            configFetched = this.configFetched;
        } else {
            configFetched = this.configFetched;
            int length = ((Object[]) null).length;
        }
        int nextStep = branchState + 15;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return configFetched;
        }
        int length = ((Object[]) null).length;
        return configFetched;
    }

    /**
     * Returns isRedialEnabled. Its step is taken from branchCounter and written to branchState.
     */
    public final boolean getIsRedialEnabled() {
        int step = branchCounter + 99;
        branchState = step % 128;
        boolean isRedialEnabled;
        if (step % 2 == 0) {
            isRedialEnabled = this.isRedialEnabled;
            ((ClientConfig) null).guardHashCode();
        } else {
            isRedialEnabled = this.isRedialEnabled;
        }
        return isRedialEnabled;
    }

    /**
     * Stores the trigger string in the field and under "syncTrigger".
     */
    public final void setSyncTrigger(String syncTrigger) {
        int step = branchCounter + 77;
        branchState = step % 128;
        int parity = step % 2;
        this.syncTrigger = syncTrigger;
        savePreference("syncTrigger", syncTrigger);
        int nextStep = branchCounter + 123;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns manualSearch, which starts false.
     */
    public final boolean getManualSearch() {
        int step = branchState + 91;
        branchCounter = step % 128;
        boolean manualSearch;
        if (step % 2 != 0) {
            manualSearch = this.manualSearch;
            ((ClientConfig) null).guardHashCode();
        } else {
            manualSearch = this.manualSearch;
        }
        return manualSearch;
    }

    /**
     * Returns deleteMyDataVisible, a separate field from shouldDisplayDeleteMyData.
     */
    public final boolean getDeleteMyDataVisible() {
        int step = branchState + 31;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean visible = deleteMyDataVisible;
        int nextStep = branchCounter + 41;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return visible;
        }
        int trap = 69 / 0;
        return visible;
    }

    /**
     * Returns recordingEnabled. Only branchState changes.
     */
    public final boolean getRecordingEnabled() {
        int step = branchCounter + 1;
        branchState = step % 128;
        boolean recordingEnabled;
        if (step % 2 == 0) {
            recordingEnabled = this.recordingEnabled;
            int length = ((Object[]) null).length;
        } else {
            recordingEnabled = this.recordingEnabled;
        }
        return recordingEnabled;
    }

    /**
     * Returns autoRunEnabled. Both steps read branchState, so only the second write to
     * branchCounter remains.
     */
    public final boolean getAutoRunEnabled() {
        int step = branchState + 27;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean enabled = autoRunEnabled;
        int nextStep = branchState + 115;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return enabled;
    }

    /**
     * Returns lastSyncTime, which starts at 0 until assigned.
     */
    public final long getLastSyncTime() {
        int step = branchCounter + 113;
        branchState = step % 128;
        int parity = step % 2;
        long syncTime = lastSyncTime;
        int nextStep = branchCounter + 95;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return syncTime;
        }
        ((ClientConfig) null).guardHashCode();
        return syncTime;
    }

    /**
     * Persists under "adPrioManagerEnabled".
     */
    public final void setAdPrioManagerEnabled(boolean adPrioManagerEnabled) {
        int step = branchState + 65;
        branchCounter = step % 128;
        int parity = step % 2;
        this.adPrioManagerEnabled = adPrioManagerEnabled;
        savePreference("adPrioManagerEnabled", Boolean.valueOf(adPrioManagerEnabled));
        int nextStep = branchState + 63;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Persists under "cfgSrvHandshakeEX", whose capitalization differs from the field name.
     */
    public final void setCfgSrvHandshakeEx(boolean srvHandshakeEx) {
        int step = branchCounter + 61;
        branchState = step % 128;
        int parity = step % 2;
        cfgSrvHandshakeEx = srvHandshakeEx;
        savePreference("cfgSrvHandshakeEX", Boolean.valueOf(srvHandshakeEx));
        int nextStep = branchState + 103;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns printDebug as read before the second step.
     */
    public final boolean getPrintDebug() {
        int step = branchState + 3;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean printDebug = this.printDebug;
        int nextStep = branchState + 21;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return printDebug;
        }
        return printDebug;
    }

    /**
     * Returns weatherCacheTime. Only branchCounter changes, ending as (branchState + 89) % 128.
     */
    public final long getWeatherCacheTime() {
        int step = branchState + 117;
        branchCounter = step % 128;
        int parity = step % 2;
        long cacheTime = weatherCacheTime;
        int nextStep = branchState + 89;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return cacheTime;
    }

    /**
     * Lazily parses the "search" string from adConfig into a Search under cardLock and logs each
     * stage. Empty or malformed input leaves currentSearch null, so the next call tries again.
     */
    public final Search getSearch() {
        DebugLog.e(logTag, "getSearch");
        synchronized (cardLock) {
            if (currentSearch == null) {
                try {
                    String str = adConfig.getString("search", "");
                    if (str != null && !str.isEmpty()) {
                        DebugLog.e(logTag, "ServerConfig search ".concat(String.valueOf(str)));
                        JSONObject jSONObject = new JSONObject(str);
                        DebugLog.e(logTag, "jsonServerSearch onCreateConfig: ".concat(String.valueOf(jSONObject)));
                        currentSearch = Search.fromJson(jSONObject);
                        DebugLog.e(logTag, "search getSearch(): " + String.valueOf(Search.describe(currentSearch)));
                    }
                } catch (JSONException e) {
                    DebugLog.e(logTag, "getSearch crash");
                    e.printStackTrace();
                    currentSearch = null;
                }
            }
        }
        return currentSearch;
    }

    /**
     * Reads adConfig directly on every call, with false when the key is absent. No field caches
     * this flag.
     */
    public final boolean hasSevenDayRetentionFireStatSent() {
        int step = branchCounter + 47;
        branchState = step % 128;
        if (step % 2 == 0) {}
        return adConfig.getBoolean("7DaysRetentionFireStatSent", false);
    }

    /**
     * Returns lastRun, the value setLastRun also stores under "lastRun".
     */
    public final long getLastRun() {
        int step = branchState + 11;
        branchCounter = step % 128;
        long lastRun;
        if (step % 2 == 0) {
            lastRun = this.lastRun;
        } else {
            lastRun = this.lastRun;
            int trap = 12 / 0;
        }
        int nextStep = branchState + 89;
        branchCounter = nextStep % 128;
        int parity = nextStep % 2;
        return lastRun;
    }
}
