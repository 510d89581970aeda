/*
 * Starts the billing manager's purchase flow for "pro_one_month".
 */
package app.injection2

import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage

internal suspend fun ProOneMonthCoroutine(page: SubsPage) {
    page.billingManager.initializePurchaseFlow("pro_one_month")
}
