/*
 * Holds one mutable configuration object: a large set of public fields with defaults, plus
 * accessors that read or update single fields. The constructor connects a MigratingPreferences
 * store built from the given Context, runs one-time migrations gated by stored flags and then
 * calls loadFromStorage. Setters assign the field first and then pass the same value, boxed, to
 * savePreference, mostly under a key spelled like the field. Because the fields are public, code
 * that writes them directly changes only the in-memory value and does not go through
 * savePreference. Every accessor also advances the static counters guardIndexA and guardIndexB and
 * picks a path by the parity of the new sum. These counters are shared by all instances and
 * threads and change on every call.
 */
package com.calldorado.android;

import android.content.Context;

import app.broadcast.MigratingPreferences;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.ChangeList;
import com.calldorado.data.ClidStore;
import com.calldorado.data.ConfigSnapshot;
import com.calldorado.data.ReportConfig;
import com.calldorado.data.Search;
import com.calldorado.data.Setting;
import com.calldorado.data.StoredData;
import java.util.Date;

public class ClientConfig {
    public static final byte[] lookupBytes = null;
    // Counters driving the guard branches in the accessors
    public static int guardIndexA;
    /**
     * Assigned from the class's simple name only after staticInit returns, so any code in
     * staticInit that reads it still sees null; getLastDau uses it as the log tag.
     */
    public static final String logTag;
    /**
     * Set to 1 in the static initializer before staticInit runs, then overwritten there from
     * guardIndexA.
     */
    public static int guardIndexB;
    public com.calldorado.android.ui.CardList.CardListItem cardList;
    public HostAppDataConfig hostAppConfig;
    public HostAppDataConfig hostAppConfig2;
    public String callerIdCreatedTime;
    public Search currentSearch;
    public String carrier;
    public boolean active;
    public Search search;
    /**
     * isCallAnswered reads the boolean callAnswered, not this int; the two are separate fields,
     * and nothing here keeps them in step.
     */
    public int callAnsweredInt;
    public boolean enabled;
    public String storeId;
    public boolean exitAfterInterstitial;
    public String googlePlayReferral;
    public boolean showOptInDialog;
    public String distributionPartnerId;
    public long startAnimationCounter;
    public long lastSearch;
    public String accountId;
    public Date lastUpdateDate;
    public String extraInfo;
    public boolean willBlockInternationals;
    public boolean willBlockHidden;
    public boolean blockAllButContactsAndWhitelistActivated;
    public boolean autoRunEnabled;
    public long fullyLoadedTime;
    public int serverBlockControl;
    public int weatherUnit;
    public boolean swipingEnabled;
    public String weatherCache;
    public int loadType;
    public int enableCache;
    public int totalTimeouts;
    public boolean blockIsMuteEnabled;
    public int sampleRate;
    public int callerIdConf;
    public int adjustedHeight;
    public int searchLimit;
    public String weatherLocation;
    public boolean contactImage;
    public String activeSubs;
    public boolean manualSearch;
    public boolean adPrioManagerEnabled;
    public long appFirstUse;
    public String ownedItems;
    public int interstitialCardLimit;
    public String howToBlock;
    public int wicInterstitialLimit;
    public boolean debugConfig;
    public String firstAppPackageName;
    public String adOverlayConfig;
    public String customTopbarAppNameText;
    public String weatherCacheBackup;
    public int tabLimit;
    public int retryLimit;
    public String carouselItems;
    public boolean allowCrashReports;
    public boolean callScreeningServiceEnabled;
    public boolean optionBasedSearchRedirect;
    public String callInfoCache;
    public String externalAdUnitId;
    /**
     * From here on the fields carry initializers, which Java runs before the constructor body, so
     * these are the values loadFromStorage starts from.
     */
    public String syncTrigger = "";
    public int previousVersion = 0;
    public int maxUiDelay = 1000;
    public boolean firstTimeOverlayDialog = true;
    public boolean reviewDialogString = false;
    public String customIconJson = null;
    public int popupsCounter = 0;
    public final Object syncLock = new Object();
    public final Object saveLock = new Object();
    public int userAnswered = 0;
    public int searchCount = 0;
    public int setupWizCount = 0;
    public int statBundleSize = 30;
    public int blockTime = 1000;
    public int fbWindowZone = 0;
    public int searchThrottle = 4;
    public String cfgDeviceName = "";
    public int communicationRetryCount = 5;
    public boolean staging = false;
    public boolean demoMode = false;
    public boolean autoUpdate = true;
    public String reportUrl = "https://stats.example/r/Report.ashx";
    public boolean delayedResponseMode = false;
    public String p3Conditions = "";
    public String tutelaConditions = "";
    public String reOptinDialogConditions = "";
    public String reOptinNotificationConditions = "";
    public String reActivateDialogConditions = "";
    public String reActivateNotificationConditions = "";
    public long reOptinActivationDate = Long.MAX_VALUE;
    public boolean adFreeMode = false;
    public String hostAppBlockActivity = null;
    public String operatorName = null;
    public ReportConfig reportConfig = null;
    public final Object reportConfigLock = new Object();
    public boolean newXmlLoaded = false;
    public int sentNoOfHits = 1;
    public int pollIntervalSeconds = -1;
    public int fanNumber = 0;
    public boolean debugMode = false;
    public boolean xmlLoaded = true;
    public boolean firstRunFlag = true;
    public boolean appVersionSent = false;
    public boolean hasShare = false;
    public boolean firstRunDone = false;
    /**
     * Read by isOptInAccepted; defaulting to true means a fresh instance reports acceptance until
     * storage or a write sets it otherwise.
     */
    public boolean cfgIsOptInAccepted = true;
    public boolean cfgBits = true;
    public boolean cfgSmsOnMissedCall = true;
    public boolean showCallTime = false;
    public int infoCardDisplay = 0;
    public String cfgGuidInit = "0";
    public String cfgUserId = "0";
    public int requestTimeout = 10000;
    public int searchTimeout = 34000;
    public int responseTimeout = 11000;
    public int cfgPt = -1;
    public int cfgTt = 4000;
    public boolean cfgPostLoading = true;
    public boolean enableDebugReportEmail = false;
    public boolean advertisingOn = false;
    public String deviceId = null;
    public int callCounter = 0;
    public Object dataLock = new Object();
    public Object statsLock = new Object();
    public int cfgSleepTime = 0;
    public int cfgSleepCount = 0;
    public long lastRequestTime = 0L;
    public long lastBlockTime = 0L;
    public int cardType = 0;
    public int askExtra = 2;
    public int smsAfterCall = 1;
    public boolean crashReportingEnabled = false;
    public boolean phoneStateTransition = true;
    /**
     * Assigned even when the constructor receives null, in which case prefs stays unset.
     */
    public Context appContext = null;
    public boolean showAds = true;
    public String appName = "dialsdk";
    public int audioVolume = 0;
    public ChangeList changeList = null;
    public StoredData storedData = null;
    public Object storedDataLock = new Object();
    public ConfigSnapshot configSnapshot = null;
    public Object configSnapshotLock = new Object();
    public ClidStore clidStore = null;
    public final Object clidStoreLock = new Object();
    public Setting setting = null;
    public final Object settingLock = new Object();
    public Setting previousSetting = null;
    public boolean startCalled = false;
    public int ringerVolume = 0;
    public boolean hitbox = false;
    public boolean premiumUser = false;
    public boolean preShow = false;
    public boolean bypassActionRec = false;
    public int probabilityFactor = Integer.MAX_VALUE;
    public boolean firstLaunch = false;
    public boolean tutelaDelayedOptIn = false;
    public boolean earlyConverter = false;
    public boolean ltvEnabled = false;
    public String deviceLocale = "";
    public String countryName = "";
    public String lastCallerName = "";
    public String neverAskOverWrittenUntil = "";
    public boolean wicMinimized = false;
    public long sessionStart = 0L;
    public boolean allowNotifications = false;
    public boolean httpsOnly = false;
    public String apid = null;
    public int simOperatorHash = 0;
    public int batchSize = 30;
    public boolean newUser = true;
    public long startTiming = 0L;
    public int sendStatsLimit = 150;
    public String androidId = null;
    public boolean trueCallerSdk = false;
    public String neverAskAgainTemp = "";
    public boolean callRecordingEnabled = false;
    public boolean preventAcIfBlocked = false;
    public long aftercallDelayThreshold = 3000L;
    public boolean postCallEnabled = false;
    public int timeOfLastCheck = -1;
    public float postCallProbabilityFactor = -1.0F;
    public long interstitialMinimumDelay = 2000L;
    public boolean wicOnInCallApp = false;
    public boolean blockUndesired = false;
    public boolean callBlockerInternationalNumbers = false;
    public boolean officialLiveAppDialogs = true;
    public String sdkConditions = null;
    public boolean startListeningServiceActive = false;
    public boolean hasTenjinRunOnce = false;
    public boolean returningFromSettings = false;
    public long openTimeStamp = 0L;
    public long usersLastVersion = 0L;
    public boolean onAdLeftApplication = true;
    public long sessionFirstLaunch = 0L;
    public String sdkVersions = "";
    public long lastSmsSentTime = 0L;
    public long lastActionTime = 0L;
    public long aftercallExitTimestamp = 0L;
    public long reviewDialogShownTime = 0L;
    public int cardLimit = -1;
    public int reengagementNotifExpiration = 0;
    public String carouselStatus = "";
    public boolean analyticsEnabled = true;
    public String clientGuideStatus = "";
    public int favouriteCount = 0;
    public boolean guideListAlreadyCreated = false;
    public long lastAutoStartTime = 0L;
    public int aftercallDisplayTimespan = 0;
    public boolean lastOrientationLandscape = false;
    public boolean minimizedButtonVisible = true;
    public int appRating = 0;
    public boolean premiumBannedCountry = false;
    public int interstitialMaxTries = 5;
    public int aftercallsLoadedWithAd = 0;
    public int aftercallsEligible = 0;
    public long configSyncTime = 0L;
    public boolean disableForNative = false;
    public long userLastActive = 0L;
    /**
     * Persisted by setWaterfallLastEndInMillis under the key of the same name;
     * getWaterfallLastEndInMillis returns it unchanged.
     */
    public long waterfallLastEndInMillis = 0L;
    public String lastErrorMessage = "";
    public String abTest = "";
    public int fetchFailures = 0;
    public int autoRunRequestCounter = 0;
    public long configFetchInterval = 0L;
    public boolean enabledSet = false;
    public String accountSubscriptionTypes = "";
    public long bootCompletedTime = 0L;
    public int clicksBeforeDismiss = 0;
    public boolean autoAnswerSettingsChanged = false;
    public boolean acAfterSearchFromWic = false;
    public boolean connectionCheckEnabled = true;
    public boolean autoDispatch = true;
    public boolean lockTypeAllowed = true;
    public boolean callLogEnabled = false;
    public int smsPermissionStatus = -1;
    public String timeOfOptOut = "";
    public String panel = "";
    public boolean showNativeCardInHomeScreen = false;
    public boolean firstTimeRecentsDialog = true;
    public int cacheLimit = 200;
    public int clickDelay = 1000;
    public long batchIntervalSeconds = 4L;
    public String serialNumber = null;
    public boolean subscriptionCancelled = false;
    public boolean badgeEnable = true;
    public boolean optInSendStatActivated = false;
    public boolean interstitialEnabledOnPermissionScreen = false;
    public String abTestGroup = "";
    public String cfgProviderName = "";
    public String statGroup = "";
    public String cfgLongtermStat = "";
    /**
     * getLastDau writes this value to the log on every read.
     */
    public long lastDau = 0L;
    public long lastPingTime = 0L;
    public long lastSearchLoadTime = 0L;
    public long lastSyncTime = 0L;
    public long lastClickTime = 0L;
    public boolean debugSupportNumbers = false;
    public boolean reSyncConfig = false;
    public boolean callAnswered = false;
    public boolean statsEnabled = true;
    public boolean debugLogging = false;
    public boolean blockHomeEnabled = false;
    public String supportEmail = "support@mail.example";
    public int maxSearchesPerMinute = 4;
    public int smsPerMinute = 4;
    public int callsPerMinute = 4;
    public boolean callerIdEnabled = true;
    public boolean smsOnSameNumber = false;
    public boolean blockBackEnabled = false;
    public boolean internationalBlockingEnabled = false;
    public boolean wicEnabled = true;
    public boolean infoCardTextAlignLeft = false;
    public boolean uiLogoRemove = false;
    public boolean optinShown = false;
    public boolean interstitialEnabled = false;
    public boolean subscribed = false;
    public boolean interstitialInAppEnabled = false;
    public boolean callBlockerEnabled = false;
    public boolean supportEmailEnabled = false;
    public boolean debugAds = false;
    public int writeToExternalStorage = 2;
    public boolean nightMode = false;
    public boolean automaticNightMode = false;
    public int paidSearchCount = 0;
    public long lastNullConfigTime = 0L;
    public int dauRatio = 0;
    public String spamScore = "";
    public boolean callLogListenerEnabled = true;
    public int sdkState = 0;
    /**
     * Only created when the constructor gets a non-null Context; isThirtyDaysRetentionFireStatSent
     * calls it directly, so that method needs an instance built with a real Context.
     */
    public MigratingPreferences prefs;

