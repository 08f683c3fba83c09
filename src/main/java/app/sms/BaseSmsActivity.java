/*
 * Gives subclassed activities shared helpers for runtime permission checks and requests, becoming
 * the default SMS app, fragment transactions, keyboard hiding, toasts and dialogs, plus a watcher
 * on the contacts provider. Permission results flow through onRequestPermissionsResult, which
 * first forwards them to permissionHandler and then handles request code 1200 itself as the
 * contacts request. The contact observer is built in onCreate, registered only when contacts
 * permissions are already held, and unregistered in onDestroy. Its change callback schedules
 * refreshPending to be cleared a minute later. One progressDialog field is shared between
 * showProgressDialog and dismissDialog.
 */
package app.sms;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.callback.PermissionResultCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galrifen.message.R;

public abstract class BaseSmsActivity extends AppCompatActivity {
    /**
     * Receives every permission result, whatever its request code, before the contacts handling in
     * onRequestPermissionsResult; while null, results are not forwarded.
     */
    public PermissionResultCallback permissionHandler;
    /**
     * This class only ever writes false to it, from ContactObserver, sixty seconds after each
     * contacts change.
     */
    public boolean refreshPending;
    /**
     * Holds the last dialog built by showProgressDialog, which dismisses the previous one first;
     * dismissDialog closes it but keeps the reference.
     */
    public Dialog progressDialog;
    public ContactObserver contactObserver;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created before the permission check so onDestroy always hands a non-null observer to
        // unregisterContentObserver, even when it was never registered.
        contactObserver = new ContactObserver();
        // Needs both READ_CONTACTS and WRITE_CONTACTS; if either is missing no observer is
        // registered here, and registerContactObserver can be called once both are granted.
        if (hasContactsPermissions()) {
            registerContactObserver();
        }
    }

    public void showToastMessage(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    public boolean hasCameraPermission() {
        // check permission of CAMERA at run time
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            final String permission = "android.permission.CAMERA";
            // Activity.checkSelfPermission exists only from API 23, which is why it sits behind
            // the version check.
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Permission is automatically granted on sdk <23 upon installation
            return true;
        }

    }

    public boolean hasCallPhonePermission() {
        // check permission of CALL_PHONE at run time
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            final String permission = "android.permission.CALL_PHONE";
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Permission is automatically granted on sdk <23 upon installation
            return true;
        }

    }

    public boolean hasStoragePermission() {
        // check permission of WRITE_EXTERNAL_STORAGE at run time
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            final String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Permission is automatically granted on sdk <23 upon installation
            return true;
        }

    }


    /**
     * Makes no check for an existing grant; the answer arrives in onRequestPermissionsResult
     * carrying the same requestCode.
     */
    public void requestCameraPermission(int requestCode) {
        String permission = "android.permission.CAMERA";

        // Make permission request (Asks user for permission)
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);

    }


    public void requestCallPhonePermission(int requestCode) {
        String permission = "android.permission.CALL_PHONE";

        // Make permission request (Asks user for permission)
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);

    }

    /**
     * Both READ_SMS and SEND_SMS must be granted; holding only one of them gives false.
     */
    public boolean hasSmsPermissions() {
        int permissionCheckReadSms = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_SMS);
        int permissionCheckSendSms = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.SEND_SMS);
        return (permissionCheckReadSms == PackageManager.PERMISSION_GRANTED) && (permissionCheckSendSms == PackageManager.PERMISSION_GRANTED);

    }

    public void requestSmsPermissions(int requestCode) {
        // Results come back in this order, so grantResults[0] is READ_SMS and grantResults[1] is
        // SEND_SMS.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_SMS, android.Manifest.permission.SEND_SMS}, requestCode);

    }

    public boolean hasContactsPermissions() {
        int permissionCheckReadContacts = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_CONTACTS);
        int permissionCheckWriteContacts = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_CONTACTS);
        return (permissionCheckReadContacts == PackageManager.PERMISSION_GRANTED) && (permissionCheckWriteContacts == PackageManager.PERMISSION_GRANTED);

    }

    public void requestContactsPermissions(int requestCode) {
        // The order matters: for request code 1200, onRequestPermissionsResult reads
        // grantResults[0] as READ_CONTACTS and grantResults[1] as WRITE_CONTACTS.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS}, requestCode);

    }

    public void requestStoragePermissions(int requestCode) {
        // Asks for write and read storage together under one requestCode, while
        // hasStoragePermission checks only the write permission.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onDestroy() {
        // Pairs with registerContactObserver; unregistering one never registered does nothing.
        getContentResolver().unregisterContentObserver(contactObserver);
        super.onDestroy();
    }

    /**
     * Any view attached to the window will do, since only its window token is used; a null view or
     * a missing input service makes this a no-op.
     */
    public void hideKeyBoard(View view) {
        if (view == null)
            return;
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void registerContactObserver() {
        ContentResolver resolver = getContentResolver();
        // Passing true also reports changes to URIs below the contacts URI, such as a single
        // contact, so an edit to one contact reaches ContactObserver.onChange.
        resolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactObserver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The handler runs first and for every request code, including 1200, so it sees contacts
        // results before any rationale dialog shown below.
        if (permissionHandler != null) {
            permissionHandler.onPermissionsResult(requestCode, permissions, grantResults);

        }

        //check permission result or request permissions if granted the permission perform some action
        if (requestCode == 1200 && grantResults.length > 0) {
            boolean isReadContactGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean isWriteContactGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if ((!isReadContactGranted || !isWriteContactGranted) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // The platform returns false when it will no longer show the prompt, so in that
                // case the denial stands and nothing further happens.
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    //showAlertDialog you need to allow access to both the permissions
                    showAlertDialog("You need to allow access to both the permissions", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS,
                                                Manifest.permission.WRITE_CONTACTS},
                                        1200);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Cancel has no listener and only closes the dialog; being final, the OK and Cancel layout
     * cannot be changed by subclasses.
     */
    public final void showAlertDialog(String message, DialogInterface.OnClickListener okListener) {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(BaseSmsActivity.this);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("OK", okListener);
        alertDialogBuilder.setNegativeButton("Cancel", null);

        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Returns true when the platform reports no default SMS package or reports this app. Otherwise
     * it starts the system request to become default, whose answer arrives in onActivityResult
     * with request code 1999, and returns false at once, before the user answers. Below KitKat it
     * returns false without asking.
     */
    public boolean isDefaultSmsApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Telephony.Sms.getDefaultSmsPackage(this) == null) {
                return true;
            } else if (Telephony.Sms.getDefaultSmsPackage(this).equals(getPackageName())) {
                return true;
            }
            // From Android 10 the default SMS app is a role granted through RoleManager; no
            // request starts if the role is already held or the service is unavailable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
                if (roleManager != null) {
                    if (!roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                        Intent roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
                        startActivityForResult(roleRequestIntent, 1999);
                    }
                }
            } else {
                // Before Android 10 the user is asked to switch through ACTION_CHANGE_DEFAULT
                // naming this package.
                Intent intent =
                        new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,
                        getPackageName());
                startActivityForResult(intent, 1999);
            }
        }
        return false;

    }

    /**
     * Adds on top of whatever the container id already holds and never replaces it. The back stack
     * entry is named with Class.toString, such as "class app.X", while the tag uses getName, such
     * as "app.X", so the two strings differ.
     */
    public void switchFragment(final Fragment targetFragment, boolean doAddToBackStack, int id) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (doAddToBackStack) {
            transaction.addToBackStack(targetFragment.getClass().toString());
        }

        transaction.add(id, targetFragment, targetFragment.getClass().getName());
        transaction.commit();
    }

    /**
     * Falls back from the focused view to the content view and then to the decor root, so some
     * view is found whose window token can close the keyboard.
     */
    public void hideKeyboardFromFocus() {

        View view = this.getCurrentFocus();
        if (view == null) {
            view = findViewById(android.R.id.content);
        }
        view = view == null ? getWindow().getDecorView().getRootView() : view;
        hideKeyBoard(view);
    }

    /**
     * Works on the given activity's fragment manager, which need not be this activity's. An
     * existing fragment with the same tag means replace, otherwise add, and both cases go on the
     * back stack. commitAllowingStateLoss lets this run after state is saved, at the cost that the
     * change can be lost when the activity is restored.
     */
    public void addOrReplaceFragment(FragmentActivity activity, int frameId, Fragment fragment, String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        if (existing == null)
            transaction.add(frameId, fragment, tag);
        else
            transaction.replace(frameId, fragment, tag);

        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The only button is the negative one labelled btnText, which dismisses; Back cancels because
     * the dialog is cancelable, but touches outside it do not.
     */
    public void showMessageDialog(String title, String message, String btnText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage("" + message)
                .setTitle("" + title)
                .setCancelable(true)
                .setNegativeButton(btnText, (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
                .setOnCancelListener(dialog -> {
                });

        // Show alert
        final AlertDialog dialog = builder.create();
        try {
            dialog.setCanceledOnTouchOutside(false);
            // Skipped while the activity is finishing, since its window may be going away; any
            // exception from setup or show is printed rather than thrown.
            if (!this.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        try {
            // The isShowing guard makes repeated calls harmless; the dismissed dialog stays
            // referenced until showProgressDialog replaces it.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any earlier dialog first so only one is on screen, then shows a non-cancelable one
     * from the TransDialog style and view_progress_dialog layout; it closes only through
     * dismissDialog or a later call here.
     */
    public void showProgressDialog() {
        Log.d("RecordingListFragment", "Test loadRecordings...loading");
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new Dialog(this, R.style.TransDialog);
            progressDialog.setContentView(R.layout.view_progress_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A non-static inner class, so onChange can reach refreshPending on the owning activity.
     */
    public class ContactObserver extends ContentObserver {

        public ContactObserver() {
            super(null);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.d("MainApplication", "A change has happened");
            // Clear the pending-refresh flag after 60 seconds. onChange runs on a binder thread,
            // which has no Looper, so the reset is posted to the main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        public void run() {
                            // Each change schedules its own reset 60000 ms (1000 * 60) later, so
                            // three changes within one minute clear the flag three separate times.
                            refreshPending = false;
                        }
                    }, 1000 * 60);
        }
    }
}
