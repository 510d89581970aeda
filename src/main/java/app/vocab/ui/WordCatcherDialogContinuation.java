/*
 * Suspending block for the WordCatcher screen that shows the no-Wi-Fi dialog. The dialog cannot be
 * closed by back or an outside touch, and its cancel action ends the screen's task affinity. The
 * shown dialog is stored in catcher.errorDialog. Both create and invoke build a new instance bound
 * to the same catcher.
 */
package app.vocab.ui;

import android.app.Dialog;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import dialogs.DialogBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher$getResponseFromServer$2",
        f = "WordCatcher.kt",
        l = {},
        m = "invokeSuspend")
public final class WordCatcherDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordCatcher catcher;

    public WordCatcherDialogContinuation(WordCatcher catcher, Continuation<? super WordCatcherDialogContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.catcher = catcher;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        // Ignores p1 and runs the new instance's body at once with Unit, returning Unit without
        // suspending; the completion is only stored on that instance.
        WordCatcherDialogContinuation continuation = new WordCatcherDialogContinuation(this.catcher, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown here, before any dialog is built.
        ResultKt.throwOnFailure($result);
        WordCatcher catcher = this.catcher;
        DialogBuilder noWifiDialog = new DialogBuilder(catcher);
        noWifiDialog.showNoWifiDialog();
        noWifiDialog.onCancel = new WordCatcherFinishAction(this.catcher);
        catcher.errorDialog = noWifiDialog.show();
        Dialog dialog = this.catcher.errorDialog;
        // errorDialog is read back from the catcher and made non-cancelable only if show returned
        // a dialog.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is unused; only the completion carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new WordCatcherDialogContinuation(this.catcher, (Continuation) completion);
    }
}
