/*
 * Caches SMS conversations for the whole process and keeps them in step with the phone's SMS
 * provider and the app database reached through ChatDao. Each row there stores a message's pin,
 * mute, folder and group id. Load tasks read provider rows, merge each with its stored record,
 * fill conversations, shownConversations or threadMessages, and tell the registered
 * ContactSelectionListener objects from onPostExecute. Edit tasks (move, delete, mute, pin, mark
 * read) first write records or provider rows, then patch the cached lists, then notify. An
 * incoming message goes through storeMessage, which checks the sender's mute flag, saves the
 * message and starts the unread scan that posts grouped notifications. The rest are standalone
 * helpers for contacts, sharing, formatting, Base64 and attachment downloads.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.galrifen.message.R;
import com.galrifen.message.database.MessageDatabase;
import com.galrifen.message.engine.SplashActivityV3;
import com.galrifen.message.receivers.NotificationReceiver;
import com.galrifen.message.receivers.SmsReadReceiver;
import com.galrifen.message.receivers.SmsTextReceiver;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.wafflecopter.multicontactpicker.ContactResult;

import app.backup.BackupConstants;
import app.backup.SmsUris;
import app.callback.ContactSelectionListener;
import app.callback.VoidCallback;
import app.chat.ChatDao;
import app.chat.ContactRecord;
import app.chat.GroupChat;
import app.counter.LongValue;
import app.prefs.AppPreferences;
import app.sms.ContactModel;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public class SmsHelpers {

    private static final String TAG = "SmsHelpers";

    /**
     * Set by getInstance. The constructor refuses to run once this is non-null, so any later
     * direct construction throws.
     */
    public static SmsHelpers instance = null;

    /**
     * Holds at most one dialog at a time: showProgress dismisses the previous one before creating
     * another, and dismissProgress hides whichever is current.
     */
    public Dialog progressDialog;

    /**
     * What the conversation list shows for currentFolder. LoadInboxTask and FilterSmsTask replace
     * it wholesale in onPostExecute; MarkReadTask and MoveToFolderTask patch single entries in
     * place.
     */
    public List<ContactModel> shownConversations;

    /**
     * Every row LoadInboxTask produced, across all folders: single threads plus the expanded group
     * rows. FilterSmsTask filters a copy of it, and the delete and move tasks rebuild it.
     */
    public List<ContactModel> conversations;
    /**
     * A plain list, unlike the three cached lists. The notify methods walk a copy, so a listener
     * may add or remove listeners from inside its callback without a
     * ConcurrentModificationException.
     */
    public List<ContactSelectionListener> listeners;
    /**
     * The open conversation's messages, newest first. InsertSmsTask prepends matching rows here.
     */
    public List<ContactModel> threadMessages;

    /**
     * The senders of the posted unread notifications, newest first.
     */
    public List<String> notifiedAddresses;
    /**
     * The messages sent from the conversation screen whose sent report is still awaited.
     */
    public List<ContactModel> sendingMessages;

    /**
     * Starts as an empty model, so getCurrentMessage returns null only after
     * setCurrentMessage(null).
     */
    public ContactModel currentMessage;

    /**
     * Assigned each time showGroupedNotification runs; other methods fetch their own
     * NotificationManager.
     */
    public NotificationManager notificationManager;
    /**
     * Starts as "all". FilterSmsTask overwrites it with the folder it filters, LoadInboxTask reads
     * it to choose the shown rows, and both notification builders pass it on as the "msg_type"
     * extra.
     */
    public String currentFolder;
    /**
     * Compared with the localized read, unread, latest, oldest, a_to_z and z_to_a labels in
     * applyFilter; null means newest first.
     */
    public String filterType;
    /**
     * Filled by LoadUnreadTask with the senders of the scanned unread messages, oldest-active
     * sender first, and read by showGroupedNotification to fix the posting order.
     */
    public Set unreadKeys=null;

    /**
     * Creation goes through getInstance; once instance is set, any further constructor call
     * throws.
     */
    public SmsHelpers() throws Exception {
        if (instance != null) {
            throw new Exception("Not allowed");
        }
        // The load, delete, move and mark tasks change these lists on pool threads while the UI
        // copies them, so each one is synchronized.
        shownConversations = Collections.synchronizedList(new ArrayList<>());
        conversations = Collections.synchronizedList(new ArrayList<>());
        listeners = new ArrayList<>();
        threadMessages = Collections.synchronizedList(new ArrayList<>());
        notifiedAddresses = new ArrayList<>();
        sendingMessages = new ArrayList<>();
        currentMessage = new ContactModel();
        currentFolder = "all";
    }


    /**
     * Lazy creation behind a class lock, checked again inside the lock so two threads racing here
     * build only one object. If construction throws, the trace is printed and null is returned.
     */
    public static SmsHelpers getInstance() {
        if (instance == null) {
            synchronized (SmsHelpers.class) {
                if (instance == null) {
                    try {
                        instance = new SmsHelpers();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return instance;
    }


    /**
     * The listener list is copied first, so a callback that removes itself does not break the
     * loop. Null entries are skipped.
     */
    public final void notifyListChanged() {
        List<ContactSelectionListener> listCopy = new ArrayList<>(listeners);
        Log.d("FilterSMSAsyncTask", "Test doInBackground pinList pinList111..." + listCopy);

        for (ContactSelectionListener listener : listCopy) {
            if (listener != null) {
                listener.onListChanged();
            }
        }
    }

    /**
     * Every listener gets the same list instance, so one that changes the list changes what later
     * listeners see.
     */
    public final void notifyMessagesLoaded(List<ContactModel> messages) {
        List<ContactSelectionListener> listCopy = new ArrayList<>(listeners);
        for (ContactSelectionListener listener : listCopy) {
            listener.onMessagesLoaded(messages);
        }
        listCopy.clear();
    }

    /**
     * Sends the value to every listener. The mute and folder lookups do not come this way:
     * LoadStatusTask and LoadFilterTask answer only the listener that asked.
     */
    public final void notifyValueLoaded(String value) {
        List<ContactSelectionListener> listCopy = new ArrayList<>(listeners);
        for (ContactSelectionListener listener : listCopy) {
            if (listener != null) {
                Log.d("SmsHelpers", "Test onCheckStatusSuccess,,,," + value);
                listener.onValueLoaded(value);
            }
        }
    }

    // Looks up the contact's mute flag and stores the message. For an unmuted incoming message it
    // also starts the unread scan and, when an OTP was found, raises the OTP notification.
    public void storeMessage(Context context, String contactNo, ContactModel model, String folder, String otp,
                                      String contactName, String message, boolean isIncoming) {
        // The lookup answers this listener alone, with this number's mute flag, so messages from
        // other numbers arriving at the same time cannot swap answers.
        getInstance().loadMuteAsync(context, contactNo, new ContactSelectionListener() {
            // Runs on the main thread once LoadStatusTask has read this contact's mute flag.
            @Override
            public void onValueLoaded(String mute) {
                // Only "1" means muted.
                if (mute != null && mute.equalsIgnoreCase("1")) {
                    // Muted: the message is saved with mute "1", and no unread scan or OTP
                    // notification follows.
                    model.setMute("1");
                    model.setFolder(folder);
                    if (model.getPhone() != null) {
                        SmsHelpers.this.saveMessageAsync(context, model);
                    }
                } else {
                    Log.d(TAG, "Test onCheckStatus otp..." + model.getSmsId());
                    model.setMute("0");
                    model.setFolder(folder);
                    // A message without a phone is not saved, but an incoming one still starts the
                    // unread scan below.
                    if (model.getPhone() != null) {
                        SmsHelpers.this.saveMessageAsync(context, model);
                    }
                    // Outgoing messages stop here: saved, no scan, no notification.
                    if (isIncoming) {
                        Log.d(TAG, "Test onCheckStatus otp...");
                        if (context != null) {
                            // The unread scan posts the grouped notification.
                            getInstance().loadUnreadToday(context);
                            AppPreferences appPreferences = new AppPreferences(context);
                            // otp must not be null here; the empty string skips the OTP
                            // notification, and so does the OTP notification setting being off.
                            if (!otp.equalsIgnoreCase("") && appPreferences.isOtpNotification()) {
                                // The OTP title uses the name and falls back to the number.
                                getInstance().showOtpNotification(context, contactNo, contactName, otp, model);
                            }
                        }
                    }
                }
            }

            // Required by the listener interface; this one-off listener only reacts to
            // onValueLoaded.
            @Override
            public void onListChanged() {
            }

            @Override
            public void onMessagesLoaded(List<ContactModel> messages) {
            }
        });
    }

    /**
     * Keeps the newest message being sent first.
     */
    public void addSendingMessage(ContactModel message) {
        sendingMessages.add(0, message);
    }

    public void addListener(ContactSelectionListener listener) {
        // Duplicates are allowed, and a listener added twice receives each callback twice.
        listeners.add(listener);
    }

    public void removeListener(ContactSelectionListener listener) {
        // List.remove(Object) drops only the first entry equal to the listener.
        listeners.remove(listener);
    }

    /**
     * Matches on smsId, not id. With duplicates the last match wins. With no match it returns a new
     * empty ContactModel, never null.
     */
    public ContactModel findSendingMessage(long smsId) {
        ContactModel match = new ContactModel();
        for (int i = 0; i < sendingMessages.size(); i++) {
            if (sendingMessages.get(i).getSmsId() == smsId) {
                match = sendingMessages.get(i);
            }
        }
        return match;
    }

    public void clearSendingMessages() {
        sendingMessages.clear();
    }

    public void clearThreadMessages() {
        threadMessages.clear();
    }

    /**
     * Each branch returns a new list and leaves contacts untouched. The label test ignores case,
     * and a filterType matching none of the six labels gives an empty list. Example: with
     * filterType equal to the unread label, only rows whose read flag is "0" come back, newest
     * first. The two name sorts also show and dismiss the progress dialog.
     */
    public List<ContactModel> applyFilter(Context context,List<ContactModel> contacts) {
        List<ContactModel> list=new ArrayList<>();
        Log.d("FilterSMSAsyncTask", "Test doInBackground pinList pinList6666..."+filterType);
        if(filterType!=null) {
            if (filterType.equalsIgnoreCase(context.getResources().getString(R.string.read))) {
                list.addAll(filterReadMessages(contacts));
            } else if (filterType.equalsIgnoreCase(context.getResources().getString(R.string.unread))) {
                list.addAll(filterUnreadMessages(contacts));
            } else if (filterType.equalsIgnoreCase(context.getResources().getString(R.string.latest))) {
                list.addAll(sortLatestFirst(contacts));
            } else if (filterType.equalsIgnoreCase(context.getResources().getString(R.string.oldest))) {
                list.addAll(sortOldestFirst(contacts));
            } else if (filterType.equalsIgnoreCase(context.getResources().getString(R.string.a_to_z))) {
                list.addAll(sortByNameAscending(context,contacts));
            } else if (filterType.equalsIgnoreCase(context.getResources().getString(R.string.z_to_a))) {
                list.addAll(sortByNameDescending(context,contacts));
            }
        }else{
            // No filter chosen yet: newest first.
            list.addAll(sortLatestFirst(contacts));
        }
        return list;
    }

    /**
     * Read "0" is unread and "1" is read, matching the provider read column. Rows with a null
     * read flag are left out of both filters. The result is ordered by newest date first.
     */
    public List<ContactModel> filterUnreadMessages(List<ContactModel> contacts) {
        List<ContactModel> list=new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            if(contacts.get(i).getRead()!=null) {
                if (contacts.get(i).getRead().equalsIgnoreCase("0")) {
                    list.add(contacts.get(i));
                }
            }
        }
        Collections.sort(list, (first, second) -> Long.compare(second.getDate(), first.getDate()));
        Log.d("FilterSMSAsyncTask", "Test doInBackground pinList pinList7777..."+list.size()+"  "+contacts.size());
        return list;
    }

    /**
     * Same walk as filterUnreadMessages, keeping read "1" instead of "0", again newest first.
     */
    public List<ContactModel> filterReadMessages(List<ContactModel> contacts) {
        List<ContactModel> list = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            if(contacts.get(i).getRead()!=null) {
                if (contacts.get(i).getRead().equalsIgnoreCase("1")) {
                    list.add(contacts.get(i));
                }
            }
        }
        Collections.sort(list, (first, second) -> Long.compare(second.getDate(), first.getDate()));
        return list;
    }

    /**
     * Sorts a copy. Collections.sort is stable, so rows with equal dates keep their input order.
     */
    public List<ContactModel> sortLatestFirst(List<ContactModel> contacts) {
        List<ContactModel> list = new ArrayList<>();
        list.addAll(contacts);
        Collections.sort(list, (first, second) -> Long.compare(second.getDate(), first.getDate()));
        return list;
    }

    /**
     * Oldest first on a copy; rows with equal dates keep their input order.
     */
    public List<ContactModel> sortOldestFirst(List<ContactModel> contacts) {
        List<ContactModel> list = new ArrayList<>();
        list.addAll(contacts);
        Collections.sort(list, (first, second) -> Long.compare(first.getDate(), second.getDate()));
        return list;
    }

    /**
     * Sorts by the name the row shows: the display name, else the number. The progress dialog is
     * shown for the length of the sort. A comparator exception goes to the DriverManager log, and
     * the copy is returned in whatever order the sort left it.
     */
    public List<ContactModel> sortByNameAscending(Context context,List<ContactModel> contacts) {
        showProgress(context);
        List<ContactModel> list = new ArrayList<>();
        list.addAll(contacts);
        try {
            // Example: names "bob" and "Alice" and a nameless row with phone "+123" sort as
            // "+123", "Alice", "bob": case is ignored and '+' comes before letters. A row with
            // neither a name nor a phone throws inside the comparator.
            Collections.sort(list, (first, second) -> (first.getDisplayName() != null ? first.getDisplayName() : first.getPhone())
                    .compareToIgnoreCase(second.getDisplayName() != null ? second.getDisplayName() : second.getPhone()));
        } catch (Exception e) {
            DriverManager.println(e.getMessage());
        }
        dismissProgress();
        return list;
    }

    /**
     * Sorts descending by display name, ignoring case. Errors are handled as in sortByNameAscending.
     */
    public List<ContactModel> sortByNameDescending(Context context,List<ContactModel> contacts) {
        showProgress(context);
        List<ContactModel> list = new ArrayList<>();
        list.addAll(contacts);
        try {
            // The key is the same name-or-phone used by sortByNameAscending, with the operands
            // swapped, so the example there comes out as "bob", "Alice", "+123".
            Collections.sort(list, (first, second) -> (second.getDisplayName() != null ? second.getDisplayName() : second.getPhone())
                    .compareToIgnoreCase(first.getDisplayName() != null ? first.getDisplayName() : first.getPhone()));
        } catch (Exception e) {
            DriverManager.println(e.getMessage());
        }
        dismissProgress();
        return list;
    }

    /**
     * selected true hands the listed messages to DeleteSmsTask; false hands whole conversations to
     * DeleteThreadTask. Every notification of the app is cancelled before either starts.
     */
    public void confirmPermanentDelete(Context context,List<ContactModel> messages,boolean selected,VoidCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Selected messages in the trash folder will be deleted permanently. You can't undo this");
        // The toast and callback run as soon as the task is queued, before any row is deleted; the
        // task reports its own end with a toast and an EventBus post.
        builder.setPositiveButton("Delete", (dialog, which) -> {
            getInstance().cancelAllNotifications(context);
            Log.d(TAG, "Hello permanentDeleteConfirmPrompt dekklte from >>>>001");
            if(selected) {
                getInstance().deleteAsync(context, messages);
            }else{
                getInstance().deleteThreadAsync(context, messages);
            }
            Toast.makeText(context, "Deleted", Toast.LENGTH_LONG).show();
            callback.onCompleted();
        });
        // Cancel only closes the dialog; unlike confirmDeleteMessages it does not notify
        // listeners.
        builder.setNegativeButton("Cancel",(dialog, which) -> {
            dialog.dismiss();
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Nothing is removed here: both branches move rows to "trash". selected true moves the listed
     * messages. false goes through moveToFolderAsync, which runs MoveToFolderTask and moves every
     * message of each listed conversation.
     */
    public void confirmDeleteMessages(Context context,List<ContactModel> messages,boolean selected,VoidCallback callback) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete Messages");
            if(selected){
                builder.setMessage("Are you sure you want to delete " + messages.size() + " message?");
            }else{
                builder.setMessage("Are you sure you want to delete  All Message?");
            }
            // As in confirmPermanentDelete, the toast and callback fire as soon as the move is
            // queued, not when it finishes.
            builder.setPositiveButton("Ok", (dialog, which) -> {
                getInstance().cancelAllNotifications(context);
                Log.d(TAG, "Hello deleteSMSPrompt selectionnnn "+selected+" "+messages.size());
                if(selected) {
                    getInstance().moveMessagesAsync(context, messages, "trash");
                }else{
                    getInstance().moveToFolderAsync(context, messages, "trash");
                }
                Toast.makeText(context, "Deleted", Toast.LENGTH_LONG).show();
                callback.onCompleted();
            });
            builder.setNegativeButton("Cancel",(dialog, which) -> {
                dialog.dismiss();
                // Cancel also fires onListChanged on every listener.
                notifyListChanged();
            });
            Dialog dialog= builder.create();
            dialog.show();
    }

    /**
     * Any dialog still showing is closed first so dialogs never stack. Creation or show failures,
     * such as a Context that cannot host a window, are only printed.
     */
    public void showProgress(Context context) {
        Log.d("RecordingListFragment", "Test loadRecordings...loading");
        try {
            if (progressDialog != null)
                progressDialog.dismiss();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            progressDialog = new Dialog(context, R.style.TransDialog);
            progressDialog.setContentView(R.layout.view_progress_dialog);
            // Not cancelable, so the spinner stays until dismissProgress is called.
            progressDialog.setCancelable(false);
            progressDialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Safe to call repeatedly: isShowing is checked, and the field keeps its reference for the
     * next showProgress.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prepends, as InsertSmsTask does, so index 0 is the latest added, not necessarily the newest
     * by date; getThreadMessagesSorted gives date order.
     */
    public void addThreadMessage(ContactModel message) {
        threadMessages.add(0, message);
    }

    /**
     * Returns a sorted copy. threadMessages keeps its insertion order.
     */
    public List<ContactModel> getThreadMessagesSorted() {
        List<ContactModel> list = new ArrayList<>();
        list.addAll(threadMessages);
        Collections.sort(list, new DateDescComparator());
        return list;
    }

    /**
     * Newest date first. Long.compare avoids the overflow that subtracting two longs could
     * hit.
     */
    public static class DateDescComparator implements Comparator<ContactModel> {
        @Override
        public int compare(ContactModel o1, ContactModel o2) {
            return Long.compare(o2.getDate(), o1.getDate());
        }
    }

    /**
     * Entries whose id appears in items are removed from threadMessages itself, not only from the
     * result. The result is a newest-first copy of what remains.
     */
    public List<ContactModel> excludeMessages(List<ContactModel> items) {
        // Compares ids pairwise, so the cost is the product of the two sizes. Ids come from the
        // model's id, which holds the SMS _id.
        List<ContactModel> newList = new ArrayList<>();
        for (int i = 0; i < threadMessages.size(); i++) {
            for (int j = 0; j < items.size(); j++) {
                if (threadMessages.get(i).getId() == items.get(j).getId()) {
                    // After removal the next element slides into slot i, and i-- makes the loop
                    // test it. Example: ids [5, 7, 9] with items [7] removes 7 at i = 1, steps
                    // back to 0, then checks 9 at i = 1.
                    threadMessages.remove(i);
                    i--;
                    break;
                }
            }
        }
        newList.addAll(threadMessages);
        Collections.sort(newList, new DateDescComparator());
        return newList;
    }

    /**
     * Turns each provider SMS row into a ContactModel with defaults pin "0", mute "0", folder
     * "all", unchecked and unselected. Both id and smsId take the row's _id, and numbers repeats
     * the address. Rows without an address are dropped.
     */
    public List<ContactModel> readMessages(Cursor cursor) {
        int count = 0;
        List<ContactModel> messages = new ArrayList<>();
        ContactModel message = null;
        // The loop runs getCount times and advances with moveToNext, starting from the first row.
        count = cursor.getCount();
        if (cursor.moveToFirst()) {
            Log.d("SmsHelpers", "Hello getAllSmsToFile hererererrere mmmmm if 00981");
            for (int i = 0; i < count; i++) {
                Log.d("SmsHelpers", "Hello getAllSmsToFile hererererrere mmmmm if 0098 status "+cursor.getString(cursor.getColumnIndexOrThrow("type"))+" address "+cursor.getString(cursor.getColumnIndexOrThrow("Address")));
                try {
                    message = new ContactModel();
                    message.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                    message.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                    message.setBody(cursor.getString(cursor.getColumnIndexOrThrow("body")));
                    message.setRead(cursor.getString(cursor.getColumnIndex("read")));
                    message.setSmsId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                    message.setPin("0");
                    message.setMute("0");
                    message.setFolder("all");
                    message.setChecked("false");
                    message.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
                    message.setNumbers(message.getPhone());
                    message.setSelected(false);
                    // The provider type column uses the standard codes 1 inbox, 2 sent, 3 draft, 4
                    // outbox, 5 failed and 6 queued. Tests run in that order with contains, so a
                    // value containing several digits takes the first match. Sent sets sendStatus
                    // 0 and failed sets 1; other types leave sendStatus as the model created it.
                    if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("1")) {
                        Log.d("SmsHelpers", "Hello getAllSmsToFile hererererrere mmmmm if " + i);
                        message.setType("inbox");

                    } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("2")) {
                        Log.d("SmsHelpers", "Hello getAllSmsToFile hererererrere mmmmmm else " + i);
                        message.setType("sent");
                        message.setSendStatus(0);
                    } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("3")) {
                        Log.d("SmsHelpers", "Hello getAllSmsToFile hererererrere mmmmmm else " + i);
                        message.setType("draft");
                    } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("4")) {
                        Log.d("SmsHelpers", "Hello getAllSmsToFile hererererrere mmmmmm else " + i);
                        message.setType("outbox");
                    } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("5")) {
                        Log.d("SmsHelpers", "Hello getAllSmsToFile hererererrere mmmmmm else " + i);
                        message.setType("failed");
                        message.setSendStatus(1);
                    } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("6")) {
                        Log.d("SmsHelpers", "Hello getAllSmsToFile hererererrere mmmmmm else " + i);
                        message.setType("queued");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Added in finally, so a row whose parsing throws after the address was read
                    // is still kept, with whatever fields were filled before the exception.
                    if(message!=null)
                    if (message.getPhone() != null) {
                        messages.add(message);
                    }
                }
                // Runs for every row, including rows whose parsing failed, so one bad row does not
                // stop the walk.
                cursor.moveToNext();
            }
        }
        return messages;
    }

    /**
     * addAll on a synchronized list copies through its synchronized toArray, so the snapshot is
     * taken in one locked step. The clear on the new list has no effect.
     */
    public List<ContactModel> copyConversations() {
        List<ContactModel> list = new ArrayList<>();
        list.clear();
        list.addAll(conversations);
        return list;
    }

    public List<ContactModel> copyShownConversations() {
        List<ContactModel> list = new ArrayList<>();
        list.clear();
        list.addAll(shownConversations);
        return list;
    }

    public void clearNotifiedAddresses() {
        notifiedAddresses.clear();
    }

    /**
     * Returns the live list, not a copy; callers see later additions and clears.
     */
    public List<String> getNotifiedAddresses() {
        return notifiedAddresses;
    }

    /**
     * The whole string must match Android's PHONE pattern; null throws.
     */
    public boolean isPhoneNumber(String number) {
        return Patterns.PHONE.matcher(number).matches();
    }

    public void addSharedText(Context context,String sharedText) {
    }

    /**
     * Html.fromHtml strips markup so the share sheet gets plain text. FLAG_ACTIVITY_NEW_TASK lets
     * a non-activity Context start the chooser.
     */
    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(Html.fromHtml(text)));
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(sendIntent, "Share using"));
    }

    /**
     * ACTION_CALL places the call without a dial screen and needs the CALL_PHONE permission; the
     * annotation only silences lint, and without the permission startActivity throws a
     * SecurityException.
     */
    @SuppressLint("MissingPermission")
    public static void callNumber(Context context, String number) {
        Intent intent = new Intent(android.content.Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    /**
     * Opens the system insert-contact screen with the number filled in and an empty name for the
     * user to complete.
     */
    public void addContact(Context context, String number) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, "")
                .putExtra(ContactsContract.Intents.Insert.PHONE, number);
        context.startActivity(intent);
    }

    /**
     * contactId is the contact's _id, as returned by getContactId. The extra asks the contacts
     * editor to finish after saving so the user comes back here.
     */
    public void editContact(Context context, long contactId) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
        intent.putExtra("finishActivityOnSaveCompleted", true);
        context.startActivity(intent);
    }

    /**
     * Hides the soft keyboard attached to the view's window.
     */
    public void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Base64.DEFAULT breaks lines every 76 characters. Every 3 input bytes become
     * 4 characters, so a 3 MB file becomes about 4 MB of text in memory. A read error is printed,
     * and the bytes read so far are still encoded.
     */
    public String encodeFileToBase64(String path) throws IOException {
        // The whole encoded text is held in memory. An IOException while reading is printed and
        // ends the loop early.
        InputStream inputStream = new FileInputStream(path);
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Base64OutputStream base64Output = new Base64OutputStream(output, Base64.DEFAULT);
        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                base64Output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Closing flushes the last partial 3-byte group and its '=' padding; without it the tail
        // bytes would be lost. Example: 5 bytes encode to 8 characters, the last of them '='.
        base64Output.close();
        return output.toString();
    }

    /**
     * Asks the contacts provider's PhoneLookup for the number and takes the first match's display
     * name. It returns null when the query gives no cursor or nothing matches, and the name keeps
     * its original case.
     */
    public String lookupContactName(Context context, String phoneNumber) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));
        Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        String contactName = null;
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
            contactName.toLowerCase();
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }

        return contactName;
    }

    /**
     * Same lookup as lookupContactName, using PhoneLookup.DISPLAY_NAME; null when no contact
     * matches. LoadInboxTask and FilterSmsTask use it to fill display names.
     */
    public String getSavedContactName(Context context, String number) {
        System.out.println("Test doInBackground name with number SmsHelpers.getSavedContactName  ");
        Cursor cursor = context.getContentResolver().query(
                Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                new String[] {PhoneLookup.DISPLAY_NAME}, null, null, null
        );

        String contactName = null;
        System.out.println("Test doInBackground name with number.mmmmm   "+contactName+"  "+number+"  "+cursor.getCount());

        if(cursor == null) {
            return null;
        }
        if(cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
            System.out.println("Test doInBackground name with number.mmmmm cursor.moveToFirst  "+contactName);
            contactName.toLowerCase();
        }
        System.out.println("Test doInBackground name with number.mmmmm cursor.moveToFirst 111 "+contactName);

        if(cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        System.out.println("Test doInBackground name with number.mmmmm cursor.moveToFirst 222 "+contactName);

        return contactName;
    }

    /**
     * Keeps the _id of the last matching row. The number must match a contact: when nothing
     * matches, or the number is null or empty, id stays null and Long.parseLong throws
     * NumberFormatException.
     */
    public long getContactId(Context context,String number) {
        String id= null;
        if (number != null && number.length() > 0) {
            Uri contactUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            Cursor cursor = context.getContentResolver().query(contactUri, new String[] { PhoneLookup._ID }, null, null, null);
            if (cursor != null ) {
                while (cursor.moveToNext())
                    id=cursor.getString( cursor.getColumnIndexOrThrow( PhoneLookup._ID ) );
                cursor.close();
            }
        }
        return Long.parseLong(id);
    }

    public ContactModel getCurrentMessage() {
        return currentMessage;
    }

    public void setCurrentMessage(ContactModel message) {
        this.currentMessage = message;
    }

    /**
     * Reads "sms_json" from the private "sms_pref" preferences; null when it was never written.
     */
    public static String getSavedSmsJson(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("sms_pref", Context.MODE_PRIVATE);
        return prefs.getString("sms_json", null);
    }

    /**
     * A 12-hour clock in the default time zone and locale, e.g. 14:05 becomes "02:05 PM" in an
     * English locale.
     */
    public static String formatTime(long time) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        return timeFormat.format(date.getTime());
    }

    /**
     * A time today shows as "hh:mm a"; any other day shows only the day/month/year digits.
     */
    public static String formatDateTime(long timeStamp) {
        String time = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeStamp);
        if (DateUtils.isToday(date.getTimeInMillis())) {
            time = timeFormat.format(date.getTime());
        } else {
            time = dateFormat.format(date.getTime());
        }
        return time;
    }

    /**
     * These static relays and getters give the task classes access to the notify methods and to
     * the live lists (not copies).
     */
    public static void relayMessagesLoaded(SmsHelpers helper, List itemList) {
        helper.notifyMessagesLoaded(itemList);
    }

    public static void relayValueLoaded(SmsHelpers helper, String value) {
        helper.notifyValueLoaded(value);
    }

    public static void relayListChanged(SmsHelpers helper) {
        helper.notifyListChanged();
    }

    public static List getConversations(SmsHelpers helper) {
        return helper.conversations;
    }

    public static List getThreadMessages(SmsHelpers helper) {
        return helper.threadMessages;
    }

    public static List getShownConversations(SmsHelpers helper) {
        return helper.shownConversations;
    }

    /**
     * Stores one GroupChat for groupId with its picked contacts, unmuted ("0"), unpinned ("0") and
     * in folder "all".
     */
    public class SaveContactsTask extends AsyncTask<Void, Void, Void> {
        public ChatDao chatDao;
        public String groupId;
        public ArrayList<ContactResult> contacts;


        /**
         * The DAO is fetched on the calling thread; the insert itself runs in doInBackground.
         */
        public SaveContactsTask(Context context, String groupId, ArrayList<ContactResult> contacts) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.groupId = groupId;
            this.contacts = contacts;
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        public Void doInBackground(Void... voids) {
            Log.d("SentReceiver", "Hello onLoadedSMS hihihihih 002 sms helper  "+groupId+" "+contacts.size());
            GroupChat groupChat = new GroupChat();
            groupChat.setGroupId(groupId);
            groupChat.setContacts(contacts);
            groupChat.setMuteChat("0");
            groupChat.setPin("0");
            groupChat.setStatus("all");
            chatDao.insertGroupChat(groupChat);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Inserts rows that are not yet in the database, then collects those in folder, optionally
     * only for one group id. Matches go to the returned list and to the front of
     * threadMessages. Listeners get the result through onMessagesLoaded.
     */
    public class InsertSmsTask extends AsyncTask<List<ContactModel>, String, List<ContactModel>> {
        /**
         * Collected rows keep whatever record values the loop merged into them.
         */
        public ChatDao chatDao;
        public SmsHelpers helper;
        public String groupId;
        public String folder;

        public InsertSmsTask(Context context, SmsHelpers helper, String groupId, String folder) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.groupId = groupId;
            this.folder = folder;
        }

        /**
         * The list in params[0] is copied, but the models are shared, so the record values set
         * below also change the caller's objects.
         */
        @SafeVarargs
        @Override
        public final List<ContactModel> doInBackground(List<ContactModel>... params) {
            List<ContactModel> messages = new ArrayList<>();
            List<ContactModel> matches = new ArrayList<>();
            messages.addAll(params[0]);

            for (int i = 0; i < messages.size(); i++) {
                Log.d("kjvhkjf", "MessageConversion.onInsertSMS ndhfgjshadgfjhasgfjad 0090>>>>ccc  "+folder+"  "+messages.size());
                // Both the address and the body are required before the database
                // is touched.
                if (messages.get(i).getPhone() != null && messages.get(i).getBody() != null) {

                    // The record key is the model's id, which readMessages sets to the SMS _id.
                    ContactRecord storedRecord = chatDao.findMessageById(messages.get(i).getId());
                    if (storedRecord == null) {
                        System.out.println("Message insert in db");
                        // The record keeps the model's id as id, its smsId as messageId, its date
                        // as createdAt, its mute flag as muteChat, its pin flag as pin, its folder
                        // as status and its group id as groupId. LoadInboxTask and
                        // InsertMessageTask store records with the same layout. A model's id and
                        // smsId hold the SMS _id.
                        ContactRecord newRecord = new ContactRecord();
                        newRecord.setId(messages.get(i).getId());
                        newRecord.setMessageId(messages.get(i).getSmsId());
                        newRecord.setGroupId(messages.get(i).getGroupId());
                        newRecord.setContactNumber(messages.get(i).getPhone());
                        newRecord.setCreatedAt(messages.get(i).getDate());
                        newRecord.setMuteChat(messages.get(i).getMute());
                        newRecord.setPin(messages.get(i).getPin());
                        newRecord.setStatus(messages.get(i).getFolder());
                        chatDao.insertMessage(newRecord);
                    } else {
                        System.out.println("Message set from db" + storedRecord.getGroupId());
                        // A stored record overrides the provider values. Pin, mute, folder,
                        // group id, id and date come from it.
                        messages.get(i).setPin(storedRecord.getPin());
                        messages.get(i).setMute(storedRecord.getMuteChat());
                        messages.get(i).setFolder(storedRecord.getStatus());
                        messages.get(i).setGroupId(storedRecord.getGroupId());
                        messages.get(i).setId(storedRecord.getId());
                        messages.get(i).setDate(storedRecord.getCreatedAt());
                    }
                    Log.d("kjvhkjf", "MessageConversion.onInsertSMS ndhfgjshadgfjhasgfjad 0090>>>>dddd  "+folder+"  "+matches.size()+"  "+messages.get(i).getFolder()+"  "+groupId);
                    // The folder test ignores case. Example: folder "all" with groupId "g1" keeps
                    // a message in "all" whose group is "g1" and skips one with no group; with
                    // groupId null every message in "all" is kept.
                    if(messages.get(i).getFolder().equalsIgnoreCase(folder)) {
                        if (groupId != null) {
                            Log.d("kjvhkjf", "MessageConversion.onInsertSMS ndhfgjshadgfjhasgfjad 0090" + groupId);
                            if (messages.get(i).getGroupId() != null) {
                                // The task's groupId is compared with the message's.
                                if (messages.get(i).getGroupId().equalsIgnoreCase(groupId)) {
                                    Log.d("kjvhkjf", "MessageConversion.onInsertSMS ndhfgjshadgfjhasgfjad 0090" + groupId + " @@");
                                    matches.add(messages.get(i));
                                    // Prepending reverses the loop order: matches A, B and C leave
                                    // threadMessages starting C, B, A.
                                    threadMessages.add(0, messages.get(i));
                                    // A message new to the database has no record and keeps its group id.
                                    if (storedRecord != null) {
                                        messages.get(i).setGroupId(storedRecord.getGroupId());
                                    }
                                }
                            }
                        } else {
                            matches.add(messages.get(i));
                            threadMessages.add(0, messages.get(i));
                        }
                    }
                }

            }
            return matches;
        }

        @Override
        public void onPostExecute(List<ContactModel> result) {
            // Runs on the main thread, so listeners may touch views in onMessagesLoaded.
            relayMessagesLoaded(helper, result);
        }
    }

    /**
     * Rebuilds shownConversations for one folder. "trash" and "archived" come from database records, each
     * refilled from the SMS provider. Other folders filter a snapshot of conversations. Pinned
     * rows ("1") come first, and each part is ordered by applyFilter.
     */
    public class FilterSmsTask extends AsyncTask<String, Void, List<ContactModel>> {
        public ChatDao chatDao;
        /**
         * The id of a conversation whose display name is refreshed from contacts; -100 skips that
         * refresh.
         */
        public long threadId;
        public SmsHelpers helper;
        /**
         * Group ids already turned into a row during this run; the stored value is unused.
         */
        public HashMap<String, String> expandedGroups;
        public List<ContactModel> result;
        public Context context;

        public FilterSmsTask(Context context, SmsHelpers helper,long threadId) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.result = new ArrayList<>();
            expandedGroups = new LinkedHashMap<>();
            this.context = context;
            this.threadId = threadId;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the spinner shows while the folder
            // is rebuilt.
            SmsHelpers.this.showProgress(context);
        }

        @Override
        public List<ContactModel> doInBackground(String... params) {
            // The folder argument becomes currentFolder for later loads and
            // notifications.
            helper.currentFolder=params[0];
            List<ContactModel> pinnedList = new ArrayList<>();
            List<ContactModel> unpinnedList = new ArrayList<>();
            List<ContactModel> snapshot = new ArrayList<>();

            // A copy, so the loop is not disturbed by other tasks changing conversations; the
            // models themselves are shared.
            snapshot.addAll(getConversations(helper));

            Log.d("FilterSMSAsyncTask", "Test doInBackground pinList pinList..."+currentFolder+"  "+pinnedList.size()+"  "+unpinnedList.size());
            // Trash and archived rows come from records with that status, since those rows need
            // not be in conversations.
            if (params[0].equals("trash") ||params[0].equals("archived") ) {

                Log.d("FilterSMSAsyncTask", "Test doInBackground pinList pinList333..."+chatDao.findMessagesByStatus("trash"));
                // Records whose status column equals the requested folder.
                List<ContactRecord> records = chatDao.findMessagesByStatus(params[0]);
                for (int i=0;i<records.size();i++){
                    ContactModel row= new ContactModel();
                    row.setDate(records.get(i).getCreatedAt());
                    row.setId(records.get(i).getId());
                    row.setPhone(records.get(i).getContactNumber());
                    row.setFolder(records.get(i).getStatus());
                    row.setNumbers(records.get(i).getContactNumber());
                    row.setGroupId(records.get(i).getGroupId());
                    row.setMute(records.get(i).getMuteChat());
                    row.setSmsId(records.get(i).getMessageId());
                    row.setPin(records.get(i).getPin());
                    final String[] projection = {"address", "_id", "body", "read", "date", "type"};
                    // Runs one provider query per record, using messageId as the SMS _id. If
                    // that row is gone, the model keeps only the database fields.
                    Cursor cursor = context.getContentResolver().query(SmsUris.uri, projection, "_id=?", new String[]{"" + records.get(i).getMessageId()}, null);
                    // The _id match returns at most one row; without it, body, read and type stay
                    // unset.
                    if(cursor.moveToFirst()) {
                        row.setBody(cursor.getString(cursor.getColumnIndexOrThrow("body")));
                        row.setRead(cursor.getString(cursor.getColumnIndex("read")));
                        row.setChecked("false");
                        row.setSelected(false);
                        if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("1")) {
                            row.setType("inbox");

                        } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("2")) {
                            row.setType("sent");
                            row.setSendStatus(0);
                        } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("3")) {
                            row.setType("draft");
                        } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("4")) {
                            row.setType("outbox");
                        } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("5")) {
                            row.setType("failed");
                            row.setSendStatus(1);
                        } else if (cursor.getString(cursor.getColumnIndexOrThrow("type")).contains("6")) {
                            row.setType("queued");
                        }
                    }
                    cursor.close();
                    // The row is new, so its display name is always null here and the contacts
                    // lookup runs; with no contact it stays null and the name sorts fall back to
                    // the phone.
                    if(row.getDisplayName() == null) {
                        row.setDisplayName(getInstance().getSavedContactName(context, row.getPhone()));
                    }

                    // A record with a group id also brings in each group chat that any record of
                    // the same number belongs to.
                    if(records.get(i).getGroupId()!=null){
                        List<ContactRecord> groupRecords=new ArrayList<>();
                        groupRecords.addAll(chatDao.findMessagesByContactNumber(records.get(i).getContactNumber()));
                        for (int j=0;j<groupRecords.size();j++) {
                            if(groupRecords.get(j).getGroupId()!=null) {
                                Log.d("SMSHelper", groupRecords.get(j).getGroupId());
                                // expandedGroups lives for one task, so each group chat is expanded once per
                                // run even when several of its members have rows.
                                if (expandedGroups.get(groupRecords.get(j).getGroupId()) == null) {
                                    GroupChat groupChat = chatDao.findGroupChatById(groupRecords.get(j).getGroupId());
                                    // A group deleted for good leaves its messages' records named;
                                    // they are listed as single conversations.
                                    if (groupChat == null) {
                                        continue;
                                    }
                                    // The group row copies this record's row and takes folder, pin
                                    // and mute from the group chat.
                                    ContactModel groupRow = copyMessageWithContacts(SmsHelpers.this, context, row, groupChat);
                                    // A group row is added only when the group chat's own status
                                    // equals the requested folder.
                                    if (groupRow.getFolder().equalsIgnoreCase(params[0])) {
                                        if (groupRow.getPin().equals("1")) {
                                            // indexOf and remove use ContactModel.equals, so an
                                            // equal group row already listed is taken out before
                                            // the new one is appended, leaving one copy.
                                            if (pinnedList.size() > 0) {
                                                if (pinnedList.indexOf(groupRow) >= 0) {
                                                    pinnedList.remove(groupRow);
                                                }
                                            }
                                            pinnedList.add(groupRow);
                                        } else {
                                            if (unpinnedList.size() > 0) {
                                                if (unpinnedList.indexOf(groupRow) >= 0) {
                                                    unpinnedList.remove(groupRow);
                                                }
                                            }
                                            unpinnedList.add(groupRow);
                                        }
                                    }
                                    // Marked as expanded even when the folder did not match, so
                                    // the same group is not looked up again this run.
                                    expandedGroups.put(groupRecords.get(j).getGroupId(), groupRecords.get(j).getGroupId());
                                }
                            }
                        }
                    }
                    // Records with a null pin flag are left out of both lists.
                    if (row.getPin() != null) {
                        if (row.getPin().equals("1")) {
                            pinnedList.add(row);
                        } else {
                            unpinnedList.add(row);
                        }
                    }
                }
            }else {

                // Folders other than trash and archived come from the snapshot of conversations.
                for (int i = 0; i < snapshot.size(); i++) {
                    Log.d("FilterSMSAsyncTask", "Test doInBackground pinList pinList222..."+snapshot.get(i).getDisplayName()+"  "+snapshot.get(i).getNumbers()+"  "+snapshot.get(i).getGroupId());
                    // The renamed model is shared with conversations, so the new display name
                    // persists there too.
                    if(threadId!=-100){
                        if(snapshot.get(i).getId()==threadId){
                            String name=getInstance().getSavedContactName(context,snapshot.get(i).getPhone());
                            if(name!=null&&!name.equals("")) {
                                snapshot.get(i).setDisplayName(name);
                            }else{
                                snapshot.get(i).setDisplayName(snapshot.get(i).getPhone());
                            }
                        }
                    }
                    // Same group expansion as the trash and archived branch, using the snapshot
                    // row as the template.
                    if (snapshot.get(i).getGroupId()!= null) {
                        List<ContactRecord> groupRecords=new ArrayList<>();
                        groupRecords.addAll(chatDao.findMessagesByContactNumber(snapshot.get(i).getPhone()));
                        for (int j=0;j<groupRecords.size();j++) {
                            if(groupRecords.get(j).getGroupId()!=null) {
                                if (expandedGroups.get(groupRecords.get(j).getGroupId()) == null) {
                                    GroupChat groupChat = chatDao.findGroupChatById(groupRecords.get(j).getGroupId());
                                    // A group deleted for good leaves its messages' records named;
                                    // they are listed as single conversations.
                                    if (groupChat == null) {
                                        continue;
                                    }
                                    ContactModel groupRow = copyMessageWithContacts(SmsHelpers.this, context, snapshot.get(i), groupChat);
                                    if (groupRow.getFolder().equalsIgnoreCase(params[0])) {
                                        if (groupRow.getPin().equals("1")) {
                                            if (pinnedList.size() > 0) {
                                                if (pinnedList.indexOf(groupRow) >= 0) {
                                                    pinnedList.remove(groupRow);
                                                }
                                            }
                                            pinnedList.add(groupRow);
                                        } else {
                                            if (unpinnedList.size() > 0) {
                                                if (unpinnedList.indexOf(groupRow) >= 0) {
                                                    unpinnedList.remove(groupRow);
                                                }
                                            }
                                            unpinnedList.add(groupRow);
                                        }
                                    }
                                    expandedGroups.put(groupRecords.get(j).getGroupId(), groupRecords.get(j).getGroupId());
                                }
                            }
                        }
                    }
                    // "unread" is not a stored folder: it is rows in "all" whose read flag is "0".
                    if(params[0].equals("unread")) {
                        if (snapshot.get(i).getFolder().equalsIgnoreCase("all") && snapshot.get(i).getRead().equals("0")) {
                            if (snapshot.get(i).getPin().equals("1")) {
                                pinnedList.add(snapshot.get(i));
                            } else {
                                unpinnedList.add(snapshot.get(i));
                            }
                        }
                    }else{
                        // A null folder leaves the row out; a null pin counts as unpinned.
                        if (snapshot.get(i).getFolder() != null) {
                            if (snapshot.get(i).getFolder().equalsIgnoreCase(params[0])) {
                                if (snapshot.get(i).getPin() != null) {
                                    if (snapshot.get(i).getPin().equals("1")) {
                                        pinnedList.add(snapshot.get(i));
                                    } else {
                                        unpinnedList.add(snapshot.get(i));
                                    }
                                } else {
                                    unpinnedList.add(snapshot.get(i));
                                }
                            }
                        }
                    }
                }
            }
            Log.d("FilterSMSAsyncTask", "Test doInBackground pinList pinList5555..."+currentFolder+"  "+pinnedList.size()+"  "+unpinnedList.size());
            // Each part is ordered on its own, so pinned rows stay on top whatever the sort.
            // Example: with "oldest", pinned rows run oldest to newest, then unpinned rows do the
            // same.
            List<ContactModel> pinned=new ArrayList<>();
            if (pinnedList.size() > 0) {
                pinned=SmsHelpers.this.applyFilter(context,pinnedList);
            }
            List<ContactModel> unpinned=SmsHelpers.this.applyFilter(context,unpinnedList);
            // result is a field, but each AsyncTask runs only once, so it holds this run's rows
            // alone.
            result.addAll(pinned);
            result.addAll(unpinned);
            return result;
        }

        /**
         * On the main thread, replaces shownConversations with the result and fires onListChanged on
         * listeners.
         */
        @Override
        public void onPostExecute(List<ContactModel> result) {
            SmsHelpers.this.dismissProgress();
            getShownConversations(helper).clear();
            getShownConversations(helper).addAll(result);
            relayListChanged(helper);

        }
    }

    /**
     * Static bridge to copyMessage.
     */
    public static ContactModel copyMessageWithContacts(SmsHelpers helper,Context context, ContactModel message, GroupChat groupChat) {
        return helper.copyMessage(context,message,groupChat);

    }

    /**
     * Builds the row shown for a group chat from one of its messages. With groupChat null, phone,
     * numbers, folder, pin and mute are left unset here.
     */
    public final ContactModel copyMessage(Context context, ContactModel message, GroupChat groupChat) {
        ContactModel groupRow = new ContactModel();
        groupRow.setDate(message.getDate());
        groupRow.setId(message.getId());
        groupRow.setGroupId(message.getGroupId());
        groupRow.setSortOrder(message.getSortOrder());
        groupRow.setSmsId(message.getSmsId());
        groupRow.setBody(message.getBody());
        groupRow.setRead(message.getRead());
        if (groupChat != null) {
            List<ContactResult> contacts = groupChat.getContacts();
            String names = "";
            // Joins each contact's display name with commas: "a", "b", "c" give "a,b,c". An empty
            // list gives "".
            for (int i = 0; i < contacts.size(); i++) {
                // A null first display name leaves names null, so the remaining contacts are
                // skipped and phone becomes null; a null later name is joined as the text "null".
                if (names != null) {
                    if (names.equalsIgnoreCase("")) {
                        names = contacts.get(i).getDisplayName();
                    } else {
                        names = names + "," + contacts.get(i).getDisplayName();
                    }
                }
            }
            // phone and numbers both carry the joined names, so the name sorts and the list show
            // the member names.
            groupRow.setPhone(names);
            groupRow.setNumbers(names);
            groupRow.setSelectedContacts(contacts);
            // Folder, pin and mute come from the group chat, not from the message's record.
            groupRow.setFolder(groupChat.getStatus());
            groupRow.setPin(groupChat.getPin());
            groupRow.setMute(groupChat.getMuteChat());
        }
        return groupRow;
    }

    /**
     * A missing mute value is reported as "0", unmuted. The answer reaches the listener that asked
     * through onValueLoaded.
     */
    public static class LoadStatusTask extends AsyncTask<String, Void, String> {
        /**
         * A static class, so it holds no reference to the SmsHelpers instance.
         */
        public ChatDao chatDao;
        public SmsHelpers helper;
        public ContactSelectionListener listener;

        public LoadStatusTask(Context context, SmsHelpers helper, ContactSelectionListener listener) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.listener = listener;
        }

        @Override
        public String doInBackground(String... params) {
            // Looks the flag up by contact number in the message records.
            return chatDao.getMuteChatByContact(params[0]);
        }

        @Override
        public void onPostExecute(String mute) {
            super.onPostExecute(mute);
            // The listener must not be null.
            listener.onValueLoaded(mute == null ? "0" : mute);
        }
    }

    /**
     * Answers the listener that asked, as LoadStatusTask does. A missing folder is reported as
     * "all".
     */
    public static class LoadFilterTask extends AsyncTask<String, Void, String> {
        public ChatDao chatDao;
        public SmsHelpers helper;
        public ContactSelectionListener listener;

        public LoadFilterTask(Context context, SmsHelpers helper, ContactSelectionListener listener) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.listener = listener;
        }

        @Override
        public String doInBackground(String... params) {
            // Looks up the folder stored for the contact number.
            return chatDao.getStatusByContact(params[0]);
        }

        @Override
        public void onPostExecute(String folder) {
            super.onPostExecute(folder);
            listener.onValueLoaded(folder == null ? "all" : folder);
        }
    }

    /**
     * Rows without a group id are single conversations: the SMS whose _id is the model's smsId is
     * deleted from the provider, and the record is deleted by id. Rows with a group id are group
     * chats: the message record goes back to "all" and the group chat is removed, leaving the SMS
     * in place.
     */
    public class DeleteSmsTask extends AsyncTask<List<ContactModel>, Void, Void> {
        public ChatDao chatDao;
        public SmsHelpers helper;
        public Context context;

        public DeleteSmsTask( Context context, SmsHelpers helper) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.context = context;
        }

        @SafeVarargs
        @Override
        public final Void doInBackground(List<ContactModel>... params) {
            // A copy of conversations; the listed rows are removed from it, and it then replaces
            // conversations.
            List<ContactModel> remaining = new ArrayList<>();
            remaining.addAll(getConversations(helper));
            for (int i = 0; i < params[0].size(); i++) {
                if (params[0].get(i).getGroupId() == null) {
                    // Deletes only the one provider row whose _id equals smsId. The provider
                    // applies SMS writes only for the default SMS app.
                    context.getContentResolver().delete(Uri.parse("content://sms/" + params[0].get(i).getSmsId()),
                            null, null);
                    // The record is keyed by the model's id written as a string.
                    chatDao.deleteMessage(String.valueOf(params[0].get(i).getId()));
                } else {
                    // The record whose id equals the model's id returns to "all", and the group
                    // chat row is removed.
                    chatDao.updateMessageStatus(String.valueOf(params[0].get(i).getId()), "all");
                    chatDao.deleteGroupChat(params[0].get(i).getGroupId());
                }
                if (remaining.size() > 0) {
                    // remove uses ContactModel.equals and drops the first equal entry only.
                    remaining.remove(params[0].get(i));
                }
            }
            getConversations(helper).clear();
            // The kept rows are put back in reverse order. Example: [A, B, C] with B deleted
            // becomes [C, A].
            Collections.reverse(remaining);
            getConversations(helper).addAll(remaining);
            // Announces the change on the default EventBus as a LongValue.
            EventBus.getDefault().post(new LongValue(123123L));
            Log.d(TAG, "Hello setSMS cheked 007 "+getConversations(helper).size());
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            helper.showProgress(context);
        }

        @Override
        public void onPostExecute(Void result) {
            helper.dismissProgress();
            Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes whole threads. For a single contact, every provider row of its address is deleted,
     * along with its records. For a group, its messages
     * return to "all" and only the group chat is removed.
     */
    public class DeleteThreadTask extends AsyncTask<List<ContactModel>, Void, Void> {
        public ChatDao chatDao;
        public SmsHelpers helper;
        public Context context;

        public DeleteThreadTask( Context context, SmsHelpers helper) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.context = context;
        }

        @SafeVarargs
        @Override
        public final Void doInBackground(List<ContactModel>... params) {
            List<ContactModel> remaining = new ArrayList<>();
            remaining.addAll(getConversations(helper));
            for (int i = 0; i < params[0].size(); i++) {
                if (params[0].get(i).getGroupId() == null) {
                    // The records are read before the provider rows go, so each can still be
                    // deleted by id.
                    List<ContactRecord> records= chatDao.findMessagesByContact(params[0].get(i).getPhone());
                    // address=? matches the text exactly, so the same contact stored in another
                    // format, say "+1 555 0100" against "5550100", keeps its rows.
                    context.getContentResolver().delete(Uri.parse("content://sms"), "address=?",
                            new String[]{params[0].get(i).getPhone()});
                    for (int j=0;j<records.size();j++){
                        chatDao.deleteMessage(String.valueOf(records.get(j).getId()));
                    }
                } else {
                    // Every record of the group returns to "all"; the provider rows stay.
                    List<ContactRecord> records= chatDao.findMessagesByGroupId(params[0].get(i).getGroupId());
                    for (int j=0;j<records.size();j++){
                        chatDao.updateMessageStatus(String.valueOf(records.get(j).getId()), "all");
                    }
                    chatDao.deleteGroupChat(params[0].get(i).getGroupId());
                }
                if (remaining.size() > 0) {
                    if(params[0].get(i)!=null)
                    remaining.remove(params[0].get(i));
                }
            }
            getConversations(helper).clear();
            // Unlike DeleteSmsTask, the kept rows stay in their original order.
            getConversations(helper).addAll(remaining);
            EventBus.getDefault().post(new LongValue(123123L));
            Log.d(TAG, "Hello setSMS cheked 006 "+getConversations(helper).size());
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            helper.showProgress(context);
        }

        @Override
        public void onPostExecute(Void result) {
            helper.dismissProgress();
            Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The mute value is written as the mute flag, on each record of a single contact or on the
     * group. For groups it also goes into each message's folder column. The model's mute flag is
     * updated to match.
     */
    public class ArchiveTask extends AsyncTask<List<ContactModel>, Void, Void> {
        public ChatDao chatDao;
        public SmsHelpers helper;
        public String mute;

        public ArchiveTask( Context context, SmsHelpers helper,String mute) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.mute = mute;
        }

        @Override
        public Void doInBackground(List<ContactModel>... params) {

            for (int i = 0; i < params[0].size(); i++) {
                if (params[0].get(i).getGroupId() == null) {
                    // Single contact: every record of its number gets the new mute flag, one
                    // update per record id.
                    List<ContactRecord> records= chatDao.findMessagesByContact(params[0].get(i).getPhone());
                    for (int j=0;j<records.size();j++){
                        chatDao.updateMessageMute(String.valueOf(records.get(j).getId()),mute);
                    }
                } else {
                    List<ContactRecord> records= chatDao.findMessagesByGroupId(params[0].get(i).getGroupId());
                    for (int j=0;j<records.size();j++){
                        chatDao.updateMessageStatus(String.valueOf(records.get(j).getId()), mute);
                    }
                    chatDao.updateGroupMute(params[0].get(i).getGroupId(),mute);
                }
                // The model is updated so listeners see the new flag on onListChanged.
                params[0].get(i).setMute(mute);

            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread once every listed row is written.
            relayListChanged(helper);
        }
    }

    /**
     * Started by setPinAsync. The pin value is written as the pin flag, on each record of a
     * single contact or on the group. For groups it also goes into each message's folder column.
     */
    public class UnarchiveTask extends AsyncTask<List<ContactModel>, Void, Void> {
        public ChatDao chatDao;
        public SmsHelpers helper;
        public String pin;

        public UnarchiveTask( Context context, SmsHelpers helper, String pin) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.pin = pin;
        }

        @Override
        public Void doInBackground(List<ContactModel>... params) {

            for (int i = 0; i < params[0].size(); i++) {
                if (params[0].get(i).getGroupId() == null) {
                    // Single contact: every record of its number gets the new pin flag.
                    List<ContactRecord> records= chatDao.findMessagesByContact(params[0].get(i).getPhone());
                    for (int j=0;j<records.size();j++){
                        chatDao.updateMessagePin(String.valueOf(records.get(j).getId()),pin);
                    }
                } else {
                    List<ContactRecord> records= chatDao.findMessagesByGroupId(params[0].get(i).getGroupId());
                    for (int j=0;j<records.size();j++){
                        chatDao.updateMessageStatus(String.valueOf(records.get(j).getId()), pin);
                    }
                    chatDao.updateGroupPin(params[0].get(i).getGroupId(),pin);
                }
                // The model is updated so the next filter pass sorts it into the right part.
                params[0].get(i).setPin(pin);

            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            relayListChanged(helper);
        }
    }

    public class MarkReadTask extends AsyncTask<List<ContactModel>, Void, Void> {
        public SmsHelpers helper;
        @SuppressLint("StaticFieldLeak")
        public Context context;
        public String readStatus;

        public MarkReadTask(Context context, SmsHelpers helper, boolean isRead) {
          MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.context = context;
            // The provider read column takes "1" for read and "0" for unread.
            if (isRead) {
                readStatus = "1";
            } else {
                readStatus = "0";
            }
        }

        @Override
        public Void doInBackground(List<ContactModel>... params) {
            for (int i = 0; i < params[0].size(); i++) {

                ContentValues values = new ContentValues();
                values.put("read", readStatus);
                // address=? updates every provider row of that address, so the whole conversation
                // changes, not just one message. The provider applies SMS writes only for the
                // default SMS app.
                context.getContentResolver().update(Uri.parse("content://sms"), values,
                        "address=?", new String[]{"" + params[0].get(i).getPhone()});

                params[0].get(i).setRead(readStatus);
                // indexOf relies on ContactModel.equals; the size checks only skip the lookup on
                // empty lists.
                if (getShownConversations(helper).size() > 0) {
                    // Replacing the equal entry with the updated instance keeps both cached lists
                    // on the object that carries the new read flag.
                    if (getShownConversations(helper).indexOf(params[0].get(i)) >= 0) {
                        getShownConversations(helper).set(getShownConversations(helper).indexOf(params[0].get(i)), params[0].get(i));
                    }
                }
                if (getConversations(helper).size() > 0) {
                    if (getConversations(helper).indexOf(params[0].get(i)) >= 0) {
                        getConversations(helper).set(getConversations(helper).indexOf(params[0].get(i)), params[0].get(i));
                    }
                }
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            helper.showProgress(context);
        }

        @Override
        public void onPostExecute(Void result) {
            helper.dismissProgress();
            relayListChanged(helper);
        }
    }

    /**
     * Moves every message of each listed conversation or group to folder. existingFolder becomes folder
     * when the contact has exactly one status and it is folder. It becomes "" when the contact has
     * several statuses. Otherwise it keeps the previous entry's value.
     */
    public class MoveToFolderTask extends AsyncTask<List<ContactModel>, Void, Void> {
        public ChatDao chatDao;
        public SmsHelpers helper;
        public String folder;
        /**
         * A field, so the value found for one listed row carries into the next when that row's
         * records give no new value.
         */
        public String existingFolder = "";
        public MoveToFolderTask(Context context, SmsHelpers helper, String folder) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.folder = folder;
        }

        @Override
        public Void doInBackground(List<ContactModel>... params) {
            for (int k = 0; k < params[0].size(); k++) {
                // The loop treats each returned record as one distinct status of the contact.
                List<ContactRecord> folderRecords = chatDao.findMessagesByContactGroupedByStatus(params[0].get(k).getPhone());
                for (int j = 0; j < folderRecords.size(); j++) {
                    if (folderRecords.get(j).getStatus().equals(folder)) {
                        existingFolder = folderRecords.get(j).getStatus();
                    }
                    // Example: statuses ["trash"] when moving to "trash" leave existingFolder
                    // "trash"; ["all", "trash"] set it to "".
                    if (folderRecords.size() > 1) {
                        existingFolder = "";
                    }
                }
                if (params[0].get(k).getGroupId() == null) {
                    List<ContactRecord> records = chatDao.findMessagesByContact(params[0].get(k).getPhone());
                    for (int j = 0; j < records.size(); j++) {
                        chatDao.updateMessageStatus(String.valueOf(records.get(j).getId()), folder);

                    }
                } else {
                    List<ContactRecord> records = chatDao.findMessagesByGroupId(params[0].get(k).getGroupId());
                    // A group without records gets neither message updates nor a group status
                    // change.
                    if(records!=null)
                    if (records.size() > 0) {
                        for (int j = 0; j < records.size(); j++) {
                            chatDao.updateMessageStatus(String.valueOf(records.get(j).getId()), folder);
                        }
                        // The group chat's status moves too, so copyMessage gives its row the new
                        // folder.
                        chatDao.updateGroupStatus(params[0].get(k).getGroupId(), folder);
                    }
                }
                // The model's folder changes even when it is not in shownConversations.
                params[0].get(k).setFolder(folder);
                // The shown entry is found with ContactModel.equals and updated in place.
                if (getShownConversations(helper).indexOf(params[0].get(k)) >= 0) {
                    if (getShownConversations(helper).size() > 0) {
                        ContactModel shown = (ContactModel) getShownConversations(helper).get(getShownConversations(helper).indexOf(params[0].get(k)));
                        shown.setFolder(folder);
                        // A contact whose records are all in "trash" and is moved to "trash" is
                        // appended to conversations. A contact spread over "all" and "trash" has
                        // its visible entry replaced in place.
                        if (!existingFolder.equals("") && existingFolder.equals(folder)) {
                            if (shown.getNumbers() != null) {
                                getConversations(helper).add(shown);
                            }
                        } else {
                            if (getConversations(helper).indexOf(params[0].get(k)) >= 0) {
                                getConversations(helper).set(getConversations(helper).indexOf(params[0].get(k)), shown);
                            }
                        }
                    }
                }
                Log.d(TAG, "Hello setSMS cheked 005 bb "+getConversations(helper).size());

            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            relayListChanged(helper);
        }
    }

    /**
     * This moves rows to folder rather than removing them. A single row updates only that message;
     * a group updates every message and the group. existingFolder is set once any record is already in
     * folder and is never reset, so from then on rows are appended to the list instead of replaced
     * in place.
     */
    public class DeleteMessagesTask extends AsyncTask<List<ContactModel>, Void, Void> {
        public ChatDao chatDao;
        public SmsHelpers helper;
        public String folder,existingFolder="";
        public Context context;

        public DeleteMessagesTask(Context context, SmsHelpers helper, String folder) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.folder = folder;
            this.context = context;
        }

        @Override
        public Void doInBackground(List<ContactModel>... params) {
            // A copy of conversations; it is rebuilt here, then replaces conversations at the end.
            List<ContactModel> visible = new ArrayList<>();
            visible.addAll(getConversations(helper));
            System.out.println("deleted some issues...111 "+params[0].size());
            for (int k = 0; k < params[0].size(); k++) {
                // Scans the contact's statuses only to see whether one equals folder.
                List<ContactRecord> folderRecords = chatDao.findMessagesByContactGroupedByStatus(params[0].get(k).getPhone());
                System.out.println("deleted some issues...222 "+folderRecords.size());
                for (int j=0;j<folderRecords.size();j++) {
                    if (folderRecords.get(j).getStatus().equals(folder)) {
                        existingFolder = folderRecords.get(j).getStatus();
                    }
                }
                System.out.println("deleted some issues...3333 "+params[0].get(k));
                if (params[0].get(k).getGroupId()== null) {
                    // A single row moves only its own record, not the rest of its conversation.
                    chatDao.updateMessageStatus(String.valueOf(params[0].get(k).getId()), folder);
                } else {
                    List<ContactRecord> records= chatDao.findMessagesByGroupId(params[0].get(k).getGroupId());
                    for (int j=0;j<records.size();j++){
                        chatDao.updateMessageStatus(String.valueOf(records.get(j).getId()), folder);
                    }
                    chatDao.updateGroupStatus(params[0].get(k).getGroupId(), folder);
                }
                System.out.println("deleted some issues..."+params[0]+"  "+params[0]+"  "+folder);

                if(params[0].size()>0) {
                    params[0].get(k).setFolder(folder);
                    // The condition holds exactly when existingFolder is still "". Example: moving
                    // to "trash" while no scanned record was in "trash" yet replaces the equal
                    // entry in place.
                    if (existingFolder.equals("") && !existingFolder.equals(folder)) {
                        if (visible.indexOf(params[0].get(k)) >= 0) {
                            visible.set(visible.indexOf(params[0].get(k)), params[0].get(k));
                        }
                    } else {
                        visible.add(params[0].get(k));
                    }
                }
            }
            Log.d(TAG, "Hello setSMS cheked 005 cccc "+getConversations(helper).size());
            // conversations is replaced only after every listed row is processed.
            getConversations(helper).clear();
            getConversations(helper).addAll(visible);
            Log.d(TAG, "Hello setSMS cheked 005 "+getConversations(helper).size());
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The toast says "Deleted" because this task backs the delete prompt, though rows only
            // change folder.
            Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show();
            relayListChanged(helper);
        }
    }

    public class InsertMessageTask extends AsyncTask<ContactModel, List<ContactModel>, ContactModel> {
        public ChatDao chatDao;
        public SmsHelpers helper;

        public InsertMessageTask(Context context, SmsHelpers helper) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            final AppPreferences appPreferences = new AppPreferences(context);
        }

        @SafeVarargs
        @Override
        public final ContactModel doInBackground(ContactModel... params) {
            // The caller's model is updated in place and handed to onPostExecute.
            ContactModel message= params[0];

            // Keyed by the model's id, which holds the SMS _id.
            ContactRecord storedRecord = chatDao.findMessageById(message.getId());
            if (storedRecord == null) {
                System.out.println("Message insert in db");
                ContactRecord newRecord = new ContactRecord();
                newRecord.setId(message.getId());
                newRecord.setMessageId(message.getSmsId());
                newRecord.setContactNumber(message.getPhone());
                newRecord.setCreatedAt(message.getDate());
                newRecord.setMuteChat(message.getMute());
                newRecord.setPin(message.getPin());
                // A new message arriving in "archived" is stored as "all".
                if(message.getFolder().equalsIgnoreCase("archived")){
                    newRecord.setStatus("all");
                }else{
                    newRecord.setStatus(message.getFolder());
                }
                newRecord.setGroupId(message.getGroupId());
                chatDao.insertMessage(newRecord);
                Log.d(TAG, "Test onCheckStatus ..."+message.getSmsId());
            } else {
                System.out.println("Message set from db");
                // A stored record wins: pin, mute, folder and group id come from it, while date
                // and id stay as the model had them.
                message.setPin(storedRecord.getPin());
                message.setMute( storedRecord.getMuteChat());
                message.setFolder( storedRecord.getStatus());
                message.setGroupId( storedRecord.getGroupId());
            }
            return message;
        }

        @Override
        public void onPostExecute(ContactModel message) {
            // Runs on the main thread. Outside "archived", an equal entry is removed first so the
            // message shows once; an archived model is shown in "all" without that removal.
            if(!message.getFolder().equalsIgnoreCase("archived")) {
                if (getConversations(helper).indexOf(message) >= 0) {
                    getConversations(helper).remove(getConversations(helper).indexOf(message));
                }
            }else{
                message.setFolder("all");
            }
            Log.d(TAG, "Test onCheckStatus @@..."+message.getSmsId()+message.getPhone());

            // Appended at the end, and no listener is told here; later loads and filters reorder
            // it.
            getConversations(helper).add(message);
        }
    }

    /**
     * The constructor clears both lists on the calling thread, so listeners see empty lists until
     * onPostExecute refills shownConversations. conversations gets every row. Only rows in the current
     * folder (null meaning "all") go into the result, pinned first.
     */
    public class LoadInboxTask extends AsyncTask<Void,String,List<ContactModel>> {
        public ChatDao chatDao;
        public SmsHelpers helper;
        public HashMap<String,String> expandedGroups;
        public List<ContactModel> result;
        public AppPreferences prefs;
        public ContentResolver resolver;
        public Context context;
        public LoadInboxTask(Context context, SmsHelpers helper) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            this.helper = helper;
            this.expandedGroups = new LinkedHashMap<>();
            this.result = new ArrayList<>();
            getConversations(helper).clear();
            getShownConversations(helper).clear();
            this.prefs =new AppPreferences(context);
            this.resolver =context.getContentResolver();
            this.context = context;
        }

        @Override
        public List<ContactModel> doInBackground(Void... params) {

            // The provider wraps the selection in parentheses, so its text closes the WHERE clause
            // and adds GROUP BY (address), giving one row per address with MAX(_id) as its _id. In
            // SQLite, bare columns next to a single MAX come from the row holding that maximum, so
            // body, read, date and type are those of the newest message.
            final String[] projection = {"DISTINCT address", "MAX(_id) as _id", "body", "read", "date", "type"};

            // Rows come newest conversation first, and that order carries through to the result.
            Cursor cursor = resolver.query(SmsUris.uri, projection, "address IS NOT NULL) GROUP BY (address", null, "date DESC");
            List<ContactModel> rows = new ArrayList<>();
            List<ContactModel> pinnedList = new ArrayList<>();
            List<ContactModel> unpinnedList = new ArrayList<>();
            // readMessages already dropped rows without an address.
            rows.addAll(SmsHelpers.this.readMessages(cursor));
            cursor.close();

            for (int i = 0; i < rows.size(); i++) {
                ContactModel row = rows.get(i);
                if (row.getPhone() != null) {
                    // Same merge as InsertSmsTask: new rows get a record, and stored rows take
                    // pin, mute, folder, group id, id and date from it.
                    ContactRecord storedRecord = chatDao.findMessageById(row.getId());
                    if (storedRecord == null) {
                        System.out.println("Message insert in db");
                        ContactRecord newRecord = new ContactRecord();
                        newRecord.setId(row.getId());
                        newRecord.setMessageId(row.getSmsId());
                        newRecord.setGroupId(row.getGroupId());
                        newRecord.setContactNumber(row.getPhone());
                        newRecord.setCreatedAt(row.getDate());
                        newRecord.setMuteChat(row.getMute());
                        newRecord.setPin(row.getPin());
                        newRecord.setStatus(row.getFolder());
                        chatDao.insertMessage(newRecord);
                    } else {
                        System.out.println("Message set from db");
                        row.setPin(storedRecord.getPin());
                        row.setMute( storedRecord.getMuteChat());
                        row.setFolder( storedRecord.getStatus());
                        row.setGroupId( storedRecord.getGroupId());
                        row.setId(storedRecord.getId());
                        row.setDate(storedRecord.getCreatedAt());
                    }
                    // Spaces are removed and only all-digit or '+' numbers are looked up. Example:
                    // "+1 555 0100" becomes "+15550100" and is looked up; an alphanumeric sender
                    // keeps a null display name.
                    String number = rows.get(i).getPhone().replace(" ", "");
                    if (rows.get(i).getDisplayName() == null && number.matches("^[+0-9]*$")) {
                        System.out.println("Test doInBackground name with number.mmmmmmmmmmmmmmmmm i = " + i);
                        String name = getInstance().getSavedContactName(context, number);
                        System.out.println("Test doInBackground name with number.mmmmmmmmmmmmmmmmm" + name);
                        if (!TextUtils.isEmpty(name)) {
                            rows.get(i).setDisplayName(name);
                            System.out.println("Test doInBackground name with number.mmmmmmmmmmmmmmmmm11 i = " + i+"  "+rows.get(i).getDisplayName());
                        } else {
                            // No contact: the raw address, spaces included, is shown as the name.
                            rows.get(i).setDisplayName(rows.get(i).getPhone());
                        }
                    }

                    if (row.getGroupId() != null) {
                        List<ContactRecord> groupRecords = new ArrayList<>();
                        groupRecords.addAll(chatDao.findMessagesByContactNumber(row.getPhone()));
                        for (int j = 0; j < groupRecords.size(); j++) {
                            if (groupRecords.get(j).getGroupId() != null) {
                                // expandedGroups stops a group chat from being added again when several of
                                // its members have threads.
                                if (expandedGroups.get(groupRecords.get(j).getGroupId()) == null) {
                                    GroupChat groupChat = chatDao.findGroupChatById(groupRecords.get(j).getGroupId());
                                    // A group deleted for good leaves its messages' records named;
                                    // they are listed as single conversations.
                                    if (groupChat == null) {
                                        continue;
                                    }
                                    ContactModel groupRow = copyMessageWithContacts(SmsHelpers.this, context, row, groupChat);
                                    // currentFolder is read on the worker thread and may have been
                                    // changed by FilterSmsTask.
                                    String type = helper.currentFolder;
                                    if (type != null) {
                                        // Unread view: the group row counts only when its read
                                        // flag is "0" and its group chat is in "all".
                                        if (type.equals("unread") && "0".equals(groupRow.getRead())) {
                                            if (groupRow.getFolder().equalsIgnoreCase("all")) {
                                                if (groupRow.getPin().equals("1")) {
                                                    pinnedList.add(groupRow);
                                                } else {
                                                    unpinnedList.add(groupRow);
                                                }
                                            }
                                        } else if (row.getFolder().equalsIgnoreCase(helper.currentFolder)) {
                                            if (groupRow.getPin().equals("1")) {
                                                pinnedList.add(groupRow);
                                            } else {
                                                unpinnedList.add(groupRow);
                                            }
                                        }
                                    } else if (groupRow.getFolder().equalsIgnoreCase("all")) {
                                        if (groupRow.getPin().equals("1")) {
                                            pinnedList.add(groupRow);
                                        } else {
                                            unpinnedList.add(groupRow);
                                        }
                                    }
                                    // Group rows enter conversations whatever their folder, so a
                                    // later FilterSmsTask can find them.
                                    getConversations(helper).add(groupRow);

                                    expandedGroups.put(groupRecords.get(j).getGroupId(), groupRecords.get(j).getGroupId());
                                }
                            }
                        }
                    }

                    // Every row with an address is added to conversations, whichever folder it is
                    // in.
                    getConversations(helper).add(rows.get(i));
                    String type = helper.currentFolder;
                    if (type != null) {
                        if (type.equals("unread") && "0".equals(rows.get(i).getRead())) {
                            if (rows.get(i).getFolder().equalsIgnoreCase("all")) {
                                if (rows.get(i).getPin().equals("1")) {
                                    pinnedList.add(rows.get(i));
                                } else {
                                    unpinnedList.add(rows.get(i));
                                }
                            }
                        } else if (rows.get(i).getFolder().equalsIgnoreCase(helper.currentFolder)) {
                            if (rows.get(i).getPin().equals("1")) {
                                pinnedList.add(rows.get(i));
                            } else {
                                unpinnedList.add(rows.get(i));
                            }
                        }
                    } else if (rows.get(i).getFolder().equalsIgnoreCase("all")) {
                        if (rows.get(i).getPin().equals("1")) {
                            pinnedList.add(rows.get(i));
                        } else {
                            unpinnedList.add(rows.get(i));
                        }
                    }
                }
            }

            // Within each part rows keep the provider's newest-first order, and a group row comes
            // just before the member row that brought it in. applyFilter is not applied here.
            result.addAll(pinnedList);
            result.addAll(unpinnedList);
            return result;
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(List<ContactModel> result) {

            // Runs on the main thread, so the shown list is swapped before listeners hear of it.
            getShownConversations(helper).clear();
            getShownConversations(helper).addAll(result);
            Log.d(TAG, "Hello setSMS cheked 003 "+getConversations(helper).size());
            prefs.setInsertList(true);
            // Listeners get onMessagesLoaded with the shown rows, not onListChanged.
            relayMessagesLoaded(helper, result);
        }
    }

    public class LoadUnreadTask extends AsyncTask<Void,String, LinkedHashMap<String,List<ContactModel>> > {
        public ChatDao chatDao;
        public ContentResolver resolver;
        public Context context;

        /**
         * Only the DAO, resolver and Context are kept; the helper parameter is not stored.
         */
        public LoadUnreadTask(Context context, SmsHelpers helper) {
            this.chatDao = MessageDatabase.getInstance(context).messageDao();
            final AppPreferences appPreferences = new AppPreferences(context);
            this.resolver =context.getContentResolver();
            this.context = context;
        }

        @Override
        public LinkedHashMap<String, List<ContactModel>> doInBackground(Void... params) {
            LinkedHashMap<String, List<ContactModel>> unreadByAddress = new LinkedHashMap<>();
            // The window starts at the top of the previous hour. Calendar.HOUR is the 12-hour
            // field. Example: at 15:40 HOUR is 3, so start becomes 14:00:00.000; at 00:30 HOUR is
            // 0, and the lenient Calendar turns -1 into 23:00 of the previous day.
            Date date = new Date();
            Calendar start = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            now.setTime(date);
            start.set(Calendar.HOUR, now.get(Calendar.HOUR)-1);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            Date since=start.getTime();
            Log.d("GetTodayUnreadAsyncTask", "Test doInBackground time..."+start.getTime().getTime()+"  "+since.getTime()+"   "+now.get(Calendar.HOUR)+"  "+start.get(Calendar.HOUR_OF_DAY)+"  "+start.get(Calendar.HOUR));

            final String[] projection = {"address", "_id", "body", "read", "date", "type"};

            // Only unread rows inside the window, newest first, so each sender's list starts with
            // its latest message.
            Cursor cursor = resolver.query(SmsUris.uri, projection, "date >= ? and  read = 0", new String[]{"" + since.getTime()}, "date" + " DESC");
            unreadByAddress = new LinkedHashMap<>();
            unreadByAddress = groupMessagesByAddress(chatDao, cursor);
            cursor.close();
            Set<String> keys = unreadByAddress.keySet();
            List<String> addresses = new ArrayList<>(keys);
            // The map's keys are in newest-first sender order; the reversed copy puts the sender
            // whose latest unread message is oldest first.
            Collections.reverse(addresses);
            Log.d(TAG, "Hello get Unread SMS cheked 003 chrck "+unreadByAddress.size()+"  "+addresses.size()+"  ");
            Log.d(TAG, "Hello get Unread SMS cheked 003 chrck111 "+unreadByAddress.size()+"  "+addresses.size()+"  ");
            // Written from the worker thread before onPostExecute reads it through
            // showGroupedNotification.
            unreadKeys= new LinkedHashSet<>(addresses);
            return unreadByAddress;
        }

        @Override
        public void onPostExecute(LinkedHashMap<String, List<ContactModel>> unread) {
            Log.d(TAG, "Hello get Unread SMS cheked 003h "+unread.size());
            // Nothing unread inside the window: nothing is posted.
            if(unread.size()>0){
                showGroupedNotification(context, unread);
            }

        }
    }

    public void showOtpNotification(Context context,String contactNumber,String contactName,String otp,ContactModel message) {
        // A fixed id, so each new OTP notification replaces the previous one.
        int notificationId = 1000;

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.status_app_icon);
        final AppPreferences appPreferences = new AppPreferences(context);

        NotificationCompat.Builder builder = null;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists changes none of its importance settings.
        String channelId = "bundle_notification_" + notificationId;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getResources().getString(R.string.app_name), importance);

            notificationChannel.setDescription(context.getResources().getString(R.string.app_name));

            notificationManager.createNotificationChannel(notificationChannel);

        }

        Intent intent = new Intent(context, SplashActivityV3.class);
        intent.putExtra("msg_type",getInstance().currentFolder);
        intent.putExtra("key", "detail");
        intent.putExtra("bucketName", contactNumber);
        // contact_name carries the number, not the name.
        intent.putExtra("contact_name", contactNumber);
        intent.putExtra("isNotification", true);
        intent.putExtra("sms",message.getSmsId());
        intent.putExtra("latestFiles", otp);
        intent.putExtra("notification_id", notificationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent settingIntent = new Intent(context, SplashActivityV3.class);
        settingIntent.putExtra("notification_id", notificationId);
        settingIntent.putExtra("key", "setting");
        settingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Its own request code: with the content intent's code the two intents are equal apart from
        // extras, so FLAG_UPDATE_CURRENT would make tapping the notification open the settings.
        PendingIntent settingPendingIntent = PendingIntent.getActivity(context, notificationId + 1, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");

        Intent copyIntent = new Intent(context, SmsTextReceiver.class);
        copyIntent.putExtra("Otp", otp);
        // Both broadcasts use request code 1, but they target different receiver classes, so they
        // stay separate PendingIntents; FLAG_UPDATE_CURRENT puts the latest OTP into each.
        PendingIntent copyPendingIntent = PendingIntent.getBroadcast(context, 1, copyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent markReadIntent = new Intent(context, SmsReadReceiver.class);
        markReadIntent.putExtra("notification_id", notificationId);
        markReadIntent.putExtra("contactNo", contactNumber);
        markReadIntent.putExtra("sms", message.getSmsId());
        PendingIntent markReadPendingIntent = PendingIntent.getBroadcast(context, 1, markReadIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String time = timeFormat.format(new java.util.Date());
        // The expanded view carries the code and the copy and mark-as-read buttons.
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.notification_otp);

        if(contactName!=null&&!contactName.equalsIgnoreCase("")) {
            expandedView.setTextViewText(R.id.contentTitle, "OTP from "+contactName);
        } else {
            expandedView.setTextViewText(R.id.contentTitle, "OTP from "+contactNumber);
        }
        expandedView.setTextViewText(R.id.otp_message, otp);

        expandedView.setTextViewText(R.id.time, time);
        expandedView.setOnClickPendingIntent(R.id.noti_setting_button, settingPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.ll_copy, copyPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.mark_as_read, markReadPendingIntent);

        // The collapsed view shows only the title, time and settings button.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_otp);

        if(contactName!=null&&!contactName.equalsIgnoreCase("")) {
            contentView.setTextViewText(R.id.contentTitle, "OTP from "+contactName);
        } else {
            contentView.setTextViewText(R.id.contentTitle, "OTP from "+contactNumber);
        }
        contentView.setTextViewText(R.id.time, time);
        contentView.setOnClickPendingIntent(R.id.noti_setting_button, settingPendingIntent);

        builder = new NotificationCompat.Builder(context,channelId);

        // The channel id doubles as the group key, and the notification is its group's summary.
        builder.setGroup(channelId);

        builder.setGroupSummary(true);
        builder.setAutoCancel(true);
        builder.setWhen(new Date().getTime());

        builder.setSmallIcon(R.drawable.status_app_icon);
        builder.setLargeIcon(bitmap);

        builder.setCustomContentView(contentView);
        builder.setCustomBigContentView(expandedView);
        // setSmallIcon is called twice; this later app_icon value is the one used.
        builder.setSmallIcon(R.drawable.app_icon);

        builder.setContentIntent(contentIntent);

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // "Default" selects the default sound. Any other value is the URI the ringtone picker returned.
        if(appPreferences.getUriPath().equals("Default")) {
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        }else{
            // The channel decides sound on Android O and later, so the builder's sound applies
            // only on earlier releases.
            Uri soundUri = Uri.parse(appPreferences.getUriPath());
            builder.setSound(soundUri);
        }
        // The phone vibrates directly for 100 ms, apart from the notification's own settings.
        if(appPreferences.isVibrateEnabled()) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());

    }

    public void addNotifiedAddress(String address) {
        notifiedAddresses.add(0, address);
    }

    /**
     * nextInt(90) gives 0 to 89, so the result is 10 to 99; it serves as a PendingIntent request
     * code.
     */
    public final int randomId() {
        Random random = new Random();
        return random.nextInt(90) + 10;
    }

    /**
     * Posts one notification per sender, with ids from 100 upward, then a summary with id 0. It
     * iterates unreadKeys, so every key must be in unreadByAddress.
     */
    public void showGroupedNotification(Context context, LinkedHashMap<String, List<ContactModel>> unreadByAddress) {
        NotificationCompat.Builder summaryBuilder;


        // Fetched on every call and kept in the field.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.status_app_icon);

        final AppPreferences appPreferences = new AppPreferences(context);
        // Message alerts turned off in the settings: no new-message notification.
        if (!appPreferences.isNotificationAlert()) {
            return;
        }
        // The setting stores the id of the chosen radio button; 0 (nothing saved) falls back to
        // R.id.rb_name_text, which shows the message body.
        int notificationPreview = appPreferences.getNotificationPreview();
        if (notificationPreview == 0) {
            notificationPreview=R.id.rb_name_text;
        }

        new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        int notificationId = 100;
        // The per-sender and summary notifications share this high-importance channel.
        String channelId = "bundle_notification_" + notificationId;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getResources().getString(R.string.app_name), importance);

            notificationChannel.setDescription(context.getResources().getString(R.string.app_name));


            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Request code 100 sends the summary's dismissal to NotificationReceiver.
        PendingIntent summaryDeleteIntent = PendingIntent.getBroadcast(context, 100, new Intent(context, NotificationReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);

        List<String> arrayList = new ArrayList<>();
        for(Object key:unreadKeys) {
            List<ContactModel> messages = unreadByAddress.get(key.toString());

            // Index 0 is the sender's newest unread message, since the cursor was sorted newest
            // first.
            String contactNumber = messages.get(0).getPhone();
            // null when the sender is not a saved contact.
            String title = lookupContactName(context, contactNumber);

            // With previews off, the text is the fixed "new messages".
            String preview = notificationPreview == R.id.rb_name_text ? messages.get(0).getBody() : "new messages";

            ContactModel latest = messages.get(0);
            int requestCode = randomId();

            new SimpleDateFormat("hh:mm aa").format(new java.util.Date());

            Intent notificationIntent = new Intent(context, SplashActivityV3.class);
            notificationIntent.putExtra("key", "detail");
            notificationIntent.putExtra("msg_type", getInstance().currentFolder);
            notificationIntent.putExtra("contact_name", contactNumber);
            notificationIntent.putExtra("sms", latest.getSmsId());
            notificationIntent.putExtra("isNotification", true);
            notificationIntent.putExtra("latestFiles", preview);
            // The tap intent carries id 0, the summary's id, not this sender's id.
            notificationIntent.putExtra("notification_id", 0);

            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // A case-sensitive check for "OTP" or "otp"; with previews off it is never true.
            boolean isOtp = preview.contains("OTP") || preview.contains("otp");
            // The request code is the per-sender id, so each sender gets its own mark-read intent.
            // It is also the delete intent, so swiping the notification away runs the same
            // receiver.
            PendingIntent markReadIntent = PendingIntent.getBroadcast(context, notificationId, new Intent(context, SmsReadReceiver.class).putExtra("notification_id", notificationId).putExtra("summary_notification_id", 0).putExtra("contactNo", contactNumber).putExtra("sms", latest.getSmsId()).putExtra("fromOtp",isOtp), PendingIntent.FLAG_UPDATE_CURRENT);

            // groupMessagesByAddress keeps at most 6 messages per sender, so the count goes up to
            // 5. Example: 4 unread messages from a saved contact give the title "name(3)".
            String moreCount = String.valueOf(messages.size() - 1);

            // No contact name: the number, plus the count when there is more than one message. An
            // empty name is handled the same way.
            if (title == null) {
                if ((messages.size() - 1) > 0)
                    title = contactNumber + "(" + moreCount + ")";
                else
                    title = contactNumber;
            } else if (!title.equalsIgnoreCase("")) {
                if (title.length() > 0 && (messages.size() - 1) > 0)
                    title = title + "(" + moreCount + ")";
            } else if ((messages.size() - 1) > 0) {
                title = contactNumber + "(" + moreCount + ")";
            } else {
                title = contactNumber;
            }
            Log.d(TAG, "Hello get Unread SMS cheked 0031111 Message_UnRead_Notificationjhsdbjshv..."+contactNumber+"   "+title+"  "+messages.size()+"  "+moreCount+"   ");

            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            if (notificationPreview == R.id.rb_name_text) {
                style.bigText(messages.get(0).getBody());
            } else {
                style.bigText("new messages");
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(R.drawable.status_app_icon);

            builder.setContentTitle(title);
            builder.setContentText(preview);
            String groupKey="com.galrifen.message.MESSAGING";
            builder.setGroup(groupKey);

            builder.setStyle(style);
            builder.setDeleteIntent(markReadIntent);

            builder.setContentIntent(contentIntent);
            builder.addAction(R.drawable.status_app_icon, context.getResources().getString(R.string.reply), contentIntent);
            builder.addAction(R.drawable.status_app_icon, context.getResources().getString(R.string.mark_as_read), markReadIntent);
            // Timestamped with the newest message's date, not the posting time.
            builder.setWhen(messages.get(0).getDate());
            Log.d(TAG, "Hello get Unread SMS cheked 0031111 bundleNotificationId "+notificationId);
            Notification notification = builder.build();
            // Ids run 100, 101, 102 … in unreadKeys order; each call replaces a notification with
            // the same id from an earlier scan.
            notificationManager.notify(notificationId, notification);
            // Each notified sender is pushed to the front of notifiedAddresses.
            addNotifiedAddress(contactNumber);
            notificationId++;


        }

        // The system default notification sound, not the setting used by showOtpNotification.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        summaryBuilder = new NotificationCompat.Builder(context, channelId);
        summaryBuilder.setSmallIcon(R.drawable.status_app_icon);

        summaryBuilder.setLargeIcon(bitmap);
        String groupKey="com.galrifen.message.MESSAGING";

        summaryBuilder.setGroup(groupKey);
        // The summary is posted under the same group key as the per-sender notifications.
        summaryBuilder.setGroupSummary(true);
        summaryBuilder.setDeleteIntent(summaryDeleteIntent);

        summaryBuilder.setStyle(new NotificationCompat.BigTextStyle());

        // GROUP_ALERT_SUMMARY keeps the per-sender notifications silent, so only this summary
        // sounds.
        summaryBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);

        summaryBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // On Android O and later the channel, not this call, decides the sound.
        summaryBuilder.setSound(alarmSound);

        summaryBuilder.setWhen(new Date().getTime());
        Notification summary = summaryBuilder.build();

        // One 2-second vibration for the whole batch, separate from the notification.
        if (appPreferences.isVibrateEnabled()) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(2000);
        }

        Log.d(TAG, "Hello get Unread SMS cheked 003hhh "+notificationId+"  "+0);
        // Posted after the per-sender notifications, with id 0.
        notificationManager.notify(0, summary);


    }

    /**
     * Saves the attachment linked in an SMS body under MEDIA_PATH as millis + "mms." + extension,
     * e.g. 12345mms.jpg. Only one directory level is created, and unlisted extensions are ignored.
     */
    public void saveMedia(String path) {
        String directory = BackupConstants.MEDIA_PATH;
        if (path != null) {
            // The body's first word that is a link is the attachment's URL.
            for (String word : path.split("\\s+")) {
                // With no word starting with "http", path stays the whole body and the extension
                // tests below apply to it.
                if (word.startsWith("http")) {
                    path = word;
                    break;
                }
            }
            // The extension tests are separate ifs, so a link ending ".jpeg.txt" matches both the
            // JPEG and the text test and is fetched twice.
            try {
                File file = new File(directory);
                if (!file.exists()) {
                    file.mkdir();
                }
                // JPEG is any path ending in .jpg or containing .jpeg, .JPG or .JPEG. PNG matches
                // a .PNG or .png ending.
                if (path.endsWith(".jpg") || path.contains(".jpeg") || path.contains(".JPG") || path.contains(".JPEG")) {
                    // Each call takes its own millisecond timestamp for the file name.
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.jpg");
                }
                if (path.endsWith(".txt")) {
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.txt");
                }
                if (path.endsWith(".PNG") || path.endsWith(".png")) {
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.png");
                }
                if (path.endsWith(".pdf")) {
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.pdf");
                }
                if (path.endsWith(".xml")) {
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.xml");
                }
                if (path.endsWith(".wav")) {
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.wav");
                }
                if (path.endsWith(".amr")) {
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.wav");
                }
                if (path.endsWith(".mp3")) {
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.mp3");
                }
                if (path.endsWith(".mp4")) {
                    downloadFile(path, directory, System.currentTimeMillis() + "mms.mp4");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * PRDownloader fetches url into directory/mediaName in the background. Nothing is returned;
     * success is only logged, and errors go to the empty onError.
     */
    public void downloadFile(String url, String directory, String mediaName) {
        com.downloader.request.DownloadRequest request = com.downloader.PRDownloader.download(url, directory, mediaName).build();
        request.setOnStartOrResumeListener(() -> {
        });
        request.setOnPauseListener(() -> {
        });
        request.setOnCancelListener(() -> {
        });
        request.setOnProgressListener(progress -> {
        });
        request.start(new com.downloader.OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Log.d(TAG, "Hello onDownloadComplete saved in gallery");
            }

            @Override
            public void onError(com.downloader.Error error) {
            }
        });

    }

    /**
     * Tasks started on THREAD_POOL_EXECUTOR can run at the same time as each other, so two moves
     * started together may interleave.
     */
    public void moveToFolderAsync(Context context,List<ContactModel> messages, String folder) {
        new MoveToFolderTask(context, this, folder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messages);
    }

    /**
     * ArchiveTask writes mute ("1" muted, "0" not) as the mute flag.
     */
    public void setMuteAsync(Context context, List<ContactModel> messages, String mute) {
        new ArchiveTask(context, this, mute).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messages);
    }

    public void setReadStatusAsync(Context context, List<ContactModel> messages, boolean isRead) {
        new MarkReadTask(context, this, isRead).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messages);
    }

    public void filterAsync(Context context, String folder, long threadId) {
        new FilterSmsTask(context, this, threadId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, folder);
    }

    /**
     * execute() uses AsyncTask's serial executor, so inbox loads, unread scans, inserts and saves
     * started this way run one at a time, in the order they were started.
     */
    public void loadInbox(Context context) {
        new LoadInboxTask(context, this).execute();
    }

    public void loadUnreadToday(Context context) {
        new LoadUnreadTask(context, this).execute();
    }

    /**
     * Only the listener passed here gets the answer, through onValueLoaded.
     */
    public void loadMuteAsync(Context context,String contactNo, ContactSelectionListener listener) {
        new LoadStatusTask( context, this, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, contactNo);
    }

    public void loadFolderAsync(Context context,String contactNo, ContactSelectionListener listener) {
        new LoadFilterTask( context, this, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, contactNo);
    }

    public void moveMessagesAsync(Context context, List<ContactModel> messages, String folder) {
        new DeleteMessagesTask( context,this, folder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messages);
    }

    public void deleteAsync(Context context, List<ContactModel> messages) {
        new DeleteSmsTask( context,this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messages);
    }

    public void deleteThreadAsync(Context context, List<ContactModel> messages) {
        new DeleteThreadTask( context,this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messages);
    }

    public void insertSmsAsync(Context context,List<ContactModel> messages, String groupId,String folder) {
        // Runs on the serial executor, after any inbox load queued before it.
        new InsertSmsTask(context, this,groupId,folder).execute(messages);
    }

    /**
     * Starts UnarchiveTask, which writes pin ("1" pinned, "0" not) as the pin flag.
     */
    public void setPinAsync(Context context,List<ContactModel> messages, String pin) {
        new UnarchiveTask( context,this, pin).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messages);
    }

    /**
     * Serial, so messages are saved in the order they arrive.
     */
    public void saveMessageAsync(Context context,ContactModel message) {
        new InsertMessageTask( context,this).execute(message);
    }

    public void saveGroupChatAsync(Context context, String groupId, ArrayList<ContactResult> contacts) {
        new SaveContactsTask( context,groupId,contacts).execute();
    }

    /**
     * Removes every notification the app has posted, the OTP one included.
     */
    public void cancelAllNotifications(Context context) {
        DriverManager.println("Hello get Unread SMS cheked 003hhhhh....");
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Ids in use: 0 for the unread summary, 100 upward per sender, 1000 for OTP.
     */
    public void cancelNotification(Context context,int id) {
        DriverManager.println("Hello get Unread SMS cheked 003hhhh...."+id);
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }

    /**
     * Groups unread rows by address in cursor order, skipping messages whose record has status
     * "spam" or mute "1". Each sender keeps at most 6 entries, the sixth with its body replaced by
     * "....". Example: 8 unread messages from one sender keep 5 real entries plus the "...." one,
     * and drop the rest.
     */
    public LinkedHashMap<String, List<ContactModel>> groupMessagesByAddress(ChatDao chatDao, Cursor cursor) {
        int count = 0;
        LinkedHashMap<String, List<ContactModel>> byAddress = new LinkedHashMap<>();
        ContactModel message = null;
        count = cursor.getCount();
        // getCount sets the number of steps; the walk goes forward from the first row.
        if (cursor.moveToFirst()) {
            for (int i = 0; i < count; i++) {
                Log.d(TAG, "Hello get Unread SMS cheked 003 " + "Hello getAllSmsToFile hererererrere mmmmm if 0098 " + cursor.getLong(cursor.getColumnIndexOrThrow("_id")) + "  " + cursor.getString(cursor.getColumnIndexOrThrow("address")) + " date:-   " + cursor.getLong(cursor.getColumnIndexOrThrow("date")) + "  " + cursor.getString(cursor.getColumnIndex("read")));
                try {
                    message = new ContactModel();
                    message.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                    message.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                    message.setBody(cursor.getString(cursor.getColumnIndexOrThrow("body")));
                    message.setRead(cursor.getString(cursor.getColumnIndex("read")));
                    message.setSmsId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                    message.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if(message!=null)
                    if (message.getPhone() != null) {

                        // Looked up by messageId, the SMS _id, rather than by record id.
                        ContactRecord storedRecord = chatDao.findMessageByMessageId(message.getSmsId());
                        Log.d(TAG, "Hello get Unread SMS cheked 0031111  "+message.getPhone()+"  "+message.getSmsId()+"  "+message.getId()+"  "+storedRecord);
                        // A stored record marked spam or muted drops the message; a message with
                        // no record is kept.
                        if (storedRecord != null && (storedRecord.getStatus().equals("spam") || storedRecord.getMuteChat().equals("1"))) {
                            Log.d(TAG, "Hello get Unread SMS cheked 0031111222  "+message.getPhone()+"  "+message.getSmsId()+"  "+message.getId()+"  "+storedRecord.getMuteChat()+"  "+storedRecord.getStatus());
                        }else if (byAddress.containsKey(message.getPhone())) {
                            List<ContactModel> messages = byAddress.get(message.getPhone());
                            // Lists already holding 6 entries are left alone, so further messages
                            // are dropped.
                            if (messages.size() <= 5) {
                                if (messages.size() == 5) {
                                    message.setBody("....");
                                    messages.add(message);
                                } else {
                                    messages.add(message);
                                }
                                byAddress.put(message.getPhone(), messages);
                            }
                        } else {
                            List<ContactModel> messages = new ArrayList<>();
                            messages.add(message);
                            byAddress.put(message.getPhone(), messages);
                        }
                    }

                }
                cursor.moveToNext();
            }
        }
        Log.d(TAG, "Hello get Unread SMS cheked 003   "+byAddress.size());
        return byAddress;
    }

    /**
     * True when PhoneLookup finds at least one contact for the number.
     */
    public boolean isContactExists(Context context,String number) {
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(lookupUri,projection, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return true;
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return false;
    }

    /**
     * The SIM's ISO country code is upper-cased into the region code for libphonenumber.
     */
    public String getSimCountryCode(Context context) {
        String countryIso = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso().toUpperCase(Locale.getDefault());
        // Example: "us" becomes "US", which gives "+1". An unknown or empty region makes
        // libphonenumber return 0, giving "+0".
        return "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryIso);
    }

}
