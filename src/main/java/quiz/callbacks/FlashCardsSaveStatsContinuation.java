/*
 * Holds the suspended state of the flash card screen's statistics save and restarts that save when
 * resumed.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards", f = "FlashCards.kt", l = {177}, m = "saveStatsAndLeave")
public final class FlashCardsSaveStatsContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object result;
    public final FlashCards this$0;

    public FlashCardsSaveStatsContinuation(FlashCards flashCards, Continuation<? super FlashCardsSaveStatsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = flashCards;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the resume, following the Kotlin coroutine
        // convention that lets the suspend method reuse this object instead of creating a new one;
        // the stored result is then picked up there.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveTodayStatistics(this);
    }
}
