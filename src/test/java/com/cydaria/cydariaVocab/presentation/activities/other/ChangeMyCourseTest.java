package com.cydaria.cydariaVocab.presentation.activities.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.datasources.LessonDataSource;

/** Building the chosen level's course (served from assets/course) stores its ten units, unlocks Unit 1 and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMyCourseTest {
    @Test
    public void buildingTheChosenLevelStoresItsUnitsAndOpensTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As the welcome pages open it.
        Intent intent = new Intent(context, ChangeMyCourse.class).putExtra("COMING_FROM_WELCOME_ACTIVITY", true);
        ChangeMyCourse activity = Robolectric.buildActivity(ChangeMyCourse.class, intent).setup().get();
        ((PowerSpinnerView) activity.findViewById(R.id.spnLevels)).selectItemByIndex(0);
        activity.findViewById(R.id.btnBuildCourse).performClick();
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SQLiteDatabase db = new LessonDataSource(context).getReadableDatabase();
        assertEquals(10, DatabaseUtils.longForQuery(db, "select count(distinct CATEGORY) from VOCAB_DATABASE where CATEGORY like ?",
                new String[]{"Elementary-Unit %"}));
        assertEquals(2, DatabaseUtils.longForQuery(db, "select count(*) from VOCAB_DATABASE where CATEGORY = ?",
                new String[]{"Elementary-Unit 1"}));
        db.close();
        assertTrue(context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getBoolean("Elementary-Unit 1_UNLOCKED", false));
    }
}
