/*
 * Keeps the library's client configuration in memory and mirrors changes into the preferences
 * store: most setters assign a field and then pass the same value, under a fixed key, to
 * savePreference. Object-valued settings (server config, billing info, package info, change list)
 * each sit behind their own lock and are stored as serialized text, or as an empty string when
 * cleared. putConfig writes one typed value through a preferences editor, and applyConfigBundle
 * copies a whole Bundle into storage and then reloads. Many methods also advance the static
 * flowSeed and flowState counters, which every instance shares.
 */
package com.calldorado.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.broadcast.MigratingPreferences;
import com.calldorado.data.BillingInfo;
import com.calldorado.data.ChangeList;
import com.calldorado.data.ClidStore;
import com.calldorado.data.ReportConfig;
import com.calldorado.data.Setting;
import com.calldorado.util.AnalyticsUtil;

/**
 * Holds the client configuration of the library. The setters keep each value in a field
 * and persist it to the preferences.
 */
public class ClientConfig {
    /**
     * Used as the tag for every DebugLog call in this class.
     */
    public static final String logTag = ClientConfig.class.getSimpleName();

    // Control-flow counters of the obfuscated code; some of the branches they drive throw on purpose.
    public static int flowSeed;
    public static int flowState;

    public int frequencyRange = 0;

    /**
     * Guards serverConfig in setServerConfig, while the separate lock below guards billingInfo, so
     * those two setters never block each other.
     */
    public final Object stateLock = new Object();
    public final Object lock = new Object();

    public int retryCount = 0;

    public String reportUrl = "https://stats.analytics.example/r/Report.ashx";

    public int cfgWindowLocation = 1;
    public boolean bannerTesting = true;

    public ReportConfig serverConfig = null;

    public BillingInfo billingInfo = null;

    public Object packageInfoLock = new Object();
    /**
     * Read and written under packageInfoLock in setPackageInfo.
     */
    public ClidStore packageInfo = null;

    public boolean exitAfterInterstitial = false;

    public Object changeListLock = new Object();
    /**
     * Read and written under changeListLock in setChangeList.
     */
    public ChangeList changeList = null;

    public String useLanguage;

    public final Object settingLock = new Object();
    public Setting currentSetting = null;

    public final Object contactSettingsLock = new Object();
    public Setting contactSettings = null;

    public boolean killStaging = false;

    /**
     * Must be assigned before incrementAdShownCounter runs, since that method reads it directly;
     * applyConfigBundle does nothing while it is null, and putConfig's catch absorbs the failure,
     * so the write is silently skipped.
     */
    public MigratingPreferences preferences;

    public String deviceId = null;

    public String tenjinConditions = "";

    /**
     * Starts at -1.0F and changes only through setScoreThreshold, which keeps it in memory without
     * persisting it.
     */
    public float scoreThreshold = -1.0F;

    public boolean optInHasBeenShown = false;

    public int favouriteCount = 0;

    public int totalInterstitialsShown = 0;

    public boolean isSubscribed;

    public int sampleRate;

    public int errorCount = 0;

    public long debugAdTimeout;

    public long lastSuccessTime = 0;
    public long lastMauTs = 0;
    public long lastMiauTs = 0;

    public String logLevelString = "";

    public boolean debugMode = false;
    public boolean badgeEnable = true;

    public boolean vaultPing = false;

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
            SharedPreferences.Editor tempSharedPref = preferences.edit();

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
     * Reports the killStaging field; nothing in this class assigns it, so it stays false unless
     * set elsewhere.
     */
    public final boolean isPendingFlag() {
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
        if (preferences != null) {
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
                        DebugLog.f(logTag, "Key or bundle obj null");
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
        int adCounter = preferences.getInt("adShownCounter", 0);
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

    /**
     * Stays null until initLookupBytes is called.
     */
    public static byte[] lookupBytes;
 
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
}
