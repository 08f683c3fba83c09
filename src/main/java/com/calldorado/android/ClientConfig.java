/*
 * Holds one mutable configuration object: a large set of public fields with defaults, plus
 * accessors that read or update single fields. The constructor connects a MigratingPreferences
 * store built from the given Context, runs one-time migrations gated by stored flags and then
 * calls loadFromStorage. Setters assign the field first and then pass the same value, boxed, to
 * savePreference, mostly under a key spelled like the field. Because the fields are public, code
 * that writes them directly changes only the in-memory value and does not go through
 * savePreference. Every accessor also advances a pair of static counters (guardIndexA and
 * guardIndexB, or one of four other pairs) and picks a path by the parity of the new sum.
 * These counters are shared by all instances and threads and change on every call.
 */
package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import app.broadcast.MigratingPreferences;
import common.ConfigHandler;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.android.ui.CardList;
import com.calldorado.data.BillingInfo;
import com.calldorado.data.ChangeList;
import com.calldorado.data.ClidStore;
import com.calldorado.data.ConfigSnapshot;
import com.calldorado.data.ReportConfig;
import com.calldorado.data.Search;
import com.calldorado.data.Setting;
import com.calldorado.data.StoredData;
import com.calldorado.util.AnalyticsUtil;
import com.calldorado.util.ContextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientConfig {

    /**
     * Stays null until initLookupBytes is called.
     */
    public static byte[] lookupBytes;
    /**
     * Static counter shared by every ClientConfig instance and thread. Accessors add a constant to
     * one counter and store the sum modulo 128 in the other, so both stay within 0..127 and their
     * parity chooses between branches. The constants are odd and guardIndexA starts at 0, so it
     * always holds an even value and guardIndexB an odd one; the branches that would throw are
     * never taken.
     */
    public static int guardIndexA;
    /**
     * Used as the tag for the DebugLog calls in this class.
     */
    public static final String logTag;
    /**
     * Partner of guardIndexA; each accessor sets one counter to the other plus an odd constant,
     * taken mod 128, so both stay in 0..127 as long as they start there.
     */
    public static int guardIndexB;
    /**
     * Set by setCardList, which also saves this item's JSON text under the key CardLists.
     */
    public com.calldorado.android.ui.CardList.CardListItem cardList;
    /**
     * Assigned by setHostAppDataConfig, which persists a serialized form of it rather than the
     * object itself, and by loadFromStorage from that stored form; getHostAppConfig returns it.
     */
    public HostAppDataConfig hostAppConfig;
    public HostAppDataConfig tempHostAppConfig;
    public String callerIdCreatedTime;
    public Search currentSearch;
    public String carrier;
    public boolean active;
    /**
     * Cached result of getSearchFromWic, guarded by searchLock; it stays null until a non-empty
     * stored JSON string parses.
     * Replaced by setSearch while it holds searchLock. It may be null, and then an empty string is
     * what gets persisted.
     */
    public Search search;
    /**
     * isQwcbEnabled reads the boolean qwcbEnabled, not this int; the two are separate fields,
     * and nothing here keeps them in step.
     */
    public int callAnsweredInt;
    public boolean enabled;
    public String storeId;
    public boolean exitAfterInterstitial;
    public String googlePlayReferral;
    public boolean showOptInDialog;
    public String distributionPartnerId;
    public int startAnimationCounter;
    /**
     * Wall-clock millis of the last search that canPerformSearch allowed; the one-minute window is
     * measured from this value, not from the first search in the window.
     */
    public long lastSearch;
    public String accountId;
    /**
     * Only setDelayDate assigns this, and it always stores a fresh copy of the caller's Date.
     */
    public Date lastUpdateDate;
    public String extraInfo;
    public boolean willBlockInternationals;
    public boolean willBlockHidden;
    public boolean blockAllButContactsAndWhitelistActivated;
    public boolean autoRunEnabled;
    public long fullyLoadedTime;
    public int serverBlockControl;
    public String weatherUnit;
    public boolean swipingEnabled;
    public String weatherCache;
    public int loadType;
    public int enableCache;
    public int totalTimeouts;
    public boolean blockIsMuteEnabled;
    /**
     * Written by setTooltipCounter, which saves it under the key "tooltipCounter".
     */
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
    /**
   * Starts null, so getOwnedItems returns null until something assigns this field.
   */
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
    /**
     * The field behind getStatSendingInterval and setStatSendingInterval, persisted as
     * statSendingInterval. Pausing stat sending forces it to 0.
     */
    public int statSendingInterval;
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
    /**
     * Number of searches allowed since the window was last reset; persisted under "searchCount"
     * each time it changes.
     */
    public int searchCount = 0;
    public int setupWizCount = 0;
    public int statBundleSize = 30;
    public int blockTime = 1000;
    public int fbWindowZone = 0;
    public int searchThrottle = 4;
    public String cfgDeviceName = "";
    /**
     * Defaults to 5 and is returned by getCommunicationRetryCount; resetPendingCommFailed leaves it untouched.
     */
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
    /**
     * Long.MAX_VALUE keeps the activation moment unreachable until a real timestamp is stored
     * under "reOptinActivationDate".
     */
    public long reOptinActivationDate = Long.MAX_VALUE;
    public boolean adFreeMode = false;
    public String hostAppBlockActivity = null;
    public String operatorName = null;
    public ReportConfig reportConfig = null;
    public final Object reportConfigLock = new Object();
    public boolean newXmlLoaded = false;
    public int sentNoOfHits = 1;
    /**
   * Starts at -1. setPollIntervalSeconds changes it in memory only, so a new instance starts again
   * from -1.
   */
    public int pollIntervalSeconds = -1;
    public int fanNumber = 0;
    public boolean debugMode = false;
    public boolean xmlLoaded = true;
    /**
     * Set by setSearchOnWicEnabled and persisted under the searchOnWicEnabled key.
     */
    public boolean searchOnWicEnabled = true;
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
    /**
     * Starts at -1 while the other cfg timing values start positive; loadFromStorage replaces it
     * from "cfgPT".
     */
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
    public long lastCallCommitted = 0L;
    public int cardType = 0;
    public int askExtra = 2;
    public int smsAfterCall = 1;
    /**
     * Set by setUmlautEnabled and persisted under the umlautEnabled key.
     */
    public boolean umlautEnabled = false;
    public boolean phoneStateTransition = true;
    /**
     * Assigned even when the constructor receives null, in which case prefs stays unset.
     * Must be non-null before migrateScreenConfig runs, because that method opens both old
     * preference files through it.
     * Handed to DebugLog.setContext when a debug flag is on, so it should be assigned before
     * loadFromStorage for that step to get a real Context.
     */
    public Context appContext = null;
    public boolean showAds = true;
    public String appName = "dialsdk";
    public int audioVolume = 0;
    /**
     * Null means either not loaded yet or nothing valid is stored. getChangeList tries the load
     * again on every call while this stays null.
     * Read and written under changeListLock in setChangeList.
     */
    public ChangeList changeList = null;
    public StoredData storedData = null;
    public Object storedDataLock = new Object();
    public ConfigSnapshot configSnapshot = null;
    public Object configSnapshotLock = new Object();
    public ClidStore clidStore = null;
    public final Object clidStoreLock = new Object();
    public Setting setting = null;
    /**
     * Guards currentSetting in getSettings.
     */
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
    public String updateOptinTypes = "";
    public String neverAskOverWrittenUntil = "";
    public boolean wicMinimized = false;
    public long sessionStart = 0L;
    public boolean tenjinCampaignIdSent = false;
    public boolean httpsOnly = false;
    public String apid = null;
    public int simOperatorHash = 0;
    /**
     * Starts at 30 and is returned by getBatchSize. This class has no setter for it, so only
     * direct assignment to the public field changes it.
     */
    public int batchSize = 30;
    public boolean newUser = true;
    public long startTiming = 0L;
    /**
     * Defaults to 150 and is what getSendStatsLimit returns.
     */
    public int sendStatsLimit = 150;
    public String androidId = null;
    public boolean trueCallerSdk = false;
    public String neverAskAgainTemp = "";
    /**
     * Set by setUseOverlayWic and persisted under the useOverlayWic key.
     */
    public boolean useOverlayWic = false;
    public boolean preventAcIfBlocked = false;
    public long aftercallDelayThreshold = 3000L;
    public boolean postCallEnabled = false;
    public int timeOfLastCheck = -1;
    public float postCallProbabilityFactor = -1.0F;
    /**
   * Starts at 2000. setInterstitialMinimumDelay assigns it without persisting, so the default
   * returns with each new instance.
   */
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
    public boolean iifbEnabled = false;
    /**
     * -1 is the starting status until "smsPermissionStatus" is read.
     */
    public int smsPermissionStatus = -1;
    public String timeOfOptOut = "";
    public String panel = "";
    public boolean showNativeCardInHomeScreen = false;
    public boolean firstTimeRecentsDialog = true;
    public int cacheLimit = 200;
    public int clickDelay = 1000;
    /**
     * Defaults to 4. setDispatchEventsInterval overwrites it without converting units or checking
     * the range.
     */
    public long dispatchEventsInterval = 4L;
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
    public boolean qwcbEnabled = false;
    public boolean statsEnabled = true;
    public boolean debugLogging = false;
    public boolean blockHomeEnabled = false;
    /**
     * Placeholder address returned by getSupportEmailAddress until setSupportEmailAddress replaces
     * it.
     */
    public String supportEmail = "support@mail.example";
    /**
     * Cap tested in canPerformSearch: with 4, the fifth search within one minute of the previous
     * allowed search is refused.
     */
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
     * Only created when the constructor gets a non-null Context. Target of every savePreference
     * write and the object getPrefsManager returns; while it is null, savePreference writes nothing
     * and reports no error, while the methods that read it directly throw NullPointerException.
     */
    public MigratingPreferences prefs;
    // Second guard counter pair; branchCounter (or branchSeed) stays even and branchState odd.
    public static int branchCounter;
    /**
     * Partner of branchCounter: each method reads one counter and writes the other. It starts at 1
     * (static block), and every write is a non-negative sum taken modulo 128, so both stay within
     * 0..127.
     */
    public static int branchState;
    public int searchCacheDelta;
    public boolean staticPostCall;
    public boolean preLoadAd;
    public boolean globalStatsDisabled;
    public String logLevelString;
    public int totalInterstitialSuccess;
    public String cachedToken;
    public long installationTime;
    public boolean favoriteTimeout;
    public int readLines;
    public String appKey = "";
    public int pendingCount = 0;
    /**
     * Lock object used by getBillingInfo around the lazy load of billingInfo.
     */
    public final Object lock = new Object();
    public String onboardAnimData = "";
    public String advertisingId = null;
    public boolean showSettingsNoteDialog = true;
    public boolean notAskWicPermissionAgain = false;
    public boolean wicPermissionDeniedBefore = false;
    /**
     * getConnectTimeout returns this widened to long, while getReadTimeout returns cfgCt as an
     * int.
     */
    public int cfgCtx = 10000;
    public int cfgCt = 34000;
    /**
     * nextRequestSequence advances this and persists each new value under "rseq".
     */
    public int requestSequence = 0;
    public int monopolyTravels = 1;
    public long initTiming = 0L;
    public boolean isNewUser = true;
    public long endTiming = 0L;
    public long optinTiming = 0L;
    public long apiReferrerTimestamp = 0L;
    /**
     * Measured in seconds, not milliseconds: getIntervalMillis multiplies it by 1000 and treats 0
     * as unset.
     */
    public long debugAdTimeout = 0L;
    public boolean tenjinRunOnce = false;
    public String lastAdLoaded = "";
    public int totalAdsLoaded = 0;
    public boolean askAutoRun = false;
    public boolean cacheResults = true;
    public int sessionLimit = 200;
    public String accessToken = null;
    public int workManagerInterval = 4;
    public boolean killSwitch = false;
    public int clicksUntilDismissAdOverlay = 2;
    /**
     * Log tag that setSearch passes to DebugLog.
     */
    public static final String TAG;
    public long weatherCacheLast;
    public long weatherCacheTime;
    public String distChannel;
    /**
     * Written only by setTenjinEnabled, which saves it under the key "isTenjinEnabled".
     */
    public boolean tenjinEnabled;
    public String userId;
    public int optInPage = 0;
    public boolean mockDebug = false;
    public int sessionCount = 0;
    public int retryCount = 2;
    /**
     * Value returned by getTargetingPriority; setFactsCache writes only the preference and leaves this
     * field as it was.
     * Written by setTargetingPriority, which saves it under the key "targetingPriotrity", spelled
     * exactly as in that call.
     */
    public String targetingPriority = "";
    public boolean adsEnabled = false;
    public String billingKey = null;
    public final Object configLock = new Object();
    public boolean cfgSrvHandshakeEx = false;
    /**
     * Never assigned; saveWicPosition writes windowLastWicLocationOnLockedScreen instead.
     */
    public int attemptCount = 0;
    /**
     * Starts true. clearFirstTimeWic sets it to false and stores false under firstTimeWic, and
     * that method has no way to set it back to true.
     */
    public boolean firstTimeWic = true;
    /**
     * Starts as the string "0". setGuid replaces it only when given a non-null value.
     */
    public String cfgGuid = "0";
    /**
     * Lock object guarding the lazy fill of search in getSearchFromWic.
     * Monitor held by setSearch. Holding it means the search field and its stored JSON copy are
     * replaced together for anyone else who locks on this object.
     */
    public Object searchLock = new Object();
    public long clientTimeout = 0L;
    public int merchantReportUnixTime = 0;
    /**
     * Null means not yet parsed. getServerConfig fills it from the stored JSON string.
     */
    public ReportConfig serverConfig = null;
    public BillingInfo billingInfo = null;
    /**
     * Held only by getPackageInfo, so that two threads finding packageInfo null do not both parse
     * and assign it.
     */
    public Object packageInfoLock = new Object();
    /**
     * Stays null until getPackageInfo parses a non-empty stored string, and is set back to null
     * when parsing fails, so a later call tries again.
     * Read and written under packageInfoLock in setPackageInfo.
     */
    public ClidStore packageInfo = null;
    /**
     * Monitor held by getChangeList while it checks and fills changeList, so two first callers
     * don't both parse the stored JSON.
     */
    public Object changeListLock = new Object();
    public Setting currentSetting = null;
    /**
     * Guards contactSettings in getContactSettings; because it is separate from settingLock, the
     * two Setting caches are built independently and can hold different snapshots of the same
     * preferences.
     * Final, so the monitor object keeps the same identity for the life of the instance, which any
     * synchronized block on it relies on.
     */
    public final Object contactSettingsLock = new Object();
    public Setting contactSettings = null;
    public int willWaitForSms = 0;
    public boolean googlePlayReferralSent = false;
    public boolean sdkStartCalled = false;
    /**
     * Set by setUpdateOptinEnabled and persisted under the updateOptinEnabled key.
     */
    public boolean updateOptinEnabled = false;
    public boolean isPermissionCheckRunning = false;
    public int totalInterstitialFailed = 0;
    public String lastSmsMessageSent = "";
    public boolean secondaryAnalyticsEnabled = false;
    public long previousAutoStartTime = 0L;
    public int pendingRetryCount = 0;
    public int autoStartRequestCounter = 0;
    public boolean locationEnabled = true;
    public boolean wicPermissionGranted = false;
    public boolean optionalFeatureEnabled = true;
    public boolean optionalFeatureShown = false;
    public boolean optionalFeatureSent = false;
    public String countryCode = "";
    public String logLevel = "";
    public String deviceModel = "";
    /**
     * Loaded from "bypassStatTime"; setStatSendingPaused persists its current value under that key.
     */
    public boolean bypassStatTime = false;
    public boolean callLogShownSent = false;
    /**
     * Written by setUmlautTraceRoute under the key "umlautTraceRoute".
     */
    public boolean umlautTraceRoute = false;
    public long weatherCacheLastUpdate = 0L;
    public boolean cdoBetaMode;
    public boolean offline;
    public int priority;
    public int totalInterstitialDfpRequestCounter;
    /**
   * The three counters start at 0. setTotalAftercallCounter stores its value through putConfig,
   * while the timeout and interstitial-request counters go through savePreference.
   */
    public int totalAftercallCounter;
    public int totalInterstitialControllerRequestCounter;
    public int adLoadCounter;
    public String userLabel;
    public int syncCount = 0;
    /**
   * Despite the name this is an int. It starts at 1000 and is persisted as an Integer by
   * setBlockTimeString.
   */
    public int blockTimeString = 1000;
    public boolean statsNotifications = false;
    public int failureCount = 0;
    /**
     * Driven only by recordPendingCommFailure. It returns to 0 once it passes 10, and its value is
     * persisted under pendingCommFailedNew.
     */
    public int pendingCommFailedCount = 0;
    public int cfgWindowLocation = 1;
    public boolean backFromAppSettings = false;
    public boolean allowDuplicates = false;
    public boolean showNotifications = true;
    public boolean startInitCalled = false;
    public boolean mustBlock = false;
    public boolean maybeCentral = false;
    public long scanTimer = 0L;
    public boolean interstitialInApp = true;
    public boolean allowRoamingMode = false;
    public long lastAttemptTime = 0L;
    public boolean isRegistered = false;
    public String aftercallNotificationsList = "";
    public boolean tryHandshakeAgain = true;
    public long debugAdRequestDelayInMs = 0L;
    public long lastDiauTs = 0L;
    public long lastStatTime = 0L;
    public long lastUpdateTime = 0L;
    public boolean blacklistVisible = false;
    public boolean blockAllButContactsAndWhitelist = false;
    public boolean contactsButWhiteListActivated = false;
    public boolean isOverlapSettingsActivated = true;
    public boolean supportEmailPublisherEnabled = false;
    public int newsPointer = 0;
    public ConfigHandler configHandler;
    public boolean disabled;
    public int retentionClusterId;
    public int maxPerSession;
    public int clientTheme;
    public int sessionDelay;
    public String abTestNumbers;
    public boolean profileVisible;
    public boolean autoBannerEnabled;
    public long cliptimeout;
    public int serviceTimeoutLength;
    /**
     * Written by setResetUpdateOptin under the key "resetUpdateOptin".
     */
    public boolean resetUpdateOptin;
    public String isoCode = "";
    public int licenseAccount = 0;
    public int sstId = 0;
    /**
     * Guards the lazy parse of serverConfig in getServerConfig.
     * Guards serverConfig in setServerConfig, while the separate lock field guards billingInfo, so
     * those two setters never block each other.
     */
    public final Object stateLock = new Object();
    public boolean isFirstTimeOverlayDialog = true;
    public boolean configFetched = false;
    /**
     * Guards the lazy parse of currentSearch in getSearch. Unlike the other two locks this field
     * is not final, so reassigning it would let two threads synchronize on different objects.
     * Monitor that setCurrentSearch holds while it replaces currentSearch and writes the "search"
     * preference, so the field and the stored string change together.
     */
    public Object cardLock = new Object();
    public long lastRun = 0L;
    public boolean noNetwork = false;
    public boolean killStaging = false;
    /**
     * Starts at Integer.MAX_VALUE until assigned.
     */
    public int maxPerDay = Integer.MAX_VALUE;
    public boolean printDebug = false;
    public long firstSyncTime = 0L;
    public boolean recordingEnabled = false;
    /**
     * Starts at -1, the same value getCustomModeValue returns when custom mode is off.
     */
    public int customModeValue = -1;
    public int defaultWicDelay = 200;
    public String supportUrl = null;
    public boolean shouldDisplayDeleteMyData = false;
    public boolean supportEmailServerEnabled = false;
    public boolean deleteMyDataVisible = false;
    public int cardFreq = 4;
    public int adSlots = 4;
    public boolean umlautTrafficAnalyzer = true;
    public int lastErrorCode = 0;
    // Counters that drive the guard branches in the accessors below
    public static int branchSeed;
    public int lastCallCount;
    public boolean pendingData;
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
    public int successCount = 0;
    public int timeoutSeconds = 30;
    public int retryDelayMillis = 1000;
    public int errorCount = 0;
    public boolean sendEnabled = true;
    /**
     * Starts at -1. setWindowLastWicLocation overwrites it and also persists a companion flag.
     * -1 starts this field outside the range of stored locations; loadFromStorage replaces it with
     * "cfgWindowLastWICLocation" when present.
     */
    public int windowLastWicLocation = -1;
    public boolean showNotification = false;
    public int cfgRt = 11000;
    public int cfgRetryTime = 0;
    public String wicType = "";
    public String tenjinConditions = "";
    public long favouriteTimestamp = 0L;
    public boolean waterfallRunning = false;
    public long lastSuccessTime = 0L;
    public String updateOptinTarget = "";
    public String deviceId2 = "";
    public int displayCount = 0;
    public String campaignId = "";
    public boolean analyticsEnabled2 = false;
    public String appVersionName = "";
    /**
     * Set by setUmlautCoverageMapper and persisted under the umlautCoverageMapper key.
     */
    public boolean umlautCoverageMapper = false;
    public boolean extraOptionEnabled = false;
    public boolean defaultOptionEnabled = true;
    public boolean pendingOptionEnabled = false;
    public boolean onboardingDone = false;
    public boolean migrationDone = false;
    public int extraCount;
    public int totalLoadscreenStarted;
    public int currentTooltipCount;
    public boolean wifiAdsOnly;
    public int configValue = 0;
    public Object prefsLock = new Object();
    public int cfgRetryCount = 2;
    /**
     * Written by setCallTime under the key "calltime". It stays Integer.MAX_VALUE until that
     * setter runs.
     */
    public int cacheTtl = Integer.MAX_VALUE;
    public boolean tutelaEnabled = false;
    public String acceptedConditions = "";
    public boolean interstitialLoadSuccess = false;
    public float rateSample = -1.0F;
    public boolean callBlockerCommonSpammers = false;
    public boolean adsAllowed = false;
    public boolean resumeSync = true;
    public boolean hasMopubConsent = false;
    public long lastTimestamp = 0L;
    public boolean missedCallEnabled = false;
    public boolean analyticsFlag = false;
    public boolean cdoEnabled = false;
    /**
     * Set by setUmlautBackgroundTest and persisted under the umlautBackgroundTest key.
     */
    public boolean umlautBackgroundTest = false;
    public int initState = 0;
    public boolean debugMode2 = false;
    public boolean askedPermission = false;
    public boolean analyticsEnabled4 = false;
    public boolean cfgUserOptOut = true;
    public String externalAdUnitId2 = "";
    public float ratio = -1.0F;
    public boolean hasFreePlayMinutes = true;
    public boolean updatePending = false;
    public boolean updateShown = false;
    public boolean featureActive = false;
    public boolean callerIdEnabled2 = false;
    public boolean brandingEnabled = false;
    public boolean autoAnswer = false;
    /**
     * Written by setUmlautAppUsage under the key "umlautAppUsage".
     */
    public boolean umlautAppUsage = false;
    public boolean syncPending = false;
    public boolean syncCompleted = false;
    public int cacheSize = 0;
    // Counters that drive the guard branch conditions in the methods below.
    public static int flowCounter;
    /**
     * flowState starts at 1 (static block), flowCounter at 0. Each later value is a value in
     * 0..127 plus a positive constant below 128, taken modulo 128, so they stay in 0..127 and the
     * sums, at most 252, cannot overflow.
     */
    public static int flowState;
    public boolean optionFlag;
    public String dataVersion;
    public int numericOption;
    public boolean switchState;
    public boolean toggleState;
    public String textOption = "";
    public int counterValue = 0;
    public boolean loggingEnabled = true;
    public boolean inactiveFlag = false;
    public String optionalText = null;
    public int zeroedCounter = 0;
    public final Object settingsLock = new Object();
    public int storedCount = 0;
    public int fbClickZone = 0;
    public int levelSetting = 4;
    public int limitSetting = 5;
    public boolean featureFlag = false;
    /**
     * Initial stats endpoint; loadFromStorage replaces it with any "statsUrl" value found in
     * storage.
     * Default report endpoint, replaced by setStatsUrl, which caches the new string and saves it
     * under "statsUrl".
     */
    public String statsUrl = "https://stats.sdk.example/r/Report.ashx";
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
    public long lastCallTime = 0L;
    public String lastKnownWaterfallStatus = "";
    public long lastKnownAftercallTime = 0L;
    public boolean umlautVoice = false;
    public boolean umlautWifiScan = false;
    // Counters that pick the branch taken in the accessors below; flowSeed stays even and flowStep
    // odd, so the branches that would fault are never taken.
    public static int flowSeed;
    /**
     * Partner of flowSeed. Each step reads one counter, adds a constant and stores the sum modulo
     * 128 in the other. If both counters start non-negative they stay in 0 to 127, and the largest
     * sum, 127 plus 125, is far from int overflow.
     */
    public static int flowStep;
    /**
     * Never assigned: loadFromStorage parses the "HostAppDataConfig" JSON into hostAppConfig
     * instead.
     */
    public HostAppDataConfig hostAppDataConfig;
    public boolean optinReady;
    public boolean eeaTermsAccepted;
    public int permissionChecks = 0;
    public int notificationIndex = 0;
    public String userInterfaceLanguage = "";
    public boolean openExternalBrowser = false;
    public boolean inline = false;
    public String shortLinksIncoming = "";
    public String shortLinksOutgoing = "";
    public String adidString = null;
    public String referrerServerId = null;
    public final Object sessionLock = new Object();
    public int tenjinServerCount = 0;
    public boolean calldoradoConversionReportManual = false;
    public boolean appInForeground = false;
    public boolean callInTracked = false;
    public boolean triggerWhenIdleEnabled = true;
    public boolean firstDispatch = true;
    public boolean forceWICOnSearch = false;
    public boolean forceWICOnInCall = false;
    public boolean forceWICOnNotification = false;
    public boolean calldoradoStartCalled = false;
    public String tenjinCampaignId = null;
    public boolean sdkIsInitialized = false;
    public long handler = 0L;
    public String userLogo = "";
    public long waterfallLastStartInMillis = 0L;
    public String aftercallNotificationsSetup = "";
    public int lockedScreenWicDelay = 1000;
    public String updateOptinTimestamps = "";
    /**
     * Defaults to 4. setMaxAdSlots changes it without calling savePreference, so a new value is
     * not written to preferences the way the neighbouring setters write theirs.
     */
    public int maxAdSlots = 4;

    /**
     * Never assigned: loadFromStorage rebuilds cardList from the "CardLists" JSON instead.
     */
    public com.calldorado.android.ui.CardList.CardListItem cardLists;
    /**
     * Never assigned: loadFromStorage parses "TempHostAppDataList" into tempHostAppConfig instead.
     */
    public HostAppDataConfig tempHostAppDataConfig;
    public String useLanguage;
    public boolean wsf;
    /**
     * Set to a Date holding the stored "delay" milliseconds; with the Long.MAX_VALUE fallback it
     * points at the far future.
     */
    public Date delayDate;
    public boolean blockAllButWhitelistActivated;
    public boolean isEEATermsAccepted;
    public String clientGuideStatusString;
    public boolean isTenjinEnabled;
    public String skuId;
    public int tooltipCounter;
    public int frequencyRange = 0;
    public boolean reviewDialog = false;
    public String adid = null;
    public int cstId = 0;
    public int sclId = 0;
    public int pendingCommFailed = 0;
    public int wicDisplayTime = 30;
    public boolean reOptinEnable = false;
    public String customColorJson = null;
    public boolean srvHandshakeEx = false;
    public int windowLastWicLocationOnLockedScreen = 0;
    public boolean windowLastLocationSetFromWic = false;
    public boolean optInAccepted = true;
    public boolean userOptOut = true;
    public boolean reportIssueMenu = false;
    public int serverAddressPointer = 0;
    /**
     * "0" marks an installation id not yet generated; loadFromStorage replaces it with a "bx-"
     * UUID id when no server guid is stored either.
     */
    public String guidInit = "0";
    /**
     * "0" marks that no server-assigned guid is stored; loadFromStorage only considers guidInit
     * while this is still "0".
     */
    public String guid = "0";
    public boolean bannerTesting = true;
    public boolean cfgQwcb = false;
    public boolean cfgIifb = false;
    public int rseq = 0;
    public int sleepTime = 0;
    public int retryTime = 0;
    public int useAb = 1;
    public boolean postLoading = true;
    /**
     * Integer.MAX_VALUE is the starting value until "calltime" is read from storage.
     */
    public int callTime = Integer.MAX_VALUE;
    public boolean blockingActivated = false;
    public boolean hasStartBeenCalled = false;
    public String extraString = null;
    public boolean callBlockerHiddenNumbers = false;
    public boolean blockTypeHangup = true;
    public String ownCountryPrefix = null;
    public boolean optInHasBeenShown = false;
    public boolean permissionCheckRunning = false;
    public long webTiming = 0L;

  /**
   * Fields without an initializer start as null, 0 or false until a setter or direct assignment
   * changes them.
   */
  public CardList.Settings cardListSettings;
  public boolean segmentEnabled;
  public int tooltipCount;
  public boolean contactImagePossible;
  public boolean containsShare;
  public boolean trackingEnabled = false;
  public boolean reOptinEnabled = false;
  public boolean extraFeatureEnabled = false;
  public long latestDauReportedTimestamp = 0L;
  public String showConsent = "";
  public boolean serverForceDefaultUi = false;
  public boolean firstTimeCall = true;
  public String updateOptinDays = "";
  public boolean debugHaltStats = false;
  public boolean umlautConnectivityTest = false;
  public long newsTimestamp = 0L;
  public String newsSettings = "";
    public int tooltipLimit;
    public boolean isActive = true;
    public boolean useActivityWic = true;
    public long lastDauTs = 0L;
    /**
     * Set by setStatSendingPaused to the paused argument; this flag itself is never persisted.
     */
    public boolean statSendingPaused = false;
    public int cachedNewsLimit = 0;
    // Key bytes handed to the string decoder
    public static final byte[] encodedStringKeys = null;
    // Counters that drive the guard branch predicates below
    public static int predicateState;
    /**
     * Read and written together with predicateState. Each step adds a constant and keeps the
     * result below 128 with % 128, so both counters stay in 0..127 once they have been stepped.
     */
    public static int predicateSeed;
    public HostAppDataConfig secondaryHostAppDataConfig;
    public boolean cachedFlag;
    public String storedText;
    public boolean loaded;
    public int storedValue = 0;
    public boolean defaultEnabled = true;
    public boolean extraFlag = false;
    public boolean useNewAftercallLayout = true;
    public boolean inAppBillingEnabled = false;
    public boolean p3WifiEnabled = false;
    public boolean wifiScanning = false;

    /**
     * Starts at -1.0F and changes only through setScoreThreshold, which keeps it in memory without
     * persisting it.
     */
    public float scoreThreshold = -1.0F;

    public int totalInterstitialsShown = 0;
    public long lastMauTs = 0;
    public long lastMiauTs = 0;

    public boolean vaultPing = false;

    // Loaded by loadFromStorage; no accessor reads these settings at all.
    public boolean ccpaHostAppConfig = true;
    public boolean aftercallBrand = false;
    public boolean whiteBlacklistBlockingActivated = false;
    public int whitelistActiveProfile = 0;
    public int alarmManagerInterval = 0;
    // Set by setKillStaging: a kill of the staging setup was asked for in this run.
    public boolean killStagingRequested = false;

    static {
        // Seeded before initLookupBytes, so code in initLookupBytes that reads guardIndexB sees 1 rather
        // than the default 0.
        guardIndexB = 1;
        initLookupBytes();
        logTag = ClientConfig.class.getSimpleName();
        TAG = logTag;
        // The other four counter pairs follow the same rule: the first counter of each pair
        // stays even and the second odd, which keeps every faulting branch dead.
        branchState = 1;
        flowState = 1;
        flowStep = 1;
        predicateSeed = 1;
        // After init, guardIndexB becomes (guardIndexA + 115) % 128; if guardIndexA is still 0 at
        // that point, that gives 115.
        int step = guardIndexA + 115;
        guardIndexB = step % 128;
        int parity = step % 2;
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
        int step = guardIndexB + 103;
        guardIndexA = step % 128;
        if ((step % 2 != 0 ? 5 : 44) != 44) {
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
        int step = guardIndexA + 5;
        guardIndexB = step % 128;
        int parity = step % 2;
        this.waterfallLastEndInMillis = waterfallLastEndInMillis;
        savePreference("waterfallLastEndInMillis", Long.valueOf(waterfallLastEndInMillis));
        int nextStep = guardIndexA + 41;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Both counter steps read guardIndexB and write guardIndexA, so only (guardIndexB + 115) % 128
     * survives; an even result returns the field straight away.
     */
    public final boolean isContactImage() {
        int step = guardIndexB + 33;
        guardIndexA = step % 128;
        int parity = step % 2;
        boolean contactImage = this.contactImage;
        int nextStep = guardIndexB + 115;
        guardIndexA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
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
        int step = guardIndexB + 115;
        guardIndexA = step % 128;
        int parity = step % 2;
        boolean statsEnabled = this.statsEnabled;
        int nextStep = guardIndexA + 109;
        guardIndexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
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
        int step = guardIndexA + 81;
        guardIndexB = step % 128;
        boolean autoAnswerSettingsChanged;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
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
     * Both sums add odd constants to the same guardIndexA and differ by 16, so they always share
     * parity; an odd second sum makes the test true and returns at once.
     */
    public final boolean isCallerIdEnabled() {
        int step = guardIndexA + 103;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean callerIdEnabled = this.callerIdEnabled;
        int nextStep = guardIndexA + 87;
        guardIndexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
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
    public final void setServerBlockControl(int control) {
        int step = guardIndexA + 65;
        guardIndexB = step % 128;
        int parity = step % 2;
        serverBlockControl = control;
        savePreference("serverBlockControl", Integer.valueOf(control));
        int nextStep = guardIndexA + 55;
        guardIndexB = nextStep % 128;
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
     * Reports cfgIsOptInAccepted. Example: guardIndexB 1 gives guardIndexA 94, even, so the plain
     * read runs; then 94 + 31 = 125 sets guardIndexB to 125, odd, the ternary yields 53, which
     * differs from 1, and the flag is returned.
     */
    public final boolean isOptInAccepted() {
        int step = guardIndexB + 93;
        guardIndexA = step % 128;
        boolean optInAccepted;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            optInAccepted = this.cfgIsOptInAccepted;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            optInAccepted = this.cfgIsOptInAccepted;
        }
        int nextStep = guardIndexA + 31;
        guardIndexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 53) != 1) {
            return optInAccepted;
        }
        try {
            int trap = 48 / 0;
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
        int step = guardIndexB + 7;
        guardIndexA = step % 128;
        boolean startListeningServiceActive;
        if ((step % 2 != 0 ? 26 : 39) != 39) {
            startListeningServiceActive = this.startListeningServiceActive;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            startListeningServiceActive = this.startListeningServiceActive;
        }
        int nextStep = guardIndexA + 101;
        guardIndexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return startListeningServiceActive;
        }
        try {
            int trap = 26 / 0;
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
        int step = guardIndexA + 79;
        guardIndexB = step % 128;
        int parity = step % 2;
        long value = sessionStart;
        int nextStep = guardIndexB + 51;
        guardIndexA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * stepSize holds 45 and appears twice, as the value added in the first step and as the else value of
     * the second ternary, which therefore reads odd ? 51 : 45. Both steps read guardIndexB and add
     * odd constants, so both sums are odd exactly when guardIndexB is even; the value is returned
     * directly only when guardIndexB is odd.
     */
    public final long getLastSyncTime() {
        int counter = guardIndexB;
        int stepSize = 45;
        int step = counter + 45;
        guardIndexA = step % 128;
        long syncTime;
        if ((step % 2 != 0 ? 52 : 4) != 4) {
            syncTime = lastSyncTime;
            try {
                int trap = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            syncTime = lastSyncTime;
        }
        int nextStep = guardIndexB + 123;
        guardIndexA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 51 : stepSize) != 51) {
            return syncTime;
        }
        try {
            int trap = 30 / 0;
            return syncTime;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches assign and then persist under cfgSleepTime in the same order; the test (even ?
     * 33 : 92) != 92 sends an even guardIndexA + 31 to the first.
     */
    public final void setCfgSleepTime(int cfgSleepTime) {
        int step = guardIndexA + 31;
        guardIndexB = step % 128;
        if ((step % 2 == 0 ? 33 : 92) != 92) {
            this.cfgSleepTime = cfgSleepTime;
            savePreference("cfgSleepTime", Integer.valueOf(cfgSleepTime));
            try {
                int trap = 8 / 0;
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
    public final void setWicMinimized(boolean minimized) {
        int step = guardIndexB + 113;
        guardIndexA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            wicMinimized = minimized;
            savePreference("wicMinimized", Boolean.valueOf(minimized));
            try {
                int trap = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            wicMinimized = minimized;
            savePreference("wicMinimized", Boolean.valueOf(minimized));
        }
        int nextStep = guardIndexA + 103;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Both branches read the same field. Example: guardIndexA 0 gives guardIndexB 15, odd, so the
     * plain read runs; 15 + 97 = 112 sets guardIndexA to 112, even, the ternary yields 54, and the
     * value returns at the end.
     */
    public final long getWaterfallLastEndInMillis() {
        int step = guardIndexA + 15;
        guardIndexB = step % 128;
        long waterfallLastEndInMillis;
        if ((step % 2 == 0 ? 53 : 80) != 53) {
            waterfallLastEndInMillis = this.waterfallLastEndInMillis;
        } else {
            waterfallLastEndInMillis = this.waterfallLastEndInMillis;
            try {
                int trap = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = guardIndexB + 97;
        guardIndexA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 94 : 54) != 54) {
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
        DebugLog.e(logTag, new StringBuilder("returning lastDau: ").append(lastDau).toString());
        long value = lastDau;
        int step = guardIndexA + 13;
        guardIndexB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * The field defaults to 5. Both steps read guardIndexA and add odd constants, so the second
     * sum is odd exactly when guardIndexA is even, and then the value is returned directly.
     */
    public final int getInterstitialMaxTries() {
        int step = guardIndexA + 123;
        guardIndexB = step % 128;
        int parity = step % 2;
        int value = interstitialMaxTries;
        int nextStep = guardIndexA + 69;
        guardIndexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int trap = 97 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Assigns and then persists under reviewDialogString; the second counter step reads the
     * guardIndexA set by the first, and an odd sum gives 98 and falls through to the end.
     */
    public final void setReviewDialogString(boolean reviewDialogString) {
        int step = guardIndexB + 49;
        guardIndexA = step % 128;
        int parity = step % 2;
        this.reviewDialog = reviewDialogString;
        savePreference("reviewDialogString", Boolean.valueOf(reviewDialogString));
        int nextStep = guardIndexA + 13;
        guardIndexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 91 : 98) != 98) {
            try {
                int trap = 62 / 0;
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
        int step = guardIndexA + 35;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean sent = prefs.getBoolean("30DaysRetentionFireStatSent", false);
        int nextStep = guardIndexA + 95;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return sent;
    }

    /**
     * Returns null by default, since customIconJson is initialized to null; callers must handle
     * null before using it.
     */
    public final String getCustomIconJson() {
        int step = guardIndexA + 95;
        guardIndexB = step % 128;
        String customIconJson;
        if ((step % 2 == 0 ? 70 : 33) != 70) {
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
        int step = guardIndexB + 27;
        guardIndexA = step % 128;
        int parity = step % 2;
        int sleepCount = this.sleepCount;
        int nextStep = guardIndexA + 33;
        guardIndexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 98 : 18) != 98) {
            return sleepCount;
        }
        try {
            int length = ((Object[]) null).length;
            return sleepCount;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Always stores TRUE under the key that isThirtyDaysRetentionFireStatSent reads, so after one
     * call that getter reports true.
     */
    public final void setThirtyDaysRetentionFireStatSent() {
        int step = guardIndexB + 113;
        guardIndexA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            savePreference("30DaysRetentionFireStatSent", Boolean.TRUE);
        } else {
            savePreference("30DaysRetentionFireStatSent", Boolean.TRUE);
            try {
                int trap = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = guardIndexB + 125;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The default is 4; the value is stored without any check, including zero or negative numbers,
     * both in the field and through savePreference.
     */
    public final void setSearchThrottle(int searchThrottle) {
        int step = guardIndexA + 55;
        guardIndexB = step % 128;
        if ((step % 2 == 0 ? 98 : 52) != 98) {
            this.searchThrottle = searchThrottle;
            savePreference("searchThrottle", Integer.valueOf(searchThrottle));
        } else {
            this.searchThrottle = searchThrottle;
            savePreference("searchThrottle", Integer.valueOf(searchThrottle));
            try {
                int trap = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the boolean qwcbEnabled. Example: guardIndexA 0 gives guardIndexB 109, then 29,
     * odd, so the ternary yields 1 and the value is returned directly.
     */
    public final boolean isQwcbEnabled() {
        int step = guardIndexA + 109;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean value = qwcbEnabled;
        int nextStep = guardIndexA + 29;
        guardIndexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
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
     * The field has no initializer, so it is null unless loadFromStorage or a direct assignment
     * sets it; the two counter steps around the read choose no branch.
     */
    public final String getExternalAdUnitId() {
        int step = guardIndexA + 99;
        guardIndexB = step % 128;
        int parity = step % 2;
        String externalAdUnitId = this.externalAdUnitId;
        int nextStep = guardIndexA + 105;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return externalAdUnitId;
    }

    // Copies the old "screen_config" and settings preferences into the current store, then clears both.
    public final void migrateScreenConfig() {
        try {
            int migrationStep = branchState + 95;
            branchCounter = migrationStep % 128;
            // Mode 0 is Context.MODE_PRIVATE, and getSharedPreferences returns an empty store when
            // the file does not exist, so a first run simply copies nothing from it.
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("screen_config", Context.MODE_PRIVATE);
            // One editor collects the writes from both old files, so nothing reaches the new store
            // until the commit at the end.
            SharedPreferences.Editor editor = prefs.edit();
            Iterator<? extends Map.Entry<String, ?>> iterator = sharedPreferences.getAll().entrySet().iterator();
            while (iterator.hasNext()) {
                int step = branchCounter + 115;
                branchState = step % 128;
                Map.Entry<String, ?> next = iterator.next();
                String key = next.getKey();
                Object value = next.getValue();
                if (step % 2 == 0) {
                    int trap = 82 / 0;
                }
                // Only the five scalar preference types are copied; any other value, such as a
                // string set, is not carried over, and the clear below removes it from the old
                // file.
                if (value instanceof Integer) {
                    int intStep = branchState + 5;
                    branchCounter = intStep % 128;
                    editor.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Float) {
                    editor.putFloat(key, ((Float) value).floatValue());
                }
            }
            Context context = appContext;
            StringBuilder stringBuilder = new StringBuilder();
            Context target = appContext;
            String prefix;
            // The class and method of this reflective call are kept encoded.
            try {
                byte classKey = (byte) (lookupBytes[8] - 1);
                // The class and method name are resolved at run time. The method is called on
                // appContext with no arguments, and its String result becomes the prefix of the
                // second old file's name.
                Class<?> type = Class.forName(decodeLookupString(classKey, classKey, classKey));
                byte methodKey = lookupBytes[38];
                prefix = (String) type.getMethod(decodeLookupString(methodKey, methodKey, methodKey), (Class<?>[]) null).invoke(target, (Object[]) null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The second file's name is the reflected prefix followed directly by "settings".
            SharedPreferences settings = context.getSharedPreferences(stringBuilder.append(prefix).append("settings").toString(), Context.MODE_PRIVATE);
            // Entries from this file are put after those from screen_config, so when both files
            // hold the same key this file's value wins; for example, k=1 there and k=2 here leaves
            // k=2.
            for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    int step = branchState + 71;
                    branchCounter = step % 128;
                    editor.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof String) {
                    int step = branchState + 41;
                    branchCounter = step % 128;
                    editor.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    int step = branchState + 85;
                    branchCounter = step % 128;
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    int step = branchCounter + 65;
                    branchState = step % 128;
                    editor.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Float) {
                    int step = branchState + 87;
                    branchCounter = step % 128;
                    editor.putFloat(key, ((Float) value).floatValue());
                }
            }
            // The marker goes into the same batch as the copied values, so it is stored only
            // together with them.
            editor.putBoolean("hasMigratedScreenConf", true);
            // commit writes synchronously and runs before the clears below, so an exception
            // anywhere above leaves both old files untouched.
            editor.commit();
            // The old files are emptied with apply, which writes in the background and is not
            // awaited.
            SharedPreferences.Editor screenConfigEditor = sharedPreferences.edit();
            screenConfigEditor.clear();
            screenConfigEditor.apply();
            SharedPreferences.Editor settingsEditor = settings.edit();
            settingsEditor.clear();
            settingsEditor.apply();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is passed to rethrowUnchecked and whatever it returns
            // is thrown, which is why the method needs no throws clause even though the inner
            // catch rethrows a Throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    public final int getSessionLimit() {
        int step = branchCounter + 15;
        branchState = step % 128;
        // sessionLimit starts at 200.
        int limit = sessionLimit;
        int nextStep = branchState + 123;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return limit;
        }
        int length = ((Object[]) null).length;
        return limit;
    }

    public final void setAskAutoRun(boolean askAutoRun) {
        int step = branchCounter + 119;
        branchState = step % 128;
        this.askAutoRun = askAutoRun;
        // Persisted as a boxed Boolean under "ask-auto-run". The field is assigned first, so a
        // read right after this call sees the new value.
        savePreference("ask-auto-run", Boolean.valueOf(askAutoRun));
        int nextStep = branchCounter + 1;
        branchState = nextStep % 128;
    }

    public final int getWorkManagerInterval() {
        int step = branchState + 101;
        branchCounter = step % 128;
        // workManagerInterval starts at 4.
        int attempts = workManagerInterval;
        int nextStep = branchState + 41;
        branchCounter = nextStep % 128;
        return attempts;
    }

    public final String getAccountId() {
        int step = branchState + 121;
        branchCounter = step % 128;
        // Returns accountId, which starts as null; loadFromStorage reads it from "accountID".
        String id = accountId;
        int nextStep = branchCounter + 111;
        branchState = nextStep % 128;
        return id;
    }

    public final int getReadTimeout() {
        int step = branchCounter + 39;
        branchState = step % 128;
        // Reads cfgCt, which defaults to 34000; the connect timeout comes from cfgCtx instead.
        int timeout = cfgCt;
        int nextStep = branchState + 71;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 9 / 0;
        }
        return timeout;
    }

    public final void clearNewUserFlag() {
        int step = branchState + 77;
        branchCounter = step % 128;
        // No method in this class sets isNewUser back to true, so once this runs the flag stays
        // false both in memory and under the "isNewUser" key.
        isNewUser = false;
        savePreference("isNewUser", Boolean.FALSE);
        int nextStep = branchCounter + 39;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final void setLastAdLoaded(String lastAdLoaded) {
        int step = branchState + 121;
        branchCounter = step % 128;
        this.lastAdLoaded = lastAdLoaded;
        // Persisted under "lastAdLoaded" after the field is updated.
        savePreference("lastAdLoaded", lastAdLoaded);
        if (step % 2 != 0) {
            int trap = 9 / 0;
        }
        int nextStep = branchState + 35;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final int getCardLimit() {
        int step = branchState + 67;
        branchCounter = step % 128;
        // cardLimit starts at -1 until assigned.
        int limit = cardLimit;
        int nextStep = branchState + 75;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return limit;
        }
        ((ClientConfig) null).superHashCode();
        return limit;
    }

    public final int getStartAnimationCounter() {
        int step = branchState + 55;
        branchCounter = step % 128;
        // There is no initializer, so this is 0 until assigned.
        int counter = startAnimationCounter;
        if (step % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        return counter;
    }

    public final int getMonopolyTravels() {
        int step = branchState + 61;
        branchCounter = step % 128;
        // monopolyTravels starts at 1.
        int travels = monopolyTravels;
        if (step % 2 != 0) {
            int trap = 24 / 0;
        }
        return travels;
    }

    public final String getCachedToken() {
        int step = branchState + 93;
        branchCounter = step % 128;
        // There is no initializer, so this is null until assigned.
        String token = cachedToken;
        int nextStep = branchState + 95;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return token;
    }

    public final int getSmsPermission() {
        int step = branchState + 17;
        branchCounter = step % 128;
        // smsPermissionStatus starts at -1 until a status is stored.
        int status = smsPermissionStatus;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = branchCounter + 15;
        branchState = nextStep % 128;
        return status;
    }

    public final boolean isDebugMode() {
        int step = branchState + 45;
        branchCounter = step % 128;
        // debugMode defaults to false.
        boolean debug = debugMode;
        if (step % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        int nextStep = branchCounter + 83;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).superHashCode();
        }
        return debug;
    }

    public final void setWicPermissionDeniedBefore() {
        int step = branchCounter + 75;
        branchState = step % 128;
        // This method only ever sets true, under "cfgWicPermissionDeniedBefore", and no method
        // here clears it.
        wicPermissionDeniedBefore = true;
        savePreference("cfgWicPermissionDeniedBefore", Boolean.TRUE);
        int nextStep = branchState + 85;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final String nextRequestSequence() {
        int step = branchCounter + 47;
        branchState = step % 128;
        int next;
        // The step depends on counter parity. With branchCounter even, step is odd and the sequence
        // goes up by one (3 becomes 4). branchCounter is never odd, so the shift left that
        // would double it (3 becomes 6, and 0 stays 0) never runs.
        if (step % 2 != 0) {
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
        int nextStep = branchState + 55;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sequence;
    }

    public final String getWeatherLocation() {
        int step = branchState + 53;
        branchCounter = step % 128;
        // weatherLocation is null until assigned.
        String location = weatherLocation;
        if (step % 2 != 0) {
            int trap = 26 / 0;
        }
        return location;
    }

    public final void setNotAskWicPermissionAgain(boolean notAskWicPermissionAgain) {
        int step = branchState + 119;
        branchCounter = step % 128;
        this.notAskWicPermissionAgain = notAskWicPermissionAgain;
        // Persisted under "cfgNotAskWicPermissionAgain"; unlike setWicPermissionDeniedBefore, this
        // one can be set back to false.
        savePreference("cfgNotAskWicPermissionAgain", Boolean.valueOf(notAskWicPermissionAgain));
        if (step % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        int nextStep = branchCounter + 115;
        branchState = nextStep % 128;
    }

    public final core.FollowUpLists getFollowUpLists() {
        int step = branchState + 45;
        branchCounter = step % 128;
        core.FollowUpLists followUpLists;
        // Returns "" when the key is absent, which fails JSON parsing and falls through to the
        // catch below.
        String json = prefs.getString("FollowUpLists", "");
        try {
            if (json != null) {
                // Any exception from parsing or from FollowUpLists.fromJson is caught, so missing or
                // malformed stored JSON yields a new FollowUpLists instead of an error.
                followUpLists = core.FollowUpLists.fromJson(new JSONObject(json));
            } else {
                throw new Exception();
            }
        } catch (Exception e) {
            // This fallback return skips the counter step below, which only the success path
            // reaches.
            return new core.FollowUpLists();
        }
        int nextStep = branchState + 45;
        branchCounter = nextStep % 128;
        return followUpLists;
    }

    public final boolean isEnabled() {
        int step = branchCounter + 69;
        branchState = step % 128;
        // enabled has no initializer, so it is false until assigned.
        boolean value = enabled;
        if (step % 2 == 0) {
            int trap = 18 / 0;
        }
        return value;
    }

    public final boolean hasTenjinRunOnce() {
        int step = branchCounter + 1;
        branchState = step % 128;
        boolean value = hasTenjinRunOnce;
        int nextStep = branchCounter + 7;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return value;
        }
        int trap = 87 / 0;
        return value;
    }

    public final boolean isIifbEnabled() {
        int step = branchState + 85;
        branchCounter = step % 128;
        // iifbEnabled defaults to false.
        boolean value = iifbEnabled;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = branchState + 71;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return value;
        }
        ((ClientConfig) null).superHashCode();
        return value;
    }

    public final void setShowSettingsNoteDialog(boolean show) {
        int step = branchCounter + 69;
        branchState = step % 128;
        showSettingsNoteDialog = show;
        // Persisted under "cfgShowSettingsNoteDialog"; the field itself starts true.
        savePreference("cfgShowSettingsNoteDialog", Boolean.valueOf(show));
        int nextStep = branchState + 91;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int trap = 1 / 0;
    }

    public final HostAppDataConfig getHostAppConfig() {
        int step = branchState + 31;
        branchCounter = step % 128;
        HostAppDataConfig config = hostAppConfig;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = branchCounter + 31;
        branchState = nextStep % 128;
        return config;
    }

    public final boolean isKillSwitch() {
        int step = branchCounter + 75;
        branchState = step % 128;
        // killSwitch defaults to false.
        boolean value = killSwitch;
        if (step % 2 == 0) {
            int trap = 66 / 0;
        }
        return value;
    }

    public final int getClicksUntilDismissAdOverlay() {
        int step = branchState + 57;
        branchCounter = step % 128;
        // clicksUntilDismissAdOverlay starts at 2.
        int clicks = clicksUntilDismissAdOverlay;
        if (step % 2 != 0) {
            int trap = 32 / 0;
        }
        int nextStep = branchCounter + 107;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return clicks;
        }
        ((ClientConfig) null).superHashCode();
        return clicks;
    }

    public final void setTotalAdsLoaded(int totalAdsLoaded) {
        int step = branchState + 67;
        branchCounter = step % 128;
        this.totalAdsLoaded = totalAdsLoaded;
        // Stored under the key "totalAdsLoaded".
        savePreference("totalAdsLoaded", Integer.valueOf(totalAdsLoaded));
        int nextStep = branchState + 117;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        ((ClientConfig) null).superHashCode();
    }

    public final long getConnectTimeout() {
        int step = branchState + 111;
        branchCounter = step % 128;
        // cfgCtx, which defaults to 10000, is widened from int to long here, while getReadTimeout
        // returns its value as an int.
        long timeout = cfgCtx;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = branchCounter + 111;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 9 / 0;
        }
        return timeout;
    }

    /**
     * Returns tenjinEnabled.
     */
    public final boolean isTenjinEnabled() {
        int step = guardIndexB + 43;
        guardIndexA = step % 128;
        int parity = step % 2;
        boolean z = tenjinEnabled;
        int nextStep = guardIndexA + 123;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    /**
     * Records the WIC position in windowLastWicLocationOnLockedScreen and persists it together with a flag marking that
     * the stored location came from the WIC; both branches perform the same log, assignment and
     * two writes.
     */
    public final void saveWicPosition(final int position)
    {
        // The sum's parity picks the branch below; for example, guardIndexA = 2 gives 115, so
        // guardIndexB becomes 115 and the first branch runs.
        int step = guardIndexA + 113;
        guardIndexB = step % 128;
        if (step % 2 != 0) {
            DebugLog.e(TAG, "saving position   position = " + position);

            windowLastWicLocationOnLockedScreen = position;

            savePreference("cfgWindowLastWICLocationOnLockedScreen", position);
            // Written after the position, so a reader that sees the flag set can also find the
            // position key already written.
            savePreference("cfgWindowLastLocationSetFromWIC", true);
        } else {
            DebugLog.e(TAG, "saving position   position = " + position);

            windowLastWicLocationOnLockedScreen = position;

            savePreference("cfgWindowLastWICLocationOnLockedScreen", position);
            savePreference("cfgWindowLastLocationSetFromWIC", true);
            int trap = 81 / 0;
        }
    }

    public final Search getSearchFromWic() {
        DebugLog.e(TAG, "getSearchFromWic");

        // Checking for null and filling the field inside the lock means concurrent first callers
        // parse the stored JSON only once and all receive the same instance.
        synchronized (searchLock) {
            if (this.search == null) {
                try {
                    String json = prefs.getString("searchFromWic", "");
                    if (json != null) {
                        // An empty stored string leaves search null, so the next call reads the
                        // preference again instead of caching an empty result.
                        if (!json.isEmpty()) {
                            DebugLog.e(TAG, "ServerConfig searchFromWic " + json);
                            final JSONObject jsonObject = new JSONObject(json);
                            DebugLog.e(TAG, "jsonServerSearch onCreateConfig: " + jsonObject);
                            this.search = Search.fromJson(jsonObject);
                            DebugLog.e(TAG, "searchFromWic getSearch(): " + Search.serialize(search));
                        }
                    }
                } catch (JSONException jsonError) {
                    DebugLog.e(ClientConfig.TAG, "getSearch crash");
                    jsonError.printStackTrace();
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
     * Returns showOptInDialog.
     */
    public final boolean isShowOptInDialog() {
        int step = guardIndexA + 43;
        guardIndexB = step % 128;
        boolean value = this.showOptInDialog;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = guardIndexB + 117;
        guardIndexA = nextStep % 128;

        return value;
    }

    /**
     * Sets callLogShownSent and persists true under "isCallLogShownSent"; the local safe only drives
     * the guard branch.
     */
    public final void markCallLogShown() {
        int step = guardIndexA + 31;
        guardIndexB = step % 128;
        boolean safe = true;
        this.callLogShownSent = true;
        savePreference("isCallLogShownSent", Boolean.valueOf(true));
        int nextStep = guardIndexA + 61;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            safe = false;
        }
        if (!safe) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns the stored cstid, which callers count on from ("cstid + 1").
     */
    public final int getCstid() {
        int step = guardIndexB + 1;
        guardIndexA = step % 128;

        int value = this.cstId;
        int nextStep = guardIndexA + 15;
        guardIndexB = nextStep % 128;

        return value;
    }

    /**
     * Stores the id in advertisingId and persists it under "advertisingID"; the value is passed on
     * as given, null included.
     */
    public final void setAdvertisingId(final String advertisingId) {
        int step = guardIndexA + 107;
        guardIndexB = step % 128;
        this.advertisingId = advertisingId;
        savePreference("advertisingID", advertisingId);
        int nextStep = guardIndexB + 73;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns pendingCount.
     */
    public final int getPendingCount() {
        int step = guardIndexB + 105;
        guardIndexA = step % 128;
        int value = this.pendingCount;

        int nextStep = guardIndexA + 123;
        guardIndexB = nextStep % 128;

        return value;
    }

    /**
     * Returns the FAN click zone ("fbClickZone") that setFbClickZone sets.
     */
    public final int getFbClickZone() {
        int step = guardIndexB + 1;
        guardIndexA = step % 128;
        int value = this.fbClickZone;
        if (step % 2 != 0) {
            int trap = 63 / 0;
        }
        int nextStep = guardIndexA + 13;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 79 / 0;
        }
        return value;
    }

    /**
     * Builds a Setting from the same twelve preference keys as getSettings, each defaulting to
     * true, so a fresh install sees every feature enabled; it is built once and later preference
     * changes appear only after contactSettings is set back to null.
     */
    public final Setting getContactSettings() {
        synchronized (contactSettingsLock) {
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
        return this.contactSettings;
    }

    /**
     * Returns locationEnabled, which defaults to true; the "location_enabled" preference is read
     * only into the Setting objects.
     */
    public final boolean isLocationEnabled() {
        int step = guardIndexA + 71;
        guardIndexB = step % 128;
        boolean value = this.locationEnabled;
        int nextStep = guardIndexA + 61;
        guardIndexB = nextStep % 128;
        return value;
    }

    /**
     * Returns clientTimeout, which defaults to 0.
     */
    public final long getClientTimeout() {
        int step = guardIndexB + 73;
        guardIndexA = step % 128;
        long value = this.clientTimeout;
        if (step % 2 != 0) {
            int trap = 23 / 0;
        }
        return value;
    }

    /**
     * Returns bypassStatTime; fault and the parity tests only affect the guard branches.
     */
    public final boolean isBypassStatTime() {
        int step = guardIndexA + 85;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean fault = false;
        boolean value = this.bypassStatTime;
        if (!(!(parity == 0)) ) {
            int length = ((Object[]) null).length;
        }
        int nextStep = guardIndexA + 53;
        guardIndexB = nextStep % 128;
        if (!(nextStep % 2 != 0)) {
            fault = true;
        }
        if (fault) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Sets googlePlayReferralSent and persists true under "googlePlayReferralSent".
     */
    public final void markGooglePlayReferralSent() {
        int step = guardIndexB + 65;
        guardIndexA = step % 128;
        this.googlePlayReferralSent = true;
        savePreference("googlePlayReferralSent", Boolean.valueOf(true));
        int nextStep = guardIndexB + 39;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 3 / 0;
        }
    }

    /**
     * Returns httpsOnly.
     */
    public final boolean isHttpsOnly() {
        int step = guardIndexB + 15;
        guardIndexA = step % 128;

        boolean value = this.httpsOnly;
        if (step % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns analyticsEnabled, which defaults to true.
     */
    public final boolean shouldRunInBackground() {
        int step = guardIndexA + 19;
        guardIndexB = step % 128;

        boolean isAnalyticsEnabled = this.analyticsEnabled;
        if (step % 2 == 0) {
            int trap = 43 / 0;
        }
        return isAnalyticsEnabled;
    }

    /**
     * Returns startAnimationCounter.
     */
    public final int getSessionFlags() {
        int step = guardIndexA + 65;
        guardIndexB = step % 128;
        int value = this.startAnimationCounter;
        int nextStep = guardIndexB + 101;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 57 / 0;
        }

        return value;
    }

    /**
     * Returns cfgGuid, whose initial value is "0".
     */
    public final String getCfgGuid() {
        int step = guardIndexA + 83;
        guardIndexB = step % 128;

        String value = this.cfgGuid;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = guardIndexB + 93;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Lazily builds currentSetting from twelve boolean preferences that all default to true, logs
     * them once and caches the result, so later preference writes are not seen until
     * currentSetting is cleared.
     */
    public final Setting getSettings() {
        synchronized (settingLock) {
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
        int step = guardIndexB + 33;
        guardIndexA = step % 128;
        int value = this.pendingRetryCount;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Returns willWaitForSms.
     */
    public final int getWillWaitForSms() {
        int step = guardIndexB + 63;
        guardIndexA = step % 128;
        int value = this.willWaitForSms;
        int nextStep = guardIndexA + 7;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Persists the string under "factsCache" only; getTargetingPriority keeps returning the field until
     * something else assigns it.
     */
    public final void setFactsCache(final String targetingPriority) {
        int step = guardIndexB + 123;
        guardIndexA = step % 128;
        boolean even = step % 2 == 0;
        savePreference("factsCache", targetingPriority);
        if (!even) {
            ((ClientConfig) null).super$hashCode();
        }
        int nextStep = guardIndexA + 29;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 28 / 0;
        }
    }

    /**
     * Returns extraInfo, which is null until assigned.
     */
    public final String getExtraInfo() {
        int step = guardIndexB + 9;
        guardIndexA = step % 128;
        int parity = step % 2;
        String value = this.extraInfo;
        int nextStep = guardIndexB + 121;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns deviceLocale, which starts as "".
     */
    public final String getLocale() {
        int step = guardIndexA + 45;
        guardIndexB = step % 128;

        String value = this.deviceLocale;
        int nextStep = guardIndexA + 101;
        guardIndexB = nextStep % 128;

        return value;
    }

    /**
     * Returns wicPermissionGranted, which defaults to false.
     */
    public final boolean isWicPermissionGranted() {
        int step = guardIndexB + 25;
        guardIndexA = step % 128;
        boolean odd = step % 2 != 0;

        boolean value = this.wicPermissionGranted;
        if (odd) {
            int trap = 88 / 0;
        }
        return value;
    }

    /**
     * Returns lastAutoStartTime in whatever unit its writer uses; it starts at 0.
     */
    public final long getLastAutoStartTime() {
        int step = guardIndexB + 17;
        guardIndexA = step % 128;
        boolean odd = !(step % 2 == 0);
        long value = this.lastAutoStartTime;
        if (odd) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Stores the counter and persists it under "autoStartRequestCounter".
     */
    public final void setAutoStartRequestCounter(final int counter) {
        int step = guardIndexA + 83;
        guardIndexB = step % 128;
        this.autoStartRequestCounter = counter;
        savePreference("autoStartRequestCounter", counter);

        if (step % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int nextStep = guardIndexB + 95;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns isPermissionCheckRunning.
     */
    public final boolean isTrialActive() {
        int step = guardIndexA + 93;
        guardIndexB = step % 128;
        boolean z = isPermissionCheckRunning;
        if (step % 2 == 0) {
            int trap = 86 / 0;
        }
        int nextStep = guardIndexA + 101;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return z;
    }

    /**
     * Returns firstTimeWic, which is true until assigned otherwise.
     */
    public final boolean isFirstTimeWic() {
        int step = guardIndexA + 83;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean value = this.firstTimeWic;
        int nextStep = guardIndexB + 57;
        guardIndexA = nextStep % 128;

        return value;
    }

    /**
     * Returns the targetingPriority field, not the stored preference.
     */
    public final String getTargetingPriority() {
        int step = guardIndexB + 11;
        guardIndexA = step % 128;
        int parity = step % 2;
        String targetingPriority = this.targetingPriority;
        int nextStep = guardIndexB + 21;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 64 / 0;
        }
        return targetingPriority;
    }

    /**
     * Stores enabled and persists it under the key "wsf"; both branches perform the same
     * assignment and write.
     */
    public final void setEnabled(final boolean enabled) {
        int step = guardIndexA + 39;
        guardIndexB = step % 128;
        if (!(step % 2 == 0)) {
            this.enabled = enabled;
            savePreference("wsf", enabled);
        } else {
            this.enabled = enabled;
            savePreference("wsf", enabled);
            int trap = 32 / 0;
        }
    }

    /**
     * Returns the update opt-in timestamps ("updateOptinTimestamps"), a comma list.
     */
    public final String getUpdateOptinTimestamps() {
        int step = guardIndexA + 51;
        guardIndexB = step % 128;
        int parity = step % 2;
        String value = this.updateOptinTimestamps;
        int nextStep = guardIndexB + 49;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Returns logLevelString.
     */
    public final String getLogLevelString() {
        int step = guardIndexB + 125;
        guardIndexA = step % 128;
        boolean odd = step % 2 != 0;
        String value = this.logLevelString;
        if (odd) {
            Object[] nothing = null;
            int length = nothing.length;
        }

        return value;
    }

    /**
     * Lazily parses the "billingInfo" preference into a BillingInfo; an empty string or a JSON
     * failure leaves the field null, so a later call retries the read.
     */
    public final BillingInfo getBillingInfo() {
        Object e = lock;
        synchronized (e) {
            if (billingInfo == null) {
                try {
                    final String s = prefs.getString("billingInfo", "");
                    if (s != null) {
                        if (!s.isEmpty()) {
                            this.billingInfo = BillingInfo.fromJson(new JSONObject(s));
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
        long sinceLastSearch = currentTimeMillis - lastSearch;
        DebugLog.e(TAG, "Settings searchCount=" + searchCount);
        // Only a gap longer than 60000 ms since the last allowed search clears the count; exactly
        // 60000 ms does not.
        if (sinceLastSearch > DateUtils.MINUTE_IN_MILLIS) {
            searchCount = 0;
            savePreference("searchCount", searchCount);
            DebugLog.e(TAG, "Resetting searchCount=" + searchCount);
            int step = guardIndexB + 85;
            guardIndexA = step % 128;
            int parity = step % 2;
        }
        long  wait = 0L;
        // Compared after the possible reset, so a long-idle caller always gets through when the
        // cap is positive.
        boolean allowed = searchCount < maxSearchesPerMinute;
        if (allowed) {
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
            wait = DateUtils.MINUTE_IN_MILLIS - sinceLastSearch;
            if (wait > 0L) {
                int nextStep = guardIndexB + 11;
                guardIndexA = nextStep % 128;
                int nextParity = nextStep % 2;
                // Converted to whole seconds by truncation, for example 50000 to 50 and 999 to 0;
                // a value that is not positive is logged unconverted.
                wait /= DateUtils.SECOND_IN_MILLIS;
                int thirdStep = guardIndexA + 121;
                guardIndexB = thirdStep % 128;
                int thirdParity = thirdStep % 2;
            }
            DebugLog.info(TAG, "Time until next possible search: " + wait + " sec");
            return false;
        }

    }

    /**
     * Stores blockIsMuteEnabled and persists it under the same key name.
     */
    public final void setBlockIsMuteEnabled(boolean muteEnabled) {
        int step = guardIndexB + 67;
        guardIndexA = step % 128;
        int parity = step % 2;
        boolean safe = true;
        this.blockIsMuteEnabled = muteEnabled;
        savePreference("blockIsMuteEnabled", muteEnabled);
        int nextStep = guardIndexB + 51;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            safe = false;
        }
        if (!safe) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns umlautTraceRoute, not the blockIsMuteEnabled field that setBlockIsMuteEnabled writes.
     */
    public final boolean isUmlautTraceRoute() {
        int step = guardIndexB + 101;
        guardIndexA = step % 128;
        int parity = step % 2;
        boolean value = this.umlautTraceRoute;
        int nextStep = guardIndexB + 51;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns userId, which is null until assigned.
     */
    public final String getUserId() {
        int step = guardIndexB + 119;
        guardIndexA = step % 128;
        int parity = step % 2;
        String value = this.userId;
        int nextStep = guardIndexB + 71;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns hostAppBlockActivity, null by default.
     */
    public final String getHostAppBlockActivity() {
        int step = guardIndexA + 119;
        guardIndexB = step % 128;
        String value = hostAppBlockActivity;
        int nextStep = guardIndexA + 89;
        guardIndexB = nextStep % 128;
        return value;
    }

    /**
     * Returns maybeCentral, which defaults to false. The field is read before the second counter
     * update, so that update cannot change the result.
     */
    public final boolean isMaybeCentral() {
        int step = guardIndexB + 25;
        guardIndexA = step % 128;
        boolean value = maybeCentral;
        if (step % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int nextStep = guardIndexA + 113;
        guardIndexB = nextStep % 128;
        return value;
    }

    /**
     * Returns allowDuplicates, default false.
     */
    public final boolean getAllowDuplicates() {
        int step = guardIndexB + 15;
        guardIndexA = step % 128;
        boolean value = allowDuplicates;
        int nextStep = guardIndexA + 115;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 61 / 0;
        }
        return value;
    }

    /**
     * Returns supportEmail, the field's default address until the setter runs.
     */
    public final String getSupportEmailAddress() {
        int step = guardIndexA + 99;
        guardIndexB = step % 128;
        String value = supportEmail;
        if (step % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int nextStep = guardIndexA + 107;
        guardIndexB = nextStep % 128;
        return value;
    }

    /**
     * Returns showNotifications, default true.
     */
    public final boolean getShowNotifications() {
        int step = guardIndexA + 25;
        guardIndexB = step % 128;
        boolean value = showNotifications;
        if (step % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns mustBlock, default false.
     */
    public final boolean isMustBlock() {
        int step = guardIndexA + 103;
        guardIndexB = step % 128;
        boolean value = mustBlock;
        if (step % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns totalAftercallCounter. It has no initializer, so it is 0 until something assigns it.
     */
    public final int getTotalAftercallCounter() {
        int step = guardIndexB + 9;
        guardIndexA = step % 128;
        int value = totalAftercallCounter;
        if (step % 2 != 0) {
            int trap = 43 / 0;
        }
        return value;
    }

    /**
     * Writes true under "14DaysRetentionFireStatSent" but changes no field; has14DaysRetentionStatSent
     * reads the mark back from that key.
     */
    public final void markFourteenDaysRetentionSent() {
        int step = guardIndexB + 73;
        guardIndexA = step % 128;
        putConfig("14DaysRetentionFireStatSent", true);
        if (step % 2 != 0) {
            int trap = 6 / 0;
        }
    }

    /**
     * Assigns the field before calling putConfig under "willWaitForSms", so the in-memory value is
     * already updated even if that call throws.
     */
    public final void setWillWaitForSms(int willWaitForSms) {
        int step = guardIndexB + 103;
        guardIndexA = step % 128;
        this.willWaitForSms = willWaitForSms;
        putConfig("willWaitForSms", willWaitForSms);
        if (step % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns scanTimer, default 0L.
     */
    public final long getScanTimer() {
        int step = guardIndexA + 91;
        guardIndexB = step % 128;
        long value = scanTimer;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Returns isRegistered, default false; there is no setter for it in this class.
     */
    public final boolean getRegistered() {
        int step = guardIndexA + 45;
        guardIndexB = step % 128;
        boolean value = isRegistered;
        int nextStep = guardIndexB + 27;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * Returns googlePlayReferral, which has no initializer and so is null until assigned.
     */
    public final String getGooglePlayReferral() {
        int step = guardIndexA + 5;
        guardIndexB = step % 128;
        String value = googlePlayReferral;
        int nextStep = guardIndexB + 61;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * Returns ltvEnabled, default false.
     */
    public final boolean getPremiumOnly() {
        int step = guardIndexB + 97;
        guardIndexA = step % 128;
        boolean value = ltvEnabled;
        if (step % 2 != 0) {
            int trap = 5 / 0;
        }
        int nextStep = guardIndexB + 73;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * Stores through savePreference with a boxed Boolean, unlike the putConfig setters. The key is
     * spelled "isSupportEmailPubliserEnabled", and any reader must use that exact string.
     */
    public final void setSupportEmailPublisherEnabled(boolean isSupportEmailPublisherEnabled) {
        int step = guardIndexB + 11;
        guardIndexA = step % 128;
        this.supportEmailPublisherEnabled = isSupportEmailPublisherEnabled;
        savePreference("isSupportEmailPubliserEnabled", Boolean.valueOf(isSupportEmailPublisherEnabled));
        int nextStep = guardIndexB + 21;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns isNewUser, default true.
     */
    public final boolean isNewUser() {
        int step = guardIndexB + 117;
        guardIndexA = step % 128;
        boolean value = isNewUser;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = guardIndexA + 13;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns sendStatsLimit, 150 by default.
     */
    public final int getSendStatsLimit() {
        int step = guardIndexB + 101;
        guardIndexA = step % 128;
        int value = sendStatsLimit;
        int nextStep = guardIndexB + 119;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 30 / 0;
        }
        return value;
    }

    /**
     * Returns adsEnabled, default false, so a false result comes from the ads flag, not from any
     * premium field.
     */
    public final boolean getPremiumUser() {
        int step = guardIndexB + 43;
        guardIndexA = step % 128;
        boolean value = adsEnabled;
        int nextStep = guardIndexB + 75;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 65 / 0;
        }
        return value;
    }

    /**
     * Zeroes pendingCommFailedCount and writes 0 under "pendingCommFailedNew". failureCount and
     * attemptCount are left as they are.
     */
    public final void resetPendingCommFailed() {
        int step = guardIndexA + 113;
        guardIndexB = step % 128;
        pendingCommFailedCount = 0;
        putConfig("pendingCommFailedNew", 0);
        int nextStep = guardIndexA + 69;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns weatherLocation, which is null until assigned.
     */
    public final String getSessionToken() {
        int step = guardIndexB + 11;
        guardIndexA = step % 128;
        String value = weatherLocation;
        if (step % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int nextStep = guardIndexB + 19;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * Returns newXmlLoaded, default false.
     */
    public final boolean isNewXmlLoaded() {
        int step = guardIndexB + 7;
        guardIndexA = step % 128;
        boolean value = newXmlLoaded;
        int nextStep = guardIndexB + 63;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns adFreeMode, default false.
     */
    public final boolean getCacheValid() {
        int step = guardIndexB + 59;
        guardIndexA = step % 128;
        boolean value = adFreeMode;
        int nextStep = guardIndexA + 11;
        guardIndexB = nextStep % 128;
        return value;
    }

    /**
     * Returns willBlockInternationals, default false.
     */
    public final boolean getPaused() {
        int step = guardIndexA + 121;
        guardIndexB = step % 128;
        boolean value = willBlockInternationals;
        int nextStep = guardIndexA + 37;
        guardIndexB = nextStep % 128;
        return value;
    }

    /**
     * Returns lastDiauTs, 0L until assigned.
     */
    public final long getLastDiauTs() {
        int step = guardIndexB + 37;
        guardIndexA = step % 128;
        long value = lastDiauTs;
        int nextStep = guardIndexB + 111;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * Assigns tryHandshakeAgain. The boxed value is stored under
     * "tryHandshakeAgain".
     */
    public final void setTryHandshakeAgain(boolean tryHandshakeAgain) {
        int step = guardIndexB + 87;
        guardIndexA = step % 128;
        this.tryHandshakeAgain = tryHandshakeAgain;
        putConfig("tryHandshakeAgain", Boolean.valueOf(tryHandshakeAgain));
        int nextStep = guardIndexA + 3;
        guardIndexB = nextStep % 128;
    }

    /**
     * Returns cfgPostLoading, default true.
     */
    public final boolean isCfgPostLoading() {
        int step = guardIndexA + 1;
        guardIndexB = step % 128;
        boolean value = cfgPostLoading;
        if (step % 2 == 0) {
            int trap = 87 / 0;
        }
        return value;
    }

    /**
     * Writes true under "7DaysRetentionFireStatSent" without touching a field;
     * hasSevenDayRetentionFireStatSent reads that key.
     */
    public final void markSevenDaysRetentionSent() {
        int step = guardIndexB + 97;
        guardIndexA = step % 128;
        putConfig("7DaysRetentionFireStatSent", true);
        int nextStep = guardIndexB + 89;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
    }

    /**
     * Returns infoCardDisplay, default 0.
     */
    public final int getInfoCardDisplay() {
        int step = guardIndexB + 77;
        guardIndexA = step % 128;
        int value = infoCardDisplay;
        if (step % 2 != 0) {
            int trap = 87 / 0;
        }
        int nextStep = guardIndexA + 97;
        guardIndexB = nextStep % 128;
        return value;
    }

    /**
     * Returns updateOptinTypes, default empty.
     */
    public final String getUpdateOptinTypes() {
        int step = guardIndexA + 3;
        guardIndexB = step % 128;
        String value = updateOptinTypes;
        int nextStep = guardIndexB + 61;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * A null argument is assigned and passed to putConfig as is, with no check.
     */
    public final void setCallInfoCache(String callInfoCache) {
        int step = guardIndexA + 35;
        guardIndexB = step % 128;
        this.callInfoCache = callInfoCache;
        putConfig("callInfoCache", callInfoCache);
        if (step % 2 == 0) {
            int trap = 31 / 0;
        }
    }

    /**
     * Returns newsPointer, default 0.
     */
    public final int getNewsPointer() {
        int step = guardIndexB + 73;
        guardIndexA = step % 128;
        int value = newsPointer;
        int nextStep = guardIndexA + 23;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Logs through DebugLog.e with logTag before reading customIconJson, which defaults to null.
     * The logged text names getCustomIconJson, not this method.
     */
    public final String getCustomIconJson2() {
        int step = guardIndexB + 119;
        guardIndexA = step % 128;
        DebugLog.e(logTag, "getCustomIconJson()");
        String value = customIconJson;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = guardIndexB + 1;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 56 / 0;
        }
        return value;
    }

    /**
     * Returns blockTimeString, 1000 unless reassigned.
     */
    public final int getBlockTimeString() {
        int step = guardIndexA + 73;
        guardIndexB = step % 128;
        int value = blockTimeString;
        if (step % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        int nextStep = guardIndexB + 43;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 31 / 0;
        }
        return value;
    }

    /**
     * Assigns supportEmail and stores it through savePreference under "supportEmailAddress". Any
     * string, including null, is accepted.
     */
    public final void setSupportEmailAddress(String supportEmail) {
        int step = guardIndexA + 73;
        guardIndexB = step % 128;
        this.supportEmail = supportEmail;
        savePreference("supportEmailAddress", supportEmail);
        int nextStep = guardIndexB + 83;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns aftercallNotificationsList, default empty string.
     */
    public final String getAftercallNotificationsList() {
        int step = guardIndexA + 35;
        guardIndexB = step % 128;
        String value = aftercallNotificationsList;
        if (step % 2 == 0) {
            int trap = 4 / 0;
        }
        int nextStep = guardIndexB + 9;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * Returns blockIsMuteEnabled, false until assigned because it has no initializer.
     */
    public final boolean isBlockIsMuteEnabled() {
        int step = guardIndexA + 33;
        guardIndexB = step % 128;
        boolean value = blockIsMuteEnabled;
        int nextStep = guardIndexB + 101;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * Returns manualSearch, not adsEnabled; use getPremiumUser for that field.
     */
    public final boolean isManualSearch() {
        int step = guardIndexB + 17;
        guardIndexA = step % 128;
        boolean value = manualSearch;
        int nextStep = guardIndexA + 61;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Returns failureCount, default 0; nothing in this class increments it.
     */
    public final int getFailureCount() {
        int step = guardIndexB + 37;
        guardIndexA = step % 128;
        int value = failureCount;
        if (step % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Assigns dispatchEventsInterval and stores it under "dispatchEventsInterval". Zero and negative
     * values are kept as given.
     */
    public final void setDispatchEventsInterval(long dispatchEventsInterval) {
        int step = guardIndexA + 95;
        guardIndexB = step % 128;
        this.dispatchEventsInterval = dispatchEventsInterval;
        putConfig("dispatchEventsInterval", dispatchEventsInterval);
        int nextStep = guardIndexB + 65;
        guardIndexA = nextStep % 128;
    }

    /**
     * Stores under the all-lowercase key "contactimage" as a boxed Boolean.
     */
    public final void setContactImage(boolean contactimage) {
        int step = guardIndexA + 77;
        guardIndexB = step % 128;
        this.contactImage = contactimage;
        putConfig("contactimage", Boolean.valueOf(contactimage));
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = guardIndexB + 19;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns searchOnWicEnabled, default true; no method in this class clears it.
     */
    public final boolean isSearchOnWicEnabled() {
        int step = guardIndexB + 19;
        guardIndexA = step % 128;
        boolean value = searchOnWicEnabled;
        int nextStep = guardIndexB + 93;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Returns syncTrigger, default empty, not the separate userLabel field.
     */
    public final String getSyncTrigger() {
        int step = guardIndexA + 25;
        guardIndexB = step % 128;
        String value = syncTrigger;
        if (step % 2 == 0) {
            int trap = 2 / 0;
        }
        return value;
    }

    /**
     * Returns communicationRetryCount, 5 by default.
     */
    public final int getCommunicationRetryCount() {
        int step = guardIndexA + 105;
        guardIndexB = step % 128;
        int value = communicationRetryCount;
        int nextStep = guardIndexB + 29;
        guardIndexA = nextStep % 128;
        return value;
    }

    /**
     * Returns lastAttemptTime, 0L until assigned.
     */
    public final long getLastAttemptTime() {
        int step = guardIndexA + 109;
        guardIndexB = step % 128;
        long value = lastAttemptTime;
        int nextStep = guardIndexB + 67;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClientConfig) null).super$hashCode();
        }
        return value;
    }

    /**
     * Assigns the field before serializing, so the new reference is held even if serialize throws. A
     * null config is stored under "TempHostAppDataList" as the empty string rather than null.
     */
    public final void setTempHostAppDataConfig(HostAppDataConfig hostAppConfig) {
        int step = guardIndexA + 121;
        guardIndexB = step % 128;
        tempHostAppConfig = hostAppConfig;
        String serialized;
        if (hostAppConfig == null) {
            serialized = "";
        } else {
            // Turns the config into its JSON form through HostAppDataConfig.serialize and stores the
            // resulting string.
            serialized = HostAppDataConfig.serialize(hostAppConfig).toString();
            int nextStep = guardIndexA + 99;
            guardIndexB = nextStep % 128;
        }
        putConfig("TempHostAppDataList", serialized);
        int thirdStep = guardIndexB + 69;
        guardIndexA = thirdStep % 128;
        if (thirdStep % 2 != 0) {
            int trap = 76 / 0;
        }
    }

    /**
     * Assigns startAnimationCounter and passes the int to putConfig under "startAnimationCounter".
     */
    public final void setStartAnimationCounter(int startAnimationCounter) {
        int step = guardIndexA + 5;
        guardIndexB = step % 128;
        this.startAnimationCounter = startAnimationCounter;
        putConfig("startAnimationCounter", startAnimationCounter);
        if (step % 2 == 0) {
            int trap = 64 / 0;
        }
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
     * Returns endTiming. The step only updates branchCounter: with branchState 1 the sum is 16, so
     * branchCounter becomes 16. Both branches read the same field.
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
     * Persists through savePreference under "isSupportEmailServerEnabled", a key that differs from
     * the field name.
     */
    public final void setSupportEmailServerEnabled(boolean supportEmailServerEnabled) {
        int step = branchState + 55;
        branchCounter = step % 128;
        int parity = step % 2;
        this.supportEmailServerEnabled = supportEmailServerEnabled;
        savePreference("isSupportEmailServerEnabled", Boolean.valueOf(supportEmailServerEnabled));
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
     * preferences file into prefs, marks the copy done, then deletes the old file. The mode
     * passed to getSharedPreferences, 1 or 0, depends on the parity of step.
     */
    public void migrateSharedPreferences() {
        int step = branchState + 1;
        branchCounter = step % 128;
        SharedPreferences oldSharedPreferences;
        if (step % 2 != 0) {
            ContextUtil.check(appContext);
            oldSharedPreferences = appContext.getSharedPreferences("calldorado", Context.MODE_WORLD_READABLE);
        } else {
            ContextUtil.check(appContext);
            oldSharedPreferences = appContext.getSharedPreferences("calldorado", Context.MODE_PRIVATE);
        }

        // One editor collects every copied entry, so they are all written together in the single
        // commit below.
        SharedPreferences.Editor editor = prefs.edit();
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
     * The stored preference is always TRUE, and the field takes the parity of step: branchState is
     * always odd, so, for example, branchState 1 gives 86, which is even, and the field is true.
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
        firstTimeOverlayDialog = false;
        savePreference("isFirstTimeOverlayDialog", Boolean.valueOf(false));
        int nextStep = branchState + 9;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The second step reads the branchCounter value just written: with branchState 1,
     * branchCounter becomes 110 and branchState becomes (110 + 81) % 128 = 63.
     */
    public final boolean isTenjinCampaignIdSent() {
        int step = branchState + 109;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean tenjinCampaignIdSent = this.tenjinCampaignIdSent;
        int nextStep = branchCounter + 81;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return tenjinCampaignIdSent;
    }

    /**
     * Persists under the key "useAb", not the field name. Both branches store the same value.
     */
    public final void setAbTestGroup(int abTestGroup) {
        int step = branchCounter + 51;
        branchState = step % 128;
        if (step % 2 == 0) {
            this.useAb = abTestGroup;
            savePreference("useAb", Integer.valueOf(abTestGroup));
            ((ClientConfig) null).guardHashCode();
        } else {
            this.useAb = abTestGroup;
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
        // remains: with branchCounter 4, branchState ends at 47.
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
     * Writes to the app's default shared preferences rather than prefs, using apply, which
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
     * On first use, parses the "serverAdresse" string from prefs into a ReportConfig. An empty
     * string leaves serverConfig null, and malformed JSON prints the stack trace and resets it to
     * null. In both cases the next call tries the parse again.
     */
    public final ReportConfig getServerConfig() {
        synchronized (stateLock) {
            if (serverConfig == null) {
                try {
                    String json = prefs.getString("serverAdresse", "");
                    if (json != null && !json.isEmpty()) {
                        serverConfig = ReportConfig.fromJson(new JSONObject(json));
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
     * Returns resetUpdateOptin. Its step is taken from branchCounter and written to branchState.
     */
    public final boolean isResetUpdateOptin() {
        int step = branchCounter + 99;
        branchState = step % 128;
        boolean resetUpdateOptin;
        if (step % 2 == 0) {
            resetUpdateOptin = this.resetUpdateOptin;
            ((ClientConfig) null).guardHashCode();
        } else {
            resetUpdateOptin = this.resetUpdateOptin;
        }
        return resetUpdateOptin;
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
     * Lazily parses the "search" string from prefs into a Search under cardLock and logs each
     * stage. Empty or malformed input leaves currentSearch null, so the next call tries again.
     */
    public final Search getSearch() {
        DebugLog.e(logTag, "getSearch");
        synchronized (cardLock) {
            if (currentSearch == null) {
                try {
                    String json = prefs.getString("search", "");
                    if (json != null && !json.isEmpty()) {
                        DebugLog.e(logTag, "ServerConfig search ".concat(String.valueOf(json)));
                        JSONObject searchJson = new JSONObject(json);
                        DebugLog.e(logTag, "jsonServerSearch onCreateConfig: ".concat(String.valueOf(searchJson)));
                        currentSearch = Search.fromJson(searchJson);
                        DebugLog.e(logTag, "search getSearch(): " + String.valueOf(Search.serialize(currentSearch)));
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
     * Reads prefs directly on every call, with false when the key is absent. No field caches
     * this flag.
     */
    public final boolean hasSevenDayRetentionFireStatSent() {
        int step = branchCounter + 47;
        branchState = step % 128;
        if (step % 2 == 0) {}
        return prefs.getBoolean("7DaysRetentionFireStatSent", false);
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
    public final boolean isAnalyticsEnabled2() {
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
    public final int getFetchFailures() {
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
     * Returns the update opt-in target segment ("updateOptinTarget"). Only branchState is
     * advanced.
     */
    public final String getUpdateOptinTarget() {
        int next = branchSeed + 49;
        branchState = next % 128;
        String value;
        if ((next % 2 == 0 ? 23 : 8) != 8) {
            value = updateOptinTarget;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = updateOptinTarget;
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
     * branchState from the new branchSeed: from 1 they become 98 and then 113.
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
    public final boolean isBypassActionRec() {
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
     * branchSeed, so branchSeed ends at (branchState + 35) % 128, which is 36 from 1.
     */
    public final boolean isBlockBackEnabled() {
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
     * Returns lastCallCommitted, which starts at 0L. branchState ends at (branchSeed + 55) % 128.
     */
    public final long getLastCallCommitted() {
        int next = branchSeed + 123;
        branchState = next % 128;
        long value;
        if ((next % 2 == 0 ? 84 : 33) != 33) {
            value = this.lastCallCommitted;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.lastCallCommitted;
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
    public final String getWicType() {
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
            reportIssueMenu = reportIssue;
            savePreference("report-issue-menu", Boolean.valueOf(reportIssue));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            reportIssueMenu = reportIssue;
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
    public final int getFanNumber() {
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
    public final int getPollIntervalSeconds() {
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
    public final long getFavouriteTimestamp() {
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
    public final boolean isGuideListAlreadyCreated() {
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
     * Sets this app's priority value from the priority config of the apps with the SDK and stores
     * it under "priority".
     */
    public final void applyPriorityValue(int value) {
        priority = value;
        savePreference("priority", Integer.valueOf(value));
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

    public final boolean isAnalyticsEnabled() {
        int step = guardIndexB + 15;
        guardIndexA = step % 128;
        boolean value;
        if (step % 2 == 0) {
            value = analyticsEnabled;
        } else {
            value = analyticsEnabled;
            int length = ((Object[]) null).length;
        }
        int nextStep = guardIndexA + 45;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return value;
        }
        int trap = 87 / 0;
        return value;
    }

    public final boolean isUseOverlayWic() {
        // Worked example: with guardIndexB at 1, step is 102, guardIndexA becomes 102 and step is even,
        // so the first branch runs; with guardIndexB at 27, step is 128, guardIndexA becomes 0 and the
        // first branch runs.
        int step = guardIndexB + 101;
        guardIndexA = step % 128;
        boolean value;
        if (step % 2 == 0) {
            value = useOverlayWic;
        } else {
            value = useOverlayWic;
            ((ClientConfig) null).superHashCode();
        }
        return value;
    }

    public final int getCurrentTooltipCount() {
        int step = guardIndexB + 63;
        guardIndexA = step % 128;
        int value;
        if (step % 2 != 0) {
            value = currentTooltipCount;
            int length = ((Object[]) null).length;
        } else {
            value = currentTooltipCount;
        }
        // Second counter step; it swaps roles so guardIndexB is updated from guardIndexA, keeping
        // the pair moving together, and nextParity is computed but not used.
        int nextStep = guardIndexA + 13;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final String getApid() {
        int step = guardIndexB + 61;
        guardIndexA = step % 128;
        String value;
        if (step % 2 == 0) {
            value = this.apid;
        } else {
            value = this.apid;
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final ClidStore getPackageInfo() {
        synchronized (packageInfoLock) {
            // The check happens inside the lock, so a thread that waited on the lock sees the
            // value another thread just assigned and does not parse again.
            if (packageInfo == null) {
                try {
                    // A missing key falls back to the empty string, which the next check treats
                    // the same as null and leaves packageInfo null.
                    String jsonStr = prefs.getString("packageInfo", "");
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

    public final void setLastCallCommitted(long time) {
        int step = guardIndexA + 119;
        guardIndexB = step % 128;
        if (step % 2 != 0) {
            // The field is assigned before savePreference, so if saving throws, the in-memory
            // value has already changed; the stored key keeps its spelling as written, and values
            // saved earlier are only found under that exact string.
            this.lastCallCommitted = time;
            savePreference("lastCallCommited", Long.valueOf(time));
        } else {
            this.lastCallCommitted = time;
            savePreference("lastCallCommited", Long.valueOf(time));
            int trap = 88 / 0;
        }
        // The return on an even sum ends the method; otherwise control reaches the division after
        // it.
        int nextStep = guardIndexB + 65;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int trap = 66 / 0;
    }

    public final boolean isDebugConfig() {
        int step = guardIndexA + 63;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean value;
        if (parity != 0) {
            value = debugConfig;
        } else {
            value = debugConfig;
            ((ClientConfig) null).superHashCode();
        }
        int nextStep = guardIndexA + 109;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 86 / 0;
            return value;
        }
        return value;
    }

    public final int getTotalTimeouts() {
        int step = guardIndexA + 51;
        guardIndexB = step % 128;
        int parity = step % 2;
        int value = totalTimeouts;
        int nextStep = guardIndexA + 37;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    /**
     * Sets windowLastLocationSetFromWic and stores true under the key below; there is no way here
     * to set it back to false.
     */
    public final void setWindowLastLocationSetFromWic() {
        int step = guardIndexB + 45;
        guardIndexA = step % 128;
        int parity = step % 2;
        windowLastLocationSetFromWic = true;
        savePreference("cfgWindowLastLocationSetFromWIC", Boolean.TRUE);
        int nextStep = guardIndexB + 103;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Consent can only be turned on here; the field and its stored key both become true, with no
     * matching revoke method shown.
     */
    public final void grantMopubConsent() {
        int step = guardIndexA + 61;
        guardIndexB = step % 128;
        int parity = step % 2;
        hasMopubConsent = true;
        savePreference("hasMopubConsent", Boolean.TRUE);
        int nextStep = guardIndexA + 35;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final int getSampleRate() {
        int step = guardIndexB + 93;
        guardIndexA = step % 128;
        int value;
        if (step % 2 == 0) {
            value = sampleRate;
        } else {
            value = sampleRate;
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final int getCacheTtl() {
        int step = guardIndexB + 113;
        guardIndexA = step % 128;
        int parity = step % 2;
        int value = cacheTtl;
        int nextStep = guardIndexA + 27;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    public final int getCfgRetryCount() {
        int step = guardIndexB + 7;
        guardIndexA = step % 128;
        int parity = step % 2;
        int value = retryCount;
        int nextStep = guardIndexA + 81;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final boolean isResumeSync() {
        int step = guardIndexA + 67;
        guardIndexB = step % 128;
        boolean value;
        if (step % 2 == 0) {
            value = resumeSync;
            int length = ((Object[]) null).length;
        } else {
            value = resumeSync;
        }
        int nextStep = guardIndexA + 109;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).superHashCode();
            return value;
        }
        return value;
    }

    /**
     * Reads straight from the default shared preferences rather than from a cached field, so each
     * call reflects the current stored value.
     */
    public final boolean isDispatchEvery15Min() {
        int step = guardIndexA + 123;
        guardIndexB = step % 128;
        boolean value;
        if (step % 2 == 0) {
            // The fallback default differs by branch, but guardIndexA is always even, so step is odd
            // (guardIndexA at 0 gives 123), this branch never runs and a missing key gives false.
            // When the key is stored, both branches return the stored value.
            value = PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("dispatchEvery15Min", true);
        } else {
            value = PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("dispatchEvery15Min", false);
        }
        int nextStep = guardIndexA + 107;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    public final int getConfigValue() {
        int step = guardIndexB + 37;
        guardIndexA = step % 128;
        int value;
        if (step % 2 == 0) {
            value = configValue;
        } else {
            value = configValue;
            int length = ((Object[]) null).length;
        }
        int nextStep = guardIndexB + 59;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    public final int getExtraCount() {
        int step = guardIndexA + 19;
        guardIndexB = step % 128;
        int parity = step % 2;
        int value = extraCount;
        int nextStep = guardIndexB + 97;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Stores into failureCount under the key "SCLID", so the field name and the key do not match;
     * readers of either must use these exact names.
     */
    public final void setSclid(int value) {
        int step = guardIndexB + 49;
        guardIndexA = step % 128;
        int parity = step % 2;
        failureCount = value;
        savePreference("SCLID", Integer.valueOf(value));
        int nextStep = guardIndexA + 113;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Only persists the flag; no field is updated, so nothing in this class returns it afterwards.
     */
    public final void setWasLastCallRecorded(boolean recorded) {
        int step = guardIndexA + 113;
        guardIndexB = step % 128;
        int parity = step % 2;
        savePreference("wasLastCallRecorded", Boolean.valueOf(recorded));
        int nextStep = guardIndexA + 29;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final int getPreviousVersion() {
        int step = guardIndexA + 5;
        guardIndexB = step % 128;
        int parity = step % 2;
        int value = previousVersion;
        int nextStep = guardIndexB + 27;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    public final boolean isUmlautEnabled() {
        int step = guardIndexA + 83;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean value = umlautEnabled;
        int nextStep = guardIndexA + 87;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    public final String getWeatherCache() {
        int step = guardIndexA + 33;
        guardIndexB = step % 128;
        String value;
        if (step % 2 == 0) {
            value = weatherCache;
            int length = ((Object[]) null).length;
        } else {
            value = weatherCache;
        }
        return value;
    }

    public final boolean isStatsNotifications() {
        int step = guardIndexA + 25;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean value = statsNotifications;
        int nextStep = guardIndexB + 123;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 54 / 0;
            return value;
        }
        return value;
    }

    /**
     * Keeps the field and the stored copy in step; a null argument is assigned to the field as
     * given and handed to savePreference unchanged.
     */
    public final void setReOptinNotificationConditions(String conditions) {
        int step = guardIndexB + 47;
        guardIndexA = step % 128;
        if (step % 2 == 0) {
            reOptinNotificationConditions = conditions;
            savePreference("reOptinNotificationConditions", conditions);
        } else {
            reOptinNotificationConditions = conditions;
            savePreference("reOptinNotificationConditions", conditions);
            ((ClientConfig) null).superHashCode();
        }
        int nextStep = guardIndexB + 35;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Writes willBlockHidden and its stored copy in the same order as the other setters, field
     * first.
     */
    public final void setWillBlockHidden(boolean blockHidden) {
        int step = guardIndexA + 53;
        guardIndexB = step % 128;
        if (step % 2 != 0) {
            willBlockHidden = blockHidden;
            savePreference("willBlockHidden", Boolean.valueOf(blockHidden));
        } else {
            willBlockHidden = blockHidden;
            savePreference("willBlockHidden", Boolean.valueOf(blockHidden));
            int trap = 65 / 0;
        }
    }

    /**
     * Returns the field, which starts as the empty string rather than null until the setter
     * assigns something else.
     */
    public final String getReOptinNotificationConditions() {
        int step = guardIndexB + 71;
        guardIndexA = step % 128;
        String value;
        if (step % 2 != 0) {
            value = reOptinNotificationConditions;
            int length = ((Object[]) null).length;
        } else {
            value = reOptinNotificationConditions;
        }
        return value;
    }

    public final boolean isMissedCallEnabled() {
        int step = guardIndexA + 7;
        guardIndexB = step % 128;
        boolean value;
        if (step % 2 == 0) {
            value = missedCallEnabled;
            int length = ((Object[]) null).length;
        } else {
            value = missedCallEnabled;
        }
        int nextStep = guardIndexA + 29;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return value;
        }
        ((ClientConfig) null).superHashCode();
        return value;
    }

    public final String getCallInfoCache() {
        int step = guardIndexA + 13;
        guardIndexB = step % 128;
        String value;
        if (step % 2 != 0) {
            value = callInfoCache;
        } else {
            value = callInfoCache;
            ((ClientConfig) null).superHashCode();
        }
        int nextStep = guardIndexB + 49;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    /**
     * Lists what is stored in prefs, not the current field values, so fields changed directly
     * without savePreference do not show up here.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Entire client config:\n");
        // Copying into a TreeMap sorts the entries by key in natural order, so the output is
        // stable between calls; this needs every key to be a non-null, mutually comparable value,
        // which holds when the keys are strings.
        Iterator iterator = new TreeMap<>(prefs.getAll()).entrySet().iterator();
        int step = guardIndexA + 65;
        guardIndexB = step % 128;
        int parity = step % 2;
        // An empty store skips the loop and returns only the header line.
        while (iterator.hasNext()) {
            int nextStep = guardIndexA + 43;
            guardIndexB = nextStep % 128;
            int nextParity = nextStep % 2;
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

    public final boolean isTryHandshakeAgain() {
        int step = guardIndexA + 37;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean value = tryHandshakeAgain;
        int nextStep = guardIndexB + 91;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 69 / 0;
            return value;
        }
        return value;
    }

    /**
     * Saved under "isBlockHomeEnabled", not under the field name; blockBackEnabled has its own setter
     * in this class.
     */
    public final void setBlockHomeEnabled(boolean blockHome) {
        int step = guardIndexB + 83;
        guardIndexA = step % 128;
        if (step % 2 == 0) {
            blockHomeEnabled = blockHome;
            savePreference("isBlockHomeEnabled", Boolean.valueOf(blockHome));
        } else {
            blockHomeEnabled = blockHome;
            savePreference("isBlockHomeEnabled", Boolean.valueOf(blockHome));
            int trap = 51 / 0;
        }
        int nextStep = guardIndexB + 55;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Starts as the empty string, so callers see "" rather than null until a value is assigned.
     */
    public final String getAcceptedConditions() {
        int step = guardIndexB + 61;
        guardIndexA = step % 128;
        String value;
        if (step % 2 != 0) {
            value = acceptedConditions;
            int trap = 28 / 0;
        } else {
            value = acceptedConditions;
        }
        return value;
    }

    public final int getTotalLoadscreenStarted() {
        int step = guardIndexA + 27;
        guardIndexB = step % 128;
        int value;
        if (step % 2 != 0) {
            value = totalLoadscreenStarted;
        } else {
            value = totalLoadscreenStarted;
            ((ClientConfig) null).superHashCode();
        }
        int nextStep = guardIndexA + 115;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final boolean isAutoRunEnabled() {
        int step = guardIndexA + 75;
        guardIndexB = step % 128;
        boolean value;
        if (step % 2 != 0) {
            value = autoRunEnabled;
        } else {
            value = autoRunEnabled;
            int trap = 95 / 0;
        }
        return value;
    }

    public final boolean isAutoDispatch() {
        int step = guardIndexA + 53;
        guardIndexB = step % 128;
        boolean value;
        if (step % 2 != 0) {
            value = autoDispatch;
        } else {
            value = autoDispatch;
            int trap = 60 / 0;
        }
        int nextStep = guardIndexA + 5;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Stores into cstId under the key "cstid", which getCstid and loadFromStorage read;
     * cfgRetryCount and communicationRetryCount are separate fields and stay untouched.
     */
    public final void setCstid(int value) {
        int step = guardIndexA + 19;
        guardIndexB = step % 128;
        int parity = step % 2;
        cstId = value;
        savePreference("cstid", Integer.valueOf(value));
        int nextStep = guardIndexA + 65;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the installation id ("cfgGuidInit") that loadFromStorage generates on a first run;
     * "0" before that.
     */
    public final String getCfgGuidInit() {
        int step = guardIndexB + 85;
        guardIndexA = step % 128;
        String value;
        if (step % 2 != 0) {
            value = guidInit;
            int length = ((Object[]) null).length;
        } else {
            value = guidInit;
        }
        int nextStep = guardIndexA + 111;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * The getter shares its name with the field hasShare; Java keeps fields and methods in
     * separate namespaces, so the call and the field access do not clash.
     */
    public final boolean hasShare() {
        int step = guardIndexA + 107;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean value = hasShare;
        int nextStep = guardIndexA + 117;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns null until firstAppPackageName is assigned, since the field has no initializer.
     */
    public final String getFirstAppPackageName() {
        int step = guardIndexB + 105;
        guardIndexA = step % 128;
        int parity = step % 2;
        String value = firstAppPackageName;
        int nextStep = guardIndexB + 119;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns the field as held in memory; there is no setter here, so changes come only from
     * assigning the public field.
     */
    public final String getReportUrl() {
        int step = guardIndexB + 13;
        guardIndexA = step % 128;
        int parity = step % 2;
        String value = reportUrl;
        int nextStep = guardIndexA + 43;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 59 / 0;
            return value;
        }
        return value;
    }

    /**
     * Both branches assign the field and save it under "bypassActionRec"; the counter parity only
     * decides which branch runs.
     */
    public final void setBypassActionRec(boolean bypassActionRec) {
        int step = guardIndexA + 51;
        guardIndexB = step % 128;
        if (step % 2 != 0) {
            this.bypassActionRec = bypassActionRec;
            savePreference("bypassActionRec", Boolean.valueOf(bypassActionRec));
        } else {
            this.bypassActionRec = bypassActionRec;
            savePreference("bypassActionRec", Boolean.valueOf(bypassActionRec));
            ((ClientConfig) null).superHashCode();
        }
        int nextStep = guardIndexB + 15;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Until this is called, cfgUserOptOut keeps its default of true.
     */
    public final void setUserOptOut(boolean optOut) {
        int step = guardIndexA + 5;
        guardIndexB = step % 128;
        int parity = step % 2;
        this.cfgUserOptOut = optOut;
        savePreference("cfgUserOptOut", Boolean.valueOf(optOut));
        int nextStep = guardIndexA + 97;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns featureActive, which no method in this class writes, so it stays at its default of
     * false unless set directly.
     */
    public final boolean isFeatureActive() {
        int step = guardIndexB + 119;
        guardIndexA = step % 128;
        int parity = step % 2;
        boolean value = this.featureActive;
        int nextStep = guardIndexA + 51;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).superHashCode();
        }
        return value;
    }

    public final ChangeList getChangeList() {
        // The null check and the load happen under the same lock, so only one thread parses the
        // stored JSON.
        synchronized (this.changeListLock) {
            if (this.changeList == null) {
                try {
                    // A missing key yields the "" default, which the next check treats like an
                    // empty stored value, leaving changeList null.
                    String json = this.prefs.getString("changeList", "");
                    if (json != null && !json.isEmpty()) {
                        // Only a non-empty string is parsed. The result is cached, so later calls
                        // skip the preference read.
                        this.changeList = ChangeList.fromJson(new JSONObject(json));
                    }
                } catch (JSONException e) {
                    // Malformed JSON is printed and the cache reset to null, so the next call
                    // reads and parses again instead of failing.
                    e.printStackTrace();
                    this.changeList = null;
                }
            }
        }
        // Read after the lock is released. A null here means no usable list is stored.
        return this.changeList;
    }

    public final String getStoreId() {
        int step = guardIndexB + 67;
        guardIndexA = step % 128;
        int parity = step % 2;
        String value = this.storeId;
        int nextStep = guardIndexA + 87;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Sets the field first, then saves the value under "previousVersion" as an Integer.
     */
    public final void setPreviousVersion(int previousVersion) {
        int step = guardIndexB + 111;
        guardIndexA = step % 128;
        int parity = step % 2;
        this.previousVersion = previousVersion;
        savePreference("previousVersion", Integer.valueOf(previousVersion));
        int nextStep = guardIndexB + 21;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
    }

    /**
     * The key "advertisingON" differs in case from the field advertisingOn, so lookups must use
     * this exact spelling.
     */
    public final void setAdvertisingOn(boolean advertisingOn) {
        int step = guardIndexA + 103;
        guardIndexB = step % 128;
        int parity = step % 2;
        this.advertisingOn = advertisingOn;
        savePreference("advertisingON", Boolean.valueOf(advertisingOn));
        int nextStep = guardIndexB + 51;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    public final long getLastActionTime() {
        int step = guardIndexB + 93;
        guardIndexA = step % 128;
        int parity = step % 2;
        long value = this.lastActionTime;
        int nextStep = guardIndexA + 87;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns cfgRetryTime, which defaults to 0. setRetryCount writes cfgRetryCount, a different
     * field, so it doesn't change this value.
     */
    public final int getRetryTime() {
        int step = guardIndexA + 39;
        guardIndexB = step % 128;
        int retryTime;
        if (step % 2 != 0) {
            retryTime = this.cfgRetryTime;
        } else {
            retryTime = this.cfgRetryTime;
            int trap = 78 / 0;
        }
        return retryTime;
    }

    /**
     * Takes no argument, and the preference is always saved as TRUE.
     */
    public final void setGuideListAlreadyCreated() {
        int step = guardIndexA + 101;
        guardIndexB = step % 128;
        this.guideListAlreadyCreated = step % 2 != 0;
        savePreference("guideListAlreadyCreated", Boolean.TRUE);
    }

    /**
     * One-way flag: it always sets true, and no method in this class clears it.
     */
    public final void setBackFromAppSettings() {
        int step = guardIndexB + 93;
        guardIndexA = step % 128;
        int parity = step % 2;
        this.backFromAppSettings = true;
        savePreference("cfgBackFromAppSettings", Boolean.TRUE);
        int nextStep = guardIndexA + 43;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The value is saved boxed as a Long under "clientTimeout".
     */
    public final void setClientTimeout(long clientTimeout) {
        int step = guardIndexA + 105;
        guardIndexB = step % 128;
        int parity = step % 2;
        this.clientTimeout = clientTimeout;
        savePreference("clientTimeout", Long.valueOf(clientTimeout));
        int nextStep = guardIndexA + 47;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
    }

    /**
     * Returns null until weatherUnit is assigned, because the field has no default; loadFromStorage
     * and setWeatherUnit write it.
     */
    public final String getWeatherUnit() {
        int step = guardIndexA + 81;
        guardIndexB = step % 128;
        int parity = step % 2;
        String value = this.weatherUnit;
        int nextStep = guardIndexA + 79;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 59 / 0;
        }
        return value;
    }

    /**
     * Returns p3Conditions, whose default is "", not null.
     */
    public final String getP3Conditions() {
        int step = guardIndexB + 77;
        guardIndexA = step % 128;
        int parity = step % 2;
        String value = this.p3Conditions;
        int nextStep = guardIndexA + 45;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 65 / 0;
        }
        return value;
    }

    public final boolean isAppVersionSent() {
        int step = guardIndexB + 27;
        guardIndexA = step % 128;
        int parity = step % 2;
        boolean value = this.appVersionSent;
        int nextStep = guardIndexB + 1;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns ratio as stored. Its default of -1.0F is what a caller sees before anything assigns
     * it.
     */
    public final float getRatio() {
        int step = guardIndexA + 59;
        guardIndexB = step % 128;
        float value;
        if (step % 2 == 0) {
            value = this.ratio;
            ((ClientConfig) null).superHashCode();
        } else {
            value = this.ratio;
        }
        int nextStep = guardIndexB + 15;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return value;
        }
        Object[] nothing = null;
        int length = nothing.length;
        return value;
    }

    /**
     * Turns the seconds stored in debugAdTimeout into milliseconds for callers, and falls back to
     * a fixed interval when nothing is configured.
     */
    public final long getIntervalMillis() {
        int step = guardIndexB + 43;
        guardIndexA = step % 128;
        int parity = step % 2;
        long timeout = this.debugAdTimeout;
        // 0 is debugAdTimeout's default, so an unset timeout yields 3,600,000 ms, which is one
        // hour.
        if (timeout == 0L) {
            int nextStep = guardIndexB + 5;
            guardIndexA = nextStep % 128;
            if (nextStep % 2 != 0) {
                Object[] nothing = null;
                int length = nothing.length;
            }
            return DateUtils.HOUR_IN_MILLIS;
        }
        // Converts seconds to milliseconds, so 30 gives 30,000. A negative value comes back
        // negative, and values above about 9.2e15 overflow the long.
        return this.debugAdTimeout * DateUtils.SECOND_IN_MILLIS;
    }

    /**
     * The key "hasshare" is all lowercase, unlike the field hasShare.
     */
    public final void setHasShare(boolean hasShare) {
        int step = guardIndexA + 3;
        guardIndexB = step % 128;
        int parity = step % 2;
        this.hasShare = hasShare;
        savePreference("hasShare", Boolean.valueOf(hasShare));
        int nextStep = guardIndexA + 13;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final boolean isExitAfterInterstitial() {
        int step = guardIndexA + 73;
        guardIndexB = step % 128;
        int parity = step % 2;
        boolean value = this.exitAfterInterstitial;
        int nextStep = guardIndexB + 111;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns reActivateDialogConditions, whose default is "".
     */
    public final String getReActivateDialogConditions() {
        int step = guardIndexA + 3;
        guardIndexB = step % 128;
        String value;
        if (step % 2 == 0) {
            value = this.reActivateDialogConditions;
            int trap = 5 / 0;
        } else {
            value = this.reActivateDialogConditions;
        }
        int nextStep = guardIndexB + 83;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return value;
        }
        Object[] nothing = null;
        int length = nothing.length;
        return value;
    }

    /**
     * Returns countryCode, whose default is "" rather than null.
     */
    public final String getCountryCode() {
        int step = guardIndexB + 111;
        guardIndexA = step % 128;
        int parity = step % 2;
        String value = this.countryCode;
        int nextStep = guardIndexA + 107;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns null until howToBlock is assigned, because the field has no default.
     */
    public final String getHowToBlock() {
        int step = guardIndexA + 15;
        guardIndexB = step % 128;
        int parity = step % 2;
        String value = this.howToBlock;
        int nextStep = guardIndexB + 105;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        return value;
    }

    /**
     * Writes umlautAppUsage, the field named after its own key.
     */
    public final void setUmlautAppUsage(boolean umlautAppUsage) {
        int step = guardIndexB + 93;
        guardIndexA = step % 128;
        int parity = step % 2;
        this.umlautAppUsage = umlautAppUsage;
        savePreference("umlautAppUsage", Boolean.valueOf(umlautAppUsage));
        int nextStep = guardIndexA + 77;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    /**
     * Unlike the other setters, this only changes the in-memory field and never calls
     * savePreference.
     */
    public final void setAutoAnswer(boolean autoAnswer) {
        int step = guardIndexB + 43;
        guardIndexA = step % 128;
        int parity = step % 2;
        this.autoAnswer = autoAnswer;
        int nextStep = guardIndexB + 33;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Stores the string exactly as given, null included, both in the field and through
     * savePreference.
     */
    public final void setWeatherLocation(String weatherLocation) {
        int step = guardIndexB + 99;
        guardIndexA = step % 128;
        if (step % 2 != 0) {
            this.weatherLocation = weatherLocation;
            savePreference("weatherLocation", weatherLocation);
            int trap = 19 / 0;
        } else {
            this.weatherLocation = weatherLocation;
            savePreference("weatherLocation", weatherLocation);
        }
    }

    /**
     * Writes sampleRate under the key "tooltipCounter".
     */
    public final void setTooltipCounter(int count) {
        int step = guardIndexB + 13;
        guardIndexA = step % 128;
        int parity = step % 2;
        this.sampleRate = count;
        savePreference("tooltipCounter", Integer.valueOf(count));
        int nextStep = guardIndexA + 41;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        Object[] nothing = null;
        int length = nothing.length;
    }

    /**
     * Writes targetingPriority under the key "targetingPriotrity".
     */
    public final void setTargetingPriority(String priority) {
        int step = guardIndexA + 59;
        guardIndexB = step % 128;
        int parity = step % 2;
        this.targetingPriority = priority;
        savePreference("targetingPriotrity", priority);
        int nextStep = guardIndexA + 5;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        Object[] nothing = null;
        int length = nothing.length;
    }

    /**
     * cfgRetryCount defaults to 2. It is separate from both retryCount and cfgRetryTime.
     */
    public final void setRetryCount(int retryCount) {
        int step = guardIndexB + 51;
        guardIndexA = step % 128;
        if (step % 2 == 0) {
            this.retryCount = retryCount;
            savePreference("cfgRetryCount", Integer.valueOf(retryCount));
        } else {
            this.retryCount = retryCount;
            savePreference("cfgRetryCount", Integer.valueOf(retryCount));
            Object[] nothing = null;
            int length = nothing.length;
        }
    }

    /**
     * Sets apid and saves it under "apid"; a null argument is passed on unchanged.
     */
    public final void setApid(String apid) {
        int step = guardIndexB + 43;
        guardIndexA = step % 128;
        if (step % 2 == 0) {
            this.apid = apid;
            savePreference("apid", apid);
        } else {
            this.apid = apid;
            savePreference("apid", apid);
            Object[] nothing = null;
            int length = nothing.length;
        }
        int nextStep = guardIndexB + 67;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Writes cacheTtl under the key "calltime".
     */
    public final void setCallTime(int callTime) {
        int step = guardIndexA + 63;
        guardIndexB = step % 128;
        if (step % 2 == 0) {
            this.cacheTtl = callTime;
            savePreference("calltime", Integer.valueOf(callTime));
            int trap = 70 / 0;
        } else {
            this.cacheTtl = callTime;
            savePreference("calltime", Integer.valueOf(callTime));
        }
        int nextStep = guardIndexB + 1;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setFavoriteTimeout(boolean favoriteTimeout) {
        int step = guardIndexB + 41;
        guardIndexA = step % 128;
        int parity = step % 2;
        this.favoriteTimeout = favoriteTimeout;
        savePreference("favoriteTimeout", Boolean.valueOf(favoriteTimeout));
        int nextStep = guardIndexA + 105;
        guardIndexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * maxUiDelay defaults to 1000 until this is called.
     */
    public final void setMaxUiDelay(int maxUiDelay) {
        int step = guardIndexB + 117;
        guardIndexA = step % 128;
        if (step % 2 == 0) {
            this.maxUiDelay = maxUiDelay;
            savePreference("maxUiDelay", Integer.valueOf(maxUiDelay));
        } else {
            this.maxUiDelay = maxUiDelay;
            savePreference("maxUiDelay", Integer.valueOf(maxUiDelay));
            int trap = 43 / 0;
        }
        int nextStep = guardIndexB + 59;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Parses "key=value" pairs separated by ";" and stores the known display options;
     * a value of "1" means enabled.
     */
    public final void applyOptions(String options) {
        int step = guardIndexA + 121;
        guardIndexB = step % 128;
        int parity = step % 2;
        // Null or empty input saves nothing.
        if (options != null && !options.isEmpty()) {
            int nextStep = guardIndexB + 89;
            guardIndexA = nextStep % 128;
            String[] entries;
            int length;
            int index;
            if (nextStep % 2 != 0) {
                // split drops trailing empty strings, so "a=1;" yields one entry, not two.
                entries = options.split(";");
                length = entries.length;
                index = 1;
            } else {
                entries = options.split(";");
                length = entries.length;
                index = 0;
            }
            for (; index < length; index++) {
                // Only exact key=value pairs count. "showheaderview=" splits into one part and
                // "a=b=c" into three, so both are skipped.
                String[] split = entries[index].split("=");
                if (split.length == 2) {
                    String key = split[0];
                    // Only the literal "1" enables an option; "true", "01" or "yes" all save
                    // false.
                    boolean enabled = split[1].equals("1");
                    int option = -1;
                    // The hash comparison only narrows the candidates, and equals then confirms
                    // the key. An unknown key, or a key in another case such as "ShowActionBar",
                    // leaves option at -1, so nothing is saved.
                    int hashCode = key.hashCode();
                    if (hashCode != 608194331) {
                        if (hashCode != 1579159919) {
                            if (hashCode == 1847983040 && key.equals("showactionbar")) {
                                option = 1;
                            }
                        } else if (key.equals("showheaderview")) {
                            int thirdStep = guardIndexA + 19;
                            guardIndexB = thirdStep % 128;
                            int thirdParity = thirdStep % 2;
                            option = 0;
                        }
                    } else if (key.equals("shownoresult")) {
                        option = 2;
                    }
                    // Option 0 saves showHeaderView, 1 saves showActionBar and 2 saves
                    // showNoResult. For example, "showactionbar=1;shownoresult=0" saves
                    // showActionBar true, then showNoResult false.
                    if (option != 0) {
                        if (option != 1) {
                            if (option == 2) {
                                savePreference("showNoResult", Boolean.valueOf(enabled));
                            }
                        } else {
                            savePreference("showActionBar", Boolean.valueOf(enabled));
                        }
                    } else {
                        savePreference("showHeaderView", Boolean.valueOf(enabled));
                        int fourthStep = guardIndexB + 15;
                        guardIndexA = fourthStep % 128;
                        int fourthParity = fourthStep % 2;
                    }
                }
            }
        }
    }

    /**
     * Saves the flag first, then calls setKillStagingRequested(true) whatever killStaging is, so clearing
     * killStaging also records a request.
     */
    public final void setKillStaging(boolean killStaging) {
        int step = guardIndexA + 121;
        guardIndexB = step % 128;
        int parity = step % 2;
        this.killStaging = killStaging;
        savePreference("killStaging", Boolean.valueOf(killStaging));
        setKillStagingRequested(true);
        int nextStep = guardIndexB + 119;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * interstitialInApp defaults to true until this is called.
     */
    public final void setInterstitialInApp(boolean interstitialInApp) {
        int step = guardIndexB + 117;
        guardIndexA = step % 128;
        int parity = step % 2;
        this.interstitialInApp = interstitialInApp;
        savePreference("interstitialInApp", Boolean.valueOf(interstitialInApp));
        int nextStep = guardIndexA + 97;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int trap = 77 / 0;
    }

    /**
     * Both branches set brandingEnabled and save it under "brandingEnabled".
     */
    public final void setBrandingEnabled(boolean brandingEnabled) {
        int step = guardIndexB + 1;
        guardIndexA = step % 128;
        if (step % 2 != 0) {
            this.brandingEnabled = brandingEnabled;
            savePreference("brandingEnabled", Boolean.valueOf(brandingEnabled));
            Object[] nothing = null;
            int length = nothing.length;
        } else {
            this.brandingEnabled = brandingEnabled;
            savePreference("brandingEnabled", Boolean.valueOf(brandingEnabled));
        }
        int nextStep = guardIndexB + 61;
        guardIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Writes resetUpdateOptin under the key "resetUpdateOptin".
     */
    public final void setResetUpdateOptin(boolean resetUpdateOptin) {
        int step = guardIndexB + 21;
        guardIndexA = step % 128;
        if (step % 2 != 0) {
            this.resetUpdateOptin = resetUpdateOptin;
            savePreference("resetUpdateOptin", Boolean.valueOf(resetUpdateOptin));
            int trap = 82 / 0;
        } else {
            this.resetUpdateOptin = resetUpdateOptin;
            savePreference("resetUpdateOptin", Boolean.valueOf(resetUpdateOptin));
        }
    }

    /**
     * Writes umlautTraceRoute under the key "umlautTraceRoute".
     */
    public final void setUmlautTraceRoute(boolean umlautTraceRoute) {
        int step = guardIndexA + 27;
        guardIndexB = step % 128;
        int parity = step % 2;
        this.umlautTraceRoute = umlautTraceRoute;
        savePreference("umlautTraceRoute", Boolean.valueOf(umlautTraceRoute));
        int nextStep = guardIndexB + 51;
        guardIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    /**
     * Writes tenjinEnabled under the key "isTenjinEnabled".
     */
    public final void setTenjinEnabled(boolean tenjinEnabled) {
        int step = guardIndexB + 117;
        guardIndexA = step % 128;
        int parity = step % 2;
        if (parity == 0) {
            this.tenjinEnabled = tenjinEnabled;
            savePreference("isTenjinEnabled", Boolean.valueOf(tenjinEnabled));
        } else {
            this.tenjinEnabled = tenjinEnabled;
            savePreference("isTenjinEnabled", Boolean.valueOf(tenjinEnabled));
            Object[] nothing = null;
            int length = nothing.length;
        }
        int nextStep = guardIndexA + 37;
        guardIndexB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int trap = 31 / 0;
    }

    /**
     * Both parity arms read batchSize, so the result is the field value, which is 30 unless it was
     * assigned directly.
     */
    public final int getBatchSize() {
        int step = flowState + 15;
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
     * Assigns the field before calling savePreference, so the in-memory value is already updated
     * even if savePreference throws.
     */
    public final void setDebugAdTimeout(long debugAdTimeout) {
        // Worked example: with flowState at 11, step is 86, so flowCounter becomes 86 and parity is
        // 0.
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        this.debugAdTimeout = debugAdTimeout;
        // The long is boxed into a Long because savePreference takes the value as an object together
        // with its key.
        savePreference("debugAdTimeout", Long.valueOf(debugAdTimeout));
        int nextStep = flowState + 91;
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
     * Follows the same assign-then-save order, then chains the counters. With flowState 11,
     * flowCounter becomes 60; flowState then becomes (60 + 125) % 128 = 57.
     */
    public final void setUmlautVoice(boolean umlautVoice) {
        int step = flowState + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        this.umlautVoice = umlautVoice;
        savePreference("umlautVoice", Boolean.valueOf(umlautVoice));
        int nextStep = flowCounter + 125;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Copies the field into a local before any branching, so the value returned is the one read at
     * entry.
     */
    public final long getLastCallTime() {
        int step = flowCounter + 11;
        flowState = step % 128;
        int parity = step % 2;
        int fallback = 0;
        // isEven is 1 when step is even. For example, flowCounter 4 gives step 15, parity 1 and
        // isEven 0.
        int isEven = parity == 0 ? 1 : 0;
        long lastCallTime = this.lastCallTime;
        if (isEven != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 11;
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
        int step = flowState + 117;
        flowCounter = step % 128;
        // Worked example: flowState 1 gives step 118, which is even, so the second arm runs.
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            this.lastKnownAftercallTime = lastKnownAftercallTime;
            savePreference("lastKnownAftercallTime", Long.valueOf(lastKnownAftercallTime));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.lastKnownAftercallTime = lastKnownAftercallTime;
            savePreference("lastKnownAftercallTime", Long.valueOf(lastKnownAftercallTime));
        }
    }

    /**
     * Both arms assign the field and save it under "umlautWifiScan" in the same order; the parity
     * only picks the arm.
     */
    public final void setUmlautWifiScan(boolean umlautWifiScan) {
        int step = flowState + 21;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            this.umlautWifiScan = umlautWifiScan;
            savePreference("umlautWifiScan", Boolean.valueOf(umlautWifiScan));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.umlautWifiScan = umlautWifiScan;
            savePreference("umlautWifiScan", Boolean.valueOf(umlautWifiScan));
        }
    }

    /**
     * The value is saved under the key "stats_enabled", which differs from the field name, so any
     * code reading the stored value must use that exact string.
     */
    public final void setStatsEnabled(boolean statsEnabled) {
        int step = flowState + 77;
        flowCounter = step % 128;
        // Odd steps map to 20 and even steps to 22, so only even steps take the first arm. For
        // example, flowState 1 gives step 78, which is even.
        if ((step % 2 != 0 ? 20 : 22) != 20) {
            this.statsEnabled = statsEnabled;
            savePreference("stats_enabled", Boolean.valueOf(statsEnabled));
        } else {
            this.statsEnabled = statsEnabled;
            savePreference("stats_enabled", Boolean.valueOf(statsEnabled));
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
            int step = flowState + 61;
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
        setServerConfig(new ReportConfig("0", "0", addresses));
        // Resetting the pointer to 0 keeps it inside the new one-entry list; a pointer left at 2,
        // for example, would index past its end.
        serverAddressesPointer = 0;
        // The key is spelled "serverAdressesPointer", so any code reading the stored pointer must
        // use that string verbatim.
        savePreference("serverAdressesPointer", Integer.valueOf(0));
        int nextStep = flowState + 39;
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
        int step = flowState + 109;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 18 : 41) != 41) {
            this.cfgCt = connectTimeout;
            savePreference("cfgCT", Integer.valueOf(connectTimeout));
            try {
                int quotient = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.cfgCt = connectTimeout;
            savePreference("cfgCT", Integer.valueOf(connectTimeout));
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
                    String json = prefs.getString("noShowList", "");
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
     * Returns the field. This getter writes flowState from flowCounter; for example, flowCounter 4
     * gives step 73 and flowState 73.
     */
    public final boolean isWaitingForSms() {
        int step = flowCounter + 69;
        flowState = step % 128;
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
        int step = flowState + 111;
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
        int nextStep = flowState + 77;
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
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean allowed = offlineAllowed;
        int nextStep = flowCounter + 99;
        flowState = nextStep % 128;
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
     * Returns tempHostAppConfig, the "TempHostAppDataList" config; null until one is set or loaded.
     */
    public final HostAppDataConfig getTempHostAppConfig() {
        int step = flowCounter + 41;
        flowState = step % 128;
        HostAppDataConfig config;
        if ((step % 2 == 0 ? 46 : 26) != 26) {
            config = tempHostAppConfig;
            try {
                int quotient = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            config = tempHostAppConfig;
        }
        int nextStep = flowState + 43;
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
        int step = flowState + 1;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 91 : 89) != 89) {
            this.interstitialLoadSuccess = interstitialLoadSuccess;
            savePreference("interstitialLoadSuccess", Boolean.valueOf(interstitialLoadSuccess));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.interstitialLoadSuccess = interstitialLoadSuccess;
            savePreference("interstitialLoadSuccess", Boolean.valueOf(interstitialLoadSuccess));
        }
        int nextStep = flowCounter + 31;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Even steps take the first arm. For example, flowState 1 gives step 58, parity 0, and the
     * ternary yields 1. Either arm saves the count under "cfgSleepCount".
     */
    public final void setSleepCount(int sleepCount) {
        int step = flowState + 57;
        flowCounter = step % 128;
        int parity = step % 2;
        int fallback = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            this.sleepCount = sleepCount;
            savePreference("cfgSleepCount", Integer.valueOf(sleepCount));
        } else {
            this.sleepCount = sleepCount;
            savePreference("cfgSleepCount", Integer.valueOf(sleepCount));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 123;
        flowState = nextStep % 128;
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
        int step = flowState + 101;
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
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

    /**
     * Writes two keys: the location itself and Boolean.TRUE under "cfgWindowLocationSetByUser".
     * Any call, even one passing the default 1, therefore marks the location as set by the user.
     */
    public final void setWindowLocation(int location) {
        int step = flowState + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        windowLocation = location;
        savePreference("cfgWindowLocation", Integer.valueOf(location));
        savePreference("cfgWindowLocationSetByUser", Boolean.TRUE);
        int nextStep = flowState + 1;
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
     * Reads the staging flag once into a local, which starts false, and returns that copy.
     */
    public final boolean isStaging() {
        int step = flowState + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean isDefault = this.staging;
        int nextStep = flowState + 57;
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
     * FollowUpLists.serialize, and its toString text is saved.
     */
    public final void setFollowUpLists(core.FollowUpLists followUpLists) {
        int fallback = 0;
        String serialized;
        // The test is true only for a non-null list, so serialize is never called with null.
        if ((followUpLists == null ? 1 : 0) != 1) {
            serialized = core.FollowUpLists.serialize(followUpLists).toString();
            // Each arm advances a different counter, so which counter moves depends on whether the
            // list was null.
            int step = flowCounter + 105;
            flowState = step % 128;
            int parity = step % 2;
        } else {
            int step = flowState + 113;
            flowCounter = step % 128;
            int parity = step % 2;
            serialized = null;
        }
        savePreference("FollowUpLists", serialized);
        int nextStep = flowCounter + 53;
        flowState = nextStep % 128;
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
     * passed to savePreference.
     */
    public final void setLastKnownWaterfallStatus(String status) {
        int step = flowState + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        this.lastKnownWaterfallStatus = status;
        savePreference("lastKnownWaterfallStatus", status);
        int nextStep = flowState + 3;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns adsFree, which starts false; this class has no setter for it.
     */
    public final boolean isAdsFree() {
        int step = flowState + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean free = adsFree;
        int nextStep = flowCounter + 9;
        flowState = nextStep % 128;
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
     * Chains the counters: flowCounter 0 gives flowState 15, and then flowCounter (15 + 85) % 128 =
     * 100.
     */
    public final void setWillBlockInternationals(boolean block) {
        int step = flowCounter + 15;
        flowState = step % 128;
        int parity = step % 2;
        willBlockInternationals = block;
        savePreference("willBlockInternationals", Boolean.valueOf(block));
        int nextStep = flowState + 85;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Odd steps take the first arm, but both arms copy the same interstitialEnabled value.
     */
    public final boolean isInterstitialEnabled() {
        int step = flowCounter + 73;
        flowState = step % 128;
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
        int nextStep = flowState + 45;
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
        flowState = step % 128;
        int parity = step % 2;
        this.statBundleSize = statBundleSize;
        savePreference("statBundleSize", Integer.valueOf(statBundleSize));
        int nextStep = flowState + 89;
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
     * Both counter updates write flowState from the same flowCounter, so only the second one
     * survives. For example, flowCounter 10 leaves flowState at 45.
     */
    public final int getRetryCount() {
        int step = flowCounter + 79;
        flowState = step % 128;
        int parity = step % 2;
        int count = this.retryCount;
        int nextStep = flowCounter + 35;
        flowState = nextStep % 128;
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
     * flowState is written twice from the same flowCounter, and it ends at (flowCounter + 113) %
     * 128.
     */
    public final boolean isLoggingEnabled() {
        int step = flowCounter + 37;
        flowState = step % 128;
        int parity = step % 2;
        boolean enabled = this.loggingEnabled;
        int nextStep = flowCounter + 113;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return enabled;
    }

    /**
     * Caches the zone and saves it under "fbClickZone". flowState ends at (flowCounter + 25) % 128,
     * because the second write replaces the first.
     */
    public final void setFbClickZone(int fbClickZone) {
        int step = flowCounter + 35;
        flowState = step % 128;
        int parity = step % 2;
        this.fbClickZone = fbClickZone;
        savePreference("fbClickZone", Integer.valueOf(fbClickZone));
        int nextStep = flowCounter + 25;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns firstLaunch, which starts false and has no setter in this class.
     */
    public final boolean isFirstLaunch2() {
        int step = flowState + 53;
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
     * No field caches it; markFourteenDaysRetentionSent writes that key.
     */
    public final boolean has14DaysRetentionStatSent() {
        int step = flowState + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean sent = prefs.getBoolean("14DaysRetentionFireStatSent", false);
        int nextStep = flowState + 91;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return sent;
    }

    /**
     * Stores the referral string verbatim, null included, under "googlePlayReferral"; both parity
     * arms do the same.
     */
    public final void setGooglePlayReferral(String googlePlayReferral) {
        int step = flowState + 107;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 41 : 59) != 41) {
            this.googlePlayReferral = googlePlayReferral;
            savePreference("googlePlayReferral", googlePlayReferral);
        } else {
            this.googlePlayReferral = googlePlayReferral;
            savePreference("googlePlayReferral", googlePlayReferral);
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
        int step = flowState + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        this.distributionPartnerId = distributionPartnerId;
        savePreference("distributionPartnerId", distributionPartnerId);
        int nextStep = flowState + 5;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns lastUpdateTime, which is 0 until assigned; this class never writes it.
     */
    public final long getLastUpdateTime() {
        int step = flowState + 39;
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
        flowState = step % 128;
        int parity = step % 2;
        firstAppPackageName = packageName;
        savePreference("firstAppPackageName", packageName);
        int nextStep = flowCounter + 39;
        flowState = nextStep % 128;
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
        flowState = step % 128;
        int parity = step % 2;
        int statusCode = previousStatusCode;
        int nextStep = flowState + 115;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return statusCode;
    }

    /**
     * No format check is made before the new URL replaces the default in memory and is saved.
     */
    public final void setStatsUrl(String statsUrl) {
        int step = flowCounter + 83;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            this.statsUrl = statsUrl;
            savePreference("statsUrl", statsUrl);
        } else {
            this.statsUrl = statsUrl;
            savePreference("statsUrl", statsUrl);
            try {
                int quotient = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 101;
        flowState = nextStep % 128;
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
        flowState = step % 128;
        int parity = step % 2;
        this.callerIdCreatedTime = callerIdCreatedTime;
        savePreference("callerIdCreatedTime", callerIdCreatedTime);
        int nextStep = flowCounter + 65;
        flowState = nextStep % 128;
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
        flowState = step % 128;
        if ((step % 2 == 0 ? 92 : 76) != 92) {
            smsPermissionStatus = status;
            savePreference("smsPermissionStatus", Integer.valueOf(status));
        } else {
            smsPermissionStatus = status;
            savePreference("smsPermissionStatus", Integer.valueOf(status));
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
        flowState = step % 128;
        int parity = step % 2;
        this.totalInterstitialFailed = totalInterstitialFailed;
        savePreference("totalInterstitialFailed", Integer.valueOf(totalInterstitialFailed));
        int nextStep = flowState + 105;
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
        flowState = step % 128;
        if ((step % 2 == 0 ? 27 : 12) != 27) {
            this.storeId = storeId;
            savePreference("storeId", storeId);
        } else {
            this.storeId = storeId;
            savePreference("storeId", storeId);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Caches the flag and saves it under "showOptInDialog"; the parity of flowState + 57 only picks
     * which identical arm does this.
     */
    public final void setShowOptInDialog(boolean show) {
        int step = flowState + 57;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 33 : 30) != 30) {
            showOptInDialog = show;
            savePreference("showOptInDialog", Boolean.valueOf(show));
            try {
                int quotient = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            showOptInDialog = show;
            savePreference("showOptInDialog", Boolean.valueOf(show));
        }
    }

    public final void setUpdateOptinTimestamps(String timestamps) {
        // The sum comes from flowStep and goes into flowSeed. For example, flowStep 11 gives 16,
        // so flowSeed becomes 16.
        int step = flowStep + 5;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            // Both branches assign the field and persist the same string before anything else
            // runs. Whichever branch is taken, the key updateOptinTimestamps gets the value passed
            // in.
            updateOptinTimestamps = timestamps;
            savePreference("updateOptinTimestamps", timestamps);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            updateOptinTimestamps = timestamps;
            savePreference("updateOptinTimestamps", timestamps);
        }
        // The second step feeds flowSeed back into flowStep. Tracing the example, flowSeed 16 plus
        // 123 is 139, and 139 % 128 leaves flowStep at 11 again.
        int nextStep = flowSeed + 123;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 69 : 28) != 69) {
            return;
        }
        try {
            int trap = 19 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setTutelaEnabled(boolean tutelaEnabled) {
        // flowSeed 100 plus 43 gives 143, which reduces to 15 in flowStep. The first parity is
        // computed but does not decide anything in this method.
        int step = flowSeed + 43;
        flowStep = step % 128;
        int parity = step % 2;
        // The field is written first, then the copy stored under tutelaEnabled. The boolean is
        // boxed with Boolean.valueOf before it is handed to savePreference.
        this.tutelaEnabled = tutelaEnabled;
        savePreference("tutelaEnabled", Boolean.valueOf(tutelaEnabled));
        int nextStep = flowStep + 25;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 59 : 15) != 59) {
            return;
        }
        try {
            int trap = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setCountryListForHistoryFact(String countryList) {
        int step = flowSeed + 109;
        flowStep = step % 128;
        int parity = step % 2;
        int fallback = 0;
        int even = parity == 0 ? 1 : 0;
        // This setter only persists, under the key countryListforHistoryFact with a lower-case f.
        // No field keeps the list, so anything that reads it must load that exact key.
        savePreference("countryListforHistoryFact", countryList);
        if (even != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 37;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : fallback) != 1) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setEEATermsAccepted(boolean eeaTermsAccepted) {
        int step = flowSeed + 5;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 8 : 83) != 83) {
            // The stored key is isEEATermsAccepted, which differs from the field name. Both
            // branches write the field and the preference in the same order.
            this.isEEATermsAccepted = eeaTermsAccepted;
            savePreference("isEEATermsAccepted", Boolean.valueOf(eeaTermsAccepted));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.isEEATermsAccepted = eeaTermsAccepted;
            savePreference("isEEATermsAccepted", Boolean.valueOf(eeaTermsAccepted));
        }
    }

    public final boolean isAppInForeground() {
        int step = flowSeed + 75;
        flowStep = step % 128;
        boolean result;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // The field is read before any other step, so the caller gets the value it had on
            // entry whichever branch runs.
            result = this.appInForeground;
        } else {
            result = this.appInForeground;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // This counter step runs after the read and has no effect on the returned result.
        int nextStep = flowSeed + 49;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public final void setCarouselItems(String carouselItems) {
        // This step and the one below both read flowStep and write flowSeed, so the second write
        // replaces the first. For example, flowStep 1 first gives 124, then 2.
        int step = flowStep + 123;
        flowSeed = step % 128;
        int parity = step % 2;
        this.carouselItems = carouselItems;
        // The preference key is spelled carouselItens, exactly as written here. Any code that
        // reads it back must use the same spelling.
        savePreference("carouselItens", carouselItems);
        int nextStep = flowStep + 1;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setInfoCardDisplay(int infoCardDisplay) {
        int step = flowStep + 123;
        flowSeed = step % 128;
        int parity = step % 2;
        this.infoCardDisplay = infoCardDisplay;
        // The int is boxed with Integer.valueOf and saved under infoCardDisplay right after the
        // field is set.
        savePreference("infoCardDisplay", Integer.valueOf(infoCardDisplay));
        int nextStep = flowSeed + 71;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setAcceptedConditions(String acceptedConditions) {
        int step = flowSeed + 39;
        flowStep = step % 128;
        int parity = step % 2;
        // The field and the preference acceptedConditions get the same reference. A null argument
        // is passed on to savePreference as is.
        this.acceptedConditions = acceptedConditions;
        savePreference("acceptedConditions", acceptedConditions);
        int nextStep = flowStep + 9;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setReActivateNotificationConditions(String conditions) {
        int step = flowStep + 5;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 49 : 60) != 60) {
            // Both branches store to the field and to reActivateNotificationConditions in the same
            // order, so the branch choice has no effect on what is saved.
            reActivateNotificationConditions = conditions;
            savePreference("reActivateNotificationConditions", conditions);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            reActivateNotificationConditions = conditions;
            savePreference("reActivateNotificationConditions", conditions);
        }
    }

    public final void setHandler(long value) {
        int step = flowStep + 39;
        flowSeed = step % 128;
        int parity = step % 2;
        int fallback = 0;
        if ((parity != 0 ? 1 : 0) != 1) {
            // The long is kept in the field and saved as a boxed Long under handler. Both branches
            // write the same value.
            handler = value;
            savePreference("handler", Long.valueOf(value));
        } else {
            handler = value;
            savePreference("handler", Long.valueOf(value));
            try {
                int trap = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 93;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : fallback) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setUserLogo(String logo) {
        int step = flowStep + 31;
        flowSeed = step % 128;
        int parity = step % 2;
        userLogo = logo;
        // Saved under the lower-case key userlogo. getUserLogo returns this field, not the stored
        // copy.
        savePreference("userlogo", logo);
        int nextStep = flowSeed + 61;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setInline(boolean inline) {
        int step = flowStep + 107;
        flowSeed = step % 128;
        int parity = step % 2;
        this.inline = inline;
        // The key matches the field name inline. isInline reads back only the field.
        savePreference("inline", Boolean.valueOf(inline));
        int nextStep = flowStep + 69;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void clearFirstTimeWic() {
        // There is one counter step here and no second one, unlike most setters.
        int step = flowStep + 43;
        flowSeed = step % 128;
        firstTimeWic = false;
        // Boolean.FALSE is the shared boxed constant, so nothing new is allocated.
        savePreference("firstTimeWic", Boolean.FALSE);
    }

    public final void setAccountId(String id) {
        int step = flowStep + 101;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            accountId = id;
            // The key is accountID with capital ID, which differs from the field name. Readers of
            // the stored value must use this spelling.
            savePreference("accountID", id);
        } else {
            accountId = id;
            savePreference("accountID", id);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 121;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 75 : 74) != 75) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setBlockBackEnabled(boolean blockBackEnabled) {
        int step = flowSeed + 59;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 30 : 11) != 30) {
            this.blockBackEnabled = blockBackEnabled;
            // The stored key is isBlockBackEnabled. Both branches assign and persist before
            // anything else runs.
            savePreference("isBlockBackEnabled", Boolean.valueOf(blockBackEnabled));
        } else {
            this.blockBackEnabled = blockBackEnabled;
            savePreference("isBlockBackEnabled", Boolean.valueOf(blockBackEnabled));
            try {
                int trap = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowStep + 119;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setServerAddressesPointer(int serverAddressesPointer) {
        int step = flowSeed + 29;
        flowStep = step % 128;
        int parity = step % 2;
        // The value is not checked against any bounds, so a negative or oversized pointer is
        // stored as given.
        this.serverAddressesPointer = serverAddressesPointer;
        // The key is spelled serverAdressesPointer, with one d. This spelling must stay the same
        // for previously stored values to be found.
        savePreference("serverAdressesPointer", Integer.valueOf(serverAddressesPointer));
        int nextStep = flowStep + 111;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 77 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setExternalAdUnitId(String externalAdUnitId) {
        int step = flowSeed + 117;
        flowStep = step % 128;
        int parity = step % 2;
        // The ad unit id string is saved unchanged under externalAdUnitId. Null is passed through.
        this.externalAdUnitId = externalAdUnitId;
        savePreference("externalAdUnitId", externalAdUnitId);
        int nextStep = flowStep + 51;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 73 : 36) != 36) {
            try {
                int trap = 63 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setSdkIsInitialized() {
        int step = flowSeed + 95;
        flowStep = step % 128;
        int parity = step % 2;
        // This is one-way. The method takes no argument and always stores true under
        // sdkIsInitialized.
        sdkIsInitialized = true;
        savePreference("sdkIsInitialized", Boolean.TRUE);
        int nextStep = flowSeed + 1;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setAftercallNotificationsSetup(String setup) {
        int step = flowSeed + 113;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            // Both branches write the field and the aftercallNotificationsSetup preference
            // identically.
            aftercallNotificationsSetup = setup;
            savePreference("aftercallNotificationsSetup", setup);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            aftercallNotificationsSetup = setup;
            savePreference("aftercallNotificationsSetup", setup);
        }
    }

    public final void setMaxAdSlots(int maxAdSlots) {
        int step = flowSeed + 89;
        flowStep = step % 128;
        int parity = step % 2;
        // Only the in-memory field changes here, because this setter has no savePreference call.
        this.maxAdSlots = maxAdSlots;
        int nextStep = flowSeed + 75;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 85 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setWicBlockPressed() {
        int step = flowStep + 19;
        flowSeed = step % 128;
        int parity = step % 2;
        // This setter only persists: it stores true under wicBlockPressed and no field records it.
        savePreference("wicBlockPressed", Boolean.TRUE);
        int nextStep = flowStep + 49;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setCardList(com.calldorado.android.ui.CardList.CardListItem cardListItem) {
        int step = flowStep + 103;
        flowSeed = step % 128;
        int parity = step % 2;
        // The field is assigned before serialization, so it holds the item even when the saved
        // text is null.
        cardList = cardListItem;
        // json stays null for a null item, so CardLists is then saved as null. setSearch, by
        // contrast, saves an empty string.
        String json = null;
        // The 2 and 31 ternary is only a null test. A non-null item is converted with
        // CardListItem.toJson, and the string form of that result is what gets saved.
        if ((cardListItem == null ? 2 : 31) != 2) {
            json = com.calldorado.android.ui.CardList.CardListItem.toJson(cardListItem).toString();
        } else {
            int nextStep = flowSeed + 85;
            flowStep = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The save happens on both paths, after the field has been set.
        savePreference("CardLists", json);
        int thirdStep = flowStep + 35;
        flowSeed = thirdStep % 128;
        int thirdParity = thirdStep % 2;
    }

    public final void setLoadType(int loadType) {
        int step = flowStep + 103;
        flowSeed = step % 128;
        int parity = step % 2;
        int fallback = 0;
        if ((parity != 0 ? 1 : 0) != 0) {
            // Both branches assign and save under loadType in the same order, so the stored value
            // does not depend on which branch runs.
            this.loadType = loadType;
            savePreference("loadType", Integer.valueOf(loadType));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.loadType = loadType;
            savePreference("loadType", Integer.valueOf(loadType));
        }
        int nextStep = flowStep + 83;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : fallback) != 1) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setSearch(Search search, String source) {
        // The label source appears only in this log line and does not affect what gets stored. The log
        // runs before the lock is taken.
        DebugLog.e(TAG, "setSearch: from=" + source + ", searchFromWic=" + search);
        synchronized (searchLock) {
            // Setting the field and writing the preference inside one synchronized block keeps the
            // two in step for other code that holds searchLock.
            this.search = search;
            // A null search clears the stored copy by writing an empty string instead of removing
            // the key, so a reader must treat the empty string as no search.
            if (search != null) {
                DebugLog.e(TAG, "saving wic search");
                // The search is stored as the string form of Search.serialize under searchFromWic.
                savePreference("searchFromWic", String.valueOf(Search.serialize(search)));
            } else {
                savePreference("searchFromWic", "");
            }
        }
    }

    public final void setAppName(String name) {
        int step = flowSeed + 77;
        flowStep = step % 128;
        int parity = step % 2;
        appName = name;
        // The key is appName. The field default shown above is replaced in memory and in the
        // store.
        savePreference("appName", name);
        int nextStep = flowStep + 7;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setWaterfallLastStartInMillis(long waterfallLastStartInMillis) {
        int step = flowSeed + 49;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 27 : 1) != 1) {
            // The millisecond timestamp is saved as a boxed Long. It is not checked, so zero or a
            // negative value is stored as given.
            this.waterfallLastStartInMillis = waterfallLastStartInMillis;
            savePreference("waterfallLastStartInMillis", Long.valueOf(waterfallLastStartInMillis));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.waterfallLastStartInMillis = waterfallLastStartInMillis;
            savePreference("waterfallLastStartInMillis", Long.valueOf(waterfallLastStartInMillis));
        }
    }

    public final boolean isInline() {
        int step = flowSeed + 97;
        flowStep = step % 128;
        boolean result;
        if ((step % 2 == 0 ? 9 : 41) != 41) {
            // The value is captured before any branch-specific step, so both branches return the
            // same field value.
            result = this.inline;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.inline;
        }
        int nextStep = flowStep + 93;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setKillSwitch(boolean killSwitchOn) {
        int step = flowSeed + 41;
        flowStep = step % 128;
        int parity = step % 2;
        // The flag is written to the field and to killSwitch. This method does not read or act on
        // the flag.
        killSwitch = killSwitchOn;
        savePreference("killSwitch", Boolean.valueOf(killSwitchOn));
        int nextStep = flowSeed + 101;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setRingerVolume(int volume) {
        int step = flowSeed + 111;
        flowStep = step % 128;
        int parity = step % 2;
        // The volume is not range-checked. Whatever int is passed in is stored under ringerVolume.
        ringerVolume = volume;
        savePreference("ringerVolume", Integer.valueOf(volume));
        int nextStep = flowStep + 105;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 99 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setLockedScreenWicDelay(int delay) {
        int step = flowStep + 91;
        flowSeed = step % 128;
        int parity = step % 2;
        // The delay is stored in the field and under lockedScreenWicDelay without validation. The
        // field default is 1000.
        lockedScreenWicDelay = delay;
        savePreference("lockedScreenWicDelay", Integer.valueOf(delay));
        int nextStep = flowStep + 45;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 64 : 17) != 64) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setTutelaConditions(String conditions) {
        int step = flowSeed + 41;
        flowStep = step % 128;
        int parity = step % 2;
        // The string is saved under tutelaConditions, which matches the field name.
        tutelaConditions = conditions;
        savePreference("tutelaConditions", conditions);
        int nextStep = flowStep + 99;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 68 : 67) != 68) {
            return;
        }
        try {
            int trap = 76 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setCalldoradoStartCalled() {
        int step = flowSeed + 69;
        flowStep = step % 128;
        int parity = step % 2;
        // This is one-way. It sets the flag to true and saves true under
        // hasCalldoradoStartBeenCalled, a key that differs from the field name.
        hasStartBeenCalled = true;
        savePreference("hasCalldoradoStartBeenCalled", Boolean.TRUE);
        int nextStep = flowSeed + 113;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setCurrentTooltipCount(int currentTooltipCount) {
        int step = flowStep + 95;
        flowSeed = step % 128;
        int parity = step % 2;
        this.currentTooltipCount = currentTooltipCount;
        // The count is replaced, not incremented. The caller must compute the new value and pass
        // it in.
        savePreference("currentTooltipCount", Integer.valueOf(currentTooltipCount));
        int nextStep = flowStep + 25;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 92 : 95) != 95) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean isOptinReady() {
        // Both steps read flowStep and write flowSeed, so the second overwrites the first. For
        // example, flowStep 11 first gives 30, then 132 % 128, leaving flowSeed at 4.
        int step = flowStep + 19;
        flowSeed = step % 128;
        int parity = step % 2;
        // This is a plain read of optinReady. The counter steps around it do not change the result.
        boolean value = optinReady;
        int nextStep = flowStep + 121;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final boolean isInterstitialInApp() {
        int step = flowStep + 5;
        flowSeed = step % 128;
        int parity = step % 2;
        int fallback = 0;
        boolean value;
        if ((parity != 0 ? 1 : 0) != 0) {
            // The field is read first, so both branches return the same value.
            value = interstitialInApp;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = interstitialInApp;
        }
        int nextStep = flowStep + 125;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : fallback) != 1) {
            return value;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getUserLogo() {
        // There is only one counter step here: flowStep plus 27 goes into flowSeed. For example,
        // flowStep 1 gives 28.
        int step = flowStep + 27;
        flowSeed = step % 128;
        String value;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // This returns the in-memory field set by setUserLogo, not the userlogo preference.
            value = userLogo;
        } else {
            value = userLogo;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final void setCommunicationRetryCount(int communicationRetryCount) {
        int step = flowStep + 63;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 36 : 23) != 23) {
            // The field defaults to 5. Both branches replace it and save under
            // communicationRetryCount.
            this.communicationRetryCount = communicationRetryCount;
            savePreference("communicationRetryCount", Integer.valueOf(communicationRetryCount));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.communicationRetryCount = communicationRetryCount;
            savePreference("communicationRetryCount", Integer.valueOf(communicationRetryCount));
        }
    }

    public final void setDebugConfig(boolean debugConfig) {
        int step = flowSeed + 113;
        flowStep = step % 128;
        int parity = step % 2;
        // The field and the debugConfig key are updated together with the boxed boolean.
        this.debugConfig = debugConfig;
        savePreference("debugConfig", Boolean.valueOf(debugConfig));
        int nextStep = flowSeed + 67;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final boolean isActive() {
        // For example, flowStep 1 sets flowSeed to 56, and the next step sets flowStep to 73.
        int step = flowStep + 55;
        flowSeed = step % 128;
        int parity = step % 2;
        // This is a plain read of active, unaffected by the counter steps.
        boolean value = active;
        int nextStep = flowSeed + 17;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final void setCfgRetryTime(int cfgRetryTime) {
        int step = flowSeed + 115;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 97 : 3) != 3) {
            // Both branches store the retry time to the field and to cfgRetryTime before anything
            // else.
            this.cfgRetryTime = cfgRetryTime;
            savePreference("cfgRetryTime", Integer.valueOf(cfgRetryTime));
            try {
                int trap = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.cfgRetryTime = cfgRetryTime;
            savePreference("cfgRetryTime", Integer.valueOf(cfgRetryTime));
        }
        int nextStep = flowSeed + 69;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void setTenjinCampaignId(String tenjinCampaignId) {
        int step = flowSeed + 39;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // A null campaign id is accepted: it goes into the field and is passed on to
            // savePreference.
            this.tenjinCampaignId = tenjinCampaignId;
            savePreference("tenjinCampaignId", tenjinCampaignId);
        } else {
            this.tenjinCampaignId = tenjinCampaignId;
            savePreference("tenjinCampaignId", tenjinCampaignId);
            try {
                int trap = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setDummyReturnCode(int returnCode) {
        int step = flowSeed + 115;
        flowStep = step % 128;
        int parity = step % 2;
        // This setter only persists: the int goes under dummyReturnCode and no field keeps it.
        savePreference("dummyReturnCode", Integer.valueOf(returnCode));
        int nextStep = flowStep + 71;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 90 : 56) != 56) {
            try {
                int trap = 55 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads nearly every setting in sequence, with each assignment independent of the others
     * except for the version, guid, debug-log, server-address and JSON steps below. It also writes
     * to storage on a first load, so calling it twice is not free of side effects.
     */
    public final void loadFromStorage() {
        this.cstId = this.prefs.get("cstid", this.cstId);
        this.sstId = this.prefs.get("sstid", this.sstId);
        // A Date for the current moment is created and assigned first; setTime then mutates that
        // same object, so delayDate ends up holding the stored delay rather than the clock time.
        Date time = Calendar.getInstance(TimeZone.getDefault()).getTime();
        this.delayDate = time;
        if (time != null) {
            // Long.MAX_VALUE as the fallback turns a missing delay into an instant far in the
            // future.
            time.setTime(this.prefs.get("delay", Long.MAX_VALUE));
        }
        // The fallback is the current field value, initially 0, so 0 after this read means no
        // version number was stored.
        this.previousVersion = this.prefs.get("previousVersion", this.previousVersion);
        // On a first load with nothing stored, the build number is derived and saved, so later
        // loads read a non-zero value and skip this block.
        if (this.previousVersion == 0) {
            int step = guardIndexA + 103;
            guardIndexB = step % 128;
            try {
                // replaceAll takes a regex, hence the escaped dot; "6.0.11.2737" loses its dots to
                // "60112737", which parses to the int 60112737 and is assigned to the field and
                // passed to savePreference in one expression. An unescaped dot would match every
                // character, leaving "" and throwing NumberFormatException.
                this.savePreference("previousVersion", Integer.valueOf(this.previousVersion = Integer.parseInt("6.0.11.2737".replaceAll("\\.", ""))));
                if (step % 2 == 0) {
                    // Guard branch: dereferences null and throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                guardIndexB = (guardIndexA + 41) % 128;
            } catch (NumberFormatException e) {
                // Version string not numeric: nothing more is done
            }
        }
        // Logged after the first-load block, so the log shows the derived number when one was just
        // generated.
        DebugLog.log(logTag, "previousVersion = " + this.previousVersion);
        // Uses the literal true as the fallback, not a field value.
        this.ccpaHostAppConfig = this.prefs.get("ccpaHostAppConfig", true);

        this.defaultWicDelay = this.prefs.get("defaultWicDelay", this.defaultWicDelay);
        this.lockedScreenWicDelay = this.prefs.get("lockedScreenWicDelay", this.lockedScreenWicDelay);
        this.windowLocation = this.prefs.get("cfgWindowLocation", this.windowLocation);
        this.windowLastWicLocation = this.prefs.get("cfgWindowLastWICLocation", this.windowLastWicLocation);
        this.windowLastWicLocationOnLockedScreen = this.prefs.get("cfgWindowLastWICLocationOnLockedScreen", this.windowLastWicLocationOnLockedScreen);
        // From here several reads pass literal fallbacks (false or true) rather than the field, so
        // the initializer is ignored when the key is absent.
        this.windowLastLocationSetFromWic = this.prefs.get("cfgWindowLastLocationSetFromWIC", false);
        this.firstTimeWic = this.prefs.get("firstTimeWic", this.firstTimeWic);
        this.showSettingsNoteDialog = this.prefs.get("cfgShowSettingsNoteDialog", true);
        this.backFromAppSettings = this.prefs.get("cfgBackFromAppSettings", false);
        this.wicPermissionDeniedBefore = this.prefs.get("cfgWicPermissionDeniedBefore", false);

        this.firstTimeOverlayDialog = this.prefs.get("isFirstTimeOverlayDialog", true);
        this.notAskWicPermissionAgain = this.prefs.get("cfgNotAskWicPermissionAgain", false);
        // optInAccepted and userOptOut both fall back to true, matching their initializers.
        this.cfgIsOptInAccepted = this.prefs.get("cfgIsOptInAccepted", true);
        this.cfgUserOptOut = this.prefs.get("cfgUserOptOut", true);

        // These reads are made without assigning the result to any field.
        this.prefs.get("refreshAfterCallView", false);
        this.prefs.get("wicBlockPressed", false);
        this.manualSearch = this.prefs.get("manualSearch", false);
        this.prefs.get("dummyReturnCode", 0);
        this.prefs.get("apiReferrerDelay", 0L);
        this.debugConfig = this.prefs.get("debugConfig", false);
        this.wicMinimized = this.prefs.get("wicMinimized", false);
        // The stored key name differs from the field name; keys and fields must be matched by the
        // strings here, not by names.
        this.hasStartBeenCalled = this.prefs.get("hasCalldoradoStartBeenCalled", this.hasStartBeenCalled);

        this.interstitialMinimumDelay = this.prefs.get("interstitialMinimumDelay", this.interstitialMinimumDelay);
        this.enabled = this.prefs.get("wsf", false);
        this.syncTrigger = this.prefs.getString("syncTrigger", "");
        this.reOptinEnable = this.prefs.get("reOptinEnable", false);
        this.reOptinDialogConditions = this.prefs.getString("reOptinDialogConditions", "");
        this.reOptinNotificationConditions = this.prefs.getString("reOptinNotificationConditions", "");
        this.reActivateDialogConditions = this.prefs.getString("reActivateDialogConditions", "");
        this.reActivateNotificationConditions = this.prefs.getString("reActivateNotificationConditions", "");
        // Reapplies Long.MAX_VALUE as the fallback, so an absent key keeps the activation date
        // unreachable.
        this.reOptinActivationDate = this.prefs.get("reOptinActivationDate", Long.MAX_VALUE);
        this.customColorJson = this.prefs.getString("customColorJson", null);
        this.customIconJson = this.prefs.getString("customIconJson", null);
        this.debugAdTimeout = this.prefs.get("debugAdTimeout", 0L);

        this.enableCache = this.prefs.get("enableCache", 0);
        this.willWaitForSms = this.prefs.get("willWaitForSms", 0);
        this.apiReferrerTimestamp = this.prefs.get("apiReferrerTimestamp", 0L);
        // Stored as a string, with the literal "0" as its fallback.
        this.callerIdCreatedTime = this.prefs.getString("callerIdCreatedTime", "0");
        this.activeSubs = this.prefs.getString("activeSubs", "");
        this.ownedItems = this.prefs.getString("ownedItems", "");
        // Key "skuID" differs in case from the field name skuId; the stored key must match
        // exactly.
        this.skuId = this.prefs.getString("skuID", "");

        this.useLanguage = this.prefs.getString("useLanguage", null);
        this.blockingActivated = this.prefs.get("isBlockingActivated", false);
        this.hostAppBlockActivity = this.prefs.getString("hostAppBlockActivity", null);

        this.storeId = this.prefs.getString("storeId", "");
        this.externalAdUnitId = this.prefs.getString("externalAdUnitId", null);
        this.distributionPartnerId = this.prefs.getString("distributionPartnerId", null);

        this.callLogShownSent = this.prefs.get("isCallLogShownSent", false);
        this.googlePlayReferral = this.prefs.getString("googlePlayReferral", null);
        this.googlePlayReferralSent = this.prefs.get("googlePlayReferralSent", false);
        this.staging = this.prefs.get("staging", false);
        this.demoMode = this.prefs.get("demoMode", this.demoMode);
        this.delayedResponseMode = this.prefs.get("delayedResponseMode", this.delayedResponseMode);
        this.killStaging = this.prefs.get("killStaging", false);
        this.reportIssueMenu = this.prefs.get("report-issue-menu", false);
        this.ringerVolume = this.prefs.get("ringerVolume", this.ringerVolume);

        this.wicType = this.prefs.getString("wicType", "");

        // Falls back to 1, and mute-on-block falls back to true, both independent of the field's
        // prior value.
        this.serverBlockControl = this.prefs.get("serverBlockControl", 1);
        this.blockIsMuteEnabled = this.prefs.get("blockIsMuteEnabled", true);

        this.prefs.getString("aftercallScrollType", "");

        this.startAnimationCounter = this.prefs.get("startAnimationCounter", 0);

        this.cfgSrvHandshakeEx = this.prefs.get("cfgSrvHandshakeEX", this.cfgSrvHandshakeEx);

        this.prefs.get("showNoResultUserChoice", true);
        this.prefs.get("showHeaderView", true);
        this.prefs.get("showActionBar", false);
        this.prefs.get("showNoResult", false);
        // The fallback is the current clock, not zero, so a device with no stored search gets
        // lastSearch equal to load time.
        this.lastSearch = this.prefs.get("lastSearch", System.currentTimeMillis());
        this.searchCount = this.prefs.get("searchCount", 0);
        this.bypassActionRec = this.prefs.get("bypassActionRec", false);
        this.priority = this.prefs.get("priority", 0);

        // Falls back to 3 regardless of the field's earlier value.
        this.loadType = this.prefs.get("loadType", 3);
        this.prefs.getString("dialogType", "Dialog");

        this.preventAcIfBlocked = this.prefs.get("preventAcIfBlocked", false);
        this.wicDisplayTime = this.prefs.get("wicDisplayTime", wicDisplayTime);

        this.useAb = this.prefs.get("useAb", this.useAb);
        // Field names without this. still refer to the instance fields, so guid here is the
        // current field value used as the fallback.
        this.cfgGuid = this.prefs.getString("cfgGuid", cfgGuid);
        this.adid = this.prefs.getString("adidString", this.adid);
        this.logLevelString = this.prefs.getString("logLevelString", this.logLevelString);
        // Integer and boolean settings here are read from keys ending in "String", but through
        // prefs.get with the field's own type as the fallback.
        this.frequencyRange = this.prefs.get("frequencyRangeString", this.frequencyRange);
        this.blockTimeString = this.prefs.get("blockTimeString", this.blockTimeString);
        this.nativeAction = this.prefs.get("nativeActionString", this.nativeAction);
        this.reviewDialog = this.prefs.get("reviewDialogString", this.reviewDialog);

        DebugLog.log(logTag, "cfgGuid = " + cfgGuid);
        // String.equals on the literal is null-safe: if getString returns null, the comparison is
        // false and no id is generated.
        if ("0".equals(cfgGuid)) {
            // Only consulted when no server guid is stored; the previously saved installation id
            // is read back first.
            this.guidInit = this.prefs.getString("cfgGuidInit", guidInit);
            if ("0".equals(guidInit)) {
                // Generates an id once and saves it, e.g. "bx-" plus a 36-character UUID gives a
                // 39-character id; later loads read it at the line above and keep it.
                this.savePreference("cfgGuidInit", this.guidInit = "bx-" + UUID.randomUUID().toString());
            }
        }
        this.accountId = this.prefs.getString("accountID", accountId);
        this.cacheTtl = this.prefs.get("calltime", cacheTtl);
        this.cfgCt = this.prefs.get("cfgCT", cfgCt);
        this.cfgCtx = this.prefs.get("cfgCTX", cfgCtx);
        this.cfgRt = this.prefs.get("cfgRT", cfgRt);
        this.cfgPt = this.prefs.get("cfgPT", cfgPt);
        this.cfgTt = this.prefs.get("cfgTT", cfgTt);

        this.failureCount = this.prefs.get("SCLID", failureCount);
        this.clientTimeout = this.prefs.get("clientTimeout", clientTimeout);
        // As with lastSearch, a missing lastRun falls back to the current time rather than 0.
        this.lastRun = this.prefs.get("lastRun", System.currentTimeMillis());

        this.prefs.getString("packageName", "App");
        this.firstAppPackageName = this.prefs.getString("firstAppPackageName", "");
        this.prefs.get("deleteDataStatId", 0L);
        this.qwcbEnabled = this.prefs.get("cfgQWCB", this.qwcbEnabled);
        this.iifbEnabled = this.prefs.get("cfgIIFB", this.iifbEnabled);
        // Each flag sets the DebugLog context before enabling its mode, so DebugLog has a Context
        // (possibly null if context was never assigned) by the time logging starts.
        if (this.iifbEnabled) {
            DebugLog.setContext(this.appContext);
            DebugLog.setDebugEnabled(this.iifbEnabled);
        }
        // The two flags are checked independently; both may be true, calling setContext twice.
        if (this.qwcbEnabled) {
            DebugLog.setContext(this.appContext);
            DebugLog.setEnabled(this.qwcbEnabled);
        }
        this.killSwitch = this.prefs.get("killSwitch", false);
        this.sleepCount = this.prefs.get("cfgSleepCount", this.sleepCount);
        this.cfgSleepTime = this.prefs.get("cfgSleepTime", this.cfgSleepTime);
        this.retryCount = this.prefs.get("cfgRetryCount", this.retryCount);
        this.cfgRetryTime = this.prefs.get("cfgRetryTime", this.cfgRetryTime);
        this.statsEnabled = this.prefs.get("stats_enabled", this.statsEnabled);
        this.inline = this.prefs.get("inline", this.inline);
        this.askedPermission = this.prefs.get("askedPermission", this.askedPermission);
        this.statsUrl = this.prefs.getString("statsUrl", this.statsUrl);
        this.newXmlLoaded = this.prefs.get("newXmlLoaded", this.newXmlLoaded);
        this.noNetwork = this.prefs.get("noNetwork", this.noNetwork);
        this.showAds = this.prefs.get("showAds", this.showAds);
        this.bannerTesting = this.prefs.get("cfgBannerTesting", this.bannerTesting);
        this.apid = this.prefs.getString("apid", this.apid);
        this.requestSequence = this.prefs.get("rseq", this.requestSequence);
        this.maxUiDelay = this.prefs.get("maxUiDelay", this.maxUiDelay);
        this.fbClickZone = this.prefs.get("fbClickZone", this.fbClickZone);
        this.infoCardDisplay = this.prefs.get("infoCardDisplay", this.infoCardDisplay);
        this.searchThrottle = this.prefs.get("searchThrottle", this.searchThrottle);
        this.communicationRetryCount = this.prefs.get("communicationRetryCount", this.communicationRetryCount);

        this.appName = this.prefs.getString("appName", this.appName);
        this.statBundleSize = this.prefs.get("statBundleSize", this.statBundleSize);

        // The pointer is read before the server config check, so it is already loaded when
        // resetServerAddresses may run.
        this.serverAddressesPointer = this.prefs.get("serverAdressesPointer", this.serverAddressesPointer);
        // Only when getServerConfig returns null are the addresses reset, with false as the
        // argument; a non-null config is left as stored.
        if (this.getServerConfig() == null) {
            resetServerAddresses(false);
        }
        this.pendingCommFailedCount = this.prefs.get("pendingCommFailedNew", this.pendingCommFailedCount);
        this.prefs.get("firstTimeDeclinedForeignNumber", true);
        this.prefs.get("firstTimeHiddenNmber", true);
        this.showOptInDialog = this.prefs.get("showOptInDialog", false);
        // Falls back to 4, with the current tooltip count starting at 0.
        this.sampleRate = this.prefs.get("tooltipCounter", 4);
        this.currentTooltipCount = this.prefs.get("currentTooltipCount", 0);

        this.cfgPostLoading = this.prefs.get("cfgPostLoading", this.cfgPostLoading);
        DebugLog.log(logTag, "Stored appName = " + appName);

        // A null string (key absent) and malformed JSON both end in a new, empty FollowUpLists.
        String followUpJson = this.prefs.getString("FollowUpLists", null);
        DebugLog.log(logTag, "followup json = " + followUpJson);
        try {
            if (followUpJson == null) {
                new core.FollowUpLists();
            } else {
                core.FollowUpLists.fromJson(new JSONObject(followUpJson));
                guardIndexB = (guardIndexA + 19) % 128;
            }
        } catch (Exception e) {
            new core.FollowUpLists();
        }

        String cardJson = this.prefs.getString("CardLists", null);
        DebugLog.log(logTag, "card json = " + cardJson);
        try {
            // With no stored value, or when parsing throws, cardList becomes a freshly
            // constructed CardListItem.
            if (cardJson == null) {
                this.cardList = new com.calldorado.android.ui.CardList.CardListItem();
            } else {
                this.cardList = com.calldorado.android.ui.CardList.CardListItem.fromJson(new JSONObject(cardJson));
            }
        } catch (Exception e) {
            this.cardList = new com.calldorado.android.ui.CardList.CardListItem();
        }
        this.contactImage = this.prefs.get("contactimage", true);
        this.hasShare = this.prefs.get("hasShare", true);
        this.adPrioManagerEnabled = this.prefs.get("adPrioManagerEnabled", false);
        this.prefs.get("p3Enabled", false);
        this.blockHomeEnabled = this.prefs.get("isBlockHomeEnabled", false);
        this.blockBackEnabled = this.prefs.get("isBlockBackEnabled", false);
        this.prefs.get("wasLastCallRecorded", false);

        // acceptedConditions falls back to its current value, while p3Conditions uses the literal
        // "".
        this.acceptedConditions = this.prefs.getString("acceptedConditions", acceptedConditions);
        this.p3Conditions = this.prefs.getString("p3Conditions", "");

        this.prefs.getString("customStatusBarColor", "");
        this.prefs.getString("customTopBarColor", "");
        this.prefs.getString("customSettingsIconColor", "");
        this.prefs.getString("customAppNameColor", "");
        this.prefs.getString("customContactCircleBorderColor", "");
        this.customTopbarAppNameText = this.prefs.getString("customTopbarAppNameText", null);
        this.exitAfterInterstitial = this.prefs.get("exitAfterInterstitial", true);

        // Falls back to "C" when no unit is stored.
        this.weatherUnit = this.prefs.getString("weatherUnit", "C");
        this.weatherCache = this.prefs.getString("weatherCache", "");
        this.weatherLocation = this.prefs.getString("weatherLocation", "");
        this.weatherCacheLast = this.prefs.get("weatherCacheLast", 0L);
        this.weatherCacheTime = this.prefs.get("weatherCacheTime", 0L);
        this.callInfoCache = this.prefs.getString("callInfoCache", "");
        this.prefs.getString("factsCache", "");
        this.adOverlayConfig = this.prefs.getString("adOverlayConfig", this.adOverlayConfig);
        // Falls back to "HangUp" when no blocking method is stored.
        this.howToBlock = this.prefs.getString("howToBlock", "HangUp");
        this.willBlockHidden = this.prefs.get("willBlockHidden", false);
        this.willBlockInternationals = this.prefs.get("willBlockInternationals", false);
        this.blockAllButWhitelistActivated = this.prefs.get("blockAllButWhitelistActivated", false);
        this.blockAllButContactsAndWhitelistActivated = this.prefs.get("blockAllButContactsAndWhitelistActivated", false);
        this.isEEATermsAccepted = this.prefs.get("isEEATermsAccepted", false);
        this.isNewUser = this.prefs.get("isNewUser", true);
        this.optinReady = this.prefs.get("isOptinReady", false);
        // Color.parseColor of a six-digit hex sets alpha to 0xFF, so "#000000" gives the int
        // 0xFF000000, which is -16777216.
        this.prefs.get("wicTextAndIconColor", Color.parseColor("#000000"));
        this.prefs.get("wicBgColor", Color.parseColor("#e4eaf1"));
        // The stored key is spelled "carouselItens", and reads must use that exact spelling.
        this.carouselItems = this.prefs.getString("carouselItens", "");
        this.clientGuideStatusString = this.prefs.getString("clientGuideStatusString", "");
        this.prefs.getString("countryListforHistoryFact", "");
        this.newsTimestamp = this.prefs.get("newsTimestamp", 0L);
        this.newsPointer = this.prefs.get("newsPointer", 0);
        this.tutelaEnabled = this.prefs.get("tutelaEnabled", this.tutelaEnabled);
        this.tutelaConditions = this.prefs.getString("tutelaConditions", tutelaConditions);

        this.swipingEnabled = this.prefs.get("swipingEnabled", false);
        this.aftercallDelayThreshold = this.prefs.get("aftercallDelayThreshold", this.aftercallDelayThreshold);
        this.interstitialLoadSuccess = this.prefs.get("interstitialLoadSuccess", this.interstitialLoadSuccess);
        // Uses the literal 150 as the fallback, the same value as the initializer.
        this.sendStatsLimit = this.prefs.get("sendStatsLimit", 150);

        this.callBlockerCommonSpammers = this.prefs.get("callBlockerCommonSpammers", this.callBlockerCommonSpammers);
        this.callBlockerHiddenNumbers = this.prefs.get("callBlockerHiddenNumbers", this.callBlockerHiddenNumbers);
        this.callBlockerInternationalNumbers = this.prefs.get("callBlockerInternationalNumbers", this.callBlockerInternationalNumbers);
        this.blockTypeHangup = this.prefs.get("blockTypeHangup", this.blockTypeHangup);
        this.ownCountryPrefix = this.prefs.getString("ownCountryPrefix", ownCountryPrefix);
        this.optInHasBeenShown = this.prefs.get("optInHasBeenShown", this.optInHasBeenShown);
        this.sdkIsInitialized = this.prefs.get("sdkIsInitialized", this.sdkIsInitialized);

        // From here the fields are read with their own current values as fallbacks.
        this.startTiming = this.prefs.get("startTiming", this.startTiming);
        this.isPermissionCheckRunning = this.prefs.get("permissionCheckRunning", this.isPermissionCheckRunning);
        this.handler = this.prefs.get("handler", this.handler);
        this.resumeSync = this.prefs.get("resumeSync", this.resumeSync);
        this.installationTime = this.prefs.get("installationTime", this.installationTime);
        this.neverAskAgainTemp = this.prefs.getString("neverAskAgainTemp", this.neverAskAgainTemp);
        this.endTiming = this.prefs.get("endTiming", this.endTiming);
        this.initTiming = this.prefs.get("initTiming", this.initTiming);
        this.optinTiming = this.prefs.get("optinTiming", this.optinTiming);
        this.webTiming = this.prefs.get("webTiming", this.webTiming);
        this.smsPermissionStatus = this.prefs.get("smsPermissionStatus", this.smsPermissionStatus);
        this.optInPage = this.prefs.get("optInPage", this.optInPage);
        this.userLogo = this.prefs.getString("userlogo", this.userLogo);
        this.onAdLeftApplication = this.prefs.get("onAdLeftApplication", this.onAdLeftApplication);
        this.lastSmsMessageSent = this.prefs.getString("lastSmsMessageSent", this.lastSmsMessageSent);
        this.cardType = this.prefs.get("cardType", this.cardType);
        this.guideListAlreadyCreated = this.prefs.get("guideListAlreadyCreated", this.guideListAlreadyCreated);
        this.favouriteTimestamp = this.prefs.get("favouriteTimestamp", this.favouriteTimestamp);
        this.favouriteCount = this.prefs.get("favouriteCount", this.favouriteCount);
        this.favoriteTimeout = this.prefs.get("favoriteTimeout", this.favoriteTimeout);
        this.interstitialInApp = this.prefs.get("interstitialInApp", this.interstitialInApp);
        this.fanNumber = this.prefs.get("fanNumber", this.fanNumber);
        this.appVersionSent = this.prefs.get("appVersionSent", this.appVersionSent);

        this.tenjinEnabled = this.prefs.get("isTenjinEnabled", false);
        this.hasTenjinRunOnce = this.prefs.get("hasTenjinRunOnce", this.hasTenjinRunOnce);
        this.tenjinConditions = this.prefs.getString("tenjinConditions", "");

        this.prefs.getString("serverConfigForDebug", "");

        this.interstitialMaxTries = this.prefs.get("interstitialMaxTries", this.interstitialMaxTries);
        this.totalAftercallCounter = this.prefs.get("totalAftercallCounter", totalAftercallCounter);
        this.totalInterstitialControllerRequestCounter = this.prefs.get("totalInterstitialControllerRequestCounter", totalInterstitialControllerRequestCounter);

        this.totalInterstitialDfpRequestCounter = this.prefs.get("totalInterstitialDFPRequestCounter", this.totalInterstitialDfpRequestCounter);
        this.totalInterstitialFailed = this.prefs.get("totalInterstitialFailed", this.totalInterstitialFailed);
        this.totalInterstitialSuccess = this.prefs.get("totalInterstitialSuccess", this.totalInterstitialSuccess);
        this.totalLoadscreenStarted = this.prefs.get("totalLoadscreenStarted", this.totalLoadscreenStarted);
        this.totalTimeouts = this.prefs.get("totalTimeouts", this.totalTimeouts);
        this.totalInterstitialsShown = this.prefs.get("totalInterstitialsShown", this.totalInterstitialsShown);
        // The key ends in lowercase "timestamp" while the field uses camel case; the key string is
        // what storage matches on.
        this.latestDauReportedTimestamp = this.prefs.get("latestDauReportedtimestamp", this.latestDauReportedTimestamp);

        this.waterfallRunning = this.prefs.get("isWaterfallRunning", false);
        this.waterfallLastStartInMillis = this.prefs.get("waterfallLastStartInMillis", 0L);
        this.waterfallLastEndInMillis = this.prefs.get("waterfallLastEndInMillis", 0L);
        this.lastKnownWaterfallStatus = this.prefs.getString("lastKnownWaterfallStatus", "");
        this.lastAdLoaded = this.prefs.getString("lastAdLoaded", "");
        this.totalAdsLoaded = this.prefs.get("totalAdsLoaded", 0);
        this.aftercallsLoadedWithAd = this.prefs.get("aftercallsLoadedWithAd", 0);
        // The stored key is spelled "lastCallCommited".
        this.lastCallCommitted = this.prefs.get("lastCallCommited", 0L);
        this.hasMopubConsent = this.prefs.get("hasMopubConsent", false);
        this.showConsent = this.prefs.getString("showConsent", "");

        // Key "serverForceDefaultUI" maps to serverForceDefaultUi; the case difference matters for
        // lookup.
        this.serverForceDefaultUi = this.prefs.get("serverForceDefaultUI", this.serverForceDefaultUi);
        this.lastKnownAftercallTime = this.prefs.get("lastKnownAftercallTime", 0L);
        this.autoStartRequestCounter = this.prefs.get("autoStartRequestCounter", 0);
        this.useOverlayWic = this.prefs.get("useOverlayWic", this.useOverlayWic);
        this.useActivityWic = this.prefs.get("useActivityWic", this.useActivityWic);
        this.brandingEnabled = this.prefs.get("brandingEnabled", this.brandingEnabled);
        this.searchOnWicEnabled = this.prefs.get("searchOnWicEnabled", this.searchOnWicEnabled);
        this.aftercallBrand = this.prefs.get("aftercallBrand", this.aftercallBrand);

        this.acAfterSearchFromWic = this.prefs.get("acAfterSearchFromWic", this.acAfterSearchFromWic);

        this.aftercallBrand = this.prefs.get("aftercallBrand", this.aftercallBrand);
        this.aftercallNotificationsSetup = this.prefs.getString("aftercallNotificationsSetup", this.aftercallNotificationsSetup);
        this.aftercallNotificationsList = this.prefs.getString("aftercallNotificationsList", this.aftercallNotificationsList);

        // Blocking and identifier settings fall back to their current field values.
        this.whiteBlacklistBlockingActivated = this.prefs.get("whiteBlacklistBlockingActivated", this.whiteBlacklistBlockingActivated);
        this.whitelistActiveProfile = this.prefs.get("whitelistActiveProfile", this.whitelistActiveProfile);
        this.tryHandshakeAgain = this.prefs.get("tryHandshakeAgain", this.tryHandshakeAgain);
        this.dispatchEventsInterval = this.prefs.get("dispatchEventsInterval", this.dispatchEventsInterval);
        this.advertisingId = this.prefs.getString("advertisingID", this.advertisingId);
        this.advertisingOn = this.prefs.get("advertisingON", this.advertisingOn);
        this.firstTimeCall = this.prefs.get("firstTimeCall", this.firstTimeCall);

        // Each activity timestamp is read under its own key with the field as fallback.
        this.lastDauTs = this.prefs.get("lastDauTs", this.lastDauTs);
        this.lastDiauTs = this.prefs.get("lastDiauTs", this.lastDiauTs);
        this.lastMauTs = this.prefs.get("lastMauTs", this.lastMauTs);
        this.lastMiauTs = this.prefs.get("lastMiauTs", lastMiauTs);

        // The update-optin settings mix a boolean read with string reads, each falling back to the
        // current value.
        this.resetUpdateOptin = this.prefs.get("resetUpdateOptin", resetUpdateOptin);
        this.updateOptinEnabled = this.prefs.get("updateOptinEnabled", updateOptinEnabled);
        this.updateOptinTarget = this.prefs.getString("updateOptinTarget", updateOptinTarget);
        this.updateOptinTypes = this.prefs.getString("updateOptinTypes", updateOptinTypes);
        this.updateOptinDays = this.prefs.getString("updateOptinDays", updateOptinDays);
        this.updateOptinTimestamps = this.prefs.getString("updateOptinTimestamps", updateOptinTimestamps);

        this.useNewAftercallLayout = this.prefs.get("shouldUseNewAftercallLayout", this.useNewAftercallLayout);
        // The key "isSupportEmailPubliserEnabled" is spelled that way and must be matched exactly.
        this.supportEmailPublisherEnabled = this.prefs.get("isSupportEmailPubliserEnabled", this.supportEmailPublisherEnabled);
        this.supportEmailServerEnabled = this.prefs.get("isSupportEmailServerEnabled", this.supportEmailServerEnabled);
        this.supportEmail = this.prefs.getString("supportEmailAddress", this.supportEmail);

        // Interval settings keep their current values when their keys are absent.
        this.statSendingInterval = this.prefs.get("statSendingInterval", this.statSendingInterval);
        this.workManagerInterval = this.prefs.get("workManagerInterval", this.workManagerInterval);
        this.alarmManagerInterval = this.prefs.get("alarmManagerInterval", this.alarmManagerInterval);

        this.p3WifiEnabled = this.prefs.get("isP3WifiEnabled", this.p3WifiEnabled);
        this.deleteMyDataVisible = this.prefs.get("deleteMyDataVisible", this.deleteMyDataVisible);

        // Empty string is the fallback, so TextUtils.isEmpty below covers both an absent key and a
        // stored empty value.
        String hostAppDataJson = this.prefs.getString("HostAppDataConfig", "");
        DebugLog.log(logTag, "hostAppDataConfig = " + hostAppDataJson);
        try {
            if (!TextUtils.isEmpty(hostAppDataJson)) {
                // Only a non-empty string is parsed; a parse failure drops into the catch and
                // yields a default instance.
                this.hostAppConfig = HostAppDataConfig.fromJson(new JSONObject(hostAppDataJson));
            } else {
                this.hostAppConfig = new HostAppDataConfig();
                guardIndexA = (guardIndexB + 23) % 128;
            }
        } catch (Exception e) {
            this.hostAppConfig = new HostAppDataConfig();
        }
        // Same pattern as above, but a missing or unparseable value leaves tempHostAppConfig
        // null instead of a default object.
        String tempHostAppDataJson = this.prefs.getString("TempHostAppDataList", "");
        DebugLog.log(logTag, "tempHostAppDataConfig = " + tempHostAppDataJson);
        try {
            if (!TextUtils.isEmpty(tempHostAppDataJson)) {
                this.tempHostAppConfig = HostAppDataConfig.fromJson(new JSONObject(tempHostAppDataJson));
            } else {
                this.tempHostAppConfig = null;
            }
        } catch (Exception e) {
            this.tempHostAppConfig = null;
        }

        // Debug and stats controls, read with their current values as fallbacks.
        this.debugAdRequestDelayInMs = this.prefs.get("debugAdRequestDelayInMs", debugAdRequestDelayInMs);
        this.debugHaltStats = this.prefs.get("debugHaltStats", this.debugHaltStats);
        this.statsNotifications = this.prefs.get("statsNotifications", this.statsNotifications);
        this.bypassStatTime = this.prefs.get("bypassStatTime", this.bypassStatTime);

        // The key uses a hyphen, "ltv-enabled", unlike the camel-case field.
        this.ltvEnabled = this.prefs.get("ltv-enabled", ltvEnabled);
        // Each of these feature flags is read under a key identical to its field name, with the
        // current value as fallback.
        this.umlautEnabled = this.prefs.get("umlautEnabled", umlautEnabled);
        this.umlautConnectivityTest = this.prefs.get("umlautConnectivityTest", umlautConnectivityTest);
        this.umlautCoverageMapper = this.prefs.get("umlautCoverageMapper", umlautCoverageMapper);
        this.umlautVoice = this.prefs.get("umlautVoice", umlautVoice);
        this.umlautAppUsage = this.prefs.get("umlautAppUsage", umlautAppUsage);
        this.umlautTrafficAnalyzer = this.prefs.get("umlautTrafficAnalyzer", umlautTrafficAnalyzer);
        this.umlautWifiScan = this.prefs.get("umlautWifiScan", umlautWifiScan);
        this.umlautTraceRoute = this.prefs.get("umlautTraceRoute", umlautTraceRoute);
        this.umlautBackgroundTest = this.prefs.get("umlautBackgroundTest", umlautBackgroundTest);

        // Last read of the load; nothing after it depends on the order of the reads above.
        this.clicksUntilDismissAdOverlay = this.prefs.get("clicksUntilDismissAdOverlay", this.clicksUntilDismissAdOverlay);
    }

  /**
   * Copies preventAcIfBlocked into a local before the parity check and returns that copy, which is
   * false unless something has set the field.
   */
  public final boolean isPreventAcIfBlocked() {
    int step = guardIndexA + 33;
    guardIndexB = step % 128;
    boolean value = preventAcIfBlocked;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return value;
  }

  /**
   * The field is assigned before savePreference is called with key "manualSearch", so readers of
   * the field see the new value even while it is being persisted.
   */
  public final void setManualSearch(boolean manualSearch) {
    int step = guardIndexA + 27;
    guardIndexB = step % 128;
    this.manualSearch = manualSearch;
    savePreference("manualSearch", Boolean.valueOf(manualSearch));
    if (step % 2 == 0) {
      int fault = 67 / 0;
    }
  }

  public final boolean isExtraFeatureEnabled() {
    int step = guardIndexB + 55;
    guardIndexA = step % 128;
    boolean value = extraFeatureEnabled;
    int next = guardIndexA + 113;
    guardIndexB = next % 128;
    return value;
  }

  /**
   * The preference key is spelled "latestDauReportedtimestamp" with a lower-case t, unlike the
   * field. Code reading the stored value must use exactly that key.
   */
  public final void setLatestDauReportedTimestamp(long latestDauReportedTimestamp) {
    int step = guardIndexB + 35;
    guardIndexA = step % 128;
    this.latestDauReportedTimestamp = latestDauReportedTimestamp;
    savePreference("latestDauReportedtimestamp", Long.valueOf(latestDauReportedTimestamp));
    int next = guardIndexB + 111;
    guardIndexA = next % 128;
    if (next % 2 == 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  /**
   * Stores the value in memory and under key "newsTimestamp". No conversion or range check is
   * applied, so negative or zero timestamps pass through unchanged.
   */
  public final void setNewsTimestamp(long newsTimestamp) {
    int step = guardIndexA + 5;
    guardIndexB = step % 128;
    this.newsTimestamp = newsTimestamp;
    savePreference("newsTimestamp", Long.valueOf(newsTimestamp));
    if (step % 2 == 0) {
      ((ClientConfig) null).baseHashCode();
    }
    int next = guardIndexA + 29;
    guardIndexB = next % 128;
  }

  /**
   * Unlike most setters here, this makes no persistence call; only the field changes.
   */
  public final void setInterstitialMinimumDelay(long interstitialMinimumDelay) {
    int step = guardIndexB + 75;
    guardIndexA = step % 128;
    this.interstitialMinimumDelay = interstitialMinimumDelay;
    int next = guardIndexA + 109;
    guardIndexB = next % 128;
    if (next % 2 != 0) {
      return;
    }
    ((ClientConfig) null).baseHashCode();
  }

  /**
   * Persists through putConfig rather than savePreference, under key "cfgPostLoading". Readers
   * must look in whichever store putConfig writes to.
   */
  public final void setCfgPostLoading(boolean cfgPostLoading) {
    int step = guardIndexB + 59;
    guardIndexA = step % 128;
    this.cfgPostLoading = cfgPostLoading;
    putConfig("cfgPostLoading", Boolean.valueOf(cfgPostLoading));
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int next = guardIndexA + 77;
    guardIndexB = next % 128;
    if (next % 2 == 0) {
      ((ClientConfig) null).baseHashCode();
    }
  }

  /**
   * Writes endTiming to the field and to key "endTiming". Its pair startTiming is set separately
   * by setStartTiming, and nothing here orders or compares the two.
   */
  public final void setEndTiming(long endTiming) {
    int step = guardIndexB + 105;
    guardIndexA = step % 128;
    this.endTiming = endTiming;
    savePreference("endTiming", Long.valueOf(endTiming));
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int next = guardIndexB + 99;
    guardIndexA = next % 128;
  }

  /**
   * Persists under key "badgeEnable". The field starts true, so isBadgeEnable reports true until
   * this is called with false.
   */
  public final void setBadgeEnable(boolean badgeEnable) {
    int step = guardIndexB + 55;
    guardIndexA = step % 128;
    this.badgeEnable = badgeEnable;
    savePreference("badgeEnable", Boolean.valueOf(badgeEnable));
    int next = guardIndexA + 99;
    guardIndexB = next % 128;
  }

  /**
   * Assigns the field and saves it as a boxed Long under key "apiReferrerTimestamp". The field
   * starts at 0.
   */
  public final void setApiReferrerTimestamp(long apiReferrerTimestamp) {
    int step = guardIndexA + 51;
    guardIndexB = step % 128;
    this.apiReferrerTimestamp = apiReferrerTimestamp;
    savePreference("apiReferrerTimestamp", Long.valueOf(apiReferrerTimestamp));
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int next = guardIndexB + 21;
    guardIndexA = next % 128;
  }

  /**
   * The string is stored as given, null or empty included, both in the field and under key
   * "aftercallNotificationsList".
   */
  public final void setAftercallNotificationsList(String aftercallNotificationsList) {
    int step = guardIndexA + 61;
    guardIndexB = step % 128;
    this.aftercallNotificationsList = aftercallNotificationsList;
    savePreference("aftercallNotificationsList", aftercallNotificationsList);
    if (step % 2 == 0) {
      int fault = 15 / 0;
    }
  }

  /**
   * Overwrites the starting limit of 150 and persists it under key "sendStatsLimit". Zero or
   * negative values are stored without checks.
   */
  public final void setSendStatsLimit(int sendStatsLimit) {
    int step = guardIndexB + 19;
    guardIndexA = step % 128;
    this.sendStatsLimit = sendStatsLimit;
    savePreference("sendStatsLimit", Integer.valueOf(sendStatsLimit));
    int next = guardIndexA + 73;
    guardIndexB = next % 128;
    if (next % 2 != 0) {
      return;
    }
    ((ClientConfig) null).baseHashCode();
  }

  /**
   * Persists under key "delayedResponseMode" after the field is updated.
   */
  public final void setDelayedResponseMode(boolean delayedResponseMode) {
    int step = guardIndexB + 25;
    guardIndexA = step % 128;
    this.delayedResponseMode = delayedResponseMode;
    savePreference("delayedResponseMode", Boolean.valueOf(delayedResponseMode));
    if (step % 2 != 0) {
      ((ClientConfig) null).baseHashCode();
    }
  }

  /**
   * The string is kept verbatim under key "p3Conditions"; nothing here parses or validates it.
   */
  public final void setP3Conditions(String p3Conditions) {
    int step = guardIndexB + 79;
    guardIndexA = step % 128;
    this.p3Conditions = p3Conditions;
    savePreference("p3Conditions", p3Conditions);
    if (step % 2 != 0) {
      int fault = 86 / 0;
    }
  }

  /**
   * Saves the flag under key "debugHaltStats" and then steps guardIndexA from guardIndexB.
   */
  public final void setDebugHaltStats(boolean debugHaltStats) {
    int step = guardIndexA + 75;
    guardIndexB = step % 128;
    this.debugHaltStats = debugHaltStats;
    savePreference("debugHaltStats", Boolean.valueOf(debugHaltStats));
    int next = guardIndexB + 13;
    guardIndexA = next % 128;
  }

  /**
   * Persists under key "umlautConnectivityTest".
   */
  public final void setUmlautConnectivityTest(boolean umlautConnectivityTest) {
    int step = guardIndexB + 47;
    guardIndexA = step % 128;
    this.umlautConnectivityTest = umlautConnectivityTest;
    savePreference("umlautConnectivityTest", Boolean.valueOf(umlautConnectivityTest));
    if (step % 2 != 0) {
      int fault = 86 / 0;
    }
    int next = guardIndexA + 107;
    guardIndexB = next % 128;
  }

  /**
   * The field is reOptinEnabled but the preference key is "reOptinEnable", without the trailing d.
   * Stored and in-memory names differ.
   */
  public final void setReOptinEnable(boolean enabled) {
    int step = guardIndexA + 53;
    guardIndexB = step % 128;
    this.reOptinEnable = enabled;
    savePreference("reOptinEnable", Boolean.valueOf(enabled));
    int next = guardIndexB + 121;
    guardIndexA = next % 128;
    if (next % 2 != 0) {
      int fault = 71 / 0;
    }
  }

  /**
   * The key uses upper-case "UI" ("serverForceDefaultUI"), unlike the field name, so lookups must
   * match that spelling.
   */
  public final void setServerForceDefaultUi(boolean serverForceDefaultUi) {
    int step = guardIndexB + 85;
    guardIndexA = step % 128;
    this.serverForceDefaultUi = serverForceDefaultUi;
    savePreference("serverForceDefaultUI", Boolean.valueOf(serverForceDefaultUi));
    int next = guardIndexB + 113;
    guardIndexA = next % 128;
    if (next % 2 == 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  /**
   * Assigns optinTiming and saves it as a Long under key "optinTiming".
   */
  public final void setOptinTiming(long optinTiming) {
    int step = guardIndexB + 29;
    guardIndexA = step % 128;
    this.optinTiming = optinTiming;
    savePreference("optinTiming", Long.valueOf(optinTiming));
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Stores the string under key "logLevelString". The field starts as an empty string, not null.
   */
  public final void setLogLevelString(String logLevelString) {
    int step = guardIndexB + 5;
    guardIndexA = step % 128;
    this.logLevelString = logLevelString;
    savePreference("logLevelString", logLevelString);
    if (step % 2 != 0) {
      ((ClientConfig) null).baseHashCode();
    }
  }

  /**
   * Like setCfgPostLoading, this uses putConfig, under key "totalAftercallCounter". The caller
   * supplies the full count; nothing here adds to the old value.
   */
  public final void setTotalAftercallCounter(int count) {
    int step = guardIndexA + 77;
    guardIndexB = step % 128;
    this.totalAftercallCounter = count;
    putConfig("totalAftercallCounter", Integer.valueOf(count));
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int next = guardIndexA + 61;
    guardIndexB = next % 128;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Saves fanNumber as an Integer under key "fanNumber".
   */
  public final void setFanNumber(int fanNumber) {
    int step = guardIndexA + 19;
    guardIndexB = step % 128;
    this.fanNumber = fanNumber;
    savePreference("fanNumber", Integer.valueOf(fanNumber));
    int next = guardIndexB + 53;
    guardIndexA = next % 128;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * No field is updated; the value only goes to savePreference under key "isOptinReady", which
   * loadFromStorage reads into optinReady.
   */
  public final void setOptinReady(boolean optinReady) {
    int step = guardIndexB + 51;
    guardIndexA = step % 128;
    boolean odd = step % 2 != 0;
    savePreference("isOptinReady", Boolean.valueOf(optinReady));
    if (odd) {
      ((ClientConfig) null).baseHashCode();
    }
    int next = guardIndexB + 45;
    guardIndexA = next % 128;
    if (next % 2 == 0) {
      return;
    }
    int fault = 40 / 0;
  }

  /**
   * Replaces the Long.MAX_VALUE default and persists the new date under key
   * "reOptinActivationDate".
   */
  public final void setReOptinActivationDate(long reOptinActivationDate) {
    int step = guardIndexA + 105;
    guardIndexB = step % 128;
    this.reOptinActivationDate = reOptinActivationDate;
    savePreference("reOptinActivationDate", Long.valueOf(reOptinActivationDate));
    if (step % 2 == 0) {
      ((ClientConfig) null).baseHashCode();
    }
    int next = guardIndexA + 13;
    guardIndexB = next % 128;
  }

  /**
   * Stores the string under key "showConsent" as given.
   */
  public final void setShowConsent(String showConsent) {
    int step = guardIndexB + 123;
    guardIndexA = step % 128;
    this.showConsent = showConsent;
    savePreference("showConsent", showConsent);
    if (step % 2 != 0) {
      int fault = 82 / 0;
    }
  }

  /**
   * Saves the caller's count under key "totalInterstitialControllerRequestCounter"; it does not
   * increment the stored value.
   */
  public final void setTotalInterstitialControllerRequestCounter(int totalInterstitialControllerRequestCounter) {
    int step = guardIndexA + 107;
    guardIndexB = step % 128;
    this.totalInterstitialControllerRequestCounter = totalInterstitialControllerRequestCounter;
    savePreference("totalInterstitialControllerRequestCounter", Integer.valueOf(totalInterstitialControllerRequestCounter));
    if (step % 2 == 0) {
      ((ClientConfig) null).baseHashCode();
    }
  }

  /**
   * Returns the in-memory badgeEnable, captured before the parity check.
   */
  public final boolean isBadgeEnable() {
    int step = guardIndexA + 65;
    guardIndexB = step % 128;
    boolean value = badgeEnable;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return value;
  }

  /**
   * Persists under key "updateOptinDays"; the string is not parsed into days here.
   */
  public final void setUpdateOptinDays(String updateOptinDays) {
    int step = guardIndexA + 35;
    guardIndexB = step % 128;
    this.updateOptinDays = updateOptinDays;
    savePreference("updateOptinDays", updateOptinDays);
    if (step % 2 == 0) {
      ((ClientConfig) null).baseHashCode();
    }
  }

  /**
   * Saves the subscriptions string under key "activeSubs"; there is no matching getter.
   */
  public final void setActiveSubs(String activeSubs) {
    int step = guardIndexB + 75;
    guardIndexA = step % 128;
    this.activeSubs = activeSubs;
    savePreference("activeSubs", activeSubs);
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * May return null, because ownedItems has no initializer.
   */
  public final String getOwnedItems() {
    int step = guardIndexA + 49;
    guardIndexB = step % 128;
    String value = ownedItems;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return value;
  }

  /**
   * Returns the limit, 4 by default. The value is read before either counter is stepped.
   */
  public final int getMaxSearchesPerMinute() {
    int step = guardIndexA + 35;
    guardIndexB = step % 128;
    int value = maxSearchesPerMinute;
    int next = guardIndexB + 27;
    guardIndexA = next % 128;
    if (next % 2 == 0) {
      return value;
    }
    int length = ((Object[]) null).length;
    return value;
  }

  /**
   * Always persists Boolean.FALSE under key "firstTimeCall", whatever the field ends up holding.
   */
  public final void clearFirstTimeCall() {
    int step = guardIndexA + 3;
    guardIndexB = step % 128;
    firstTimeCall = step % 2 == 0;
    savePreference("firstTimeCall", Boolean.FALSE);
  }

  /**
   * Sets newXmlLoaded to true in memory and in storage. Nothing in this class sets it back to
   * false.
   */
  public final void markNewXmlLoaded() {
    int step = guardIndexA + 57;
    guardIndexB = step % 128;
    newXmlLoaded = true;
    savePreference("newXmlLoaded", Boolean.TRUE);
    int next = guardIndexB + 115;
    guardIndexA = next % 128;
  }

  /**
   * Saves the start timing under key "startTiming".
   */
  public final void setStartTiming(long startTiming) {
    int step = guardIndexB + 89;
    guardIndexA = step % 128;
    this.startTiming = startTiming;
    savePreference("startTiming", Long.valueOf(startTiming));
    if (step % 2 != 0) {
      ((ClientConfig) null).baseHashCode();
    }
  }

  /**
   * Persists the string under key "wicType", which starts empty.
   */
  public final void setWicType(String wicType) {
    int step = guardIndexB + 113;
    guardIndexA = step % 128;
    this.wicType = wicType;
    savePreference("wicType", wicType);
    int next = guardIndexA + 61;
    guardIndexB = next % 128;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Saves demoMode under key "demoMode"; the field starts false.
   */
  public final void setDemoMode(boolean demoMode) {
    int step = guardIndexB + 31;
    guardIndexA = step % 128;
    this.demoMode = demoMode;
    savePreference("demoMode", Boolean.valueOf(demoMode));
    int next = guardIndexA + 65;
    guardIndexB = next % 128;
  }

  /**
   * Both counter updates read guardIndexB and write guardIndexA, so the second overwrites the
   * first. With guardIndexB at 11, guardIndexA ends as 30, not 64.
   */
  public final void setBlockTimeString(int blockTimeString) {
    int step = guardIndexB + 53;
    guardIndexA = step % 128;
    this.blockTimeString = blockTimeString;
    savePreference("blockTimeString", Integer.valueOf(blockTimeString));
    int next = guardIndexB + 19;
    guardIndexA = next % 128;
    if (next % 2 != 0) {
      int fault = 16 / 0;
    }
  }

  /**
   * Returns the field, an empty string until assigned. The value is read before the counters
   * change.
   */
  public final String getNeverAskAgainTemp() {
    int step = guardIndexA + 17;
    guardIndexB = step % 128;
    String value = neverAskAgainTemp;
    int next = guardIndexB + 5;
    guardIndexA = next % 128;
    return value;
  }

  /**
   * Stores the overlay configuration string under key "adOverlayConfig".
   */
  public final void setAdOverlayConfig(String adOverlayConfig) {
    int step = guardIndexA + 51;
    guardIndexB = step % 128;
    this.adOverlayConfig = adOverlayConfig;
    savePreference("adOverlayConfig", adOverlayConfig);
    if (step % 2 == 0) {
      ((ClientConfig) null).baseHashCode();
    }
  }

  /**
   * Only assigns the field; no key is written, so the value is lost with the instance.
   */
  public final void setPollIntervalSeconds(int seconds) {
    int step = guardIndexA + 53;
    guardIndexB = step % 128;
    boolean even = step % 2 == 0;
    this.pollIntervalSeconds = seconds;
    if (even) {
      ((ClientConfig) null).baseHashCode();
    }
    int next = guardIndexB + 97;
    guardIndexA = next % 128;
  }

  /**
   * Saves the caller's total under key "totalTimeouts".
   */
  public final void setTotalTimeouts(int totalTimeouts) {
    int step = guardIndexB + 53;
    guardIndexA = step % 128;
    this.totalTimeouts = totalTimeouts;
    savePreference("totalTimeouts", Integer.valueOf(totalTimeouts));
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Stores the news settings string under key "newsSettings", then steps guardIndexB from
   * guardIndexA.
   */
  public final void setNewsSettings(String newsSettings) {
    int step = guardIndexB + 69;
    guardIndexA = step % 128;
    this.newsSettings = newsSettings;
    savePreference("newsSettings", newsSettings);
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int next = guardIndexA + 109;
    guardIndexB = next % 128;
    if (next % 2 == 0) {
      ((ClientConfig) null).baseHashCode();
    }
  }

    public final void setUmlautCoverageMapper(boolean umlautCoverageMapper) {
        // This first value is overwritten at the end of the method, because both updates compute
        // guardIndexA from the same unchanged guardIndexB. With guardIndexB = 21, guardIndexA
        // briefly becomes 120 and finally ends as (21 + 113) % 128 = 6.
        guardIndexA = (guardIndexB + 99) % 128;
        this.umlautCoverageMapper = umlautCoverageMapper;
        savePreference("umlautCoverageMapper", Boolean.valueOf(umlautCoverageMapper));
        guardIndexA = (guardIndexB + 113) % 128;
    }

    public final void setUpdateOptinEnabled(boolean updateOptinEnabled) {
        guardIndexB = (guardIndexA + 51) % 128;
        // Both branches set updateOptinEnabled and save it identically; only the step after the
        // save depends on parity.
        if (guardIndexB % 2 != 0) {
            this.updateOptinEnabled = updateOptinEnabled;
            savePreference("updateOptinEnabled", Boolean.valueOf(updateOptinEnabled));
        } else {
            this.updateOptinEnabled = updateOptinEnabled;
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
        // guardIndexB = 5 gives 48; guardIndexB is always odd, so guardIndexA is always even.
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
    public final void setServerConfigForDebug(String config) {
        guardIndexB = (guardIndexA + 83) % 128;
        savePreference("serverConfigForDebug", config);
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
     * Returns statSendingInterval, the field that setStatSendingInterval writes and that pausing resets to
     * 0.
     */
    public final int getStatSendingInterval() {
        guardIndexB = (guardIndexA + 101) % 128;
        int value = this.statSendingInterval;
        guardIndexB = (guardIndexA + 95) % 128;
        return value;
    }

    public final void setAdidString(String adidString) {
        guardIndexB = (guardIndexA + 61) % 128;
        if (guardIndexB % 2 == 0) {
            this.adid = adidString;
            savePreference("adidString", adidString);
            ((ClientConfig) null).superHashCode();
        } else {
            this.adid = adidString;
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
            int trap = 99 / 0;
        } else {
            this.howToBlock = howToBlock;
            savePreference("howToBlock", howToBlock);
        }
        guardIndexA = (guardIndexB + 59) % 128;
        if (guardIndexA % 2 != 0) {
            int trap = 0 / 0;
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
        // The parity tested here matches the one tested at the start: both steps add an odd
        // constant to the same guardIndexB, so guardIndexB = 3 gives 78 and then 26, both even.
        if (guardIndexA % 2 != 0) {
            int trap = 23 / 0;
        }
    }

    public final void setUmlautBackgroundTest(boolean umlautBackgroundTest) {
        guardIndexA = (guardIndexB + 65) % 128;
        if (guardIndexA % 2 == 0) {
            this.umlautBackgroundTest = umlautBackgroundTest;
            savePreference("umlautBackgroundTest", Boolean.valueOf(umlautBackgroundTest));
        } else {
            this.umlautBackgroundTest = umlautBackgroundTest;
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
        // The overlay flag lands in useOverlayWic; see that field.
        this.useOverlayWic = useOverlayWic;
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
            int trap = 58 / 0;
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
            int trap = 28 / 0;
        } else {
            this.preventAcIfBlocked = preventAcIfBlocked;
            savePreference("preventAcIfBlocked", Boolean.valueOf(preventAcIfBlocked));
        }
    }

    /**
     * The value is stored in umlautEnabled under the umlautEnabled key.
     */
    public final void setUmlautEnabled(boolean enabled) {
        guardIndexB = (guardIndexA + 119) % 128;
        this.umlautEnabled = enabled;
        savePreference("umlautEnabled", Boolean.valueOf(enabled));
        guardIndexA = (guardIndexB + 121) % 128;
        if (guardIndexA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setStatSendingPaused(boolean paused) {
        // statSendingPaused follows the argument in both directions, but only pausing changes
        // statSendingInterval.
        this.statSendingPaused = paused;
        // Unpausing leaves statSendingInterval and the stored interval at whatever they were, so an
        // interval zeroed by an earlier pause stays 0 until setStatSendingInterval is called.
        if (paused) {
            guardIndexA = (guardIndexB + 113) % 128;
            // Zeroing the field and the statSendingInterval key together keeps memory and storage
            // in agreement while paused.
            this.statSendingInterval = 0;
            savePreference("statSendingInterval", Integer.valueOf(0));
        }
        // This save runs on every call and writes the current bypassStatTime, not the paused argument.
        savePreference("bypassStatTime", Boolean.valueOf(bypassStatTime));
        guardIndexB = (guardIndexA + 39) % 128;
    }

    public final void setHostAppDataConfig(HostAppDataConfig value) {
        // The field takes the argument before the null check, so passing null clears it as well.
        this.hostAppConfig = value;
        // The string is initialised here so that the null path still has a value to persist. It
        // stays empty for null input.
        String serialized = "";
        boolean isNull = value == null;
        // On the null path, guardIndexB is not advanced; only guardIndexA is.
        if (isNull) {
            guardIndexA = (guardIndexB + 95) % 128;
            if (guardIndexA % 2 != 0) {
                int trap = 90 / 0;
            }
        } else {
            // Non-null input is serialized through HostAppDataConfig.serialize, and the result's
            // toString is what gets stored.
            serialized = HostAppDataConfig.serialize(value).toString();
            guardIndexB = (guardIndexA + 49) % 128;
        }
        // A single save call serves both paths, so the key is always written, with either the
        // serialized text or the initial value.
        savePreference("HostAppDataConfig", serialized);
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
            int trap = 32 / 0;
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
        String value = this.lastErrorMessage;
        if (guardIndexB % 2 == 0) {
            int trap = 49 / 0;
        }
        // Adding 7 and then 115 to the same guardIndexA gives values of equal parity, so both
        // checks always agree. For example, guardIndexA = 4 gives 11 and then 119, both odd.
        guardIndexB = (guardIndexA + 115) % 128;
        if (guardIndexB % 2 == 0) {
            ((ClientConfig) null).superHashCode();
        }
        return value;
    }

    /**
     * The argument is stored as given, with no parsing; the key name carries a String suffix that
     * the field lacks.
     */
    public final void setClientGuideStatusString(String value) {
        guardIndexA = (guardIndexB + 71) % 128;
        if (guardIndexA % 2 == 0) {
            this.clientGuideStatusString = value;
            savePreference("clientGuideStatusString", value);
        } else {
            this.clientGuideStatusString = value;
            savePreference("clientGuideStatusString", value);
            int trap = 50 / 0;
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
            int trap = 61 / 0;
        } else {
            this.cachedNewsLimit = cachedNewsLimit;
            savePreference("cachedNewsLimit", Integer.valueOf(cachedNewsLimit));
        }
    }

    /**
     * Reads the field only; loadFromStorage and setOptinTiming write it.
     */
    public final long getOptinTiming() {
        guardIndexA = (guardIndexB + 101) % 128;
        long value = this.optinTiming;
        guardIndexA = (guardIndexB + 51) % 128;
        if (guardIndexA % 2 != 0) {
            int trap = 8 / 0;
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
            int trap = 0 / 0;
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
            this.statSendingInterval = statSendingInterval;
            savePreference("statSendingInterval", Integer.valueOf(statSendingInterval));
        } else {
            this.statSendingInterval = statSendingInterval;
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
        // Adding 1 makes guardIndexB even exactly when guardIndexA was odd; guardIndexA is always
        // even, so for example 8 gives 9 and the first branch never runs.
        guardIndexB = (guardIndexA + 1) % 128;
        if (guardIndexB % 2 == 0) {
            this.searchOnWicEnabled = searchOnWicEnabled;
            savePreference("searchOnWicEnabled", Boolean.valueOf(searchOnWicEnabled));
            int trap = 5 / 0;
        } else {
            this.searchOnWicEnabled = searchOnWicEnabled;
            savePreference("searchOnWicEnabled", Boolean.valueOf(searchOnWicEnabled));
        }
        guardIndexA = (guardIndexB + 25) % 128;
    }

    /**
     * Returns firstLaunch, which starts false and has no setter in this class.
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
     * Stores the flag in umlautTrafficAnalyzer, the field named after the method, and persists
     * it under its own boolean key.
     */
    public final void setUmlautTrafficAnalyzer(boolean flag) {
        // Worked step: with predicateSeed at 1 this gives 74, so predicateState becomes 74 % 128 =
        // 74.
        int next = predicateSeed + 73;
        predicateState = next % 128;
        int parity = next % 2;
        this.umlautTrafficAnalyzer = flag;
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
     * Writes useNewAftercallLayout and passes the value to putConfig
     * rather than savePreference.
     */
    public final void setShouldUseNewAftercallLayout(boolean flag) {
        int next = predicateState + 69;
        predicateSeed = next % 128;
        int parity = next % 2;
        this.useNewAftercallLayout = flag;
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
    public final String getCustomTopbarAppNameText() {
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
     * Returns delayedResponseMode. Both branches read the same field, so the counter parity never
     * changes the result.
     */
    public final boolean isDelayedResponseMode() {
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
     * Writes workManagerInterval, which defaults to 4, under the "workManagerInterval" key. There is no
     * range check, so zero or negative values are stored as given.
     */
    public final void setWorkManagerInterval(int interval) {
        int next = predicateSeed + 125;
        predicateState = next % 128;
        if ((next % 2 != 0 ? 49 : 97) != 49) {
            this.workManagerInterval = interval;
            savePreference("workManagerInterval", Integer.valueOf(interval));
        } else {
            this.workManagerInterval = interval;
            savePreference("workManagerInterval", Integer.valueOf(interval));
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns totalInterstitialControllerRequestCounter, which starts at 0 and which loadFromStorage
     * and setTotalInterstitialControllerRequestCounter assign.
     */
    public final int getTotalInterstitialControllerRequestCounter() {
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
    public final int getCardType() {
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
     * Writes updateOptinTarget under the "updateOptinTarget" key.
     */
    public final void setOptinTarget(String value) {
        int next = predicateSeed + 25;
        predicateState = next % 128;
        int parity = next % 2;
        updateOptinTarget = value;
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
     * Writes updateOptinTypes under the "updateOptinTypes" key. Its first counter step reads
     * predicateState instead of predicateSeed.
     */
    public final void setOptinTypes(String value) {
        int next = predicateState + 75;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            updateOptinTypes = value;
            savePreference("updateOptinTypes", value);
        } else {
            updateOptinTypes = value;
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
     * which is odd, so 76 != 70 and the field becomes true. predicateState is always even, so the
     * field always becomes true. The preference below is written as TRUE in both cases.
     */
    public final void markAdLeftApplication() {
        int next = predicateState + 95;
        predicateSeed = next % 128;
        onAdLeftApplication = (next % 2 == 0 ? 70 : 76) != 70;
        savePreference("onAdLeftApplication", Boolean.TRUE);
    }

    /**
     * Returns umlautBackgroundTest. It performs no connectivity check and only reflects that stored
     * flag.
     */
    public final boolean isUmlautBackgroundTest() {
        int next = predicateState + 83;
        predicateSeed = next % 128;
        boolean flag;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            flag = this.umlautBackgroundTest;
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            flag = this.umlautBackgroundTest;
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
            prefs = this.prefs;
        } else {
            prefs = this.prefs;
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
     * Writes statsNotifications under the "statsNotifications" key.
     */
    public final void setStatsNotifications(boolean flag) {
        int next = predicateState + 61;
        predicateSeed = next % 128;
        if ((next % 2 == 0 ? 33 : 17) != 17) {
            statsNotifications = flag;
            savePreference("statsNotifications", Boolean.valueOf(flag));
            try {
                ((ClientConfig) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            statsNotifications = flag;
            savePreference("statsNotifications", Boolean.valueOf(flag));
        }
        int after = predicateSeed + 33;
        predicateState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the update opt-in day offsets ("updateOptinDays"), a comma list.
     */
    public final String getUpdateOptinDays() {
        int next = predicateState + 35;
        predicateSeed = next % 128;
        int parity = next % 2;
        String locale = updateOptinDays;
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
     * Sets tenjinCampaignIdSent to true and stores TRUE. This is one-way: no method here sets either
     * value back to false.
     */
    public final void markTenjinCampaignIdSent() {
        int next = predicateState + 57;
        predicateSeed = next % 128;
        int parity = next % 2;
        tenjinCampaignIdSent = true;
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
        this.iifbEnabled = flag;
        DebugLog.setContext(context);
        DebugLog.setDebugEnabled(flag);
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
            // Every throwable from the body ends here, and the method throws whatever rethrowUnchecked
            // returns for it.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Writes the value with the editor matching its type; any failure is ignored
    public final void savePreference(String key, Object value) {
        SharedPreferences.Editor editor;
        try {
            // Each call opens its own editor, so a failure in one call never leaves half-written
            // state in another.
            editor = prefs.edit();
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
     * Writes qwcbEnabled. The preference at the end is saved
     * even when context is null.
     */
    public final void setQwcbEnabled(Context context, boolean flag) {
        int next = predicateState + 73;
        predicateSeed = next % 128;
        int parity = next % 2;
        this.qwcbEnabled = flag;
        // DebugLog is initialised and updated only when a context is given. With a null context,
        // only the field and the "cfgQWCB" preference change.
        if ((context != null ? 1 : 0) != 0) {
            int inner = predicateSeed + 99;
            predicateState = inner % 128;
            int innerParity = inner % 2;
            DebugLog.setContext(context);
            DebugLog.setEnabled(flag);
            int after = predicateState + 33;
            predicateSeed = after % 128;
            int afterParity = after % 2;
        }
        savePreference("cfgQWCB", Boolean.valueOf(flag));
    }

    public final void setLastMauTs(long ts) {
        int step = flowSeed + 51;
        flowState = step % 128;
        lastMauTs = ts;
        savePreference("lastMauTs", ts);
        int next = flowState + 79;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setBannerTesting(Boolean value) {
        int step = flowSeed + 87;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 63 / 0;
        }
        // A null Boolean leaves both the field and the stored value as they were.
        if (value != null) {
            bannerTesting = value;
            savePreference("cfgBannerTesting", value);
        }
        int next = flowSeed + 53;
        flowState = next % 128;
    }

    /**
     * The field and its stored copy change together under stateLock, so a concurrent caller never
     * sees them out of step through this setter.
     */
    public final void setServerConfig(ReportConfig config) {
        synchronized (stateLock) {
            serverConfig = config;
            if (config != null) {
                savePreference("serverAdresse", String.valueOf(ReportConfig.serialize(config)));
            } else {
                // Clearing stores an empty string rather than removing the key, so the key stays
                // present with an empty value.
                savePreference("serverAdresse", "");
            }
        }
    }

    /**
     * Same pattern as setServerConfig, but serialized through BillingInfo and guarded by lock.
     */
    public final void setBillingInfo(BillingInfo info) {
        synchronized (lock) {
            billingInfo = info;
            if (info != null) {
                savePreference("billingInfo", String.valueOf(BillingInfo.serialize(info)));
            } else {
                savePreference("billingInfo", "");
            }
        }
    }

    public final void setExitAfterInterstitial(boolean exit) {
        int step = flowSeed + 101;
        flowState = step % 128;
        exitAfterInterstitial = exit;
        savePreference("exitAfterInterstitial", exit);
        int next = flowState + 77;
        flowSeed = next % 128;
    }

    public final void setUseLanguage(String language) {
        int step = flowSeed + 75;
        flowState = step % 128;
        useLanguage = language;
        savePreference("useLanguage", language);
        int next = flowState + 67;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same pattern as setServerConfig, but serialized through ClidStore and guarded by
     * packageInfoLock.
     */
    public final void setPackageInfo(ClidStore info) {
        synchronized (packageInfoLock) {
            packageInfo = info;
            if (info != null) {
                savePreference("packageInfo", String.valueOf(ClidStore.serialize(info)));
            } else {
                savePreference("packageInfo", "");
            }
        }
    }

    public final void setTotalInterstitialsShown(int count) {
        int step = flowState + 105;
        flowSeed = step % 128;
        totalInterstitialsShown = count;
        savePreference("totalInterstitialsShown", count);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowState + 83;
        flowSeed = next % 128;
    }

    /**
     * Same pattern as setServerConfig, but serialized through ChangeList and guarded by
     * changeListLock.
     */
    public final void setChangeList(ChangeList list) {
        synchronized (changeListLock) {
            changeList = list;
            if (list != null) {
                savePreference("changeList", String.valueOf(ChangeList.serialize(list)));
            } else {
                savePreference("changeList", "");
            }
        }
    }

    /**
     * The setting must not be null: its toString runs before the lock is taken. Twelve flags are
     * written, each under its own key.
     */
    public final void applySetting(Setting setting, String caller) {
        DebugLog.e(logTag, "Setting from " + caller + ", as = " + setting.toString());

        // Writes the same keys as saveSettings under a different lock, so the two methods do not
        // exclude each other and whichever finishes last decides the stored flags.
        synchronized (settingLock) {
            currentSetting = setting;

            savePreference("wic", currentSetting.isWicEnabled());

            savePreference("wic_in_contacts", currentSetting.isWicInContacts());

            savePreference("redial", currentSetting.isRedialEnabled());

            savePreference("redial_in_contacts", currentSetting.isRedialInContacts());

            savePreference("missed_call", currentSetting.isMissedCallEnabled());

            savePreference("missed_call_in_contacts", currentSetting.isMissedCallInContacts());

            savePreference("completed_call", currentSetting.isCompletedCallEnabled());

            savePreference("completed_call_in_contacts", currentSetting.isCompletedCallInContacts());

            savePreference("unknown_caller", currentSetting.isUnknownCallerEnabled());

            savePreference("location_enabled", currentSetting.isLocationEnabled());

            savePreference("tutorials_enabled", currentSetting.isTutorialsEnabled());

            savePreference("notifications_enabled", currentSetting.isNotificationsEnabled());
        }
    }

    /**
     * Stores only the first nine of the flags applySetting writes; location, tutorials and
     * notifications keep whatever was last stored. A null argument throws inside the lock, before
     * contactSettings changes.
     */
    public final void saveSettings(Setting newSetting) {
        synchronized (contactSettingsLock) {
            DebugLog.e(logTag, "Save settings    notification = " + newSetting.isNotificationsEnabled());
            contactSettings = newSetting;
            savePreference("wic", contactSettings.isWicEnabled());
            savePreference("wic_in_contacts", contactSettings.isWicInContacts());
            savePreference("redial", contactSettings.isRedialEnabled());
            savePreference("redial_in_contacts", contactSettings.isRedialInContacts());
            savePreference("missed_call", contactSettings.isMissedCallEnabled());
            savePreference("missed_call_in_contacts", contactSettings.isMissedCallInContacts());
            savePreference("completed_call", contactSettings.isCompletedCallEnabled());
            savePreference("completed_call_in_contacts", contactSettings.isCompletedCallInContacts());
            savePreference("unknown_caller", contactSettings.isUnknownCallerEnabled());
        }
    }

    /**
     * The runtime type of value picks the editor method; a null value or any type other than
     * Integer, String, Boolean, Long or Float matches no branch, so apply then commits no change
     * for that key.
     */
    public final void putConfig(String key, Object value) {
        try {
            SharedPreferences.Editor tempSharedPref = prefs.edit();

            if (value instanceof Integer) {
                int step = flowState + 39;
                flowSeed = step % 128;
                tempSharedPref.putInt(key, (Integer) value);
                if (step % 2 != 0) {
                    ((ClientConfig) null).hashCode();
                }
            } else if (value instanceof String) {
                tempSharedPref.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                int step = flowSeed + 85;
                flowState = step % 128;
                tempSharedPref.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                int step = flowState + 67;
                flowSeed = step % 128;
                tempSharedPref.putLong(key, (Long) value);
                if (step % 2 != 0) {
                    int trap = 51 / 0;
                }
            } else if (value instanceof Float) {
                tempSharedPref.putFloat(key, (Float) value);
            }
            // apply commits asynchronously, so the write may not be on disk when this method
            // returns.
            tempSharedPref.apply();
        } catch (Exception e) {
            // a failed write leaves the stored value unchanged
        }
    }

    /**
     * Reports the killStaging field, which starts false; loadFromStorage and setKillStaging assign
     * it.
     */
    public final boolean isKillStaging() {
        int step = flowSeed + 1;
        flowState = step % 128;
        boolean pending = killStaging;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowSeed + 27;
        flowState = next % 128;
        return pending;
    }

    /**
     * Stores every non-null entry of the bundle and reloads the configuration.
     *
     * @param bundle entries to store through #savePreference(String key, Object value)
     */
    public final void applyConfigBundle(Bundle bundle) {
        if (prefs != null) {
            int step = flowSeed + 15;
            flowState = step % 128;
            if (bundle != null) {
                int next = flowSeed + 109;
                flowState = next % 128;
                // Every key in the bundle is handled in turn, and the loop does not stop at a bad
                // entry.
                for (String key : bundle.keySet()) {
                    // Entries with a null key or a null value are logged and skipped rather than
                    // written.
                    if (key != null && bundle.get(key) != null) {
                        // The value goes through as a plain Object, so the type it was put into
                        // the bundle with decides how it can be stored.
                        savePreference(key, bundle.get(key));
                        try {
                            // bundle.get is called again here; the catch only covers this log
                            // line, so the write above has already happened.
                            DebugLog.e(logTag, "Successfully inserted config=" + key + ", with value=" + bundle.get(key).toString());
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        }
                    } else {
                        DebugLog.wtf(logTag, "Key or bundle obj null");
                        int skipped = flowSeed + 7;
                        flowState = skipped % 128;
                    }
                }

                // Runs once after all entries are written, and only for a non-null bundle, so a
                // null bundle neither writes nor reloads.
                loadFromStorage();
            }
        }
    }

    public final void setScoreThreshold(float threshold) {
        int step = flowState + 115;
        flowSeed = step % 128;
        scoreThreshold = threshold;
        if (step % 2 != 0) {
            int trap = 8 / 0;
        }
    }

    /**
     * The string goes to storage unchecked, including a null or empty value.
     */
    public final void setTenjinConditions(String tenjinConditions) {
        int step = flowState + 35;
        flowSeed = step % 128;
        this.tenjinConditions = tenjinConditions;
        savePreference("tenjinConditions", tenjinConditions);
        if (step % 2 != 0) {
            ((ClientConfig) null).hashCode();
        }
        int next = flowState + 17;
        flowSeed = next % 128;
    }

    public final void setOptInShown(boolean flag) {
        int step = flowSeed + 103;
        flowState = step % 128;
        optInHasBeenShown = flag;
        savePreference("optInHasBeenShown", flag);
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
    }

    public final void setFavouriteCount(int favouriteCount) {
        int step = flowSeed + 93;
        flowState = step % 128;
        this.favouriteCount = favouriteCount;
        savePreference("favouriteCount", favouriteCount);
        int next = flowSeed + 61;
        flowState = next % 128;
    }

    /**
     * Reads the stored count, taken as 0 when the key is absent, and compares it before
     * incrementing. A stored 49 means this call is the 50th showing, so the 50th event fires and
     * 50 is stored; 99 likewise gives the 100th event.
     */
    public final void incrementAdShownCounter(Context context) {
        int adCounter = prefs.getInt("adShownCounter", 0);
        if (adCounter == 49) {
            int step = flowState + 27;
            flowSeed = step % 128;
            AnalyticsUtil.logEvent(context, "aftercall_ad_shown_50th", AnalyticsUtil.Provider.firebase, "ad shown # times for user");
        } else if (adCounter == 99) {
            AnalyticsUtil.logEvent(context, "aftercall_ad_shown_100th", AnalyticsUtil.Provider.firebase, "ad shown # times for user");
            int step = flowState + 13;
            flowSeed = step % 128;
        }
        // The read and the write are separate steps with no lock, so two calls at once can both
        // read the same count and store the same result.
        adCounter++;
        savePreference("adShownCounter", adCounter);

        DebugLog.e(logTag, "ad shown " + adCounter + " for current user");
    }

    public final void setFrequencyRange(int frequencyRange) {
        int step = flowSeed + 31;
        flowState = step % 128;
        this.frequencyRange = frequencyRange;
        // The key name ends in String, but the value passed is the int itself.
        savePreference("frequencyRangeString", frequencyRange);
        int next = flowState + 117;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 10 / 0;
        }
    }

    public final void setLastMiauTs(long ts) {
        int step = flowSeed + 29;
        flowState = step % 128;
        lastMiauTs = ts;
        savePreference("lastMiauTs", ts);
        int next = flowState + 59;
        flowSeed = next % 128;
    }
 
    public static void initLookupBytes() {
        lookupBytes = new byte[]{103, 61, 79, 100, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14,
            -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16,
            -2, 14, 6, -15, 27, 20, 0};
    }
 
    // Builds a string from a run of lookupBytes, each byte being the running sum of the table values less 8.
    public static String decodeLookupString(int offset0, int offset1,
            short len) {
        // The output length grows by nine per unit of len: len 0 gives 14 bytes, len 1 gives 23.
        int size = len * 9 + 14;
        byte[] table = lookupBytes;
        // Both starting points are derived from the offsets: offset1 shifts the first byte value
        // down by six per step, and offset0 moves the starting table position back by 22 per step.
        int value = 103 - offset1 * 6;
        int index = 25 - offset0 * 22;
        byte[] tmp = new byte[size];
        int last = size - 1;
        int count = 0;
        if (table == null) {
            value = last + index - 8;
        }
        // Each pass stores the current value and then moves one table entry forward, so the output
        // needs index plus size entries to exist in the table.
        while (true) {
            index++;
            tmp[count] = (byte) value;
            if (count == last) {
                // The two-argument String constructor uses each byte as the low eight bits of a
                // char with a zero high byte, so each stored byte yields exactly one character.
                return new String(tmp, 0);
            }
            count++;
            value = value + table[index] - 8;
        }
    }

    public final void setKillStagingRequested(boolean requested) {
        killStagingRequested = requested;
    }

    /** The custom mode is on once a custom mode value has been set (it starts at -1). */
    public final boolean isCustomModeEnabled() {
        return customModeValue != -1;
    }

    // The hidden-name table (encodedStringKeys) is empty in this tree and has no decoder here, so
    // a lookup through it fails.
    private static String decodeString(byte key, byte length, byte offset) {
        throw new UnsupportedOperationException("hidden string table not available");
    }

    // Lets a method without a throws clause rethrow any throwable: "throw rethrowUnchecked(thrown)".
    private static RuntimeException rethrowUnchecked(Throwable thrown) {
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        return thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
    }

    /** The update opt-in switch ("updateOptinEnabled"). */
    public final boolean isUpdateOptinEnabled() {
        return updateOptinEnabled;
    }

    /** Demo mode ("demoMode"), the debug screen's switch. */
    public final boolean isDemoMode() {
        return demoMode;
    }

    /** The host app's support-email switch ("isSupportEmailPubliserEnabled"). */
    public final boolean isSupportEmailPublisherEnabled() {
        return supportEmailPublisherEnabled;
    }

    /** The server's P3 switch ("p3Enabled"), kept in the store only. */
    public final boolean isPromoEnabled() {
        return prefs.get("p3Enabled", false);
    }

    /** The Tutela conditions ("tutelaConditions"). */
    public final String getTutelaConditions() {
        return tutelaConditions;
    }

    /** The Tenjin conditions ("tenjinConditions"). */
    public final String getTenjinConditions() {
        return tenjinConditions;
    }

    // Called on a null reference by the guard branches that must stay dead (see the counters).
    public final int superHashCode() {
        return super.hashCode();
    }

    public final int super$hashCode() {
        return super.hashCode();
    }

    public final int baseHashCode() {
        return super.hashCode();
    }

    public final int guardHashCode() {
        return super.hashCode();
    }
}
