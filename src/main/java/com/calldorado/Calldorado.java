package com.calldorado;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.data.Search;
import com.calldorado.data.Setting;
import com.calldorado.manual_search.CDOPhoneNumber;
import com.calldorado.manual_search.CDOSearchProcessListener;
import com.calldorado.server.SearchServer;
import com.calldorado.ui.CallerIdSettingsActivity;
import com.calldorado.ui.SearchResultActivity;

import core.SyncTrigger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The caller-ID SDK's public facade, with the members the app calls. Everything it keeps goes
 * into the SDK's ClientConfig, held by CalldoradoApplication.
 */
public class Calldorado {
    private static final String TAG = "Calldorado";

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    public interface CalldoradoOverlayCallback {
        void onPermissionFeedback(boolean granted);
    }

    private static ClientConfig config(Context context) {
        return CalldoradoApplication.getInstance(context).getClientConfig();
    }

    /**
     * Records the user's answers: the accepted-conditions setting lists the accepted condition
     * names, comma-separated; a condition answered false leaves the list.
     */
    public static void acceptConditions(Context context, HashMap<Condition, Boolean> conditions) {
        ClientConfig config = config(context);
        List<String> accepted = new ArrayList<>();
        for (String name : config.getAcceptedConditions().split(",")) {
            if (!name.isEmpty()) accepted.add(name);
        }
        for (Condition condition : Condition.values()) {
            if (!conditions.containsKey(condition)) continue;
            accepted.remove(condition.name());
            if (Boolean.TRUE.equals(conditions.get(condition))) accepted.add(condition.name());
        }
        config.setAcceptedConditions(String.join(",", accepted));
    }

    /**
     * Calls back at once while the app may draw over other apps; otherwise opens the system's
     * overlay permission screen and calls back with the real state once the user comes back.
     */
    public static void requestOverlayPermission(Activity activity, CalldoradoOverlayCallback callback) {
        if (Settings.canDrawOverlays(activity)) {
            callback.onPermissionFeedback(true);
            return;
        }
        activity.getApplication().registerActivityLifecycleCallbacks(new OverlayAnswer(activity, callback));
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /** Starts the SDK: stores the host's settings bundle, marks the SDK started and syncs the config. */
    public static void start(Context context, Bundle bundle) {
        ClientConfig config = config(context);
        config.applyConfigBundle(bundle);
        config.setSdkIsInitialized();
        new SyncTrigger().start(context, TAG);
    }

    /** Opens the SDK's caller-ID settings screen. */
    public static void createSettingsActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CallerIdSettingsActivity.class));
    }

    /**
     * Manual caller-ID search: within the search limit the number goes to the search service
     * (onSearchSent); its answer becomes the current Search and is shown, then onSearchSuccess
     * when a name was found, else onSearchFailed. Over the limit onSearchFailed comes before
     * anything is sent.
     */
    public static void search(Activity activity, CDOPhoneNumber number, CDOSearchProcessListener listener) {
        ClientConfig config = config(activity);
        if (!config.canPerformSearch()) {
            listener.onSearchFailed("search limit reached, try again in a minute");
            return;
        }
        Context app = activity.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        listener.onSearchSent();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            JSONObject answer = SearchServer.search(app, number.number);
            main.post(() -> {
                config.setCurrentSearch(Search.fromJson(answer), TAG);
                activity.startActivity(new Intent(activity, SearchResultActivity.class));
                if (answer.has("name")) listener.onSearchSuccess();
                else listener.onSearchFailed("no caller found for " + number.number);
            });
        });
    }

    /** The caller-ID settings as stored. */
    public static Setting getSettings(Context context) {
        return config(context).getSettings();
    }

    /** Turns the host's support email on or off and sets its address. */
    public static void setSupportEmail(Context context, boolean enabled, String address) {
        ClientConfig config = config(context);
        config.setSupportEmailPublisherEnabled(enabled);
        config.setSupportEmailAddress(address);
    }

    /** Waits for the activity to come back from the overlay permission screen. */
    private static final class OverlayAnswer implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final CalldoradoOverlayCallback callback;
        private boolean left;

        OverlayAnswer(Activity activity, CalldoradoOverlayCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onActivityPaused(Activity current) {
            if (current == activity) left = true;
        }

        @Override
        public void onActivityResumed(Activity current) {
            if (current != activity || !left) return;
            current.getApplication().unregisterActivityLifecycleCallbacks(this);
            callback.onPermissionFeedback(Settings.canDrawOverlays(current));
        }

        @Override
        public void onActivityDestroyed(Activity current) {
            if (current == activity) current.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityCreated(Activity current, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity current) {
        }

        @Override
        public void onActivityStopped(Activity current) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity current, Bundle state) {
        }
    }
}
