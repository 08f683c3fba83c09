/*
 * Handles PACEMAKER broadcasts under either of two action names. Each broadcast carries a payload,
 * a key and a sender clid, read from the CALLDORADO_-prefixed extra first and from the unprefixed
 * one if that is absent. Broadcasts whose clid equals this app's config guid are dropped.
 * Otherwise the sender's clid entry gets a fresh timestamp, and the payload is run through a
 * cipher built from strings decoded from keyChars. The resulting UTF-8 text is parsed as JSON into
 * a ConfigResponse, whose priority config goes to handlePackageList and whose clid store replaces
 * the stored one when newer.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import core.DecryptionProvider;
import core.PriorityStore;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.DebugLog;
import com.calldorado.data.ClidEntry;
import com.calldorado.data.ClidStore;
import com.calldorado.data.ConfigResponse;
import com.calldorado.data.PriorityConfig;
import com.calldorado.data.PriorityEntry;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PacemakerHandler extends ChainHandler {
    public static final String TAG = PacemakerHandler.class.getSimpleName();

    static {
        initKeyChars();
        initKeyBytes();
    }

    public PacemakerHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent.getAction()
                .equals("com.calldorado.android.intent.PACEMAKER")
                || intent.getAction()
                .equals("PACEMAKER")) {
            if (enabled) {
                DebugLog.debug(TAG, " processing intent ...");
                this.intent = intent;

                // The intent must carry extras: getExtras() is dereferenced directly for both byte
                // arrays.
                byte[] packages = intent .getExtras()
                        .getByteArray("CALLDORADO_PACKAGES_EXTRA");
                if (packages == null) {
                    packages = intent.getExtras()
                            .getByteArray("PACKAGES_EXTRA");
                }

                byte[] key = intent.getExtras()
                        .getByteArray("CALLDORADO_PACKAGES_EXTRA_2");
                if (key == null) {
                    key = intent.getExtras()
                            .getByteArray("PACKAGES_EXTRA_2");
                }

                String clid = intent.getStringExtra("CALLDORADO_PACKAGES_EXTRA_3");
                if (clid == null) {
                    clid = intent.getStringExtra("PACKAGES_EXTRA_3");
                }
                ClientConfig clientConfig = CalldoradoApplication.getInstance(context)
                        .getClientConfig();
                DebugLog.info(TAG, "Broadcast received from clid: " + String
                        .valueOf(clid));
                // The ternary yields 7 only when clid equals the config guid, so the test reduces
                // to "clid is non-null and equals getCfgGuid()". A broadcast from this app itself
                // is therefore dropped before any state changes.
                if (clid != null && (clid.equals(clientConfig
                        .getCfgGuid()) ? 7 : 78) != 78) {
                    DebugLog
                            .info(TAG, "Broadcast received from self...returning");
                    return;
                }

                // The sender's timestamp is refreshed before decryption, so it happens even when
                // the payload later fails to decrypt or parse.
                ClidStore clidStore = clientConfig.getPackageInfo();
                if (clidStore != null) {
                    ClidEntry clidEntry = clidStore.getEntry(clid);
                    if (clidEntry != null) {
                        clidEntry.setTimestamp(System.currentTimeMillis());
                        clientConfig.setPackageInfo(clidStore);
                    }
                }

                String rawJsonStr;
                try {
                    byte[] decodedRawJson = DecryptionProvider
                            .createCipher(decodeChars(0, 24, '\u1b54').intern(),
                                    decodeChars(24, 24, '\0').intern()
                                            .getBytes(), key)
                            .process(packages);
                    // A null result leaves rawJsonStr null, which skips everything below and ends
                    // handling without forwarding.
                    if (decodedRawJson != null) {
                        rawJsonStr = new String(decodedRawJson, 0, decodedRawJson.length, "UTF-8");
                    } else {
                        rawJsonStr = null;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    rawJsonStr = null;
                }

                if (rawJsonStr != null) {
                    DebugLog.debug(TAG, "rawJsonStr" + rawJsonStr);
                    JSONObject jsonObject = null;
                    // Malformed JSON is only logged; jsonObject stays null and nothing is applied.
                    try {
                        jsonObject = new JSONObject(rawJsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null) {
                        final CalldoradoApplication app = CalldoradoApplication.getInstance(context);
                        final ConfigResponse configResponse = ConfigResponse
                                .fromJson(jsonObject);
                        // The priority config is handled before the clid store, and each is gated
                        // by its own date comparison.
                        handlePackageList(app, configResponse.getPriorityConfig());
                        ClidStore receivedClidStore = configResponse.getClidStore();
                        if (receivedClidStore != null) {
                            ClidStore storedClidStore = app.getClientConfig().getPackageInfo();
                            // A received store replaces the stored one only when nothing is stored
                            // or its date is strictly later; an equal date keeps the stored store.
                            if ((storedClidStore == null || receivedClidStore.getDate()
                                    .after(storedClidStore.getDate()))) {
                                app.getClientConfig().setPackageInfo(receivedClidStore);
                            }
                        }
                    }
                }
                return;
            }
        }
        // This parses as nextHandler != null ? true : (false == true), which reduces to
        // nextHandler != null.
        if (nextHandler != null ? true : false == true) {
            nextHandler.handleIntent(intent);
        }
    }

    // Stores a newer priority config and applies its entries; the first entry is the top priority one.
    public final void handlePackageList(CalldoradoApplication application, PriorityConfig priorityConfig) {
        // The outer catch sends every Throwable, checked ones included, through rethrow, so the
        // method needs no throws clause.
        try {
            if (priorityConfig == null) {
                return;
            }
            PriorityStore priorityStore = application.getPriorityStore();
            // A config is applied only if none is stored or its date is strictly later, so
            // replaying an older broadcast changes nothing.
            if (priorityStore.getPriorityConfig() == null
                    || priorityConfig.getDate().after(priorityStore.getPriorityConfig().getDate())) {
                application.getPriorityStore().setPriorityConfig(priorityConfig);
                int index = 0;
                // Each entry is compared, ignoring case, with a string obtained from context, and
                // a match applies that entry's value. Separately, the entry at index 0 always sets
                // the targeting priority and reports an "inforeceiver" event, matched or not.
                for (PriorityEntry entry : priorityConfig.getEntries()) {
                    String contextIdentifier;
                    try {
                        byte classByte = (byte) keyBytes[38];
                        // The class and method names are decoded from keyBytes with decodeBytes.
                        // The method is then invoked on context with no arguments, and its result
                        // is cast to String.
                        Class<?> targetClass = Class.forName(
                                decodeBytes(classByte, (byte) (classByte + 1), (byte) keyBytes[38]));
                        // keyOffset is 73, so keyOffset & 7 gives a seed of 1.
                        byte seed = (byte) (keyOffset & 7);
                        byte nameByte = (byte) keyBytes[38];
                        contextIdentifier = (String) targetClass
                                .getMethod(decodeBytes(seed, nameByte, (byte) (nameByte + 1)), (Class<?>[]) null)
                                .invoke(context, (Object[]) null);
                    } catch (Throwable e) {
                        // Reflection wraps errors thrown by the invoked method in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (contextIdentifier.equalsIgnoreCase(entry.getIdentifier())) {
                        application.getClientConfig().applyPriorityValue(entry.getValue());
                    }
                    if (index == 0) {
                        application.getClientConfig().setTargetingPriority(entry.getIdentifier());
                        application.getEventReporter().report(context, "inforeceiver");
                    }
                    index++;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * keyChars is the source table for decodeChars, and keyMask is multiplied by each char's index
     * during decoding.
     */
    public static char keyChars[];
    public static long keyMask;

    /**
     * Sets both the char table and its mask; it runs once, from the static initializer.
     */
    public static void initKeyChars() {
        keyMask = -2049099648921623649L;
        keyChars = new char[]{};
    }

    // Decodes a string from the char key table.
    public static String decodeChars(int offset, int length, char xorValue) {
        int xValue, pos;
        char xChar;
        char xKey;
        char x[] = new char[length];
        // Each output char is keyChars[offset+i] xor (i*keyMask) xor xorValue, truncated to 16
        // bits. At i=0 the mask term is zero, giving keyChars[offset] ^ xorValue. offset+length
        // must not exceed keyChars.length.
        for (int i = 0; i < length; i++) {
            pos = offset + i;
            xKey = keyChars[pos];
            xValue = i;
            xChar = (char) (xKey ^ xValue * keyMask ^ xorValue);
            x[i] = xChar;
        }
        return new String(x);
    }

    /**
     * keyBytes is the table read by decodeBytes; keyOffset supplies the seed used in
     * handlePackageList.
     */
    public static byte[] keyBytes;
    public static int keyOffset;

    // Decodes a string from the byte key table.
    public static String decodeBytes(short valueSeed, byte indexSeed, int lengthSeed) {
        // The seeds become a start index of 26 - indexSeed*22, a length of 23 - lengthSeed*9 and a
        // first value of valueSeed*6 + 97. For example, seeds (0, 1, 1) give index 4, length 14
        // and a first byte of 97.
        int index = 26 - indexSeed * 22;
        int length = 23 - lengthSeed * 9;
        byte[] key = keyBytes;
        int value = valueSeed * 6 + 97;
        byte[] dst = new byte[length];
        int last = length - 1;
        int i = 0;
        if (key == null) {
            value = last - index - 8;
            index++;
        }
        // Each following byte is the previous value minus key[index] minus 8, with index moving up
        // by one, until length bytes exist. new String(dst, 0) turns each byte into a char whose
        // high byte is 0.
        while (true) {
            dst[i] = (byte) value;
            if (i == last) {
                return new String(dst, 0);
            }
            byte next = key[index];
            i++;
            index++;
            value = value - next - 8;
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 73;
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable can be thrown without a
     * declaration; the return type only lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
