/*
 * Handles the pending-purchase path. The purchase goes to the manager's onPurchaseFailureListener
 * if one is set. After that, a toast with the Subs_PurchasePending string is always shown through
 * the activity's application context. create rebuilds the manager and purchase pair around a new
 * continuation, and invoke runs create and then invokeSuspend once per launch.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.cydaria.cydariaVocab.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import toast.ToastHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
/**
 * The body has no suspension points, so invokeSuspend always runs to the end in one call.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$acknowledgePurchases$4", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class PendingPurchaseToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Purchase purchase;
    public final BillingManager manager;

    public PendingPurchaseToastCoroutine(BillingManager manager, Purchase purchase, Continuation<? super PendingPurchaseToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PendingPurchaseToastCoroutine(this.manager, this.purchase, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope x0, Continuation<? super Unit> x1) {
        return ((PendingPurchaseToastCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.manager;
        // The listener is read once into a local, so the null check and the call see the same
        // listener.
        Function1 onPurchaseFailureListener = billingManager.onPurchaseFailureListener;
        if (onPurchaseFailureListener != null) {
            onPurchaseFailureListener.invoke(this.purchase);
        }
        // This runs after the listener, so if the listener throws, the toast is not shown; a
        // missing listener still leaves the toast in place.
        ToastHelper.makeText(this.manager.activity.getApplicationContext(), this.manager.activity.getApplicationContext().getString(R.string.Subs_PurchasePending), 1, 3, false).show();
        return Unit.INSTANCE;
    }
}
