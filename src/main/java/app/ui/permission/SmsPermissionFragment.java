/*
 * Walks the user through SMS, contacts and overlay permissions and opens MainActivity once they
 * are in place. Checkboxes mirror each grant. onCreateView asks for whatever is missing, and
 * onResume, which runs again when a permission dialog closes, rechecks, ticks boxes, and either
 * moves on or asks once more. The asked field links these two steps.
 */
package app.ui.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calldorado.Calldorado;
import com.galrifen.message.R;
import com.galrifen.message.activities.MainActivity;

import app.sms.BaseSmsFragment;
import app.prefs.AppPreferences;

public class SmsPermissionFragment extends BaseSmsFragment {
    public CheckBox smsCheckBox, readCheckBox, overlayCheckBox;
    public TextView defaultButton;
    public AppPreferences prefs;
    public RelativeLayout overlayLayout;
    public Bundle savedState;
    /**
     * The permissions asked for last, "sms" or "contacts". A resume does not ask for them again, so
     * a denied dialog does not come back until the button is tapped.
     */
    public String asked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sms_permission, container, false);
        defaultButton = rootView.findViewById(R.id.default_messeging_permission);
        smsCheckBox = rootView.findViewById(R.id.cb_sms_permission);
        readCheckBox = rootView.findViewById(R.id.cb_read_permission);
        overlayCheckBox = rootView.findViewById(R.id.cb_overlay);
        overlayLayout = rootView.findViewById(R.id.tv_overlay);
        savedState = savedInstanceState;
        prefs = new AppPreferences(getActivity());
        // The overlay box starts from the saved is_overlay setting, not from a fresh permission
        // check.
        if (prefs.isOverlay()) {
            overlayCheckBox.setChecked(true);
        } else {
            overlayCheckBox.setChecked(false);
        }

        if (hasSmsPermissions()) {
            smsCheckBox.setChecked(true);
        } else {
            smsCheckBox.setChecked(false);
            requestSmsPermissions();
            asked = "sms";
        }

        // When both groups are missing, both requests go out and asked ends as "contacts"; a later
        // resume with SMS still missing then requests SMS again, since asked is not "sms".
        if (hasContactsPermissions()) {
            readCheckBox.setChecked(true);
        } else {
            readCheckBox.setChecked(false);
            requestContactsPermissions();
            asked = "contacts";
        }

        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the Bundle from this onCreateView call, captured by the listener.
                launchCalldorado(savedInstanceState);
            }
        });

        defaultButton.setOnClickListener(v -> {

            // A tap requests only the first missing group and leaves asked unchanged; MainActivity
            // opens only when SMS and contacts are both granted, whatever the overlay box shows.
            if (hasSmsPermissions()) {
                smsCheckBox.setChecked(true);
                if (hasContactsPermissions()) {
                    readCheckBox.setChecked(true);
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    // The fragment may no longer be attached, so finish is called only when an
                    // activity is present.
                    if (getActivity() != null)
                        getActivity().finish();
                } else {
                    requestContactsPermissions();
                }
            } else {
                requestSmsPermissions();
            }


        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();


        // This branch trusts the checkbox states rather than a fresh check.
        if (overlayCheckBox.isChecked() && readCheckBox.isChecked() && smsCheckBox.isChecked()) {
            startActivity(new Intent(getActivity(), MainActivity.class));
            if (getActivity() != null)
                getActivity().finish();
        } else if (hasSmsPermissions()) {
            smsCheckBox.setChecked(true);

            // Overlay is not required here: SMS plus contacts is enough to open MainActivity.
            if (hasContactsPermissions()) {
                readCheckBox.setChecked(true);
                startActivity(new Intent(getActivity(), MainActivity.class));
                if (getActivity() != null)
                    getActivity().finish();
            } else if (!"contacts".equals(asked)) {
                requestContactsPermissions();
                asked = "contacts";
            }

        } else if (!"sms".equals(asked)) {
            requestSmsPermissions();
            asked = "sms";
        }

    }

    // Asks Calldorado for the overlay permission, then initialises it with the saved state
    public final void launchCalldorado(final Bundle savedInstanceState) {
        Calldorado.requestOverlayPermission(getActivity(), granted -> {
            // The box shows the result, but Calldorado.start runs whether or not the permission
            // was granted.
            overlayCheckBox.setChecked(granted);
            Calldorado.start(getActivity(), savedInstanceState);
        });
    }
}
