/*
 * Exercises the settings screen and the swipe-action screen under Robolectric, checking that each
 * toggle or pick is written to AppPreferences and changes notifications, swipe handling or the
 * stored ringtone. Each test starts from ConversationListTest.freshProcess, drives the UI with
 * clicks, and idles the main looper so posted work and dialog callbacks run before it asserts.
 * Helpers wrap the multi-step setups: receiveOtp stores an OTP message through SmsHelpers,
 * scanUnread drains the serial AsyncTask executor after an unread scan, and pickLeft chooses a
 * left-swipe action in the picker dialog. Work on other threads is waited out by polling with
 * await.
 */
package com.galrifen.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Process;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ChatDao;
import com.galrifen.message.database.MessageDatabase;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.galrifen.message.activities.SettingActivity;
import com.galrifen.message.activities.SwipeActionActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.counter.LongValue;
import app.media.SmsHelpers;
import app.prefs.AppPreferences;
import app.sms.ContactModel;
import phone.Phone;

/** Settings and swipe-action screens: each choice is stored and changes what it names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Looked up in setUp after the process reset, so each test queries the shadow of the current
     * application's NotificationManager.
     */
    NotificationManager notifications;

    @Before
    public void setUp() {
        ConversationListTest.freshProcess();
        notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, which is about 5 seconds plus looper time, idling
     * the main looper each round so callbacks posted by background work can run. The condition is
     * checked once more after the loop, and the assertTrue fails the test if it never became true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** An OTP message arrives and the helper has answered the sender's mute lookup. */
    void receiveOtp() throws InterruptedException {
        // Stores the message through the helper singleton as if it came from sender BANKCO.
        // IncomingSmsTest.settle then waits for the work this starts before any notification is
        // checked.
        SmsHelpers.getInstance().storeMessage(RuntimeEnvironment.getApplication(), "BANKCO", new ContactModel(),
                "all", "4 8 2 9", "", "Your OTP is 4829", true);
        IncomingSmsTest.settle();
    }

    @Test
    public void otpSwitchOffStopsTheOtpNotification() throws Exception {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        SwitchCompat otp = settings.findViewById(R.id.sw_notification_hides);
        // In a fresh process the OTP switch starts checked, so the first message must post
        // notification 1000.
        assertTrue(otp.isChecked());
        receiveOtp();
        assertNotNull(shadowOf(notifications).getNotification(1000));

        // Clears the first notification so that the null check at the end reflects only the second
        // message.
        notifications.cancelAll();
        otp.performClick();
        receiveOtp();
        assertNull(shadowOf(notifications).getNotification(1000));
    }

    /** Runs the helper's unread scan (a serial AsyncTask) and lets it post its notification. */
    static void scanUnread(SettingActivity settings) throws InterruptedException {
        // Queues the scan on AsyncTask's serial executor. Tasks there run one at a time in order,
        // so the latch runnable queued after it counts down only once the scan's background part
        // has finished. The wait is capped at 10 seconds. The final idle then runs the main-thread
        // half that posts the notification.
        SmsHelpers.getInstance().loadUnreadToday(settings);
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alertsOffAsksFirstThenStopsTheMessageNotification() throws Exception {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        // An unread incoming SMS (type 1, read false) dated now, so the today-only unread scan has
        // something to notify about.
        Phone.addSms(settings.getContentResolver(), "+15550100003", "Call me when you land", System.currentTimeMillis(), 1, false);
        scanUnread(settings);
        // At least one notification proves alerts are on by default before the switch is touched.
        assertTrue(shadowOf(notifications).size() > 0);
        notifications.cancelAll();

        SwitchCompat alerts = settings.findViewById(R.id.sw_msg_alerts);
        // Turning alerts off first shows a confirmation dialog. The negative button must leave the
        // switch checked, so the click alone never commits the change.
        alerts.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alerts.isChecked());

        // Second attempt, confirmed this time: the preference turns false, the preview row is
        // hidden, and a fresh scan posts nothing.
        alerts.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new AppPreferences(settings).isNotificationAlert());
        assertEquals(View.GONE, settings.findViewById(R.id.ll_preview).getVisibility());
        scanUnread(settings);
        assertEquals(0, shadowOf(notifications).size());
    }

    /** Picks the given action for the left swipe in the picker dialog. */
    static void pickLeft(SwipeActionActivity swipe, int action) {
        // Action is the view id of a choice inside the picker dialog. Choosing it closes the
        // dialog, which the last line asserts. As the discard test shows, the choice is only
        // pending on screen until it is saved.
        swipe.findViewById(R.id.tv_left).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isShowing());
    }

    @Test
    public void leavingWithUnsavedChangesAsksAndDiscardKeepsTheStoredChoice() {
        SwipeActionActivity swipe = Robolectric.setupActivity(SwipeActionActivity.class);
        pickLeft(swipe, R.id.rb_spam);
        // Back with an unsaved pick brings up an exit dialog. Its negative button finishes the
        // screen without saving, so the stored value stays "Delete", the fresh-process value.
        swipe.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(swipe.isFinishing());
        assertEquals("Delete", new AppPreferences(swipe).getSwipeLeftValue());
    }

    public static class Posted {
        public final List<Long> values = new ArrayList<>();

        @Subscribe
        public void onEvent(LongValue event) {
            values.add(event.value);
        }
    }

    @Test
    public void savingFromTheExitDialogStoresAndAnnouncesTheChoice() {
        Posted posted = new Posted();
        // Registered before the activity starts, and unregistered in finally so a failed assertion
        // never leaves the subscriber on the shared default bus for later tests.
        EventBus.getDefault().register(posted);
        try {
            SwipeActionActivity swipe = Robolectric.setupActivity(SwipeActionActivity.class);
            pickLeft(swipe, R.id.rb_spam);
            swipe.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Spam", new AppPreferences(swipe).getSwipeLeftValue());
            // Saving through the exit dialog posts exactly one LongValue event, with value 123123.
            assertEquals(List.of(123123L), posted.values);
        } finally {
            EventBus.getDefault().unregister(posted);
        }
    }

    @Test
    public void leftSpamSavedMakesALeftSwipeMoveTheRowToSpam() throws Exception {
        SwipeActionActivity swipe = Robolectric.setupActivity(SwipeActionActivity.class);
        pickLeft(swipe, R.id.rb_spam);
        // The save button stores the pick directly, shows a toast and finishes the screen without
        // the exit dialog.
        swipe.findViewById(R.id.btn_save).performClick();
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(swipe.isFinishing());

        Application app = RuntimeEnvironment.getApplication();
        // The conversation list needs these permissions to read the SMS thread it shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        Phone.addSms(app.getContentResolver(), "+15550100001", "Lunch tomorrow?", System.currentTimeMillis(), 1, true);
        RecyclerView list = ConversationListTest.openList();
        View row = list.getChildAt(0);
        // Vertical middle of the first row, kept fixed so the drag is purely horizontal.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Eleven events 10 ms apart: DOWN at i=0, MOVE for 1 to 9 and UP at 10. The x position
        // starts at 0.9 of the row width and drops by 0.08 per step; for a 1000 px row that is
        // 900, 820, and so on down to 100 at the UP. That is a right-to-left drag across 80% of
        // the row, which counts as a left swipe.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, row.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
        // Room rejects queries on the main thread by default, and here the test runs on the main
        // thread, so DAO reads go through a single worker thread.
        ExecutorService room = Executors.newSingleThreadExecutor();
        ChatDao chats = MessageDatabase.getInstance(app).messageDao();
        await(() -> {
            try {
                // BooleanSupplier cannot throw checked exceptions, so failures from get are
                // rethrown unchecked.
                return "spam".equals(room.submit(() -> chats.getStatusByContact("+15550100001")).get());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("Spam", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundAsksForSettingsAccessThenPicksAndStoresThePick() throws Exception {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        // MODE_ERRORED for the write-settings op makes the app appear to lack that access, so
        // tapping the sound row must first open the system write-settings screen.
        settings.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                settings.getPackageName(), AppOpsManager.MODE_ERRORED);
        settings.findViewById(R.id.rl_notification_sound).performClick();
        Intent access = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, access.getAction());
        // Even a cancelled return from the settings screen goes on to the ringtone picker.
        shadowOf(settings).receiveResult(access, Activity.RESULT_CANCELED, null);
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());

        // The picked URI is handed back as the picker result and must come out unchanged from
        // getUriPath.
        Uri chime = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chime));
        assertEquals(chime.toString(), new AppPreferences(settings).getUriPath());
    }
}
