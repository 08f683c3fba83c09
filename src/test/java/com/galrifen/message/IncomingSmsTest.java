/*
 * Delivers SMS to the app as the phone would, then checks the inbox provider, the posted
 * notifications and what the notification actions and mute setting do. setUp sends every AsyncTask
 * to a single worker thread and counts its unfinished work, so settle can wait until all
 * background work and its results on the main thread are done. deliver and settle are separate, so
 * a test can queue two messages before either is processed. Each test starts from freshProcess
 * with one contact, whose name the notifications are expected to show.
 */
package com.galrifen.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.FrameLayout;

import com.galrifen.message.services.SaveSmsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import app.media.SmsHelpers;
import app.sms.ContactModel;
import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class IncomingSmsTest {
    /**
     * The contact's number; SMS sent from it must match it exactly for the inbox query.
     */
    static final String ALICE = "+15550001";
    final Application app = RuntimeEnvironment.getApplication();
    ShadowNotificationManager notifications;

    /** AsyncTasks run one at a time, in order, on a thread whose unfinished work is counted. */
    static final AtomicInteger PENDING = new AtomicInteger();
    /**
     * Static, so the one thread and the counter are shared by all tests; the counter is zero only
     * when every queued task has finished.
     */
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() {
        // The counter goes up before the task is queued, so settle cannot see zero between the
        // submit and the start of the run.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            PENDING.incrementAndGet();
            WORKER.execute(() -> {
                try {
                    task.run();
                } finally {
                    // In finally, so a task that throws still lowers the count; otherwise settle,
                    // which has no round limit, would never return.
                    PENDING.decrementAndGet();
                }
            });
        });
        ConversationListTest.freshProcess();
        Phone.addContact(app.getContentResolver(), "Alice", ALICE);
        notifications = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));
    }

    /** The phone receives an SMS; the service SmsReceiver starts runs; background work settles. */
    void receive(String from, String text) throws InterruptedException {
        deliver(from, text);
        settle();
    }

    /** As receive, before any background work has run. */
    void deliver(String from, String text) {
        // pdus builds real 3gpp PDUs from the sender and the text, so the app's SMS parsing gets a
        // well-formed message.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", (Object[]) LauncherMain.pdus(from, text)).putExtra("format", "3gpp");
        // Ordered, like the phone's SMS_RECEIVED. Idling runs the manifest receiver, which must
        // start SaveSmsService.
        app.sendOrderedBroadcast(sms, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SaveSmsService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records startService, so the service is built by hand and its start
        // command run with start id 1.
        Robolectric.buildService(SaveSmsService.class, started).create().startCommand(0, 1);
    }

    /** Until no AsyncTask is left (here or on the shared pool) and the main looper has run their results. */
    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Needs three quiet checks in a row, 10 ms apart, because a finishing task can post to the
        // main looper and that result can start more tasks. A single quiet check could stop too
        // early.
        for (int quiet = 0; quiet < 3; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Counts work on the counted worker, plus work that runs directly on the platform's
            // shared thread pool, both active and queued.
            boolean busy = PENDING.get() > 0 || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    Cursor inbox(String address) {
        // Only the body and read columns are asked for, so getString(0) is the text and getInt(1)
        // is the read flag: 0 unread, 1 read.
        return app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, new String[]{"body", "read"},
                "address=?", new String[]{address}, null);
    }

    Notification titled(String title) {
        for (Notification n : notifications.getAllNotifications()) {
            // String.valueOf turns a missing title into "null", which no real title equals, so
            // notifications without a title are skipped.
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) return n;
        }
        return null;
    }

    @Test
    public void incomingSmsIsStoredUnreadAndNotifiedByContactName() throws Exception {
        receive(ALICE, "Lunch at noon?");
        try (Cursor c = inbox(ALICE)) {
            assertTrue(c.moveToFirst());
            assertEquals("Lunch at noon?", c.getString(0));
            // 0 shows that the message is stored unread.
            assertEquals(0, c.getInt(1));
        }
        Notification n = titled("Alice");
        assertNotNull(n);
        assertEquals("Lunch at noon?", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The first action must carry the app's reply label; the mark-as-read test uses the second
        // action.
        assertEquals(app.getString(R.string.reply), n.actions[0].title.toString());
    }

    @Test
    public void otpNotificationCopiesTheCode() throws Exception {
        receive("+15550002", "Your OTP code is 123456");
        // The code notification is found by id 1000, not by title.
        Notification otp = notifications.getNotification(1000);
        assertNotNull(otp);
        Intent open = shadowOf(otp.contentIntent).getSavedIntent();
        assertEquals("detail", open.getStringExtra("key"));
        // 0 is the default for a missing extra, so a positive value shows that the message's id
        // was attached.
        assertTrue(open.getLongExtra("sms", 0) > 0);
        FrameLayout parent = new FrameLayout(app);
        // Applying the RemoteViews inflates real views, so the copy button's click can be
        // performed; idling runs what the click posts.
        otp.bigContentView.apply(app, parent).findViewById(R.id.ll_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Application.CLIPBOARD_SERVICE);
        // Only the six digits go to the clipboard, not the whole message.
        assertEquals("123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void markAsReadSetsReadAndCancelsTheNotifications() throws Exception {
        receive(ALICE, "Lunch at noon?");
        // The second action is sent as a tap would; settle waits for the background update of the
        // read flag.
        titled("Alice").actions[1].actionIntent.send();
        settle();
        try (Cursor c = inbox(ALICE)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(1));
        }
        // The contact's notification is gone, and so is every other one, including any group
        // summary.
        assertNull(titled("Alice"));
        assertEquals(0, notifications.size());
    }

    /** Alice writes once, then her conversation is muted and her notification cleared. */
    private void receiveFromAliceThenMute() throws Exception {
        receive(ALICE, "Lunch at noon?");
        ContactModel alice = new ContactModel();
        alice.setPhone(ALICE);
        // Mutes the one contact with value "1". settle waits for that write before the
        // notifications are cleared, so only later messages can post.
        SmsHelpers.getInstance().setMuteAsync(app, Collections.singletonList(alice), "1");
        settle();
        ((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).cancelAll();
    }

    @Test
    public void mutedConversationPostsNone() throws Exception {
        receiveFromAliceThenMute();
        receive(ALICE, "Still on?");
        try (Cursor c = inbox(ALICE)) {
            // Muting still stores the message: the number has two inbox rows.
            assertEquals(2, c.getCount());
        }
        assertEquals(0, notifications.size());
    }

    @Test
    public void messagesArrivingTogetherKeepTheirOwnMuteState() throws Exception {
        Phone.addContact(app.getContentResolver(), "Bob", "+15550002");
        receiveFromAliceThenMute();
        // A task on WORKER waits on the latch, so the background work of both deliveries queues up
        // behind it and none of it runs until countDown. The two messages are then processed back
        // to back, and each must keep its own sender's mute state.
        CountDownLatch bothIn = new CountDownLatch(1);
        WORKER.execute(() -> {
            try {
                bothIn.await();
            } catch (InterruptedException ignored) {
            }
        });
        deliver(ALICE, "Still on?");
        deliver("+15550002", "Hi there");
        bothIn.countDown();
        settle();
        // The muted sender posts nothing while the unmuted second contact is notified.
        assertNull(titled("Alice"));
        assertNotNull(titled("Bob"));
    }
}
