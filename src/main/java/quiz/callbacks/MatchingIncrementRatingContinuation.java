package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

/**
 * Holds the suspended state of Matching.incrementRating between resumes.
 */
@ed.e_2(
        c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching",
        f = "Matching.kt",
        l = {165},
        m = "incrementRating"
)
public final class MatchingIncrementRatingContinuation extends ed.c_2 {
    public int label;
    public Object result;
    public Object savedA;
    public Object savedB;
    public final Matching matching;

    public MatchingIncrementRatingContinuation(Matching matching,
            cd.d_2<? super MatchingIncrementRatingContinuation> continuation) {
        super((cd.d_2) continuation);
        this.matching = matching;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; the saved fields carry the state.
        return Matching.rewardMatch(this.matching, null, this);
    }
}
