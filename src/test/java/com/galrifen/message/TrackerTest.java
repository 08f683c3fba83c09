package com.galrifen.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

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
        shadowOf(Looper.getMainLooper()).idle();
        return tracker;
    }

    @Test
    public void blankNumberIsRefusedAndTypedOneReachesTheSearchResult() {
        MobileRentaLin tracker = open();
        EditText number = tracker.findViewById(R.id.et_number);
        tracker.findViewById(R.id.btn_track).performClick();
        assertEquals(tracker.getString(R.string.error_valid_number_blank), number.getError().toString());
        assertNull(tracker.progressDialog);

        number.setText("5550100002");
        number.onEditorAction(tracker.getResources().getInteger(R.integer.track));
        shadowOf(Looper.getMainLooper()).idle();
        // The SDK facade answers failed before sending (its search service is the SDK's, issue 12).
        assertFalse(tracker.progressDialog.isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tracker.getString(R.string.mobile_number_tracker_failed), shadowOf(alert).getMessage().toString());
    }

    @Test
    public void withoutNetworkNoSearchStarts() {
        MobileRentaLin tracker = open();
        shadowOf((ConnectivityManager) tracker.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) tracker.findViewById(R.id.et_number)).setText("5550100002");
        tracker.findViewById(R.id.btn_track).performClick();
        assertEquals(tracker.getString(R.string.internet_connection_required), ShadowToast.getTextOfLatestToast());
        assertNull(tracker.progressDialog);
    }
}
