package com.stripe.android.customersheet.injection;

/**
 * Marker type accepted by the component implementation's constructor.
 */
public final class p0_2 {
}
