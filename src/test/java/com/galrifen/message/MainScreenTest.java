/*
 * Robolectric tests drive MainActivity's conversation list against a seeded fake phone: three
 * numbers, each tied to a named contact, with all permissions granted and the app set as the
 * default SMS app. Each test starts the activity, acts through real views, menus, dialogs or touch
 * events, then reads the list back as sender names. Background work runs on AsyncTask's pool, so
 * every step that can start a load calls settle() before anything is checked. The helpers share
 * the main field, which each start() call replaces.
 */
package com.galrifen.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.message.activities.MainActivity;
import com.galrifen.message.database.MessageDatabase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.counter.LongValue;
import app.media.SmsHelpers;
import app.prefs.AppPreferences;
import app.sms.ContactModel;
import com.wafflecopter.multicontactpicker.ContactResult;
import phone.Phone;

/** The conversation list's jobs on MainActivity, started with a seeded phone. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The application Robolectric builds for each test; its content resolver holds the seeded SMS
     * and contacts.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start(); every helper below reads the activity through this field, so none of them
     * works before start().
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Clear the static instances an earlier test left behind, so the seeded data below is read
        // fresh.
        SmsHelpers.instance = null;
        MessageDatabase.instance = null;
        Phone.register();
        // The offsets space the messages 100 s apart, and Mia's is the latest. The default order
        // the tests expect (Mia, Adam, Zoe) follows each number's newest offset.
        long now = System.currentTimeMillis();
        Phone.addSms(app.getContentResolver(), "+15550001", "Hi Zoe", now - 400_000, 2, true);
        Phone.addSms(app.getContentResolver(), "+15550001", "Lunch?", now - 300_000, 1, true);
        Phone.addSms(app.getContentResolver(), "+15550002", "Parcel delivered", now - 200_000, 1, false);
        Phone.addSms(app.getContentResolver(), "+15550003", "You won a prize", now - 100_000, 1, false);
        Phone.addContact(app.getContentResolver(), "Zoe", "+15550001");
        Phone.addContact(app.getContentResolver(), "Adam", "+15550002");
        Phone.addContact(app.getContentResolver(), "Mia", "+15550003");
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Makes the app the default SMS package as far as the telephony shadow reports it.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
    }

    void start() throws InterruptedException {
        start(new Intent(app, MainActivity.class));
    }

    void start(Intent intent) throws InterruptedException {
        // setup() runs the activity through create, start, resume and visible before settle()
        // drains the loads that these start.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
    }

    /** Lets background tasks finish and the main looper run what they posted. */
    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The loop ends only after five passes in a row find the pool idle with an empty queue,
        // and any busy pass resets the count to 0. The minimum is five passes, which is 1.5 s of
        // looper time and about 100 ms of real time.
        for (int quiet = 0; quiet < 5; ) {
            // Advances the paused main looper's clock, so callbacks the tasks posted, including
            // delayed ones up to 300 ms, run on this thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            quiet = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() ? 0 : quiet + 1;
            // Real sleep gives the pool's threads time to pick up queued work before the next
            // check.
            Thread.sleep(20);
        }
    }

    /** The senders shown in the list, top to bottom. */
    List<String> rows() {
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // A zero spec is UNSPECIFIED, and the explicit layout makes the RecyclerView bind
        // children. Without it getChildCount() can be 0. Only rows that fit in 1920 px are
        // counted.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        // A hidden list counts as empty, which is how the tests see an empty folder.
        if (list.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.smsSender)).getText().toString());
        }
        return out;
    }

    void drawer(int row) throws InterruptedException {
        RecyclerView nav = main.findViewById(R.id.rv_nav);
        nav.measure(0, 0);
        nav.layout(0, 0, 600, 1920);
        // Adapter position row is the drawer entry. The assertions show that 1 opens the archive,
        // 2 opens spam and 4 opens the bin. The layout above is what makes
        // findViewHolderForAdapterPosition return a holder instead of null.
        nav.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout_nav).performClick();
        settle();
    }

    View row(int n) {
        // Called only for its layout side effect, so the child at index n exists and is bound.
        rows();
        return ((RecyclerView) main.findViewById(R.id.recyclerview)).getChildAt(n);
    }

    /** Picks an item of the open action bar (the selection's action mode). */
    void action(int itemId) throws InterruptedException {
        // Breadth-first walk of the whole window. Children are appended to the list being scanned,
        // so the index loop reaches every descendant.
        List<View> views = new ArrayList<>(List.of(main.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            // The action mode's bar is found by the item it holds, not by an id, and the first
            // match wins.
            if (v instanceof ActionMenuView && ((ActionMenuView) v).getMenu().findItem(itemId) != null) {
                ((ActionMenuView) v).getMenu().performIdentifierAction(itemId, 0);
                settle();
                return;
            }
            if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
        }
        throw new AssertionError("no action item " + itemId);
    }

    void confirm() throws InterruptedException {
        AlertDialog dialog = null;
        // Keeps the last AlertDialog among the shown dialogs, which is the most recently shown
        // one.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog) dialog = (AlertDialog) d;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    void swipeLeft(int n) throws InterruptedException {
        View row = row(n);
        // The swipe starts at 80% of the row's width, moves 7% per step over 10 moves and lifts
        // 70% to the left. On a 1080 px row that runs 864 → 108 in steps of 75.6 px.
        float x = row.getWidth() * 0.8f, y = row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x - i * row.getWidth() * 0.07f, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x - row.getWidth() * 0.7f, y, 0));
        settle();
    }

    /**
     * A one-element list holding a model with only the phone set. This is the shape the SmsHelpers
     * calls below take to pick a conversation.
     */
    static List<ContactModel> conversation(String phone) {
        ContactModel model = new ContactModel();
        model.setPhone(phone);
        return Collections.singletonList(model);
    }

    @Test
    public void spamRowShowsOnlySpamWithItsTitle() throws Exception {
        start();
        assertEquals(List.of("Mia", "Adam", "Zoe"), rows());
        // Moves Mia's number to spam straight through the helper, so only the drawer's folder
        // switch is under test.
        SmsHelpers.getInstance().moveToFolderAsync(main, conversation("+15550003"), "spam");
        settle();
        drawer(2);
        assertEquals(List.of("Mia"), rows());
        assertEquals(main.getString(R.string.spam_msg), main.toolbar.getTitle().toString());
    }

    @Test
    public void aToZOrdersByName() throws Exception {
        start();
        // Opens the sort popup. The radio children at 8 and 10 are chosen by position, and the
        // assertions show that they sort names ascending and descending.
        main.findViewById(R.id.iv_filter).performClick();
        RadioGroup group = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.radiogroup);
        group.getChildAt(8).performClick();
        settle();
        assertEquals(List.of("Adam", "Mia", "Zoe"), rows());
        main.findViewById(R.id.iv_filter).performClick();
        group = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.radiogroup);
        group.getChildAt(10).performClick();
        settle();
        assertEquals(List.of("Zoe", "Mia", "Adam"), rows());
    }

    @Test
    public void aContactChangeOnABinderThreadIsHeardUntilTheListCloses() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        android.content.ContentResolver resolver = screen.get().getContentResolver();
        // A lambda cannot assign a local, so the one-slot array carries any throwable back from
        // the thread.
        Throwable[] failure = {null};
        Thread binder = new Thread(() -> {
            try {
                // The change is sent from a thread that is not the main thread. The test passes
                // this step only if the observer's callback throws nothing there.
                resolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        binder.start();
        // join() makes the failure slot safe to read on this thread.
        binder.join();
        assertNull(failure[0]);
        screen.destroy();
        // After destroy, no observer may stay registered on the contacts URI.
        assertTrue(shadowOf(resolver).getContentObservers(ContactsContract.Contacts.CONTENT_URI).isEmpty());
    }

    @Test
    public void searchByContactNameFindsItsConversation() throws Exception {
        start();
        SearchView search = (SearchView) main.toolbar.getMenu().findItem(R.id.ic_search).getActionView();
        // Passing false filters without submitting. The three queries match a contact name prefix,
        // a message body and part of a number, in that order.
        search.setQuery("ada", false);
        assertEquals(List.of("Adam"), rows());
        search.setQuery("prize", false);
        assertEquals(List.of("Mia"), rows());
        search.setQuery("5550001", false);
        assertEquals(List.of("Zoe"), rows());
    }

    @Test
    public void grantingSmsThenContactsInThePromptsLoadsTheList() throws Exception {
        // Both read permissions start denied, so the first launch cannot load the list.
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        start();
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        // The shadow grant comes before each callback, so the app's permission state agrees with
        // the result passed in.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_SMS}, granted);
        // After the SMS grant with request code 1, the activity is expected to ask for contacts
        // next.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_CONTACTS}, granted);
        settle();
        assertEquals(List.of("Mia", "Adam", "Zoe"), rows());
    }

    @Test
    public void theNewSmsReceiverTakesTheAppsOwnBroadcastOnly() throws Exception {
        start();
        int before = SmsHelpers.getInstance().listeners.size();
        // An explicit broadcast scoped to this package. It carries the new_sms extra, which should
        // make the receiver add one listener.
        app.sendBroadcast(new Intent(Intent.ACTION_MAIN).setPackage(app.getPackageName()).putExtra("new_sms", true));
        settle();
        assertEquals(before + 1, SmsHelpers.getInstance().listeners.size());
        String permission = null;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver == main.receiver) permission = w.broadcastPermission;
        }
        // A receiver registered as not exported carries this package-named permission, so only
        // broadcasts from the app reach it.
        assertEquals(app.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", permission);
    }

    @Test
    public void unreadFolderFirstLoadShowsUnread() throws Exception {
        // Set before start(), so the first load reads the unread folder, not all.
        SmsHelpers.getInstance().currentFolder = "unread";
        start();
        assertEquals(List.of("Mia", "Adam"), rows());
    }

    @Test
    public void backFromSpamReturnsToAll() throws Exception {
        start();
        drawer(2);
        // Nothing is in spam yet, so the list is hidden and rows() is empty.
        assertEquals(List.of(), rows());
        main.onBackPressed();
        settle();
        assertEquals(List.of("Mia", "Adam", "Zoe"), rows());
        assertEquals(main.getString(R.string.dashboard_toolbar), main.toolbar.getTitle().toString());
    }

    // Issue 5: the conversation list's actions.

    @Test
    public void archiveTwoSelectedMovesThemToArchived() throws Exception {
        start();
        // The long click starts selection on Mia's row, and a plain click then adds Adam's row.
        row(0).findViewById(R.id.small_layout_main).performLongClick();
        row(1).findViewById(R.id.small_layout_main).performClick();
        action(R.id.action_archieve);
        // Archiving hides both rows, leaving only Zoe in the main list.
        assertEquals(List.of("Zoe"), rows());
        drawer(1);
        assertEquals(List.of("Mia", "Adam"), rows());
    }

    @Test
    public void deleteForeverInTheBinRemovesTheThreadsSms() throws Exception {
        start();
        // Row 2 is Zoe. The first delete only moves her to the bin, and the second, made inside
        // the bin, must remove her SMS from the provider.
        row(2).findViewById(R.id.small_layout_main).performLongClick();
        action(R.id.action_delete);
        confirm();
        assertEquals(List.of("Mia", "Adam"), rows());
        drawer(4);
        assertEquals(List.of("Zoe"), rows());
        row(0).findViewById(R.id.small_layout_main).performLongClick();
        action(R.id.action_delete);
        confirm();
        assertEquals(List.of(), rows());
        // try-with-resources closes the cursor even when the count assertion fails.
        try (Cursor c = app.getContentResolver().query(Uri.parse("content://sms"), null, "address=?", new String[]{"+15550001"}, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void aGroupDeletedForeverLeavesItsMembersConversationsListed() throws Exception {
        // An extra message for Zoe. Its row id is parsed from the returned URI and is needed to
        // link it to the group below.
        long id = android.content.ContentUris.parseId(Phone.addSms(app.getContentResolver(), "+15550001", "Hi all",
                System.currentTimeMillis() - 50_000, 2, true));
        // Group g1 has Zoe and Adam as members. The model saved after it ties the new SMS to g1 in
        // the all folder.
        SmsHelpers.getInstance().saveGroupChatAsync(app, "g1", new ArrayList<>(List.of(
                new ContactResult("1", "+15550001", "Zoe"), new ContactResult("2", "+15550002", "Adam"))));
        ContactModel sent = conversation("+15550001").get(0);
        sent.setId(id);
        sent.setSmsId(id);
        sent.setGroupId("g1");
        sent.setFolder("all");
        sent.setMute("0");
        sent.setPin("0");
        SmsHelpers.getInstance().saveMessageAsync(app, sent);
        settle();
        ContactModel group = conversation("Zoe,Adam").get(0);
        group.setGroupId("g1");
        // Only groupId picks the thread here, and the phone field is just a label.
        SmsHelpers.getInstance().deleteThreadAsync(app, List.of(group));
        settle();
        start();
        // The members' own conversations must survive the group's deletion. Zoe now leads because
        // the group message is the newest, 50 s old.
        assertEquals(List.of("Zoe", "Mia", "Adam"), rows());
    }

    @Test
    public void swipeWithSpamSettingMovesTheRowToSpam() throws Exception {
        // Stored before start() so the list reads the swipe action at creation.
        new AppPreferences(app).setSwipeLeftValue("Spam");
        start();
        // Row 1 is Adam. With the Spam setting, the swipe moves him out of the main list.
        swipeLeft(1);
        assertEquals(List.of("Mia", "Zoe"), rows());
        drawer(2);
        assertEquals(List.of("Adam"), rows());
    }

    @Test
    public void deepLinkOpensTheSpamFolder() throws Exception {
        start();
        SmsHelpers.getInstance().moveToFolderAsync(main, conversation("+15550002"), "spam");
        settle();
        // A second activity is launched with the deep-link extras. start() replaces main, so the
        // checks read the new one.
        start(new Intent(app, MainActivity.class).putExtra("click_type", "deeplink").putExtra("click_value", "DL_Spam_Sms"));
        assertEquals(main.getString(R.string.spam_msg), main.toolbar.getTitle().toString());
        assertEquals(List.of("Adam"), rows());
    }

    // Issue 25: the list's lifecycle and selection.

    @Test
    public void leavingRightAfterAReloadEventDoesNotCrash() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The posted value is arbitrary. idle() delivers the event on the main looper just before
        // teardown, and the test passes if nothing throws.
        EventBus.getDefault().post(new LongValue(123123));
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop().destroy();
        settle();
    }

    @Test
    public void theListComesBackFromTheBackStack() throws Exception {
        start();
        // startSync() is expected to push a fragment over the list, and the pop below must bring
        // the list back populated.
        main.startSync();
        settle();
        main.getSupportFragmentManager().popBackStackImmediate();
        settle();
        assertEquals(List.of("Mia", "Adam", "Zoe"), rows());
    }

    @Test
    public void unselectingTheLastRowEndsSelection() throws Exception {
        start();
        row(0).findViewById(R.id.small_layout_main).performLongClick();
        // Clicking the only selected row unselects it. A hidden checkbox shows that selection mode
        // has ended.
        row(0).findViewById(R.id.small_layout_main).performClick();
        assertEquals(View.GONE, row(0).findViewById(R.id.checkbox).getVisibility());
    }

    @Test
    public void tappingASearchResultMarksThatRowRead() throws Exception {
        start();
        ((SearchView) main.toolbar.getMenu().findItem(R.id.ic_search).getActionView()).setQuery("ada", false);
        // Adam's row shows the read indicator before the tap, and the tap on the filtered row must
        // hide it.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_isRead).getVisibility());
        row(0).findViewById(R.id.small_layout_main).performClick();
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_isRead).getVisibility());
    }
}
