package quiz.callbacks;

import android.graphics.Color;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import ui.binding.SpellingBinding;

/**
 * Coroutine step for a wrong spelling answer; it suspends nowhere and runs in a single pass.
 */
@ed.e_2(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling$checkAnswer$2$2", f = "Spelling.kt", l = {}, m = "invokeSuspend")
public final class SpellingWrongAnswerContinuation extends ed.h_2 implements jd.p_2 {
    public final SpellingBinding binding;
    public final Spelling spelling;

    public SpellingWrongAnswerContinuation(SpellingBinding spellingBinding,
            Spelling spelling,
            cd.d_2<? super SpellingWrongAnswerContinuation> continuation) {
        super(2, (cd.d_2) continuation);
        this.binding = spellingBinding;
        this.spelling = spelling;
    }

    @Override
    public final cd.d_2<ad.n_2> d(Object obj, cd.d_2<?> continuation) {
        return (cd.d_2<ad.n_2>) (cd.d_2) new SpellingWrongAnswerContinuation(this.binding, this.spelling, (cd.d_2) continuation);
    }

    @Override
    public Object e(Object coroutineScope, Object continuation) {
        return ((SpellingWrongAnswerContinuation) d(coroutineScope, (cd.d_2) continuation)).l(ad.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows if the incoming result is a failure, so nothing is drawn after an error.
        d5.e_2.o(result);
        // Red text, with the failure animation, marks the answer wrong.
        binding.answerText.setTextColor(Color.RED);
        Spelling.animateAnswerResult(spelling, false);
        return ad.n_2.a;
    }
}
