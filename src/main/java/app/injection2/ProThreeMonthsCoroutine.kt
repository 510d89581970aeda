/*
 * Starts the billing manager's purchase flow for "pro_three_months".
 */
package app.injection2

import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage

internal suspend fun ProThreeMonthsCoroutine(page: SubsPage) {
    page.billingManager.initializePurchaseFlow("pro_three_months")
}
