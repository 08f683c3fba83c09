package com.galrifen.message.engine;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.Calldorado;
import com.galrifen.message.R;

import engine.ads.AnalyticsManager;
import engine.listener.ReadyListener;
import engine.prefs.AppPreference;
import engine.utils.AnalyticsLogger;

import app.sms.ContactModel;
import app.counter.LongValue;
import app.media.SmsHelpers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Splash screen. On first run it waits for a tap on the start layout. On later runs it moves on
 * when analytics reports ready or after a 6 second timeout, whichever comes first.
 */
public class SplashActivityV3 extends AppCompatActivity {
    /**
     * These static accessors give the anonymous listeners below access to this instance's fields
     * and methods.
     */
    public static AppPreference getAdHelper(SplashActivityV3 splashActivityV3) {
        return splashActivityV3.adHelper;
    }

    public static void proceedToNext(SplashActivityV3 splashActivityV3) {
        splashActivityV3.launchNextScreen();
    }

    public static Handler getTimeoutHandler(SplashActivityV3 splashActivityV3) {
        return splashActivityV3.timeoutHandler;
    }

    public static Runnable getTimeoutTask(SplashActivityV3 splashActivityV3) {
        return splashActivityV3.timeoutTask;
    }

    public AppPreference adHelper;
    public RelativeLayout startLayout;
    public LinearLayout contentLayout;
    /**
     * Guards launchNextScreen so the ready callback, the timeout and the start tap together open
     * the next screen at most once.
     */
    public boolean launched=false;
    /**
     * Stays null on first run because the timeout is only scheduled for returning users, so
     * callers must check for null.
     */
    public Handler timeoutHandler;


    /**
     * adHelper and the content view must already be set, because isFirstTime and findViewById are
     * used directly.
     */
    public final void initViews() {
        launched=false;
        imageView = (ImageView) findViewById(R.id.imageView);
        AnalyticsManager.getInstance().registerReadyListener((Context) SplashActivityV3.this, new ReadyListener() {
            @Override
            public void onReady() {
                // On first run the ready callback does nothing, so only the start tap moves on.
                if (!SplashActivityV3.getAdHelper(SplashActivityV3.this).isFirstTime()) {
                    SplashActivityV3.proceedToNext(SplashActivityV3.this);
                    // Cancels the pending timeout once the screen has moved on. If the timeout
                    // fires anyway, launched makes it do nothing.
                    try {
                        if (SplashActivityV3.getTimeoutHandler(SplashActivityV3.this) != null)
                            SplashActivityV3.getTimeoutHandler(SplashActivityV3.this).removeCallbacks(SplashActivityV3.getTimeoutTask(SplashActivityV3.this));
                    } catch (Exception e) {
                        System.out.println("exception splash 1 " + e);
                    }
                }

            }
        });

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_splash);
        startLayout = (RelativeLayout) findViewById(R.id.layoutStart);
        contentLayout = (LinearLayout) findViewById(R.id.layoutContent);

