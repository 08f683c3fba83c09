/*
 * Activity that offers a choice between picking phone contacts and typing a contact by hand, then
 * finishes with a result for whoever started it. Each option starts a child activity for result:
 * the contact picker under request 991 and AddContact under request 12. onActivityResult forwards
 * their outcome through setResult and finish. The picker path first needs READ_CONTACTS; without
 * it a request with code 161 is made, and onRequestPermissionsResult either opens the picker or,
 * when a rationale should be shown, offers a dialog that asks again. Picked contacts are kept in
 * selectedContacts, passed back to the picker as its preselection, and stored in the
 * SelectedContacts singleton.
 */
package com.galrifen.message.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.sms.BaseSmsActivity
import engine.utils.AnalyticsLogger
import engine.ads.AnalyticsManager
import com.galrifen.message.R
import com.galrifen.message.activities.AddContact
import com.wafflecopter.multicontactpicker.ContactResult
import com.wafflecopter.multicontactpicker.LimitColumn
import com.wafflecopter.multicontactpicker.MultiContactPicker
import com.galrifen.message.activities.CancelDialogListener
import contacts.picker.SelectedContacts

/**
 * Implements View.OnClickListener itself, so one onClick handles both option layouts by view id.
 */
class CustomDialogContactPicker : BaseSmsActivity(), View.OnClickListener {

    var manualEntryLayout: LinearLayout? = null
    var contactListLayout: LinearLayout? = null

    /**
     * Replaced by each successful pick and handed to the picker builder as the preselection when
     * the picker opens again in this activity instance.
     */
    val selectedContacts = ArrayList<ContactResult>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 991: contact picker, 12: manual entry
        if (requestCode == 991) {
            if (resultCode == RESULT_OK) {
                // obtainResult reads the picked contacts from the returned intent; clearing before
                // addAll makes the list hold only the latest pick instead of accumulating.
                val results = MultiContactPicker.obtainResult(data)
                selectedContacts.clear()
                selectedContacts.addAll(results)

                // The list is handed to SelectedContacts only when at least one contact came back;
                // an empty pick still finishes with RESULT_OK.
                if (selectedContacts.size > 0) {
                    val firstContact = selectedContacts[0]
                    Log.d("MyTag", firstContact.displayName)
                    SelectedContacts.getInstance().setSelected(selectedContacts)
                }
                // The picker's own intent is returned unchanged, so the caller receives the same
                // data this activity got.
                setResult(Activity.RESULT_OK, data)
                finish()
            } else if (resultCode == RESULT_CANCELED) {
                Log.d("showPickerForResult...", "User closed the picker without selecting items.")
                setResult(RESULT_CANCELED)
                finish()
            }
        }

        // Manual-entry results (request 12) are forwarded as they are; the cancel branch keeps
        // data so the caller can still read the "MANUAL_ENTRY" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 12) {
                Log.d(
                    "showPickerForResult...",
                    "User closed the picker without selecting items..." + data?.getStringExtra("MANUAL_ENTRY")
                )
                setResult(Activity.RESULT_CANCELED, data)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back press reports a cancel whose "MANUAL_ENTRY" extra is "manual_entry_cancel", unlike
        // the picker's cancel, which carries no intent.
        val intent = Intent()
        intent.putExtra("MANUAL_ENTRY", "manual_entry_cancel")
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Manual entry opens AddContact at once. The contact-list option opens the picker only when
     * READ_CONTACTS is granted; otherwise it requests the permission with code 161, and the picker
     * is opened from onRequestPermissionsResult. Ids other than these two are ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_manuall -> {
                openManualEntry()
                AnalyticsManager.getInstance().showFullAds(this, false)
                AnalyticsLogger.logEvent(this, "AN_DASH_CLICK_ON_MAUALL_ENTRY")
            }
            R.id.iv_contact_list -> {
                if (hasContactsPermission()) {
                    openContactPicker()
                    AnalyticsManager.getInstance().showFullAds(this, false)
                    AnalyticsLogger.logEvent(this, "AN_DASH_CLICK_ON__CONTACT_BOOK")
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        161
                    )
                }
            }
        }

    }


    /**
     * Both option layouts send their clicks to this activity's onClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_contact)
        contactListLayout = findViewById(R.id.iv_contact_list)
        manualEntryLayout = findViewById(R.id.iv_manuall)
        manualEntryLayout?.setOnClickListener(this)
        contactListLayout?.setOnClickListener(this)

    }

    /**
     * Only code 161 is handled, and an empty grantResults does nothing. A grant opens the picker.
     * A denial shows the rationale dialog only when the system says one should be shown, so
     * otherwise nothing further happens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 161) {
            if (grantResults.isNotEmpty()) {

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactPicker()

                } else {
                    // shouldShowRequestPermissionRationale() returns true when the user denied
                    // without checking 'Never Ask Again'.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(
                            Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        showPermissionRationale(
                            this, resources.getString(R.string.perms),
                            DialogInterface.OnClickListener { _, _ ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(
                                        arrayOf(Manifest.permission.READ_CONTACTS),
                                        161
                                    )
                                }
                            })

                    }
                }
            }
        }
    }

    /**
     * Logs the raw permission state and returns true only for PERMISSION_GRANTED.
     */
    fun hasContactsPermission(): Boolean {
        val permissionState =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        Log.d("MainActivity", "alex 222" + permissionState)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks the permission again itself, so calling this without the permission shows a toast
     * instead of opening the picker.
     */
    fun openContactPicker() {
        val check = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        if (check == PackageManager.PERMISSION_GRANTED) {
            val builder = MultiContactPicker.Builder(this)
            builder.theme(R.style.NewAppTheme)
            builder.hideScrollbar(false)
            builder.showTrack(true)
            builder.searchIconColor(Color.WHITE)
            builder.setChoiceMode(0)
            builder.handleColor(ContextCompat.getColor(this, R.color.colorPrimary))
            builder.bubbleColor(ContextCompat.getColor(this, R.color.colorPrimary))
            builder.bubbleTextColor(Color.WHITE)
            builder.setTitleText("Add People")
            // The picker opens with the current selectedContacts already chosen and lists only
            // contacts in the phone column.
            builder.setSelectedContacts(selectedContacts)
            builder.setLoadingType(0)
            builder.limitToColumn(LimitColumn.PHONE)
            builder.setActivityAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            // The picker's outcome comes back to onActivityResult under request code 991.
            builder.showPickerForResult(991, "MessageConversion")
        } else {
            android.widget.Toast.makeText(
                this,
                "Remember to go into settings and enable the contacts permission.",
                android.widget.Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * AddContact's outcome arrives in onActivityResult under request 12 and is forwarded as it is.
     */
    fun openManualEntry() {

        AnalyticsManager.getInstance().showFullAds(this, false)
        val intent = Intent(this, AddContact::class.java)
        startActivityForResult(intent, 12)
    }

    /**
     * The positive button runs the caller's listener, which asks for the permission again, and the
     * negative button uses the shared CANCEL_LISTENER; picker serves as the dialog's context.
     */
    fun showPermissionRationale(
        picker: CustomDialogContactPicker,
        message: String,
        listener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(picker)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, CancelDialogListener.CANCEL_LISTENER)
            .show()
    }

}
