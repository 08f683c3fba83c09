/*
 * Holds the SDK's client settings as public fields and exposes them through small getters and
 * setters. Setters assign the field first and then write the same value under a fixed key through
 * savePreference or storePreference. Every accessor also steps the two static counters, which all
 * instances share. migrateScreenConfig moves values from two older preference files into the
 * preferences store once and then clears the sources; getFollowUpLists later reads a JSON value
 * back out of that same store.
 */
package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;

import core.ChangeList;
import app.broadcast.MigratingPreferences;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.Search;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class ClientConfig {
    public static final byte[] lookupBytes = null;
    // Counters stepped by every accessor; on some parities an accessor takes a branch that throws.
    public static int branchCounter;
    /**
     * Both counters start at 0 and are only ever assigned the remainder modulo 128 of a
     * non-negative sum, so they stay in 0..127; for example, branchState 0 plus 95 gives
     * branchCounter 95.
     */
    public static int branchState;
    /**
     * There is no initializer and no assignment in this class, so this is null until set from
     * outside, and getHostAppConfig returns it as is.
     */
    public HostAppDataConfig hostAppConfig;
    public boolean enabled;
    public Search search;
    public int searchCacheDelta;
    public boolean staticPostCall;
    public String carouselItems;
    public boolean preLoadAd;
    public String clientGuideStatus;
    public boolean globalStatsDisabled;
    public String logLevelString;
    public boolean acAfterSearchFromWic;
    public int totalInterstitialSuccess;
    public String weatherLocation;
    public String cachedToken;
    public long installationTime;
    public int startAnimationCounter;
    public boolean favoriteTimeout;
    public int readLines;
    public String appKey = "";
    public int pendingCount = 0;
    public boolean staging = false;
    public final Object lock = new Object();
    public String reportUrl = "https://stats.sdkvendor.example/r/Report.ashx";
    public String accountId = "";
    public String reOptinDialogConditions = "";
    public String reOptinNotificationConditions = "";
    public String reActivateDialogConditions = "";
    public String reActivateNotificationConditions = "";
    public String onboardAnimData = "";
    public String advertisingId = null;
    public int smsPermissionStatus = -1;
    public boolean showSettingsNoteDialog = true;
    public boolean notAskWicPermissionAgain = false;
    public boolean wicPermissionDeniedBefore = false;
    public boolean analyticsEnabled = true;
    /**
     * getConnectTimeout returns this widened to long, while getReadTimeout returns cfgCt as an
     * int.
     */
    public int cfgCtx = 10000;
    public int cfgCt = 34000;
    public boolean debugMode = false;
    /**
     * nextRequestSequence advances this and persists each new value under "rseq".
     */
    public int requestSequence = 0;
    public int monopolyTravels = 1;
    /**
     * Must be non-null before migrateScreenConfig runs, because that method opens both old
     * preference files through it.
     */
    public Context appContext = null;
    public boolean callerIdEnabled = true;
    public String appName = "sdkvendor";
    public boolean advertisingOn = false;
    public boolean callLogEnabled = false;
    public long initTiming = 0L;
    public boolean isNewUser = true;
    public String deviceId = null;
    public boolean subscribed = false;
    public long endTiming = 0L;
    public String neverAskAgainTemp = "";
    public long optinTiming = 0L;
    public long apiReferrerTimestamp = 0L;
    public long debugAdTimeout = 0L;
    public long lastSyncTime = 0L;
    public int cardLimit = -1;
    public boolean tenjinRunOnce = false;
    public String lastAdLoaded = "";
    public int totalAdsLoaded = 0;
    public boolean askAutoRun = false;
    public boolean demoMode = false;
    public boolean cacheResults = true;
    public int sessionLimit = 200;
    public int batchSize = 1000;
    public long batchIntervalSeconds = 4L;
    public String accessToken = null;
    public boolean exitAfterInterstitial = false;
    public int maxAttempts = 4;
    public boolean killSwitch = false;
    public int clicksUntilDismissAdOverlay = 2;
    /**
     * migrateScreenConfig writes into this store and getFollowUpLists reads from it, so it must be
     * set before either is called.
     */
    public MigratingPreferences preferences;

    // Copies the old "screen_config" and settings preferences into the current store, then clears both.
    public final void migrateScreenConfig() {
        try {
            int i = branchState + 95;
            branchCounter = i % 128;
            // Mode 0 is Context.MODE_PRIVATE, and getSharedPreferences returns an empty store when
            // the file does not exist, so a first run simply copies nothing from it.
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("screen_config", 0);
            // One editor collects the writes from both old files, so nothing reaches the new store
            // until the commit at the end.
            SharedPreferences.Editor edit = preferences.edit();
            Iterator<? extends Map.Entry<String, ?>> it = sharedPreferences.getAll().entrySet().iterator();
            while (it.hasNext()) {
                int step = branchCounter + 115;
                branchState = step % 128;
                Map.Entry<String, ?> next = it.next();
                String key = next.getKey();
                Object value = next.getValue();
                if (step % 2 == 0) {
                    int trap = 82 / 0;
                }
                // Only the five scalar preference types are copied; any other value, such as a
                // string set, is not carried over, and the clear below removes it from the old
                // file.
                if (value instanceof Integer) {
                    int step2 = branchState + 5;
                    branchCounter = step2 % 128;
                    edit.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof String) {
                    edit.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    edit.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    edit.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Float) {
                    edit.putFloat(key, ((Float) value).floatValue());
                }
            }
            Context context = appContext;
            StringBuilder stringBuilder = new StringBuilder();
            Context context2 = appContext;
            String str;
            // The class and method of this reflective call are kept encoded.
            try {
                byte classKey = (byte) (lookupBytes[8] - 1);
                // The class and method name are resolved at run time. The method is called on
                // appContext with no arguments, and its String result becomes the prefix of the
                // second old file's name.
                Class<?> type = Class.forName(decodeLookupString(classKey, classKey, classKey));
                byte methodKey = lookupBytes[38];
                str = (String) type.getMethod(decodeLookupString(methodKey, methodKey, methodKey), (Class<?>[]) null).invoke(context2, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The second file's name is the reflected prefix followed directly by "settings".
            SharedPreferences settings = context.getSharedPreferences(stringBuilder.append(str).append("settings").toString(), 0);
            // Entries from this file are put after those from screen_config, so when both files
            // hold the same key this file's value wins; for example, k=1 there and k=2 here leaves
            // k=2.
            for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    int step = branchState + 71;
                    branchCounter = step % 128;
                    edit.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof String) {
                    int step = branchState + 41;
                    branchCounter = step % 128;
                    edit.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    int step = branchState + 85;
                    branchCounter = step % 128;
                    edit.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    int step = branchCounter + 65;
                    branchState = step % 128;
                    edit.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Float) {
                    int step = branchState + 87;
                    branchCounter = step % 128;
                    edit.putFloat(key, ((Float) value).floatValue());
                }
            }
            // The marker goes into the same batch as the copied values, so it is stored only
            // together with them.
            edit.putBoolean("hasMigratedScreenConf", true);
            // commit writes synchronously and runs before the clears below, so an exception
            // anywhere above leaves both old files untouched.
            edit.commit();
            // The old files are emptied with apply, which writes in the background and is not
            // awaited.
            SharedPreferences.Editor edit2 = sharedPreferences.edit();
            edit2.clear();
            edit2.apply();
            SharedPreferences.Editor edit3 = settings.edit();
            edit3.clear();
            edit3.apply();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is passed to rethrowUnchecked and whatever it returns
            // is thrown, which is why the method needs no throws clause even though the inner
            // catch rethrows a Throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    public final int getSessionLimit() {
        int i = branchCounter + 15;
        branchState = i % 128;
        // sessionLimit starts at 200.
        int limit = sessionLimit;
        int i2 = branchState + 123;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return limit;
        }
        int length = ((Object[]) null).length;
        return limit;
    }

    public final void setAskAutoRun(boolean askAutoRun) {
        int i = branchCounter + 119;
        branchState = i % 128;
        this.askAutoRun = askAutoRun;
        // Persisted as a boxed Boolean under "ask-auto-run". The field is assigned first, so a
        // read right after this call sees the new value.
        savePreference("ask-auto-run", Boolean.valueOf(askAutoRun));
        int i2 = branchCounter + 1;
        branchState = i2 % 128;
    }

    public final int getMaxRetries() {
        int i = branchState + 101;
        branchCounter = i % 128;
        // maxAttempts starts at 4.
        int attempts = maxAttempts;
        int i2 = branchState + 41;
        branchCounter = i2 % 128;
        return attempts;
    }

    public final String getAppId() {
        int i = branchState + 121;
        branchCounter = i % 128;
        // Returns accountId, which starts as an empty string rather than null.
        String id = accountId;
        int i2 = branchCounter + 111;
        branchState = i2 % 128;
        return id;
    }

    public final int getReadTimeout() {
        int i = branchCounter + 39;
        branchState = i % 128;
        // Reads cfgCt, which defaults to 34000; the connect timeout comes from cfgCtx instead.
        int timeout = cfgCt;
        int i2 = branchState + 71;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 9 / 0;
        }
        return timeout;
    }

    public final void clearNewUserFlag() {
        int i = branchState + 77;
        branchCounter = i % 128;
        // No method in this class sets isNewUser back to true, so once this runs the flag stays
        // false both in memory and under the "isNewUser" key.
        isNewUser = false;
        savePreference("isNewUser", Boolean.FALSE);
        int i2 = branchCounter + 39;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final void setLastAdLoaded(String lastAdLoaded) {
        int i = branchState + 121;
        branchCounter = i % 128;
        this.lastAdLoaded = lastAdLoaded;
        // Persisted under "lastAdLoaded" after the field is updated.
        savePreference("lastAdLoaded", lastAdLoaded);
        if (i % 2 != 0) {
            int trap = 9 / 0;
        }
        int i2 = branchState + 35;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final int getCardLimit() {
        int i = branchState + 67;
        branchCounter = i % 128;
        // cardLimit starts at -1 until assigned.
        int limit = cardLimit;
        int i2 = branchState + 75;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return limit;
        }
        ((ClientConfig) null).superHashCode();
        return limit;
    }

    public final int getStartAnimationCounter() {
        int i = branchState + 55;
        branchCounter = i % 128;
        // There is no initializer, so this is 0 until assigned.
        int counter = startAnimationCounter;
        if (i % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        return counter;
    }

    public final int getMonopolyTravels() {
        int i = branchState + 61;
        branchCounter = i % 128;
        // monopolyTravels starts at 1.
        int travels = monopolyTravels;
        if (i % 2 != 0) {
            int trap = 24 / 0;
        }
        return travels;
    }

    public final String getCachedToken() {
        int i = branchState + 93;
        branchCounter = i % 128;
        // There is no initializer, so this is null until assigned.
        String token = cachedToken;
        int i2 = branchState + 95;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return token;
    }

    public final int getSmsPermission() {
        int i = branchState + 17;
        branchCounter = i % 128;
        // smsPermissionStatus starts at -1 until a status is stored.
        int status = smsPermissionStatus;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchCounter + 15;
        branchState = i2 % 128;
        return status;
    }

    public final boolean isDebugMode() {
        int i = branchState + 45;
        branchCounter = i % 128;
        // debugMode defaults to false.
        boolean debug = debugMode;
        if (i % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        int i2 = branchCounter + 83;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            ((ClientConfig) null).superHashCode();
        }
        return debug;
    }

    public final void setWicPermissionDeniedBefore() {
        int i = branchCounter + 75;
        branchState = i % 128;
        // This method only ever sets true, under "cfgWicPermissionDeniedBefore", and no method
        // here clears it.
        wicPermissionDeniedBefore = true;
        savePreference("cfgWicPermissionDeniedBefore", Boolean.TRUE);
        int i2 = branchState + 85;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final String nextRequestSequence() {
        int i = branchCounter + 47;
        branchState = i % 128;
        int next;
        // The step depends on counter parity. With branchCounter even, i is odd and the sequence
        // goes up by one (3 becomes 4). With branchCounter odd, the value is shifted left,
        // doubling it (3 becomes 6, and 0 stays 0).
        if (i % 2 != 0) {
            next = requestSequence + 1;
        } else {
            next = requestSequence << 1;
        }
        // The field is updated before it is persisted under "rseq", and the returned string is
        // built from the field, so it matches what was stored. Both steps wrap to negative on int
        // overflow.
        requestSequence = next;
        savePreference("rseq", Integer.valueOf(next));
        String sequence = String.valueOf(requestSequence);
        int i2 = branchState + 55;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sequence;
    }

    public final String getWeatherLocation() {
        int i = branchState + 53;
        branchCounter = i % 128;
        // weatherLocation is null until assigned.
        String location = weatherLocation;
        if (i % 2 != 0) {
            int trap = 26 / 0;
        }
        return location;
    }

    public final void setNotAskWicPermissionAgain(boolean notAskWicPermissionAgain) {
        int i = branchState + 119;
        branchCounter = i % 128;
        this.notAskWicPermissionAgain = notAskWicPermissionAgain;
        // Persisted under "cfgNotAskWicPermissionAgain"; unlike setWicPermissionDeniedBefore, this
        // one can be set back to false.
        savePreference("cfgNotAskWicPermissionAgain", Boolean.valueOf(notAskWicPermissionAgain));
        if (i % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        int i2 = branchCounter + 115;
        branchState = i2 % 128;
    }

    public final ChangeList getFollowUpLists() {
        int i = branchState + 45;
        branchCounter = i % 128;
        ChangeList changeList;
        // Returns "" when the key is absent, which fails JSON parsing and falls through to the
        // catch below.
        String string = preferences.getString("FollowUpLists", "");
        try {
            if (string != null) {
                // Any exception from parsing or from ChangeList.fromJson is caught, so missing or
                // malformed stored JSON yields a new ChangeList instead of an error.
                changeList = ChangeList.fromJson(new JSONObject(string));
            } else {
                throw new Exception();
            }
        } catch (Exception e) {
            // This fallback return skips the counter step below, which only the success path
            // reaches.
            return new ChangeList();
        }
        int i2 = branchState + 45;
        branchCounter = i2 % 128;
        return changeList;
    }

    public final boolean isEnabled() {
        int i = branchCounter + 69;
        branchState = i % 128;
        // enabled has no initializer, so it is false until assigned.
        boolean value = enabled;
        if (i % 2 == 0) {
            int trap = 18 / 0;
        }
        return value;
    }

    public final boolean hasTenjinRunOnce() {
        int i = branchCounter + 1;
        branchState = i % 128;
        boolean value = tenjinRunOnce;
        int i2 = branchCounter + 7;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            return value;
        }
        int trap = 87 / 0;
        return value;
    }

    public final boolean isCallLogEnabled() {
        int i = branchState + 85;
        branchCounter = i % 128;
        // callLogEnabled defaults to false.
        boolean value = callLogEnabled;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchState + 71;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return value;
        }
        ((ClientConfig) null).superHashCode();
        return value;
    }

    public final void setShowSettingsNoteDialog(boolean z) {
        int i = branchCounter + 69;
        branchState = i % 128;
        showSettingsNoteDialog = z;
        // Persisted under "cfgShowSettingsNoteDialog"; the field itself starts true.
        savePreference("cfgShowSettingsNoteDialog", Boolean.valueOf(z));
        int i2 = branchState + 91;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int trap = 1 / 0;
    }

    public final long getLastSyncTime() {
        int i = branchState + 35;
        branchCounter = i % 128;
        // lastSyncTime is 0 until a sync time is assigned.
        long time = lastSyncTime;
        int i2 = branchCounter + 45;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            return time;
        }
        int length = ((Object[]) null).length;
        return time;
    }

    public final HostAppDataConfig getHostAppConfig() {
        int i = branchState + 31;
        branchCounter = i % 128;
        HostAppDataConfig config = hostAppConfig;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchCounter + 31;
        branchState = i2 % 128;
        return config;
    }

    public final boolean isKillSwitch() {
        int i = branchCounter + 75;
        branchState = i % 128;
        // killSwitch defaults to false.
        boolean value = killSwitch;
        if (i % 2 == 0) {
            int trap = 66 / 0;
        }
        return value;
    }

    public final int getClicksUntilDismissAdOverlay() {
        int i = branchState + 57;
        branchCounter = i % 128;
        // clicksUntilDismissAdOverlay starts at 2.
        int clicks = clicksUntilDismissAdOverlay;
        if (i % 2 != 0) {
            int trap = 32 / 0;
        }
        int i2 = branchCounter + 107;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            return clicks;
        }
        ((ClientConfig) null).superHashCode();
        return clicks;
    }

    public final void setTotalAdsLoaded(int totalAdsLoaded) {
        int i = branchState + 67;
        branchCounter = i % 128;
        this.totalAdsLoaded = totalAdsLoaded;
        // Unlike the other setters, this one goes through storePreference rather than
        // savePreference, under the key "totalAdsLoaded".
        storePreference("totalAdsLoaded", Integer.valueOf(totalAdsLoaded));
        int i2 = branchState + 117;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((ClientConfig) null).superHashCode();
    }

    public final boolean isAnalyticsEnabled() {
        int i = branchCounter + 41;
        branchState = i % 128;
        // analyticsEnabled defaults to true.
        boolean value = analyticsEnabled;
        int i2 = branchCounter + 119;
        branchState = i2 % 128;
        return value;
    }

    public final boolean isSubscribed() {
        int i = branchCounter + 111;
        branchState = i % 128;
        // subscribed defaults to false.
        boolean value = subscribed;
        int i2 = branchState + 61;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        return value;
    }

    public final String getAdvertisingId() {
        int i = branchCounter + 23;
        branchState = i % 128;
        // advertisingId is null until assigned.
        String id = advertisingId;
        int i2 = branchCounter + 91;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            return id;
        }
        ((ClientConfig) null).superHashCode();
        return id;
    }

    public final long getConnectTimeout() {
        int i = branchState + 111;
        branchCounter = i % 128;
        // cfgCtx, which defaults to 10000, is widened from int to long here, while getReadTimeout
        // returns its value as an int.
        long timeout = cfgCtx;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchCounter + 111;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 9 / 0;
        }
        return timeout;
    }
}
