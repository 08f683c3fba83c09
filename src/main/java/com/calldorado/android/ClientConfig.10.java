/*
 * Holds the SDK's client settings as public fields and copies most changes into persistent
 * preferences. Each setter assigns its field and then calls savePreference under a fixed key, so
 * one call changes both the in-memory value and the stored value; a few setters change only one
 * side. Almost every accessor also moves the static counters flowSeed and flowStep: it adds an odd
 * constant to one counter and stores the result modulo 128 in the other, and the parity of that
 * sum picks a branch. The counters are static, so every instance and every caller shares and
 * advances the same pair. Only setSearch takes a lock, searchLock, around its field and preference
 * writes.
 */
package com.calldorado.android;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.data.ConfigSnapshot;
import com.calldorado.data.Search;
import java.util.Date;

public class ClientConfig {
    // Counters that pick the branch taken in the accessors below; some branches deliberately fault.
    public static int flowSeed;
    /**
     * Log tag that setSearch passes to DebugLog.
     */
    public static final String TAG;
    /**
     * Partner of flowSeed. Each step reads one counter, adds a constant and stores the sum modulo
     * 128 in the other. If both counters start non-negative they stay in 0 to 127, and the largest
     * sum, 127 plus 125, is far from int overflow.
     */
    public static int flowStep;
    /**
     * Set by setCardList, which also saves this item's JSON text under the key CardLists.
     */
    public com.calldorado.android.ui.CardList.CardListItem cardList;
    public HostAppDataConfig hostAppDataConfig;
    /**
     * Replaced by setSearch while it holds searchLock. It may be null, and then an empty string is
     * what gets persisted.
     */
    public Search search;
    public boolean killSwitch;
    public Date lastUpdateDate;
    public boolean active;
    public boolean ready;
    public boolean eeaTermsAccepted;
    public String carouselItems;
    public int loadType;
    public int currentTooltipCount;
    public boolean debugConfig;
    public String externalAdUnitId;
    public String countryName = "";
    public int attemptCount = 0;
    public boolean analyticsEnabled = true;
    public boolean allowDuplicates = false;
    public String deviceId = null;
    public final Object stateLock = new Object();
    public int permissionChecks = 0;
    public int notificationIndex = 0;
    public int maxUiDelay = 1000;
    public int adSlots = 4;
    public String userInterfaceLanguage = "";
    public int communicationRetryCount = 5;
    public boolean openExternalBrowser = false;
    public boolean inline = false;
    public String accountId = "";
    public String logLevelString = "";
    public String shortLinksIncoming = "";
    public String shortLinksOutgoing = "";
    public String reActivateNotificationConditions = "";
    public String adidString = null;
    public String referrerServerId = null;
    public ConfigSnapshot configSnapshot = null;
    public final Object sessionLock = new Object();
    public int cfgWindowLocation = 1;
    public int cardLimit = -1;
    public int tenjinServerCount = 0;
    public boolean backFromAppSettings = false;
    /**
     * Starts true. clearFirstTimeWic sets it to false and stores false under firstTimeWic, and
     * that method has no way to set it back to true.
     */
    public boolean firstTimeWic = true;
    public boolean firstTimeOverlayDialog = true;
    public boolean calldoradoConversionReportManual = false;
    public boolean appInForeground = false;
    public boolean callInTracked = false;
    public boolean triggerWhenIdleEnabled = true;
    public boolean firstDispatch = true;
    public boolean forceWICOnSearch = false;
    public int serverAddressesPointer = 0;
    public boolean forceWICOnInCall = false;
    public Object cardLock = new Object();
    /**
     * Monitor held by setSearch. Holding it means the search field and its stored JSON copy are
     * replaced together for anyone else who locks on this object.
     */
    public Object searchLock = new Object();
    public int cfgRetryTime = 0;
    public boolean forceWICOnNotification = false;
    public String appName = "calldorado";
    public boolean tutelaEnabled = false;
    public boolean blockBackEnabled = false;
    public String acceptedConditions = "";
    public String tutelaConditions = "";
    public boolean calldoradoStartCalled = false;
    public int ringerVolume = 0;
    public String tenjinCampaignId = null;
    public boolean sdkIsInitialized = false;
    public long handler = 0L;
    public String userLogo = "";
    public boolean interstitialInApp = true;
    public int infoCardDisplay = 0;
    public long waterfallLastStartInMillis = 0L;
    public String aftercallNotificationsSetup = "";
    public int lockedScreenWicDelay = 1000;
    public String updateOptinTimestamps = "";
    /**
     * Defaults to 4. setMaxAdSlots changes it without calling savePreference, so a new value is
     * not written to preferences the way the neighbouring setters write theirs.
     */
    public int maxAdSlots = 4;

