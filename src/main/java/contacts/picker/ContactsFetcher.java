/*
 * Streams device contacts as an RxJava Observable of Contact, one item per contact and phone
 * number. createContactsObservable does nothing until subscription; it then builds a fresh fetcher
 * from the context's ContentResolver and runs emitContacts on the subscribing thread. emitContacts
 * walks the Contacts table sorted by display name and queries the Phone table for each contact
 * that has numbers. It marks an item selected when its name and number match an entry in the
 * reference list, suppresses repeats by Contact.equals, and finally completes the stream.
 */
package contacts.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.LongSparseArray;

import com.wafflecopter.multicontactpicker.LimitColumn;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class ContactsFetcher {
    /**
     * Reference list for pre-selection; it starts empty, and emitContacts swaps in the caller's
     * list when refreshing.
     */
    public ArrayList<Contact> contacts = new ArrayList();
    public ContentResolver resolver;
    /**
     * Same string as ContactsContract.Contacts.DISPLAY_NAME, so the outer query comes back ordered
     * by display name.
     */
    public static final String SORT_ORDER = "display_name";
    public static final Uri PHONE_URI;
    public static final Uri EMAIL_URI;

    /**
     * Each subscription runs a new set of queries; if subscribe throws, Observable.create delivers
     * the exception through onError.
     */
    public static Observable<Contact> createContactsObservable(final LimitColumn source, final Context context, final boolean refresh, final ArrayList<Contact> existing) {
        return Observable.create(new ObservableOnSubscribe<Contact>() {
            @Override
            public void subscribe(ObservableEmitter<Contact> emitter) throws Exception {
                ContactsFetcher.emitContactsOf(new ContactsFetcher(context), source, emitter, refresh, existing);
            }
        });
    }

    public static void emitContactsOf(ContactsFetcher fetcher, LimitColumn source, ObservableEmitter<Contact> emitter, boolean refresh, ArrayList existing) {
        fetcher.emitContacts(source, emitter, refresh, existing);
    }

    public ContactsFetcher(Context context) {
        this.resolver = context.getContentResolver();
    }

    public final void emitContacts(final LimitColumn source, ObservableEmitter<Contact> emitter, boolean refresh, ArrayList<Contact> existing) {
        if (contacts == null) {
            contacts = new ArrayList();
        }
        Log.d("RxContacts", "Test fetch111..." + SelectedContacts.getInstance().getSelected() + "    " + refresh);
        // When refresh is false or existing is null or empty, contacts keeps its earlier value,
        // which for a new fetcher is empty, so nothing gets pre-selected.
        if (refresh && existing != null && existing.size() > 0) {
            contacts = existing;
        }
        // Entries already emitted during this run; contains() on it uses Contact.equals, that is,
        // id plus number.
        List list = new ArrayList();
        LongSparseArray<Contact> contactsMap = new LongSparseArray();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null,
                null, SORT_ORDER);
        // A null cursor counts as zero rows, so the stream just completes with no items.
        int count = cursor != null ? cursor.getCount() : 0;
        if (count > 0) {
            while (cursor != null && cursor.moveToNext()) {

                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // Contacts without a phone number are never emitted.
                if (hasPhoneNumber > 0) {
                    // Per-contact sub-query; the id is bound to the "?" placeholder as a selection
                    // argument.
                    Cursor phoneCursor = resolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    while (phoneCursor.moveToNext()) {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // A new Contact per number, so a contact with two numbers yields two items
                        // that share the same id.
                        Contact contact = new Contact(id);
                        contact.setDisplayName(name);
                        contact.setPhoneNumber(phoneNumber);
                        if (refresh && contacts.size() > 0) {

                            // Matching ignores the id: a reference named "Ann" with number "555"
                            // selects every fetched row with that exact name and number, under any
                            // contact id. The loop keeps going after a hit.
                            for (Contact reference : contacts) {

                                if (reference.getDisplayName().equals(contact.getDisplayName()) && reference.getPhoneNumber().equals(contact.getPhoneNumber())) {
                                    contact.setSelected(true);
                                    Log.d("RxContacts", "Test fetch..." + contacts.size() + "   " + refresh + "  " + reference.getContactId() + "    " + reference.getDisplayName() + "  " + reference.getPhoneNumber() + "  " + contact.getContactId() + "  " + contact.getPhoneNumber() + " " + contact.getDisplayName());
                                }

                            }
                        }
                        System.out.println("Test MultiContactPickerAdapter RxContacts.fetch...." + list.size() + "  " + list.contains(contact) + "  " + contact.getDisplayName() + "  " + contact.getPhoneNumber());
                        // Both branches add and emit; the empty-list branch only skips the
                        // contains check. A number stored twice under one contact is emitted once,
                        // since the second copy equals the first.
                        if (list.size() > 0) {
                            if (!(list.contains(contact))) {
                                list.add(contact);
                                emitter.onNext(contact);
                            }
                        } else {
                            list.add(contact);
                            emitter.onNext(contact);
                        }

                    }
                    phoneCursor.close();
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        // Reached after every row is processed and the outer cursor is closed.
        emitter.onComplete();
    }

    static {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
        }

        // PHONE_URI and EMAIL_URI hold the Phone and Email data table URIs.
        PHONE_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        EMAIL_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
    }
}
