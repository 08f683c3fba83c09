/*
 * Handles PRIORITY intents in the handler chain. If the "clid" or "spid" extra is missing, the
 * intent is a settings update: handleSettingsIntent builds a new Setting from boolean extras, and
 * if hasChanges finds a difference it applies the setting, bumps cstid and starts a sync. That
 * only happens when the intent's target package matches a name obtained reflectively from context.
 * With both extras present, the spid is checked against the priority config's spid and the current
 * spid, and the stored spid may be reset and a sync started. initKeyBytes runs at class load
 * before TAG is set.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import core.PriorityStore;
import core.SyncTrigger;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.DebugLog;
import com.calldorado.data.Setting;

public class PriorityHandler extends ChainHandler {
    public static final String TAG;

    static {
        initKeyBytes();
        TAG = PriorityHandler.class.getSimpleName();
    }


    public PriorityHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent.getAction()
                .equals("com.calldorado.android.intent.PRIORITY")) {
            if (enabled) {
                DebugLog.debug(TAG, " processing intent ...");
                this.intent = intent;

                // Both extras are required for the spid path; missing either one routes to the
                // settings path and consumes the intent.
                if (intent == null || intent.getStringExtra("clid") == null
                        || intent.getStringExtra("spid") == null) {
                    handleSettingsIntent(context, intent);
                    return;
                }

                String spidFromIntent = intent.getStringExtra("spid");
                if (spidFromIntent != null) {
                    PriorityStore priorityStore = application.getPriorityStore();
                    // With no priority config stored, prioSpid falls back to "0".
                    String prioSpid = priorityStore
                            .getPriorityConfig() != null ? priorityStore
                            .getPriorityConfig()
                            .getSpid() : "0";

                    String currentSpid = application.getPriorityStore().getCurrentSpid();

                    // A sync starts only when the intent's spid matches neither prioSpid nor the
                    // current spid, and the stored spid is then set to prioSpid. For example, with
                    // prioSpid "5", current spid "5" and intent spid "7", the spid is set to "5"
                    // and a sync runs; an intent spid of "5" does nothing.
                    if((!prioSpid.equals(spidFromIntent) && !spidFromIntent.equals(currentSpid))){
                        application.getPriorityStore()
                                .setSpid(prioSpid);
                        new SyncTrigger().start(context, TAG);
                    }
                }
                return;
            }
        }
        if (nextHandler != null) {
            nextHandler.handleIntent(intent);
        }
    }

    // Applies settings sent by the host app when the intent targets this package.
    public static void handleSettingsIntent(Context context, Intent intent) {
        try {
            // getPackage() is null for an intent with no explicit target package, and then the
            // whole settings branch is skipped.
            String devPackageName = intent.getPackage();

            ClientConfig clientConfig = CalldoradoApplication.getInstance(context).getClientConfig();
            if (devPackageName != null && clientConfig != null) {

                Object packageName;
                try {
                    // keyOffset is 195, so keyOffset & 5 is 1; the class and method names are
                    // decoded from keyBytes, and the method is invoked on context with no
                    // arguments.
                    byte seed = (byte) (keyOffset & 5);
                    Class<?> targetClass = Class.forName(decodeString(seed, (byte) seed, (byte) keyBytes[38]));
                    byte nameByte = (byte) keyBytes[38];
                    byte valueByte = (byte) nameByte;
                    packageName = targetClass
                            .getMethod(decodeString(nameByte, valueByte, (byte) (valueByte + 1)), (Class<?>[]) null)
                            .invoke(context, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Settings are applied only when the intent's target package equals the value
                // returned by that reflective call.
                if (devPackageName.equals(packageName)) {
                    Setting settings = clientConfig.getSettings();

                    // Every extra defaults to the current value, so an intent carrying only "wic"
                    // leaves the other eleven flags unchanged.
                    Setting newSettings = new Setting(
                            intent.getBooleanExtra("wic", settings.isWicEnabled()),
                            intent.getBooleanExtra("wic_in_contacts", settings.isWicInContacts()),

                            intent.getBooleanExtra("redial", settings.isRedialEnabled()),
                            intent.getBooleanExtra("redial_in_contacts", settings.isRedialInContacts()),

                            intent.getBooleanExtra("missed_call", settings.isMissedCallEnabled()),
                            intent.getBooleanExtra("missed_call_in_contacts", settings
                                    .isMissedCallInContacts()),

                            intent.getBooleanExtra("completed_call", settings.isCompletedCallEnabled()),
                            intent.getBooleanExtra("completed_call_in_contacts", settings
                                    .isCompletedCallInContacts()),

                            intent.getBooleanExtra("unknown_caller", settings.isUnknownCallerEnabled()),
                            intent.getBooleanExtra("location_enabled", settings.isLocationEnabled()),
                            intent.getBooleanExtra("tutorials_enabled", settings.isTutorialsEnabled()),
                            intent.getBooleanExtra("notifications_enabled", settings.isNotificationsEnabled()));

                    // cstid goes up by one only on a real change, after the new settings are
                    // applied and before the sync starts.
                    if (hasChanges(settings, newSettings)) {
                        clientConfig.applySetting(newSettings, TAG);
                        clientConfig.setCstid(clientConfig.getCstid() + 1);

                        new SyncTrigger().start(context, TAG);
                    }

                    DebugLog.debug(TAG, "New settings from dev: " + newSettings
                            .toString());
                    DebugLog.debug(TAG, "Current settings: " + settings
                            .toString());
                }
            }

            // This lookup runs on every call, even when devPackageName is null, and only feeds the
            // log line below.
            String currentPackageName;
            try {
                byte seed = (byte) (keyOffset & 5);
                Class<?> targetClass = Class.forName(decodeString(seed, (byte) seed, (byte) keyBytes[38]));
                byte nameByte = (byte) keyBytes[38];
                byte valueByte = (byte) nameByte;
                currentPackageName = (String) targetClass
                        .getMethod(decodeString(nameByte, valueByte, (byte) (valueByte + 1)), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            DebugLog.debug(TAG, "Packagename from intent: " + String
                    .valueOf(devPackageName) + ", current context packagename: " + currentPackageName);
        } catch (Throwable thrown) {
            // Checked throwables, including those rethrown from the reflective calls, leave
            // through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    public static boolean hasChanges(Setting currentSettings,
                                      Setting receivedSettings) {
        boolean hasChanged = true;
        // All twelve flags are compared pairwise through their String forms, and hasChanged is
        // cleared only when every pair matches; any one differing flag returns true.
        if (String.valueOf(currentSettings.isWicEnabled())
                .equals(String
                        .valueOf(receivedSettings.isWicEnabled()))
                && String.valueOf(currentSettings.isWicInContacts())
                .equals(String
                        .valueOf(receivedSettings.isWicInContacts()))

                && String.valueOf(currentSettings.isCompletedCallEnabled())
                .equals(String.valueOf(receivedSettings.isCompletedCallEnabled()))
                && String.valueOf(currentSettings.isCompletedCallInContacts())
                .equals(String.valueOf(receivedSettings.isCompletedCallInContacts()))

                && String.valueOf(currentSettings.isLocationEnabled())
                .equals(String.valueOf(receivedSettings.isLocationEnabled()))

                && String.valueOf(currentSettings.isMissedCallEnabled())
                .equals(String.valueOf(receivedSettings.isMissedCallEnabled()))
                && String.valueOf(currentSettings.isMissedCallInContacts())
                .equals(String.valueOf(receivedSettings.isMissedCallInContacts()))

                && String.valueOf(currentSettings.isRedialEnabled())
                .equals(String.valueOf(receivedSettings.isRedialEnabled()))
                && String.valueOf(currentSettings.isRedialInContacts())
                .equals(String.valueOf(receivedSettings.isRedialInContacts()))

                && String.valueOf(currentSettings.isUnknownCallerEnabled())
                .equals(String
                        .valueOf(receivedSettings.isUnknownCallerEnabled()))


                && String.valueOf(currentSettings.isTutorialsEnabled())
                .equals(String
                        .valueOf(receivedSettings.isTutorialsEnabled()))

                && String.valueOf(currentSettings.isNotificationsEnabled())
                .equals(String
                        .valueOf(receivedSettings.isNotificationsEnabled()))) {

            hasChanged = false;
        }

        DebugLog.debug(TAG, "Changes detected = " + String.valueOf(hasChanged));
        return hasChanged;
    }

    /**
     * keyBytes is the table read by decodeString; keyOffset & 5 gives the seed for both reflective
     * lookups.
     */
    public static byte[] keyBytes;
    public static int keyOffset;

    // Decodes a string from the byte key table.
    public static String decodeString(byte lengthSeed, byte valueSeed, short indexSeed) {
        // The seeds become an index of indexSeed*22 + 4, a length of lengthSeed*9 + 14 and a first
        // value of 103 - valueSeed*6. For example, lengthSeed 1, valueSeed 1 and indexSeed 0 give
        // length 23, first byte 97 and index 4.
        int index = indexSeed * 22 + 4;
        int length = lengthSeed * 9 + 14;
        byte[] key = PriorityHandler.keyBytes;
        int value = 103 - valueSeed * 6;
        byte[] dst = new byte[length];
        int last = length - 1;
        int i = 0;
        if (key == null) {
            value = index + value - 8;
            index++;
        }
        // Each following byte adds key[index] - 8 to the previous value, the reverse direction of
        // PacemakerHandler.decodeBytes, and bytes become chars with a high byte of 0.
        while (true) {
            dst[i] = (byte) value;
            if (i == last) {
                return new String(dst, 0);
            }
            i++;
            value = value + key[index] - 8;
            index++;
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[] {};
        keyOffset = 195;
    }

    /**
     * T is inferred as RuntimeException, so handleSettingsIntent can throw checked throwables
     * without declaring them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
