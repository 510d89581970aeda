/*
 * Two-argument suspend lambda that clears the pronunciation screen's feedback. The annotation
 * lists no suspension points, so each run finishes in one step. Every invoke makes a fresh
 * instance through create and runs it at once with Unit as input.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation$checkAnswer$5", f = "Pronunciation.kt", l = {}, m = "invokeSuspend")
public final class PronunciationCheckAnswerContinuation2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Pronunciation pronunciation;

    public PronunciationCheckAnswerContinuation2(Pronunciation pronunciation,
            kotlin.coroutines.Continuation<? super PronunciationCheckAnswerContinuation2> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.pronunciation = pronunciation;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is ignored; the copy only carries over the same Pronunciation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PronunciationCheckAnswerContinuation2(this.pronunciation, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PronunciationCheckAnswerContinuation2) (kotlin.coroutines.Continuation) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any feedback is touched.
        kotlin.ResultKt.throwOnFailure(result);
        pronunciation.resetFeedback();
        return kotlin.Unit.INSTANCE;
    }
}
