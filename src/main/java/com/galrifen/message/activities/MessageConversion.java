package com.galrifen.message.activities;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.message.R;
import com.galrifen.message.dialog.CustomDialogContactPicker;
import com.galrifen.message.receivers.DeliverReceiver;
import com.galrifen.message.receivers.SentReceiver;
import com.wafflecopter.multicontactpicker.ContactResult;

import app.callback.ContactSelectListener;
import app.callback.ContactSelectionListener;
import app.callback.MediaActionListener;
import app.callback.VoidCallback;
import app.conversation.adapter.MessageDetailAdapter;
import app.conversation.adapter.SelectedContactAdapter;
import app.media.DateUtil;
import app.media.SmsHelpers;
import app.resources.KeyboardObserver;
import app.sms.BaseSmsActivity;
import app.sms.ContactModel;
import contacts.picker.SelectedContacts;
import engine.upload.MediaHost;
import com.wafflecopter.multicontactpicker.MultiContactPicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One conversation: a single number, or a group whose members each get their own SMS. The
 * thread's messages come from the SMS store through SmsHelpers' pending list, grouped by day.
 * Sending inserts the outgoing row and hands it to SmsManager; SentReceiver marks it sent or failed
 * and re-broadcasts locally, DeliverReceiver's "custom" broadcast marks it delivered. A new
 * conversation shows its recipients as chips and adds more through CustomDialogContactPicker. A
 * long press selects messages for copy, forward, share and delete; a tap shows their details. An
 * attachment (a document or audio file) is uploaded to the media host and its link sent as SMS.
 */
public class MessageConversion extends BaseSmsActivity implements MediaActionListener, VoidCallback {
    /** Actions of the sent and delivered intents; SentReceiver re-broadcasts the sent one locally. */
    public static final String SENT = "SMS_SENT";
    public static final String DELIVERED = "SMS_DELIVERED";
    public static final int REQUEST_RECIPIENTS = 21, REQUEST_FORWARD = 22, REQUEST_CALL = 23, REQUEST_ATTACH = 24;

    public Toolbar toolbar;
    public RecyclerView rvMessages;
    public EditText etMessage;
    public TextView tvSend;
    public MessageDetailAdapter adapter;
    public SelectedContactAdapter recipientAdapter;
    public List<ContactModel> messages = new ArrayList<>();
    /** Members of a group thread, or the chosen recipients of a new conversation. */
    public ArrayList<ContactResult> recipients = new ArrayList<>();
    /** The messages a delete confirmation is about. */
    public List<ContactModel> deleting = new ArrayList<>();
    public String number, contactName, groupId, folder, forwardText;
    public boolean isNotification, newGroup, newConversation, selecting, deleted;

    /** Stays registered while the screen lives: every onMessagesLoaded redraws from the thread list. */
    public ContactSelectionListener threadListener = new ContactSelectionListener() {
        @Override
        public void onMessagesLoaded(List<ContactModel> files) {
            showMessages();
        }

        @Override
        public void onValueLoaded(String query) {
        }

        @Override
        public void onListChanged() {
        }
    };