    static {
        // Seeded before staticInit, so code in staticInit that reads guardIndexB sees 1 rather
        // than the default 0.
        guardIndexB = 1;
        staticInit();
        logTag = ClientConfig.class.getSimpleName();
        // After init, guardIndexB becomes (guardIndexA + 115) % 128; if guardIndexA is still 0 at
        // that point, that gives 115.
        int i = guardIndexA + 115;
        guardIndexB = i % 128;
        int i1 = i % 2;
    }

    /**
     * A null argument leaves prefs null and skips wiping, migrations and loading, so every field
     * keeps its initializer.
     */
    public ClientConfig(Context applicationContext) {
        this.appContext = applicationContext;
        if (applicationContext != null) {
            // The store must exist before the flag checks and loadFromStorage below, which all
            // read through prefs.
            this.prefs = new MigratingPreferences(applicationContext);
            // Runs on every construction, before either migration flag is read.
            prefs.wipeSecure();
            // One-time migrations of older stored settings
            if (!prefs.getBoolean("hasMigrated", false)) {
                migrateSharedPreferences();
            }
            if (!prefs.getBoolean("hasMigratedScreenConf", false)) {
                migrateScreenConfig();
            }
            // Runs after the migrations, so whatever they wrote is already in place when the
            // values are loaded.
            loadFromStorage();
        }
    }

