/*
 * Posts a progress line to the course manager's dialog that names the unit being prepared. The
 * unit number is the captured $unitNum minus the size of the files deque. That size is read when
 * invokeSuspend runs, not when the coroutine is built, so files queued in between lower the number
 * shown.
 */
package app.billing;

import android.content.Context;

import com.cydaria.cydariaVocab.R;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.CourseManager$addWordsToDatabase$2", f = "CourseManager.kt", l = {}, m = "invokeSuspend")
public final class AddWordsProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $unitNum;
    public final CourseManager courseManager;
    // create passes this same deque reference on, so every instance reads its live size rather
    // than a snapshot.
    public final ArrayDeque<File> files;

    public AddWordsProgressCoroutine(int $unitNum, ArrayDeque<File> files, CourseManager courseManager, Continuation<? super AddWordsProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$unitNum = $unitNum;
        this.files = files;
        this.courseManager = courseManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddWordsProgressCoroutine(this.$unitNum, this.files, this.courseManager, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object x0, Object x1) {
        return ((AddWordsProgressCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: $unitNum 12 with 10 files queued gives Unit 2, and an empty deque gives
        // $unitNum itself.
        int unit = this.$unitNum - this.files.size();
        StringBuilder stringBuilder = new StringBuilder();
        Context context = this.courseManager.context;
        // Without a context the resource text is null, and StringBuilder then appends the four
        // characters null at the start of the line.
        String resources = (String) (context == null ? null : context.getString(R.string.AssessmentTest_Preparing));
        DialogBuilder access$getDialogManager$p = this.courseManager.dialogManager;
        // Fails with UninitializedPropertyAccessException if dialogManager was never set.
        if (access$getDialogManager$p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
            throw null;
        }
        access$getDialogManager$p.updateProgress(5.0f, stringBuilder.append(resources).append(" Unit ").append(unit).toString());
        return Unit.INSTANCE;
    }
}
