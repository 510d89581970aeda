/*
 * Runs once at launch in a fixed order. The stored preferences are loaded first, because the theme
 * choice and the later welcome check both read AppSettings. Then the layout is set, and a
 * coroutine tied to the activity's lifecycle waits for the billing check before it picks and
 * starts the next screen. The companion's checkSubscriptionStatus creates the BillingManager that
 * onDestroy later closes, so the two share that one lateinit field.
 */
package com.cydaria.cydariaVocab.presentation.activities.other

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.injection2.HiltSplashScreenBase
import app.injection2.PurchaseCheckLambda
import billing.AppSettings
import billing.PrefManager
import com.android.billingclient.api.Purchase
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity
import com.cydaria.cydariaVocab.presentation.activities.wolcome_activity.WelcomeActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Launcher: loads the stored settings into AppSettings, asks billing for the subscription, then
 * goes on to the welcome pages on a first run, else to the main screen.
 */
class SplashScreen : HiltSplashScreenBase() {

    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Not injected. It is assigned only inside checkSubscriptionStatus, so it stays uninitialised
     * if the activity is destroyed before the coroutine reaches that call.
     */
    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefManager.loadState()
        AppSettings.INSTANCE.checkFreePeriod(this)
        // active theme 1 is the night theme
        setTheme(if (AppSettings.activeTheme == 1) R.style.NightModeTheme else R.style.DayModeTheme)
        setContentView(R.layout.activity_splash_screen)

        lifecycleScope.launch {
            checkSubscriptionStatus(this@SplashScreen)
            val next = if (AppSettings.hasBeenWelcomed) MainActivity::class.java else WelcomeActivity::class.java
            startActivity(Intent(this@SplashScreen, next))
            // finish() removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish()
        }
    }

    override fun onDestroy() {
        // Covers a screen that closes before billing was ever created; reading an uninitialised
        // lateinit would throw.
        if (::billingManager.isInitialized) {
            billingManager.endConnection()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Connects to billing and queries the stored subscriptions; the purchases go to
         * PurchaseCheckLambda, which clears the subscription when there are none.
         */
        @JvmStatic
        suspend fun checkSubscriptionStatus(screen: SplashScreen) {
            screen.billingManager = BillingManager(screen)
            // The listener is set before startConnection, so the purchases returned by the query
            // already have a receiver.
            @Suppress("UNCHECKED_CAST")
            screen.billingManager.onPurchasesListener = PurchaseCheckLambda(screen) as (BillingManager, List<Purchase>) -> Unit
            screen.billingManager.startConnection().querySubscriptions()
        }
    }
}
