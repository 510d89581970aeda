/*
 * Receives the purchases reported by the billing manager, records the page's last SKU and launches
 * a main-thread coroutine with the three subscription product ids and their subscribe buttons.
 */
package com.cydaria.cydariaVocab.presentation.activities.other

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.BillingManager

class PurchaseListHandler(private val page: SubsPage) : (BillingManager, List<Purchase>) -> Unit {
    override fun invoke(p1: BillingManager, purchaseList: List<Purchase>) {
        // An empty list leaves lastSku and the buttons untouched.
        if (purchaseList.isNotEmpty()) {
            // Takes the final SKU of the final purchase in the list.
            page.lastSku = purchaseList.last().skus.last()

            var skuIds = listOf<String>("pro_one_month", "pro_three_months", "pro_12_months")
            // Buttons line up by index with skuIds: one month, three months, twelve months.
            var buttons = arrayOf(page.binding.btnSubscribe1, page.binding.btnSubscribe3, page.binding.btnSubscribe12)


            page.lifecycleScope.launch(Dispatchers.Main, block = SubsPageLastSkuLambda(buttons, skuIds, page, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
