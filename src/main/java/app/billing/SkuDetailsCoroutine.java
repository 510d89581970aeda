/*
 * Hands the list of SKU details to the manager's onSkuDetailsListener if one is set, and otherwise
 * does nothing. create rebuilds the manager and list pair around a new continuation, and invoke
 * runs create and then invokeSuspend once per launch.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
/**
 * The body has no suspension points, so invokeSuspend always finishes in one call.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$readSkuDetails$2$1", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // This exact list reference is what the listener receives, including when the list is empty.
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
    public Object invoke(CoroutineScope x0, Continuation<? super Unit> x1) {
        return ((SkuDetailsCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The listener is read once into a local, so the null check and the call see the same
        // value.
        Function1<? super List<? extends SkuDetails>, Unit> function1 = this.manager.onSkuDetailsListener;
        if (function1 != null) {
            Function1<? super List<? extends SkuDetails>, Unit> function12 = function1;
            List<SkuDetails> list = this.skuDetailsList;
            // Throws, naming skuDetailsList, if the stored list is null, so the listener never
            // receives null.
            Intrinsics.checkNotNullExpressionValue(list, "skuDetailsList");
            function12.invoke(list);
        }
        return Unit.INSTANCE;
    }
}
