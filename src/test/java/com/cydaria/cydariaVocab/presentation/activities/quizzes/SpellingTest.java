/*
 * Seeds one word and opens a one-question Spelling quiz. It clicks that word's letter tiles in
 * order, checks the built answer, then submits it and checks the stored rating and the uploaded
 * rank.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydaria.cydariaVocab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Spelling a word right from its letter tiles raises the word's spelling rating, which leaving the quiz uploads. */
@RunWith(RobolectricTestRunner.class)
public class SpellingTest {
    @Test
    public void rightSpellingRaisesTheRating() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuizTestSupport.addWord(context, "cat", "a small animal kept as a pet", "noun");
        Spelling activity = QuizTestSupport.start(Spelling.class, 1);
        TextView question = activity.findViewById(R.id.txtSpellingQuestion);
        // The question shows the definition, and the hint shows the part of speech given to
        // addWord.
        QuizTestSupport.runUntil(() -> question.getText().toString().equals("a small animal kept as a pet"));
        assertEquals("noun", ((TextView) activity.findViewById(R.id.txtSpellingHint)).getText().toString());

        for (char letter : "CAT".toCharArray()) {
            for (TextView tile : activity.letterTextViews) {
                // Takes the first visible, enabled tile with the letter, then breaks, so one tile
                // is clicked per letter. A missing letter clicks nothing, and the next assert
                // fails.
                if (tile.getVisibility() == View.VISIBLE && tile.isEnabled() && tile.getText().toString().equals(String.valueOf(letter))) {
                    tile.performClick();
                    break;
                }
            }
        }
        TextView answer = activity.findViewById(R.id.txtSpellingAnswer);
        assertEquals("CAT", answer.getText().toString());

        activity.findViewById(R.id.btnSpellingCheckAnswer).performClick();
        // The word is stored in lower case while the tiles spell it in upper case, yet the check
        // still counts it right.
        QuizTestSupport.runUntil(() -> QuizTestSupport.rating(context, "cat", "SPELLING_RATING") == 1);
        assertEquals(1, QuizTestSupport.rating(context, "cat", "SPELLING_RATING"));
        assertEquals(Long.valueOf(1), QuizTestSupport.uploaded("spellingRank"));
    }
}
