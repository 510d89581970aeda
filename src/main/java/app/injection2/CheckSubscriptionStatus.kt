/*
 * Acknowledges the given purchases, then registers listeners so that a cancelled, failed or
 * pending purchase clears AppSettings.hasSubscription; the listeners are set only after the
 * suspending acknowledgement returns.
 */
package app.injection2

import billing.AppSettings
import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.ApplicationScope

suspend fun checkSubscriptionStatus(manager:BillingManager,purchases:List<Purchase>,screen:SplashScreen){
    manager.acknowledgePurchases(purchases)
    manager.onPurchaseCancelListener={ AppSettings.hasSubscription=false
    }
        // Besides clearing the flag, a failure launches PendingPurchaseDialogCoroutine for the
        // splash screen in the application-wide scope, with null as its second argument.
        manager.onPurchaseFailureListener={
            AppSettings.hasSubscription=false
            ApplicationScope.get().launch(block = PendingPurchaseDialogCoroutine(screen, null) as suspend CoroutineScope.() -> Unit)
        }
            manager.onPurchasePendingListener={ AppSettings.hasSubscription=false
            }
}
