/*
 * Wraps an app's SharedPreferences so callers read and write through one object, backed by an
 * encrypted SecurePreferences store when possible and by a plain store named calldorado_sec
 * otherwise. The constructor runs a one-time migration, gated by a hasMigratedEncryption flag in a
 * separate calldorado_migration file. That migration tries to open an existing encrypted file with
 * several candidate salts and rewrites its entries into a fresh store. The typed getters delegate
 * to the chosen store, and when a read throws they write the default back and return it. Static
 * helpers test for or delete a preferences XML file by path and decode embedded strings with
 * BlockCipher, while the two shared counters are updated by many of the calls.
 */
package app.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.calldorado.android.DebugLog;
import com.calldorado.util.AppUtils;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * Holds no lock around prefs. Only the two static file helpers are synchronized, on the class, so
 * prefsFileExists and deletePrefsFile never run at the same time as each other.
 */
public class MigratingPreferences {
    /**
     * Holds the key words that decryptString copies on each call. initStringKey fills it from the
     * static initializer before logTag or anything else is set.
     */
    public static int[] stringKey;
    // Counters that drive the opaque branches below
    public static int branchSeed = 1;
    public static final String logTag;
    /**
     * Set to (1 + 97) % 128 = 98 at class load. The first contains() call then sets branchSeed to
     * (98 + 75) % 128 = 45.
     */
    public static int branchState;
    /**
     * Every accessor reads through this store. The constructor sets it on each path that
     * completes: a migrated store, a new SecurePreferences, or the plain calldorado_sec file.
     */
    public SharedPreferences prefs;
    /**
     * True only when the constructor finished without an exception, so that prefs is a
     * SecurePreferences; false for the plain fallback.
     */
    public boolean encrypted;

    static {
        // Runs first in class setup so that decryptString has a key array to clone whenever an
        // instance is built.
        initStringKey();
        logTag = MigratingPreferences.class.getSimpleName();
        branchState = (branchSeed + 97) % 128;
        int parity = branchState % 2;
    }

    public MigratingPreferences(Context context) {
        try {
            // The migration flag lives in its own file, so clearing calldorado_sec during
            // migration leaves the flag untouched.
            SharedPreferences sharedPreferences = context.getSharedPreferences("calldorado_migration", Context.MODE_PRIVATE);
            // Migration is attempted only while the flag is false. migrateToSecure sets the flag
            // on a normal return, so this block runs once unless migrateToSecure throws first.
            if (!sharedPreferences.getBoolean("hasMigratedEncryption", false)) {
                DebugLog.info(logTag, "Trying to migrate secure preference");
                this.prefs = migrateToSecure(context, sharedPreferences);
                // A non-null result is kept whether or not sdkIsInitialized reads true; the two
                // messages only log which case occurred.
                if (this.prefs != null) {
                    if (this.prefs.getBoolean("sdkIsInitialized", false)) {
                        DebugLog.info(logTag, "Migration is successful, using migrated instance");
                    } else {
                        DebugLog.info(logTag, "Migration has failed, restarting cdo");
                    }
                } else {
                    DebugLog.info(logTag, "Migration, nothing to migrate, restarting cdo");
                }
            }
            // Reached when the flag was already set, when no old file existed, or when no salt
            // fit. Each of these gets a fresh store over calldorado_sec with the decoded password.
            if (this.prefs == null) {
                DebugLog.info(logTag, "Using secure preferences new instance");
                this.prefs = new SecurePreferences(context, decryptString(new int[]{1032104625, -590010836, 78742512, 1350856342, -43291177, 138684042, -1479947749, 1543750505, -1076200475, -1323466666, -549163270, -653820191}, 21).intern(), "calldorado_sec");
            }
            this.encrypted = true;
        } catch (Exception e) {
            DebugLog.info(logTag, "Using normal preferences");
            this.prefs = context.getSharedPreferences("calldorado_sec", Context.MODE_PRIVATE);
            this.encrypted = false;
            e.printStackTrace();
        }
    }

    public final boolean contains(String key) {
        branchSeed = (branchState + 75) % 128;
        int i = branchSeed % 2;
        boolean contains = this.prefs.contains(key);
        branchSeed = (branchState + 49) % 128;
        int parity = branchSeed % 2;
        return contains;
    }

    /**
     * Writes go through the editor of whichever store the constructor picked, so stored values are
     * encrypted only when encrypted is true.
     */
    public final SharedPreferences.Editor edit() {
        branchState = (branchSeed + 57) % 128;
        int i = branchState % 2;
        SharedPreferences.Editor edit = this.prefs.edit();
        branchState = (branchSeed + 101) % 128;
        int parity = branchState % 2;
        return edit;
    }

