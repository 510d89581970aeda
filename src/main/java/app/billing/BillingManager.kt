/*
 * Wraps a Play Billing client for subscription purchases. It builds the client with itself as the
 * purchase listener, loads subscription details and existing purchases, launches the purchase
 * flow, and acknowledges and records completed purchases. Results reach callers only through the
 * nullable function fields, mostly invoked on the main thread through MainScope. billingClient,
 * skuDetailsList and the HAS_SUBSCRIPTION and ORDER_ID preferences are shared state.
 * startConnection must run before the query and flow methods, which do nothing while billingClient
 * is null. getSkuData must succeed before initializePurchaseFlow can find a product.
 */
package app.billing

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.cydaria.cydariaVocab.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import toast.ToastHelper
import billing.AppSettings
import billing.PrefManager
import com.android.billingclient.api.SkuDetailsParams

/**
 * Registered as the client's PurchasesUpdatedListener in startConnection, so purchase-flow
 * outcomes come back through onPurchasesUpdated.
 */
class BillingManager(@JvmField val activity: Activity) : PurchasesUpdatedListener {
    /**
     * Filled only by a successful getSkuData and never cleared. While it is null or lacks a
     * product id, initializePurchaseFlow reconnects instead of launching the flow.
     */
    var skuDetailsList: List<SkuDetails>? = null
    /**
     * Null before startConnection and after endConnection. Every client call uses a safe call, so
     * a null client turns that call into a silent no-op.
     */
    private var billingClient: BillingClient? = null

    // Preference manager to store and retrieve data
    @JvmField
    val preferences = PrefManager(activity)

    @JvmField
    var onErrorListener: ((String) -> Unit)? = null

    @JvmField
    var onBillingResultListener: ((BillingResult) -> Unit)? = null

    /**
     * Receives the same list that getSkuData stores in skuDetailsList.
     */
    @JvmField
    var onSkuDetailsListener: ((skuDetailsList: List<SkuDetails>) -> Unit)? = null

    /**
     * Invoked directly inside the queryPurchasesAsync callback, not through MainScope, and
     * receives this manager along with the purchases.
     */
    @JvmField
    var onPurchasesListener: ((BillingManager, purchases: List<Purchase>) -> Unit)? = null

    @JvmField
    var onPurchaseSuccessListener: ((Purchase) -> Unit)? = null

    @JvmField
    var onPurchaseCancelListener: ((Purchase) -> Unit)? = null

    /**
     * Fired only when an acknowledgement request returns a non-OK code.
     */
    @JvmField
    var onPurchaseFailureListener: ((Purchase) -> Unit)? = null

    @JvmField
    var onPurchasePendingListener: ((Purchase) -> Unit)? = null

    /*----------- Start of BillingManager callback methods -----------*/

    /**
     * Method to handle the purchase result when a user starts, stop or continues purchasing any item
     *
     * @param purchases Contains the subscription details
     * @param billingResult Result Code
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with a null or empty list does nothing.
                if (!purchases.isNullOrEmpty()) {
                    // Acknowledgement and the preference writes run on an IO coroutine. Listener
                    // calls inside acknowledgePurchases are sent back to the main thread
                    // separately.
                    CoroutineScope(Dispatchers.IO).launch {
                        acknowledgePurchases(purchases)
                    }
                }
            }
            // A cancel only shows a toast. No listener is invoked and no preference changes.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                MainScope().launch {
                    ToastHelper.makeText(
                        activity.applicationContext,
                        activity.applicationContext.getString(R.string.Subs_PurchaseCanceled),
                        1,
                        4,
                        false
                    ).show()
                }
            }
            else -> {
                MainScope().launch {
                    ToastHelper.makeText(
                        activity.applicationContext,
                        activity.applicationContext.getString(R.string.Subs_PurchaseError),
                        1,
                        3,
                        false
                    ).show()
                }
                // Every other code is logged with its numeric value as a string, so a code of 7 is
                // sent as "7".
                val bundle = Bundle()
                bundle.putString("billingClient_PurchaseResult", billingResult.responseCode.toString())
                FirebaseAnalytics.getInstance(activity.applicationContext).logEvent("billingClient_PurchaseResult", bundle)
            }
        }
    }

    /*----------- End of BillingManager callback methods -----------*/

    /*----------- Start of BillingManager helper methods -----------*/

    /**
     * Method to initiate a new billing client connection
     * @return The [BillingManager] instance
     */
    suspend fun startConnection(): BillingManager {
        // requireNotNull throws IllegalArgumentException with this message if the context is null.
        val context = requireNotNull(activity.applicationContext) { "Please provide a valid Context." }
        val client = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The connection outcome is handled by BillingStateListener, which receives both the new
        // client and this manager.
        val billingClientStateListener = BillingStateListener(client, this)
        client.startConnection(billingClientStateListener)
        // Assigned as soon as the connect request is issued. This method does not wait for the
        // connection to finish setting up.
        billingClient = client
        return this
    }


