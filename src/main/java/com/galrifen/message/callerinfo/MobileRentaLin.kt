package com.galrifen.message.callerinfo

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import engine.ads.AnalyticsManager
import app.sms.BaseSmsActivity
import app.rentalin.RentaLinFragment
import com.calldorado.Calldorado
import com.galrifen.message.R

/**
 * Hosts RentaLinFragment in fl_container, with a banner ad below.
 */
class MobileRentaLin : BaseSmsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.callerfragment)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Added in onCreate, so the fragment is added again each time the activity is created.
        switchFragment(RentaLinFragment(), false, R.id.fl_container)
        val adLayout = findViewById<View>(R.id.adsbanner) as LinearLayout
        adLayout.addView(AnalyticsManager.getInstance().getBannerView(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.mobiletracker_info, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Both handled items return true, so the menu event is consumed and not passed to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }else if(item.itemId == R.id.tracker){
            Calldorado.createSettingsActivity(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
