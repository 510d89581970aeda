/*
 * Runs one step on a coroutine that shows the pronunciation question at the screen's current
 * index. It has no suspension points; it matches PronunciationShowQuestionCoroutine step for step,
 * and only the recorded source location differs.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;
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

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation$checkAnswer$2", f = "Pronunciation.kt", l = {}, m = "invokeSuspend")
public final class PronunciationNextQuestionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Pronunciation this$0;

    public PronunciationNextQuestionCoroutine(Pronunciation $receiver, Continuation<? super PronunciationNextQuestionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for the same screen, bound to the new continuation; the scope
        // argument is not stored.
        return (Continuation) new PronunciationNextQuestionCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // invoke creates a new instance and runs it at once with Unit as the incoming result.
        return ((PronunciationNextQuestionCoroutine) (kotlin.coroutines.Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // A failed incoming result is rethrown before any question is shown.
        ResultKt.throwOnFailure($result);
        Pronunciation pronunciation = this.this$0;
        // questions and questionIndex are read when this body runs, so whatever index the screen
        // holds at that moment picks the word.
        List<WordEntry> list = pronunciation.questions;
        // An unset list raises UninitializedPropertyAccessException naming questions.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questions");
            throw null;
        }
        // An index outside the list makes get throw IndexOutOfBoundsException, for example index 4
        // on a four-item list.
        pronunciation.showQuestion(list.get(pronunciation.questionIndex));
        return Unit.INSTANCE;
    }
}
