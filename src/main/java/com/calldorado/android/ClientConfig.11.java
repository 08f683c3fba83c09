/*
 * Holds a client's runtime settings as public mutable fields with built-in initial values, and
 * refills them from a key-value preference store in one long pass. loadFromStorage reads each key
 * through prefs.get or prefs.getString, and it usually passes the field's current value as the
 * fallback, so the initializers below act as the defaults. A few steps do more than copy a value:
 * a missing version number and a missing installation id are generated and written back through
 * savePreference, debug logging is switched on from two stored flags, and several stored JSON
 * strings are parsed into config objects. Callers read and write the fields directly, with no
 * accessors in between.
 */
package com.calldorado.android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;
import org.json.JSONObject;

/**
 * One object carries every setting; loadFromStorage overwrites most fields in place, so values
 * assigned before it runs are kept only where the read passes the field itself as its fallback.
 */
public class ClientConfig
{

    // Counters stepped by the obfuscation guards in loadFromStorage()
    public static int guardIndexA;
    /**
     * Tag passed to every DebugLog.log call in loadFromStorage, so all of this class's load
     * diagnostics share one tag.
     */
    public static final String logTag;
    public static int guardIndexB;

    /**
     * Rebuilt by loadFromStorage from the "CardLists" JSON; a missing or unparseable value yields
     * a freshly constructed CardListItem instead.
     */
    public com.calldorado.android.ui.CardList.CardListItem cardLists;
    /**
     * Parsed from the "HostAppDataConfig" JSON; an empty or unparseable value yields a new default
     * HostAppDataConfig, unlike tempHostAppDataConfig.
     */
    public HostAppDataConfig hostAppDataConfig;
    /**
     * Parsed from "TempHostAppDataList"; stays null when that key is empty or its JSON fails to
     * parse, so readers must handle null here.
     */
    public HostAppDataConfig tempHostAppDataConfig;
    public String customTopbarAppNameText;
    public String useLanguage;
    public boolean wsf;
    public int startAnimationCounter;
    public boolean exitAfterInterstitial;
    public String weatherUnit;
    public boolean killSwitch;
    public String weatherCache;
    public boolean showOptInDialog;
    public String weatherLocation;
    public long weatherCacheLast;
    public long weatherCacheTime;
    public String callInfoCache;
    /**
     * Set to a Date holding the stored "delay" milliseconds; with the Long.MAX_VALUE fallback it
     * points at the far future.
     */
    public Date delayDate;
    public String howToBlock;
    public boolean willBlockHidden;
    public boolean willBlockInternationals;
    public boolean blockAllButWhitelistActivated;
    public boolean blockAllButContactsAndWhitelistActivated;
    public long lastSearch;
    public int serverBlockControl;
    public int searchCount;
    public boolean blockIsMuteEnabled;
    public String firstAppPackageName;
    public int totalAftercallCounter;
    public int totalInterstitialControllerRequestCounter;
    public int totalInterstitialDfpRequestCounter;
    public boolean isEEATermsAccepted;
    public int totalInterstitialSuccess;
    public int totalInterstitialFailed;
    public int totalLoadscreenStarted;
    public int totalTimeouts;
    public String carouselItems;
    public boolean adPrioManagerEnabled;
    public String clientGuideStatusString;
    public boolean manualSearch;
    public boolean swipingEnabled;
    public long debugAdTimeout;
    public String adOverlayConfig;
    public int loadType;
    public String callerIdCreatedTime;
    public int enableCache;
    public boolean isTenjinEnabled;
    public String ownedItems;
    public String activeSubs;
    public String skuId;
    public String storeId;
    public int tooltipCounter;
    public int currentTooltipCount;
    public String googlePlayReferral;
    public boolean hasShare;
    public boolean contactImage;
    public boolean debugConfig;
    public String externalAdUnitId;
    public String distributionPartnerId;
    public String logLevelString = "";
    public int frequencyRange = 0;
    public int blockTime = 1000;
    public boolean nativeAction = true;
    public boolean reviewDialog = false;
    public String adid = null;
    public int sstId = 0;
    public final Object lock = new Object();
    public int cstId = 0;
    public int sclId = 0;
    public int pendingCommFailed = 0;
    public int wicDisplayTime = 30;
    public int maxUiDelay = 1000;
    public int fbClickZone = 0;
    public int searchThrottle = 4;
    public int communicationRetryCount = 5;
    public boolean askedPermission = false;
    public boolean inline = false;
    public boolean statsEnabled = true;
    /**
     * Initial stats endpoint; loadFromStorage replaces it with any "statsUrl" value found in
     * storage.
     */
    public String statsUrl = "https://stats.sdk.example/r/Report.ashx";
    public boolean newXmlLoaded = false;
    public String accountId = "";
    public String syncTrigger = "";
    public String reOptinDialogConditions = "";
    public String reOptinNotificationConditions = "";
    public String reActivateDialogConditions = "";
    public String reActivateNotificationConditions = "";
    /**
     * Long.MAX_VALUE keeps the activation moment unreachable until a real timestamp is stored
     * under "reOptinActivationDate".
     */
    public long reOptinActivationDate = Long.MAX_VALUE;
    public boolean reOptinEnable = false;
    public String customColorJson = null;
    public String customIconJson = null;
    public boolean srvHandshakeEx = false;
    public int windowLocation = 1;
    /**
     * -1 starts this field outside the range of stored locations; loadFromStorage replaces it with
     * "cfgWindowLastWICLocation" when present.
     */
    public int windowLastWicLocation = -1;
    public int windowLastWicLocationOnLockedScreen = 0;
    public boolean windowLastLocationSetFromWic = false;
    public boolean firstTimeWic = true;
    public boolean showSettingsNoteDialog = true;
    public boolean backFromAppSettings = false;
    public boolean notAskWicPermissionAgain = false;
    public boolean wicPermissionDeniedBefore = false;
    public boolean firstTimeOverlayDialog = true;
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
    public int cfgCtx = 10000;
    public int cfgCt = 34000;
    public int cfgRt = 11000;
    /**
     * Starts at -1 while the other cfg timing values start positive; loadFromStorage replaces it
     * from "cfgPT".
     */
    public int cfgPt = -1;
    public int cfgTt = 4000;
    public boolean bannerTesting = true;
    public boolean cfgQwcb = false;
    public boolean cfgIifb = false;
    public String apid = null;
    public int rseq = 0;
    public int sleepTime = 0;
    public int sleepCount = 0;
    public long clientTimeout = 0L;
    public long lastRun = 0L;
    public int retryTime = 0;
    public int retryCount = 2;
    public int useAb = 1;
    public boolean noNetwork = false;
    public boolean postLoading = true;
    /**
     * Handed to DebugLog.setContext when a debug flag is on, so it should be assigned before
     * loadFromStorage for that step to get a real Context.
     */
    public Context context = null;
    public boolean showAds = true;
    public String appName = "examplesdk";
    public int previousVersion = 0;
    public boolean bypassActionRec = false;
    public int willWaitForSms = 0;
    public boolean staging = false;
    public boolean demoMode = false;
    public boolean delayedResponseMode = false;
    public boolean killStaging = false;
    /**
     * Integer.MAX_VALUE is the starting value until "calltime" is read from storage.
     */
    public int callTime = Integer.MAX_VALUE;
    public boolean tutelaEnabled = false;
    public boolean blockHomeEnabled = false;
    public boolean blockBackEnabled = false;
    public boolean googlePlayReferralSent = false;
    public String acceptedConditions = "";
    public String p3Conditions = "";
    public String tutelaConditions = "";
    public String wicType = "";
    public boolean wicMinimized = false;
    public long apiReferrerTimestamp = 0L;
    public boolean blockingActivated = false;
    public boolean hasStartBeenCalled = false;
    public String hostAppBlockActivity = null;
    public int ringerVolume = 0;
    public int statBundleSize = 30;
    public boolean isNewUser = true;
    public int sendStatsLimit = 150;
    public String extraString = null;
    public String tenjinConditions = "";
    public boolean hasTenjinRunOnce = false;
    public boolean preventAcIfBlocked = false;
    public long aftercallDelayThreshold = 3000L;
    public boolean interstitialLoadSuccess = false;
    public long interstitialMinimumDelay = 2000L;
    public boolean callBlockerCommonSpammers = false;
    public boolean callBlockerHiddenNumbers = false;
    public boolean callBlockerInternationalNumbers = false;
    public boolean blockTypeHangup = true;
    public String ownCountryPrefix = null;
    public boolean optInHasBeenShown = false;
    public boolean sdkIsInitialized = false;
    public boolean permissionCheckRunning = false;
    public long startTiming = 0L;
    public long handler = 0L;
    public boolean resumeSync = true;
    public long installationTime = 0L;
    public String neverAskAgainTemp = "";
    public long endTiming = 0L;
    public long initTiming = 0L;
    public long optinTiming = 0L;
    public long webTiming = 0L;
    /**
     * -1 is the starting status until "smsPermissionStatus" is read.
     */
    public int smsPermissionStatus = -1;
    public int optInPage = 0;
    public String userLogo = "";
    public boolean onAdLeftApplication = true;
    public String lastSmsMessageSent = "";
    public int cardType = 0;
    public boolean guideListAlreadyCreated = false;
    public long favouriteTimestamp = 0L;
    public int favouriteCount = 0;
    public boolean favoriteTimeout = false;
    public boolean interstitialInApp = true;
    public int fanNumber = 0;
    public boolean appVersionSent = false;
    public int interstitialMaxTries = 5;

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
            int guard = guardIndexA + 103;
            guardIndexB = guard % 128;
            try {
                // replaceAll takes a regex, hence the escaped dot; "6.0.11.2737" loses its dots to
                // "60112737", which parses to the int 60112737 and is assigned to the field and
                // passed to savePreference in one expression. An unescaped dot would match every
                // character, leaving "" and throwing NumberFormatException.
                this.savePreference("previousVersion", Integer.valueOf(this.previousVersion = Integer.parseInt("6.0.11.2737".replaceAll("\\.", ""))));
                if (guard % 2 == 0) {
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
        this.optInAccepted = this.prefs.get("cfgIsOptInAccepted", true);
        this.userOptOut = this.prefs.get("cfgUserOptOut", true);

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
        this.wsf = this.prefs.get("wsf", false);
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

        this.srvHandshakeEx = this.prefs.get("cfgSrvHandshakeEX", this.srvHandshakeEx);

        this.prefs.get("showNoResultUserChoice", true);
        this.prefs.get("showHeaderView", true);
        this.prefs.get("showActionBar", false);
        this.prefs.get("showNoResult", false);
        // The fallback is the current clock, not zero, so a device with no stored search gets
        // lastSearch equal to load time.
        this.lastSearch = this.prefs.get("lastSearch", System.currentTimeMillis());
        this.searchCount = this.prefs.get("searchCount", 0);
        this.bypassActionRec = this.prefs.get("bypassActionRec", false);

        // Falls back to 3 regardless of the field's earlier value.
        this.loadType = this.prefs.get("loadType", 3);
        this.prefs.getString("dialogType", "Dialog");

        this.preventAcIfBlocked = this.prefs.get("preventAcIfBlocked", false);
        this.wicDisplayTime = this.prefs.get("wicDisplayTime", wicDisplayTime);

        this.useAb = this.prefs.get("useAb", this.useAb);
        // Field names without this. still refer to the instance fields, so guid here is the
        // current field value used as the fallback.
        this.guid = this.prefs.getString("cfgGuid", guid);
        this.adid = this.prefs.getString("adidString", this.adid);
        this.logLevelString = this.prefs.getString("logLevelString", this.logLevelString);
        // Integer and boolean settings here are read from keys ending in "String", but through
        // prefs.get with the field's own type as the fallback.
        this.frequencyRange = this.prefs.get("frequencyRangeString", this.frequencyRange);
        this.blockTime = this.prefs.get("blockTimeString", this.blockTime);
        this.nativeAction = this.prefs.get("nativeActionString", this.nativeAction);
        this.reviewDialog = this.prefs.get("reviewDialogString", this.reviewDialog);

        DebugLog.log(logTag, "cfgGuid = " + guid);
        // String.equals on the literal is null-safe: if getString returns null, the comparison is
        // false and no id is generated.
        if ("0".equals(guid)) {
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
        this.callTime = this.prefs.get("calltime", callTime);
        this.cfgCt = this.prefs.get("cfgCT", cfgCt);
        this.cfgCtx = this.prefs.get("cfgCTx", cfgCtx);
        this.cfgRt = this.prefs.get("cfgRT", cfgRt);
        this.cfgPt = this.prefs.get("cfgPT", cfgPt);
        this.cfgTt = this.prefs.get("cfgTT", cfgTt);

        this.sclId = this.prefs.get("SCLID", sclId);
        this.clientTimeout = this.prefs.get("clientTimeout", clientTimeout);
        // As with lastSearch, a missing lastRun falls back to the current time rather than 0.
        this.lastRun = this.prefs.get("lastRun", System.currentTimeMillis());

        this.prefs.getString("packageName", "App");
        this.firstAppPackageName = this.prefs.getString("firstAppPackageName", "");
        this.prefs.get("deleteDataStatId", 0L);
        this.cfgQwcb = this.prefs.get("cfgQWCB", this.cfgQwcb);
        this.cfgIifb = this.prefs.get("cfgIIFB", this.cfgIifb);
        // Each flag sets the DebugLog context before enabling its mode, so DebugLog has a Context
        // (possibly null if context was never assigned) by the time logging starts.
        if (this.cfgIifb) {
            DebugLog.setContext(this.context);
            DebugLog.setDebugEnabled(this.cfgIifb);
        }
        // The two flags are checked independently; both may be true, calling setContext twice.
        if (this.cfgQwcb) {
            DebugLog.setContext(this.context);
            DebugLog.setEnabled(this.cfgQwcb);
        }
        this.killSwitch = this.prefs.get("killSwitch", false);
        this.sleepCount = this.prefs.get("cfgSleepCount", this.sleepCount);
        this.sleepTime = this.prefs.get("cfgSleepTime", this.sleepTime);
        this.retryCount = this.prefs.get("cfgRetryCount", this.retryCount);
        this.retryTime = this.prefs.get("cfgRetryTime", this.retryTime);
        this.statsEnabled = this.prefs.get("stats_enabled", this.statsEnabled);
        this.inline = this.prefs.get("inline", this.inline);
        this.askedPermission = this.prefs.get("askedPermission", this.askedPermission);
        this.statsUrl = this.prefs.getString("statsUrl", this.statsUrl);
        this.newXmlLoaded = this.prefs.get("newXmlLoaded", this.newXmlLoaded);
        this.noNetwork = this.prefs.get("noNetwork", this.noNetwork);
        this.showAds = this.prefs.get("showAds", this.showAds);
        this.bannerTesting = this.prefs.get("cfgBannerTesting", this.bannerTesting);
        this.apid = this.prefs.getString("apid", this.apid);
        this.rseq = this.prefs.get("rseq", this.rseq);
        this.maxUiDelay = this.prefs.get("maxUiDelay", this.maxUiDelay);
        this.fbClickZone = this.prefs.get("fbClickZone", this.fbClickZone);
        this.infoCardDisplay = this.prefs.get("infoCardDisplay", this.infoCardDisplay);
        this.searchThrottle = this.prefs.get("searchThrottle", this.searchThrottle);
        this.communicationRetryCount = this.prefs.get("communicationRetryCount", this.communicationRetryCount);

        this.appName = this.prefs.getString("appName", this.appName);
        this.statBundleSize = this.prefs.get("statBundleSize", this.statBundleSize);

        // The pointer is read before the server config check, so it is already loaded when
        // resetServerAddresses may run.
        this.serverAddressPointer = this.prefs.get("serverAdressePointer", this.serverAddressPointer);
        // Only when getServerConfig returns null are the addresses reset, with false as the
        // argument; a non-null config is left as stored.
        if (this.getServerConfig() == null) {
            resetServerAddresses(false);
        }
        this.pendingCommFailed = this.prefs.get("pendingCommFailedNew", this.pendingCommFailed);
        this.prefs.get("firstTimeDeclinedForeignNumber", true);
        this.prefs.get("firstTimeHiddenNmber", true);
        this.showOptInDialog = this.prefs.get("showOptInDialog", false);
        // Falls back to 4, with the current tooltip count starting at 0.
        this.tooltipCounter = this.prefs.get("tooltipCounter", 4);
        this.currentTooltipCount = this.prefs.get("currentTooltipCount", 0);

        this.postLoading = this.prefs.get("cfgPostLoading", this.postLoading);
        DebugLog.log(logTag, "Stored appName = " + appName);

        // A null string (key absent) and malformed JSON both end in a new, empty FollowUpLists.
        String s = this.prefs.getString("FollowUpLists", null);
        DebugLog.log(logTag, "followup json = " + s);
        try {
            if (s == null) {
                new FollowUpConfig.FollowUpLists();
            } else {
                FollowUpConfig.FollowUpLists.parse(new JSONObject(s));
                guardIndexB = (guardIndexA + 19) % 128;
            }
        } catch (Exception e) {
            new FollowUpConfig.FollowUpLists();
        }

        String string = this.prefs.getString("CardLists", null);
        DebugLog.log(logTag, "card json = " + string);
        try {
            // With no stored value, or when parsing throws, cardLists becomes a freshly
            // constructed CardListItem.
            if (string == null) {
                this.cardLists = new com.calldorado.android.ui.CardList.CardListItem();
            } else {
                this.cardLists = com.calldorado.android.ui.CardList.CardListItem.fromJson(new JSONObject(string));
            }
        } catch (Exception e) {
            this.cardLists = new com.calldorado.android.ui.CardList.CardListItem();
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
        this.prefs.get("isOptinReady", false);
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
        this.permissionCheckRunning = this.prefs.get("isPermissionCheckRunning", this.permissionCheckRunning);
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

        this.isTenjinEnabled = this.prefs.get("isTenjinEnabled", false);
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

        this.shouldUseNewAftercallLayout = this.prefs.get("shouldUseNewAftercallLayout", this.shouldUseNewAftercallLayout);
        // The key "isSupportEmailPubliserEnabled" is spelled that way and must be matched exactly.
        this.supportEmailPublisherEnabled = this.prefs.get("isSupportEmailPubliserEnabled", this.supportEmailPublisherEnabled);
        this.supportEmailServerEnabled = this.prefs.get("isSupportEmailServerEnabled", this.supportEmailServerEnabled);
        this.supportEmailAddress = this.prefs.getString("supportEmailAddress", this.supportEmailAddress);

        // Interval settings keep their current values when their keys are absent.
        this.statSendingInterval = this.prefs.get("statSendingInterval", this.statSendingInterval);
        this.workManagerInterval = this.prefs.get("workManagerInterval", this.workManagerInterval);
        this.alarmManagerInterval = this.prefs.get("alarmManagerInterval", this.alarmManagerInterval);

        this.p3WifiEnabled = this.prefs.get("isP3WifiEnabled", this.p3WifiEnabled);
        this.deleteMyDataVisible = this.prefs.get("deleteMyDataVisible", this.deleteMyDataVisible);

        // Empty string is the fallback, so TextUtils.isEmpty below covers both an absent key and a
        // stored empty value.
        String temphostAppDataConfig = this.prefs.getString("HostAppDataConfig", "");
        DebugLog.log(logTag, "hostAppDataConfig = " + temphostAppDataConfig);
        try {
            if (!TextUtils.isEmpty(temphostAppDataConfig)) {
                // Only a non-empty string is parsed; a parse failure drops into the catch and
                // yields a default instance.
                this.hostAppDataConfig = HostAppDataConfig.fromJson(new JSONObject(temphostAppDataConfig));
            } else {
                this.hostAppDataConfig = new HostAppDataConfig();
                guardIndexA = (guardIndexB + 23) % 128;
            }
        } catch (Exception e) {
            this.hostAppDataConfig = new HostAppDataConfig();
        }
        // Same pattern as above, but a missing or unparseable value leaves tempHostAppDataConfig
        // null instead of a default object.
        String temptempHostAppDataConfig = this.prefs.getString("TempHostAppDataList", "");
        DebugLog.log(logTag, "tempHostAppDataConfig = " + temptempHostAppDataConfig);
        try {
            if (!TextUtils.isEmpty(temptempHostAppDataConfig)) {
                this.tempHostAppDataConfig = HostAppDataConfig.fromJson(new JSONObject(temptempHostAppDataConfig));
            } else {
                this.tempHostAppDataConfig = null;
            }
        } catch (Exception e) {
            this.tempHostAppDataConfig = null;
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

}
