package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cydaria.cydariaVocab.R;
import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vocab.model.AssessmentWord;

/**
 * The level test reads its 50 words from assets/assessment_test.xls and scores a right answer with
 * the word's score; all right gives 144, the Advanced level.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelAssessmentTest {
    @Test
    public void allRightAnswersGiveAdvanced() throws Exception {
        LevelAssessment activity = Robolectric.buildActivity(LevelAssessment.class).setup().get();
        TextView status = activity.findViewById(R.id.swipeStatus);
        List<AssessmentWord> words = new ViewModelProvider(activity).get(QuizzesViewModel.class).assessmentUseCase.getWords();
        QuizTestSupport.runUntil(() -> !words.isEmpty() && status.getText().toString().equals(words.get(0).getWord()));
        assertEquals("1/50", ((TextView) activity.findViewById(R.id.swipeTxtAmount)).getText().toString());

        for (AssessmentWord word : words) {
            assertEquals(word.getWord(), status.getText().toString());
            Swipe_Button_View right = null;
            for (int id : new int[]{R.id.swipe1, R.id.swipe2, R.id.swipe3, R.id.swipe4}) {
                Swipe_Button_View button = activity.findViewById(id);
                if (word.getDefinition().equals(button.getText())) {
                    right = button;
                }
            }
            assertNotNull("one of the four choices is the word's definition", right);
            activity.onAnswer(right, false);
        }

        assertEquals("144.0", ((TextView) activity.findViewById(R.id.swipeTxtTotal)).getText().toString());
        TextView level = ShadowDialog.getLatestDialog().findViewById(R.id.txtEvalResultMessage);
        assertEquals("Advanced", level.getText().toString());
    }
}
