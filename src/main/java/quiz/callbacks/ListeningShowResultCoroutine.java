/*
 * Runs one step on a coroutine that scores the finished listening quiz and shows the result
 * dialog. The grade comes from the screen's question list and missed-question list. Dismissing the
 * dialog runs ListeningExitAction, which saves the lesson title and leaves the screen.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;
import dialogs.ResultDialogBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import quiz.model.QuestionType;

import java.util.List;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening$checkAnswer$2$4", f = "Listening.kt", l = {}, m = "invokeSuspend")
public final class ListeningShowResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Listening this$0;

    public ListeningShowResultCoroutine(Listening $receiver, Continuation<? super ListeningShowResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ListeningShowResultCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ListeningShowResultCoroutine) (kotlin.coroutines.Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Listening listening = this.this$0;
        List list = listening.questions;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questions");
            throw null;
        }
        // Correct answers are counted as all questions minus the entries in missedQuestions,
        // multiplied by 100 before dividing so integer math yields whole percent.
        int correctTimesHundred = (list.size() - listening.missedQuestions.size()) * 100;
        List list2 = listening.questions;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questions");
            throw null;
        }
        // Integer division truncates: 3 questions with 1 missed gives 200 / 3 = 66. An empty
        // question list divides by zero and throws ArithmeticException.
        int gradePercentage = correctTimesHundred / list2.size();
        ResultDialogBuilder resultDialogBuilder = new ResultDialogBuilder(listening);
        // The missed list itself is handed to the dialog, along with the grade and the NORMAL
        // question type.
        resultDialogBuilder.prepareLayout(gradePercentage, listening.missedQuestions, QuestionType.NORMAL);
        // The dismiss action is set before create() and show() run.
        resultDialogBuilder.onDismiss = new ListeningExitAction(listening);
        resultDialogBuilder.create();
        resultDialogBuilder.show();
        return Unit.INSTANCE;
    }
}
