package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import ad.Unit;
import cd.Continuation;
import ed.DebugMetadata;
import ed.SuspendLambda;
import app.util.DrawableFactory;
import jd.Function2;
import k4.Intrinsics;
import coroutines.CoroutineScope;

@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$readExistingPurchases$2$1", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class ExistingPurchasesCoroutine extends SuspendLambda implements Function2 {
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
    public Object invoke(Object x0, Object x1) {
        return ((ExistingPurchasesCoroutine) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DrawableFactory.throwIfFailure(obj);
        Function2 access$getOnPurchasesListener$p = this.manager.onPurchasesListener;
        if (access$getOnPurchasesListener$p != null) {
            BillingManager billingManager = this.manager;
            Function2 function2 = access$getOnPurchasesListener$p;
            List<Purchase> list = this.purchases;
            Intrinsics.g(list, "purchaseList");
            function2.invoke(billingManager, list);
        }
        return Unit.INSTANCE;
    }
}
