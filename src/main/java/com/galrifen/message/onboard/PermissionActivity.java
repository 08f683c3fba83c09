/*
 * Shows the onboarding permission steps in R.id.container. On first creation it adds
 * DefaultPermissionFragment unless AppPreferences reports the default permission as granted. It
 * swaps in SmsPermissionFragment once a result for request code 1999 returns RESULT_OK. prefs is
 * only assigned in onCreate, so it is null before that.
 */
package com.galrifen.message.onboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.sms.BaseSmsActivity;
import app.ui.permission.DefaultPermissionFragment;
import app.ui.permission.SmsPermissionFragment;
import app.prefs.AppPreferences;

import androidx.fragment.app.FragmentTransaction;

import com.galrifen.message.R;

public class PermissionActivity extends BaseSmsActivity {
    public AppPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_layout);

        prefs = new AppPreferences(this);
        // The default-permission fragment is added only while the preference reports it as not
        // granted. Otherwise the container keeps what the layout defines. A recreated activity
        // gets its fragment back from the fragment manager.
        if (savedInstanceState == null && !prefs.isDefaultPermissionGranted()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.container, new DefaultPermissionFragment());

            transaction.commit();

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results only reach BaseSmsActivity; nothing is decided here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1999 with RESULT_OK moves on. A cancelled result leaves the current
        // fragment in the container, so the user stays on the same step.
        if (requestCode == 1999) {
            if (resultCode == RESULT_OK) {
                Log.d("MainActivity", "Hello onActivityResult permission default 009 " + requestCode);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // replace, not add, so the container still holds a single fragment after the swap.
                transaction.replace(R.id.container, new SmsPermissionFragment());
                transaction.commit();
            }
        }
        Log.d("MainActivity", "Hello onActivityResult permission default  " + requestCode);
    }


}
