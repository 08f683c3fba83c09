/*
 * Tests the update opt-in helper through the application's shared ClientConfig.
 * scheduleUpdateOptin turns the comma-separated day list into stored timestamps.
 * scheduleUpdateNotification sets an alarm whose PendingIntent targets UpdateNotificationReceiver,
 * and firing that alarm must post one notification. The second test sets the config flags before
 * it schedules anything.
 */
package com.calldorado.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.notifications.UpdateNotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateOptinHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the shared instance the helper is expected to read, so the settings made through it
     * are the ones under test.
     */
    private final ClientConfig config = CalldoradoApplication.getInstance(app).getClientConfig();

    @Test
    public void scheduleUpdateOptinStoresOneTimestampPerDay() {
        config.setUpdateOptinDays("0,2");
        long before = System.currentTimeMillis();
        UpdateOptinHelper.scheduleUpdateOptin(app);
        // Days "0,2" give two stamps. The first is at or after before, and the second is exactly 2
        // × 86 400 000 ms, two days, later.
        String[] stamps = new ClientConfig(app).getUpdateOptinTimestamps().split(",");
        assertEquals(2, stamps.length);
        assertTrue(Long.parseLong(stamps[0]) >= before);
        assertEquals(2 * 86400000L, Long.parseLong(stamps[1]) - Long.parseLong(stamps[0]));
    }

    @Test
    public void notificationAlarmReachesTheReceiverWhichPostsTheReminder() throws Exception {
        config.setSdkIsInitialized();
        config.clearNewUserFlag();
        config.setUpdateOptinEnabled(true);
        config.setOptinTarget("organic,noneea");
        config.setOptinTypes("notification");
        config.setUpdateOptinDays("1");
        UpdateOptinHelper.scheduleUpdateOptin(app);
        UpdateOptinHelper.scheduleUpdateNotification(app);

        // getNextScheduledAlarm returns the earliest pending alarm. Its saved intent must name the
        // receiver class.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(UpdateNotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Sending the PendingIntent stands in for the alarm going off; idling then delivers the
        // broadcast to the receiver.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one notification is active after the receiver ran.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    /** The link colour is an emptied hidden string: Color.parseColor("") fails and so does the dialog. */
    public void dialogFailsOnTheEmptiedLinkColour() {
        // Only the type of the exception is checked; 0.5f is the helper's second argument.
        assertThrows(StringIndexOutOfBoundsException.class, () -> UpdateOptinHelper.showUpdateOptin(app, 0.5f));
    }
}
