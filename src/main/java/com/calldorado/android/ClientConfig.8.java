/*
 * Holds a client's runtime settings as public fields with defaults, and exposes getters and
 * setters over some of them. Each setter updates the in-memory field, then passes the same value
 * to savePreference under a string key. That key often differs from the field name, so the key,
 * not the field, links a setter to its stored entry. getChangeList builds a ChangeList on first
 * use from the JSON kept in adConfig, under changeListLock. applyOptions turns a
 * semicolon-separated option string into savePreference calls without touching any field. Every
 * accessor also advances the static counters guardIndexA and guardIndexB, which all instances
 * share.
 */
package com.calldorado.android;

import app.broadcast.MigratingPreferences;
import com.calldorado.data.ChangeList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientConfig {
    /**
     * Static counter shared by every ClientConfig instance and thread. Accessors add a constant to
     * one counter and store the sum modulo 128 in the other, so both stay within 0..127 and their
     * parity chooses between branches.
     */
    public static int guardIndexA;
    public static int guardIndexB;
    public boolean exitAfterInterstitial;
    public String weatherUnit;
    public String weatherLocation;
    public Date lastUpdateDate;
    public String howToBlock;
    /**
     * Measured in seconds, not milliseconds: getIntervalMillis multiplies it by 1000 and treats 0
     * as unset.
     */
    public long debugAdTimeout;
    public String tenjinConditions;
    /**
     * Written only by setTenjinEnabled, which saves it under the key "isTenjinEnabled".
     */
    public boolean isSubscribed;
    public String storeId;
    /**
     * Written by setTooltipCounter, which saves it under the key "tooltipCounter".
     */
    public int sampleRate;
    public boolean hasShare;
    public String externalAdUnitId;
    public String distributionPartnerId;
    public int initState = 0;
    public boolean debugMode2 = false;
    public final Object lock = new Object();
    public int retryCount = 0;
    public int maxUiDelay = 1000;
    /**
     * Written by setTargetingPriority, which saves it under the key "targetingPriotrity", spelled
     * exactly as in that call.
     */
    public String factsCache = "";
    public boolean askedPermission = false;
    public boolean analyticsEnabled4 = false;
    public boolean statsEnabled = true;
    public String reportUrl = "https://stats.vendor.example/r/Report.ashx";
    public String reOptinDialogConditions = "";
    public String reActivateDialogConditions = "";
    public String billingKey = null;
    public String customIconJson = null;
    public int cfgWindowLocation = 1;
    public boolean adFreeMode = false;
    public boolean backFromAppSettings = false;
    public boolean cfgUserOptOut = true;
    public int fetchFailures = 0;
    public int cfgCtx = 10000;
    public int cfgCt = 34000;
    public int cfgRt = 11000;
    public int cfgPt = -1;
    public int cfgTt = 4000;
    public boolean callLogEnabled = false;
    public String apid = null;
    public int cfgSleepCount = 0;
    public long clientTimeout = 0L;
    public long lastRun = 0L;
    public int cfgRetryTime = 0;
    public int cfgRetryCount = 2;
    public int abTestGroup = 1;
    public int previousVersion = 0;
    /**
     * Monitor held by getChangeList while it checks and fills changeList, so two first callers
     * don't both parse the stored JSON.
     */
    public Object changeListLock = new Object();
    /**
     * Null means either not loaded yet or nothing valid is stored. getChangeList tries the load
     * again on every call while this stays null.
     */
    public ChangeList changeList = null;
    public boolean bypassActionRec = false;
    public boolean killStaging = false;
    /**
     * Written by setCallTime under the key "calltime". It stays Integer.MAX_VALUE until that
     * setter runs.
     */
    public int cacheTtl = Integer.MAX_VALUE;
    public boolean blockBackEnabled = false;
    public String acceptedConditions = "";
    public String externalAdUnitId2 = "";
    public String deviceId = null;
    public String p3Conditions = "";
    public float ratio = -1.0F;
    public boolean hasFreePlayMinutes = true;
    public String adOverlayConfig = null;
    public boolean updatePending = false;
    public boolean updateShown = false;
    public boolean guideListAlreadyCreated = false;
    public boolean favoriteTimeout = false;
    public boolean interstitialInApp = true;
    public boolean appVersionSent = false;
    public boolean featureActive = false;
    public String countryCode = "";
    public long lastActionTime = 0L;
    public boolean callerIdEnabled2 = false;
    public boolean callRecordingEnabled = true;
    public boolean notificationsEnabled = true;
    public boolean firstRunFlag = true;
    public boolean brandingEnabled = false;
    public int batchSize = 1000;
    public boolean advertisingOn = false;
    /**
     * Written by setResetUpdateOptin, whose key "resetUpdateOptin" shares nothing with this field
     * name.
     */
    public boolean isRedialEnabled = false;
    public boolean analyticsEnabled2 = false;
    public boolean autoAnswer = false;
    /**
     * Written by setUmlautAppUsage under the key "umlautAppUsage".
     */
    public boolean analyticsEnabled3 = false;
    /**
     * Written by setUmlautTraceRoute under the key "umlautTraceRoute".
     */
    public boolean callLogFlag = false;
    public boolean syncPending = false;
    public boolean syncCompleted = false;
    public int cacheSize = 0;
    public long lastSyncTime = 0L;
    /**
     * getChangeList reads the "changeList" string from this, so it must be assigned before the
     * first getChangeList call.
     */
    public MigratingPreferences adConfig;

    /**
     * Both branches assign the field and save it under "bypassActionRec"; the counter parity only
     * decides which branch runs.
     */
    public final void setBypassActionRec(boolean bypassActionRec) {
        int i = guardIndexA + 51;
        guardIndexB = i % 128;
        if (i % 2 != 0) {
            this.bypassActionRec = bypassActionRec;
            savePreference("bypassActionRec", Boolean.valueOf(bypassActionRec));
        } else {
            this.bypassActionRec = bypassActionRec;
            savePreference("bypassActionRec", Boolean.valueOf(bypassActionRec));
            ((ClientConfig) null).superHashCode();
        }
        int i1 = guardIndexB + 15;
        guardIndexA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Until this is called, cfgUserOptOut keeps its default of true.
     */
    public final void setUserOptOut(boolean z) {
        int i = guardIndexA + 5;
        guardIndexB = i % 128;
        int i1 = i % 2;
        this.cfgUserOptOut = z;
        savePreference("cfgUserOptOut", Boolean.valueOf(z));
        int i2 = guardIndexA + 97;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns featureActive, which no method in this class writes, so it stays at its default of
     * false unless set directly.
     */
    public final boolean isFeatureActive() {
        int i = guardIndexB + 119;
        guardIndexA = i % 128;
        int i1 = i % 2;
        boolean z = this.featureActive;
        int i2 = guardIndexA + 51;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            ((ClientConfig) null).superHashCode();
        }
        return z;
    }

    /**
     * Returns null until externalAdUnitId is assigned, because the field has no default.
     * externalAdUnitId2 is a separate field that defaults to "".
     */
    public final String getExternalAdUnitId() {
        int i = guardIndexA + 117;
        guardIndexB = i % 128;
        int i1 = i % 2;
        String str = this.externalAdUnitId;
        int i2 = guardIndexA + 5;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public final ChangeList getChangeList() {
        // The null check and the load happen under the same lock, so only one thread parses the
        // stored JSON.
        synchronized (this.changeListLock) {
            if (this.changeList == null) {
                try {
                    // A missing key yields the "" default, which the next check treats like an
                    // empty stored value, leaving changeList null.
                    String string = this.adConfig.getString("changeList", "");
                    if (string != null && !string.isEmpty()) {
                        // Only a non-empty string is parsed. The result is cached, so later calls
                        // skip the preference read.
                        this.changeList = ChangeList.fromJson(new JSONObject(string));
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
        int i = guardIndexB + 67;
        guardIndexA = i % 128;
        int i1 = i % 2;
        String str = this.storeId;
        int i2 = guardIndexA + 87;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Sets the field first, then saves the value under "previousVersion" as an Integer.
     */
    public final void setPreviousVersion(int i) {
        int i1 = guardIndexB + 111;
        guardIndexA = i1 % 128;
        int i2 = i1 % 2;
        this.previousVersion = i;
        savePreference("previousVersion", Integer.valueOf(i));
        int i3 = guardIndexB + 21;
        guardIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * The key "advertisingON" differs in case from the field advertisingOn, so lookups must use
     * this exact spelling.
     */
    public final void setAdvertisingOn(boolean z) {
        int i = guardIndexA + 103;
        guardIndexB = i % 128;
        int i1 = i % 2;
        this.advertisingOn = z;
        savePreference("advertisingON", Boolean.valueOf(z));
        int i2 = guardIndexB + 51;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    public final long getLastActionTime() {
        int i = guardIndexB + 93;
        guardIndexA = i % 128;
        int i1 = i % 2;
        long j = this.lastActionTime;
        int i2 = guardIndexA + 87;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
        return j;
    }

    /**
     * Returns cfgRetryTime, which defaults to 0. setRetryCount writes cfgRetryCount, a different
     * field, so it doesn't change this value.
     */
    public final int getRetryTime() {
        int i = guardIndexA + 39;
        guardIndexB = i % 128;
        int retryTime;
        if (i % 2 != 0) {
            retryTime = this.cfgRetryTime;
        } else {
            retryTime = this.cfgRetryTime;
            int i1 = 78 / 0;
        }
        return retryTime;
    }

    /**
     * Takes no argument, and the preference is always saved as TRUE.
     */
    public final void setGuideListAlreadyCreated() {
        int i = guardIndexA + 101;
        guardIndexB = i % 128;
        this.guideListAlreadyCreated = i % 2 != 0;
        savePreference("guideListAlreadyCreated", Boolean.TRUE);
    }

    /**
     * One-way flag: it always sets true, and no method in this class clears it.
     */
    public final void setBackFromAppSettings() {
        int i = guardIndexB + 93;
        guardIndexA = i % 128;
        int i1 = i % 2;
        this.backFromAppSettings = true;
        savePreference("cfgBackFromAppSettings", Boolean.TRUE);
        int i2 = guardIndexA + 43;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The value is saved boxed as a Long under "clientTimeout".
     */
    public final void setClientTimeout(long j) {
        int i = guardIndexA + 105;
        guardIndexB = i % 128;
        int i1 = i % 2;
        this.clientTimeout = j;
        savePreference("clientTimeout", Long.valueOf(j));
        int i2 = guardIndexA + 47;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Returns null until weatherUnit is assigned, because the field has no default and no setter
     * here writes it.
     */
    public final String getWeatherUnit() {
        int i = guardIndexA + 81;
        guardIndexB = i % 128;
        int i1 = i % 2;
        String str = this.weatherUnit;
        int i2 = guardIndexA + 79;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 59 / 0;
        }
        return str;
    }

    /**
     * Returns p3Conditions, whose default is "", not null.
     */
    public final String getP3Conditions() {
        int i = guardIndexB + 77;
        guardIndexA = i % 128;
        int i1 = i % 2;
        String str = this.p3Conditions;
        int i2 = guardIndexA + 45;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 65 / 0;
        }
        return str;
    }

    public final boolean isAppVersionSent() {
        int i = guardIndexB + 27;
        guardIndexA = i % 128;
        int i1 = i % 2;
        boolean z = this.appVersionSent;
        int i2 = guardIndexB + 1;
        guardIndexA = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Returns ratio as stored. Its default of -1.0F is what a caller sees before anything assigns
     * it.
     */
    public final float getRatio() {
        int i = guardIndexA + 59;
        guardIndexB = i % 128;
        float f;
        if (i % 2 == 0) {
            f = this.ratio;
            ((ClientConfig) null).superHashCode();
        } else {
            f = this.ratio;
        }
        int i1 = guardIndexB + 15;
        guardIndexA = i1 % 128;
        if (i1 % 2 == 0) {
            return f;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return f;
    }

    /**
     * Turns the seconds stored in debugAdTimeout into milliseconds for callers, and falls back to
     * a fixed interval when nothing is configured.
     */
    public final long getIntervalMillis() {
        int i = guardIndexB + 43;
        guardIndexA = i % 128;
        int i1 = i % 2;
        long timeout = this.debugAdTimeout;
        // 0 is debugAdTimeout's default, so an unset timeout yields 3,600,000 ms, which is one
        // hour.
        if (timeout == 0L) {
            int i3 = guardIndexB + 5;
            guardIndexA = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return 3600000L;
        }
        // Converts seconds to milliseconds, so 30 gives 30,000. A negative value comes back
        // negative, and values above about 9.2e15 overflow the long.
        return this.debugAdTimeout * 1000L;
    }

    /**
     * The key "hasshare" is all lowercase, unlike the field hasShare.
     */
    public final void setHasShare(boolean z) {
        int i = guardIndexA + 3;
        guardIndexB = i % 128;
        int i1 = i % 2;
        this.hasShare = z;
        savePreference("hasshare", Boolean.valueOf(z));
        int i2 = guardIndexA + 13;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns batchSize, which defaults to 1000. No setter in this class changes it.
     */
    public final int getBatchSize() {
        int i = guardIndexA + 15;
        guardIndexB = i % 128;
        int i1 = i % 2;
        int size = this.batchSize;
        int i3 = guardIndexA + 15;
        guardIndexB = i3 % 128;
        int i4 = i3 % 2;
        return size;
    }

    public final boolean isExitAfterInterstitial() {
        int i = guardIndexA + 73;
        guardIndexB = i % 128;
        int i1 = i % 2;
        boolean z = this.exitAfterInterstitial;
        int i2 = guardIndexB + 111;
        guardIndexA = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Returns reActivateDialogConditions, whose default is "".
     */
    public final String getReActivateDialogConditions() {
        int i = guardIndexA + 3;
        guardIndexB = i % 128;
        String str;
        if (i % 2 == 0) {
            str = this.reActivateDialogConditions;
            int i1 = 5 / 0;
        } else {
            str = this.reActivateDialogConditions;
        }
        int i3 = guardIndexB + 83;
        guardIndexA = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return str;
    }

    /**
     * Returns countryCode, whose default is "" rather than null.
     */
    public final String getCountryCode() {
        int i = guardIndexB + 111;
        guardIndexA = i % 128;
        int i1 = i % 2;
        String str = this.countryCode;
        int i2 = guardIndexA + 107;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Returns null until howToBlock is assigned, because the field has no default.
     */
    public final String getHowToBlock() {
        int i = guardIndexA + 15;
        guardIndexB = i % 128;
        int i1 = i % 2;
        String str = this.howToBlock;
        int i2 = guardIndexB + 105;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
        return str;
    }

    /**
     * Writes analyticsEnabled3, not a field named after the key.
     */
    public final void setUmlautAppUsage(boolean z) {
        int i = guardIndexB + 93;
        guardIndexA = i % 128;
        int i1 = i % 2;
        this.analyticsEnabled3 = z;
        savePreference("umlautAppUsage", Boolean.valueOf(z));
        int i2 = guardIndexA + 77;
        guardIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    /**
     * Unlike the other setters, this only changes the in-memory field and never calls
     * savePreference.
     */
    public final void setAutoAnswer(boolean z) {
        int i = guardIndexB + 43;
        guardIndexA = i % 128;
        int i1 = i % 2;
        this.autoAnswer = z;
        int i2 = guardIndexB + 33;
        guardIndexA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Stores the string exactly as given, null included, both in the field and through
     * savePreference.
     */
    public final void setWeatherLocation(String str) {
        int i = guardIndexB + 99;
        guardIndexA = i % 128;
        if (i % 2 != 0) {
            this.weatherLocation = str;
            savePreference("weatherLocation", str);
            int i1 = 19 / 0;
        } else {
            this.weatherLocation = str;
            savePreference("weatherLocation", str);
        }
    }

    /**
     * Writes sampleRate under the key "tooltipCounter".
     */
    public final void setTooltipCounter(int i) {
        int i1 = guardIndexB + 13;
        guardIndexA = i1 % 128;
        int i2 = i1 % 2;
        this.sampleRate = i;
        savePreference("tooltipCounter", Integer.valueOf(i));
        int i3 = guardIndexA + 41;
        guardIndexB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Writes factsCache under the key "targetingPriotrity".
     */
    public final void setTargetingPriority(String str) {
        int i = guardIndexA + 59;
        guardIndexB = i % 128;
        int i1 = i % 2;
        this.factsCache = str;
        savePreference("targetingPriotrity", str);
        int i2 = guardIndexA + 5;
        guardIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * cfgRetryCount defaults to 2. It is separate from both retryCount and cfgRetryTime.
     */
    public final void setRetryCount(int i) {
        int i1 = guardIndexB + 51;
        guardIndexA = i1 % 128;
        if (i1 % 2 == 0) {
            this.cfgRetryCount = i;
            savePreference("cfgRetryCount", Integer.valueOf(i));
        } else {
            this.cfgRetryCount = i;
            savePreference("cfgRetryCount", Integer.valueOf(i));
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Sets apid and saves it under "apid"; a null argument is passed on unchanged.
     */
    public final void setApid(String str) {
        int i = guardIndexB + 43;
        guardIndexA = i % 128;
        if (i % 2 == 0) {
            this.apid = str;
            savePreference("apid", str);
        } else {
            this.apid = str;
            savePreference("apid", str);
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i1 = guardIndexB + 67;
        guardIndexA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Writes cacheTtl under the key "calltime".
     */
    public final void setCallTime(int i) {
        int i1 = guardIndexA + 63;
        guardIndexB = i1 % 128;
        if (i1 % 2 == 0) {
            this.cacheTtl = i;
            savePreference("calltime", Integer.valueOf(i));
            int i2 = 70 / 0;
        } else {
            this.cacheTtl = i;
            savePreference("calltime", Integer.valueOf(i));
        }
        int i3 = guardIndexB + 1;
        guardIndexA = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void setFavoriteTimeout(boolean z) {
        int i = guardIndexB + 41;
        guardIndexA = i % 128;
        int i1 = i % 2;
        this.favoriteTimeout = z;
        savePreference("favoriteTimeout", Boolean.valueOf(z));
        int i2 = guardIndexA + 105;
        guardIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * maxUiDelay defaults to 1000 until this is called.
     */
    public final void setMaxUiDelay(int i) {
        int i1 = guardIndexB + 117;
        guardIndexA = i1 % 128;
        if (i1 % 2 == 0) {
            this.maxUiDelay = i;
            savePreference("maxUiDelay", Integer.valueOf(i));
        } else {
            this.maxUiDelay = i;
            savePreference("maxUiDelay", Integer.valueOf(i));
            int i2 = 43 / 0;
        }
        int i3 = guardIndexB + 59;
        guardIndexA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Parses "key=value" pairs separated by ";" and stores the known display options;
     * a value of "1" means enabled.
     */
    public final void applyOptions(String str) {
        int i = guardIndexA + 121;
        guardIndexB = i % 128;
        int i1 = i % 2;
        // Null or empty input saves nothing.
        if (str != null && !str.isEmpty()) {
            int i2 = guardIndexB + 89;
            guardIndexA = i2 % 128;
            String[] entries;
            int length;
            int index;
            if (i2 % 2 != 0) {
                // split drops trailing empty strings, so "a=1;" yields one entry, not two.
                entries = str.split(";");
                length = entries.length;
                index = 1;
            } else {
                entries = str.split(";");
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
                    boolean z = split[1].equals("1");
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
                            int i5 = guardIndexA + 19;
                            guardIndexB = i5 % 128;
                            int i6 = i5 % 2;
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
                                savePreference("showNoResult", Boolean.valueOf(z));
                            }
                        } else {
                            savePreference("showActionBar", Boolean.valueOf(z));
                        }
                    } else {
                        savePreference("showHeaderView", Boolean.valueOf(z));
                        int i5 = guardIndexB + 15;
                        guardIndexA = i5 % 128;
                        int i6 = i5 % 2;
                    }
                }
            }
        }
    }

    /**
     * Saves the flag first, then calls setKillStagingRequested(true) whatever z is, so clearing
     * killStaging also records a request.
     */
    public final void setKillStaging(boolean z) {
        int i = guardIndexA + 121;
        guardIndexB = i % 128;
        int i1 = i % 2;
        this.killStaging = z;
        savePreference("killStaging", Boolean.valueOf(z));
        setKillStagingRequested(true);
        int i2 = guardIndexB + 119;
        guardIndexA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * interstitialInApp defaults to true until this is called.
     */
    public final void setInterstitialInApp(boolean z) {
        int i = guardIndexB + 117;
        guardIndexA = i % 128;
        int i1 = i % 2;
        this.interstitialInApp = z;
        savePreference("interstitialInApp", Boolean.valueOf(z));
        int i2 = guardIndexA + 97;
        guardIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 77 / 0;
    }

    /**
     * Both branches set brandingEnabled and save it under "brandingEnabled".
     */
    public final void setBrandingEnabled(boolean z) {
        int i = guardIndexB + 1;
        guardIndexA = i % 128;
        if (i % 2 != 0) {
            this.brandingEnabled = z;
            savePreference("brandingEnabled", Boolean.valueOf(z));
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            this.brandingEnabled = z;
            savePreference("brandingEnabled", Boolean.valueOf(z));
        }
        int i1 = guardIndexB + 61;
        guardIndexA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Writes isRedialEnabled under the key "resetUpdateOptin".
     */
    public final void setResetUpdateOptin(boolean z) {
        int i = guardIndexB + 21;
        guardIndexA = i % 128;
        if (i % 2 != 0) {
            this.isRedialEnabled = z;
            savePreference("resetUpdateOptin", Boolean.valueOf(z));
            int i1 = 82 / 0;
        } else {
            this.isRedialEnabled = z;
            savePreference("resetUpdateOptin", Boolean.valueOf(z));
        }
    }

    /**
     * Writes callLogFlag under the key "umlautTraceRoute".
     */
    public final void setUmlautTraceRoute(boolean z) {
        int i = guardIndexA + 27;
        guardIndexB = i % 128;
        int i1 = i % 2;
        this.callLogFlag = z;
        savePreference("umlautTraceRoute", Boolean.valueOf(z));
        int i2 = guardIndexB + 51;
        guardIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            ((ClientConfig) null).superHashCode();
        }
    }

    /**
     * Writes isSubscribed under the key "isTenjinEnabled". The field name does not match what the
     * key refers to.
     */
    public final void setTenjinEnabled(boolean z) {
        int i = guardIndexB + 117;
        guardIndexA = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            this.isSubscribed = z;
            savePreference("isTenjinEnabled", Boolean.valueOf(z));
        } else {
            this.isSubscribed = z;
            savePreference("isTenjinEnabled", Boolean.valueOf(z));
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = guardIndexA + 37;
        guardIndexB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 31 / 0;
    }
}
