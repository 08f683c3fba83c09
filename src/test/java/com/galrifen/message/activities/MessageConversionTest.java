/*
 * Drives the conversation screen MessageConversion and the screens it opens (contact pickers,
 * manual entry, message details, document picker) against the SMS store and radio from the phone
 * package. It checks what is shown, sent and stored. setUp clears the SmsHelpers, MessageDatabase
 * and SelectedContacts singletons and calls Phone.register. Background work runs on AsyncTask's
 * pool and posts back to the main looper, so each step that starts work is followed by settle.
 * Screen hops go through started and result, and shown, row and find read the rendered message
 * list.
 */
package com.galrifen.message.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galrifen.message.R;
import com.galrifen.message.database.MessageDatabase;
import com.galrifen.message.dialog.CustomDialogContactPicker;
import com.wafflecopter.multicontactpicker.MultiContactPickerActivity;

import androidx.appcompat.app.AlertDialog;

import app.backup.BackupConstants;
import app.media.DateUtil;
import app.media.FetchData;
import app.media.MediaItem;
import app.media.SmsHelpers;
import app.sms.ContactModel;
import com.wafflecopter.multicontactpicker.ContactResult;
import contacts.picker.Contact;
import contacts.picker.ContactsFetcher;
import contacts.picker.ContactsManager;
import contacts.picker.SelectedContacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import phone.Phone;
import phone.SmsRadio;

@RunWith(RobolectricTestRunner.class)
public class MessageConversionTest {
    static final String NUMBER = "+15550100001";
    final Application app = RuntimeEnvironment.getApplication();
    final long now = System.currentTimeMillis();

    @Before
    public void setUp() {
        // These statics would otherwise carry conversations, database and contact selection over
        // from an earlier test in the same process.
        SmsHelpers.instance = null;
        MessageDatabase.instance = null;
        SelectedContacts.instance = null;
        Phone.register();
    }

    /** Lets the background tasks finish and the main looper run what they posted. */
    static void settle() throws InterruptedException {
        // Idles the main looper, then checks the pool for running threads or queued tasks. A busy
        // round resets the count, so the loop only ends after five idle rounds in a row, at least
        // 100 ms. Background work queued by a main-thread callback is therefore waited for too.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int quiet = 0; quiet < 5; ) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    static void texts(View view, List<String> out) {
        // A TextView counts when its own visibility is VISIBLE; children of a ViewGroup are
        // visited depth-first in index order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static List<String> shown(Activity activity) {
        View list = activity.findViewById(R.id.rv_messages);
        // Measures and lays out at a fixed 1080x1920 so the RecyclerView binds rows for the
        // current data; without a layout pass, adapter changes never show up as child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        texts(list, out);
        return out;
    }

    /** The view in the thread list showing exactly this text. */
    static View row(Activity activity, String text) {
        // Called only for its layout pass, so the rows exist before they are searched.
        shown(activity);
        List<View> found = new ArrayList<>();
        find(activity.findViewById(R.id.rv_messages), text, found);
        // Takes the first match in tree order; throws IndexOutOfBoundsException if no row shows
        // the text.
        return found.get(0);
    }

