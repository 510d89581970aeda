/*
 * Holds the suspended progress of Matching's penalizeMatch call: a state label, the last resumed
 * result, and two saved values kept across the pause. When resumed, invokeSuspend stores the
 * result and calls penalizeMatch again with null and this object. The call can then continue from
 * the recorded state rather than starting over. The annotation lists one suspension point.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching",
        f = "Matching.kt",
        l = {178},
        m = "decrementRating"
)
public final class MatchingDecrementRatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Object savedA;
    public Object savedB;
    public final Matching matching;

    public MatchingDecrementRatingContinuation(Matching matching,
            kotlin.coroutines.Continuation<? super MatchingDecrementRatingContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.matching = matching;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.matching.penalizeMatch(null, this);
    }
}
