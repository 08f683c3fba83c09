package com.calldorado.android.ui.debugDialogItems;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.android.ui.debugDialogItems.debugFragments.ServerFragment;

/** The SDK's debug screen; it hosts the debug pages, here the Server page. */
public class DebugActivity extends AppCompatActivity {
    /** Whether the Server page is bound to the ad loading service. */
    public static boolean isBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout pages = new FrameLayout(this);
        pages.setId(View.generateViewId());
        setContentView(pages);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(pages.getId(), ServerFragment.newInstance()).commit();
        }
    }
}