    public BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A forward went to other numbers: SentReceiver's pending entry is not this thread's.
            if (intent.getBooleanExtra("forward", false)) {
                loadThread();
                return;
            }
            if ("custom".equals(intent.getAction())) {
                long smsId = intent.getLongExtra("sms_id", 0);
                for (ContactModel sms : SmsHelpers.getInstance().getThreadMessagesSorted()) {
                    if (sms.getSmsId() == smsId) {
                        sms.setSendStatus(intent.getIntExtra("deliverReport", 0));
                    }
                }
            }
            showMessages();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_conversion);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rvMessages = findViewById(R.id.rv_messages);
        // Newest first from the bottom up, so each day's date (its section footer) sits above it.
        rvMessages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        etMessage = findViewById(R.id.et_message);
        tvSend = findViewById(R.id.tv_send);
        tvSend.setOnClickListener(v -> sendMessage(etMessage.getText().toString()));
        KeyboardObserver.observe(this, new KeyboardVisibilityListener());

        Intent intent = getIntent();
        folder = intent.getStringExtra("msg_type");
        if (folder == null || folder.equals("unread")) {
            folder = "all";
        }
        contactName = intent.getStringExtra("contact_name");
        number = intent.getStringExtra("contact_num");
        groupId = intent.getStringExtra("dashboard_group_item_click");
        isNotification = intent.getBooleanExtra("isNotification", false);
        if (number == null && intent.getData() != null) {
            number = intent.getData().getSchemeSpecificPart();
        }
        if (isNotification) {
            // A notification names the sender by number under contact_name.
            number = contactName;
            contactName = null;
            SmsHelpers.getInstance().cancelNotification(this, intent.getIntExtra("notification_id", 0));
        }
        // Started from "new conversation" or a share: the picked contacts and the typed number.
        newConversation = number == null && groupId == null;
        if (groupId != null || newConversation) {
            ArrayList<ContactResult> selected = SelectedContacts.getInstance().getSelected();
            if (selected != null) {
                recipients.addAll(selected);
            }
        }
        String manual = intent.getStringExtra("MANUAL_ENTRY");
        if (newConversation && manual != null && manual.length() > 0) {
            recipients.add(new ContactResult(null, manual, manual));
        }
        if (intent.getStringExtra("ShareText") != null) {
            etMessage.setText(intent.getStringExtra("ShareText"));
        }
        RecyclerView rvRecipients = findViewById(R.id.rv_selected_contacts);
        rvRecipients.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recipientAdapter = new SelectedContactAdapter(recipients, new ContactSelectListener() {
            @Override
            public void onContactRemoved(ContactResult contact, int remaining) {
                applyRecipients();
            }
        });
        rvRecipients.setAdapter(recipientAdapter);
        findViewById(R.id.tv_add_recipient).setOnClickListener(v ->
                startActivityForResult(new Intent(this, CustomDialogContactPicker.class), REQUEST_RECIPIENTS));
        findViewById(R.id.ll_recipients).setVisibility(newConversation ? View.VISIBLE : View.GONE);
        View attachOptions = findViewById(R.id.ll_attach_options);
        findViewById(R.id.tv_attach).setOnClickListener(v ->
                attachOptions.setVisibility(attachOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        View.OnClickListener attach = v -> {
            attachOptions.setVisibility(View.GONE);
            startActivityForResult(new Intent(this, DocumentFetchingActivity.class)
                    .putExtra("from_option", getResources().getResourceEntryName(v.getId())), REQUEST_ATTACH);
        };
        findViewById(R.id.floting_attach_document).setOnClickListener(attach);
        findViewById(R.id.floting_attach_audio).setOnClickListener(attach);

        IntentFilter filter = new IntentFilter(SENT);
        filter.addAction("custom");
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, filter);
        SmsHelpers.getInstance().addListener(threadListener);
        if (newConversation) {
            applyRecipients();
        } else {
            showTitle();
            loadThread();
        }
    }

    /**
     * A new conversation's recipients changed: one makes a single thread, more a new group, which
     * is saved with its first message.
     */
    public void applyRecipients() {
        SelectedContacts.getInstance().setSelected(recipients);
        recipientAdapter.notifyDataSetChanged();
        number = recipients.size() == 1 ? recipients.get(0).getPhoneNumber() : null;
        contactName = recipients.size() == 1 ? recipients.get(0).getDisplayName() : null;
        if (recipients.size() < 2) {
            groupId = null;
            newGroup = false;
        } else if (groupId == null) {
            groupId = String.valueOf(System.currentTimeMillis());
            newGroup = true;
        }
        showTitle();
        loadThread();
        invalidateOptionsMenu();
    }

    /** The chosen contacts of a CustomDialogContactPicker result, and the typed number if any. */
    public static ArrayList<ContactResult> chosen(Intent data) {
        ArrayList<ContactResult> list = MultiContactPicker.obtainResult(data);
        String manual = data == null ? null : data.getStringExtra("MANUAL_ENTRY");
        if (manual != null && manual.length() > 0) {
            list.add(new ContactResult(null, manual, manual));
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_RECIPIENTS) {
            for (ContactResult contact : chosen(data)) {
                boolean known = false;
                for (ContactResult recipient : recipients) {
                    known |= TextUtils.equals(recipient.getPhoneNumber(), contact.getPhoneNumber());
                }
                if (!known) {
                    recipients.add(contact);
                }
            }
            applyRecipients();
        } else if (requestCode == REQUEST_FORWARD) {
            List<ContactResult> to = chosen(data);
            long date = System.currentTimeMillis();
            for (int i = 0; i < to.size(); i++) {
                sendSms(to.get(i).getPhoneNumber(), forwardText, date, i, to.size(), null, true);
            }
        } else if (requestCode == REQUEST_ATTACH) {
            sendAttachment(data.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /** Uploads the file (off the main thread) and sends its link to the thread's recipients. */
    public void sendAttachment(final String path) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    return MediaHost.upload(MessageConversion.this, new File(path).getName(),
                            SmsHelpers.getInstance().encodeFileToBase64(path));
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String link) {
                if (link == null) {
                    Toast.makeText(MessageConversion.this, R.string.attach_failed, Toast.LENGTH_SHORT).show();
                } else {
                    sendToAll(link);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Back from another screen (e.g. the contacts editor): the contact's name may have changed. */
    @Override
    public void onRestart() {
        super.onRestart();
        if (number != null && !selecting) {
            String before = contactName;
            contactName = null;
            showTitle();
            if (!TextUtils.equals(before, contactName)) {
                invalidateOptionsMenu();
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("edit_contact_name"));
            }
        }
    }

    public void showTitle() {
        if (number != null && (TextUtils.isEmpty(contactName) || contactName.equals(number))) {
            contactName = SmsHelpers.getInstance().getSavedContactName(this, number);
        }
        if (TextUtils.isEmpty(contactName) && groupId != null) {
            List<String> names = new ArrayList<>();
            for (ContactResult contact : recipients) {
                names.add(contact.getDisplayName() != null ? contact.getDisplayName() : contact.getPhoneNumber());
            }
            contactName = TextUtils.join(", ", names);
        }
        if (TextUtils.isEmpty(contactName) && number == null) {
            setTitle(R.string.new_conversation);
        } else {
            setTitle(TextUtils.isEmpty(contactName) ? number : contactName);
        }
    }

    /** The thread's addresses: the members of a group, or the one number. */
    public List<String> addresses() {
        List<String> list = new ArrayList<>();
        if (groupId != null) {
            for (ContactResult contact : recipients) {
                list.add(contact.getPhoneNumber());
            }
        } else if (number != null) {
            list.add(number);
        }
        return list;
    }

    /**
     * Reads the thread's SMS in one query by address, marks them read and hands them to
     * insertSmsAsync, which keeps those of this folder (and group) in the pending list.
     */
    public void loadThread() {
        SmsHelpers.getInstance().clearThreadMessages();
        List<String> list = addresses();
        if (list.isEmpty()) {
            showMessages();
            return;
        }
        String where = "address IN (" + TextUtils.join(",", Collections.nCopies(list.size(), "?")) + ")";
        String[] args = list.toArray(new String[0]);
        Cursor cursor = getContentResolver().query(Uri.parse("content://sms"),
                new String[]{"_id", "address", "body", "read", "date", "type"}, where, args, "date DESC");
        List<ContactModel> rows = new ArrayList<>();
        if (cursor != null) {
            rows = SmsHelpers.getInstance().readMessages(cursor);
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("read", 1);
        getContentResolver().update(Uri.parse("content://sms"), values, where + " AND read=0", args);
        SmsHelpers.getInstance().insertSmsAsync(this, rows, groupId, folder);
    }

    /**
     * Redraws the pending list, newest first, one section per day. A group's copies of one message
     * (same text and time, one per member) are shown once.
     */
    public void showMessages() {
        if (selecting) {
            selecting = false;
            showTitle();
            invalidateOptionsMenu();
        }
        messages = SmsHelpers.getInstance().getThreadMessagesSorted();
        HashMap<Integer, List<ContactModel>> sections = new HashMap<>();
        List<ContactModel> day = null;
        ContactModel previous = null;
        for (int i = 0; i < messages.size(); i++) {
            ContactModel sms = messages.get(i);
            sms.position = i;
            if (groupId != null && previous != null && previous.getDate() == sms.getDate()
                    && TextUtils.equals(previous.getBody(), sms.getBody())) {
                continue;
            }
            previous = sms;
            if (day == null || !DateUtil.isSameDay(String.valueOf(day.get(0).getDate()), String.valueOf(sms.getDate()))) {
                day = new ArrayList<>();
                sections.put(sections.size(), day);
            }
            day.add(sms);
        }
        adapter = new MessageDetailAdapter(messages, messages.size(), sections, this, this);
        rvMessages.setAdapter(adapter);
    }

    /** Sends text to the number, or to each member of a group; an empty text is not sent. */
    public void sendMessage(String text) {
        if (text.trim().isEmpty()) {
            Toast.makeText(this, R.string.empty_message, Toast.LENGTH_SHORT).show();
            return;
        }
        sendToAll(text);
        etMessage.setText("");
    }

    /** Sends text to the number, or to each member of a group (saved as a group chat the first time). */
    public void sendToAll(String text) {
        long date = System.currentTimeMillis();
        List<String> list = addresses();
        for (int i = 0; i < list.size(); i++) {
            sendSms(list.get(i), text, date, i, list.size(), groupId, false);
        }
        if (newGroup) {
            SmsHelpers.getInstance().saveGroupChatAsync(this, groupId, recipients);
            newGroup = false;
        }
    }

    /**
     * Inserts the outgoing row (outbox) and sends it with a sent intent to SentReceiver and a
     * delivered one to DeliverReceiver; index and total are the batch counters SentReceiver reads,
     * group the group id (null for a single number or a forward).
     */
    public void sendSms(String address, String text, long date, int index, int total, String group, boolean forward) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", text);
        values.put("date", date);
        values.put("read", 1);
        values.put("type", Telephony.Sms.MESSAGE_TYPE_OUTBOX);
        Uri uri = getContentResolver().insert(Uri.parse("content://sms"), values);
        long smsId = uri != null ? ContentUris.parseId(uri) : date;

        ContactModel sms = new ContactModel();
        sms.setId(smsId);
        sms.setSmsId(smsId);
        sms.setDate(date);
        sms.setPhone(address);
        sms.setNumbers(address);
        sms.setBody(text);
        sms.setGroupId(group);
        if (group != null) {
            sms.setSelectedContacts(recipients);
        }
        sms.setType("sent");
        sms.setRead("1");
        sms.setChecked("false");
        sms.setPin("0");
        sms.setMute("0");
        sms.setFolder(folder);
        SmsHelpers.getInstance().addSendingMessage(sms);
        SmsHelpers.getInstance().setCurrentMessage(sms);

        Intent sent = new Intent(SENT, null, this, SentReceiver.class)
                .putExtra("sender_no", address)
                .putExtra("message", text)
                .putExtra("sentmseeage", text)
                .putExtra("date", date)
                .putExtra("Group_Id", group)
                .putExtra("multi_contact_picker_total_size", total)
                .putExtra("multi_contact_picker_current_size", index)
                .putExtra("forward", forward)
                .putExtra("sms_id", smsId)
                .putExtra("sms", sms);
        Intent delivered = new Intent(DELIVERED, null, this, DeliverReceiver.class).putExtra("sms_id", smsId);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent sentIntent = PendingIntent.getBroadcast(this, (int) smsId, sent, flags);
        PendingIntent deliveredIntent = PendingIntent.getBroadcast(this, (int) smsId, delivered, flags);

        SmsManager smsManager = SmsManager.getDefault();
        ArrayList<String> parts = smsManager.divideMessage(text);
        if (parts.size() > 1) {
            // Only the last part reports, so the receivers run once per message.
            ArrayList<PendingIntent> sentIntents = new ArrayList<>();
            ArrayList<PendingIntent> deliveredIntents = new ArrayList<>();
            for (int i = 0; i < parts.size(); i++) {
                boolean last = i == parts.size() - 1;
                sentIntents.add(last ? sentIntent : null);
                deliveredIntents.add(last ? deliveredIntent : null);
            }
            smsManager.sendMultipartTextMessage(address, null, parts, sentIntents, deliveredIntents);
        } else {
            smsManager.sendTextMessage(address, null, text, sentIntent, deliveredIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (selecting) {
            getMenuInflater().inflate(R.menu.conversation_selection, menu);
        } else if (number != null) {
            getMenuInflater().inflate(R.menu.conversation, menu);
            boolean saved = SmsHelpers.getInstance().isContactExists(this, number);
            menu.findItem(R.id.menu_add_contact).setVisible(!saved);
            menu.findItem(R.id.menu_edit_contact).setVisible(saved);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String texts = adapter == null ? "" : TextUtils.join("\n", adapter.selectedTexts);
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_call) {
            if (hasCallPhonePermission()) {
                SmsHelpers.callNumber(this, number);
            } else {
                requestCallPhonePermission(REQUEST_CALL);
            }
        } else if (id == R.id.menu_add_contact) {
            SmsHelpers.getInstance().addContact(this, number);
        } else if (id == R.id.menu_edit_contact) {
            SmsHelpers.getInstance().editContact(this, SmsHelpers.getInstance().getContactId(this, number));
        } else if (id == R.id.menu_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Source Text", texts));
            Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
            endSelection();
        } else if (id == R.id.menu_forward) {
            forwardText = texts;
            endSelection();
            startActivityForResult(new Intent(this, CustomDialogContactPicker.class), REQUEST_FORWARD);
        } else if (id == R.id.menu_share) {
            SmsHelpers.shareText(this, texts);
            endSelection();
        } else if (id == R.id.menu_delete || id == R.id.menu_delete_forever) {
            deleting = new ArrayList<>(adapter.selectedItems);
            if (id == R.id.menu_delete) {
                SmsHelpers.getInstance().confirmDeleteMessages(this, deleting, true, this);
            } else {
                SmsHelpers.getInstance().confirmPermanentDelete(this, deleting, true, this);
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** A delete was confirmed: its messages leave the thread. */
    @Override
    public void onCompleted() {
        deleted = true;
        SmsHelpers.getInstance().excludeMessages(deleting);
        endSelection();
        showMessages();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SmsHelpers.callNumber(this, number);
        }
    }

    public void endSelection() {
        selecting = false;
        if (adapter != null) {
            adapter.clearSelection();
            adapter.setSelectionMode(false);
        }
        showTitle();
        invalidateOptionsMenu();
    }

    /** Result 1 makes the list reload; opened from a notification with nothing below, the list opens. */
    @Override
    public void onBackPressed() {
        if (selecting) {
            endSelection();
            return;
        }
        if (deleted && groupId == null) {
            showLatestInList();
        }
        setResult(1);
        if (isNotification && isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    /**
     * The delete tasks swap or drop the list's entry of this number (they match by number); the
     * newest message left in the thread takes its place, so the list still shows the conversation.
     */
    public void showLatestInList() {
        List<ContactModel> left = SmsHelpers.getInstance().getThreadMessagesSorted();
        if (left.isEmpty()) {
            return;
        }
        ContactModel latest = left.get(0);
        String name = SmsHelpers.getInstance().getSavedContactName(this, latest.getPhone());
        latest.setDisplayName(TextUtils.isEmpty(name) ? latest.getPhone() : name);
        SmsHelpers.getInstance().conversations.remove(latest);
        SmsHelpers.getInstance().conversations.add(latest);
    }

    @Override
    public void onDestroy() {
        SmsHelpers.getInstance().removeListener(threadListener);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    /** A tap outside selection: the message's details. */
    @Override
    public void onMessageClick(int position, String phone, String note, String time) {
        startActivity(new Intent(this, MessageDetailsActivity.class).putExtra("MESSAGE_FROM", phone)
                .putExtra("MESSAGE_TYPE", note).putExtra("MESSAGE_SEND", time).putExtra("MESSAGE_RECEIVED", time));
    }

    /** The selection changed: its count is the title; with nothing left selected it ends. */
    @Override
    public void onSelectionChanged(int position) {
        if (adapter.selectedItems.isEmpty()) {
            endSelection();
        } else {
            setTitle(getString(R.string.selected_count, adapter.selectedItems.size()));
        }
    }

    @Override
    public void onSelectionModeChanged(boolean selectionMode) {
        selecting = selectionMode;
        invalidateOptionsMenu();
    }
}
