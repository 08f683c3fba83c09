/*
 * Gives fragments shortcuts to the permission, dialog, keyboard and toast helpers of their host,
 * which must be a BaseSmsActivity or the cast fails with ClassCastException. Methods wrapped in
 * requireNonNull throw NullPointerException when the fragment is detached; the others throw it
 * from the cast call instead, except showToast, which swallows any exception.
 */
package app.sms;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public abstract class BaseSmsFragment extends Fragment {
    public boolean isDefaultSmsApp() {
        BaseSmsActivity activity = (BaseSmsActivity) Objects.requireNonNull(getActivity());
        return activity.isDefaultSmsApp();
    }

    public boolean hasContactsPermissions() {
        BaseSmsActivity activity = (BaseSmsActivity) Objects.requireNonNull(getActivity());
        return activity.hasContactsPermissions();
    }

    public void hideKeyboard() {
        ((BaseSmsActivity) getActivity()).hideKeyboardFromFocus();
    }

    public void dismissDialog() {
        ((BaseSmsActivity) getActivity()).dismissDialog();
    }

    public void showProgressDialog() {
        ((BaseSmsActivity) getActivity()).showProgressDialog();
    }

    public boolean hasSmsPermissions() {
        BaseSmsActivity activity = (BaseSmsActivity) Objects.requireNonNull(getActivity());
        return activity.hasSmsPermissions();
    }

    /**
     * Codes 12399 and 12322 are not 1200, so the activity only forwards these results to
     * permissionHandler and shows no rationale dialog.
     */
    public void requestSmsPermissions() {
        ((BaseSmsActivity) Objects.requireNonNull(getActivity())).requestSmsPermissions(12399);
    }
    public void requestContactsPermissions() {
        ((BaseSmsActivity) Objects.requireNonNull(getActivity())).requestContactsPermissions(12322);
    }

    public void showToast(String msg) {
        try {
            if (msg != null)
                ((BaseSmsActivity) getActivity()).showToast(msg);
        } catch (Exception ignored) {
        }
    }
}
