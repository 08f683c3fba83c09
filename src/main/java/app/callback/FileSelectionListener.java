package app.callback;

import app.sms.ContactModel;

/**
 * Reports a tap on a conversation row and a change of the row selection.
 */
public interface FileSelectionListener {
    void onItemClick(int sortOrder, String phone, long id, String read, ContactModel message);

    void onItemSelected(int position);
}
