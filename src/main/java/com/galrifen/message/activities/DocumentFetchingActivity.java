/*
 * Shows a list of media items and returns the one the user picks to the activity that launched it.
 * onCreate reads the launch option and, for either of two recognised values, starts a FetchData
 * task on the shared thread pool with this activity as listener. onDataFetched then wraps the
 * delivered items in a MediaAdapter whose callback hands the chosen path back through setResult
 * and closes the screen.
 */
package com.galrifen.message.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.galrifen.message.R;

import app.sms.BaseSmsActivity;
import app.conversation.adapter.MediaAdapter;
import app.callback.StringCallback;
import app.media.FetchData;
import app.media.MediaItem;

import java.util.List;

public class DocumentFetchingActivity extends BaseSmsActivity implements FetchData.FetchListener {
    public ListView listView;
    public String fromOption;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onDataFetched(int type, List<MediaItem> items, String filterQuery, List<MediaItem> filteredItems) {
        // Each fetch result installs a new adapter, so any list shown earlier is replaced rather
        // than merged.
        MediaAdapter adapter = new MediaAdapter(this, items, new StringCallback() {
            @Override
            public void onTextSubmitted(String path) {
                Log.d("etchingActivity", "Hello itemClicked hihihihih>>>  " + path);
                // Return the selected item to the caller
                Intent intent = new Intent();
                intent.putExtra(Intent.EXTRA_TEXT, path);
                // The caller receives the path under EXTRA_TEXT with RESULT_OK and must read that
                // key to get the selection.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        listView.setAdapter(adapter);
        Log.d("DoingActivity", "Hello onUpdate chekked doc list  " + type + " " + items.size());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doc_fetching_layout);
        listView = findViewById(R.id.list_item);

        Intent intent = getIntent();
        if (intent != null) {
            fromOption = intent.getStringExtra("from_option");
        }
        // Matching ignores case, and a missing extra or any other value starts no fetch, so the
        // list stays empty.
        if (fromOption != null && fromOption.equalsIgnoreCase("floting_attach_document")) {
            FetchData fetchData = new FetchData(this, this);
            fetchData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 7);
        } else if (fromOption != null && fromOption.equalsIgnoreCase("floting_attach_audio")) {
            FetchData fetchData = new FetchData(this, this);
            fetchData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 2);
        }
    }
}
