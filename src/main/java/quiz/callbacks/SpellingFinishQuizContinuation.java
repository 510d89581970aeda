package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import dialogs.ResultDialogBuilder;
import quiz.model.QuestionType;
import java.util.List;
import vocab.model.WordEntry;

/**
 * Coroutine step that scores the finished spelling quiz and shows the result dialog.
 */
@ed.e_2(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling$checkAnswer$2$4", f = "Spelling.kt", l = {}, m = "invokeSuspend")
public final class SpellingFinishQuizContinuation extends ed.h_2 implements jd.p_2 {
    public final Spelling spelling;

    public SpellingFinishQuizContinuation(Spelling spelling,
            cd.d_2<? super SpellingFinishQuizContinuation> continuation) {
        super(2, (cd.d_2) continuation);
        this.spelling = spelling;
    }

    @Override
    public final cd.d_2<ad.n_2> d(Object obj, cd.d_2<?> continuation) {
        return (cd.d_2<ad.n_2>) (cd.d_2) new SpellingFinishQuizContinuation(this.spelling, (cd.d_2) continuation);
    }

    @Override
    public Object e(Object coroutineScope, Object continuation) {
        return ((SpellingFinishQuizContinuation) d(coroutineScope, (cd.d_2) continuation)).l(ad.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows if the incoming result is a failure before anything is scored.
        d5.e_2.o(result);
        List<WordEntry> questions = spelling.questions;
        if (questions == null) {
            k4.a_2.p("questions");
        }

        // percentage of questions answered without a mistake
        int score = (questions.size() - spelling.completedQuestions.size()) * 100;
        questions = spelling.questions;
        if (questions == null) {
            k4.a_2.p("questions");
        }

        // An empty question list makes this divide by zero and throw ArithmeticException.
        score /= questions.size();
        ResultDialogBuilder resultDialog = new ResultDialogBuilder(spelling);
        resultDialog.prepareLayout(score, spelling.completedQuestions, QuestionType.NORMAL);
        // The dismiss action must be set before the dialog is shown, so closing it ends the quiz.
        resultDialog.onDismiss = new SpellingFinishAction(spelling);
        resultDialog.create();
        resultDialog.show();
        return ad.n_2.a;
    }
}
