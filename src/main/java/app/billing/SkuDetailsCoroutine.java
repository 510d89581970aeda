package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import ad.Unit;
import cd.Continuation;
import ed.DebugMetadata;
import ed.SuspendLambda;
import app.util.DrawableFactory;
import jd.Function1;
import jd.Function2;
import k4.Intrinsics;
import coroutines.CoroutineScope;

@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$readSkuDetails$2$1", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsCoroutine extends SuspendLambda implements Function2 {
    public final List<SkuDetails> skuDetailsList;
    public final BillingManager manager;

    public SkuDetailsCoroutine(BillingManager manager, List<SkuDetails> skuDetailsList, Continuation<? super SkuDetailsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.skuDetailsList = skuDetailsList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SkuDetailsCoroutine(this.manager, this.skuDetailsList, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object x0, Object x1) {
        return ((SkuDetailsCoroutine) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DrawableFactory.throwIfFailure(obj);
        Function1<List<SkuDetails>, Unit> function1 = this.manager.onSkuDetailsListener;
        if (function1 != null) {
            Function1<List<SkuDetails>, Unit> function12 = function1;
            List<SkuDetails> list = this.skuDetailsList;
            Intrinsics.g(list, "skuDetailsList");
            function12.invoke(list);
        }
        return Unit.INSTANCE;
    }
}
