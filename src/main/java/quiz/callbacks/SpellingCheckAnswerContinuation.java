/*
 * State object for Spelling's processAnswer call, which can pause at nine points. Across pauses it
 * keeps two timestamps, the label, the resumed result, and the current answer and question. On
 * resumption invokeSuspend stores the result and calls processAnswer with itself, so the call
 * picks up at the stage the label records.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling",
        f = "Spelling.kt",
        l = {169, 175, 184, 191, 202, 204, 209, 211, 213},
        m = "checkAnswer"
)
public final class SpellingCheckAnswerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The two longs keep time values alive across suspensions, because locals do not survive a
    // pause.
    public long timestampA;
    public long timestampB;
    public int label;
    public Object savedResult;
    public Object savedAnswer;
    public Object savedQuestion;
    public final Spelling spelling;

    public SpellingCheckAnswerContinuation(Spelling spelling,
            kotlin.coroutines.Continuation<? super SpellingCheckAnswerContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.spelling = spelling;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.spelling.processAnswer(this);
    }
}