    public final void setUpdateOptinTimestamps(String s) {
        // The sum comes from flowStep and goes into flowSeed. For example, flowStep 10 gives 15,
        // so flowSeed becomes 15.
        int i = flowStep + 5;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            // Both branches assign the field and persist the same string before anything else
            // runs. Whichever branch is taken, the key updateOptinTimestamps gets the value passed
            // in.
            updateOptinTimestamps = s;
            savePreference("updateOptinTimestamps", s);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            updateOptinTimestamps = s;
            savePreference("updateOptinTimestamps", s);
        }
        // The second step feeds flowSeed back into flowStep. Tracing the example, flowSeed 15 plus
        // 123 is 138, and 138 % 128 leaves flowStep at 10 again.
        int i1 = flowSeed + 123;
        flowStep = i1 % 128;
        if ((i1 % 2 == 0 ? 69 : 28) != 69) {
            return;
        }
        try {
            int i2 = 19 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setTutelaEnabled(boolean tutelaEnabled) {
        // flowSeed 100 plus 43 gives 143, which reduces to 15 in flowStep. The i1 parity is
        // computed but does not decide anything in this method.
        int i = flowSeed + 43;
        flowStep = i % 128;
        int i1 = i % 2;
        // The field is written first, then the copy stored under tutelaEnabled. The boolean is
        // boxed with Boolean.valueOf before it is handed to savePreference.
        this.tutelaEnabled = tutelaEnabled;
        savePreference("tutelaEnabled", Boolean.valueOf(tutelaEnabled));
        int i2 = flowStep + 25;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 59 : 15) != 59) {
            return;
        }
        try {
            int i3 = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setCountryListForHistoryFact(String s) {
        int i = flowSeed + 109;
        flowStep = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3 = i1 == 0 ? 1 : 0;
        // This setter only persists, under the key countryListforHistoryFact with a lower-case f.
        // No field keeps the list, so anything that reads it must load that exact key.
        savePreference("countryListforHistoryFact", s);
        if (i3 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = flowSeed + 37;
        flowStep = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i2) != 1) {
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
        int i = flowSeed + 5;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 8 : 83) != 83) {
            // The stored key is isEEATermsAccepted, which differs from the field name. Both
            // branches write the field and the preference in the same order.
            this.eeaTermsAccepted = eeaTermsAccepted;
            savePreference("isEEATermsAccepted", Boolean.valueOf(eeaTermsAccepted));
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.eeaTermsAccepted = eeaTermsAccepted;
            savePreference("isEEATermsAccepted", Boolean.valueOf(eeaTermsAccepted));
        }
    }

    public final boolean isAppInForeground() {
        int i = flowSeed + 75;
        flowStep = i % 128;
        boolean result;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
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
        int i1 = flowSeed + 49;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    public final void setCarouselItems(String carouselItems) {
        // This step and the one below both read flowStep and write flowSeed, so the second write
        // replaces the first. For example, flowStep 0 first gives 123, then 1.
        int i = flowStep + 123;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.carouselItems = carouselItems;
        // The preference key is spelled carouselItens, exactly as written here. Any code that
        // reads it back must use the same spelling.
        savePreference("carouselItens", carouselItems);
        int i2 = flowStep + 1;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setInfoCardDisplay(int infoCardDisplay) {
        int i = flowStep + 123;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.infoCardDisplay = infoCardDisplay;
        // The int is boxed with Integer.valueOf and saved under infoCardDisplay right after the
        // field is set.
        savePreference("infoCardDisplay", Integer.valueOf(infoCardDisplay));
        int i2 = flowSeed + 71;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setAcceptedConditions(String acceptedConditions) {
        int i = flowSeed + 39;
        flowStep = i % 128;
        int i1 = i % 2;
        // The field and the preference acceptedConditions get the same reference. A null argument
        // is passed on to savePreference as is.
        this.acceptedConditions = acceptedConditions;
        savePreference("acceptedConditions", acceptedConditions);
        int i2 = flowStep + 9;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setReActivateNotificationConditions(String s) {
        int i = flowStep + 5;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 49 : 60) != 60) {
            // Both branches store to the field and to reActivateNotificationConditions in the same
            // order, so the branch choice has no effect on what is saved.
            reActivateNotificationConditions = s;
            savePreference("reActivateNotificationConditions", s);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            reActivateNotificationConditions = s;
            savePreference("reActivateNotificationConditions", s);
        }
    }

    public final void setHandler(long l) {
        int i = flowStep + 39;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) != 1) {
            // The long is kept in the field and saved as a boxed Long under handler. Both branches
            // write the same value.
            handler = l;
            savePreference("handler", Long.valueOf(l));
        } else {
            handler = l;
            savePreference("handler", Long.valueOf(l));
            try {
                int i3 = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = flowSeed + 93;
        flowStep = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setUserLogo(String s) {
        int i = flowStep + 31;
        flowSeed = i % 128;
        int i1 = i % 2;
        userLogo = s;
        // Saved under the lower-case key userlogo. getUserLogo returns this field, not the stored
        // copy.
        savePreference("userlogo", s);
        int i2 = flowSeed + 61;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setInline(boolean inline) {
        int i = flowStep + 107;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.inline = inline;
        // The key matches the field name inline. isInline reads back only the field.
        savePreference("inline", Boolean.valueOf(inline));
        int i2 = flowStep + 69;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void clearFirstTimeWic() {
        // There is one counter step here and no second one, unlike most setters.
        int i = flowStep + 43;
        flowSeed = i % 128;
        firstTimeWic = false;
        // Boolean.FALSE is the shared boxed constant, so nothing new is allocated.
        savePreference("firstTimeWic", Boolean.FALSE);
    }

    public final void setAccountId(String s) {
        int i = flowStep + 101;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            accountId = s;
            // The key is accountID with capital ID, which differs from the field name. Readers of
            // the stored value must use this spelling.
            savePreference("accountID", s);
        } else {
            accountId = s;
            savePreference("accountID", s);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowSeed + 121;
        flowStep = i1 % 128;
        if ((i1 % 2 == 0 ? 75 : 74) != 75) {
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
        int i = flowSeed + 59;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 30 : 11) != 30) {
            this.blockBackEnabled = blockBackEnabled;
            // The stored key is isBlockBackEnabled. Both branches assign and persist before
            // anything else runs.
            savePreference("isBlockBackEnabled", Boolean.valueOf(blockBackEnabled));
        } else {
            this.blockBackEnabled = blockBackEnabled;
            savePreference("isBlockBackEnabled", Boolean.valueOf(blockBackEnabled));
            try {
                int i1 = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowStep + 119;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    public final void setServerAddressesPointer(int serverAddressesPointer) {
        int i = flowSeed + 29;
        flowStep = i % 128;
        int i1 = i % 2;
        // The value is not checked against any bounds, so a negative or oversized pointer is
        // stored as given.
        this.serverAddressesPointer = serverAddressesPointer;
        // The key is spelled serverAdressesPointer, with one d. This spelling must stay the same
        // for previously stored values to be found.
        savePreference("serverAdressesPointer", Integer.valueOf(serverAddressesPointer));
        int i2 = flowStep + 111;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 77 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setExternalAdUnitId(String externalAdUnitId) {
        int i = flowSeed + 117;
        flowStep = i % 128;
        int i1 = i % 2;
        // The ad unit id string is saved unchanged under externalAdUnitId. Null is passed through.
        this.externalAdUnitId = externalAdUnitId;
        savePreference("externalAdUnitId", externalAdUnitId);
        int i2 = flowStep + 51;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 73 : 36) != 36) {
            try {
                int i3 = 63 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setSdkIsInitialized() {
        int i = flowSeed + 95;
        flowStep = i % 128;
        int i1 = i % 2;
        // This is one-way. The method takes no argument and always stores true under
        // sdkIsInitialized.
        sdkIsInitialized = true;
        savePreference("sdkIsInitialized", Boolean.TRUE);
        int i2 = flowSeed + 1;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setAftercallNotificationsSetup(String s) {
        int i = flowSeed + 113;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            // Both branches write the field and the aftercallNotificationsSetup preference
            // identically.
            aftercallNotificationsSetup = s;
            savePreference("aftercallNotificationsSetup", s);
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            aftercallNotificationsSetup = s;
            savePreference("aftercallNotificationsSetup", s);
        }
    }

    public final void setMaxAdSlots(int maxAdSlots) {
        int i = flowSeed + 89;
        flowStep = i % 128;
        int i1 = i % 2;
        // Only the in-memory field changes here, because this setter has no savePreference call.
        this.maxAdSlots = maxAdSlots;
        int i2 = flowSeed + 75;
        flowStep = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 85 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setWicBlockPressed() {
        int i = flowStep + 19;
        flowSeed = i % 128;
        int i1 = i % 2;
        // This setter only persists: it stores true under wicBlockPressed and no field records it.
        savePreference("wicBlockPressed", Boolean.TRUE);
        int i2 = flowStep + 49;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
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
        int i = flowStep + 103;
        flowSeed = i % 128;
        int i1 = i % 2;
        // The field is assigned before serialization, so it holds the item even when the saved
        // text is null.
        cardList = cardListItem;
        // s stays null for a null item, so CardLists is then saved as null. setSearch, by
        // contrast, saves an empty string.
        String s = null;
        // The 2 and 31 ternary is only a null test. A non-null item is converted with
        // CardListItem.toJson, and the string form of that result is what gets saved.
        if ((cardListItem == null ? 2 : 31) != 2) {
            s = com.calldorado.android.ui.CardList.CardListItem.toJson(cardListItem).toString();
        } else {
            int i2 = flowSeed + 85;
            flowStep = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The save happens on both paths, after the field has been set.
        savePreference("CardLists", s);
        int i2 = flowStep + 35;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setLoadType(int loadType) {
        int i = flowStep + 103;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) != 0) {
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
        int i3 = flowStep + 83;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setSearch(Search search, String s) {
        // The label s appears only in this log line and does not affect what gets stored. The log
        // runs before the lock is taken.
        DebugLog.e(TAG, "setSearch: from=" + s + ", searchFromWic=" + search);
        synchronized (searchLock) {
            // Setting the field and writing the preference inside one synchronized block keeps the
            // two in step for other code that holds searchLock.
            this.search = search;
            // A null search clears the stored copy by writing an empty string instead of removing
            // the key, so a reader must treat the empty string as no search.
            if (search != null) {
                DebugLog.e(TAG, "saving wic search");
                // The search is stored as the string form of Search.toJson under searchFromWic.
                savePreference("searchFromWic", String.valueOf(Search.toJson(search)));
            } else {
                savePreference("searchFromWic", "");
            }
        }
    }

    public final void setAppName(String s) {
        int i = flowSeed + 77;
        flowStep = i % 128;
        int i1 = i % 2;
        appName = s;
        // The key is appName. The field default shown above is replaced in memory and in the
        // store.
        savePreference("appName", s);
        int i2 = flowStep + 7;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setWaterfallLastStartInMillis(long waterfallLastStartInMillis) {
        int i = flowSeed + 49;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 27 : 1) != 1) {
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
        int i = flowSeed + 97;
        flowStep = i % 128;
        boolean result;
        if ((i % 2 == 0 ? 9 : 41) != 41) {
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
        int i1 = flowStep + 93;
        flowSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setKillSwitch(boolean z) {
        int i = flowSeed + 41;
        flowStep = i % 128;
        int i1 = i % 2;
        // The flag is written to the field and to killSwitch. This method does not read or act on
        // the flag.
        killSwitch = z;
        savePreference("killSwitch", Boolean.valueOf(z));
        int i2 = flowSeed + 101;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setRingerVolume(int i) {
        int i1 = flowSeed + 111;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        // The volume is not range-checked. Whatever int is passed in is stored under ringerVolume.
        ringerVolume = i;
        savePreference("ringerVolume", Integer.valueOf(i));
        int i3 = flowStep + 105;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i4 = 99 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setLockedScreenWicDelay(int i) {
        int i1 = flowStep + 91;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        // The delay is stored in the field and under lockedScreenWicDelay without validation. The
        // field default is 1000.
        lockedScreenWicDelay = i;
        savePreference("lockedScreenWicDelay", Integer.valueOf(i));
        int i3 = flowStep + 45;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 64 : 17) != 64) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setTutelaConditions(String s) {
        int i = flowSeed + 41;
        flowStep = i % 128;
        int i1 = i % 2;
        // The string is saved under tutelaConditions, which matches the field name.
        tutelaConditions = s;
        savePreference("tutelaConditions", s);
        int i2 = flowStep + 99;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 68 : 67) != 68) {
            return;
        }
        try {
            int i3 = 76 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setCalldoradoStartCalled() {
        int i = flowSeed + 69;
        flowStep = i % 128;
        int i1 = i % 2;
        // This is one-way. It sets the flag to true and saves true under
        // hasCalldoradoStartBeenCalled, a key that differs from the field name.
        calldoradoStartCalled = true;
        savePreference("hasCalldoradoStartBeenCalled", Boolean.TRUE);
        int i2 = flowSeed + 113;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setCurrentTooltipCount(int currentTooltipCount) {
        int i = flowStep + 95;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.currentTooltipCount = currentTooltipCount;
        // The count is replaced, not incremented. The caller must compute the new value and pass
        // it in.
        savePreference("currentTooltipCount", Integer.valueOf(currentTooltipCount));
        int i2 = flowStep + 25;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 92 : 95) != 95) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean isReady() {
        // Both steps read flowStep and write flowSeed, so the second overwrites the first. For
        // example, flowStep 10 first gives 29, then 131 % 128, leaving flowSeed at 3.
        int i = flowStep + 19;
        flowSeed = i % 128;
        int i1 = i % 2;
        // This is a plain read of ready. The counter steps around it do not change the result.
        boolean z = ready;
        int i2 = flowStep + 121;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    public final boolean isInterstitialInApp() {
        int i = flowStep + 5;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        boolean z;
        if ((i1 != 0 ? 1 : 0) != 0) {
            // The field is read first, so both branches return the same value.
            z = interstitialInApp;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            z = interstitialInApp;
        }
        int i3 = flowStep + 125;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return z;
        }
        try {
            ((ClientConfig) null).superHashCode();
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getUserLogo() {
        // There is only one counter step here: flowStep plus 27 goes into flowSeed. For example,
        // flowStep 1 gives 28.
        int i = flowStep + 27;
        flowSeed = i % 128;
        String s;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // This returns the in-memory field set by setUserLogo, not the userlogo preference.
            s = userLogo;
        } else {
            s = userLogo;
            try {
                ((ClientConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    public final void setCommunicationRetryCount(int communicationRetryCount) {
        int i = flowStep + 63;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 36 : 23) != 23) {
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
        int i = flowSeed + 113;
        flowStep = i % 128;
        int i1 = i % 2;
        // The field and the debugConfig key are updated together with the boxed boolean.
        this.debugConfig = debugConfig;
        savePreference("debugConfig", Boolean.valueOf(debugConfig));
        int i2 = flowSeed + 67;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    public final boolean isActive() {
        // For example, flowStep 0 sets flowSeed to 55, and the next step sets flowStep to 72.
        int i = flowStep + 55;
        flowSeed = i % 128;
        int i1 = i % 2;
        // This is a plain read of active, unaffected by the counter steps.
        boolean z = active;
        int i2 = flowSeed + 17;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    public final void setCfgRetryTime(int cfgRetryTime) {
        int i = flowSeed + 115;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 97 : 3) != 3) {
            // Both branches store the retry time to the field and to cfgRetryTime before anything
            // else.
            this.cfgRetryTime = cfgRetryTime;
            savePreference("cfgRetryTime", Integer.valueOf(cfgRetryTime));
            try {
                int i1 = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.cfgRetryTime = cfgRetryTime;
            savePreference("cfgRetryTime", Integer.valueOf(cfgRetryTime));
        }
        int i1 = flowSeed + 69;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
    }

    public final void setTenjinCampaignId(String tenjinCampaignId) {
        int i = flowSeed + 39;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // A null campaign id is accepted: it goes into the field and is passed on to
            // savePreference.
            this.tenjinCampaignId = tenjinCampaignId;
            savePreference("tenjinCampaignId", tenjinCampaignId);
        } else {
            this.tenjinCampaignId = tenjinCampaignId;
            savePreference("tenjinCampaignId", tenjinCampaignId);
            try {
                int i1 = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setDummyReturnCode(int i) {
        int i1 = flowSeed + 115;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        // This setter only persists: the int goes under dummyReturnCode and no field keeps it.
        savePreference("dummyReturnCode", Integer.valueOf(i));
        int i3 = flowStep + 71;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 90 : 56) != 56) {
            try {
                int i4 = 55 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
