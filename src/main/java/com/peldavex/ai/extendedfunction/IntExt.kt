/*
 * Returns the receiver, or defaultValue (zero by default) when it is null.
 */
package com.peldavex.ai.extendedfunction

fun Int?.orDefault(defaultValue: Int = 0) = this ?: defaultValue
