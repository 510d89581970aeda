/*
 * Suspended state for Matching's saveDailyStatistics call, which the annotation shows can pause at
 * two points. The label records which point was reached, result holds the value delivered on
 * resumption, and the two saved fields carry values across pauses. invokeSuspend re-enters
 * saveDailyStatistics with this object so it can resume.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching",
        f = "Matching.kt",
        l = {126, 128},
        m = "wrapUpQuizResults"
)
public final class MatchingWrapUpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Object savedA;
    public Object savedB;
    public final Matching matching;

    public MatchingWrapUpContinuation(Matching matching,
            kotlin.coroutines.Continuation<? super MatchingWrapUpContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.matching = matching;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.matching.saveDailyStatistics(this);
    }
}
