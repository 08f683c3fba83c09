package engine.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.NetworkUtil;
import engine.remote.config.AdsConfig;

/**
 * Stand-in for the ad engine's event logger. Events go to the log only; the network check, the
 * terms note, sharing the app and the feedback mail are done here for real.
 */
public class AnalyticsLogger {

    public static void logEvent(Context context, String event) {
        Log.d("AnalyticsLogger", event);
    }

    public static String getAdsStatus(Context context) {
        return AdsConfig.isAdsDisabled(context) ? "ads disabled" : "ads enabled";
    }

    public static String formatValue(Object value) {
        return String.valueOf(value);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    /** On the first run the terms note is shown under the start button; later it is hidden. */
    public void setupTermsLayout(Activity activity, LinearLayout layout, boolean firstRun) {
        if (!firstRun) {
            layout.setVisibility(View.GONE);
            return;
        }
        TextView terms = new TextView(activity);
        terms.setText("By tapping Start you accept the Terms of Use and the Privacy Policy.");
        layout.removeAllViews();
        layout.addView(terms);
        layout.setVisibility(View.VISIBLE);
    }

    public void shareApp(Activity activity) {
        String name = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, name);
        share.putExtra(Intent.EXTRA_TEXT, "Try " + name + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share using"));
    }

    public void openFeedback(Activity activity) {
        String name = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + name);
        activity.startActivity(Intent.createChooser(mail, "Send feedback"));
    }
}
