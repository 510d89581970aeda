package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

/**
 * Holds the suspended state of Matching.wrapUpQuizResults, which has two suspension points.
 */
@ed.e_2(
        c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching",
        f = "Matching.kt",
        l = {126, 128},
        m = "wrapUpQuizResults"
)
public final class MatchingWrapUpContinuation extends ed.c_2 {
    public int label;
    public Object result;
    public Object savedA;
    public Object savedB;
    public final Matching matching;

    public MatchingWrapUpContinuation(Matching matching,
            cd.d_2<? super MatchingWrapUpContinuation> continuation) {
        super((cd.d_2) continuation);
        this.matching = matching;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return Matching.saveDailyStatistics(this.matching, this);
    }
}
