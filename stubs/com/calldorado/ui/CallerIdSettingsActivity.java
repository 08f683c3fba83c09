package com.calldorado.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.data.Setting;

/**
 * Stands in for the caller-ID SDK's own settings screen (not in this tree): one check box for each
 * caller-ID Setting flag as ClientConfig stores it; every change is saved through ClientConfig.
 */
public class CallerIdSettingsActivity extends AppCompatActivity {
    static final String[] LABELS = {"Caller ID screen", "Caller ID screen for contacts", "Redial",
            "Redial for contacts", "Missed call", "Missed call for contacts", "Completed call",
            "Completed call for contacts", "Unknown caller", "Location", "Tutorials", "Notifications"};

    private final CheckBox[] boxes = new CheckBox[LABELS.length];
    private ClientConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = CalldoradoApplication.getInstance(this).getClientConfig();
        Setting s = config.getSettings();
        boolean[] flags = {s.isWicEnabled(), s.isWicInContacts(), s.isRedialEnabled(), s.isRedialInContacts(),
                s.isMissedCallEnabled(), s.isMissedCallInContacts(), s.isCompletedCallEnabled(),
                s.isCompletedCallInContacts(), s.isUnknownCallerEnabled(), s.isLocationEnabled(),
                s.isTutorialsEnabled(), s.isNotificationsEnabled()};
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Caller ID settings");
        title.setTextSize(20);
        list.addView(title);
        for (int i = 0; i < LABELS.length; i++) {
            boxes[i] = new CheckBox(this);
            boxes[i].setText(LABELS[i]);
            boxes[i].setChecked(flags[i]);
            boxes[i].setOnCheckedChangeListener((box, checked) -> save());
            list.addView(boxes[i]);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void save() {
        boolean[] f = new boolean[boxes.length];
        for (int i = 0; i < f.length; i++) f[i] = boxes[i].isChecked();
        config.applySetting(new Setting(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11]),
                "CallerIdSettingsActivity");
    }
}
