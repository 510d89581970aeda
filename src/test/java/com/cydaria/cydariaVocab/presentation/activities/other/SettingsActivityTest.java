/*
 * Checks that the settings screen reads and writes the PREFERENCES store. The chips reflect a
 * stored training list, the switches write their new values, and deleting all words from a screen
 * opened through the main side menu empties the table and leaves the main screen showing its empty
 * message. Preferences are written with commit before each screen is built, so the screen reads
 * them on create. Every assertion reads the store back through the helper.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.bitvale.switcher.SwitcherX;
import com.cydaria.cydariaVocab.LauncherRun;
import com.cydaria.cydariaVocab.R;
import com.github.okdroid.checkablechipview.CheckableChipView;
import com.polyak.iconswitch.IconSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.datasources.LessonDataSource;

import billing.AppSettings;
import billing.PrefManager;

/** The settings screen restores the stored choices and saves the ones the user changes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Returns the same named store the app uses, so reads see what the screens wrote.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
    }

    @Test
    public void chipsFollowTheStoredListAndUntickingOneSavesTheList() {
        // The list is stored as names joined by ||. Matching is absent, so its chip must start
        // unticked.
        preferences().edit().putBoolean("AUTO_TRAINING", true)
                .putString("AUTOTRAINING_LIST", "Multiple Choice||Spelling").commit();
        // The stored settings are applied, as the app's start does: this user's free period is not marked finished.
        new PrefManager(RuntimeEnvironment.getApplication()).loadState();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckableChipView spelling = settings.findViewById(R.id.cbSpelling);
        CheckableChipView matching = settings.findViewById(R.id.cbMatching);
        assertTrue(spelling.isChecked());
        assertFalse(matching.isChecked());

        spelling.performClick();

        // Unticking Spelling leaves Multiple Choice alone, with no trailing separator.
        assertEquals("Multiple Choice", preferences().getString("AUTOTRAINING_LIST", null));
    }

    @Test
    public void switchingAutoTrainingOffIsSavedAndTheAccentSwitchSavesTheAccent() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitcherX autoTraining = settings.findViewById(R.id.swAutoTraining);
        autoTraining.performClick();
        // The default of true makes this check fail unless false was actually written.
        assertFalse(preferences().getBoolean("AUTO_TRAINING", true));

        IconSwitch accent = settings.findViewById(R.id.swAccent);
        // The stored accent is the British one (right); a click moves the switch to the US accent.
        accent.performClick();
        assertEquals("US", preferences().getString("ACTIVE_ACCENT", null));
        assertEquals("US", AppSettings.accent);
    }

    @Test
    public void deletingAllWordsFromTheSideMenuEmptiesTheLessonsPage() throws Exception {
        // Rows get only a word and a category: one default unit and one personal list, both
        // removed by the delete-all action.
        SQLiteDatabase db = new LessonDataSource(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String category : new String[]{"Elementary-Unit 1", "Personal Vocab-My Words"}) {
            ContentValues values = new ContentValues();
            values.put("WORD", "apple");
            values.put("CATEGORY", category);
            db.insert("VOCAB_DATABASE", null, values);
        }
        db.close();
        preferences().edit().putBoolean("HAS_BEEN_WELCOMED", true).commit();
        // LauncherRun.start runs with the welcomed flag set, and the controller of the screen it
        // reaches is then taken from LauncherRun.screen.
        LauncherRun.start();
        ActivityController<? extends Activity> main = LauncherRun.screen;
        main.get().findViewById(R.id.btnSideMenu).performClick();
        main.get().findViewById(R.id.btnSettings).performClick();
        // The main screen is paused and stopped, as when another screen covers it, so the later
        // restart runs its start and resume again.
        main.pause().stop();
        // The settings screen is built from the intent the side menu's settings button started, so
        // it opens as the app opens it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        settings.findViewById(R.id.btnDeleteAllWords).performClick();
        // The yes button on the confirmation dialog performs the delete, and LauncherRun.settle
        // lets that work finish before the checks run.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        LauncherRun.settle();
        assertTrue(settings.isFinishing());
        db = new LessonDataSource(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // queryNumEntries counts every row, so both categories are gone.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "VOCAB_DATABASE"));
        db.close();

        // After the restart the main screen finds an empty table and shows the empty-database
        // message.
        main.restart().start().resume();
        LauncherRun.settle();
        assertTrue(main.get().findViewById(R.id.txtEmptyDatabaseMessage).isShown());
    }
}
