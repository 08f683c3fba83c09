package contacts.picker;

import java.util.List;

/**
 * Receives the contact list once ContactsManager has loaded or re-marked it.
 */
public interface ContactsCallback {
    void onContactsLoaded(List<? extends Contact> contacts);
}
