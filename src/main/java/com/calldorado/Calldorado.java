package com.calldorado;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.data.Setting;
import com.calldorado.manual_search.CDOPhoneNumber;
import com.calldorado.manual_search.CDOSearchProcessListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The caller-ID SDK's public facade, with the members the app calls. Only the consent store and
 * the overlay state are real so far; start, settings screen and search are filled in with the
 * rest of the SDK.
 */
public class Calldorado {

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    public interface CalldoradoOverlayCallback {
        void a(boolean granted);
    }

    /** Records the user's answers to the consent conditions. */
    public static void a(Context context, HashMap<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE).edit();
        for (Map.Entry<Condition, Boolean> condition : conditions.entrySet()) {
            editor.putBoolean(condition.getKey().name(), condition.getValue());
        }
        editor.apply();
    }

    /** Reports whether the app may draw over other apps. */
    public static void a(Activity activity, CalldoradoOverlayCallback callback) {
        callback.a(Settings.canDrawOverlays(activity));
    }

    /** Starts the SDK. */
    public static void a(Context context, Bundle savedInstanceState) {
    }

    /** Opens the SDK's settings screen. */
    public static void a(Activity activity) {
    }

    /** Manual caller-ID search; without the SDK's search service it fails at once. */
    public static void a(Activity activity, CDOPhoneNumber number, CDOSearchProcessListener listener) {
        listener.c("search service not available");
    }

    /** The caller-ID settings the user chose. */
    public static Setting getSettings(Context context) {
        return CalldoradoApplication.getInstance(context).getClientConfig().getSettings();
    }

    /** Lets the SDK's screens offer mail to the host app's support address, or not. */
    public static void setSupportEmail(Context context, boolean enabled, String address) {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
        config.setSupportEmailPublisherEnabled(enabled);
        config.setSupportEmailAddress(address);
    }
}
