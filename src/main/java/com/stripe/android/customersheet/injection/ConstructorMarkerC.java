/*
 * Empty final class: no fields, no methods, only the default constructor.
 */
package com.stripe.android.customersheet.injection;

public final class ConstructorMarkerC {
}
