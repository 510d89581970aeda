package com.cydaria.cydariaVocab.presentation.activities.other

import w2.BillingError

/**
 * Any billing error ends loading and opens the purchase dialog instead.
 */
class BillingErrorHandler(private val page: SubsPage) : (BillingError) -> Unit {
    override fun invoke(p1: BillingError) {
        page.loadingDialog?.dismiss()
        page.showPurchaseDialog()
    }
}
