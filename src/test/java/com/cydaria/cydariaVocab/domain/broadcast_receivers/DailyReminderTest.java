/*
 * Calls the reminder broadcast receivers directly with built intents, then reads what they leave
 * in the shadow AlarmManager and NotificationManager. The boot receiver is checked twice: with a
 * stored reminder time it arms an alarm at exactly that time, and with auto-training off it arms
 * none. The firing receiver must post one notification and arm the next alarm about a day later.
 */
package com.cydaria.cydariaVocab.domain.broadcast_receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily reminder: re-armed after a reboot at the stored time, posted when it fires. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyReminderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Scheduled alarms are read through the Robolectric shadow of the app's AlarmManager, where
     * they are recorded instead of being set on a device.
     */
    private ShadowAlarmManager alarms() {
        return Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void bootReArmsTheReminderAtTheStoredTimeOfDay() {
        // One hour ahead (60 * 60 * 1000 = 3,600,000 ms), so the stored time lies in the future
        // and the alarm must trigger at exactly that value.
        long storedTime = System.currentTimeMillis() + 60 * 60 * 1000L;
        context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                .putLong("NOTIFICATION_TIME_PREF", storedTime).apply();

        new BCRNotificationBootResetter().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(storedTime, alarm.getTriggerAtMs());
    }

    @Test
    public void bootWithAutoTrainingOffArmsNothing() {
        // Only the auto-training flag is stored, with no reminder time, and the receiver must
        // schedule nothing.
        context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("AUTO_TRAINING", false).apply();

        new BCRNotificationBootResetter().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void firingAlarmPostsTheReminderAndArmsTomorrow() {
        new BCRNotification().onReceive(context, new Intent());

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(manager).size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertNotNull(alarm);
        // A day is 24 * 60 * 60 * 1000 = 86,400,000 ms; the one-minute delta absorbs the time
        // between the receiver's scheduling and this line.
        long inADay = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
        assertEquals(inADay, alarm.getTriggerAtMs(), 60 * 1000L);
    }
}
