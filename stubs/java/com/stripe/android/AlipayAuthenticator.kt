// Stand-in for the Stripe Android SDK (com.stripe.android): only what the app's own code calls;
// the SDK is not usable from the registry.
package com.stripe.android

/** Runs the Alipay app's payment for the order text [data] and returns Alipay's result map. */
fun interface AlipayAuthenticator {
    fun onAuthenticationRequest(data: String): Map<String, String>
}
