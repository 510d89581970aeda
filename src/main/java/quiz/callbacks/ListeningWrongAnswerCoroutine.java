/*
 * Runs one step on a coroutine for a wrong listening answer: it colors the answer text and tells
 * the quiz to show negative feedback. It has no suspension points, so each run goes straight
 * through invokeSuspend.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.binding.ListeningBinding;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening$checkAnswer$2$2", f = "Listening.kt", l = {}, m = "invokeSuspend")
public final class ListeningWrongAnswerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ListeningBinding $binding;
    public final Listening this$0;

    public ListeningWrongAnswerCoroutine(ListeningBinding $this_with, Listening $receiver, Continuation<? super ListeningWrongAnswerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$binding = $this_with;
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the new continuation, carrying over the same binding
        // and screen; the scope argument is dropped.
        return (Continuation) new ListeningWrongAnswerCoroutine(this.$binding, this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // invoke always creates a new instance and runs it with Unit as the incoming result.
        return ((ListeningWrongAnswerCoroutine) (kotlin.coroutines.Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // A failed incoming result is rethrown before the view is changed.
        ResultKt.throwOnFailure($result);
        // This color differs from the correct-answer coroutine's and is set before
        // showAnswerFeedback(false).
        this.$binding.txtListeningAnswer.setTextColor(-65536);
        this.this$0.showAnswerFeedback(false);
        return Unit.INSTANCE;
    }
}
