/*
 * Holds the suspended state of CourseManager.addWordsToDatabase between its suspension points, and
 * re-enters that method whenever it is resumed.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.CourseManager", f = "CourseManager.kt", l = {112, 121, 128}, m = "addWordsToDatabase")
public final class AddWordsToDatabaseContinuation extends ContinuationImpl {
    // I$0, L$0 and L$1 are slots that addWordsToDatabase fills to keep values across its
    // suspensions; nothing in this class reads or writes them.
    public int I$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final CourseManager courseManager;

    public AddWordsToDatabaseContinuation(CourseManager courseManager, Continuation<? super AddWordsToDatabaseContinuation> continuation) {
        super((Continuation) continuation);
        this.courseManager = courseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call below as a resumption of this object rather
        // than a fresh start. result carries the value or failure it was resumed with.
        this.label |= Integer.MIN_VALUE;
        return CourseManager.addWordsToDatabase(this.courseManager, null, this);
    }
}
