package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.cydaria.cydariaVocab.R;
import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The level test reads its words from assets/assessment_test.xls and scores a right answer with the word's score. */
@RunWith(RobolectricTestRunner.class)
public class LevelAssessmentTest {
    @Test
    public void rightAnswerAddsTheWordsScore() throws Exception {
        Map<String, String> definitions = new HashMap<>();
        definitions.put("apple", "a round fruit with red or green skin");
        definitions.put("run", "to move fast on foot");
        definitions.put("happy", "feeling or showing pleasure");
        definitions.put("quickly", "at a fast speed");
        definitions.put("reluctant", "unwilling and hesitant");
        definitions.put("abundant", "existing in large quantities");
        Map<String, Integer> scores = new HashMap<>();
        scores.put("apple", 2);
        scores.put("run", 2);
        scores.put("happy", 4);
        scores.put("quickly", 6);
        scores.put("reluctant", 10);
        scores.put("abundant", 14);

        LevelAssessment activity = Robolectric.buildActivity(LevelAssessment.class).setup().get();
        TextView status = activity.findViewById(R.id.swipeStatus);
        QuizTestSupport.runUntil(() -> definitions.containsKey(status.getText().toString()));
        String word = status.getText().toString();
        assertEquals("1/6", ((TextView) activity.findViewById(R.id.swipeTxtAmount)).getText().toString());

        Swipe_Button_View right = null;
        for (int id : new int[]{R.id.swipe1, R.id.swipe2, R.id.swipe3, R.id.swipe4}) {
            Swipe_Button_View button = activity.findViewById(id);
            if (definitions.get(word).equals(button.getText())) {
                right = button;
            }
        }
        assertNotNull("one of the four choices is the word's definition", right);
        activity.onAnswer(right, false);

        assertEquals(String.valueOf((float) scores.get(word)),
                ((TextView) activity.findViewById(R.id.swipeTxtTotal)).getText().toString());
        assertEquals("2/6", ((TextView) activity.findViewById(R.id.swipeTxtAmount)).getText().toString());
    }
}
