/*
 * Builds a number-entry screen and appends a banner view from AnalyticsManager to the adsbanner
 * container. The field and the save view share one click handler. Save returns the typed text only
 * when it is long enough, and otherwise shows a toast and stays open. Back and the toolbar up
 * arrow both close the screen but report different results.
 */
package com.galrifen.message.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.calldorado.android.ui.BaseActivity
import com.galrifen.message.R

import engine.ads.AnalyticsManager

/**
 * Lets the user type a number by hand and returns it to the calling activity under the extra
 * "MANUAL_ENTRY".
 */
class AddContact : BaseActivity(), View.OnClickListener {

    /**
     * These stay null until onCreate assigns them, and onClick dereferences numberInput with !!,
     * so clicks assume onCreate has run.
     */
    var saveButton: RelativeLayout? = null
    var numberInput: EditText? = null
    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_contact)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.setTitle(resources.getString(R.string.new_conversation))
        toolbar?.setTitleTextColor(resources.getColor(R.color.white))
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        numberInput = findViewById<EditText>(R.id.iv_emer_contact_num)
        saveButton = findViewById(R.id.iv_save)
        // onClick has no branch for the field's id, so tapping the field does nothing beyond
        // normal focus.
        numberInput?.setOnClickListener(this)
        saveButton?.setOnClickListener(this)
        (findViewById<View>(R.id.adsbanner) as LinearLayout).addView(
            AnalyticsManager.getInstance().getBannerView(this)
        )
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            // length() counts every character, symbols included: "1234567" (7) is rejected,
            // "12345678" (8) is accepted.
            R.id.iv_save -> if (numberInput?.length()!! > 7) {
                val intent = Intent()
                println("print number..."+numberInput!!.text.toString())
                intent.putExtra("MANUAL_ENTRY", numberInput!!.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()

            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.enter_correct_number),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This finishes without setResult, so the caller gets the platform default RESULT_CANCELED
        // with no data, unlike the marker sent by onBackPressed.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The fixed marker under the same key lets the caller tell a deliberate back press from
        // other cancellations.
        intent.putExtra("MANUAL_ENTRY", "manual_entry_cancel")
        setResult(Activity.RESULT_CANCELED, intent)

        finish()
    }
}
