/*
 * Seeds four words in the app's database and opens a four-question Multiple Choice quiz. It finds
 * the choice whose text is the asked word's definition and submits it through checkAnswer, then
 * checks the stored rating and the uploaded rank.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.TextView;

import com.cydaria.cydariaVocab.R;
import com.ncorti.slidetoact.SlideToActView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Sliding the right definition raises the word's definition rating, which leaving the quiz uploads. */
@RunWith(RobolectricTestRunner.class)
public class MultipleChoiceTest {
    @Test
    public void rightChoiceRaisesTheRating() throws Exception {
        // Every media source gets a 100 ms duration and no preparation delay, so any MediaPlayer
        // the quiz creates has media info under Robolectric's shadow.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Context context = RuntimeEnvironment.getApplication();
        // Four words with distinct definitions, so each of the four choices can be told apart by
        // its text.
        Map<String, String> words = new HashMap<>();
        words.put("sun", "the star that gives us light");
        words.put("rain", "water falling from clouds");
        words.put("tree", "a tall plant with a trunk");
        words.put("river", "a large stream of water");
        for (Map.Entry<String, String> word : words.entrySet()) {
            QuizTestSupport.addWord(context, word.getKey(), word.getValue(), "noun");
        }
        MultipleChoice activity = QuizTestSupport.start(MultipleChoice.class, 4);
        TextView question = activity.findViewById(R.id.txtMCQuestion);
        QuizTestSupport.runUntil(() -> words.containsKey(question.getText().toString()));
        String word = question.getText().toString();
        // The counter shows question number over total: the first of the four requested.
        assertEquals("1/4", ((TextView) activity.findViewById(R.id.txtMCQQuestionNumber)).getText().toString());

        SlideToActView right = null;
        for (int id : new int[]{R.id.btnChoiceOne, R.id.btnChoiceTwo, R.id.btnChoiceThree, R.id.btnChoiceFour}) {
            SlideToActView choice = activity.findViewById(id);
            if (words.get(word).contentEquals(choice.getText())) {
                right = choice;
            }
        }
        assertNotNull("one of the four choices is the word's definition", right);
        // Calls the check directly with the right choice instead of performing the slide gesture.
        activity.checkAnswer(right);
        // The rating may be written after checkAnswer returns, hence the wait before the assert.
        QuizTestSupport.runUntil(() -> QuizTestSupport.rating(context, word, "DEFINITION_RATING") == 1);
        assertEquals(1, QuizTestSupport.rating(context, word, "DEFINITION_RATING"));
        assertEquals(Long.valueOf(1), QuizTestSupport.uploaded("definitionRank"));
    }
}
