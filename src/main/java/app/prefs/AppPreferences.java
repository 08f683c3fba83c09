/*
 * Reads and writes the app's settings in the default SharedPreferences of the given context. The
 * constructor stores those preferences and opens one editor that every setter reuses; each setter
 * puts one key and commits at once, so the value is saved before the call returns. Each getter
 * reads straight from the preferences and falls back to a fixed default when the key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.setPrefs(PreferenceManager.getDefaultSharedPreferences(context));
        // The editor is created once here; because every setter commits right away, no changes
        // wait in it between calls.
        this.editor = this.getPrefs().edit();
    }

    public final void setPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final SharedPreferences getPrefs() {
        return this.prefs;
    }

    public void setAutoDownloadMms(boolean autoDownloadMms) {
        editor.putBoolean("isAutoDownloadMMS", autoDownloadMms);
        editor.commit();
    }

    public boolean isAutoDownloadMms() {
        return getPrefs().getBoolean("isAutoDownloadMMS", true);
    }

    public void setDefaultMessageApp(boolean isDefault) {
        editor.putBoolean("isDefaultMessagApp", isDefault);
        editor.commit();
    }

    /**
     * Reads the same key that setDefaultMessageApp writes, so the two stay paired; false until a
     * value has been saved.
     */
    public boolean isDefaultPermissionGranted() {
        return getPrefs().getBoolean("isDefaultMessagApp", false);
    }


    public void setNotificationPreview(int position) {
        // The preview choice is stored as a plain int with no range check.
        editor.putInt("notificationPreview", position);
        editor.commit();
    }

    public int getNotificationPreview() {
        return getPrefs().getInt("notificationPreview", 0);
    }


    public void setNotificationAlert(boolean notificationAlert) {
        editor.putBoolean("isNotificationAlert", notificationAlert);
        editor.commit();
    }

    public boolean isNotificationAlert() {
        return getPrefs().getBoolean("isNotificationAlert", true);
    }

    public void setOtpNotification(boolean otpNotification) {
        editor.putBoolean("otpNotification", otpNotification);
        editor.commit();
    }

    public boolean isOtpNotification() {
        return getPrefs().getBoolean("otpNotification", true);
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        editor.putBoolean("vibrate", vibrateEnabled);
        editor.commit();
    }

    public boolean isVibrateEnabled() {
        return getPrefs().getBoolean("vibrate", false);
    }

    public void setUriPath(String uriPath) {
        editor.putString("uri_path", uriPath);
        editor.commit();
    }

    public String getUriPath() {
        // Returns the text Default when no path has been saved, not null.
        return getPrefs().getString("uri_path", "Default");
    }

    public void setSwipeLeft(int position) {
        editor.putInt("swipe_left", position);
        editor.commit();
    }

    public int getSwipeLeft() {
        // Position and value for each swipe direction are separate keys, so setting one does not
        // update the other; with nothing saved this gives 0 and "Delete".
        return getPrefs().getInt("swipe_left", 0);
    }

    public void setSwipeLeftValue(String value) {
        editor.putString("swipe_left_value", value);
        editor.commit();
    }

    public String getSwipeLeftValue() {
        return getPrefs().getString("swipe_left_value", "Delete");
    }

    public void setSwipeRight(int position) {
        editor.putInt("swipe_right", position);
        editor.commit();
    }

    public int getSwipeRight() {
        return getPrefs().getInt("swipe_right", 0);
    }

    public void setSwipeRightValue(String value) {
        editor.putString("swipe_right_value", value);
        editor.commit();
    }

    public String getSwipeRightValue() {
        return getPrefs().getString("swipe_right_value", "Archive");
    }

    public void setInsertList(boolean insertList) {
        editor.putBoolean("insert_list", insertList);
        editor.commit();
    }

    public void setAllMessageLoaded(boolean isAllMessageLoaded) {
        editor.putBoolean("isAllMessageLoaded", isAllMessageLoaded);
        editor.commit();
    }

    public boolean isOverlay() {
        // This class has no setter for is_overlay; with no stored value the answer is false.
        return getPrefs().getBoolean("is_overlay", false);
    }

}
