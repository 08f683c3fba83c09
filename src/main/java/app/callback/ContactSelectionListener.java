package app.callback;

import java.util.List;

import app.sms.ContactModel;

/**
 * Reports query edits, the selected contacts, and a clear action.
 */
public interface ContactSelectionListener {
    void onQueryChanged(String query);

    void onFilesSelected(List<ContactModel> selectedContacts);

    void onCleared();
}
