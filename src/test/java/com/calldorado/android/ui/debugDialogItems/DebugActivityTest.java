/*
 * Opens the debug activity and works its server page through checkbox clicks, then reads a new
 * ClientConfig to see what was stored. find walks the view tree depth first and returns the first
 * widget of a type whose trimmed text matches. serverPage builds the activity and drains the main
 * looper, so the page is in place before it is searched.
 */
package com.calldorado.android.ui.debugDialogItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calldorado.android.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    /**
     * The cast to TextView holds for the types asked for here, CheckBox and EditText, which both
     * extend TextView. Children are searched in order and the first match wins; null means no
     * match.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && ((TextView) view).getText().toString().trim().equals(text)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View serverPage() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView();
    }

    @Test
    public void demoModeToggleIsStored() {
        // find returns null when the label is missing, so a renamed checkbox fails with a
        // NullPointerException rather than an assertion.
        find(serverPage(), CheckBox.class, "Demo mode").performClick();
        ClientConfig stored = new ClientConfig(RuntimeEnvironment.getApplication());
        assertTrue(stored.isDemoMode());
        // Demo mode is expected to set the public enableCache field to -1 as well.
        assertEquals(-1, stored.enableCache);
    }

    @Test
    public void wrongStagingPasswordStaysOnProduction() {
        CheckBox staging = find(serverPage(), CheckBox.class, "Switch to staging");
        staging.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The password field is the only widget found by empty text in the dialog's window.
        find(dialog.getWindow().getDecorView(), EditText.class, "").setText("wrong");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(staging.isChecked());
        assertFalse(new ClientConfig(RuntimeEnvironment.getApplication()).isStaging());
        // The latest dialog is still the password dialog, so no other dialog opened after the
        // password was rejected.
        assertEquals(dialog, ShadowAlertDialog.getLatestDialog());
    }
}
