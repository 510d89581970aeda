/*
 * Reacts to any billing result by dismissing the page's loading dialog and showing its purchase
 * dialog.
 */
package com.cydaria.cydariaVocab.presentation.activities.other

import com.android.billingclient.api.BillingResult
class BillingErrorHandler(private val page: SubsPage) : (BillingResult) -> Unit {
    override fun invoke(p1: BillingResult) {
        page.loadingDialog?.dismiss()
        page.showPurchaseDialog()
    }
}
