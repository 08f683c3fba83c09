package com.calldorado.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.data.Search;

import org.json.JSONObject;

/**
 * Stands in for the caller-ID SDK's own search result screen (not in this tree): shows the
 * number and the name of the current Search in ClientConfig, or that no caller was found.
 */
public class SearchResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Search search = CalldoradoApplication.getInstance(this).getClientConfig().getSearch();
        JSONObject result = search == null ? new JSONObject() : Search.serialize(search);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(this);
        number.setText(result.optString("phone"));
        TextView name = new TextView(this);
        name.setText(result.has("name") ? result.optString("name") : "No caller found");
        name.setTextSize(20);
        layout.addView(name);
        layout.addView(number);
        setContentView(layout);
    }
}
