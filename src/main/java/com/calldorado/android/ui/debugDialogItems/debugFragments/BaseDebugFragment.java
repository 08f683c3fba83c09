package com.calldorado.android.ui.debugDialogItems.debugFragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/** A page of the SDK's debug screen; each page builds its views in code. */
public abstract class BaseDebugFragment extends Fragment {

    public abstract View createView(View container);

    public abstract void onPageHidden();

    public abstract String getPageName();

    public abstract int getDefaultTabIndex();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(container);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPageHidden();
        }
    }

    /** A one-pixel grey line between two groups of controls. */
    public View createDivider() {
        View divider = new View(getContext());
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(Color.GRAY);
        return divider;
    }
}
