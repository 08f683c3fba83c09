/*
 * Holds the client's configuration and usage state in public fields and keeps part of it in sync
 * with the persistent preference store in prefs. Setters assign a field and then write the same
 * value under a fixed preference key through savePreference. Getters for Search, Setting and
 * billing data build their object from stored JSON or booleans on first use and cache it, each
 * under its own lock object, so callers share one instance until the field is reset to null. The
 * plain accessors return a field directly, and several return a field whose name differs from the
 * accessor's. canPerformSearch throttles searches with a sliding one-minute window whose count and
 * timestamp are also persisted.
 */
package com.calldorado.android;

import app.broadcast.MigratingPreferences;
import com.calldorado.data.AppLogger;
import com.calldorado.data.ChangeList;
import com.calldorado.data.ClidStore;
import com.calldorado.data.ConfigSnapshot;
import com.calldorado.data.ReportConfig;
import com.calldorado.data.Search;
import com.calldorado.data.Setting;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientConfig
{
    // Rolling counters updated by the branch guards in the accessors below.
    public static int guardIndexA;
    public static final String TAG;
    /**
     * Partner of guardIndexA; each accessor sets one counter to the other plus an odd constant,
     * taken mod 128, so both stay in 0..127 as long as they start there.
     */
    public static int guardIndexB;
    public String extraInfo;
    public boolean enabled;
    /**
     * Cached result of getSearchFromWic, guarded by searchLock; it stays null until a non-empty
     * stored JSON string parses.
     */
    public Search search;
    public int startAnimationCounter;
    public boolean showOptInDialog;
    public long weatherCacheLast;
    public long weatherCacheTime;
    public String howToBlock;
    public Date lastUpdateDate;
    public String distChannel;
    public boolean willBlockHidden;
    /**
     * Wall-clock millis of the last search that canPerformSearch allowed; the one-minute window is
     * measured from this value, not from the first search in the window.
     */
    public long lastSearch;
    /**
     * Number of searches allowed since the window was last reset; persisted under "searchCount"
     * each time it changes.
     */
    public int searchCount;
    public boolean blockIsMuteEnabled;
    public int pendingCount;
    public boolean isSubscribed;
    public String userId;
    public int sampleRate;
    public String logLevelString = "";
    public int optInPage = 0;
    public boolean mockDebug = false;
    /**
     * Lock object used by getBillingInfo around the lazy load of billingInfo.
     */
    public final Object lock = new Object();
    public int sessionCount = 0;
    public int retryCount = 0;
    /**
     * Cap tested in canPerformSearch: with 4, the fifth search within one minute of the previous
     * allowed search is refused.
     */
    public int maxSearchesPerMinute = 4;
    /**
     * Value returned by getFactsCache; setFactsCache writes only the preference and leaves this
     * field as it was.
     */
    public String factsCache = "";
    public String reportUrl = "https://stats.sdk-vendor.example/r/Report.ashx";
    public long reOptinActivationDate = Long.MAX_VALUE;
    public boolean adsEnabled = false;
    public String billingKey = null;
    public String customIconJson = null;
    public ConfigSnapshot configSnapshot = null;
    public final Object configLock = new Object();
    public boolean cfgSrvHandshakeEx = false;
    /**
     * Receives the position passed to saveWicPosition; getAttemptCount does not read it.
     */
    public int attemptCount = 0;
    public boolean firstTimeWic = true;
    public boolean analyticsEnabled = true;
    public String cfgGuid = "0";
    /**
     * Lock object guarding the lazy fill of search in getSearchFromWic.
     */
    public Object searchLock = new Object();
    public long clientTimeout = 0L;
    public int merchantReportUnixTime = 0;
    public ReportConfig serverConfig = null;
    public AppLogger billingInfo = null;
    public Object packageInfoLock = new Object();
    public ClidStore packageInfo = null;
    public Object changeListLock = new Object();
    public ChangeList changeList = null;
    /**
     * Guards currentSetting in getSettings.
     */
    public final Object settingLock = new Object();
    public Setting currentSetting = null;
    /**
     * Guards contactSettings in getContactSettings; because it is separate from settingLock, the
     * two Setting caches are built independently and can hold different snapshots of the same
     * preferences.
     */
    public final Object contactSettingsLock = new Object();
    public Setting contactSettings = null;
    public int willWaitForSms = 0;
    public boolean googlePlayReferralSent = false;
    public String p3Conditions = "";
    public boolean debugMode = false;
    public boolean sdkStartCalled = false;
    public String hostAppBlockActivity = null;
    public String deviceId = null;
    public boolean isMissedCallEnabled = false;
    public boolean isPermissionCheckRunning = false;
    public int totalInterstitialFailed = 0;
    public String lastSmsMessageSent = "";
    public boolean onAdLeftApplication = true;
    public String deviceLocale = "";
    public int previousVersion = 0;
    public boolean secondaryAnalyticsEnabled = false;
    public long previousAutoStartTime = 0L;
    public int pendingRetryCount = 0;
    public int autoStartRequestCounter = 0;
    public boolean locationEnabled = true;
    public boolean firstRunFlag = true;
    public boolean wicPermissionGranted = false;
    public String advertisingId = null;
    public boolean optionalFeatureEnabled = true;
    public boolean optionalFeatureShown = false;
    public boolean optionalFeatureSent = false;
    public String countryCode = "";
    public String logLevel = "";
    public String deviceModel = "";
    public String countryName = "";
    public long lastAutoStartTime = 0L;
    public boolean betaMode = false;
    public boolean callLogShownSent = false;
    public boolean httpsOnly = false;
    public boolean callLogFlag = false;
    public long weatherCacheLastUpdate = 0L;
    /**
     * Persistent store read by the lazy getters; every read supplies a default, so a missing key
     * never leaves a getter without a value.
     */
    public MigratingPreferences prefs;

    /**
     * Records the WIC position in attemptCount and persists it together with a flag marking that
     * the stored location came from the WIC; both branches perform the same log, assignment and
     * two writes.
     */
    public final void saveWicPosition(final int position)
    {
        // The sum's parity picks the branch below; for example, guardIndexA = 3 gives 116, so
        // guardIndexB becomes 116 and the else branch runs.
        int i2 = guardIndexA + 113;
        guardIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            DebugLog.e(TAG, "saving position   position = " + position);

            attemptCount = position;

            savePreference("cfgWindowLastWICLocationOnLockedScreen", position);
            // Written after the position, so a reader that sees the flag set can also find the
            // position key already written.
            savePreference("cfgWindowLastLocationSetFromWIC", true);
        } else {
            DebugLog.e(TAG, "saving position   position = " + position);

            attemptCount = position;

            savePreference("cfgWindowLastWICLocationOnLockedScreen", position);
            savePreference("cfgWindowLastLocationSetFromWIC", true);
            int i3 = 81 / 0;
        }
    }

    public final Search getSearchFromWic() {
        DebugLog.e(TAG, "getSearchFromWic");

        // Checking for null and filling the field inside the lock means concurrent first callers
        // parse the stored JSON only once and all receive the same instance.
        synchronized (searchLock) {
            if (this.search == null) {
                try {
                    String string = prefs.getString("searchFromWic", "");
                    if (string != null) {
                        // An empty stored string leaves search null, so the next call reads the
                        // preference again instead of caching an empty result.
                        if (!string.isEmpty()) {
                            DebugLog.e(TAG, "ServerConfig searchFromWic " + string);
                            final JSONObject jsonObject = new JSONObject(string);
                            DebugLog.e(TAG, "jsonServerSearch onCreateConfig: " + jsonObject);
                            this.search = Search.fromJson(jsonObject);
                            DebugLog.e(TAG, "searchFromWic getSearch(): " + Search.toJson(search));
                        }
                    }
                } catch (JSONException e2) {
                    DebugLog.e(ClientConfig.TAG, "getSearch crash");
                    e2.printStackTrace();
                    // Resetting to null after a parse failure lets a later call retry once a valid
                    // string has been stored.
                    this.search = null;
                }
            }
        }
        // Read after the lock is released; a field that is already non-null is returned as is and
        // is never reloaded from prefs.
        return this.search;
    }

    /**
     * Returns showOptInDialog; no weather field is read.
     */
    public final boolean getWeatherCacheLast() {
        int i = guardIndexA + 43;
        guardIndexB = i % 128;
        boolean z = this.showOptInDialog;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i4 = guardIndexB + 117;
        guardIndexA = i4 % 128;

        return z;
    }

    /**
     * Sets callLogShownSent and persists true under "isCallLogShownSent"; the local z only drives
     * the guard branch.
     */
    public final void markCallLogShown() {
        int i = guardIndexA + 31;
        guardIndexB = i % 128;
        boolean z = true;
        this.callLogShownSent = true;
        savePreference("isCallLogShownSent", Boolean.valueOf(true));
        int i3 = guardIndexA + 61;
        guardIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            z = false;
        }
        if (!z) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns sessionCount unchanged; only the counters are updated on the way.
     */
    public final int getSessionCount() {
        int i = guardIndexB + 1;
        guardIndexA = i % 128;

        int i2 = this.sessionCount;
        int i4 = guardIndexA + 15;
        guardIndexB = i4 % 128;

        return i2;
    }

    /**
     * Stores the id in advertisingId and persists it under "advertisingID"; the value is passed on
     * as given, null included.
     */
    public final void setAdvertisingId(final String s) {
        int i = guardIndexA + 107;
        guardIndexB = i % 128;
        this.advertisingId = s;
        savePreference("advertisingID", s);
        int i3 = guardIndexB + 73;
        guardIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns pendingCount.
     */
    public final int getPendingCount() {
        int i = guardIndexB + 105;
        guardIndexA = i % 128;
        int n2 = this.pendingCount;

        int i3 = guardIndexA + 123;
        guardIndexB = i3 % 128;

        return n2;
    }

    /**
     * Returns retryCount.
     */
    public final int getRetryAttempts() {
        int i = guardIndexB + 1;
        guardIndexA = i % 128;
        int i3 = this.retryCount;
        if (i % 2 != 0) {
            int i4 = 63 / 0;
        }
        int i5 = guardIndexA + 13;
        guardIndexB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 79 / 0;
        }
        return i3;
    }

    /**
     * Builds a Setting from the same twelve preference keys as getSettings, each defaulting to
     * true, so a fresh install sees every feature enabled; it is built once and later preference
     * changes appear only after contactSettings is set back to null.
     */
    public final Setting getContactSettings() {
        Object e = contactSettingsLock;
        synchronized (e) {
            if (contactSettings == null) {
                this.contactSettings = new Setting(prefs.getBoolean("wic", true),
                        prefs.getBoolean("wic_in_contacts", true), prefs.getBoolean("redial", true),
                        prefs.getBoolean("redial_in_contacts", true), prefs.getBoolean("missed_call", true),
                        prefs.getBoolean("missed_call_in_contacts", true),
                        prefs.getBoolean("completed_call", true),
                        prefs.getBoolean("completed_call_in_contacts", true),
                        prefs.getBoolean("unknown_caller", true),
                        prefs.getBoolean("location_enabled", true), prefs.getBoolean("tutorials_enabled", true), prefs.getBoolean("notifications_enabled", true));
            }
        }
        // Read outside the lock; by this point the field is non-null because the block above
        // filled it.
        Setting setting = this.contactSettings;
        return setting;
    }

    /**
     * Returns locationEnabled, which defaults to true; the "location_enabled" preference is read
     * only into the Setting objects.
     */
    public final boolean isLocationEnabled() {
        int i = guardIndexA + 71;
        guardIndexB = i % 128;
        boolean z = this.locationEnabled;
        int i4 = guardIndexA + 61;
        guardIndexB = i4 % 128;
        return z;
    }

    /**
     * Returns clientTimeout, which defaults to 0.
     */
    public final long getLastWicSearchTime() {
        int i = guardIndexB + 73;
        guardIndexA = i % 128;
        long j = this.clientTimeout;
        if (i % 2 != 0) {
            int i3 = 23 / 0;
        }
        return j;
    }

    /**
     * Returns betaMode; z and the parity tests only affect the guard branches.
     */
    public final boolean isDebugMode2() {
        int i = guardIndexA + 85;
        guardIndexB = i % 128;
        int i2 = i % 2;
        boolean z = false;
        boolean z2 = this.betaMode;
        if (!(!(i2 == 0)) ) {
            int length = ((Object[]) null).length;
        }
        int i3 = guardIndexA + 53;
        guardIndexB = i3 % 128;
        if (!(i3 % 2 != 0)) {
            z = true;
        }
        if (z) {
            ((ClientConfig) null).super$hashCode();
        }
        return z2;
    }

    /**
     * Sets googlePlayReferralSent and persists true under "googlePlayReferralSent".
     */
    public final void markGooglePlayReferralSent() {
        int i = guardIndexB + 65;
        guardIndexA = i % 128;
        this.googlePlayReferralSent = true;
        savePreference("googlePlayReferralSent", Boolean.valueOf(true));
        int i3 = guardIndexB + 39;
        guardIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 3 / 0;
        }
    }

    /**
     * Returns httpsOnly.
     */
    public final boolean isLocationShown() {
        int i = guardIndexB + 15;
        guardIndexA = i % 128;

        boolean z2 = this.httpsOnly;
        if (i % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return z2;
    }

    /**
     * Returns analyticsEnabled, which defaults to true.
     */
    public final boolean shouldRunInBackground() {
        int i = guardIndexA + 19;
        guardIndexB = i % 128;

        boolean isAnalyticsEnabled = this.analyticsEnabled;
        if (i % 2 == 0) {
            int i2 = 43 / 0;
        }
        return isAnalyticsEnabled;
    }

    /**
     * Returns startAnimationCounter.
     */
    public final int getSessionFlags() {
        int i = guardIndexA + 65;
        guardIndexB = i % 128;
        int i3 = this.startAnimationCounter;
        int i4 = guardIndexB + 101;
        guardIndexA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 57 / 0;
        }

        return i3;
    }

    /**
     * Returns cfgGuid, whose initial value is "0".
     */
    public final String getVersionCode() {
        int i = guardIndexA + 83;
        guardIndexB = i % 128;

        String str = this.cfgGuid;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = guardIndexB + 93;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Lazily builds currentSetting from twelve boolean preferences that all default to true, logs
     * them once and caches the result, so later preference writes are not seen until
     * currentSetting is cleared.
     */
    public final Setting getSettings() {
        Object e = settingLock;
        synchronized (e) {
            if (currentSetting == null) {
                DebugLog.e("ServerConfig", "getting Settings from shared preferences..");
                boolean isWic = prefs.getBoolean("wic", true);
                boolean isWicInContacts = prefs.getBoolean("wic_in_contacts", true);
                boolean isRedial = prefs.getBoolean("redial", true);
                boolean isRedialInContacts = prefs.getBoolean("redial_in_contacts", true);
                boolean isMissedCall = prefs.getBoolean("missed_call", true);
                boolean isMissedCallInContacts = prefs.getBoolean("missed_call_in_contacts", true);
                boolean isCompletedCall = prefs.getBoolean("completed_call", true);
                boolean isCompletedCallInContacts = prefs.getBoolean("completed_call_in_contacts", true);
                boolean isUnknownCaller = prefs.getBoolean("unknown_caller", true);
                boolean isLocationEnabled = prefs.getBoolean("location_enabled", true);
                boolean isTutorialsEnabled = prefs.getBoolean("tutorials_enabled", true);
                boolean isNotificationsEnabled = prefs.getBoolean("notifications_enabled", true);

                // The short labels map in order to the twelve values, for example isRC to redial
                // and isSUC to unknown_caller.
                DebugLog.e("ServerConfig", "getSetting() -isWic : " + isWic
                        + ", isWicC :" + isWicInContacts
                        + ", isRC : " + isRedial
                        + ", isRCC : " + isRedialInContacts
                        + ", isMC : " + isMissedCall
                        + ", isMCC : " + isMissedCallInContacts
                        + ", isCC : " + isCompletedCall
                        + ", isCCC : " + isCompletedCallInContacts
                        + ", isSUC : " + isUnknownCaller
                        + ", isLE : " + isLocationEnabled
                        + ", isTE = " + isTutorialsEnabled
                        + ", isNE = " + isNotificationsEnabled);
                // The argument order must match the Setting constructor exactly, because all
                // twelve values are booleans and a swap would still compile.
                this.currentSetting = new Setting(isWic, isWicInContacts, isRedial, isRedialInContacts,
                        isMissedCall, isMissedCallInContacts, isCompletedCall, isCompletedCallInContacts,
                        isUnknownCaller, isLocationEnabled, isTutorialsEnabled, isNotificationsEnabled);
            }
        }
        // Returned after the lock is released; the field is filled by this point.
        return this.currentSetting;
    }

    /**
     * Returns pendingRetryCount.
     */
    public final int getPendingRetryCount() {
        int i = guardIndexB + 33;
        guardIndexA = i % 128;
        int i3 = this.pendingRetryCount;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return i3;
    }

    /**
     * Returns willWaitForSms, not the attemptCount field that saveWicPosition writes.
     */
    public final int getAttemptCount() {
        int i = guardIndexB + 63;
        guardIndexA = i % 128;
        int i3 = this.willWaitForSms;
        int i4 = guardIndexA + 7;
        guardIndexB = i4 % 128;
        if (i4 % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return i3;
    }

    /**
     * Persists the string under "factsCache" only; getFactsCache keeps returning the field until
     * something else assigns it.
     */
    public final void setFactsCache(final String s) {
        int i = guardIndexB + 123;
        guardIndexA = i % 128;
        boolean b2 = i % 2 == 0;
        savePreference("factsCache", s);
        if (!b2) {
            ((ClientConfig) null).super$hashCode();
        }
        int i2 = guardIndexA + 29;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 28 / 0;
        }
    }

    /**
     * Returns extraInfo, which is null until assigned.
     */
    public final String getExtraInfo() {
        int i = guardIndexB + 9;
        guardIndexA = i % 128;
        int i2 = i % 2;
        String str = this.extraInfo;
        int i3 = guardIndexB + 121;
        guardIndexA = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Returns deviceLocale, which starts as "".
     */
    public final String getLocale() {
        int i = guardIndexA + 45;
        guardIndexB = i % 128;

        String q = this.deviceLocale;
        int i3 = guardIndexA + 101;
        guardIndexB = i3 % 128;

        return q;
    }

    /**
     * Returns wicPermissionGranted, which defaults to false.
     */
    public final boolean isWicPermissionGranted() {
        int i = guardIndexB + 25;
        guardIndexA = i % 128;
        boolean z = i % 2 != 0;

        boolean z2 = this.wicPermissionGranted;
        if (z) {
            int i2 = 88 / 0;
        }
        return z2;
    }

    /**
     * Returns lastAutoStartTime in whatever unit its writer uses; it starts at 0.
     */
    public final long getLastAutoStartTime() {
        int i = guardIndexB + 17;
        guardIndexA = i % 128;
        boolean z = !(i % 2 == 0);
        long j = this.lastAutoStartTime;
        if (z) {
            ((ClientConfig) null).super$hashCode();
        }
        return j;
    }

    /**
     * Stores the counter and persists it under "autoStartRequestCounter".
     */
    public final void setAutoStartRequestCounter(final int n) {
        int i = guardIndexA + 83;
        guardIndexB = i % 128;
        this.autoStartRequestCounter = n;
        savePreference("autoStartRequestCounter", n);

        if (i % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int i3 = guardIndexB + 95;
        guardIndexA = i3 % 128;
        int i2 = i3 % 2;
    }

    /**
     * Returns isPermissionCheckRunning.
     */
    public final boolean isTrialActive() {
        int i = guardIndexA + 93;
        guardIndexB = i % 128;
        boolean z = isPermissionCheckRunning;
        if (i % 2 == 0) {
            int i2 = 86 / 0;
        }
        int i3 = guardIndexA + 101;
        guardIndexB = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Returns firstTimeWic, which is true until assigned otherwise.
     */
    public final boolean isReady() {
        int i = guardIndexA + 83;
        guardIndexB = i % 128;
        int i2 = i % 2;
        boolean z = this.firstTimeWic;
        int i3 = guardIndexB + 57;
        guardIndexA = i3 % 128;

        return z;
    }

    /**
     * Returns isSubscribed.
     */
    public final boolean isSubscribed() {
        int i = guardIndexB + 43;
        guardIndexA = i % 128;
        int i2 = i % 2;
        boolean z = isSubscribed;
        int i3 = guardIndexA + 123;
        guardIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    /**
     * Returns the factsCache field, not the stored preference.
     */
    public final String getFactsCache() {
        int i = guardIndexB + 11;
        guardIndexA = i % 128;
        int i2 = i % 2;
        String factsCache = this.factsCache;
        int i3 = guardIndexB + 21;
        guardIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 64 / 0;
        }
        return factsCache;
    }

    /**
     * Stores enabled and persists it under the key "wsf"; both branches perform the same
     * assignment and write.
     */
    public final void setEnabled(final boolean enabled) {
        int i = guardIndexA + 39;
        guardIndexB = i % 128;
        if (!(i % 2 == 0)) {
            this.enabled = enabled;
            savePreference("wsf", enabled);
        } else {
            this.enabled = enabled;
            savePreference("wsf", enabled);
            int i2 = 32 / 0;
        }
    }

    /**
     * Returns countryName, which starts as "".
     */
    public final String getCountryName() {
        int i = guardIndexA + 51;
        guardIndexB = i % 128;
        int i2 = i % 2;
        String str = this.countryName;
        int i3 = guardIndexB + 49;
        guardIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Returns logLevelString, not deviceModel.
     */
    public final String getDeviceModel() {
        int i = guardIndexB + 125;
        guardIndexA = i % 128;
        boolean auth = i % 2 != 0;
        String k = this.logLevelString;
        if (auth) {
            Object[] objArr = null;
            int length = objArr.length;
        }

        return k;
    }

    /**
     * Lazily parses the "billingInfo" preference into an AppLogger; an empty string or a JSON
     * failure leaves the field null, so a later call retries the read.
     */
    public final AppLogger getBillingInfo() {
        Object e = lock;
        synchronized (e) {
            if (billingInfo == null) {
                try {
                    final String s = prefs.getString("billingInfo", "");
                    if (s != null) {
                        if (!s.isEmpty()) {
                            this.billingInfo = AppLogger.fromJson(new JSONObject(s));
                        }
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    this.billingInfo = null;
                }
            }
        }
        return this.billingInfo;
    }

    /**
     * Allows at most maxSearchesPerMinute searches per window and persists both the count and the
     * timestamp on every allowed search. Example with a cap of 4: allowed searches at 0, 50, 100
     * and 110 s each come less than 60 s after the previous one, so none resets the count; a call
     * at 120 s finds searchCount 4 and is refused.
     */
    public final boolean canPerformSearch() {
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed millis since the last allowed search; with lastSearch still 0 this is the whole
        // epoch time, so the first call always resets.
        long n4 = currentTimeMillis - lastSearch;
        DebugLog.e(TAG, "Settings searchCount=" + searchCount);
        // Only a gap longer than 60000 ms since the last allowed search clears the count; exactly
        // 60000 ms does not.
        if (n4 > 60000L) {// 60sec as milis
            searchCount = 0;
            savePreference("searchCount", searchCount);
            DebugLog.e(TAG, "Resetting searchCount=" + searchCount);
            int i = guardIndexB + 85;
            guardIndexA = i % 128;
            int i2 = i % 2;
        }
        long  n3 = 0L;
        // Compared after the possible reset, so a long-idle caller always gets through when the
        // cap is positive.
        boolean b = searchCount < maxSearchesPerMinute;
        if (b) {
            searchCount++;
            savePreference("searchCount", searchCount);
            // Moving lastSearch on every allowed search makes the window slide: the count resets
            // only after a full minute without an allowed search.
            lastSearch = currentTimeMillis;
            savePreference("lastSearch", lastSearch);
            return true;
        } else {
            // Remaining wait in millis; in the example, a refused call 10 s after the last search
            // gives 50000.
            n3 = 60000L - n4;
            if (n3 > 0L) {
                int i3 = guardIndexB + 11;
                guardIndexA = i3 % 128;
                int n6 = i3 % 2;
                // Converted to whole seconds by truncation, for example 50000 to 50 and 999 to 0;
                // a value that is not positive is logged unconverted.
                n3 /= 1000L;
                int i4 = guardIndexA + 121;
                guardIndexB = i4 % 128;
                int i5 = i4 % 2;
            }
            DebugLog.info(TAG, "Time until next possible search: " + n3 + " sec");
            return false;
        }

    }

    /**
     * Stores blockIsMuteEnabled and persists it under the same key name.
     */
    public final void setBlockIsMuteEnabled(boolean b) {
        int i = guardIndexB + 67;
        guardIndexA = i % 128;
        int i2 = i % 2;
        boolean b2 = true;
        this.blockIsMuteEnabled = b;
        savePreference("blockIsMuteEnabled", b);
        int i3 = guardIndexB + 51;
        guardIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            b2 = false;
        }
        if (!b2) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns callLogFlag, not the blockIsMuteEnabled field that setBlockIsMuteEnabled writes.
     */
    public final boolean isMuteEnabled() {
        int i = guardIndexB + 101;
        guardIndexA = i % 128;
        int i2 = i % 2;
        boolean z = this.callLogFlag;
        int i3 = guardIndexB + 51;
        guardIndexA = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Returns userId, which is null until assigned.
     */
    public final String getUserId() {
        int i = guardIndexB + 119;
        guardIndexA = i % 128;
        int i2 = i % 2;
        String str = this.userId;
        int i3 = guardIndexB + 71;
        guardIndexA = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
