/*
 * Holds the saved state of a suspended ImportExcelFile.addFileContentToMainDatabase call so that
 * the call can continue later. The fields keep the resume value, a label word, a state index and
 * the object slots L$0 to L$3 between suspensions. When resumed, invokeSuspend records the value
 * and calls back into the same static method with this object.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension state of ImportExcelFile.addFileContentToMainDatabase.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile", f = "ImportExcelFile.kt", l = {154, 156, 162, 163, 172, 193, 197, 199}, m = "addFileContentToMainDatabase")
public final class AddFileContentContinuation extends ContinuationImpl {
    public Object L$2;
    public Object L$3;
    public Object result;
    public int resumeLabel;
    public int stateIndex;
    public Object L$0;
    public Object L$1;
    // Activity passed back as the first argument each time the call is re-entered.
    public final ImportExcelFile importFile;

    public AddFileContentContinuation(ImportExcelFile importExcelFile, Continuation<? super AddFileContentContinuation> continuation) {
        super((Continuation) continuation);
        importFile = importExcelFile;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored before re-entry, the top bit of resumeLabel is set, and null
        // is passed as the second argument, with this object as the continuation.
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        return ImportExcelFile.addFileContentToMainDatabase(importFile, null, this);
    }
}
