package com.peldavex.ai.ui.dialogfragment

/**
 * Stateless, so one shared object serves every caller.
 */
object NoOpFloatHandler : Function1<Float, Unit> {
    // The offset is ignored
    override fun invoke(offset: Float) {
    }
}
