/*
 * Shows a full-screen ad chosen by the full_ads_type extra ("Launch", "Exit" or "navigation", in
 * any letter case) and then continues to the next step. onCreate reads the extras and restarts the
 * splash when there is no type or no SharedInstance. When ads are disabled or the device is
 * offline, it skips the ad and calls handleFullAdsType at once. Otherwise it calls the matching
 * AnalyticsManager show method, whose close callback finishes this activity and continues the same
 * way. Continuing after a launch ad opens MainActivity when contact and SMS permissions are
 * granted and PermissionActivity when they are not; click extras take precedence over both.
 */
package com.galrifen.message.engine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.galrifen.message.R;
import com.galrifen.message.activities.MainActivity;
import com.galrifen.message.onboard.PermissionActivity;

import engine.ads.AnalyticsManager;
import app.ads.AdClosedListener;
import engine.remote.config.AdsConfig;
import engine.utils.AnalyticsLogger;

import app.media.SmsHelpers;
import app.singleton.SharedInstance;

public class TransLaunchFullAdsActivity extends AppCompatActivity {
    /**
     * Static hooks that let the anonymous ad-close listeners call the instance methods.
     */
    public static void launchDashboardFromAd(TransLaunchFullAdsActivity transLaunchFullAdsActivity) {
        transLaunchFullAdsActivity.startDashboard();
    }

    public static void launchNavigationFromAd(TransLaunchFullAdsActivity transLaunchFullAdsActivity) {
        transLaunchFullAdsActivity.onNavigationComplete();
    }

    public SharedInstance appState;
    /**
     * Stays null until onCreate reads the extra; null makes onCreate send the user back to the
     * splash.
     */
    public String fullAdsType = null;

    /**
     * Read only for the "navigation" type and passed to showNavigationFullAds.
     */
    public boolean isForce;
    public ProgressBar progressBar;


