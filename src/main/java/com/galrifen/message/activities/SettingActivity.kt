package com.galrifen.message.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

import com.calldorado.Calldorado
import com.galrifen.message.R

import engine.ads.AnalyticsManager
import engine.utils.AnalyticsLogger
import app.prefs.AppPreferences
import app.sms.BaseSmsActivity

class SettingActivity : BaseSmsActivity(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Every field stays null until bind runs. All handlers use !!, so bind must finish before any
     * listener can fire.
     */
    private var prefs: AppPreferences? = null
    private var hidesSwitch: SwitchCompat? = null
    private var autoDownloadSwitch: SwitchCompat? = null
    private var msgAlertsSwitch: SwitchCompat? = null
    private var vibrateSwitch: SwitchCompat? = null
    private var soundLayout: RelativeLayout? = null
    private var swipeLayout: RelativeLayout? = null

    private var soundText: TextView? = null
    private var callerIdButton: TextView? = null

    var previewGroup: RadioGroup? = null
    private var previewLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_settings_new)

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Must follow setContentView, because bind looks up every view.
        bind(this)

        (findViewById<View>(R.id.adsbanner) as LinearLayout).addView(AnalyticsManager.getInstance().getBannerView(this))
    }

    class PreviewModeListener(val activity: SettingActivity) :
        RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // Reads the group's own checked id rather than checkedId. Both name the same button,
            // since the listener is attached only after the saved choice is restored.
            val id: Int = activity.previewGroup!!.checkedRadioButtonId
            val radioButton: RadioButton = activity.findViewById(id)
            when (radioButton.id) {
                R.id.rb_name -> {
                    AnalyticsLogger.logEvent(
                        activity,
                        "AN_DASH_CLICK_ON_SETTING_PAGE_NAME_NUMBER_NOTICATION_PREVIEW"
                    )
                    activity.prefs!!.notificationPreview = R.id.rb_name
                }

                R.id.rb_text -> {
                    AnalyticsLogger.logEvent(
                        activity,
                        "AN_DASH_CLICK_ON_SETTING_PAGE_NAME_NUMBER_NOTICATION_PREVIEW"
                    )
                    activity.prefs!!.notificationPreview = R.id.rb_text
                }
                else -> {
                    // Any button other than name or text, including name plus text, falls back to
                    // name plus text and logs no event.
                    activity.prefs!!.notificationPreview = R.id.rb_name_text
                }
            }
        }

    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (compoundButton!!.id) {
            R.id.sw_notification_hides -> {
                AnalyticsLogger.logEvent(this, "AN_DASH_CLICK_ON_SETTING_PAGE_SMART_OTP_SWITCH")
                prefs!!.isOtpNotification = hidesSwitch!!.isChecked
            }
            R.id.sw_vibrate -> {
                AnalyticsLogger.logEvent(
                    this,
                    "AN_DASH_CLICK_ON_SETTING_PAGE_VIBRATION_IN_NOTIFICATION_SWITCH"
                )
                prefs!!.isVibrateEnabled = vibrateSwitch!!.isChecked
            }
            // Only switching alerts on applies at once and reveals the preview options.
            R.id.sw_msg_alerts -> if (isChecked) {
                previewLayout!!.animate().alpha(1f)
                previewLayout!!.visibility = View.VISIBLE
                prefs!!.isNotificationAlert = msgAlertsSwitch!!.isChecked
            } else {
                // Turning alerts off does not touch prefs here. The dialog decides: Cancel sets
                // the switch back to the stored value, which fires this handler again with true,
                // and Turn OFF stores false.
                showTurnOffAlertsDialog(this)
            }

            R.id.sw_autodownloadmms -> {
                AnalyticsLogger.logEvent(this, "AN_DASH_CLICK_ON_SETTING_PAUTOMATIC_MMS_DOWNLOAD")
                prefs!!.isAutoDownloadMms = autoDownloadSwitch!!.isChecked
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_notification_sound -> {
                AnalyticsLogger.logEvent(
                    this,
                    "AN_DASH_CLICK_ON_SETTING_PAGE_VIBRATION_IN_NOTIFICATION_SWITCH"
                )
                // Writing the system default ringtone needs WRITE_SETTINGS, which from API 23 on
                // is granted only through a settings screen. Settings.System.canWrite exists only
                // from that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestWriteSettingsThenPick(101)
                } else {
                    pickRingtone()
                }
            }
            R.id.rl_swipe_option -> {
                AnalyticsLogger.logEvent(this, "AN_DASH_CLICK_ON_SETTING_PAGE_SWIPE_OPTION")
                startActivity(Intent(this, SwipeActionActivity::class.java))
                AnalyticsManager.getInstance().showFullAds(this, false)
            }
            R.id.btn_caller_id -> {
                AnalyticsLogger.logEvent(this, "AN_DASH_CLICK_ON_SETTING_PAGE_CALLER_ID")
                Calldorado.createSettingsActivity(this)
            }
            android.R.id.home ->
                finish()
        }
    }

    // Request 5 returns from the ringtone picker, 101 from the write-settings screen
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            if (data!!.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) != null) {
                val ringtone =
                    data.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) as Uri
                // getRingtone returns null for a sound it cannot load; the URI then stands as title.
                val ringtoneManager = RingtoneManager.getRingtone(this, ringtone)

                val songTitle = ringtoneManager?.getTitle(this) ?: ringtone.toString()

                soundText!!.text = songTitle

                // Stored before the system write, so the app's own choice stands even if that
                // write throws.
                prefs!!.uriPath = ringtone.toString()

                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_NOTIFICATION,
                        Uri.parse(prefs!!.uriPath)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // No ringtone picked: fall back to "Default"
                soundText!!.text = "Default"
                // "Default" is a marker value, not a URI. pickRingtone maps it to the current
                // system notification sound.
                prefs!!.uriPath = "Default"

                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_NOTIFICATION,
                        RingtoneManager.getActualDefaultRingtoneUri(
                            applicationContext,
                            RingtoneManager.TYPE_NOTIFICATION
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }

        // Opens the picker whatever the result code, because the write-settings screen is left
        // with Back. If access is still missing, the system write below fails inside its try.
        if (requestCode == 101)
            pickRingtone()
    }

    fun requestWriteSettingsThenPick(requestCode: Int) {
        if (!Settings.System.canWrite(this)) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            // The package: URI opens the write-settings page for this app alone.
            intent.data = Uri.parse("package:" + packageName)
            // The request code comes back to onActivityResult, where 101 reopens the picker.
            startActivityForResult(intent, requestCode)
        } else {
            pickRingtone()
        }
    }

    fun pickRingtone() {
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)

        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select ringtone for notifications:")

        // The picker gets the current system default so it can mark it as the existing selection.
        if (prefs!!.uriPath == "Default") {
            try {
                intent.putExtra(
                    RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                    RingtoneManager.getActualDefaultRingtoneUri(
                        applicationContext,
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            intent.putExtra(
                RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                Uri.parse(prefs!!.uriPath)
            )
        }
        // Request code 5 is the one onActivityResult treats as a picker result.
        startActivityForResult(intent, 5)
    }

    fun showTurnOffAlertsDialog(context: Context?) {

        val alertDialog = AlertDialog.Builder(context!!)
        alertDialog.setTitle("Do you want to turn OFF alerts?")
        alertDialog.setMessage("You will not receive any new message notifications")
        // Not cancelable, so one of the two buttons always runs and the switch never stays off
        // while prefs still say on.
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton("Turn OFF") { _, _ ->
            previewLayout!!.animate().alpha(0f)
            previewLayout!!.visibility = View.GONE
            prefs!!.isNotificationAlert = false
            // The switch is already unchecked at this point, so this assignment fires no callback.
            msgAlertsSwitch!!.isChecked = prefs!!.isNotificationAlert
        }

        alertDialog.setNegativeButton("Cancel") { dialog, _ ->
            msgAlertsSwitch!!.isChecked = prefs!!.isNotificationAlert
            dialog.dismiss()
        }

        val dialog = alertDialog.create()
        dialog.show()
    }

    companion object SettingBinder {
        fun bind(settingActivity: SettingActivity) {
            // Created first, because the listeners registered below dereference prefs.
            settingActivity.prefs = AppPreferences(settingActivity)

            settingActivity.soundText = settingActivity.findViewById(R.id.tv_notification_sound)

            settingActivity.soundLayout = settingActivity.findViewById(R.id.rl_notification_sound)

            settingActivity.hidesSwitch = settingActivity.findViewById(R.id.sw_notification_hides)

            settingActivity.autoDownloadSwitch = settingActivity.findViewById(R.id.sw_autodownloadmms)

            settingActivity.msgAlertsSwitch = settingActivity.findViewById(R.id.sw_msg_alerts)

            settingActivity.vibrateSwitch = settingActivity.findViewById(R.id.sw_vibrate)

            settingActivity.swipeLayout = settingActivity.findViewById(R.id.rl_swipe_option)

            settingActivity.callerIdButton = settingActivity.findViewById(R.id.btn_caller_id)

            settingActivity.hidesSwitch!!.setOnCheckedChangeListener(settingActivity)

            settingActivity.autoDownloadSwitch!!.setOnCheckedChangeListener(settingActivity)

            settingActivity.msgAlertsSwitch!!.setOnCheckedChangeListener(settingActivity)

            settingActivity.vibrateSwitch!!.setOnCheckedChangeListener(settingActivity)

            settingActivity.soundLayout!!.setOnClickListener(settingActivity)

            settingActivity.swipeLayout!!.setOnClickListener(settingActivity)

            settingActivity.callerIdButton!!.setOnClickListener(settingActivity)

            settingActivity.previewGroup = settingActivity.findViewById(R.id.rg_preview)

            // Must be found before the switch states are restored below. Restoring msgAlertsSwitch
            // to true dereferences previewLayout in onCheckedChanged.
            settingActivity.previewLayout = settingActivity.findViewById(R.id.ll_preview)

            settingActivity.autoDownloadSwitch!!.isChecked = settingActivity.prefs!!.isAutoDownloadMms

            settingActivity.vibrateSwitch!!.isChecked = settingActivity.prefs!!.isVibrateEnabled

            // Listeners are already attached, and a switch reports only real changes. A stored
            // true here runs onCheckedChanged, which shows the preview layout, writes the same
            // value back and logs its event. A stored false leaves the default unchecked state
            // alone and fires nothing.
            settingActivity.msgAlertsSwitch!!.isChecked = settingActivity.prefs!!.isNotificationAlert

            settingActivity.hidesSwitch!!.isChecked = settingActivity.prefs!!.isOtpNotification

            val ringtoneManager =
                RingtoneManager.getRingtone(
                    settingActivity,
                    Uri.parse(settingActivity.prefs!!.uriPath)
                )
            // Null for the "Default" marker or a sound that cannot be loaded: the stored value is shown.
            val songTitle = ringtoneManager?.getTitle(settingActivity) ?: settingActivity.prefs!!.uriPath
            settingActivity.soundText!!.text = songTitle

            // A stored 0 means no choice was ever saved, and name plus text is the fallback. Any
            // other value is a radio button id as written by PreviewModeListener.
            if (settingActivity.prefs!!.notificationPreview == 0) {
                settingActivity.previewGroup!!.check(R.id.rb_name_text)
            } else {
                settingActivity.previewGroup!!.check(settingActivity.prefs!!.notificationPreview)
            }
            // Registered after check() so that restoring the saved choice neither writes prefs nor
            // logs an event.
            settingActivity.previewGroup!!.setOnCheckedChangeListener(
                PreviewModeListener(
                    settingActivity
                )
            )

            if (settingActivity.prefs!!.isNotificationAlert) {
                settingActivity.previewLayout!!.animate().alpha(1f)
                settingActivity.previewLayout!!.visibility = View.VISIBLE
            } else {
                settingActivity.previewLayout!!.animate().alpha(0f)
                settingActivity.previewLayout!!.visibility = View.GONE
            }
        }
    }
}
