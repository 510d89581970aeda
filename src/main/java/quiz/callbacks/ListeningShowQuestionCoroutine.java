/*
 * Runs one step on a coroutine that shows the listening question at the screen's current index.
 * create and invoke follow the usual single-step pattern, with no suspension points.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import vocab.model.WordEntry;

import java.util.List;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening$checkAnswer$2$3", f = "Listening.kt", l = {}, m = "invokeSuspend")
public final class ListeningShowQuestionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Listening this$0;

    public ListeningShowQuestionCoroutine(Listening $receiver, Continuation<? super ListeningShowQuestionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ListeningShowQuestionCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ListeningShowQuestionCoroutine) (kotlin.coroutines.Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // questions and questionIndex are read when this body runs, not when the coroutine is
        // built, so an index changed before it runs decides which word is shown.
        Listening listening = this.this$0;
        List list = listening.questions;
        // An unset question list raises UninitializedPropertyAccessException naming questions, not
        // a plain NullPointerException.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questions");
            throw null;
        }
        // An index outside the list makes get throw IndexOutOfBoundsException; for example, index
        // 5 on a five-item list.
        listening.showQuestion((WordEntry) list.get(listening.questionIndex));
        return Unit.INSTANCE;
    }
}
