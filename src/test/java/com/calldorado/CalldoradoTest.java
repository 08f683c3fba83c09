/*
 * Robolectric tests that drive the app's screens and the caller-ID SDK end to end. They cover the
 * splash start tap, the main screen's overlay-permission gate and config sync, a number lookup
 * from the tracker screen, the search listener's callback order and per-minute limit, and a
 * caller-ID settings check box. Each test builds real activities and reads state back through a
 * fresh ClientConfig on the application. Background work is awaited by polling with settleUntil.
 */
package com.calldorado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calldorado.android.ClientConfig;
import com.calldorado.data.Search;
import com.calldorado.manual_search.CDOPhoneNumber;
import com.calldorado.manual_search.CDOSearchProcessListener;
import com.calldorado.server.ConfigServer;
import com.calldorado.ui.CallerIdSettingsActivity;
import com.calldorado.ui.SearchResultActivity;
import com.galrifen.message.R;
import com.galrifen.message.activities.MainActivity;
import com.galrifen.message.activities.SettingActivity;
import com.galrifen.message.callerinfo.MobileRentaLin;
import com.galrifen.message.engine.SplashActivityV3;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class CalldoradoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test. The grants below let the screens read and send SMS and read and
        // write contacts without a permission check failing.
        Phone.register();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /** Lets the background search run and its answer reach the main thread. */
    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about five seconds. The main looper is idled
        // each round so posted results run. On timeout it returns quietly and the assertions that
        // follow report the failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splashTapStoresAcceptedConditions() {
        Activity splash = Robolectric.buildActivity(SplashActivityV3.class).setup().get();
        // Runs whatever the splash posted during setup before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.layoutStart).performClick();
        // The tap stores both accepted conditions as one comma-joined string.
        assertEquals("EULA,PRIVACY_POLICY", new ClientConfig(app).getAcceptedConditions());
    }

    @Test
    public void mainScreenAsksForOverlayThenStartsWithItsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("supportEmailAddress", "help@mail.example");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup(bundle);
        // Without overlay permission, setup's first started activity is the system overlay
        // settings screen, and the SDK stays uninitialized.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(new ClientConfig(app).sdkIsInitialized);

        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming makes the screen check again; now that permission is granted, it
        // initializes the SDK from the bundle given to setup.
        main.pause().resume();
        ClientConfig config = new ClientConfig(app);
        assertTrue(config.sdkIsInitialized);
        assertEquals("help@mail.example", config.getSupportEmailAddress());
        // The newest request sent to ConfigServer must carry this client's id and the bundle's
        // support email inside its config snapshot.
        List<org.json.JSONObject> sent = ConfigServer.received();
        org.json.JSONObject last = sent.get(sent.size() - 1);
        assertEquals(config.getCfgGuidInit(), last.optString("clid"));
        assertEquals("help@mail.example", last.optJSONObject("config").optString("supportEmailAddress"));
    }

    @Test
    public void trackerFindsSeededContactByNumber() throws InterruptedException {
        // The contact is stored in international form, while the search below types the national
        // form with a leading zero, so the match must work across both formats.
        Phone.addContact(app.getContentResolver(), "Anna Berg", "+4915112345678");
        Activity tracker = Robolectric.buildActivity(MobileRentaLin.class).setup().get();
        ((EditText) tracker.findViewById(R.id.et_number)).setText("015112345678");
        tracker.findViewById(R.id.btn_track).performClick();
        // Uses peek so the intent is still there for getNextStartedActivity below.
        settleUntil(() -> shadowOf(tracker).peekNextStartedActivity() != null);

        Intent next = shadowOf(tracker).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The found name is also saved as the last search, and the result screen built from the
        // same intent shows it.
        Search search = new ClientConfig(app).getSearch();
        assertEquals("Anna Berg", Search.serialize(search).optString("name"));
        Activity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        assertTrue(shadowOf(result.getWindow().getDecorView()).innerText().contains("Anna Berg"));
    }

    @Test
    public void unknownNumberFailsAfterSentAndFifthSearchInAMinuteFailsBeforeSent() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(MobileRentaLin.class).setup().get();
        List<String> calls = new ArrayList<>();
        CDOSearchProcessListener listener = new CDOSearchProcessListener() {
            public void onSearchSent() { calls.add("sent"); }
            public void onSearchSuccess() { calls.add("found"); }
            public void onSearchFailed(String error) { calls.add("failed"); }
        };
        Calldorado.search(activity, new CDOPhoneNumber("5550100"), listener);
        settleUntil(() -> calls.size() == 2);
        assertEquals(List.of("sent", "failed"), calls);
        // A failed search leaves no name in the stored Search.
        assertFalse(Search.serialize(new ClientConfig(app).getSearch()).has("name"));

        // Three more searches add two calls each, making 2 + 3 × 2 = 8 calls from four searches.
        for (int i = 0; i < 3; i++) Calldorado.search(activity, new CDOPhoneNumber("5550100"), listener);
        settleUntil(() -> calls.size() == 8);
        calls.clear();
        // The fifth search within a minute fails right away. The assert runs with no settling, and
        // the result holds no sent call.
        Calldorado.search(activity, new CDOPhoneNumber("5550100"), listener);
        assertEquals(List.of("failed"), calls);
    }

    @Test
    public void callerIdSettingsScreenSavesAChangedFlag() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The button starts the caller-ID screen, which is then built from that started intent.
        settings.findViewById(R.id.btn_caller_id).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CallerIdSettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(CallerIdSettingsActivity.class, next).setup().get();
        CheckBox missedCall = findBox(screen, "Missed call");
        // Missed call starts checked. One click clears it and saves at once, while the
        // completed-call flag stays on.
        assertTrue(missedCall.isChecked());
        missedCall.performClick();
        assertFalse(new ClientConfig(app).getSettings().isMissedCallEnabled());
        assertTrue(new ClientConfig(app).getSettings().isCompletedCallEnabled());
    }

    /**
     * findViewsWithText matches labels by substring ignoring case, so the exact-text check keeps
     * only the box with this label.
     */
    private static CheckBox findBox(Activity activity, String text) {
        ArrayList<android.view.View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : found) {
            if (v instanceof CheckBox && ((TextView) v).getText().toString().equals(text)) return (CheckBox) v;
        }
        throw new AssertionError("no check box " + text);
    }
}
