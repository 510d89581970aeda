package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

/**
 * Holds the suspended state of Matching.decrementRating between resumes.
 */
@ed.e_2(
        c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching",
        f = "Matching.kt",
        l = {178},
        m = "decrementRating"
)
public final class MatchingDecrementRatingContinuation extends ed.c_2 {
    public int label;
    public Object result;
    public Object savedA;
    public Object savedB;
    public final Matching matching;

    public MatchingDecrementRatingContinuation(Matching matching,
            cd.d_2<? super MatchingDecrementRatingContinuation> continuation) {
        super((cd.d_2) continuation);
        this.matching = matching;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; the saved fields carry the state.
        return Matching.penalizeMatch(this.matching, null, this);
    }
}