    /**
     * True only when both READ_CONTACTS and WRITE_CONTACTS are granted.
     */
    public boolean hasContactPermissions() {
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS);
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * writePermission holds the SEND_SMS status here; the result is true only when both READ_SMS
     * and SEND_SMS are granted.
     */
    public boolean hasSmsPermissions() {
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_SMS);
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.SEND_SMS);
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Continues according to the type, compared without regard to case. An unrecognised type only
     * finishes.
     */
    public final void handleFullAdsType() {
        System.out.println("TransLaunchFullAdsActivity.isNetworkConnected.." + fullAdsType + "  ");
        if (fullAdsType.equalsIgnoreCase("Launch")) {
            startDashboard();
        } else if (fullAdsType.equalsIgnoreCase("Exit")) {
            AnalyticsManager.getInstance().handleExit(TransLaunchFullAdsActivity.this);
        } else if (fullAdsType.equalsIgnoreCase("navigation")) {
            onNavigationComplete();
        }
        // Finishes for every type, after the chosen activity has been started.
        finish();
    }

    public final void startDashboard() {
        Intent intent = getIntent();
        String clickType = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");

        Log.d("TransLaunchFullAdsActivity", "Test startDashboard...." + getIntent().getStringExtra("contact_name") + "  " + clickType + "  " + clickValue + "  " + getIntent().getStringExtra("key") + "  " + getIntent().getStringExtra("isNotification") + "  " + getIntent().getIntExtra("notification_id", 0));
        // Both click extras must be present to take the click route to MainActivity.
        if (clickType != null && clickValue != null) {
            startActivityWithClick(MainActivity.class, clickType, clickValue);
        } else {
            // All four permissions are required for the dashboard. Otherwise PermissionActivity
            // opens without the notification extras.
            if (hasContactPermissions() && hasSmsPermissions()) {
                Log.d("TransLaunchFullAdsActivity", "how many times of calling.Test startDashboard Transparent...." + getIntent().getStringExtra("contact_name") + "   " + getIntent().getStringExtra("key") + "  " + getIntent().getBooleanExtra("isNotification", false) + "   " + getIntent().getIntExtra("notification_id", 0) + "  " + getIntent().getSerializableExtra("sms"));
                Intent dashboardIntent = new Intent(TransLaunchFullAdsActivity.this, MainActivity.class);
                dashboardIntent.putExtra("key", getIntent().getStringExtra("key"));
                dashboardIntent.putExtra("msg_type", SmsHelpers.getInstance().currentFolder);
                dashboardIntent.putExtra("contact_name", getIntent().getStringExtra("contact_name"));
                dashboardIntent.putExtra("isNotification", getIntent().getBooleanExtra("isNotification", false));
                dashboardIntent.putExtra("latestFiles", getIntent().getStringExtra("latestFiles"));
                dashboardIntent.putExtra("notification_id", getIntent().getIntExtra("notification_id", 0));
                startActivity(dashboardIntent);
            } else {
                Intent permissionIntent = new Intent(TransLaunchFullAdsActivity.this, PermissionActivity.class);
                startActivity(permissionIntent);
            }
        }

    }

    /**
     * Has an empty body, so the navigation route ends with finish alone.
     */
    public final void onNavigationComplete() {
    }


    @Override
    public void onBackPressed() {
        // Back skips waiting for the ad and continues as handleFullAdsType decides.
        handleFullAdsType();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_full_ads_activity);
        appState = SharedInstance.getInstance();
        Intent intent = null;
        // The intent local is assigned inside the condition and then used for the extras.
        if (getIntent() != null && appState != null && (intent = getIntent()) != null) {
            fullAdsType = intent.getStringExtra("full_ads_type");
            if (fullAdsType != null && fullAdsType.equalsIgnoreCase("navigation")) {
                intent.getStringExtra("activity_after_fullads");
                isForce = intent.getBooleanExtra("is_Force", false);
            }

        }
        progressBar = findViewById(R.id.progress_bar);


        // A missing type or SharedInstance restarts the splash and returns before any ad logic
        // runs.
        if (fullAdsType == null || appState == null) {
            startActivity(new Intent(TransLaunchFullAdsActivity.this, SplashActivityV3.class));
            finish();
            return;
        }
        Log.d("TransLaunchFullAdsActivity", "launch and exit ads issue..." + AnalyticsLogger.getAdsStatus(this) + "  " + AnalyticsLogger.formatValue(AdsConfig.launchAdsSetting) + "  " + AnalyticsLogger.formatValue(AdsConfig.exitAdsSetting));
        // Disabled ads take the else branch, which continues without showing an ad.
        if (!AdsConfig.isAdsDisabled(this)) {
            // Offline, the ad is skipped and the activity continues at once.
            if (!AnalyticsLogger.isNetworkConnected(this)) {
                handleFullAdsType();
            } else {
                System.out.println("TransLaunchFullAdsActivity.onCreate..." + fullAdsType);
                if (fullAdsType.equalsIgnoreCase("Launch")) {
                    AnalyticsManager.getInstance().showLaunchFullAds(TransLaunchFullAdsActivity.this, new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            // finish does not stop the callback, so startDashboard still runs and
                            // reads this activity's intent.
                            finish();
                            launchDashboardFromAd(TransLaunchFullAdsActivity.this);
                        }
                    });
                } else if (fullAdsType.equalsIgnoreCase("Exit")) {
                    AnalyticsManager.getInstance().showExitFullAds(TransLaunchFullAdsActivity.this, new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            Log.d("AHandler", "TransLaunchFullAdsActivity onClosedFullAds adclosed on exit >>>>>> 00223..");
                            finish();
                            AnalyticsManager.getInstance().handleExit(TransLaunchFullAdsActivity.this);
                        }
                    });
                } else if (fullAdsType.equalsIgnoreCase("navigation")) {
                    // Passes isForce, which is read only when the type is "navigation".
                    AnalyticsManager.getInstance().showNavigationFullAds(this, isForce, new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            finish();
                            launchNavigationFromAd(TransLaunchFullAdsActivity.this);

                        }
                    });
                }
            }

        } else {
            handleFullAdsType();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("TransLaunchFullAdsActivityOn Destroy called");
    }

    /**
     * Unlike the splash version, it adds no full_ads_type and logs no analytics event when the
     * contact number is present.
     */
    public final void startActivityWithClick(Class<?> targetActivity, String clickType, String clickValue) {
        String contactNumber = getIntent().getStringExtra("calldorado_contact_number");
        Log.d("MainActivity", "Test callMapperSSSS2222...11" + contactNumber);
        Intent targetIntent = new Intent(TransLaunchFullAdsActivity.this, targetActivity);
        targetIntent.putExtra("from_splash", true);
        targetIntent.putExtra("click_type", clickType);
        targetIntent.putExtra("click_value", clickValue);
        if (contactNumber != null) {
            targetIntent.putExtra("calldorado_contact_number", contactNumber);
        }
        startActivity(targetIntent);

    }
}
