// Stand-in for the Stripe Android SDK (com.stripe.android): only what the app's own code calls;
// the SDK is not usable from the registry.
package com.stripe.android.model

/** A payment the server created; [status] says how far it got. */
interface StripeIntent {
    val clientSecret: String?
    val status: Status?

    enum class Status {
        Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded
    }
}
