package app.callback;

import java.util.List;

import app.sms.ContactModel;

/**
 * Answers from SmsHelpers: a looked-up value (a number's mute flag or folder), a loaded list of
 * messages, and a change of the conversation list.
 */
public interface ContactSelectionListener {
    void onValueLoaded(String value);

    void onMessagesLoaded(List<ContactModel> messages);

    void onListChanged();
}
