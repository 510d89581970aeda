/*
 * Kotlin coroutine continuation holding the saved state of a suspended Listening call: values kept
 * across suspension points live in its fields, and resuming re-enters Listening.runQuizLoop with
 * this object.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of Listening.checkAnswer
@DebugMetadata(f = "Listening.kt", l = {259, 265, 274, 281, 292, 294, 301, 303, 305}, m = "checkAnswer", c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening")
public final class CheckAnswerContinuation extends ContinuationImpl {

    public Object answerState;
    public Object quizState;
    public long startTime;
    public long endTime;
    public Object result;
    public final Listening listening;
    public int label;

    public CheckAnswerContinuation(Listening listening, Continuation<? super CheckAnswerContinuation> continuation) {
        super((Continuation) continuation);
        this.listening = listening;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Setting the sign bit marks this continuation as resumed, so the re-entered method can
        // tell a resumption from a fresh call while the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return listening.runQuizLoop(this);
    }
}