    static void find(View view, String text, List<View> out) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** Builds the screen the given one started last, checking its class. */
    static <T extends Activity> T started(Activity from, Class<T> expected) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return activity;
    }

    /** Hands the finished child's result to the screen that started it. */
    static void result(Activity child, Activity parent) throws InterruptedException {
        // Passes the child's own starting intent so the shadow can match it to the parent's
        // startActivityForResult call and deliver the child's result code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    Activity open() throws InterruptedException {
        // Extras open Alice's thread with the "all" message type.
        Intent intent = new Intent(app, MessageConversion.class).putExtra("contact_num", NUMBER)
                .putExtra("contact_name", "Alice").putExtra("msg_type", "all");
        Activity activity = Robolectric.buildActivity(MessageConversion.class, intent).setup().get();
        settle();
        return activity;
    }

    int count(String selection) {
        try (Cursor c = app.getContentResolver().query(Uri.parse("content://sms"), null, selection, null, null)) {
            return c.getCount();
        }
    }

    Activity send(String text) throws InterruptedException {
        Activity activity = open();
        ((EditText) activity.findViewById(R.id.et_message)).setText(text);
        activity.findViewById(R.id.tv_send).performClick();
        settle();
        return activity;
    }

    @Test
    public void openingAThreadShowsItsMessagesByDay() throws Exception {
        // 2 x 86,400,000 ms = 172,800,000 ms, two days back, so those messages fall under a
        // formatted date header rather than "Today".
        long twoDaysAgo = now - 2 * 86_400_000L;
        Phone.addSms(app.getContentResolver(), NUMBER, "Old question", twoDaysAgo, 1, false);
        Phone.addSms(app.getContentResolver(), NUMBER, "Old answer", twoDaysAgo + 60_000, 2, true);
        Phone.addSms(app.getContentResolver(), NUMBER, "New news", now - 60_000, 1, false);
        // A message from another number checks that the thread filters by address.
        Phone.addSms(app.getContentResolver(), "+15550109999", "Someone else", now, 1, false);

        Activity activity = open();

        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.contains("Today"));
        assertTrue(shown.toString(), shown.contains(DateUtil.formatDate(String.valueOf(twoDaysAgo))));
        assertTrue(shown.contains("Old question") && shown.contains("Old answer") && shown.contains("New news"));
        assertTrue(!shown.contains("Someone else"));
        assertEquals("Alice", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // Opening the thread leaves no unread rows for the number.
        assertEquals(0, count("address='" + NUMBER + "' AND read=0"));
    }

    @Test
    public void sendingRecordsTheSendAndTheRowThenTheResultsMarkIt() throws Exception {
        Activity activity = send("hello");

        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        ShadowSmsManager.TextSmsParams params = sms.getLastSentTextMessageParams();
        assertEquals(NUMBER, params.getDestinationAddress());
        assertEquals("hello", params.getText());
        assertNotNull(params.getDeliveryIntent());
        assertNull(sms.getLastSentMultipartTextMessageParams());
        // Before any radio result the message is stored as type 4 (outbox), it goes out as a
        // single-part SMS with a delivery intent, and the input is cleared.
        assertEquals(1, count("address='" + NUMBER + "' AND body='hello' AND type=4"));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_message)).getText().toString());

        // Fires the saved sent intent as an ordered broadcast with RESULT_OK, as the radio would.
        // The row then becomes type 2 (sent) and its bubble reads "Sent".
        app.sendOrderedBroadcast(shadowOf(params.getSentIntent()).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
        settle();
        assertEquals(1, count("body='hello' AND type=2"));
        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.contains("hello") && shown.contains("Sent"));

        // The delivery broadcast turns the status into "Delivered".
        app.sendOrderedBroadcast(shadowOf(params.getDeliveryIntent()).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
        settle();
        assertTrue(shown(activity).contains("Delivered"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        send("   ");
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        // Whitespace only sends nothing and stores no row at all, since a null selection counts
        // every row.
        assertEquals(0, count(null));
    }

    @Test
    public void thePickerChoosesTwoContactsAndTheThreadSendsToBoth() throws Exception {
        Phone.addContact(app.getContentResolver(), "Alice Brown", NUMBER);
        Phone.addContact(app.getContentResolver(), "Bob Carter", "5550100002");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // No extras, so the screen opens with no recipient and offers the add-recipient button.
        MessageConversion conversation = Robolectric.buildActivity(MessageConversion.class).setup().get();
        conversation.findViewById(R.id.tv_add_recipient).performClick();
        CustomDialogContactPicker chooser = started(conversation, CustomDialogContactPicker.class);
        chooser.findViewById(R.id.iv_contact_list).performClick();
        MultiContactPickerActivity picker = started(chooser, MultiContactPickerActivity.class);
        ListView contacts = picker.findViewById(android.R.id.list);
        // Contacts load in the background; settle is repeated, up to 200 times, until the list has
        // an adapter.
        for (int i = 0; i < 200 && contacts.getAdapter() == null; i++) settle();
        contacts.setItemChecked(0, true);
        contacts.setItemChecked(1, true);
        picker.findViewById(android.R.id.button1).performClick();
        // Results go picker to chooser first, then chooser to conversation, because the chooser's
        // result is only read after it has received the picker's.
        result(picker, chooser);
        result(chooser, conversation);
        assertEquals(2, conversation.recipientAdapter.getItemCount());

        ((EditText) conversation.findViewById(R.id.et_message)).setText("Lunch?");
        conversation.findViewById(R.id.tv_send).performClick();
        settle();
        // One outgoing entry per recipient on the radio, and one stored row per address.
        assertEquals(2, SmsRadio.outgoing.size());
        assertEquals(1, count("body='Lunch?' AND address='" + NUMBER + "'"));
        assertEquals(1, count("body='Lunch?' AND address='5550100002'"));
    }

    @Test
    public void theContactListKeepsEachNumberAndOrdersUnnamedFirst() {
        Phone.addContact(app.getContentResolver(), "Alice Brown", NUMBER, "5550100002");
        // One contact with two numbers must give two entries.
        List<Contact> found = ContactsFetcher.createContactsObservable(null, app, false, null).toList().blockingGet();
        assertEquals(2, found.size());
        Contact unnamed = new Contact("9");
        // A Contact built from "9" sorts before the named contact, and two such contacts ("9" and
        // "10") compare equal.
        assertEquals(-1, unnamed.compareTo(found.get(0)));
        assertEquals(1, found.get(0).compareTo(unnamed));
        assertEquals(0, unnamed.compareTo(new Contact("10")));
    }

    @Test
    public void handingBackTheSelectionKeepsIt() {
        SelectedContacts selected = SelectedContacts.getInstance();
        selected.setSelected(new ArrayList<>(List.of(new ContactResult("1", NUMBER, "Alice Brown"))));
        // Passing the stored list back in must not empty it, which would happen if the setter
        // cleared its list before adding the given one.
        selected.setSelected(selected.getSelected());
        assertEquals(1, selected.getSelected().size());
    }

    @Test
    public void overlappingSelectionUpdatesEachAnswerTheirCaller() throws Exception {
        int[] calls = new int[2];
        ContactsManager manager = new ContactsManager();
        // Two calls overlap: syncing counts both while pending, each callback runs exactly once,
        // and the counter returns to 0.
        manager.unselectResultsAsync(new ArrayList<>(), app, list -> calls[0]++);
        manager.unselectResultsAsync(new ArrayList<>(), app, list -> calls[1]++);
        assertEquals(2, manager.syncing);
        settle();
        assertEquals("[1, 1]", java.util.Arrays.toString(calls));
        assertEquals(0, manager.syncing);
    }

    @Test
    public void manualEntryOpensTheConversationAndAShortNumberIsRefused() throws Exception {
        Phone.addSms(app.getContentResolver(), "+15550100002", "Parcel is here", now, 1, false);
        MessageConversion conversation = Robolectric.buildActivity(MessageConversion.class).setup().get();
        conversation.findViewById(R.id.tv_add_recipient).performClick();
        CustomDialogContactPicker chooser = started(conversation, CustomDialogContactPicker.class);
        chooser.findViewById(R.id.iv_manuall).performClick();
        AddContact entry = started(chooser, AddContact.class);
        EditText number = entry.findViewById(R.id.iv_emer_contact_num);
        // A seven-digit number is refused with a toast and the entry screen stays open.
        number.setText("5550101");
        entry.findViewById(R.id.iv_save).performClick();
        assertFalse(entry.isFinishing());
        assertEquals(app.getString(R.string.enter_correct_number), ShadowToast.getTextOfLatestToast());

        number.setText("+15550100002");
        entry.findViewById(R.id.iv_save).performClick();
        result(entry, chooser);
        result(chooser, conversation);
        // An accepted number becomes the conversation title, and the number's existing message
        // appears.
        assertEquals("+15550100002", conversation.getTitle().toString());
        assertTrue(shown(conversation).contains("Parcel is here"));
    }

    @Test
    public void copyPutsTheSelectedBodiesOnTheClipboard() throws Exception {
        Phone.addSms(app.getContentResolver(), NUMBER, "Gate code 4471", now - 60_000, 1, true);
        Phone.addSms(app.getContentResolver(), NUMBER, "Thanks", now, 2, true);
        Activity activity = open();
        row(activity, "Gate code 4471").performLongClick();
        // Holding a selected message again keeps it selected once, so it is copied once.
        row(activity, "Gate code 4471").performLongClick();
        // The copy menu item puts the body of the single selected message on the clipboard.
        shadowOf(activity).clickMenuItem(R.id.menu_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Gate code 4471", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteForeverRemovesTheRowFromTheStore() throws Exception {
        Phone.addSms(app.getContentResolver(), NUMBER, "Old news", now - 60_000, 1, true);
        Phone.addSms(app.getContentResolver(), NUMBER, "Keep me", now, 1, true);
        // Fills SmsHelpers.conversations before the thread is opened, so the check after back has
        // a list to read.
        SmsHelpers.getInstance().loadInbox(app);
        settle();
        Activity activity = open();
        row(activity, "Old news").performLongClick();
        shadowOf(activity).clickMenuItem(R.id.menu_delete_forever);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, count("body='Old news'"));
        assertEquals(1, count("body='Keep me'"));
        assertFalse(shown(activity).contains("Old news"));
        // Back in the list, the conversation is still there with its remaining message.
        activity.onBackPressed();
        List<String> list = new ArrayList<>();
        // Entries are written as "phone: body", so the check below means the number's conversation
        // now carries the remaining message.
        for (ContactModel sms : SmsHelpers.getInstance().conversations) list.add(sms.getPhone() + ": " + sms.getBody());
        assertTrue(list.toString(), list.contains(NUMBER + ": Keep me"));
    }

    @Test
    public void deleteTakesTheMessagesStillSelected() throws Exception {
        Phone.addSms(app.getContentResolver(), NUMBER, "Old news", now - 60_000, 1, true);
        Phone.addSms(app.getContentResolver(), NUMBER, "Keep me", now, 1, true);
        Activity activity = open();
        // The long click starts selection with Old news. Tapping Keep me twice selects and then
        // unselects it, so only Old news is deleted.
        row(activity, "Old news").performLongClick();
        row(activity, "Keep me").performClick();
        row(activity, "Keep me").performClick();
        shadowOf(activity).clickMenuItem(R.id.menu_delete_forever);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, count("body='Old news'"));
        assertEquals(1, count("body='Keep me'"));
    }

    @Test
    public void aTapShowsTheMessageDetailsWithTheSendersName() throws Exception {
        Phone.addContact(app.getContentResolver(), "Alice Brown", NUMBER);
        Phone.addSms(app.getContentResolver(), NUMBER, "See you at 8", now, 1, true);
        Activity activity = open();
        // A tap outside selection mode opens details. The From line ends with the contact's name,
        // looked up from the number.
        row(activity, "See you at 8").performClick();
        MessageDetailsActivity details = started(activity, MessageDetailsActivity.class);
        String from = ((TextView) details.findViewById(R.id.txt_from)).getText().toString();
        assertTrue(from, from.endsWith("Alice Brown"));
    }

    @Test
    public void sharedTextOpensANewConversationWithTheTextReady() throws Exception {
        Phone.addContact(app.getContentResolver(), "Alice Brown", NUMBER);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A plain-text ACTION_SEND into MainActivity first opens the contact picker. The chosen
        // contact's conversation then opens with the shared text in the input and the contact's
        // name as title.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        settle();
        MultiContactPickerActivity picker = started(main, MultiContactPickerActivity.class);
        ListView contacts = picker.findViewById(android.R.id.list);
        for (int i = 0; i < 200 && contacts.getAdapter() == null; i++) settle();
        contacts.setItemChecked(0, true);
        picker.findViewById(android.R.id.button1).performClick();
        result(picker, main);
        MessageConversion conversation = started(main, MessageConversion.class);
        assertEquals("Look at this", ((EditText) conversation.findViewById(R.id.et_message)).getText().toString());
        assertEquals("Alice Brown", conversation.getTitle().toString());
    }

    @Test
    public void aPickedDocumentIsSentAsALinkAndShownAsAnAttachment() throws Exception {
        // Writes a real file and registers its path and text/plain type in the external MediaStore
        // files table so the document list can find it.
        File file = new File(app.getCacheDir(), "minutes.txt");
        Files.write(file.toPath(), "Minutes of the meeting".getBytes(StandardCharsets.UTF_8));
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        Activity conversation = open();
        conversation.findViewById(R.id.tv_attach).performClick();
        conversation.findViewById(R.id.floting_attach_document).performClick();
        DocumentFetchingActivity documents = started(conversation, DocumentFetchingActivity.class);
        ListView list = documents.findViewById(R.id.list_item);
        list.getAdapter().getView(0, null, list).performClick();
        // Picking a document returns its path in EXTRA_TEXT.
        assertEquals(file.getPath(), shadowOf(documents).getResultIntent().getStringExtra(Intent.EXTRA_TEXT));

        result(documents, conversation);
        ShadowSmsManager.TextSmsParams params = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // The attachment goes out as a text SMS whose body is a link starting with the checked
        // prefix and ending with the file's name.
        assertTrue(params.getText(), params.getText().startsWith("https://mms.example/engine/") && params.getText().endsWith("/minutes.txt"));
        app.sendOrderedBroadcast(shadowOf(params.getSentIntent()).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
        settle();
        assertTrue(shown(conversation).contains("You send MMS open link " + params.getText()));
    }

    @Test
    public void audioListsHandedOnWhileTheSearchRunsAreTheScreensOwn() throws Exception {
        // 51 audio entries registered in the external MediaStore files table.
        for (int i = 0; i < 51; i++) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(MediaStore.MediaColumns.DATA, "/sdcard/Music/track" + i + ".mp3");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        }
        List<List<MediaItem>> handed = new ArrayList<>();
        FetchData fetch = new FetchData(app, (code, items, summary, text) -> handed.add(items));
        fetch.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 2);
        settle();
        assertEquals(2, handed.size());
        // Changing the task's own audioItems after the hand-offs must not change the first handed
        // list, which keeps its 51 items.
        fetch.audioItems.add(new MediaItem());
        assertEquals(51, handed.get(0).size());
    }

    @Test
    public void aReceivedLinkIsFetchedIntoTheMediaFolder() throws Exception {
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Port 0 lets the system pick a free port, read back through getAddress().getPort() when
        // the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pics/cat.png", exchange -> {
            exchange.sendResponseHeaders(200, picture.length);
            exchange.getResponseBody().write(picture);
            exchange.close();
        });
        server.start();
        try {
            // The URL sits inside message text; the download is saved under
            // BackupConstants.MEDIA_PATH with a name ending in mms.png.
            SmsHelpers.getInstance().saveMedia("Look: http://127.0.0.1:" + server.getAddress().getPort() + "/pics/cat.png");
            File[] saved = null;
            // Up to 200 settle rounds, until a matching file exists that is at least as long as
            // the payload, so a half-written file does not pass.
            for (int i = 0; i < 200 && (saved == null || saved.length == 0 || saved[0].length() < picture.length); i++) {
                settle();
                saved = new File(BackupConstants.MEDIA_PATH).listFiles((dir, name) -> name.endsWith("mms.png"));
            }
            assertEquals(1, saved.length);
            assertTrue(java.util.Arrays.equals(picture, Files.readAllBytes(saved[0].toPath())));
        } finally {
            // Stopped in finally with no delay, so the port is released even if an assertion
            // fails.
            server.stop(0);
        }
    }
}
