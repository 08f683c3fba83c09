/*
 * Keeps a process-wide cache of phone contacts and their selection state. fetchContacts runs
 * FetchTask on the thread pool: queryContacts builds one Contact per phone number in the
 * background and marks the ones matching given ContactResults, and onPostExecute on the main
 * thread loads them into the cache and sets cacheReady. The mark and unselect tasks change the
 * selected flag of cached Contact objects in place in the background, then hand the cached list to
 * a callback on the main thread. The unselect tasks also count themselves in syncing and install
 * their callback as manager.listener. Every match compares display name and phone number, never
 * the contact id.
 */
package contacts.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.util.Log;

import com.wafflecopter.multicontactpicker.ContactResult;

import java.util.ArrayList;
import java.util.List;

public class ContactsManager {

    /**
     * Created lazily by getInstance and shared by every caller in the process.
     */
    public static ContactsManager instance;
    /**
     * The cache itself; FetchTask refills this same list object, and getContacts() withholds it
     * until cacheReady is true.
     */
    public List<Contact> contacts = new ArrayList<>();
    public List<Contact> selectedContacts = new ArrayList<>();
    /**
     * Only FetchTask.onPostExecute sets this to true. Once it is true, fetchContacts returns at
     * once, so the cache is loaded a single time per process.
     */
    public boolean cacheReady;
    /** Update and selection tasks still running. */
    public int syncing;
    /**
     * Written by the unselect tasks through setListener; the fetch and mark tasks keep their own
     * callbacks instead.
     */
    public ContactsCallback listener;
    public ContentResolver contentResolver;

