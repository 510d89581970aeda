/*
 * Suspendable body that switches WordCatcher's screen from loading to not-found by hiding
 * pbLoading and showing txtNotFound. invoke builds a fresh instance through create and runs it at
 * once with Unit. If binding is not yet set, it throws an uninitialized-property error instead of
 * changing the views.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.WordCatcherBinding;

/**
 * Named suspendable action to show the not-found UI in WordCatcher.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher$showNotFoundError$1", f = "WordCatcher.kt", l = {}, m = "invokeSuspend")
public final class WordCatcherShowNotFoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose binding holds the views that are toggled.
    public final WordCatcher catcher;

    public WordCatcherShowNotFoundCoroutine(WordCatcher catcher, Continuation<? super WordCatcherShowNotFoundCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.catcher = catcher;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create carries over only the catcher; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new WordCatcherShowNotFoundCoroutine(catcher, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((WordCatcherShowNotFoundCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before any view is touched.
        ResultKt.throwOnFailure(result);
        WordCatcherBinding binding = catcher.binding;
        if (binding != null) {
            // 8 is View.GONE, so the progress bar also gives up its space; 0 on the next call is
            // View.VISIBLE.
            binding.pbLoading.setVisibility(8);
            binding.txtNotFound.setVisibility(0);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
