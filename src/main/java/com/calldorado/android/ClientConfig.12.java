/*
 * Holds client settings as public fields with starting values, and pairs many of them with setters
 * that assign the field and then pass the same value, boxed, to savePreference or putConfig under
 * a string key. Getters only return the in-memory field and never read storage back. A field
 * agrees with what was stored only when it was written through its setter, since assigning a
 * public field directly skips persistence. Every method also steps the shared static counters
 * guardIndexA and guardIndexB, so all instances change the same pair.
 */
package com.calldorado.android;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.android.ui.CardList;
import com.calldorado.data.ConfigSnapshot;
import java.util.Date;

public class ClientConfig {
  // Counters stepped on every call; the branches they select on some parities deliberately raise runtime exceptions.
  public static int guardIndexA;
  /**
   * Each method reads one counter, adds an odd constant and stores the sum modulo 128 in the other
   * counter. For example, guardIndexA at 100 plus 33 gives 133, so guardIndexB becomes 5. Values
   * written this way lie in 0 to 127 whenever the counter read was non-negative.
   */
  public static int guardIndexB;

  /**
   * Fields without an initializer start as null, 0 or false until a setter or direct assignment
   * changes them.
   */
  public CardList.Settings cardListSettings;
  public HostAppDataConfig hostAppConfig;
  public boolean segmentEnabled;
  public Date lastUpdateDate;
  /**
   * The three counters start at 0. setTotalAftercallCounter stores its value through putConfig,
   * while the timeout and interstitial-request counters go through savePreference.
   */
  public int totalAftercallCounter;
  public int totalInterstitialControllerRequestCounter;
  public int totalTimeouts;
  public boolean manualSearch;
  public String adOverlayConfig;
  /**
   * Starts null, so getOwnedItems returns null until something assigns this field.
   */
  public String ownedItems;
  public String activeSubs;
  public int sampleRate;
  public int tooltipCount;
  public boolean contactImagePossible;
  public boolean containsShare;
  public String logLevelString = "";
  public int storedCount = 0;
  /**
   * Despite the name this is an int. It starts at 1000 and is persisted as an Integer by
   * setBlockTimeString.
   */
  public int blockTimeString = 1000;
  public boolean debugMode = false;
  public String adidString = null;
  public int sstId = 0;
  public final Object stateLock = new Object();
  public final Object lock = new Object();
  public int pendingCommFailedCount = 0;
  public int batchSize = 30;
  public int maxUiDelay = 1000;
  public int fbClickZone = 0;
  public int maxSearchesPerMinute = 4;
  public String factsCache = "";
  public int communicationRetryCount = 5;
  public boolean trackingEnabled = false;
  public boolean statsEnabled = true;
  public String reportUrl = "https://stats.example/r/Report.ashx";
  public boolean newXmlLoaded = false;
  public String reOptinDialogConditions = "";
  public String reOptinNotificationConditions = "";
  public String reActivateDialogConditions = "";
  public String reActivateNotificationConditions = "";
  /**
   * Starts at the largest long, so it stays later than any real epoch-millisecond timestamp until
   * setReOptinActivationDate stores a value.
   */
  public long reOptinActivationDate = Long.MAX_VALUE;
  public boolean reOptinEnabled = false;
  public String customIconJson = null;
  public ConfigSnapshot configSnapshot = null;
  public final Object dataLock = new Object();
  public boolean cfgSrvHandshakeEx = false;
  public boolean firstTimeWic = true;
  public boolean analyticsEnabled = true;
  public boolean allowDuplicates = false;
  public boolean firstTimeOverlayDialog = true;
  public boolean cfgIsOptInAccepted = true;
  public boolean callerIdEnabled = true;
  public boolean debugLogging = false;
  public String cfgGuid = "0";
  public boolean cfgPostLoading = true;
  public boolean demoMode = false;
  public boolean delayedResponseMode = false;
  public String p3Conditions = "";
  public String wicType = "";
  public long apiReferrerTimestamp = 0L;
  public long sessionStart = 0L;
  public int sendStatsLimit = 150;
  public boolean preventAcIfBlocked = false;
  /**
   * Starts at -1. setPollIntervalSeconds changes it in memory only, so a new instance starts again
   * from -1.
   */
  public int pollIntervalSeconds = -1;
  /**
   * Starts at 2000. setInterstitialMinimumDelay assigns it without persisting, so the default
   * returns with each new instance.
   */
  public long interstitialMinimumDelay = 2000L;
  public boolean extraFeatureEnabled = false;
  public long startTiming = 0L;
  public String neverAskAgainTemp = "";
  public long endTiming = 0L;
  public long optinTiming = 0L;
  public int fanNumber = 0;
  public long latestDauReportedTimestamp = 0L;
  public String showConsent = "";
  public boolean serverForceDefaultUi = false;
  public String aftercallNotificationsList = "";
  public boolean firstTimeCall = true;
  public String updateOptinDays = "";
  public boolean debugHaltStats = false;
  public boolean umlautConnectivityTest = false;
  public long newsTimestamp = 0L;
  public String newsSettings = "";
  public boolean badgeEnable = true;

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
    this.reOptinEnabled = enabled;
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
   * Returns the field as is, 0 until something assigns sessionStart.
   */
  public final long getSessionStart() {
    int step = guardIndexB + 43;
    guardIndexA = step % 128;
    long value = sessionStart;
    int next = guardIndexA + 107;
    guardIndexB = next % 128;
    return value;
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
   * No field holds this flag; the value only goes to savePreference under key "isOptinReady". No
   * getter in this class can return it, so it must be read back from storage.
   */
  public final void setOptinReady(boolean ready) {
    int step = guardIndexB + 51;
    guardIndexA = step % 128;
    boolean odd = step % 2 != 0;
    savePreference("isOptinReady", Boolean.valueOf(ready));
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
   * first. With guardIndexB at 10, guardIndexA ends as 29, not 63.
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
}
