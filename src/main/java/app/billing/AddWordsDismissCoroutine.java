/*
 * Closes the course manager's progress dialog and then hands the manager to its callback.
 * invokeSuspend dismisses the current AlertDialog and clears both the dialog and binding
 * references on the DialogBuilder. Only after that does it invoke callback. The result is Unit
 * when a callback ran and null when none was set.
 */
package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.CourseManager$addWordsToDatabase$3", f = "CourseManager.kt", l = {}, m = "invokeSuspend")
public final class AddWordsDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CourseManager courseManager;

    public AddWordsDismissCoroutine(CourseManager courseManager, Continuation<? super AddWordsDismissCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.courseManager = courseManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddWordsDismissCoroutine(this.courseManager, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object x0, Object x1) {
        // x0 is cast to CoroutineScope, so any other argument type throws ClassCastException here.
        return ((AddWordsDismissCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DialogBuilder access$getDialogManager$p = this.courseManager.dialogManager;
        Unit unit = null;
        // A null dialogManager means the property was never set, so the call fails with
        // UninitializedPropertyAccessException instead of going on.
        if (access$getDialogManager$p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
            throw null;
        }
        androidx.appcompat.app.AlertDialog dialog = access$getDialogManager$p.dialog;
        // The dialog may already be null; in that case only the two references below are cleared.
        if (dialog != null) {
            dialog.dismiss();
        }
        access$getDialogManager$p.dialog = null;
        access$getDialogManager$p.binding = null;
        // The callback runs only after the dialog state is cleared, so it sees a DialogBuilder
        // with no dialog or binding.
        Function1 access$getCallback$p = this.courseManager.callback;
        if (access$getCallback$p != null) {
            access$getCallback$p.invoke(this.courseManager);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
