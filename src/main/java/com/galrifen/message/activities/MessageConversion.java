package com.galrifen.message.activities;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.message.R;
import com.galrifen.message.receivers.DeliverReceiver;
import com.galrifen.message.receivers.SentReceiver;
import com.wafflecopter.multicontactpicker.ContactResult;

import app.callback.ContactSelectionListener;
import app.callback.MediaActionListener;
import app.conversation.adapter.MessageDetailAdapter;
import app.media.DateUtil;
import app.media.SmsHelpers;
import app.resources.KeyboardObserver;
import app.sms.BaseSmsActivity;
import app.sms.ContactModel;
import contacts.picker.SelectedContacts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One conversation: a single number, or a group whose members each get their own SMS. The
 * thread's messages come from the SMS store through SmsHelpers' pending list, grouped by day.
 * Sending inserts the outgoing row and hands it to SmsManager; SentReceiver marks it sent or failed
 * and re-broadcasts locally, DeliverReceiver's "custom" broadcast marks it delivered.
 */
public class MessageConversion extends BaseSmsActivity implements MediaActionListener {
    /** Actions of the sent and delivered intents; SentReceiver re-broadcasts the sent one locally. */
    public static final String SENT = "SMS_SENT";
    public static final String DELIVERED = "SMS_DELIVERED";

    public Toolbar toolbar;
    public RecyclerView rvMessages;
    public EditText etMessage;
    public TextView tvSend;
    public MessageDetailAdapter adapter;
    public List<ContactModel> messages = new ArrayList<>();
    /** Members of a group thread; empty for a single number. */
    public ArrayList<ContactResult> recipients = new ArrayList<>();
    public String number, contactName, groupId, folder;
    public boolean isNotification, newGroup;

    /** Stays registered while the screen lives: every onFilesSelected redraws from the pending list. */
    public ContactSelectionListener threadListener = new ContactSelectionListener() {
        @Override
        public void onFilesSelected(List<ContactModel> files) {
            showMessages();
        }

        @Override
        public void onQueryChanged(String query) {
        }

        @Override
        public void onCleared() {
        }
    };

    public BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("custom".equals(intent.getAction())) {
                long smsId = intent.getLongExtra("sms_id", 0);
                for (ContactModel sms : SmsHelpers.getInstance().pendingMessages) {
                    if (sms.getTime() == smsId) {
                        sms.setRank(intent.getIntExtra("deliverReport", 0));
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
        String manual = intent.getStringExtra("MANUAL_ENTRY");
        if (manual != null && manual.length() > 0) {
            number = manual;
        }
        if (number == null && intent.getData() != null) {
            number = intent.getData().getSchemeSpecificPart();
        }
        if (isNotification) {
            // A notification names the sender by number under contact_name.
            number = contactName;
            contactName = null;
            SmsHelpers.getInstance().cancelNotification(this, intent.getIntExtra("notification_id", 0));
        }
        if (groupId != null || number == null) {
            ArrayList<ContactResult> selected = SelectedContacts.getInstance().getSelected();
            if (selected != null) {
                recipients.addAll(selected);
            }
        }
        if (number == null && recipients.size() == 1) {
            number = recipients.get(0).b();
            recipients.clear();
        }
        if (groupId == null && recipients.size() > 1) {
            groupId = String.valueOf(System.currentTimeMillis());
            newGroup = true;
        }
        if (intent.getStringExtra("ShareText") != null) {
            etMessage.setText(intent.getStringExtra("ShareText"));
        }
        showTitle();

        IntentFilter filter = new IntentFilter(SENT);
        filter.addAction("custom");
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, filter);
        SmsHelpers.getInstance().addListener(threadListener);
        loadThread();
    }

    public void showTitle() {
        if (number != null && (TextUtils.isEmpty(contactName) || contactName.equals(number))) {
            contactName = SmsHelpers.getInstance().getSavedContactName(this, number);
        }
        if (TextUtils.isEmpty(contactName) && groupId != null) {
            List<String> names = new ArrayList<>();
            for (ContactResult contact : recipients) {
                names.add(contact.c() != null ? contact.c() : contact.b());
            }
            contactName = TextUtils.join(", ", names);
        }
        setTitle(TextUtils.isEmpty(contactName) ? number : contactName);
    }

    /** The thread's addresses: the members of a group, or the one number. */
    public List<String> addresses() {
        List<String> list = new ArrayList<>();
        if (groupId != null) {
            for (ContactResult contact : recipients) {
                list.add(contact.b());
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
        SmsHelpers.getInstance().clearPending();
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
        messages = SmsHelpers.getInstance().getPendingSorted();
        HashMap<Integer, List<ContactModel>> sections = new HashMap<>();
        List<ContactModel> day = null;
        ContactModel previous = null;
        for (int i = 0; i < messages.size(); i++) {
            ContactModel sms = messages.get(i);
            sms.position = i;
            if (groupId != null && previous != null && previous.getLastUsed() == sms.getLastUsed()
                    && TextUtils.equals(previous.getAddress(), sms.getAddress())) {
                continue;
            }
            previous = sms;
            if (day == null || !DateUtil.isSameDay(String.valueOf(day.get(0).getLastUsed()), String.valueOf(sms.getLastUsed()))) {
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
        long date = System.currentTimeMillis();
        List<String> list = addresses();
        for (int i = 0; i < list.size(); i++) {
            sendSms(list.get(i), text, date, i, list.size(), false);
        }
        if (newGroup) {
            SmsHelpers.getInstance().saveGroupChatAsync(this, groupId, recipients);
            newGroup = false;
        }
        etMessage.setText("");
    }

    /**
     * Inserts the outgoing row (outbox) and sends it with a sent intent to SentReceiver and a
     * delivered one to DeliverReceiver; index and total are the batch counters SentReceiver reads.
     */
    public void sendSms(String address, String text, long date, int index, int total, boolean forward) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", text);
        values.put("date", date);
        values.put("read", 1);
        values.put("type", 4);
        Uri uri = getContentResolver().insert(Uri.parse("content://sms"), values);
        long smsId = uri != null ? ContentUris.parseId(uri) : date;

        ContactModel sms = new ContactModel();
        sms.setId(smsId);
        sms.setTime(smsId);
        sms.setLastUsed(date);
        sms.setPhone(address);
        sms.setTag(address);
        sms.setAddress(text);
        sms.setName(groupId);
        sms.setSelectedContacts(recipients);
        sms.setNote("sent");
        sms.setLabel("1");
        sms.setTitle("false");
        sms.setCategory("0");
        sms.setSource("0");
        sms.setCompany(folder);
        SmsHelpers.getInstance().addSelected(sms);
        SmsHelpers.getInstance().setCurrentMessage(sms);

        Intent sent = new Intent(SENT, null, this, SentReceiver.class)
                .putExtra("sender_no", address)
                .putExtra("message", text)
                .putExtra("sentmseeage", text)
                .putExtra("date", date)
                .putExtra("Group_Id", groupId)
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Result 1 makes the list reload; opened from a notification with nothing below, the list opens. */
    @Override
    public void onBackPressed() {
        setResult(1);
        if (isNotification && isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        SmsHelpers.getInstance().removeListener(threadListener);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    @Override
    public void onDataReceived(int position, String phone, String note, String time) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onToggled(boolean selectionMode) {
    }
}
