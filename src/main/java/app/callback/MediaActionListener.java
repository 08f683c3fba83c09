package app.callback;

/**
 * Reports taps on a conversation's messages: a tap outside selection mode, a change of the
 * selection, and the start of selection mode.
 */
public interface MediaActionListener {
    void onMessageClick(int position, String phone, String type, String time);

    void onSelectionChanged(int position);

    void onSelectionModeChanged(boolean selectionMode);
}
