/*
 * Drives the app from its launcher entry point under Robolectric and checks where a user lands.
 * With no stored preferences the user reaches the welcome pages; once the welcomed flag is stored,
 * the user reaches the main screen. Each test seeds the "PREFERENCES" file before
 * LauncherRun.start(), so the stored values decide the first screen, and then follows clicks
 * through the main screen's side menu or its settings. The day/night test feeds a simulated light
 * sensor and reads the static AppSettings.activeTheme, which changes as readings arrive.
 */
package com.cydaria.cydariaVocab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;
import billing.AppSettings;
import com.github.angads25.toggle.widget.DayNightSwitch;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;
import com.cydaria.cydariaVocab.presentation.activities.wolcome_activity.WelcomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The start from the launcher: the welcome pages on a first run, else the main screen's greeting
 * and side menu; with automatic day/night on, the light sets the theme.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallReachesTheWelcomePagesUnpaid() throws Exception {
        // No preferences are seeded, so the launcher must choose the welcome pages, and the static
        // subscription flag must still be false.
        Activity screen = LauncherRun.start();
        assertEquals(WelcomeActivity.class, screen.getClass());
        assertFalse(AppSettings.hasSubscription);
    }

    @Test
    public void welcomedUserReachesTheMainScreenGreetedByNameAndCanRateTheApp() throws Exception {
        // commit() writes synchronously, so the flag and the name are in place before the launcher
        // reads them; the greeting is checked only by its ending, so any wording before the name
        // passes.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_BEEN_WELCOMED", true).putString("USER_NAME", "Ada").commit();
        Activity screen = LauncherRun.start();
        assertEquals(MainActivity.class, screen.getClass());
        String greeting = ((TextView) screen.findViewById(R.id.txtGreetings)).getText().toString();
        assertTrue(greeting, greeting.endsWith("Ada"));

        // Side menu, "Rate us", OK: the app's page in the store opens.
        screen.findViewById(R.id.btnSideMenu).performClick();
        screen.findViewById(R.id.btnRateUs).performClick();
        // The rate dialog is the most recently shown one; its OK starts a view intent for the
        // app's own package, which getNextStartedActivity takes off the queue.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
    }

    @Test
    public void withAutomaticDayNightTheLightSetsTheThemeUntilTheModeIsOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_BEEN_WELCOMED", true).putBoolean("AUTO_DAY_NIGHT_MODE", true).commit();
        // The light sensor is added before the launch so it is present when the screens start;
        // sendSensorEventToListeners reaches only listeners registered by then.
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        sensors.addSensor(light);
        Activity main = LauncherRun.start();
        assertEquals(AppSettings.THEME_DARKMODE, AppSettings.activeTheme); // the stored theme
        // A single reading of 800 moves the theme from the stored dark mode to day mode while the
        // automatic mode is on.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[]{800f}).build());
        assertEquals(AppSettings.THEME_DAYMODE, AppSettings.activeTheme);

        // The next screen, settings, opens in day mode; there the user turns the automatic mode off.
        main.findViewById(R.id.btnSettings).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The settings screen is built from the very intent the main screen started, and its
        // day/night switch shows the theme the light chose.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        assertTrue(((DayNightSwitch) settings.findViewById(R.id.swDayNightMode)).isOn());
        settings.findViewById(R.id.swDayNightAutoMode).performClick();

        // After the automatic mode is turned off, a new launch and the same bright reading leave
        // the theme dark, so the sensor no longer drives it.
        LauncherRun.start();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[]{800f}).build());
        assertEquals(AppSettings.THEME_DARKMODE, AppSettings.activeTheme);
    }
}
