/*
 * Wraps one call of a callback with a single SelectableDefinition as a Kotlin coroutine body, so
 * that the call can be launched on a chosen scope. UpdateCurrentWordCoroutine launches it on the
 * main scope with the merged definition it has built. invoke creates a fresh copy bound to the
 * given continuation and runs its body at once.
 */
package app.lesson;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import vocab.model.SelectableDefinition;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.adapters.TranslationsRecViewAdapter$updateCurrentlyShowingWord$1$2", f = "TranslationsRecViewAdapter.kt", l = {}, m = "invokeSuspend")
public final class NotifyCallbackCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SelectableDefinition word;
    public final Function1<SelectableDefinition, Unit> callback;

    public NotifyCallbackCoroutine(Function1<? super SelectableDefinition, Unit> callback, SelectableDefinition word, Continuation<? super NotifyCallbackCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<SelectableDefinition, Unit>) callback;
        this.word = word;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((NotifyCallbackCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NotifyCallbackCoroutine(this.callback, this.word, (Continuation)completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume value before the callback is touched.
        ResultKt.throwOnFailure(result);
        Function1<SelectableDefinition, Unit> callback = this.callback;
        // A null callback is tolerated: the body then just finishes with Unit.
        if (callback != null) {
            callback.invoke(this.word);
        }
        return Unit.INSTANCE;
    }
}