    public static ContactsManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads racing on the first call
            // from each creating an instance.
            synchronized (ContactsManager.class) {
                if (instance == null) {
                    instance = new ContactsManager();
                }
            }
        }

        return instance;
    }
    List<Contact> contactList = new ArrayList<>();
    public void fetchContacts(Context context, ArrayList<ContactResult> selected, ContactsCallback callback) {
        Log.d("MainApplication", "A change has happened11111" + cacheReady);
        // In this case the callback is not invoked; the cached list is available from
        // getContacts().
        if (cacheReady) {
            return;
        }
        cacheReady = false;
        // No task can be counted yet before the first fetch, so the counter restarts at zero.
        syncing = 0;
        // selected must be non-null, because queryContacts calls size() on it.
        FetchTask fetchTask = new FetchTask(this, selected, callback);
        fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }

    /**
     * Runs on a pool thread from FetchTask and walks the same Contacts-then-Phone queries as
     * ContactsFetcher, but it collects a list instead of emitting items. The resolver is taken
     * from the context once and then reused.
     */
    public final List<Contact> queryContacts(Context context, ArrayList<ContactResult> selected) {
        List<Contact> list = new ArrayList<>();
        if (contentResolver == null) {
            contentResolver = context.getContentResolver();
        }
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null,
                null, ContactsContract.Contacts.DISPLAY_NAME);
        // A null or empty cursor gives an empty list, which FetchTask still stores as the cache.
        int count = cursor != null ? cursor.getCount() : 0;
        if (count > 0) {
            while (cursor != null && cursor.moveToNext()) {

                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                if (hasPhoneNumber > 0) {
                    Cursor phoneCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    while (phoneCursor.moveToNext()) {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // One Contact per number; two numbers under one contact give two entries
                        // with the same id.
                        Contact contact = new Contact(id);
                        contact.setDisplayName(name);
                       contact.setPhoneNumber(phoneNumber);

                        if (selected.size() > 0) {
                            for (ContactResult result : selected) {

                                // A row counts as selected when the result's display name and phone
                                // number equal its own. The contact id plays no part.
                                if (result.getDisplayName().equals(contact.getDisplayName()) && result.getPhoneNumber().equals(contact.getPhoneNumber())) {
                                    contact.setSelected(true);
                                    Log.d("RxContacts", "Test fetch..." + selected.size() + "  " + result.getContactId() + "    " + result.getDisplayName() + "  " + result.getPhoneNumber() + "  " + contact.getContactId() + "  " + contact.getPhoneNumber() + " " + contact.getDisplayName());
                                }
                            }
                        }
                        // Deduplicates by Contact.equals: the same number stored twice under one
                        // contact is added once.
                        if (list.size() > 0) {
                            if (!(list.contains(contact))) {
                                list.add(contact);
                            }
                        } else {
                            list.add(contact);
                        }

                    }
                    phoneCursor.close();
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Clears selected on every cached contact whose name and number equal those of an input
     * contact; the input objects themselves are left alone. It calls equals on each cached
     * contact's name and number, so both must be non-null. Cost is input size times cache size.
     */
    public final void unselectMatching(List<Contact> selected) {
        System.out.println("jjjjjjj2222...." +getSelectedContacts().size()+"  "+contacts.size());
        for (Contact selectedContact : selected) {
            System.out.println("jjjjjjj...." +selectedContact+"  "+contacts.size());
            if (contacts != null && contacts.size() > 0) {
                for (Contact contact : contacts) {
                    System.out.println("jjjjjjj1111...." +contact.getPhoneNumber()+"  "+contact.getDisplayName()+"  "+selectedContact.getPhoneNumber()+"  "+selectedContact.getDisplayName());

                    if (contact.getDisplayName().equals(selectedContact.getDisplayName()) && contact.getPhoneNumber().equals(selectedContact.getPhoneNumber())) {
                        if(contact.isSelected()) {
                            contact.setSelected(false);
                        }
                    }
                }
            }
        }
    }
    public List<Contact> getSelectedContacts() {
        return selectedContacts;
    }

    /**
     * Stores the caller's list itself, so later changes to it by the caller show through
     * getSelectedContacts().
     */
    public void setSelectedContacts(List<Contact> selectedContacts) {
        Log.d("MultiContactAdapter", "Test MultiContactPickerAdapter55555..." + selectedContacts.size() + "  " + contacts.size() + "  " + this.selectedContacts.size());

        this.selectedContacts = selectedContacts;
    }

    /**
     * Before the first fetch completes the cache is empty, so the task marks nothing and the
     * listener receives an empty list.
     */
    public void markSelectedAsync(Context context,ArrayList<ContactResult> selected, ContactsCallback listener) {
        MarkSelectedTask markSelectedTask = new MarkSelectedTask(this, selected,  listener);
        markSelectedTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }

    /**
     * Returns null, not an empty list, until the first fetch has completed.
     */
    public List<Contact> getContacts(){
        if(cacheReady){
            return contacts;
        }
        return null;
    }
    /**
     * Ignored until the cache is ready; afterwards it keeps the caller's list object as the cache.
     */
    public void setContacts(List<Contact> selected){
        if(cacheReady){
            Log.d("MultiContactAdapter", "Test MultiContactPickerAdapter55555..." +  selected.size() + "  " + contacts.size() + "  ");

            contacts = selected;
        }
    }

    /**
     * Wraps a single result into a list and takes the same path as the batch version.
     */
    public void unselectResultAsync(ContactResult result, Context context, ContactsCallback listener) {
        ArrayList<ContactResult> results = new ArrayList<>();
        results.add(result);
        unselectResultsAsync(results, context, listener);
    }

    /**
     * The task replaces manager.listener with listener, and this listener receives the full cached
     * list afterwards, even when a later call has replaced manager.listener meanwhile.
     */
    public void unselectResultsAsync(ArrayList<ContactResult> selected, Context context, ContactsCallback listener) {
        UnselectResultsTask unselectResultsTask = new UnselectResultsTask(this, selected, listener);
        unselectResultsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }

    /**
     * The static helpers below give the nested tasks access to manager state. The static
     * getContacts returns the cache whether or not cacheReady is set.
     */
    public static ContactsCallback getListener(ContactsManager contactsManager) {
        return contactsManager.listener;
    }

    public static List<Contact> queryContactsFor(ContactsManager manager, Context context, ArrayList<ContactResult> selected) {
        return manager.queryContacts(context, selected);
    }

    public static void unselectMatchingFor(ContactsManager manager, List contacts) {
        manager.unselectMatching(contacts);
    }

    public static void unselectMatchingResultsFor(ContactsManager manager, ArrayList results) {
        manager.unselectMatchingResults(results);
    }

    public static List<Contact> getContacts(ContactsManager manager) {
        return manager.contacts;
    }

    /**
     * Returns its argument, so a task constructor can install the callback and keep it in one
     * expression.
     */
    public static ContactsCallback setListener(ContactsManager manager, ContactsCallback callback) {
        manager.listener = callback;
        return callback;
    }

    public static List setContacts(ContactsManager manager, List contacts) {
        manager.contacts = contacts;
        return contacts;
    }

    /**
     * Mirror of unselectMatching for ContactResult input: getDisplayName() is matched against the name, getPhoneNumber() against
     * the number. It only clears selection.
     */
    public final void unselectMatchingResults(ArrayList<ContactResult> selected) {
        for (ContactResult result : selected) {
            System.out.println("jjjjjjj...." +result+"  "+contacts.size());

            if (contacts != null && contacts.size() > 0) {
                for (Contact contact : contacts) {
                    System.out.println("jjjjjjj1111...." +contact.getPhoneNumber()+"  "+contact.getDisplayName()+"  "+result.getPhoneNumber()+"  "+result.getDisplayName());

                    if (contact.getDisplayName().equals(result.getDisplayName()) && contact.getPhoneNumber().equals(result.getPhoneNumber())) {
                        if(contact.isSelected())
                        contact.setSelected(false);
                    }
                }
            }
        }
    }


    /**
     * doInBackground runs queryContacts on a pool thread; onPostExecute runs on the main thread
     * and publishes the result into the cache.
     */
    public static class FetchTask extends AsyncTask<Context, Void, List<Contact>> {
public ArrayList<ContactResult> selected = new ArrayList<>();
        public ContactsCallback listener;
        public final ContactsManager manager;

        public FetchTask(ContactsManager contactsManager, ArrayList<ContactResult> results, ContactsCallback callback ) {
            manager = contactsManager;
            selected = results;
            listener = callback;
        }

        @Override
        public List<Contact> doInBackground(Context... contexts) {
            return queryContactsFor(manager, contexts[0], selected);
        }

        @Override
        public void onPostExecute(List<Contact> contacts) {

            if (manager.contacts == null) {
                manager.contacts =  new ArrayList<>();
            }
            Log.d("showPickerForResult...", "Test checkPermissions completed..." + contacts.size() + "  " + manager.cacheReady + "  " + manager.contacts.size());

            // clear plus addAll keeps the same list object, so lists handed out earlier by
            // getContacts see the new contents.
            manager.contacts.clear();
            manager.contacts.addAll(contacts);
            // Set before the callback runs, so the callback can already read getContacts().
            manager.cacheReady = true;
            listener.onContactsLoaded(manager.contacts);
        }
    }

    /**
     * The constructor runs on the caller's thread: it installs the callback as manager.listener,
     * copies the input so later caller changes do not reach the task, and counts the task in
     * syncing.
     */
    public static class UnselectContactsTask extends AsyncTask<Context, Void, Void> {

        public final ContactsManager manager;
        public final List<Contact> contacts = new ArrayList<>();
        public final ContactsCallback listener;

        public UnselectContactsTask(ContactsManager contactsManager, List<Contact> contacts, ContactsCallback callback) {
            manager = contactsManager;
            listener = setListener(contactsManager, callback);
            this.contacts.addAll(contacts);
            // Balanced by the decrement in onPostExecute; two tasks in flight give 2, and the
            // count falls back to 0 once both have finished. AsyncTask skips onPostExecute for a
            // cancelled task, so a cancelled task leaves its count in place.
            contactsManager.syncing++;
        }

        @Override
        public Void doInBackground(Context... contexts) {
            unselectMatchingFor(manager, contacts);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            manager.syncing--;
            listener.onContactsLoaded(getContacts(manager));
        }
    }

    /**
     * Sets selected=true on cached contacts matching results by getDisplayName() and getPhoneNumber(). It reports to its own
     * listener and leaves manager.listener untouched.
     */
    public static class MarkSelectedTask extends AsyncTask<Context, Void, Void> {

        public final ContactsManager manager;
        public ArrayList<ContactResult> selected = new ArrayList<>();
        public ContactsCallback listener;

        public MarkSelectedTask(ContactsManager contactsManager, ArrayList<ContactResult> results, ContactsCallback callback ) {
            manager = contactsManager;
            listener = callback;
            selected = results;
        }


        @Override
        public Void doInBackground(Context... contexts) {


            // Mutates shared Contact objects off the main thread. Example: a result "Ann"/"555"
            // sets selected on every cached entry with that name and number.
            for (Contact contact : getContacts(manager)) {
                for (ContactResult result : selected) {
                    if (result.getDisplayName().equals(contact.getDisplayName()) && result.getPhoneNumber().equals(contact.getPhoneNumber())) {
                        contact.setSelected(true);
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            listener.onContactsLoaded(getContacts(manager));
        }
    }

    /**
     * Same bracketing as UnselectContactsTask, but it takes ContactResult input and clears matching
     * selections.
     */
    public static class UnselectResultsTask extends AsyncTask<Context, Void, Void> {
        public final ContactsManager manager;
        public final ArrayList<ContactResult> results = new ArrayList<>();
        public final ContactsCallback listener;

        /**
         * Copies the results for the same reason as UnselectContactsTask, so clearing the caller's
         * list afterwards does not change what gets unselected.
         */
        public UnselectResultsTask(ContactsManager contactsManager, ArrayList<ContactResult> results, ContactsCallback callback) {
            manager = contactsManager;
            listener = setListener(contactsManager, callback);
            this.results.addAll(results);
            contactsManager.syncing++;
        }

        @Override
        public Void doInBackground(Context... contexts) {
            unselectMatchingResultsFor(manager, results);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            manager.syncing--;
            listener.onContactsLoaded(getContacts(manager));
        }
    }

    /**
     * The listener becomes manager.listener and receives the full cached list after the matching
     * entries are cleared.
     */
    public void unselectContactsAsync(List<Contact> contacts, Context context, ContactsCallback listener) {
        UnselectContactsTask unselectContactsTask = new UnselectContactsTask(this, contacts, listener);
        unselectContactsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }

    /**
     * Looks the number up through PhoneLookup's filter URI, encoding it into the path. The
     * projection has only DISPLAY_NAME, so column 0 is the name. The method returns the first
     * match, or "" when the cursor is null or has no rows.
     */
    public String lookupDisplayName(String number, Context context) {

        String name = "";
        ContentResolver resolver = context.getContentResolver();

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        String[] fields = new String[]{
                ContactsContract.PhoneLookup.DISPLAY_NAME
        };

        Cursor cursor = resolver.query(uri, fields, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);

            }
            cursor.close();
        }
        return name;
    }
}
