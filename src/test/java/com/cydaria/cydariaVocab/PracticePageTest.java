/*
 * Seeds a welcomed user and one unlocked word, starts the app from its launcher, and checks the
 * quiz intents the practice tab sends. The same button is pressed twice, before and after toggling
 * the reverse check box, and the TEST_TYPE extra must change from NORMAL to REVERSED.
 */
package com.cydaria.cydariaVocab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.datasources.LessonDataSource;
import quiz.model.QuestionType;

/** On the main screen's practice tab, a quiz button starts that quiz over the user's words, in the direction the page's check box chooses. */
@RunWith(RobolectricTestRunner.class)
public class PracticePageTest {
    @Test
    public void practiceTabStartsTheChosenQuiz() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Welcomed and named, so following the launcher ends on the main screen instead of the
        // welcome pages.
        app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_BEEN_WELCOMED", true).putString("USER_NAME", "Ada").commit();
        ContentValues word = new ContentValues();
        word.put("WORD", "apple");
        word.put("DEFINITION", "a round fruit");
        word.put("CATEGORY", "Elementary-Unit 1");
        // Stored as part of an unlocked lesson, so the user has a word for the quiz.
        word.put("CATEGORY_STATUS", "UNLOCKED");
        SQLiteDatabase db = new LessonDataSource(app).getWritableDatabase();
        db.insert("VOCAB_DATABASE", null, word);
        db.close();

        Activity main = LauncherRun.start();
        // step2 switches to the practice tab, and the settle lets its page appear before its
        // buttons are clicked.
        main.findViewById(R.id.step2).performClick();
        LauncherRun.settle();
        main.findViewById(R.id.btnMultipleChoice).performClick();

        Intent quiz = shadowOf(app).getNextStartedActivity();
        assertEquals(MultipleChoice.class.getName(), quiz.getComponent().getClassName());
        // The direction travels as a serializable QuestionType under TEST_TYPE.
        assertEquals(QuestionType.NORMAL, quiz.getSerializableExtra("TEST_TYPE"));

        main.findViewById(R.id.chkReversed).performClick();
        main.findViewById(R.id.btnMultipleChoice).performClick();
        // No settle is needed between the toggle and the press, because the check box's state is
        // read when the button is clicked.
        assertEquals(QuestionType.REVERSED, shadowOf(app).getNextStartedActivity().getSerializableExtra("TEST_TYPE"));
    }
}
