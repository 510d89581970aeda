/*
 * Coroutine body that writes subscription prices from a list of SkuDetails into the three price
 * labels of SubsPage. create and invoke each build a fresh instance with the same list and page,
 * and invoke runs invokeSuspend at once, so the work finishes without suspending. Each sku id is
 * matched to its label, and ids other than the three handled ones are skipped. Because it sets
 * TextView text, it must run on the main thread.
 */
package app.injection2;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.binding.SubsPageBinding;

import java.util.List;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.other.SubsPage$updateUI$1", f = "SubsPage.kt", l = {}, m = "invokeSuspend")
public final class SubsPagePriceUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Products whose prices are shown; an empty list changes nothing on the page.
    public final List<SkuDetails> skuDetails;
    public final SubsPage page;

    public SubsPagePriceUpdate(List<? extends SkuDetails> list, SubsPage SubsPage, Continuation<? super SubsPagePriceUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.skuDetails = (List<SkuDetails>) list;
        this.page = SubsPage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubsPagePriceUpdate(skuDetails, page, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        SubsPagePriceUpdate update = new SubsPagePriceUpdate(skuDetails, page, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);

        for (SkuDetails details : this.skuDetails) {
            String b = details.getSku();
            int hashCode = b.hashCode();
            TextView textView;
            // The string hash picks a branch first and equals then confirms the id, so a different
            // sku that happens to share the hash is skipped.
            if (hashCode == -1006448634) {
                if (!b.equals("pro_three_months")) {
                    continue;
                }
                SubsPageBinding binding = page.binding;
                // binding is late-initialized on SubsPage; if it is not set yet, this throws
                // instead of skipping the label.
                if (binding==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    textView = binding.threeMonthsPrice;
                    // getPrice supplies the already formatted price text from the billing library,
                    // so no formatting happens here.
                    textView.setText(details.getPrice());
                }
            } else if (hashCode == 162342591) {
                if (!b.equals("pro_12_months")) {
                    continue;
                }
                SubsPageBinding binding = page.binding;
                if (binding==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    textView = binding.twelveMonthsPrice;
                    textView.setText(details.getPrice());
                }
            } else if (hashCode == 1886144597 && b.equals("pro_one_month")) {
                SubsPageBinding binding = page.binding;
                if (binding==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    textView = binding.oneMonthPrice;
                    textView.setText(details.getPrice());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
