/*
 * Shows the default-messaging screen and, once the app is the default SMS app, records that in
 * preferences and swaps in the SMS permission screen.
 */
package app.ui.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.galrifen.message.R;

import app.sms.BaseSmsFragment;
import app.prefs.AppPreferences;

public class DefaultPermissionFragment extends BaseSmsFragment
{
    public TextView defaultButton;
    public AppPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.default_permission,container,false);

        defaultButton = rootView.findViewById(R.id.default_messeging_permission);

        prefs = new AppPreferences(getContext());

        defaultButton.setOnClickListener(v->{
            // isDefaultSmsApp comes from the base fragment; when it is false the tap does nothing
            // and the user stays on this screen.
            if (isDefaultSmsApp())
            {
                prefs.setDefaultMessageApp(true);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The replace is not added to the back stack, so Back does not return to this
                // screen.
                transaction.replace(R.id.container, new SmsPermissionFragment());
                transaction.commit();
            }
        });

        return rootView;
    }

}
