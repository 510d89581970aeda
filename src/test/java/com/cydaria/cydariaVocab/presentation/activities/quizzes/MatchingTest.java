/*
 * Drives the app end to end. It marks the welcome as seen, builds a course from the download
 * screen and waits for the course's first unit to unlock. It then opens Matching from that
 * lesson's practice page. Each screen is built from the intent the screen before it started, and
 * the main screen is paused and resumed around the course screen. The lesson's word and definition
 * pairs are read straight from the database, so the test knows which answer button belongs to the
 * first word.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.DragEvent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.cydaria.cydariaVocab.LauncherRun;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;

import app.datasources.LessonDataSource;

/**
 * A downloaded course lesson's practice button, then Matching: the quiz shows the lesson's words and their
 * definitions, and dropping a word on its own definition raises its definition rating, which leaving uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchingTest {
    @Test
    public void rightMatchOnACourseLessonRaisesTheRating() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
        // commit() writes the flag synchronously, so it is stored before the launcher reads its
        // preferences.
        preferences.edit().putBoolean("HAS_BEEN_WELCOMED", true).commit();
        Activity main = LauncherRun.start();
        ActivityController<? extends Activity> mainScreen = LauncherRun.screen;
        main.findViewById(R.id.btnDownloadNewWords).performClick();
        // The download button has started the course screen. The main screen is paused and
        // stopped, as it would be when covered.
        mainScreen.pause().stop();
        ActivityController<ChangeMyCourse> course = Robolectric.buildActivity(ChangeMyCourse.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ((PowerSpinnerView) course.get().findViewById(R.id.spnLevels)).selectItemByIndex(0);
        course.get().findViewById(R.id.btnBuildCourse).performClick();
        // The flag may be set after the click returns, so the looper is driven until it appears.
        QuizTestSupport.runUntil(() -> preferences.getBoolean("Elementary-Unit 1_UNLOCKED", false));
        course.pause().stop().destroy();
        mainScreen.restart().start().resume();
        LauncherRun.settle();

        RecyclerView lessons = main.findViewById(R.id.lessonsRecView);
        // Row 0 must be that unit and already laid out, or findViewHolderForAdapterPosition gives
        // null.
        lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPractice).performClick();
        LauncherRun.settle();
        main.findViewById(R.id.btnMatching).performClick();
        // Matching receives the extras the practice page put on its intent, not extras made up by
        // the test.
        Matching activity = QuizTestSupport.open(Matching.class, shadowOf(app).getNextStartedActivity());

        Map<String, String> words = new HashMap<>();
        SQLiteDatabase db = new LessonDataSource(app).getReadableDatabase();
        // Reads every pair of the lesson. A word stored twice keeps only its last definition in
        // the map.
        try (Cursor cursor = db.rawQuery("select WORD, DEFINITION from VOCAB_DATABASE where CATEGORY = ?",
                new String[]{"Elementary-Unit 1"})) {
            while (cursor.moveToNext()) {
                words.put(cursor.getString(0), cursor.getString(1));
            }
        }
        db.close();
        Button word = activity.findViewById(R.id.btnQuestion1);
        // The buttons may be filled after setup, so the test waits until the first one shows a
        // lesson word.
        QuizTestSupport.runUntil(() -> words.containsKey(word.getText().toString()));
        // Seven word buttons and eight definitions: the eighth question's definition has no word button.
        Set<String> shown = new HashSet<>();
        // Every word button must show a lesson word. Their definitions are collected into the set
        // that must appear among the answers.
        for (int id : new int[]{R.id.btnQuestion1, R.id.btnQuestion2, R.id.btnQuestion3, R.id.btnQuestion4,
                R.id.btnQuestion5, R.id.btnQuestion6, R.id.btnQuestion7}) {
            String text = ((Button) activity.findViewById(id)).getText().toString();
            assertTrue(text + " is a word of the lesson", words.containsKey(text));
            shown.add(words.get(text));
        }
        String text = word.getText().toString();
        Button definition = null;
        Set<String> answers = new HashSet<>();
        for (int id : new int[]{R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3, R.id.btnAnswer4,
                R.id.btnAnswer5, R.id.btnAnswer6, R.id.btnAnswer7, R.id.btnAnswer8}) {
            Button answer = activity.findViewById(id);
            answers.add(answer.getText().toString());
            // contentEquals compares characters, whatever CharSequence type the button holds.
            if (words.get(text).contentEquals(answer.getText())) {
                definition = answer;
            }
        }
        // Eight distinct texts. Two answers with the same definition would shrink the set and fail
        // here.
        assertEquals(8, answers.size());
        // Answers come only from this lesson and cover every shown word, so with seven distinct
        // shown definitions exactly one answer is extra.
        assertTrue(words.values().containsAll(answers) && answers.containsAll(shown));
        assertNotNull("the word's definition is among the answers", definition);
        // The drop carries the word button as its local state, the value that a drag started from
        // that button would hand to the drop target.
        definition.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(word).build());

        QuizTestSupport.runUntil(() -> QuizTestSupport.rating(app, text, "DEFINITION_RATING") == 1);
        assertEquals(1, QuizTestSupport.rating(app, text, "DEFINITION_RATING"));
        // A right match rewrites the word button as "word = definition".
        assertEquals(text + " = " + words.get(text), word.getText().toString());
        // uploaded() destroys the quiz first, so this checks what leaving it sent online.
        assertEquals(Long.valueOf(1), QuizTestSupport.uploaded("definitionRank"));
    }
}
