package app.callback;

/**
 * Receives a data summary, page changes and switch toggles.
 */
public interface MediaActionListener {
    void onDataReceived(int count, String date, String number, String phoneNumber);

    void onPageSelected(int position);

    void onToggled(boolean switchState);
}
