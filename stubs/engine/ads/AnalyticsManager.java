package engine.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdClosedListener;
import engine.listener.ReadyListener;

/**
 * Stand-in for the ad engine's manager (banner, interstitials, ready callback). No ad network is
 * reached: the banner is an empty view, every full-screen ad counts as shown and closed at once.
 */
public class AnalyticsManager {
    public static AnalyticsManager instance;

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /** The engine has nothing to load, so it reports ready on the next main-loop turn. */
    public void registerReadyListener(Context context, ReadyListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onReady);
    }

    /** The banner slot: an empty container where an ad network would put its banner. */
    public View getBannerView(Activity activity) {
        return new FrameLayout(activity);
    }

    public void showLaunchFullAds(Context context, AdClosedListener listener) {
        listener.onAdClosed();
    }

    public void showExitFullAds(Context context, AdClosedListener listener) {
        listener.onAdClosed();
    }

    public void showNavigationFullAds(Activity activity, boolean isForce, AdClosedListener listener) {
        listener.onAdClosed();
    }

    /** Interstitial on a user action; none is shown. */
    public void showFullAds(Activity activity, boolean isForce) {
    }

    public void handleAdClosed(Activity activity) {
    }

    /** After the exit ad the app closes. */
    public void handleExit(Activity activity) {
        activity.finishAffinity();
    }

    public void openAboutUs(Activity activity) {
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ApplicationInfo info = activity.getApplicationInfo();
        new AlertDialog.Builder(activity)
                .setTitle(info.loadLabel(activity.getPackageManager()))
                .setMessage("Version " + version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
