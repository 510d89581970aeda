/*
 * Finishes an acknowledgement by branching on the BillingResult's response code. On success, the
 * purchase goes to onPurchaseSuccessListener, a Subs_PurchaseSuccessful toast is shown, and
 * HAS_SUBSCRIPTION is stored as true in the manager's preferences. On any other code, the same
 * listener is called, but the toast uses Subs_PurchasePending and the preferences are left
 * untouched. create rebuilds the result, manager and purchase triple around a new continuation.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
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
@DebugMetadata(c = "com.cydaria.cydariaVocab.domain.utils.BillingManager$acknowledgePurchases$2$1", f = "BillingManager.kt", l = {}, m = "invokeSuspend")
public final class PurchaseAcknowledgedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only the response code of this result is read; it chooses between the two branches below.
    public final BillingResult billingResult;
    public final BillingManager manager;
    public final Purchase purchase;

    public PurchaseAcknowledgedCoroutine(BillingResult billingResult, BillingManager manager, Purchase purchase, Continuation<? super PurchaseAcknowledgedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.billingResult = billingResult;
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseAcknowledgedCoroutine(this.billingResult, this.manager, this.purchase, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope x0, Continuation<? super Unit> x1) {
        return ((PurchaseAcknowledgedCoroutine) (Continuation) create((CoroutineScope) x0, (Continuation) x1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown before any listener, toast or preference write.
        ResultKt.throwOnFailure(obj);
        // response code 0 means the acknowledgement succeeded
        if (this.billingResult.getResponseCode() == 0) {
            BillingManager billingManager = this.manager;
            Function1 onPurchaseSuccessListener = billingManager.onPurchaseSuccessListener;
            if (onPurchaseSuccessListener != null) {
                onPurchaseSuccessListener.invoke(this.purchase);
            }
            ToastHelper.makeText(this.manager.activity.getApplicationContext(), this.manager.activity.getApplicationContext().getString(R.string.Subs_PurchaseSuccessful), 1, 1, false).show();
            // The flag is written only after the listener and the toast have run, so an exception
            // in either leaves HAS_SUBSCRIPTION unchanged.
            this.manager.preferences.putBooleans(new String[]{"HAS_SUBSCRIPTION"}, new Boolean[]{Boolean.TRUE});
        } else {
            // Any other code lands here, for example a billing error. The listener still receives
            // the purchase, but no subscription flag is written.
            BillingManager billingManager2 = this.manager;
            Function1 onPurchaseSuccessListener = billingManager2.onPurchaseSuccessListener;
            if (onPurchaseSuccessListener != null) {
                onPurchaseSuccessListener.invoke(this.purchase);
            }
            ToastHelper.makeText(this.manager.activity.getApplicationContext(), this.manager.activity.getApplicationContext().getString(R.string.Subs_PurchasePending), 1, 3, false).show();
        }
        return Unit.INSTANCE;
    }
}
