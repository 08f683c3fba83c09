package engine.update;

import android.app.Activity;

/**
 * Stand-in for the store's in-app update flow. Without the store there is never an update to
 * offer, so no update screen (request code 530) is started.
 */
public class InAppUpdateManager {
    public Activity activity;

    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void checkForUpdate(Activity activity) {
    }

    public void resumeUpdate() {
    }

    public void onUpdateCanceled() {
    }
}
