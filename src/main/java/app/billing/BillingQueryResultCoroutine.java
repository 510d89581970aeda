/*
 * Reports a billing query result. If onBillingResultListener is set, it receives the
 * BillingResult. After that, a toast with the NoWIFMEssage string is always shown, whether or not
 * a listener exists. create rebuilds the manager and result pair around a new continuation, and
 * invoke runs create and then invokeSuspend once.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.cydaria.cydariaVocab.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import toast.ToastHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
/**
 * The body has no suspension points, so it completes in a single invokeSuspend call.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$readSkuDetails$2$2", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class BillingQueryResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingResult billingResult;
    public final BillingManager manager;

    public BillingQueryResultCoroutine(BillingManager manager, BillingResult billingResult, Continuation<? super BillingQueryResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.billingResult = billingResult;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BillingQueryResultCoroutine(this.manager, this.billingResult, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope x0, Continuation<? super Unit> x1) {
        return ((BillingQueryResultCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The listener field is read once into a local, so the null check and the call use the
        // same value.
        Function1<? super BillingResult, Unit> function1 = this.manager.onBillingResultListener;
        if (function1 != null) {
            Function1<? super BillingResult, Unit> function12 = function1;
            BillingResult queryResult = this.billingResult;
            // Throws, naming billingQueryResult, if the stored result is null, so the listener
            // never receives null.
            Intrinsics.checkNotNullExpressionValue(queryResult, "billingQueryResult");
            function12.invoke(queryResult);
        }
        // Both the string lookup and the toast use the activity's application context. Because
        // this runs after the listener, a listener that throws stops the toast from showing.
        ToastHelper.makeText(this.manager.activity.getApplicationContext(), this.manager.activity.getApplicationContext().getString(R.string.NoWIFMEssage), 1, 3, false).show();
        return Unit.INSTANCE;
    }
}
