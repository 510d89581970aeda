/*
 * Suspendable two-argument function whose body stores WordCatcher.fetchResponse(catcher) into
 * catcher.response. invoke builds a fresh instance through create and runs it right away with Unit
 * as the resume value, so each call starts with no leftover state.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores the server response in WordCatcher.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher$getResponseFromServer$4", f = "WordCatcher.kt", l = {}, m = "invokeSuspend")
public final class FetchResponseFromServerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose response field receives the fetched value.
    public final WordCatcher catcher;

    public FetchResponseFromServerCoroutine(WordCatcher catcher, Continuation<? super FetchResponseFromServerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.catcher = catcher;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores the scope argument and carries over only the catcher, tying the new
        // instance to the given continuation.
        return (Continuation<Unit>) (Continuation) new FetchResponseFromServerCoroutine(catcher, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchResponseFromServerCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value carries a failure, so a failed resume never writes
        // response.
        ResultKt.throwOnFailure(result);
        // The fetched value replaces any earlier response on the activity.
        catcher.response = WordCatcher.fetchResponse(catcher);
        return Unit.INSTANCE;
    }
}
