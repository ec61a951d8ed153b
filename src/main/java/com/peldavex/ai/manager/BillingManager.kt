/*
 * Wraps one Google Play BillingClient per process behind a double-checked singleton that connects
 * once, in its constructor. The results of queries, consumes and purchase updates are posted to
 * the main looper before they reach a callback or the Listener, while launchBillingFlow reports
 * synchronously. mode and listener are mutable state read when a result is delivered. destroy ends
 * the connection and clears the singleton, after which instance builds a fresh client.
 */
package com.peldavex.ai.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Google Play Billing for the app's one-time products: one connection for the process, product
 * look-ups, the purchase flow and consuming bought items. Results come back on the main thread.
 */
class BillingManager private constructor(context: Context) : PurchasesUpdatedListener {

    /** Who consumes a finished purchase. */
    enum class Mode {
        /** This manager consumes each purchase itself, then tells the listener. */
        LOCAL,

        /** The listener gets the purchases as they are and consumes them (after the server knows). */
        SERVER_ONLY
    }

    /**
     * Each method runs on the main thread, except onBillingError from launchBillingFlow, which
     * runs on the caller's thread.
     */
    interface Listener {
        /** Purchases that finished (state PURCHASED). */
        fun onPurchasesUpdated(purchases: List<Purchase>)

        /** Billing failed; [responseCode] is a BillingResponseCode. */
        fun onBillingError(responseCode: Int, message: String)

        /** The user left the purchase flow without buying. */
        fun onBillingReset()
    }

    companion object {
        /**
         * Volatile, so a thread that skips the lock sees a fully built instance.
         */
        @Volatile
        private var sInstance: BillingManager? = null

        /** The manager of the process; the first call connects to Google Play. */
        @JvmStatic
        fun instance(context: Context): BillingManager =
            sInstance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two clients. applicationContext keeps an Activity from being held.
                sInstance ?: BillingManager(context.applicationContext).also { sInstance = it }
            }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The manager registers itself as the purchases listener, so every purchase update goes
     * through onPurchasesUpdated below.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /**
     * Purchases are consumed here unless setMode(SERVER_ONLY) runs before they arrive.
     */
    private var mode = Mode.LOCAL
    /**
     * Read inside the posted blocks, so the listener current at delivery time gets each result,
     * and a null one drops it.
     */
    private var listener: Listener? = null

    init {
        startConnection()
    }

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** True once connected to Google Play. */
    fun isReady(): Boolean = billingClient.isReady

    private fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingResponseCode.OK) {
                    // Only a failed setup is reported; a successful setup calls no listener.
                    mainHandler.post { listener?.onBillingError(billingResult.responseCode, billingResult.debugMessage) }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects on the next use; isReady() is false until then.
            }
        })
    }

    /** Looks up [productIds] (empty ones are skipped) of [productType], e.g. BillingClient.ProductType.INAPP. */
    fun queryProductDetailsAsync(
        productType: String,
        productIds: List<String?>,
        callback: (BillingResult, List<ProductDetails>) -> Unit
    ) {
        if (!billingClient.isReady) startConnection()
        // Null and empty ids are dropped before the !! runs, so that assertion always holds.
        val products = productIds.filterNot { it.isNullOrEmpty() }.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it!!).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // The callback is posted with the result whether it is OK or not.
        billingClient.queryProductDetailsAsync(params) { billingResult, detailsList ->
            mainHandler.post { callback(billingResult, detailsList) }
        }
    }

    /**
     * Opens Google Play's purchase screen for [productDetails]. [orderSn], the app's own order
     * number, goes along as the obfuscated account id so the server can match the purchase.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, orderSn: String? = null): BillingResult {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams))
        // Without an order number the account id is left unset.
        if (!orderSn.isNullOrEmpty()) builder.setObfuscatedAccountId(orderSn)
        val result = billingClient.launchBillingFlow(activity, builder.build())
        if (result.responseCode != BillingResponseCode.OK) {
            // This call is not posted: a launch failure reaches the listener synchronously, and
            // the same result is also returned.
            listener?.onBillingError(result.responseCode, result.debugMessage)
        }
        return result
    }

    /** Consumes a bought item so it can be bought again. */
    fun consumePurchase(purchaseToken: String, callback: (BillingResult) -> Unit) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // The token in the consume response is ignored; only the result is passed on.
        billingClient.consumeAsync(params) { billingResult, _ ->
            mainHandler.post { callback(billingResult) }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        mainHandler.post {
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    // Pending purchases are filtered out here, so they are neither consumed nor
                    // reported.
                    val bought = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    // In LOCAL mode each consume starts and its result is ignored; the listener is
                    // told at once, without waiting for the consumes to finish.
                    if (mode == Mode.LOCAL) bought.forEach { consumePurchase(it.purchaseToken) {} }
                    listener?.onPurchasesUpdated(bought)
                }
                // A cancel calls onBillingReset, not onBillingError.
                BillingResponseCode.USER_CANCELED -> listener?.onBillingReset()
                else -> listener?.onBillingError(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    /** Drops the listener and the connection; the next [instance] call connects anew. */
    fun destroy() {
        // The listener is cleared first, so a result already posted to the main thread finds no
        // one when it runs after this.
        listener = null
        billingClient.endConnection()
        // Locks on the companion object, the same monitor that instance uses. The field is cleared
        // only while it still points at this object, so destroying an old manager cannot drop a
        // newer one.
        synchronized(BillingManager) {
            if (sInstance === this) sInstance = null
        }
    }
}
