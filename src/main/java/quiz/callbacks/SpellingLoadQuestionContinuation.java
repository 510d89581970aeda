package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import java.util.List;
import vocab.model.WordEntry;

/**
 * Coroutine step that shows the question at the current index; it suspends nowhere.
 */
@ed.e_2(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling$checkAnswer$2$3", f = "Spelling.kt", l = {}, m = "invokeSuspend")
public final class SpellingLoadQuestionContinuation extends ed.h_2 implements jd.p_2 {
    public final Spelling spelling;

    public SpellingLoadQuestionContinuation(Spelling spelling,
            cd.d_2<? super SpellingLoadQuestionContinuation> continuation) {
        super(2, (cd.d_2) continuation);
        this.spelling = spelling;
    }

    @Override
    public final cd.d_2<ad.n_2> d(Object obj, cd.d_2<?> continuation) {
        return (cd.d_2<ad.n_2>) (cd.d_2) new SpellingLoadQuestionContinuation(this.spelling, (cd.d_2) continuation);
    }

    @Override
    public Object e(Object coroutineScope, Object continuation) {
        return ((SpellingLoadQuestionContinuation) d(coroutineScope, (cd.d_2) continuation)).l(ad.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows if the incoming result is a failure before any question is loaded.
        d5.e_2.o(result);
        Spelling spelling = this.spelling;
        List<WordEntry> questions = spelling.questions;
        if (questions == null) {
            k4.a_2.p("questions");
        }

        // questionIndex must lie inside the question list, or get throws
        // IndexOutOfBoundsException.
        Spelling.loadQuestion(spelling, questions.get(spelling.questionIndex));
        return ad.n_2.a;
    }
}
