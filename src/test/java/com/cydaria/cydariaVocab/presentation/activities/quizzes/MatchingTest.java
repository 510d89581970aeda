package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.DragEvent;
import android.widget.Button;

import com.cydaria.cydariaVocab.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;

/** Dropping a word on its own definition raises the word's definition rating and moves it to the matched list. */
@RunWith(RobolectricTestRunner.class)
public class MatchingTest {
    @Test
    public void rightMatchRaisesTheRating() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> words = new LinkedHashMap<>();
        String[] names = {"one", "two", "three", "four", "five", "six", "seven", "eight"};
        for (int i = 0; i < names.length; i++) {
            words.put(names[i], "the number " + (i + 1));
            QuizTestSupport.addWord(context, names[i], "the number " + (i + 1), "number");
        }
        Matching activity = Robolectric.buildActivity(Matching.class, new Intent(context, Matching.class)).setup().get();
        Button word = activity.findViewById(R.id.btnQuestion1);
        QuizTestSupport.runUntil(() -> words.containsKey(word.getText().toString()));
        String text = word.getText().toString();

        Button definition = null;
        for (int id : new int[]{R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3, R.id.btnAnswer4,
                R.id.btnAnswer5, R.id.btnAnswer6, R.id.btnAnswer7, R.id.btnAnswer8}) {
            Button answer = activity.findViewById(id);
            if (words.get(text).contentEquals(answer.getText())) {
                definition = answer;
            }
        }
        assertNotNull("the word's definition is among the answers", definition);
        definition.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(word).build());

        QuizTestSupport.runUntil(() -> QuizTestSupport.rating(context, text, "DEFINITION_RATING") == 1);
        assertEquals(1, QuizTestSupport.rating(context, text, "DEFINITION_RATING"));
        assertEquals(text + " = " + words.get(text), word.getText().toString());
    }
}
