/*
 * Delivers the list of existing purchases to the manager's onPurchasesListener. The manager itself
 * is the first argument and the list is the second. Nothing happens when no listener is set.
 * create rebuilds the manager and list pair around a new continuation, and invoke runs create and
 * then invokeSuspend once per launch.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
/**
 * The body has no suspension points, so invokeSuspend always finishes in one call.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$readExistingPurchases$2$1", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class ExistingPurchasesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<Purchase> purchases;
    public final BillingManager manager;

    public ExistingPurchasesCoroutine(BillingManager manager, List<Purchase> purchases, Continuation<? super ExistingPurchasesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.purchases = purchases;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExistingPurchasesCoroutine(this.manager, this.purchases, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope x0, Continuation<? super Unit> x1) {
        return ((ExistingPurchasesCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The listener is read once into a local, so the null check and the call use the same
        // listener.
        Function2 access$getOnPurchasesListener$p = this.manager.onPurchasesListener;
        if (access$getOnPurchasesListener$p != null) {
            BillingManager billingManager = this.manager;
            Function2 function2 = access$getOnPurchasesListener$p;
            List<Purchase> list = this.purchases;
            // Throws, naming purchaseList, if the stored list is null, so the listener never sees
            // null; an empty list is passed on as is.
            Intrinsics.checkNotNullExpressionValue(list, "purchaseList");
            function2.invoke(billingManager, list);
        }
        return Unit.INSTANCE;
    }
}
