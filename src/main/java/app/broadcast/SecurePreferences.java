package app.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose names and values are stored AES-encrypted in a plain preferences file.
 * The key is derived (PBKDF2) from a password and a salt: a random salt kept in the file, or, for a
 * file written by the older scheme, the package name until deriveKey names another salt. Every
 * value is stored as text, so a typed read parses the stored text.
 */
public class SecurePreferences implements SharedPreferences {
    private static final String SALT_ENTRY = "__salt";
    // PBKDF2 is slow, so derived keys are kept per password and salt until wipe().
    private static final Map<String, byte[]> derivedKeys = new HashMap<>();

    private final SharedPreferences file;
    private final List<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();
    private byte[] key;

    public SecurePreferences(Context context, String password, String fileName) {
        this(context, password, fileName, false);
    }

    /** With legacy set, the key is derived as the older scheme did (salt = package name). */
    public SecurePreferences(Context context, String password, String fileName, boolean legacy) {
        file = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String salt;
        if (legacy) {
            salt = context.getPackageName();
        } else {
            salt = file.getString(SALT_ENTRY, null);
            if (salt == null) {
                byte[] random = new byte[16];
                new SecureRandom().nextBytes(random);
                salt = Base64.encodeToString(random, Base64.NO_WRAP);
                file.edit().putString(SALT_ENTRY, salt).commit();
            }
        }
        deriveKey(password, salt);
    }

    /** Drops the cached derived keys from memory. */
    public static synchronized void wipe() {
        for (byte[] k : derivedKeys.values()) {
            java.util.Arrays.fill(k, (byte) 0);
        }
        derivedKeys.clear();
    }

    /** Switches this instance to the key derived from password and salt. */
    public void deriveKey(String password, String salt) {
        String id = password + "\u0000" + salt;
        synchronized (SecurePreferences.class) {
            byte[] k = derivedKeys.get(id);
            if (k == null) {
                try {
                    PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), String.valueOf(salt).getBytes(StandardCharsets.UTF_8), 1000, 256);
                    k = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                derivedKeys.put(id, k);
            }
            key = k.clone();
        }
    }

    // The IV of a name is derived from the name, so the same name always encrypts to the same
    // entry; values get a random IV.
    private String encrypt(String text, boolean deterministic) {
        try {
            byte[] iv = new byte[16];
            if (deterministic) {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key, "HmacSHA256"));
                System.arraycopy(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), 0, iv, 0, 16);
            } else {
                new SecureRandom().nextBytes(iv);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + data.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(data, 0, out, 16, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns null when the text was not written with the current key. */
    private String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private String read(String name) {
        return decrypt(file.getString(encrypt(name, true), null));
    }

    @Override
    public Map<String, String> getAll() {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : file.getAll().entrySet()) {
            String name = entry.getKey().equals(SALT_ENTRY) ? null : decrypt(entry.getKey());
            String value = entry.getValue() instanceof String ? decrypt((String) entry.getValue()) : null;
            if (name != null && value != null) {
                all.put(name, value);
            }
        }
        return all;
    }

    @Override
    public String getString(String name, String defValue) {
        String value = read(name);
        return value != null ? value : defValue;
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        String value = read(name);
        if (value == null) {
            return defValues;
        }
        Set<String> set = new java.util.HashSet<>();
        for (String part : value.split("\u0000", -1)) {
            if (!part.isEmpty()) {
                set.add(part);
            }
        }
        return set;
    }

    @Override
    public int getInt(String name, int defValue) {
        String value = read(name);
        return value != null ? Integer.parseInt(value) : defValue;
    }

    @Override
    public long getLong(String name, long defValue) {
        String value = read(name);
        return value != null ? Long.parseLong(value) : defValue;
    }

    @Override
    public float getFloat(String name, float defValue) {
        String value = read(name);
        return value != null ? Float.parseFloat(value) : defValue;
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        String value = read(name);
        return value != null ? Boolean.parseBoolean(value) : defValue;
    }

    @Override
    public boolean contains(String name) {
        return read(name) != null;
    }

    @Override
    public Editor edit() {
        return new Editor();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    public class Editor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor = file.edit();
        private final List<String> changed = new ArrayList<>();
        private boolean listenersEnabled = true;

        /** While off, a commit does not tell the change listeners. */
        public void setListenersEnabled(boolean enabled) {
            listenersEnabled = enabled;
        }

        private Editor put(String name, String value) {
            editor.putString(encrypt(name, true), encrypt(value, false));
            changed.add(name);
            return this;
        }

        @Override
        public Editor putString(String name, String value) {
            return value == null ? remove(name) : put(name, value);
        }

        @Override
        public Editor putStringSet(String name, Set<String> values) {
            return values == null ? remove(name) : put(name, "\u0000" + String.join("\u0000", values));
        }

        @Override
        public Editor putInt(String name, int value) {
            return put(name, Integer.toString(value));
        }

        @Override
        public Editor putLong(String name, long value) {
            return put(name, Long.toString(value));
        }

        @Override
        public Editor putFloat(String name, float value) {
            return put(name, Float.toString(value));
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            return put(name, Boolean.toString(value));
        }

        @Override
        public Editor remove(String name) {
            editor.remove(encrypt(name, true));
            changed.add(name);
            return this;
        }

        /** Removes every entry but the salt. */
        @Override
        public Editor clear() {
            for (Map.Entry<String, ?> entry : file.getAll().entrySet()) {
                if (!entry.getKey().equals(SALT_ENTRY)) {
                    editor.remove(entry.getKey());
                }
            }
            return this;
        }

        @Override
        public boolean commit() {
            boolean ok = editor.commit();
            notifyListeners();
            return ok;
        }

        @Override
        public void apply() {
            editor.apply();
            notifyListeners();
        }

        private void notifyListeners() {
            if (listenersEnabled) {
                for (String name : changed) {
                    for (OnSharedPreferenceChangeListener listener : listeners) {
                        listener.onSharedPreferenceChanged(SecurePreferences.this, name);
                    }
                }
            }
            changed.clear();
        }
    }
}
