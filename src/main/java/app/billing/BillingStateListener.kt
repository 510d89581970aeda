/*
 * Handles the billing client's connection callbacks for BillingManager. When setup finishes and
 * the client is ready, an IO coroutine queries subscriptions and then fetches details for three
 * fixed subscription ids. If the client is not ready, or the service disconnects, the manager's
 * optional error listener is called and a long toast is shown on the main thread.
 */
package app.billing

import android.util.Log
import android.widget.Toast
import toast.ToastHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.cydaria.cydariaVocab.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BillingStateListener(
    private val billingClient: BillingClient,
    private val manager: BillingManager,
) : BillingClientStateListener {


    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Readiness is read from the client rather than from the result code, so a client that is
        // not ready takes the error path whatever the result says.
        if (billingClient.isReady) {
            // Subscriptions are queried first and SKU details second, in order, inside the same
            // coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                manager.querySubscriptions()
                val skuList = listOf(
                    "pro_one_month",
                    "pro_three_months",
                    "pro_12_months"
                )
                manager.getSkuData(skuList)
            }
        } else {
            Log.d("Jordan","Billing client is not ready. Please, try again in a few seconds...")
            // The error listener and the toast run on the main thread, and the listener is skipped
            // when it is null.
            MainScope().launch {
                manager.onErrorListener?.invoke(billingResult.debugMessage)
                ToastHelper.makeText(manager.activity.applicationContext, manager.activity.applicationContext.getString(R.string.NoWIFMEssage), Toast.LENGTH_LONG, 3, false).show()
            }
        }
    }


    override fun onBillingServiceDisconnected() {
        // Try to reconnect right away, then tell the user the connection dropped
        billingClient.startConnection(this)
        MainScope().launch {
            manager.onErrorListener?.invoke("Billing Service Disconnected!")
            ToastHelper.makeText(manager.activity.applicationContext, manager.activity.applicationContext.getString(R.string.NoWIFMEssage), Toast.LENGTH_LONG, 3, false).show()
        }
    }
}
