/*
 * Seeds one word and opens a one-question Pronunciation quiz. It starts listening, feeds
 * Robolectric's speech recognizer a result for that word, then checks the stored rating and the
 * uploaded rank.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import com.cydaria.cydariaVocab.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** A recognised word with a confidence above the threshold raises the word's pronunciation rating, which leaving the quiz uploads. */
@RunWith(RobolectricTestRunner.class)
public class PronunciationTest {
    @Test
    public void wellSaidWordRaisesTheRating() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuizTestSupport.addWord(context, "book", "pages bound together to read", "noun");
        Pronunciation activity = QuizTestSupport.start(Pronunciation.class, 1);
        TextView word = activity.findViewById(R.id.txtPronunciationQuestion);
        QuizTestSupport.runUntil(() -> word.getText().toString().equals("book"));
        // One question was requested, so the counter reads 1/1.
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.txtPronunCounter)).getText().toString());

        activity.findViewById(R.id.btnSpeechToText).performClick();
        // The click must have created a recognizer. This fetches the latest one, which is the
        // recognizer the activity made and listens on.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Bundle results = new Bundle();
        // The two arrays run in parallel: the score 0.95 belongs to the result "book", the only
        // candidate.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("book")));
        results.putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, new float[]{0.95f});
        // Delivers the bundle to the recognition listener the activity registered, as a finished
        // recognition would.
        shadowOf(recognizer).triggerOnResults(results);

        QuizTestSupport.runUntil(() -> QuizTestSupport.rating(context, "book", "PRONUNCIATION_RATING") == 1);
        assertEquals(1, QuizTestSupport.rating(context, "book", "PRONUNCIATION_RATING"));
        assertEquals(Long.valueOf(1), QuizTestSupport.uploaded("pronunciationRank"));
    }
}
