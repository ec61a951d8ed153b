/*
 * Callback that sets the shared final-message flag only when given true; false or null leave it
 * unchanged.
 */
package com.peldavex.ai.chat

import kotlin.jvm.internal.Ref

class SentFlagSetter(private val hasSentFinalMessage: Ref.BooleanRef) : (Boolean?) -> Unit {
    override operator fun invoke(result: Boolean?) {
        if (result == true) {
            hasSentFinalMessage.element = true
        }
    }
}
