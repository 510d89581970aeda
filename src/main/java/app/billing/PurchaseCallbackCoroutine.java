/*
 * Passes a purchase to the manager's onPurchasePendingListener, if one is set, and then completes;
 * with no listener it does nothing. create rebuilds the manager and purchase pair around a new
 * continuation, and invoke runs create and then invokeSuspend, so each launch calls the listener
 * at most once.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
/**
 * The body has no suspension points, so invokeSuspend completes in a single call.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$acknowledgePurchases$5", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class PurchaseCallbackCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Purchase purchase;
    public final BillingManager manager;

    public PurchaseCallbackCoroutine(BillingManager manager, Purchase purchase, Continuation<? super PurchaseCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseCallbackCoroutine(this.manager, this.purchase, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope x0, Continuation<? super Unit> x1) {
        return ((PurchaseCallbackCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown before the listener is touched.
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.manager;
        // The listener is read once into a local, so the null check and the call use the same
        // listener even if the field changes.
        Function1 onPurchasePendingListener = billingManager.onPurchasePendingListener;
        if (onPurchasePendingListener != null) {
            onPurchasePendingListener.invoke(this.purchase);
        }
        return Unit.INSTANCE;
    }
}
