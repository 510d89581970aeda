/*
 * Starts the listening quiz with one word, brings up the speech engine by hand, presses speak and
 * checks the spoken text. It then spells the word by clicking matching letter tiles and presses
 * check. It waits for the stored spelling rating and the result dialog, then checks the uploaded
 * spellingRank.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.cydaria.cydariaVocab.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import billing.AppSettings;

/** The spoken word, spelled right from its letter tiles, raises the word's spelling rating and ends with the result; leaving uploads the rating. */
@RunWith(RobolectricTestRunner.class)
public class ListeningTest {
    @Test
    public void spokenWordSpelledRightRaisesTheRating() throws Exception {
        // The pulse around the speak button repeats until the button is pressed; with frames drawn only as the
        // clock is moved on, starting the screen does not run that pulse for ever.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        QuizTestSupport.addWord(context, "dog", "an animal that barks", "noun");
        Listening activity = QuizTestSupport.start(Listening.class, 1);
        TextView counter = activity.findViewById(R.id.txtListeningQuestionCounter);
        // The counter reads 1/1 once the single question is on screen.
        QuizTestSupport.runUntil(() -> counter.getText().toString().equals("1/1"));
        assertEquals("1/1", counter.getText().toString());

        // The speech engine reports that it is ready, as a phone's engine does.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", AppSettings.accent));
        ShadowTextToSpeech speech = shadowOf(activity.getTextToSpeech());
        // The listener is taken from the shadow and called with SUCCESS, so the activity's own
        // init handler runs.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.findViewById(R.id.btnSpeakOut).performClick();
        // The spoken text is the word in lower case, while the tiles and the answer use upper
        // case.
        assertEquals("dog", speech.getLastSpokenText());

        // For each letter the first visible, enabled tile with that letter is clicked. The break
        // stops a second tile with the same letter from being used for one letter.
        for (char letter : "DOG".toCharArray()) {
            for (TextView tile : activity.letterTextViews) {
                if (tile.getVisibility() == View.VISIBLE && tile.isEnabled() && tile.getText().toString().equals(String.valueOf(letter))) {
                    tile.performClick();
                    break;
                }
            }
        }
        // The answer field shows the clicked letters in click order.
        assertEquals("DOG", ((TextView) activity.findViewById(R.id.txtListeningAnswer)).getText().toString());

        activity.findViewById(R.id.btnListeningCheckAnswer).performClick();
        // The rating is saved some time after the check, so the test waits for it; the result
        // dialog is then awaited the same way.
        QuizTestSupport.runUntil(() -> QuizTestSupport.rating(context, "dog", "SPELLING_RATING") == 1);
        assertEquals(1, QuizTestSupport.rating(context, "dog", "SPELLING_RATING"));
        QuizTestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(Long.valueOf(1), QuizTestSupport.uploaded("spellingRank"));
    }
}
