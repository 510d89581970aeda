/*
 * Adds one word through QuizTestSupport, starts the flash card quiz and waits until the card shows
 * that word. It then sends a right swipe to the card's back as raw touch events, and waits for the
 * stored definition rating and the uploaded definitionRank to reach 1.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cydaria.cydariaVocab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Swiping a flash card to the right ("I know it") raises the word's definition rating, which leaving the quiz uploads. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest {
    @Test
    public void rightSwipeRaisesTheRating() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuizTestSupport.addWord(context, "star", "a bright point in the night sky", "noun");
        FlashCards activity = QuizTestSupport.start(FlashCards.class, 1);
        TextView word = activity.findViewById(R.id.txtFlashWord);
        // runUntil keeps running the app until the card holds the word; a check made at once could
        // see an empty card.
        QuizTestSupport.runUntil(() -> word.getText().toString().equals("star"));
        assertEquals("a bright point in the night sky",
                ((TextView) activity.findViewById(R.id.txtFlashDefinition)).getText().toString());

        View back = activity.findViewById(R.id.frameFlashCardBack);
        // All four events share this down time. The x position goes 10, 150, 300, 350 at 0, 20, 40
        // and 50 ms with y fixed at 100, a 340 px move to the right in 50 ms.
        long down = SystemClock.uptimeMillis();
        back.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 100f, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 150f, 100f, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, 300f, 100f, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 350f, 100f, 0));

        // The rating is written some time after the swipe ends, so the test waits for it instead
        // of reading it at once.
        QuizTestSupport.runUntil(() -> QuizTestSupport.rating(context, "star", "DEFINITION_RATING") == 1);
        assertEquals(1, QuizTestSupport.rating(context, "star", "DEFINITION_RATING"));
        assertEquals(Long.valueOf(1), QuizTestSupport.uploaded("definitionRank"));
    }
}