    /**
     * Returns a fixed string; the counter step reads guardIndexB and writes guardIndexA. Example:
     * guardIndexB of 1 gives 104, which is even, so the ternary picks 44, the test is false and
     * the constant is returned directly.
     */
    public static String getAppKey() {
        int i = guardIndexB + 103;
        guardIndexA = i % 128;
        if ((i % 2 != 0 ? 5 : 44) != 44) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return "YOUR_APP_KEY";
    }

    /**
     * The field is assigned before savePreference, so the in-memory value is current before
     * persistence starts. Example for the counters: with guardIndexA at 10, guardIndexB becomes 15
     * and then 51, because both steps read the unchanged guardIndexA and the second overwrites the
     * first.
     */
    public final void setWaterfallLastEndInMillis(long waterfallLastEndInMillis) {
        int i = guardIndexA + 5;
        guardIndexB = i % 128;
        int i1 = i % 2;
        this.waterfallLastEndInMillis = waterfallLastEndInMillis;
        savePreference("waterfallLastEndInMillis", Long.valueOf(waterfallLastEndInMillis));
        int i2 = guardIndexA + 41;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Both counter steps read guardIndexB and write guardIndexA, so only (guardIndexB + 115) % 128
     * survives; an even result returns the field straight away.
     */
    public final boolean isContactImage() {
        int i = guardIndexB + 33;
        guardIndexA = i % 128;
        int i1 = i % 2;
        boolean contactImage = this.contactImage;
        int i2 = guardIndexB + 115;
        guardIndexA = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((ClientConfig) null).superHashCode();
                return contactImage;
            } catch (Throwable e) {
                throw e;
            }
        }
        return contactImage;
    }

    /**
     * The second step reads the guardIndexA just written by the first. Example: guardIndexB 1
     * gives guardIndexA 116, then 116 + 109 = 225, so guardIndexB becomes 97; 225 is odd and the
     * field is returned directly.
     */
    public final boolean isStatsEnabled() {
        int i = guardIndexB + 115;
        guardIndexA = i % 128;
        int i1 = i % 2;
        boolean statsEnabled = this.statsEnabled;
        int i2 = guardIndexA + 109;
        guardIndexB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return statsEnabled;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return statsEnabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches read the same field, so the result never depends on the counters; parity only
     * picks the path, and an odd sum takes the plain read.
     */
    public final boolean isAutoAnswerSettingsChanged() {
        int i = guardIndexA + 81;
        guardIndexB = i % 128;
        boolean autoAnswerSettingsChanged;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            autoAnswerSettingsChanged = this.autoAnswerSettingsChanged;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            autoAnswerSettingsChanged = this.autoAnswerSettingsChanged;
        }
        return autoAnswerSettingsChanged;
    }

    /**
     * Returns the stored name as is, the empty string until assigned. Example: guardIndexA 4 gives
     * 25, then 79; 79 is odd, the ternary yields 79, which differs from 13, so the name is
     * returned at once.
     */
    public final String getLastCallerName() {
        int i = guardIndexA + 21;
        guardIndexB = i % 128;
        int i1 = i % 2;
        String s = lastCallerName;
        int i2 = guardIndexA + 75;
        guardIndexB = i2 % 128;
        if ((i2 % 2 == 0 ? 13 : 79) != 13) {
            return s;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both sums add odd constants to the same guardIndexA and differ by 16, so they always share
     * parity; an odd second sum makes the test true and returns at once.
     */
    public final boolean isCallerIdEnabled() {
        int i = guardIndexA + 103;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean callerIdEnabled = this.callerIdEnabled;
        int i2 = guardIndexA + 87;
        guardIndexB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return callerIdEnabled;
        }
        try {
            int length = ((Object[]) null).length;
            return callerIdEnabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores any int without a range check, assigning the field and then persisting it under the
     * key serverBlockControl.
     */
    public final void setServerBlockControl(int i) {
        int i1 = guardIndexA + 65;
        guardIndexB = i1 % 128;
        int i2 = i1 % 2;
        serverBlockControl = i;
        savePreference("serverBlockControl", Integer.valueOf(i));
        int i3 = guardIndexA + 55;
        guardIndexB = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((ClientConfig) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reports cfgIsOptInAccepted. Example: guardIndexB 1 gives guardIndexA 94, even, so the plain
     * read runs; then 94 + 31 = 125 sets guardIndexB to 125, odd, the ternary yields 53, which
     * differs from 1, and the flag is returned.
     */
    public final boolean isOptInAccepted() {
        int i = guardIndexB + 93;
        guardIndexA = i % 128;
        boolean optInAccepted;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            optInAccepted = this.cfgIsOptInAccepted;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            optInAccepted = this.cfgIsOptInAccepted;
        }
        int i1 = guardIndexA + 31;
        guardIndexB = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 53) != 1) {
            return optInAccepted;
        }
        try {
            int i2 = 48 / 0;
            return optInAccepted;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The first test, (x ? 26 : 39) != 39, is true only when guardIndexB + 7 is odd. Example:
     * guardIndexB 1 gives guardIndexA 8, even, so the plain read runs; 8 + 101 = 109 sets
     * guardIndexB to 109, odd, and the value returns directly.
     */
    public final boolean isStartListeningServiceActive() {
        int i = guardIndexB + 7;
        guardIndexA = i % 128;
        boolean startListeningServiceActive;
        if ((i % 2 != 0 ? 26 : 39) != 39) {
            startListeningServiceActive = this.startListeningServiceActive;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            startListeningServiceActive = this.startListeningServiceActive;
        }
        int i1 = guardIndexA + 101;
        guardIndexB = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return startListeningServiceActive;
        }
        try {
            int i2 = 26 / 0;
            return startListeningServiceActive;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The second step reads the guardIndexB just written. Example: guardIndexA 0 gives guardIndexB
     * 79, then 130, so guardIndexA becomes 2; 130 is even, the test is false and the value returns
     * at the end.
     */
    public final long getSessionStart() {
        int i = guardIndexA + 79;
        guardIndexB = i % 128;
        int i1 = i % 2;
        long l = sessionStart;
        int i2 = guardIndexB + 51;
        guardIndexA = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return l;
            } catch (Throwable e) {
                throw e;
            }
        }
        return l;
    }

    /**
     * A plain read between two counter steps with no branch, so the outcome never depends on
     * counter values.
     */
    public final boolean isFirstLaunch() {
        int i = guardIndexB + 63;
        guardIndexA = i % 128;
        int i1 = i % 2;
        boolean firstLaunch = this.firstLaunch;
        int i2 = guardIndexB + 9;
        guardIndexA = i2 % 128;
        int i3 = i2 % 2;
        return firstLaunch;
    }

    /**
     * i1 holds 45 and appears twice, as the value added in the first step and as the else value of
     * the second ternary, which therefore reads odd ? 51 : 45. Both steps read guardIndexB and add
     * odd constants, so both sums are odd exactly when guardIndexB is even; the value is returned
     * directly only when guardIndexB is odd.
     */
    public final long getLastSyncTime() {
        int i = guardIndexB;
        int i1 = 45;
        int i2 = i + 45;
        guardIndexA = i2 % 128;
        long l;
        if ((i2 % 2 != 0 ? 52 : 4) != 4) {
            l = lastSyncTime;
            try {
                int i3 = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            l = lastSyncTime;
        }
        int i3 = guardIndexB + 123;
        guardIndexA = i3 % 128;
        if ((i3 % 2 != 0 ? 51 : i1) != 51) {
            return l;
        }
        try {
            int i4 = 30 / 0;
            return l;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches assign and then persist under cfgSleepTime in the same order; the test (even ?
     * 33 : 92) != 92 sends an even guardIndexA + 31 to the first.
     */
    public final void setCfgSleepTime(int cfgSleepTime) {
        int i = guardIndexA + 31;
        guardIndexB = i % 128;
        if ((i % 2 == 0 ? 33 : 92) != 92) {
            this.cfgSleepTime = cfgSleepTime;
            savePreference("cfgSleepTime", Integer.valueOf(cfgSleepTime));
            try {
                int i1 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.cfgSleepTime = cfgSleepTime;
            savePreference("cfgSleepTime", Integer.valueOf(cfgSleepTime));
        }
    }

    /**
     * Both paths assign and then save under wicMinimized. Example: guardIndexB 1 gives guardIndexA
     * 114, even, so the plain path runs; then 114 + 103 = 217 sets guardIndexB to 89.
     */
    public final void setWicMinimized(boolean z) {
        int i = guardIndexB + 113;
        guardIndexA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            wicMinimized = z;
            savePreference("wicMinimized", Boolean.valueOf(z));
            try {
                int i1 = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            wicMinimized = z;
            savePreference("wicMinimized", Boolean.valueOf(z));
        }
        int i1 = guardIndexA + 103;
        guardIndexB = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Both branches read the same field. Example: guardIndexA 0 gives guardIndexB 15, odd, so the
     * plain read runs; 15 + 97 = 112 sets guardIndexA to 112, even, the ternary yields 54, and the
     * value returns at the end.
     */
    public final long getWaterfallLastEndInMillis() {
        int i = guardIndexA + 15;
        guardIndexB = i % 128;
        long waterfallLastEndInMillis;
        if ((i % 2 == 0 ? 53 : 80) != 53) {
            waterfallLastEndInMillis = this.waterfallLastEndInMillis;
        } else {
            waterfallLastEndInMillis = this.waterfallLastEndInMillis;
            try {
                int i1 = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = guardIndexB + 97;
        guardIndexA = i1 % 128;
        if ((i1 % 2 != 0 ? 94 : 54) != 54) {
            try {
                ((ClientConfig) null).superHashCode();
                return waterfallLastEndInMillis;
            } catch (Throwable e) {
                throw e;
            }
        }
        return waterfallLastEndInMillis;
    }

    /**
     * Logs before reading, so each call emits one line under logTag showing the current lastDau,
     * including when it is 0.
     */
    public final long getLastDau() {
        CdoLog.e(logTag, new StringBuilder("returning lastDau: ").append(lastDau).toString());
        long l = lastDau;
        int i = guardIndexA + 13;
        guardIndexB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return l;
            } catch (Throwable e) {
                throw e;
            }
        }
        return l;
    }

    /**
     * The field defaults to 5. Both steps read guardIndexA and add odd constants, so the second
     * sum is odd exactly when guardIndexA is even, and then the value is returned directly.
     */
    public final int getInterstitialMaxTries() {
        int i = guardIndexA + 123;
        guardIndexB = i % 128;
        int i1 = i % 2;
        int i2 = interstitialMaxTries;
        int i3 = guardIndexA + 69;
        guardIndexB = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return i2;
        }
        try {
            int i4 = 97 / 0;
            return i2;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Assigns and then persists under reviewDialogString; the second counter step reads the
     * guardIndexA set by the first, and an odd sum gives 98 and falls through to the end.
     */
    public final void setReviewDialogString(boolean reviewDialogString) {
        int i = guardIndexB + 49;
        guardIndexA = i % 128;
        int i1 = i % 2;
        this.reviewDialogString = reviewDialogString;
        savePreference("reviewDialogString", Boolean.valueOf(reviewDialogString));
        int i2 = guardIndexA + 13;
        guardIndexB = i2 % 128;
        if ((i2 % 2 == 0 ? 91 : 98) != 98) {
            try {
                int i3 = 62 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads straight from prefs rather than from a field, with false as the default, so it reports
     * false until setThirtyDaysRetentionFireStatSent has stored the key.
     */
    public final boolean isThirtyDaysRetentionFireStatSent() {
        int i = guardIndexA + 35;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean z = prefs.getBoolean("30DaysRetentionFireStatSent", false);
        int i2 = guardIndexA + 95;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Returns null by default, since customIconJson is initialized to null; callers must handle
     * null before using it.
     */
    public final String getCustomIconJson() {
        int i = guardIndexA + 95;
        guardIndexB = i % 128;
        String customIconJson;
        if ((i % 2 == 0 ? 70 : 33) != 70) {
            customIconJson = this.customIconJson;
        } else {
            customIconJson = this.customIconJson;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return customIconJson;
    }

    /**
     * Example: guardIndexB 1 gives guardIndexA 28, then 61, so guardIndexB becomes 61; 61 is odd,
     * the ternary gives 18, which differs from 98, and the count is returned.
     */
    public final int getCfgSleepCount() {
        int i = guardIndexB + 27;
        guardIndexA = i % 128;
        int i1 = i % 2;
        int cfgSleepCount = this.cfgSleepCount;
        int i2 = guardIndexA + 33;
        guardIndexB = i2 % 128;
        if ((i2 % 2 == 0 ? 98 : 18) != 98) {
            return cfgSleepCount;
        }
        try {
            int length = ((Object[]) null).length;
            return cfgSleepCount;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Always stores TRUE under the key that isThirtyDaysRetentionFireStatSent reads, so after one
     * call that getter reports true.
     */
    public final void setThirtyDaysRetentionFireStatSent() {
        int i = guardIndexB + 113;
        guardIndexA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            savePreference("30DaysRetentionFireStatSent", Boolean.TRUE);
        } else {
            savePreference("30DaysRetentionFireStatSent", Boolean.TRUE);
            try {
                int i1 = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = guardIndexB + 125;
        guardIndexA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The default is 4; the value is stored without any check, including zero or negative numbers,
     * both in the field and through savePreference.
     */
    public final void setSearchThrottle(int searchThrottle) {
        int i = guardIndexA + 55;
        guardIndexB = i % 128;
        if ((i % 2 == 0 ? 98 : 52) != 98) {
            this.searchThrottle = searchThrottle;
            savePreference("searchThrottle", Integer.valueOf(searchThrottle));
        } else {
            this.searchThrottle = searchThrottle;
            savePreference("searchThrottle", Integer.valueOf(searchThrottle));
            try {
                int i1 = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the boolean callAnswered. Example: guardIndexA 0 gives guardIndexB 109, then 29,
     * odd, so the ternary yields 1 and the value is returned directly.
     */
    public final boolean isCallAnswered() {
        int i = guardIndexA + 109;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean z = callAnswered;
        int i2 = guardIndexA + 29;
        guardIndexB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return z;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The field has no initializer, so it is null unless loadFromStorage or a direct assignment
     * sets it; the two counter steps around the read choose no branch.
     */
    public final String getExternalAdUnitId() {
        int i = guardIndexA + 99;
        guardIndexB = i % 128;
        int i1 = i % 2;
        String externalAdUnitId = this.externalAdUnitId;
        int i2 = guardIndexA + 105;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
        return externalAdUnitId;
    }
}
