package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;

/**
 * Coroutine body that clears the pronunciation feedback; it suspends nowhere, so it runs straight
 * through in one step.
 */
@ed.e_2(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation$checkAnswer$5", f = "Pronunciation.kt", l = {}, m = "invokeSuspend")
public final class PronunciationCheckAnswerContinuation2 extends ed.h_2 implements jd.p_2 {
    public final Pronunciation pronunciation;

    public PronunciationCheckAnswerContinuation2(Pronunciation pronunciation,
            cd.d_2<? super PronunciationCheckAnswerContinuation2> continuation) {
        super(2, (cd.d_2) continuation);
        this.pronunciation = pronunciation;
    }

    @Override
    public final cd.d_2<ad.n_2> d(Object obj, cd.d_2<?> continuation) {
        return (cd.d_2<ad.n_2>) (cd.d_2) new PronunciationCheckAnswerContinuation2(this.pronunciation, (cd.d_2) continuation);
    }

    @Override
    public Object e(Object coroutineScope, Object continuation) {
        return ((PronunciationCheckAnswerContinuation2)
                d(coroutineScope, (cd.d_2) continuation)).l(ad.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows if the incoming result is a failure, so the feedback is only reset after a
        // normal resume.
        d5.e_2.o(result);
        Pronunciation.resetFeedback(pronunciation);
        return ad.n_2.a;
    }
}
