/*
 * Suspend lambda that ends a spelling quiz. It turns the number of questions and the number of
 * completed questions into a whole-number score and shows it in a results dialog with the
 * completed list. Dismissing the dialog runs SpellingFinishAction. The annotation lists no
 * suspension points, so the body runs in one pass.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import dialogs.ResultDialogBuilder;
import quiz.model.QuestionType;
import java.util.List;
import vocab.model.WordEntry;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling$checkAnswer$2$4", f = "Spelling.kt", l = {}, m = "invokeSuspend")
public final class SpellingFinishQuizContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Spelling spelling;

    public SpellingFinishQuizContinuation(Spelling spelling,
            kotlin.coroutines.Continuation<? super SpellingFinishQuizContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.spelling = spelling;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SpellingFinishQuizContinuation(this.spelling, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((SpellingFinishQuizContinuation) (kotlin.coroutines.Continuation) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List<WordEntry> questions = spelling.questions;
        if (questions == null) {
            // Throws UninitializedPropertyAccessException when the question list was never set.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("questions");
        }

        // percentage of questions answered without a mistake
        int score = (questions.size() - spelling.completedQuestions.size()) * 100;
        questions = spelling.questions;
        if (questions == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("questions");
        }

        // Integer division truncates: 10 questions with 3 completed gives 700 / 10 = 70, while 7
        // with 2 gives 500 / 7 = 71. An empty list makes this divide by zero and throw
        // ArithmeticException.
        score /= questions.size();
        ResultDialogBuilder resultDialog = new ResultDialogBuilder(spelling);
        resultDialog.prepareLayout(score, spelling.completedQuestions, QuestionType.NORMAL);
        // The dismiss action is attached before create and show, so it is in place whenever the
        // dialog closes.
        resultDialog.onDismiss = new SpellingFinishAction(spelling);
        resultDialog.create();
        resultDialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
