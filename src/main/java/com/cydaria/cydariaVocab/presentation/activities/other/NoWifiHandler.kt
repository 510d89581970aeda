/*
 * Reacts to an error message by showing the page's purchase dialog and a toast; the message itself
 * is unused.
 */
package com.cydaria.cydariaVocab.presentation.activities.other

import com.cydaria.cydariaVocab.R
import toast.ToastHelper

class NoWifiHandler(private val page: SubsPage) : (String) -> Unit {
    override fun invoke(p1: String) {
        page.showPurchaseDialog()
        ToastHelper.makeText(page.applicationContext, page.getString(R.string.NoWIFMEssage), 1, 3, false).show()
    }
}
