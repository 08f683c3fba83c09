// Stand-in for the contact-picker library's MultiContactPicker: the Builder collects the options
// the app sets and starts the picker screen (MultiContactPickerActivity) for a result;
// obtainResult(Intent) reads the chosen contacts back from that result.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class MultiContactPicker {
    public static final String EXTRA_RESULT = "extra_result_selection";

    /** The chosen contacts, or an empty list when the intent carries none. */
    @SuppressWarnings("unchecked")
    public static ArrayList<ContactResult> obtainResult(Intent data) {
        Object result = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return result instanceof ArrayList ? (ArrayList<ContactResult>) result : new ArrayList<>();
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private int theme;
        private boolean hideScrollbar;
        private boolean showTrack = true;
        private Integer searchIconColor;
        private int choiceMode;
        private int handleColor;
        private int bubbleColor;
        private int bubbleTextColor;
        private String title;
        private ArrayList<ContactResult> selected = new ArrayList<>();
        private int loadingType;
        private LimitColumn limitColumn = LimitColumn.NONE;
        private Integer animOpenEnter, animOpenExit, animCloseEnter, animCloseExit;

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = fragment.getActivity();
            this.fragment = fragment;
        }

        public Builder theme(int theme) { this.theme = theme; return this; }
        public Builder hideScrollbar(boolean hide) { this.hideScrollbar = hide; return this; }
        public Builder showTrack(boolean show) { this.showTrack = show; return this; }
        public Builder searchIconColor(Integer color) { this.searchIconColor = color; return this; }
        /** 0 multiple, 1 single */
        public Builder setChoiceMode(int mode) { this.choiceMode = mode; return this; }
        public Builder handleColor(int color) { this.handleColor = color; return this; }
        public Builder bubbleColor(int color) { this.bubbleColor = color; return this; }
        public Builder bubbleTextColor(int color) { this.bubbleTextColor = color; return this; }
        public Builder setTitleText(String title) { this.title = title; return this; }
        public Builder setSelectedContacts(ArrayList<ContactResult> selected) { this.selected = selected; return this; }
        public Builder setLoadingType(int type) { this.loadingType = type; return this; }
        public Builder limitToColumn(LimitColumn column) { this.limitColumn = column; return this; }

        public Builder setActivityAnimations(Integer openEnter, Integer openExit, Integer closeEnter, Integer closeExit) {
            animOpenEnter = openEnter;
            animOpenExit = openExit;
            animCloseEnter = closeEnter;
            animCloseExit = closeExit;
            return this;
        }

        /** Results come back to the fragment or activity that built this. */
        public void showPickerForResult(int requestCode, String tag) {
            Intent intent = new Intent(activity, MultiContactPickerActivity.class);
            intent.putExtra("theme", theme);
            intent.putExtra("hideScrollbar", hideScrollbar);
            intent.putExtra("showTrack", showTrack);
            if (searchIconColor != null) intent.putExtra("searchIconColor", searchIconColor);
            intent.putExtra("choiceMode", choiceMode);
            intent.putExtra("handleColor", handleColor);
            intent.putExtra("bubbleColor", bubbleColor);
            intent.putExtra("bubbleTextColor", bubbleTextColor);
            intent.putExtra("title", title);
            intent.putExtra("selected", selected == null ? new ArrayList<ContactResult>() : new ArrayList<>(selected));
            intent.putExtra("loadingType", loadingType);
            intent.putExtra("limitColumn", limitColumn);
            intent.putExtra("tag", tag);
            if (animCloseEnter != null && animCloseExit != null) {
                intent.putExtra("animCloseEnter", animCloseEnter.intValue());
                intent.putExtra("animCloseExit", animCloseExit.intValue());
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            if (animOpenEnter != null && animOpenExit != null) {
                activity.overridePendingTransition(animOpenEnter, animOpenExit);
            }
        }
    }
}