    public final float getFloat(String key) {
        branchSeed = (branchState + 79) % 128;
        int i = branchSeed % 2;
        try {
            if (i == 0) {
                return this.prefs.getFloat(key, 2.0f);
            }
            return this.prefs.getFloat(key, 0.0f);
        } catch (Exception e) {
            this.prefs.edit().putFloat(key, 0.0f).apply();
            e.printStackTrace();
            return 0.0f;
        }
    }

    public final String getString(String key, String defValue) {
        branchSeed = (branchState + 59) % 128;
        int i = branchSeed % 2;
        String string;
        try {
            if (i != 0) {
                return this.prefs.getString(key, defValue);
            }
            string = this.prefs.getString(key, defValue);
        } catch (Exception e) {
            this.prefs.edit().putString(key, defValue).apply();
            e.printStackTrace();
            return defValue;
        }
        // On even parity this always fails and the default is written back
        try {
            int length = ((Object[]) null).length;
            return string;
        } catch (Exception e) {
            this.prefs.edit().putString(key, defValue).apply();
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * Unlike the typed getters, getAll has no catch, so an exception from the store reaches the
     * caller.
     */
    public final Map<String, ?> getAll() {
        branchState = (branchSeed + 19) % 128;
        int i = branchState % 2;
        Map<String, ?> all = this.prefs.getAll();
        branchSeed = (branchState + 87) % 128;
        int parity = branchSeed % 2;
        return all;
    }

    /**
     * Builds the shared_prefs path from the files directory. For a files directory of
     * /data/user/0/com.example/files and the name calldorado_sec, it checks
     * /data/user/0/com.example/shared_prefs/calldorado_sec.xml. A null context, a null directory
     * or path, or any exception gives false.
     */
    public static synchronized boolean prefsFileExists(Context context, String name) {
        if (context != null) {
            branchState = (branchSeed + 85) % 128;
            int i = branchState % 2;
            try {
                if (i == 0) {
                    if (context.getFilesDir() == null) {
                        return false;
                    }
                } else {
                    File filesDir = context.getFilesDir();
                    int length = ((Object[]) null).length;
                    if (filesDir == null) {
                        return false;
                    }
                }
                if (context.getFilesDir().getPath() == null) {
                    return false;
                }
                String path = context.getFilesDir().getPath();
                if (path != null) {
                    String dir = path.replace("files", "shared_prefs") + "/";
                    return new File(dir + name + ".xml").exists();
                }
                branchState = (branchSeed + 73) % 128;
                int parity = branchState % 2;
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public final int getInt(String key, int defValue) {
        branchSeed = (branchState + 5) % 128;
        int i = branchSeed % 2;
        int value;
        try {
            value = this.prefs.getInt(key, defValue);
        } catch (Exception e) {
            this.prefs.edit().putInt(key, defValue).apply();
            e.printStackTrace();
            return defValue;
        }
        branchSeed = (branchState + 71) % 128;
        int parity = branchSeed % 2;
        return value;
    }

    /**
     * Acts only when the store is a SecurePreferences, so in the plain fallback nothing is wiped.
     * wipe is static and is called without this.prefs.
     */
    public final void wipeSecure() {
        if (this.prefs instanceof SecurePreferences) {
            branchState = (branchSeed + 27) % 128;
            int i = branchState % 2;
            SecurePreferences.wipe();
            if (i != 0) {
                int trap = 88 / 0;
            }
            branchState = (branchSeed + 111) % 128;
            int parity = branchState % 2;
        }
    }

    public final long getLong(String key, long defValue) {
        branchSeed = (branchState + 59) % 128;
        int i = branchSeed % 2;
        long value;
        try {
            value = this.prefs.getLong(key, defValue);
        } catch (Exception e) {
            this.prefs.edit().putLong(key, defValue).apply();
            e.printStackTrace();
            return defValue;
        }
        branchState = (branchSeed + 119) % 128;
        if (branchState % 2 == 0) {
            return value;
        }
        int trap = 82 / 0;
        return value;
    }

    /**
     * Returns a rewritten SecurePreferences when an old calldorado_sec file exists and one
     * candidate key reads sdkIsInitialized as true; otherwise it returns null. Candidates are
     * tried in order: the key the four-argument constructor opens with, then the password salted
     * with the device serial, with the literal unknown, and with ANDROID_ID. It sets
     * hasMigratedEncryption before returning, whatever the outcome.
     */
    public static SecurePreferences migrateToSecure(Context context, SharedPreferences sharedPreferences) {
        // Same encoded input and length as the constructor's fallback, so the migrated store and a
        // fresh store share one password.
        String password = decryptString(new int[]{1032104625, -590010836, 78742512, 1350856342, -43291177, 138684042, -1479947749, 1543750505, -1076200475, -1323466666, -549163270, -653820191}, 21).intern();
        boolean exists = prefsFileExists(context, "calldorado_sec");
        SecurePreferences migrated = null;
        if (exists) {
            // Opened here with the trailing true; after a successful probe the file is reopened
            // with false at the rewrite step.
            SecurePreferences securePrefs = new SecurePreferences(context, password, "calldorado_sec", true);
            DebugLog.debug(logTag, "Sec prefs exist!");
            int saltFound;
            // sdkIsInitialized serves as the probe after each key. Reading true counts as the key
            // fitting, and false moves on to the next salt.
            if (securePrefs.getBoolean("sdkIsInitialized", false)) {
                DebugLog.debug(logTag, "Device serial salt works");
                saltFound = 1;
            } else {
                String salt;
                saltLookup:
                {
                    // getSerial() is used only on API 28+, when the app also targets 28+ and
                    // READ_PHONE_STATE is granted. Every other case falls back to Build.SERIAL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        branchState = (branchSeed + 47) % 128;
                        int parity = branchState % 2;
                        if (AppUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.P) {
                            branchState = (branchSeed + 27) % 128;
                            if (branchState % 2 != 0) {
                                int checkSelfPermission = context.checkSelfPermission("android.permission.READ_PHONE_STATE");
                                int length = ((Object[]) null).length;
                                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                                    salt = Build.SERIAL;
                                    break saltLookup;
                                }
                            } else if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                                salt = Build.SERIAL;
                                break saltLookup;
                            }
                            DebugLog.debug(logTag, "generateSalt: Generating salt with getSerial().");
                            salt = Build.getSerial();
                            branchSeed = (branchState + 17) % 128;
                            int serialParity = branchSeed % 2;
                        } else {
                            salt = Build.SERIAL;
                        }
                    } else {
                        salt = Build.SERIAL;
                    }
                }
                // Each deriveKey call is followed by its own getBoolean probe, so every probe
                // tests the salt just applied.
                securePrefs.deriveKey(password, salt);
                if (securePrefs.getBoolean("sdkIsInitialized", false)) {
                    branchSeed = (branchState + 103) % 128;
                    int parity = branchSeed % 2;
                    DebugLog.debug(logTag, "Device serial salt works as salt");
                    saltFound = 1;
                } else {
                    // The literal unknown is the next candidate. Build.SERIAL reports that string
                    // when the serial cannot be read, so this salt matches data keyed under that
                    // value.
                    securePrefs.deriveKey(password, "unknown");
                    if (securePrefs.getBoolean("sdkIsInitialized", false)) {
                        DebugLog.debug(logTag, "\"unknown\" works as salt");
                        saltFound = 1;
                    } else {
                        // ANDROID_ID from Settings.Secure is the last candidate. If it also fails,
                        // saltFound is 0 and no data is carried over.
                        securePrefs.deriveKey(password, Settings.Secure.getString(context.getContentResolver(), "android_id"));
                        if (!securePrefs.getBoolean("sdkIsInitialized", false)) {
                            DebugLog.debug(logTag, "New user, not migrating");
                            saltFound = 0;
                        } else {
                            branchSeed = (branchState + 7) % 128;
                            int parity = branchSeed % 2;
                            DebugLog.debug(logTag, "ANDROID_ID works as salt");
                            saltFound = 1;
                        }
                    }
                }
            }
            // A store that reads correctly but has no entries is not rewritten, yet it is still
            // returned as the migrated instance.
            if (saltFound != 0) {
                Map<String, String> all = securePrefs.getAll();
                Set<Map.Entry<String, String>> entrySet = all.entrySet();
                if (all.size() > 0) {
                    // The order is to take the entries into all, clear the old file with the
                    // working key, reopen with false, then refill from entrySet.
                    securePrefs.new Editor().clear().commit();
                    securePrefs = new SecurePreferences(context, password, "calldorado_sec", false);
                    DebugLog.debug(logTag, "Sec prefs contains entries!");
                    SecurePreferences.Editor editor = securePrefs.new Editor();
                    // Listeners stay disabled for the whole copy and are re-enabled only after the
                    // final commit.
                    editor.setListenersEnabled(false);
                    for (Map.Entry<String, String> entry : entrySet) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // Each value is written back with the put method matching its runtime
                        // type: an Integer 3 goes through putInt, a Boolean through putBoolean. A
                        // value of any other type is dropped.
                        if (value instanceof Integer) {
                            branchSeed = (branchState + 55) % 128;
                            if (branchSeed % 2 == 0) {
                                editor.putInt(key, ((Integer) value).intValue());
                                int length = ((Object[]) null).length;
                            } else {
                                editor.putInt(key, ((Integer) value).intValue());
                            }
                        } else if (value instanceof String) {
                            editor.putString(key, (String) value);
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Long) {
                            editor.putLong(key, ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            branchSeed = (branchState + 99) % 128;
                            int parity = branchSeed % 2;
                            editor.putFloat(key, ((Float) value).floatValue());
                        }
                    }
                    editor.commit();
                    editor.setListenersEnabled(true);
                }
                migrated = securePrefs;
            }
        }
        // Set on every normal return, including when no file existed or no salt fit, so later
        // constructors skip migration. commit writes synchronously, so the flag is stored before
        // the instance is used.
        sharedPreferences.edit().putBoolean("hasMigratedEncryption", true).commit();
        return migrated;
    }

    public final boolean getBoolean(String key, boolean defValue) {
        branchSeed = (branchState + 99) % 128;
        int i = branchSeed % 2;
        boolean value;
        try {
            value = this.prefs.getBoolean(key, defValue);
        } catch (Exception e) {
            this.prefs.edit().putBoolean(key, defValue).apply();
            e.printStackTrace();
            return defValue;
        }
        branchState = (branchSeed + 21) % 128;
        int parity = branchState % 2;
        return value;
    }

    // Typed reads by the type of the default, as ClientConfig.loadFromStorage calls them.
    public final boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    /**
     * get(key, 0) resolves here because the int literal picks this overload, while get(key, 0L)
     * goes to the long one.
     */
    public final int get(String key, int defValue) {
        return getInt(key, defValue);
    }

    public final long get(String key, long defValue) {
        return getLong(key, defValue);
    }

    /**
     * Uses the same shared_prefs path rule as prefsFileExists. A missing file is left alone
     * without a log, and a failed delete is logged with success = false rather than thrown. A null
     * context or any exception ends the call quietly.
     */
    public static synchronized void deletePrefsFile(Context context, String name) {
        branchSeed = (branchState + 15) % 128;
        int i = branchSeed % 2;
        if (context != null) {
            try {
                if (context.getFilesDir() != null && context.getFilesDir().getPath() != null) {
                    String dir = context.getFilesDir().getPath().replace("files", "shared_prefs") + "/";
                    File file = new File(dir + name + ".xml");
                    if (file.exists()) {
                        boolean delete = file.delete();
                        StringBuilder stringBuilder = new StringBuilder("Shared pref ");
                        stringBuilder.append(name);
                        stringBuilder.append(" deleted with success = ");
                        stringBuilder.append(delete);
                        DebugLog.debug(logTag, stringBuilder.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        branchState = (branchSeed + 17) % 128;
        int parity = branchState % 2;
    }

    /**
     * Unpacks each int into two chars, high 16 bits first, so a pair of ints gives one four-char
     * block for BlockCipher.transform with the false flag. The output holds 2 × encoded.length
     * chars and length trims it: the 12 ints used in this class give 24 chars, of which 21 are
     * kept. encoded must have an even length, and length may not exceed 2 × encoded.length, or an
     * index exception is thrown.
     */
    public static String decryptString(int[] encoded, int length) {
        char[] block = new char[4];
        char[] chars = new char[encoded.length << 1];
        // The key is cloned on each call, so transform works on a private copy and stringKey stays
        // the same across calls.
        int[] key = stringKey.clone();
        branchSeed = (branchState + 103) % 128;
        int parity = branchSeed % 2;
        // Each pair of ints holds four chars that are decoded as one block
        for (int index = 0; index < encoded.length; index += 2) {
            branchState = (branchSeed + 77) % 128;
            int loopParity = branchState % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.transform(block, key, false);
            // index << 1 places the block from ints index and index + 1 at chars[2 × index]; for
            // example, index 2 fills chars 4 to 7.
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        return new String(chars, 0, length);
    }

    /**
     * Replaces stringKey outright, so calling it again resets the array that later decryptString
     * calls clone.
     */
    public static void initStringKey() {
        // Placeholder key for the string cipher (18 words)
        stringKey = new int[18];
    }
}
