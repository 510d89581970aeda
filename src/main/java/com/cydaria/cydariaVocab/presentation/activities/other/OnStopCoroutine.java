/*
 * Coroutine body that CreateProfile.onStop launches. It builds a UserRepository for the profile
 * activity and calls saveUserStats with OnStopBlock, which discards the Boolean result. The
 * coroutine machinery calls create to get a fresh instance bound to the launch's continuation,
 * then invokeSuspend to run the body once. invoke chains those two steps for a direct call.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import userdata.UserRepository;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile$onStop$1", f = "CreateProfile.kt", l = {}, m = "invokeSuspend")
public final class OnStopCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CreateProfile profile;

    public OnStopCoroutine(CreateProfile profile, Continuation<? super OnStopCoroutine> continuation) {

        super(2, (Continuation) continuation);
        this.profile = profile;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any repository work starts.
        ResultKt.throwOnFailure(obj);

        CreateProfile profile2 = this.profile;
        // A new repository is built on every run, from the same CreateProfile instance.
        new UserRepository(profile2).saveUserStats(OnStopBlock.INSTANCE);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {

        // Each launch gets its own instance holding the same profile, so no state carries over
        // between runs.
        return (Continuation<Unit>) (Continuation) new OnStopCoroutine(this.profile, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((OnStopCoroutine) (Continuation) create(obj, (Continuation) obj2)).
                invokeSuspend(Unit.INSTANCE);

    }
}
