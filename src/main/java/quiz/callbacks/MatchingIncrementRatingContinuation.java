/*
 * Carries the suspended state of Matching's rewardMatch call. It keeps the label, the latest
 * result and two saved values alive between pauses. On resumption it records the result and
 * re-enters rewardMatch with null and itself, so the call proceeds from where the label says it
 * stopped. One suspension point is listed in the annotation.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching",
        f = "Matching.kt",
        l = {165},
        m = "incrementRating"
)
public final class MatchingIncrementRatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Object savedA;
    public Object savedB;
    public final Matching matching;

    public MatchingIncrementRatingContinuation(Matching matching,
            kotlin.coroutines.Continuation<? super MatchingIncrementRatingContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.matching = matching;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.matching.rewardMatch(null, this);
    }
}
