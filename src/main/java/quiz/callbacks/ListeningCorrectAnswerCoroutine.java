/*
 * Runs one step on a coroutine for a correct listening answer: it colors the answer text and tells
 * the quiz to show positive feedback. With no suspension points, each run goes straight through
 * invokeSuspend and returns Unit.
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

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening$checkAnswer$2$1", f = "Listening.kt", l = {}, m = "invokeSuspend")
public final class ListeningCorrectAnswerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ListeningBinding $binding;
    public final Listening this$0;

    public ListeningCorrectAnswerCoroutine(ListeningBinding $this_with, Listening $receiver, Continuation<? super ListeningCorrectAnswerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$binding = $this_with;
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the new continuation, carrying over the same binding
        // and screen; the scope argument is not kept.
        return (Continuation) new ListeningCorrectAnswerCoroutine(this.$binding, this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Starting through invoke always creates a new instance first and runs it with Unit as the
        // incoming result.
        return ((ListeningCorrectAnswerCoroutine) (kotlin.coroutines.Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // A failed incoming result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure($result);
        // The color differs from the one the wrong-answer coroutine sets, and it is applied before
        // the feedback call.
        this.$binding.txtListeningAnswer.setTextColor(-16711936);
        this.this$0.showAnswerFeedback(true);
        return Unit.INSTANCE;
    }
}
