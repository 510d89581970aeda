/*
 * Seeds one old word, starts the level test and answers all fifty questions. For each word it
 * finds the one of four swipe buttons whose text is the word's definition and passes it to
 * onAnswer. The word list comes from the same view model the activity uses, so the loop follows
 * the order the screen shows. After the last answer the result dialog is read, its prepare button
 * is pressed, and the test waits for the main screen to start before checking the kept points.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cydaria.cydariaVocab.R;
import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.datasources.LessonDataSource;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import vocab.model.AssessmentWord;

/**
 * The level test reads its 50 words from assets/assessment_test.xls and scores a right answer with
 * the word's score; all right gives 144, the Advanced level, whose course replaces the old one with
 * the old course's points kept in BASE_OVERALL.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelAssessmentTest {
    @Test
    public void allRightAnswersGiveAdvancedAndItsCourseKeepsTheOldPoints() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The old course: one word rated 3, 2 and 1 in the three kinds, 6 points.
        ContentValues old = new ContentValues();
        old.put("WORD", "abandon");
        old.put("DEFINITION", "to leave behind");
        old.put("DEFINITION_RATING", 3);
        old.put("SPELLING_RATING", 2);
        old.put("PRONUNCIATION_RATING", 1);
        old.put("CATEGORY", "Elementary-Unit 1");
        old.put("CATEGORY_STATUS", "CYDARIA_DEFAULT_CATEGORY");
        SQLiteDatabase db = new LessonDataSource(context).getWritableDatabase();
        db.insert("VOCAB_DATABASE", null, old);
        db.close();
        LevelAssessment activity = Robolectric.buildActivity(LevelAssessment.class).setup().get();
        TextView status = activity.findViewById(R.id.swipeStatus);
        // ViewModelProvider with the activity as owner returns the activity's own
        // QuizzesViewModel, so this is the list the screen asks from.
        List<AssessmentWord> words = new ViewModelProvider(activity).get(QuizzesViewModel.class).assessmentUseCase.getWords();
        // Waits until the words have loaded and the first one is on the status line.
        QuizTestSupport.runUntil(() -> !words.isEmpty() && status.getText().toString().equals(words.get(0).getWord()));
        assertEquals("1/50", ((TextView) activity.findViewById(R.id.swipeTxtAmount)).getText().toString());

        for (AssessmentWord word : words) {
            assertEquals(word.getWord(), status.getText().toString());
            Swipe_Button_View right = null;
            // All four buttons are checked; if more than one held the definition, the last match
            // would be used.
            for (int id : new int[]{R.id.swipe1, R.id.swipe2, R.id.swipe3, R.id.swipe4}) {
                Swipe_Button_View button = activity.findViewById(id);
                if (word.getDefinition().equals(button.getText())) {
                    right = button;
                }
            }
            assertNotNull("one of the four choices is the word's definition", right);
            // The right button is passed straight to onAnswer instead of being swiped.
            activity.onAnswer(right, false);
        }

        // The total is shown as a double, so 144 prints as 144.0.
        assertEquals("144.0", ((TextView) activity.findViewById(R.id.swipeTxtTotal)).getText().toString());
        TextView level = ShadowDialog.getLatestDialog().findViewById(R.id.txtEvalResultMessage);
        assertEquals("Advanced", level.getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnEvalResultPrepareCourse).performClick();
        // peekNextStartedActivity waits without consuming the intent, which getNextStartedActivity
        // then takes.
        QuizTestSupport.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The old course's points survive in BASE_OVERALL after the Advanced course replaces it.
        assertEquals(6L, context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getLong("BASE_OVERALL", 0L));
    }
}
