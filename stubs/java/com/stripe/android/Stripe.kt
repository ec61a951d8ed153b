// Stand-in for the Stripe Android SDK (com.stripe.android): only what the app's own code calls;
// the SDK is not usable from the registry.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent

/**
 * Stripe's client. This build has no connection to Stripe, so nothing is ever paid: a
 * confirmation fails with an error on the main thread, unless a test has set an outcome with
 * [setConfirmOutcomeForTests].
 */
class Stripe(context: Context, val publishableKey: String) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Confirms [confirmPaymentIntentParams] through Alipay. Stripe would hand Alipay's order text
     * to [authenticator]; without Stripe there is no order, so the authenticator is not called.
     */
    fun confirmAlipayPayment(
        confirmPaymentIntentParams: ConfirmPaymentIntentParams,
        authenticator: AlipayAuthenticator,
        callback: ApiResultCallback<PaymentIntentResult>,
        stripeAccountId: String? = null
    ) {
        val outcome = testOutcome
        mainHandler.post {
            if (outcome != null) {
                callback.onSuccess(
                    PaymentIntentResult(PaymentIntent(confirmPaymentIntentParams.clientSecret, outcome))
                )
            } else {
                callback.onError(IllegalStateException("Stripe payments are not available in this build; nothing was charged"))
            }
        }
    }

    companion object {
        @Volatile
        private var testOutcome: StripeIntent.Status? = null

        /**
         * TEST ONLY: makes every confirmation report a payment intent in [status] (null: back to
         * the default error). Production code must never call this.
         */
        @VisibleForTesting
        @JvmStatic
        fun setConfirmOutcomeForTests(status: StripeIntent.Status?) {
            testOutcome = status
        }
    }
}
