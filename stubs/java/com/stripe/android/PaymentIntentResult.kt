// Stand-in for the Stripe Android SDK (com.stripe.android): only what the app's own code calls;
// the SDK is not usable from the registry.
package com.stripe.android

import com.stripe.android.model.PaymentIntent

/** The payment intent after a confirmation; [PaymentIntent.status] tells whether it is paid. */
class PaymentIntentResult(val intent: PaymentIntent)
