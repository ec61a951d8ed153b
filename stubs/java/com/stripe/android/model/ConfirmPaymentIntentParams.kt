// Stand-in for the Stripe Android SDK (com.stripe.android): only what the app's own code calls;
// the SDK is not usable from the registry.
package com.stripe.android.model

/** What to confirm: the intent's client secret and the payment method type. */
class ConfirmPaymentIntentParams private constructor(
    val clientSecret: String,
    val paymentMethodType: String
) {
    companion object {
        /** Confirms the intent with [clientSecret] by paying through Alipay. */
        @JvmStatic
        fun createAlipay(clientSecret: String): ConfirmPaymentIntentParams =
            ConfirmPaymentIntentParams(clientSecret, "alipay")
    }
}
