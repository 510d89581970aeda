/*
 * Stores the received product details on the page, then launches a main-thread price-update
 * coroutine and closes the loading dialog.
 */
package com.cydaria.cydariaVocab.presentation.activities.other

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.injection2.SubsPagePriceUpdate

class SkuListHandler(private val page: SubsPage) : (List<SkuDetails>) -> Unit {
    override fun invoke(skuDetails: List<SkuDetails>) {
        page.skuDetails = skuDetails
        page.lifecycleScope.launch(Dispatchers.Main, block = SubsPagePriceUpdate(skuDetails, page, null) as suspend CoroutineScope.() -> Unit)

            // Launch returns without waiting, so this dismissal can happen before the price update
            // runs.
            page.loadingDialog?.dismiss()
    }
}
