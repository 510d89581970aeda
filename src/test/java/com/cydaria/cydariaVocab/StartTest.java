package com.cydaria.cydariaVocab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import billing.AppSettings;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.wolcome_activity.WelcomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start from the launcher: the welcome pages on a first run, else the main screen's greeting and side menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallReachesTheWelcomePagesUnpaid() throws Exception {
        Activity screen = LauncherRun.start();
        assertEquals(WelcomeActivity.class, screen.getClass());
        assertFalse(AppSettings.hasSubscription);
    }

    @Test
    public void welcomedUserReachesTheMainScreenGreetedByNameAndCanRateTheApp() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_BEEN_WELCOMED", true).putString("USER_NAME", "Ada").commit();
        Activity screen = LauncherRun.start();
        assertEquals(MainActivity.class, screen.getClass());
        String greeting = ((TextView) screen.findViewById(R.id.txtGreetings)).getText().toString();
        assertTrue(greeting, greeting.endsWith("Ada"));

        // Side menu, "Rate us", OK: the app's page in the store opens.
        screen.findViewById(R.id.btnSideMenu).performClick();
        screen.findViewById(R.id.btnRateUs).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
    }
}
