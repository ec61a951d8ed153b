package com.peldavex.ai.chat

import kotlin.jvm.internal.Ref

class SentFlagSetter(
    private val hasSentFinalMessage: Ref.BooleanRef
) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        // Only true sets the flag; false or null never clears it.
        if (b == true) hasSentFinalMessage.element = true
    }
}
