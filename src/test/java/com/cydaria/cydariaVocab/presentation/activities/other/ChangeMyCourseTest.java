/*
 * Drives the course screen end to end: it seeds an old course, opens the screen as if coming from
 * the welcome pages, picks a level and presses build, then checks the started screen, the stored
 * units and the saved preferences. The shared helper buildElementary runs these steps for both
 * tests. It polls until the activity finishes, mixing virtual looper time with real sleeps so that
 * work on other threads can complete. The second test narrows what is served by pointing the
 * storage root property at a temporary folder, and it must clear that property afterwards.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.cydaria.cydariaVocab.R;
import com.google.firebase.storage.FirebaseStorage;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.datasources.LessonDataSource;

/**
 * Building the chosen level's course (served from assets/course) replaces the old course, keeping its
 * rating sums in BASE_OVERALL, stores its ten units, unlocks Unit 1 and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMyCourseTest {
    @Test
    public void buildingTheChosenLevelStoresItsUnitsAndOpensTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The old course: two Unit 1 words rated 3, 2 and 1 in the three kinds, 12 points in all.
        SQLiteDatabase old = new LessonDataSource(context).getWritableDatabase();
        // Both words share the one Advanced unit, so the later check that no Advanced rows remain
        // shows the old course was removed, not merged.
        for (String word : new String[]{"abandon", "abstract"}) {
            ContentValues values = new ContentValues();
            values.put("WORD", word);
            values.put("DEFINITION", "definition of " + word);
            values.put("DEFINITION_RATING", 3);
            values.put("SPELLING_RATING", 2);
            values.put("PRONUNCIATION_RATING", 1);
            values.put("CATEGORY", "Advanced-Unit 1");
            values.put("CATEGORY_STATUS", "CYDARIA_DEFAULT_CATEGORY");
            old.insert("VOCAB_DATABASE", null, values);
        }
        old.close();
        ChangeMyCourse activity = buildElementary(context);

        // getNextStartedActivity returns and removes the intent the activity started; its
        // component must be the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SQLiteDatabase db = new LessonDataSource(context).getReadableDatabase();
        assertEquals(10, DatabaseUtils.longForQuery(db, "select count(distinct CATEGORY) from VOCAB_DATABASE where CATEGORY like ?",
                new String[]{"Elementary-Unit %"}));
        // Ten distinct Elementary-Unit categories, one per unit file, and eight rows in Unit 1 are
        // what the served course yields.
        assertEquals(8, DatabaseUtils.longForQuery(db, "select count(*) from VOCAB_DATABASE where CATEGORY = ?",
                new String[]{"Elementary-Unit 1"}));
        assertEquals(0, DatabaseUtils.longForQuery(db, "select count(*) from VOCAB_DATABASE where CATEGORY like ?",
                new String[]{"Advanced-%"}));
        db.close();
        // The old rows are gone, but their 12 points survive in BASE_OVERALL. The read uses a
        // default of 0, so a missing key fails the check.
        assertEquals(12L, context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getLong("BASE_OVERALL", 0L));
        assertTrue(context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getBoolean("Elementary-Unit 1_UNLOCKED", false));
    }

    @Test
    public void aUnitThatFailsToDownloadLeavesTheOtherNineBuilt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The served folder lacks Elementary's tenth unit, so its download fails.
        File served = Files.createTempDirectory("course").toFile();
        File level = new File(served, "Elementary");
        level.mkdirs();
        // Copies units 1 to 9 from the packaged assets. Unit10 is never written, so only that
        // unit's fetch fails.
        for (int i = 1; i <= 9; i++) {
            try (InputStream unit = context.getAssets().open("course/Elementary/Unit" + i + ".xls")) {
                Files.copy(unit, new File(level, "Unit" + i + ".xls").toPath());
            }
        }
        // Builds read from this folder while the property is set. The finally block clears it even
        // when an assertion fails, so later code sees the default root again.
        System.setProperty(FirebaseStorage.ROOT_PROPERTY, served.getPath());
        try {
            ChangeMyCourse activity = buildElementary(context);
            // The screen still finishes after the failed unit, instead of running until the
            // helper's 400 polls are used up.
            assertTrue(activity.isFinishing());
        } finally {
            System.clearProperty(FirebaseStorage.ROOT_PROPERTY);
        }
        SQLiteDatabase db = new LessonDataSource(context).getReadableDatabase();
        // The count is nine, not ten: the units that did download are kept.
        assertEquals(9, DatabaseUtils.longForQuery(db, "select count(distinct CATEGORY) from VOCAB_DATABASE where CATEGORY like ?",
                new String[]{"Elementary-Unit %"}));
        db.close();
        // Unit 1 is unlocked even though the build was incomplete.
        assertTrue(context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getBoolean("Elementary-Unit 1_UNLOCKED", false));
    }

    /** Opens the course screen as the welcome pages do, picks Elementary and builds it, waiting until the screen closes. */
    private static ChangeMyCourse buildElementary(Context context) throws InterruptedException {
        Intent intent = new Intent(context, ChangeMyCourse.class).putExtra("COMING_FROM_WELCOME_ACTIVITY", true);
        // setup() runs create, start and resume, so the spinner and buttons exist before they are
        // used.
        ChangeMyCourse activity = Robolectric.buildActivity(ChangeMyCourse.class, intent).setup().get();
        for (int i = 0; i < 10; i++) { // the user looks at the screen before choosing
            // Each pass moves the main looper on by 100 ms of virtual time, then sleeps 25 ms of
            // real time so background threads can post their results. Ten passes give one virtual
            // second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        ((PowerSpinnerView) activity.findViewById(R.id.spnLevels)).selectItemByIndex(0);
        activity.findViewById(R.id.btnBuildCourse).performClick();
        // Polls at most 400 times, about 40 virtual and 10 real seconds, and stops early once the
        // activity is finishing. On timeout it returns the unfinished activity, and the caller's
        // assertions then fail.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return activity;
    }
}
