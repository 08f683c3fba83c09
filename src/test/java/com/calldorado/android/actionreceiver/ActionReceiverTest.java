/*
 * Drives the receiver by broadcasting intents whose actions share one prefix, then checks each
 * effect: a package timestamp updated in storage, a dialer started, targeting preferences written,
 * or a sync recorded by the ConfigServer stub. send runs the main looper after each broadcast, so
 * the receiver has finished before any assertion runs. storeClidC1 and storedStampOfC1 seed and
 * read the stored package info, so actions that stamp a clid can be seen. Two tests expect
 * delivery to throw and check what the receiver had already done.
 */
package com.calldorado.android.actionreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.actionreceiver.chain.PriorityHandler;
import com.calldorado.data.ClidStore;
import com.calldorado.server.ConfigServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionReceiverTest {
    /**
     * Each action is this prefix plus a verb such as HEARTBEAT, MAKE_CALL or PRIORITY.
     */
    static final String ACTION = "com.calldorado.android.intent.";
    final Application app = RuntimeEnvironment.getApplication();

    void send(Intent intent) {
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery. Idling the main looper runs the receiver, and an
        // exception the receiver throws comes out here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores the package info {clid c1 last heard from at 5}. */
    void storeClidC1() throws Exception {
        // Writes through the application's shared config instance. The timestamp 5 is the baseline
        // that later stamps are compared against.
        CalldoradoApplication.getInstance(app).getClientConfig().setPackageInfo(ClidStore.fromJson(
                new JSONObject("{\"date\":1,\"entries\":[{\"clid\":\"c1\",\"timestamp\":5}]}")));
    }

    long storedStampOfC1() throws Exception {
        // Reads through a new ClientConfig, so the value comes from storage. It takes the first
        // entry's timestamp, the only entry storeClidC1 writes.
        JSONObject stored = ClidStore.serialize(new ClientConfig(app).getPackageInfo());
        return stored.getJSONArray("entries").getJSONObject(0).getLong("timestamp");
    }

    @Test
    public void heartbeatStampsItsClid() throws Exception {
        storeClidC1();
        send(new Intent(ACTION + "HEARTBEAT").putExtra("clid", "c1"));
        // Any stamp above the seeded 5 shows that the heartbeat for c1 replaced it.
        assertTrue(storedStampOfC1() > 5);
    }

    @Test
    public void makeCallOpensTheDialer() {
        send(new Intent(ACTION + "MAKE_CALL").putExtra("phone", "5550123"));
        // Robolectric records started activities instead of showing them. The next one must be a
        // dial intent whose tel: URI is built from the phone extra.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550123", dial.getDataString());
    }

    @Test
    public void targetingStoresAgeAndGender() {
        // targeting_info is one JSON string; its age and gender come back as separate string keys
        // in the targeting preferences file.
        send(new Intent(ACTION + "TARGETING").putExtra("targeting_type", 0)
                .putExtra("targeting_info", "{\"age\":\"34\",\"gender\":\"female\"}"));
        SharedPreferences targeting = app.getSharedPreferences("calldorado_targeting", 0);
        assertEquals("34", targeting.getString("age", null));
        assertEquals("female", targeting.getString("gender", null));
    }

    String lastSyncFrom() {
        // Takes the most recent request the server stub received. An empty list would throw here,
        // so each test needs a sync to have happened.
        List<JSONObject> sent = ConfigServer.received();
        return sent.get(sent.size() - 1).optString("from");
    }

    @Test
    public void triggerSendSyncsWithTheServer() {
        send(new Intent(ACTION + "TRIGGER_SEND").putExtra("from", "host"));
        assertEquals("host", lastSyncFrom());
    }

    @Test
    public void priorityWithANewSpidSyncs() {
        send(new Intent(ACTION + "PRIORITY").putExtra("clid", "c1").putExtra("spid", "7"));
        // A priority intent carrying a clid and an spid must sync, with the handler's tag as the
        // from value.
        assertEquals(PriorityHandler.TAG, lastSyncFrom());
    }

    /** The own package name comes from an emptied hidden table, so the flags are never applied. */
    @Test
    public void priorityFlagsFailOnHiddenData() {
        // setPackage sends the broadcast only to this app's own receivers. Every flag extra is set
        // to false, so any flag that was applied would change the stored settings.
        Intent flags = new Intent(ACTION + "PRIORITY").setPackage(app.getPackageName());
        for (String key : new String[]{"wic", "wic_in_contacts", "redial", "redial_in_contacts", "missed_call",
                "missed_call_in_contacts", "completed_call", "completed_call_in_contacts", "unknown_caller",
                "location_enabled", "tutorials_enabled", "notifications_enabled"}) {
            flags.putExtra(key, false);
        }
        // The settings are compared in their string form before and after, so a single flag
        // written before the throw would fail the test.
        String before = new ClientConfig(app).getSettings().toString();
        // The exception comes out of the looper idle inside send.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> send(flags));
        assertEquals(before, new ClientConfig(app).getSettings().toString());
    }

    /** The sender's clid is stamped; the payload's key comes from an emptied hidden table. */
    @Test
    public void pacemakerStampsTheSenderThenFailsOnHiddenKey() throws Exception {
        storeClidC1();
        // The third extra names c1, the sender clid that storeClidC1 stored with timestamp 5.
        Intent pacemaker = new Intent("PACEMAKER").putExtra("PACKAGES_EXTRA", new byte[16])
                .putExtra("PACKAGES_EXTRA_2", new byte[16]).putExtra("PACKAGES_EXTRA_3", "c1");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> send(pacemaker));
        // Checked after the throw, so the stamp must have been written before delivery failed.
        assertTrue(storedStampOfC1() > 5);
    }

    @Test
    public void unknownActionPassesThrough() {
        // Calls onReceive directly, without a broadcast, so the unknown action reaches the
        // receiver without any manifest filter; no activity may start.
        new ActionReceiver().onReceive(app, new Intent(ACTION + "UNKNOWN").putExtra("phone", "5550123"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
