/*
 * Checks that ClientConfig keeps its values in storage across instances, under Robolectric. Each
 * test writes through one instance and reads through a new one, so only what reached shared
 * preferences is seen. The tests cover setters, the version number and generated id stamped on
 * first load, a copy from an older preferences file that happens only once, and a Setting round
 * trip.
 */
package com.calldorado.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.broadcast.MigratingPreferences;
import com.calldorado.data.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void setterValueSurvivesNewInstance() {
        ClientConfig config = new ClientConfig(context);
        config.setCstid(7);
        config.setHasShare(false);
        ClientConfig reloaded = new ClientConfig(context);
        assertEquals(7, reloaded.getCstid());
        assertFalse(reloaded.hasShare());
    }

    @Test
    public void firstLoadStoresVersionAndInstallationId() {
        String id = new ClientConfig(context).getCfgGuidInit();
        MigratingPreferences store = new MigratingPreferences(context);
        // The default 0 makes a missing previousVersion key fail the check instead of passing by
        // accident.
        assertEquals(60112737, store.getInt("previousVersion", 0));
        assertTrue(id, id.startsWith("bx-"));
        assertEquals(id, store.getString("cfgGuidInit", null));
        // A second instance must read the stored id back, not generate a new one, so the id stays
        // the same from one start to the next.
        assertEquals(id, new ClientConfig(context).getCfgGuidInit());
    }

    @Test
    public void oldSettingsFileMigratesOnce() {
        SharedPreferences old = context.getSharedPreferences("calldorado", Context.MODE_PRIVATE);
        old.edit().putInt("cstid", 4).commit();
        assertEquals(4, new ClientConfig(context).getCstid());
        // The old file changes after the first migration, but the next instance still reads 4, so
        // the copy from the old file happens only once.
        old.edit().putInt("cstid", 9).commit();
        assertEquals(4, new ClientConfig(context).getCstid());
    }

    @Test
    public void settingRoundTripsAndSaveSettingsKeepsTheLastThreeFlags() {
        // Twelve flags go in and six are read back. notificationsEnabled is expected true although
        // the last argument is false, because, as the test's name says, saveSettings keeps the
        // stored last three flags instead of overwriting them.
        new ClientConfig(context).saveSettings(new Setting(false, true, true, false, false, true, true, true, false, true, true, false));
        Setting read = new ClientConfig(context).getSettings();
        assertFalse(read.isWicEnabled());
        assertTrue(read.isWicInContacts());
        assertFalse(read.isRedialInContacts());
        assertFalse(read.isMissedCallEnabled());
        assertFalse(read.isUnknownCallerEnabled());
        assertTrue(read.isNotificationsEnabled());
    }
}
