/*
 * Follows the launch path from the splash screen through the full-screen ad screen and the
 * permission onboarding to MainActivity. It checks when a tap is required and how the permission
 * step behaves. Each hop uses next, which reads the intent the previous activity started, checks
 * its target class and builds that activity from the same intent. First-run state is set through
 * engine.prefs.AppPreference, while the default-permission flag is read from
 * app.prefs.AppPreferences.
 */
package com.galrifen.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;



import com.galrifen.message.activities.MainActivity;
import com.galrifen.message.engine.SplashActivityV3;
import com.galrifen.message.engine.TransLaunchFullAdsActivity;
import com.galrifen.message.onboard.PermissionActivity;

import app.prefs.AppPreferences;
import app.ui.permission.SmsPermissionFragment;
import engine.prefs.AppPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        ConversationListTest.freshProcess();
    }

    /** Builds the activity the given one started last. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent, so repeated calls on the same activity see
        // successive starts. If nothing was started, getComponent throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes its extras on to the new activity.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstRunWaitsForTapThenOnboardsToTheList() {
        Activity splash = Robolectric.buildActivity(SplashActivityV3.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On a first run the splash starts nothing by itself; only the layoutStart tap moves on.
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.layoutStart).performClick();
        Activity ads = next(splash, TransLaunchFullAdsActivity.class);
        Activity onboarding = next(ads, PermissionActivity.class);

        // Without the runtime permissions, the first tap only sets the default-permission flag and
        // stays on this screen. After the four permissions are granted, the second tap opens
        // MainActivity and finishes onboarding.
        onboarding.findViewById(R.id.default_messeging_permission).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new AppPreferences(onboarding).isDefaultPermissionGranted());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        onboarding.findViewById(R.id.default_messeging_permission).performClick();
        next(onboarding, MainActivity.class);
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void turningThePhoneKeepsTheSmsPermissionStep() {
        ActivityController<PermissionActivity> onboarding = Robolectric.buildActivity(PermissionActivity.class).setup();
        // Delivers a successful result for request code 1999 straight to the activity. After the
        // recreate, which stands in for a rotation, exactly one fragment is attached and it is
        // SmsPermissionFragment, so the step is restored rather than reset or duplicated.
        onboarding.get().onActivityResult(1999, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        onboarding.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = onboarding.get().getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof SmsPermissionFragment);
    }

    @Test
    public void laterRunNeedsNoTap() {
        // Marking the app as not on its first run makes the splash go on to the ad screen once the
        // looper is idle, with no tap.
        new AppPreference(RuntimeEnvironment.getApplication()).setFirstTime(false);
        Activity splash = Robolectric.buildActivity(SplashActivityV3.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        next(splash, TransLaunchFullAdsActivity.class);
    }

    @Test
    public void aDeniedPermissionIsAskedAgainOnlyFromTheButton() {
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        screen.get().findViewById(R.id.default_messeging_permission).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button's first tap requests runtime permissions, with READ_SMS first.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_SMS, asked.requestedPermissions[0]);
        // The user taps Deny: the dialog closes and the screen comes back.
        screen.pause().resume();
        // The same request object after resuming shows the screen did not ask again on its own;
        // only the next button tap makes a new request.
        assertSame(asked, shadowOf(screen.get()).getLastRequestedPermission());
        screen.get().findViewById(R.id.default_messeging_permission).performClick();
        assertNotSame(asked, shadowOf(screen.get()).getLastRequestedPermission());
    }
}
