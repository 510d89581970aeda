/*
 * Starts a first run from the launcher with a fake speech recogniser and the microphone permission
 * already granted, then walks the welcome pages. It checks that the course choice screen is
 * started with the welcome flag set.
 */
package com.cydaria.cydariaVocab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.speech.RecognitionService;
import android.widget.Button;

import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** A first run goes from the welcome page through the microphone step to the course choice. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void welcomeThenMicrophoneThenCourseChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A speech recogniser on the phone brings in the microphone step; the user allows the microphone.
        ComponentName recogniser = new ComponentName("speech.engine", "speech.engine.Recogniser");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addServiceIfNotPresent(recogniser);
        // The filter is what lets a query for RecognitionService.SERVICE_INTERFACE find the
        // component.
        packages.addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        // Granted up front, so pressing the grant button succeeds at once without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Activity welcome = LauncherRun.start();
        welcome.findViewById(R.id.btnWelcomeNext).performClick();
        LauncherRun.settle();

        // The permission step is inside the same welcome activity, so no new screen opens before
        // it.
        Button grant = welcome.findViewById(R.id.btnGrantPermission);
        grant.performClick();
        assertEquals(app.getString(R.string.Button_ThankYou), grant.getText().toString());
        // After the grant, the button shows the thank-you text and can no longer be pressed.
        assertFalse(grant.isEnabled());

        welcome.findViewById(R.id.btnMicPermissionNext).performClick();
        // Read with no settle in between, so the screen must be started inside the click itself.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangeMyCourse.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("COMING_FROM_WELCOME_ACTIVITY", false));
    }
}
