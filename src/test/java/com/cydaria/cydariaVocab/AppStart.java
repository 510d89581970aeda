/*
 * Prints the screen the app settles on after a cold start, optionally seeding the welcome flag and
 * a user name first so that the run skips the first-run pages.
 */
package com.cydaria.cydariaVocab;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the app from its launcher under Robolectric and prints what the
 * screen it reaches shows. -Dwelcomed=NAME starts it as a user who has seen the welcome pages.
 * Not part of the test run (see app/pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("welcomed");
        if (name != null) {
            // commit stores the values synchronously, before the launcher opens its first screen.
            RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                    .putBoolean("HAS_BEEN_WELCOMED", true).putString("USER_NAME", name).commit();
        }
        System.out.println(LauncherRun.describe(LauncherRun.start()));
    }
}
