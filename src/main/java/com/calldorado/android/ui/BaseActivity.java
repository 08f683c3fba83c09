package com.calldorado.android.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The SDK's base for its screens, which the app's AddContact extends: an AppCompat activity, so
 * screens can set their own toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
