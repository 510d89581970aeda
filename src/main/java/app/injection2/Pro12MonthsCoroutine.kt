/*
 * Starts the billing manager's purchase flow for "pro_12_months".
 */
package app.injection2

import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage

internal suspend fun Pro12MonthsCoroutine(page: SubsPage) {
    page.billingManager.initializePurchaseFlow("pro_12_months")
}
