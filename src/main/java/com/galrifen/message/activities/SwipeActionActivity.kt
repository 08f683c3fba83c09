/*
 * Lets the user choose what a left and a right swipe do, keeping each choice in memory until it is
 * saved. onCreate loads the stored action ids and labels from AppPreferences into fields. The
 * picker dialog edits those fields and the visible labels, and Save writes all four back, posts a
 * LongValue on the default EventBus and closes. Leaving by Back or the Up arrow compares the field
 * ids with the stored ones and asks to save or discard only when they differ.
 */
package com.galrifen.message.activities

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import engine.ads.AnalyticsManager
import app.sms.BaseSmsActivity
import app.counter.LongValue
import app.prefs.AppPreferences
import com.galrifen.message.R
import org.greenrobot.eventbus.EventBus

class SwipeActionActivity : BaseSmsActivity(), View.OnClickListener {


    private lateinit var swipeLeftView: TextView
    private lateinit var swipeRightView: TextView
    private lateinit var leftActionView: TextView
    private lateinit var rightActionView: TextView
    private lateinit var swipeSettings: AppPreferences
    private lateinit var saveButton: Button
    /**
     * Resource id of the radio button picked for right swipe; 0 means none has been picked yet,
     * and the picker then preselects rb_archive.
     */
    private var rightActionId: Int = 0
    /**
     * Same as rightActionId but for left swipe; 0 makes the picker preselect rb_delete.
     */
    private var leftActionId: Int = 0
    /**
     * Label shown for and saved with rightActionId; the listener in showActionPicker always sets
     * the two together.
     */
    private lateinit var rightActionText: String
    private lateinit var leftActionText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_actions)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        swipeSettings = AppPreferences(this)
        swipeLeftView = findViewById(R.id.tv_swipe_left)
        swipeRightView = findViewById(R.id.tv_swipe_right)
        leftActionView = findViewById(R.id.tv_left)
        rightActionView = findViewById(R.id.tv_right)
        saveButton = findViewById(R.id.btn_save)

        saveButton.setOnClickListener(this)
        leftActionView.setOnClickListener(this)
        rightActionView.setOnClickListener(this)

        // The labels come from the stored text values, not from the ids, so the screen shows
        // whatever text was last saved.
        swipeLeftView.text = swipeSettings.swipeLeftValue
        swipeRightView.text = swipeSettings.swipeRightValue
        // The working copies start equal to the stored values, which is what onBackPressed tests
        // to decide whether anything changed.
        rightActionId = swipeSettings.swipeRight
        rightActionText = swipeSettings.swipeRightValue
        leftActionId = swipeSettings.swipeLeft
        leftActionText = swipeSettings.swipeLeftValue
        val adLayout = findViewById<View>(R.id.adsbanner) as LinearLayout
        adLayout.addView(AnalyticsManager.getInstance().getBannerView(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes through onBackPressed, so unsaved picks also bring up the exit dialog here.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {

        // Only the ids are compared, so picking a different action and then picking the original
        // one again restores the id and no prompt appears.
        if (rightActionId == swipeSettings.swipeRight && leftActionId == swipeSettings.swipeLeft) {
            finish()
        } else {
            showExitDialog()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Save persists both sides, ids with their labels, even if only one side changed.
            R.id.btn_save -> {
                swipeSettings.swipeRight = rightActionId
                swipeSettings.swipeRightValue = rightActionText
                swipeSettings.swipeLeft = leftActionId
                swipeSettings.swipeLeftValue = leftActionText
                // Subscribers to LongValue on the default bus are told the swipe settings changed.
                EventBus.getDefault().post(LongValue(123123))
                Toast.makeText(this, "Saved successfully", Toast.LENGTH_SHORT).show()
                finish()
            }
            R.id.tv_right -> showActionPicker("right")
            R.id.tv_left -> showActionPicker("left")
        }
    }

    /**
     * It cannot be cancelled with Back, so the user must choose Save or Discard.
     */
    fun showExitDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Exit edit mode")
        alertDialog.setMessage("Discard modifications?")
        alertDialog.setCancelable(false)

        // Save repeats the btn_save path: store all four values, notify, confirm and finish.
        alertDialog.setPositiveButton("Save", DialogInterface.OnClickListener { _, _ ->
            swipeSettings.swipeRight = rightActionId
            swipeSettings.swipeRightValue = rightActionText
            swipeSettings.swipeLeft = leftActionId
            swipeSettings.swipeLeftValue = leftActionText
            EventBus.getDefault().post(LongValue(123123))
            Toast.makeText(this, "Saved successfully", Toast.LENGTH_SHORT).show()
            finish()
        })
        // Discard leaves AppPreferences untouched, so the in-memory picks are dropped when the
        // activity finishes.
        alertDialog.setNegativeButton("Discard", DialogInterface.OnClickListener { dialog, _ ->

            dialog.dismiss()
            finish()
        })
        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Opens a full-screen radio list for one side; any side other than "right" is treated as left.
     */
    fun showActionPicker(side: String) {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        dialog.setContentView(R.layout.dialog_swipe_actions)
        // After setContentView: installing a floating window's decor resets its size to wrap_content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val actionGroup = dialog.findViewById<View>(R.id.rg_swipe_actions) as RadioGroup

        // check runs before the listener is attached, so the preselection does not count as a
        // pick.
        if (side == "right") {
            if (rightActionId != 0)
                actionGroup.check(rightActionId)
            else
                actionGroup.check(R.id.rb_archive)
        } else {
            if (leftActionId != 0)
                actionGroup.check(leftActionId)
            else
                actionGroup.check(R.id.rb_delete)
        }
        // Fires only when the checked button changes; tapping the already checked one leaves the
        // dialog open until OK.
        actionGroup.setOnCheckedChangeListener { radioGroup, _ ->

            val radioButton = dialog.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)!!

            if (side == "right") {
                rightActionId = radioButton.id
                rightActionText = radioButton.text.toString()
                swipeRightView.text = radioButton.text.toString()
            } else {
                leftActionId = radioButton.id
                leftActionText = radioButton.text.toString()
                swipeLeftView.text = radioButton.text.toString()
            }
            dialog.dismiss()
        }

        // OK closes the dialog without touching the current picks.
        val ok = dialog.findViewById<TextView>(R.id.ok)!!
        ok.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
