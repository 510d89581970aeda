/*
 * Holds the suspended state of CourseManager.deleteNonUserWords and re-enters that method each
 * time it is resumed.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.CourseManager", f = "CourseManager.kt", l = {174, 176}, m = "deleteNonUserWords")
public final class DeleteNonUserWordsContinuation extends ContinuationImpl {
    // L$0 is a slot that deleteNonUserWords fills to keep a value across its suspensions; nothing
    // here reads it.
    public Object L$0;
    public int label;
    public Object result;
    public final CourseManager courseManager;

    public DeleteNonUserWordsContinuation(CourseManager courseManager, Continuation<? super DeleteNonUserWordsContinuation> continuation) {
        super((Continuation) continuation);
        this.courseManager = courseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry below as a resumption of this object, with result
        // holding what it was resumed with.
        this.label |= Integer.MIN_VALUE;
        return CourseManager.deleteNonUserWords(this.courseManager, this);
    }
}
