// Stand-in for the contact-picker library's picker screen: lists the phone's contacts (through the
// app's own contacts.picker.ContactsFetcher, off the main thread), pre-checks the ones handed in,
// and returns the checked ones as ArrayList<ContactResult> under MultiContactPicker.EXTRA_RESULT.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import contacts.picker.Contact;
import contacts.picker.ContactsFetcher;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MultiContactPickerActivity extends Activity {
    private final List<Contact> contacts = new ArrayList<>();
    private ListView list;
    private boolean single;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent in = getIntent();
        if (in.getIntExtra("theme", 0) != 0) setTheme(in.getIntExtra("theme", 0));
        super.onCreate(savedInstanceState);
        single = in.getIntExtra("choiceMode", 0) == 1;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(in.getStringExtra("title"));
        title.setTextSize(20);
        title.setPadding(24, 24, 24, 24);
        list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setVerticalScrollBarEnabled(!in.getBooleanExtra("hideScrollbar", false));
        list.setFastScrollEnabled(in.getBooleanExtra("showTrack", true));
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWith(checked()));
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);

        LimitColumn column = (LimitColumn) in.getSerializableExtra("limitColumn");
        ContactsFetcher.createContactsObservable(column, this, false, null)
                .subscribeOn(Schedulers.io())
                .toList()
                .subscribe(found -> runOnUiThread(() -> show(found)), error -> runOnUiThread(() -> show(new ArrayList<>())));
    }

    @SuppressWarnings("unchecked")
    private void show(List<Contact> found) {
        contacts.clear();
        contacts.addAll(found);
        List<String> rows = new ArrayList<>();
        for (Contact c : contacts) rows.add(c.getDisplayName() + "\n" + c.getPhoneNumber());
        list.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, rows));
        ArrayList<ContactResult> selected = (ArrayList<ContactResult>) getIntent().getSerializableExtra("selected");
        for (int i = 0; i < contacts.size(); i++) {
            for (ContactResult r : selected == null ? new ArrayList<ContactResult>() : selected) {
                if (contacts.get(i).getDisplayName().equals(r.getDisplayName()) && contacts.get(i).getPhoneNumber().equals(r.getPhoneNumber())) {
                    list.setItemChecked(i, true);
                }
            }
        }
        if (single) list.setOnItemClickListener((parent, view, position, id) -> finishWith(checked()));
    }

    private ArrayList<ContactResult> checked() {
        ArrayList<ContactResult> result = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            if (list.isItemChecked(i)) {
                Contact c = contacts.get(i);
                result.add(new ContactResult(c.getContactId(), c.getPhoneNumber(), c.getDisplayName()));
            }
        }
        return result;
    }

    private void finishWith(ArrayList<ContactResult> result) {
        setResult(RESULT_OK, new Intent().putExtra(MultiContactPicker.EXTRA_RESULT, result));
        finish();
        if (getIntent().hasExtra("animCloseEnter")) {
            overridePendingTransition(getIntent().getIntExtra("animCloseEnter", 0), getIntent().getIntExtra("animCloseExit", 0));
        }
    }
}
