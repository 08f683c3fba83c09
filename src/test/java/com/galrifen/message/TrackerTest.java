/*
 * Tests MobileRentaLin, where a typed phone number is tracked. A blank number sets an error on the
 * field, no network shows a toast, and a valid number shows progressDialog and ends in the SDK's
 * SearchResultActivity. The tests read the activity's progressDialog field directly; it stays null
 * until a search is sent.
 */
package com.galrifen.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.calldorado.ui.SearchResultActivity;
import com.galrifen.message.callerinfo.MobileRentaLin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Mobile number tracker: the typed number is checked, then handed to the caller-ID SDK's manual search. */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    static MobileRentaLin open() {
        MobileRentaLin tracker = Robolectric.setupActivity(MobileRentaLin.class);
        // Idles so that work posted during setup has run before the test touches the views.
        shadowOf(Looper.getMainLooper()).idle();
        return tracker;
    }

    @Test
    public void blankNumberIsRefusedAndTypedOneReachesTheSearchResult() throws InterruptedException {
        MobileRentaLin tracker = open();
        EditText number = tracker.findViewById(R.id.et_number);
        tracker.findViewById(R.id.btn_track).performClick();
        // A blank number is refused before any search, so progressDialog is still null.
        assertEquals(tracker.getString(R.string.error_valid_number_blank), number.getError().toString());
        assertNull(tracker.progressDialog);

        number.setText("5550100002");
        // The editor action with id R.integer.track starts the same tracking path as the button.
        number.onEditorAction(tracker.getResources().getInteger(R.integer.track));
        // The SDK's search is sent (progress shown, no failure alert) and opens the SDK's result screen.
        assertTrue(tracker.progressDialog.isShowing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Polls up to 250 times at 20 ms, about 5 seconds. It uses peek so the intent is still
        // there for the final assertion, which consumes it.
        for (int i = 0; i < 250 && shadowOf(tracker).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(SearchResultActivity.class.getName(), shadowOf(tracker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkNoSearchStarts() {
        MobileRentaLin tracker = open();
        // A null active network makes the screen see no connection, so it shows the toast and
        // never creates the progress dialog.
        shadowOf((ConnectivityManager) tracker.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) tracker.findViewById(R.id.et_number)).setText("5550100002");
        tracker.findViewById(R.id.btn_track).performClick();
        assertEquals(tracker.getString(R.string.internet_connection_required), ShadowToast.getTextOfLatestToast());
        assertNull(tracker.progressDialog);
    }
}
