/*
 * Holds the resume state for one suspended call of WordCatcher.getResponseFromServer: label, L$0
 * and the delivered result. When resumed, it stores the value and calls getResponseFromServer
 * again, passing null as the second argument and itself as the continuation.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher",
        f = "WordCatcher.kt",
        l = {274},
        m = "getResponseFromServer")
public final class WordCatcherResponseContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object result;
    public final WordCatcher catcher;

    public WordCatcherResponseContinuation(WordCatcher catcher, Continuation<? super WordCatcherResponseContinuation> $completion) {
        super((Continuation) $completion);
        this.catcher = catcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is set, and its lower bits are kept as they were, before
        // re-entering getResponseFromServer.
        this.label |= Integer.MIN_VALUE;
        return WordCatcher.getResponseFromServer(this.catcher, null, this);
    }
}
