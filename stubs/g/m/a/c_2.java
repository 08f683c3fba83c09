// Stand-in for the contact-picker library's MultiContactPicker (obfuscated as g.m.a.c_2): the
// Builder (c_2.a_2) collects the options the app sets and starts the picker screen
// (com.wafflecopter.multicontactpicker.MultiContactPickerActivity) for a result; c_2.a(Intent)
// reads the chosen contacts back from that result.
package g.m.a;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.wafflecopter.multicontactpicker.ContactResult;
import com.wafflecopter.multicontactpicker.MultiContactPickerActivity;

import java.util.ArrayList;

public class c_2 {
    public static final String EXTRA_RESULT = "extra_result_selection";

    /** obtainResult: the chosen contacts, or an empty list when the intent carries none. */
    @SuppressWarnings("unchecked")
    public static ArrayList<ContactResult> a(Intent data) {
        Object result = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return result instanceof ArrayList ? (ArrayList<ContactResult>) result : new ArrayList<>();
    }

    /** Builder. */
    public static class a_2 {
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
        private b_2 limitColumn = b_2.NONE;
        private Integer animOpenEnter, animOpenExit, animCloseEnter, animCloseExit;

        public a_2(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public a_2(Fragment fragment) {
            this.activity = fragment.getActivity();
            this.fragment = fragment;
        }

        /** theme */
        public a_2 f(int theme) { this.theme = theme; return this; }
        /** hideScrollbar */
        public a_2 a(boolean hide) { this.hideScrollbar = hide; return this; }
        /** showTrack */
        public a_2 b(boolean show) { this.showTrack = show; return this; }
        /** searchIconColor */
        public a_2 a(Integer color) { this.searchIconColor = color; return this; }
        /** setChoiceMode: 0 multiple, 1 single */
        public a_2 d(int mode) { this.choiceMode = mode; return this; }
        /** handleColor */
        public a_2 c(int color) { this.handleColor = color; return this; }
        /** bubbleColor */
        public a_2 a(int color) { this.bubbleColor = color; return this; }
        /** bubbleTextColor */
        public a_2 b(int color) { this.bubbleTextColor = color; return this; }
        /** setTitleText */
        public a_2 a(String title) { this.title = title; return this; }
        /** setSelectedContacts */
        public a_2 a(ArrayList<ContactResult> selected) { this.selected = selected; return this; }
        /** setLoadingType */
        public a_2 e(int type) { this.loadingType = type; return this; }
        /** limitToColumn */
        public a_2 a(b_2 column) { this.limitColumn = column; return this; }

        /** setActivityAnimations(openEnter, openExit, closeEnter, closeExit) */
        public a_2 a(Integer openEnter, Integer openExit, Integer closeEnter, Integer closeExit) {
            animOpenEnter = openEnter;
            animOpenExit = openExit;
            animCloseEnter = closeEnter;
            animCloseExit = closeExit;
            return this;
        }

        /** showPickerForResult: results come back to the fragment or activity that built this. */
        public void a(int requestCode, String tag) {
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
