/*
 * Subscription screen that shows a non-cancelable loading dialog on creation, then connects a
 * billing manager each time it resumes and attaches handler objects to its callbacks. Those
 * handlers read and write this activity's public fields (binding, dialogs, skuDetails, lastSku),
 * so onCreate must have set them up before any callback arrives. The connection is ended in
 * onDestroy.
 */
package com.cydaria.cydariaVocab.presentation.activities.other

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import dialogs.DialogBuilder
import com.android.billingclient.api.SkuDetails
import com.cydaria.cydariaVocab.R
import androidx.appcompat.app.AppCompatActivity
import ui.binding.DialogLoadingSubscriptionsBinding
import ui.binding.SubsPageBinding
import util.WindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import billing.AppSettings
import app.billing.BillingManager
import dialogs.CallbackBackClickListener
import app.mainui.AddWordsOrSubsClickListener
import app.mainui.CourseOrSubsClickListener
import app.mainui.SettingsOrSubsClickListener
import app.injection2.SubsPageBackPressAction
import app.injection2.SubsPageBackButtonAction

class SubsPage : AppCompatActivity() {

    /**
     * Set by showPurchaseDialog and null until then; dismissed on back press and after a
     * successful purchase.
     */
    var mainDialog : AlertDialog? = null
    /**
     * Holds the loading dialog built in onCreate; SkuListHandler, BillingErrorHandler and
     * PurchaseSuccessHandler dismiss it.
     */
    var loadingDialog : AlertDialog? = null


    lateinit var binding: SubsPageBinding
    lateinit var billingManager: BillingManager
    /**
     * Replaced as a whole by SkuListHandler when product details arrive.
     */
    var skuDetails : List<SkuDetails> = ArrayList()
    /**
     * Written by PurchaseListHandler from the final purchase's final SKU.
     */
    @JvmField
    var lastSku = ""

    /**
     * Builds the no-WiFi dialog with a confirm action tied to this page and keeps it in mainDialog
     * so other code can dismiss it.
     */
    fun showPurchaseDialog() {
        val dialogBuilder = DialogBuilder(this)
        dialogBuilder.onConfirm = SubsPageBackButtonAction(this)
        dialogBuilder.showNoWifiDialog()
        mainDialog = dialogBuilder.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Safe calls skip dialogs that were never created.
        loadingDialog?.dismiss()
        mainDialog?.dismiss()

        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right)
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // active theme 1 is the night theme
        setTheme(if (AppSettings.activeTheme == 1) R.style.NightModeTheme else R.style.DayModeTheme)

        binding = SubsPageBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)


        var frameViews = arrayOf<ConstraintLayout>(binding.frameOneMonth, binding.frameThreeMonths, binding.frameTwelveMonths)
        var frames = frameViews.toList()

        // Only in day mode are the three plan frames given the day-mode background.
        if (AppSettings.activeTheme != 1)
        {
            for (frame in frames)
            {
                frame.setBackgroundResource(R.drawable.back_shade_top_right_daymode)
            }
        }

        // Created here but connected in onResume; the lateinit field must be set before onResume
        // or onDestroy touch it.
        billingManager = BillingManager(this)

        val dialogBuilder = DialogBuilder(this)
        val dialogBinding = DialogLoadingSubscriptionsBinding.inflate(LayoutInflater.from(dialogBuilder.context))
        // Built with setCancelable(false), so touches outside the dialog and the back key do not
        // close it.
        val dialog = AlertDialog.Builder(dialogBuilder.context)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        dialog.window?.let { WindowUtils.setBackgroundColor(0, it) }
        dialogBinding.btnCancel.setOnClickListener(CallbackBackClickListener(dialogBuilder, dialog, 1))
        dialogBuilder.dialog = dialog
        dialogBuilder.onCancel = SubsPageBackPressAction(this)
        // Stored so the billing handlers can dismiss it later.
        loadingDialog = dialogBuilder.show()

        binding.btnSubscribe1.setOnClickListener (
            SettingsOrSubsClickListener(this, 1)
        )

        binding.btnSubscribe3.setOnClickListener (
            CourseOrSubsClickListener(this, 2)
        )

        binding.btnSubscribe12.setOnClickListener (
            AddWordsOrSubsClickListener(this, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Listeners are assigned only after startConnection returns, with new handler instances on
        // every resume.
        lifecycleScope.launch(Dispatchers.IO) {
            billingManager.startConnection()
            billingManager.onErrorListener = NoWifiHandler(this@SubsPage)
            billingManager.onPurchasesListener = PurchaseListHandler(this@SubsPage)
            billingManager.onSkuDetailsListener = SkuListHandler(this@SubsPage)
            billingManager.onBillingResultListener = BillingErrorHandler(this@SubsPage)
            billingManager.onPurchaseSuccessListener = PurchaseSuccessHandler(this@SubsPage)


        }
    }


    override fun onDestroy() {
        // Relies on onCreate having initialized billingManager.
        billingManager.endConnection()

        super.onDestroy()
    }
}