        // The listener is attached before either view gets the animation below, so the end
        // callback is not missed.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The start layout is only shown after the fade ends, so it cannot be tapped
                // before that.
                if (adHelper.isFirstTime()) {
                    startLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                } else {
                    startLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping start sets both consent conditions to true before leaving the screen.
                HashMap<Calldorado.Condition, Boolean> gdpr = new HashMap<>();
                gdpr.put(Calldorado.Condition.EULA, true);
                gdpr.put(Calldorado.Condition.PRIVACY_POLICY, true);
                Calldorado.acceptConditions(SplashActivityV3.this, gdpr);
                SplashActivityV3.proceedToNext(SplashActivityV3.this);
                // Runs after proceedToNext. finish only schedules the close, so the first-run flag
                // is still cleared here.
                SplashActivityV3.getAdHelper(SplashActivityV3.this).setFirstTime(false);
            }
        });

        // First run fades in imageView. Returning users get the Logo view instead and no start
        // layout.
        if (adHelper.isFirstTime()) {
            imageView.setAnimation(fadeInAnimation);

        } else {
            findViewById(R.id.imageView).setVisibility(View.GONE);
            ImageView imageViewOpen = (ImageView) findViewById(R.id.Logo);
            imageViewOpen.setVisibility(View.VISIBLE);
            imageViewOpen.setAnimation(fadeInAnimation);
            startLayout.setVisibility(View.GONE);

            // Move on by itself if nothing else has done so within 6 seconds
            timeoutHandler = new Handler();
            // The delay is in milliseconds, so 6000 means 6 seconds.
            timeoutHandler.postDelayed(timeoutTask, 6000);


        }
        LinearLayout ratingLayout = (LinearLayout) findViewById(R.id.layout_tnc);
        AnalyticsLogger analyticsLogger = new AnalyticsLogger();

        analyticsLogger.setupTermsLayout(this, ratingLayout, adHelper.isFirstTime());
        LinearLayout adsBanner = (LinearLayout) findViewById(R.id.adsbanner);
        View adsBannerView = AnalyticsManager.getInstance().getBannerView(this);
        adsBanner.addView(adsBannerView);
    }


    public Animation fadeInAnimation;
    public ImageView imageView;

    public Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            proceedToNext(SplashActivityV3.this);
        }
    };



    /**
     * Creates the preference object only once and keeps it across repeated calls.
     */
    public final void initAdHelper() {
        if (adHelper == null) {
            adHelper = new AppPreference(this);
        }
        initViews();
    }

    public final void initLayout() {
        setContentView(R.layout.activity_splash_screen);
        initAdHelper();
    }

    /**
     * Finishing here keeps the splash screen off the back stack.
     */
    public final void launchNextScreen() {
        if (!launched) {
            launched=true;
            startNextActivity(TransLaunchFullAdsActivity.class);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // This block runs only when the intent carries a contact_name extra.
        if (getIntent() != null && getIntent().getStringExtra("contact_name") != null) {
            String from = getIntent().getStringExtra("contact_name");

            // The time defaults to 0 when the "sms" extra is absent.
            long time = getIntent().getLongExtra("sms", 0);
            // Mark the messages of this sender as read
            ContentValues values = new ContentValues();
            values.put("read", true);
            // Marks every message from this address as read, not just the one at this time.
            getContentResolver().update(Uri.parse("content://sms"), values, "address=?", new String[]{from});
            List<ContactModel> contactModels = SmsHelpers.getInstance().copyVisibleMessages();
            // Every entry whose time equals the given time gets the label, so duplicate timestamps
            // are all labelled.
            for (int i = 0; i < contactModels.size(); i++) {
                if (contactModels.get(i).getTime() == time) {
                    ContactModel model = contactModels.get(i);
                    model.setLabel("1");
                    contactModels.set(i, model);
                }
            }
            EventBus.getDefault().post(new LongValue(123123L));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The click path is taken only if both click extras are present. Otherwise the notification
     * extras are forwarded, with defaults false and 0.
     */
    public final void startNextActivity(Class<?> nextActivity) {
        Intent intent = getIntent();
        String clickType = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");

        if (clickType != null && clickValue != null) {
            startActivityWithClick(nextActivity, clickType, clickValue);
        } else {
            Log.d("TransLaunchFullAdsActivity", "how many times of calling.Test startDashboard SplashScreen...." + getIntent().getStringExtra("contact_name") + "   " + getIntent().getStringExtra("key") + "  " + getIntent().getBooleanExtra("isNotification", false) + "   " + getIntent().getIntExtra("notification_id", 0) + "  " + getIntent().getSerializableExtra("sms"));
            Intent dashboardIntent = new Intent(SplashActivityV3.this, nextActivity);
            dashboardIntent.putExtra("full_ads_type", "Launch");
            dashboardIntent.putExtra("key", getIntent().getStringExtra("key"));
            dashboardIntent.putExtra("msg_type", SmsHelpers.getInstance().messageType);
            dashboardIntent.putExtra("contact_name", getIntent().getStringExtra("contact_name"));
            dashboardIntent.putExtra("isNotification", getIntent().getBooleanExtra("isNotification", false));
            dashboardIntent.putExtra("latestFiles", getIntent().getStringExtra("latestFiles"));
            dashboardIntent.putExtra("notification_id", getIntent().getIntExtra("notification_id", 0));
            startActivity(dashboardIntent);
        }
    }

    public final void startActivityWithClick(Class<?> targetActivity, String clickType, String clickValue) {
        String cdNumber = getIntent().getStringExtra("calldorado_contact_number");
        Log.d("MainActivity", "Test callMapperSSSS2222..." + cdNumber);
        Intent targetIntent = new Intent(SplashActivityV3.this, targetActivity);
        targetIntent.putExtra("full_ads_type", "Launch");
        targetIntent.putExtra("from_splash", true);
        targetIntent.putExtra("click_type", clickType);
        targetIntent.putExtra("click_value", clickValue);
        // The contact number is forwarded, and the event logged, only when the extra is present.
        if (cdNumber != null) {
            targetIntent.putExtra("calldorado_contact_number", cdNumber);
            AnalyticsLogger.logEvent(this, "AN_CALLDORADO_CLICK_NAVIGATE_SPLASH");
        }
        startActivity(targetIntent);

    }

}
