/*
 * Holds the suspended state of the pronunciation answer check, with slots for two saved values,
 * and restarts the check when resumed.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation", f = "Pronunciation.kt", l = {277, 286, 294, 302, 304, 320, 328, 331, 335, 340}, m = "checkAnswer")
public final class PronunciationCheckAnswerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public final Pronunciation this$0;

    public PronunciationCheckAnswerContinuation(Pronunciation pronunciation, Continuation<? super PronunciationCheckAnswerContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = pronunciation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume per the Kotlin coroutine convention;
        // processRecognitionResult is re-entered with null as its first argument, and this object
        // carries result, label, L$0 and L$1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processRecognitionResult(null, this);
    }
}
