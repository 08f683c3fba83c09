package com.calldorado.android.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The SDK's base screen: an AppCompat activity (its screens set their own toolbar). */
public class BaseActivity extends AppCompatActivity {
}
