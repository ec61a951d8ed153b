/*
 * Declares a final class with no members, so only its implicit default constructor exists.
 */
package com.stripe.android.paymentsheet.flowcontroller;

public final class b_2 {}
