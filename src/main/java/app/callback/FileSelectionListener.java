package app.callback;

import app.sms.ContactModel;

/**
 * Reports a chosen file or contact and changes in the selection count.
 */
public interface FileSelectionListener {
    void onItemClick(int type, String fileUrl, long fileSize, String fileName, ContactModel contact);

    void onItemSelected(int count);
}