    /**
     * Method to handle purchases as per its state and more importantly to acknowledge the purchase
     * @param purchases Contains the subscription details
     */
    suspend fun acknowledgePurchases(purchases: List<Purchase>): BillingManager {
        // Each purchase is handled on its own, so an empty list changes nothing.
        purchases.forEach { purchase ->
            Log.d("MMM", "acknowledgePurchases: ${purchase.orderId}")
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Acknowledge the purchase if it hasn't already been acknowledged.
                    when (purchase.isAcknowledged) {
                        false -> {
                            // Only PURCHASED purchases that are not yet acknowledged are
                            // acknowledged. The callback reports failures only, and success is not
                            // signalled here.
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                            billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                    onPurchaseFailureListener?.invoke(purchase)
                                }
                            }
                        }
                        else -> Unit
                    }


                    // Built as fields joined by "/ /". For example, order GPA.1 for sku sub_a,
                    // renewing, on SDK 33 with app 2.0 gives "GPA.1/ /sub_a/ /is renewable:true/
                    // /SDK version:33/ /App version:2.0". An empty skus list writes "null".
                    AppSettings.orderInfo = purchase.orderId + "/ /" +
                            purchase.skus.firstOrNull().toString() + "/ /is renewable:" +
                            purchase.isAutoRenewing + "/ /SDK version:" +
                            Build.VERSION.SDK_INT + "/ /App version:" +
                            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                    val bundle = Bundle()
                    bundle.putString("Paid_User_Online", AppSettings.orderInfo)
                    FirebaseAnalytics.getInstance(activity.applicationContext)
                        .logEvent("Paid_User_Online", bundle)
                    // These values are written without waiting for the acknowledgement callback.
                    // The subscription flag is therefore set even when onPurchaseFailureListener
                    // fires later.
                    preferences.apply {
                        putBooleans(arrayOf("HAS_SUBSCRIPTION"), arrayOf(true))
                        putStrings(arrayOf("ORDER_ID"), arrayOf(AppSettings.orderInfo))
                    }

                    // Notify the listener on the main thread
                    MainScope().launch {
                        onPurchaseSuccessListener?.invoke(purchase)
                    }
                }

                // A pending payment clears the subscription flag until a later update reports
                // PURCHASED.
                Purchase.PurchaseState.PENDING -> {
                    MainScope().launch {
                        onPurchasePendingListener?.invoke(purchase)
                    }

                    //Clear any purchase flag
                    clearSubscriptionFlag()
                }
                // An unspecified state is reported through the cancel listener and also clears the
                // flag.
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    MainScope().launch {
                        onPurchaseCancelListener?.invoke(purchase)
                    }

                    //Clear any purchase flag
                    clearSubscriptionFlag()
                }
            }
        }
        return this
    }

    /**
     * Launches the purchase flow for the given product, or reconnects the billing client
     * when the product details are not available
     */
    suspend fun initializePurchaseFlow(inAppProductId: String) {
        // Takes the first stored detail whose sku equals the id exactly. Returns null when no
        // details are loaded.
        val listItem = skuDetailsList?.firstOrNull { it.sku == inAppProductId }
        if(listItem != null) {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(listItem)
                .build()
            MainScope().launch {
                // launchBillingFlow is called on the main thread with the activity. Its outcome
                // arrives later in onPurchasesUpdated.
                billingClient?.launchBillingFlow(activity, flowParams)
            }
        } else {
            // Only reconnects, shows an error and logs. This call never relaunches the flow, so
            // the caller must request the purchase again.
            startConnection()
            MainScope().launch {
                ToastHelper.makeText(
                    activity.applicationContext,
                    activity.applicationContext.getString(R.string.BillinClientNullError),
                    1,
                    3,
                    false
                ).show()
            }

            val bundle = bundleOf(
                "billingClient_null" to "ItemToPurchase_null"
            )
            FirebaseAnalytics.getInstance(activity.applicationContext).logEvent("billingClient_null", bundle)
        }
    }

    /**
     * Ends the billing client connection and drops the client
     */
    fun endConnection() {
        // Once the client is set to null, query, acknowledge and flow calls become no-ops until
        // startConnection runs again.
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * Queries the existing subscription purchases and passes them to the purchases listener
     */
    suspend fun querySubscriptions(): BillingManager {
        // Only the SUBS type is queried. The result code is ignored, and the listener receives the
        // purchase list either way.
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
            onPurchasesListener?.invoke(this@BillingManager, purchases)
        }

        return this
    }

    /**
     * Queries the details (prices) of the given subscriptions, keeps them for the purchase flow and
     * passes them to the details listener; on failure the result goes to the result listener
     */
    suspend fun getSkuData(skuList: List<String>): BillingManager {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // skuDetailsList is replaced only on an OK result with a non-null list. On failure the
        // previously stored details stay in place.
        billingClient?.querySkuDetailsAsync(params) { billingResult, details ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                skuDetailsList = details
                MainScope().launch {
                    onSkuDetailsListener?.invoke(details)
                }
            } else {
                MainScope().launch {
                    // Failures go to the result listener with the full BillingResult, followed by
                    // a toast.
                    onBillingResultListener?.invoke(billingResult)
                    ToastHelper.makeText(activity.applicationContext, activity.applicationContext.getString(R.string.NoWIFMEssage), 1, 3, false).show()
                }
            }
        }
        return this
    }

    /**
     * Marks the user as not subscribed
     */
    private fun clearSubscriptionFlag() {
        // Clears only the boolean flag. The ORDER_ID string from an earlier purchase is left in
        // place.
        preferences.putBooleans(
            arrayOf("HAS_SUBSCRIPTION"),
            arrayOf(false)
        )
    }

    /*----------- End of BillingManager helper methods -----------*/
}
