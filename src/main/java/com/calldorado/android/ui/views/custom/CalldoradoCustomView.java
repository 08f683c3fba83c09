package com.calldorado.android.ui.views.custom;

import android.content.Context;
import android.view.View;

/**
 * A host app's own view for the SDK's after-call screen: the screen asks it for its root view and
 * hands it the caller's name and number.
 */
public abstract class CalldoradoCustomView {

    private final Context context;

    private String contactName;

    private String phoneNumber;

    public CalldoradoCustomView(Context context) {
        this.context = context;
    }

    public abstract View getRootView();

    public String getContactName() {
        return contactName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** Dips to pixels on this screen. */
    public int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
