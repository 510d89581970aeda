/*
 * Callback that receives a BillingManager and its purchase list. With at least one purchase, it
 * launches checkSubscriptionStatus on the main dispatcher in the screen's lifecycle scope, so the
 * work is cancelled if the screen is destroyed. With an empty list, it clears the subscription
 * flag both in memory and in preferences.
 */
package app.injection2;

import billing.AppSettings;
import app.billing.BillingManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
public final class PurchaseCheckLambda extends Lambda implements Function2 {
  public final SplashScreen screen;

  public PurchaseCheckLambda(SplashScreen splashScreen) {
    super(2);
    this.screen = splashScreen;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    BillingManager billingManager = (BillingManager) obj;
    List list = (List) obj2;
    Intrinsics.checkNotNullParameter(billingManager, "billingManager");
    Intrinsics.checkNotNullParameter(list, "purchaseList");
    if (!list.isEmpty()) {
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.screen),
              Dispatchers.getMain(), CoroutineStart.DEFAULT,
              (scope, continuation) -> CheckSubscriptionStatusKt.checkSubscriptionStatus(billingManager, list, this.screen, continuation));
      return Unit.INSTANCE;
    }
    // Resetting both the static AppSettings flag and the stored HAS_SUBSCRIPTION preference keeps
    // later reads in agreement.
    AppSettings.hasSubscription = false;
    this.screen.getPrefManager().putBooleans(new String[] { "HAS_SUBSCRIPTION" },
            new Boolean[] { false});
    return Unit.INSTANCE;
  }
}
