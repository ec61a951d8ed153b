/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.stripe.android.paymentsheet.flowcontroller;

public final class FlowControllerPlaceholder {
}
