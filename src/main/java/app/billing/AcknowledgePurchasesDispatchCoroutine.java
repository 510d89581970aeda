package app.billing;

import com.android.billingclient.api.Purchase;

import h5.yl0;

import ad.Unit;
import cd.Continuation;
import ed.DebugMetadata;
import ed.SuspendLambda;
import app.ui2.CommonUtils;
import app.util.DrawableFactory;
import jd.Function2;
import coroutines.CoroutineScope;

@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$acknowledgePurchases$3", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchasesDispatchCoroutine extends SuspendLambda implements Function2 {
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
    public Object invoke(Object x0, Object x1) {
        return ((AcknowledgePurchasesDispatchCoroutine) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DrawableFactory.throwIfFailure(obj);
        CommonUtils.createDeferredCoroutine$default(yl0.b(), null, 0, new AcknowledgePurchasesNotifyCoroutine(this.manager, this.purchase, null), 3, null);
        return Unit.INSTANCE;
    }
}
