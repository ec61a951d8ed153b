// Stand-in for the Stripe Android SDK (com.stripe.android): only what the app's own code calls;
// the SDK is not usable from the registry.
package com.stripe.android.model

/** A payment intent as the confirmation left it. */
data class PaymentIntent(
    override val clientSecret: String?,
    override val status: StripeIntent.Status?
) : StripeIntent
