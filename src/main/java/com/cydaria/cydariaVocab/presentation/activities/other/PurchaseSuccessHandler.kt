/*
 * After a successful purchase, closes both of the page's dialogs and starts the splash screen
 * activity; the purchase itself is never read.
 */
package com.cydaria.cydariaVocab.presentation.activities.other

import android.content.Intent
import com.android.billingclient.api.Purchase

class PurchaseSuccessHandler(private val page: SubsPage) : (Purchase) -> Unit {
    override fun invoke(p1: Purchase) {
        page.loadingDialog?.dismiss()
        page.mainDialog?.dismiss()

        var getBackToSplashScreen = Intent(page, SplashScreen::class.java)
        page.startActivity(getBackToSplashScreen)
    }
}
