/*
 * Runs as a coroutine body that passes a purchase on to the main thread. invokeSuspend launches an
 * AcknowledgePurchasesNotifyCoroutine in a new MainScope with the same manager and purchase, then
 * returns at once without waiting for it. create copies both fields into a new instance bound to
 * the given continuation. invoke chains create and invokeSuspend, so every run starts from its own
 * object.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
/**
 * The body has no suspension points, so invokeSuspend always runs to the end in one call.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$acknowledgePurchases$3", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchasesDispatchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Purchase purchase;
    public final BillingManager manager;

    public AcknowledgePurchasesDispatchCoroutine(BillingManager manager, Purchase purchase, Continuation<? super AcknowledgePurchasesDispatchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcknowledgePurchasesDispatchCoroutine(this.manager, this.purchase, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope x0, Continuation<? super Unit> x1) {
        return ((AcknowledgePurchasesDispatchCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown here, before anything is
        // launched.
        ResultKt.throwOnFailure(obj);
        // A new MainScope is built on each run, so the launched job is not a child of the caller's
        // scope and is not cancelled with it.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgePurchasesNotifyCoroutine(this.manager, this.purchase, null));
        return Unit.INSTANCE;
    }
}
