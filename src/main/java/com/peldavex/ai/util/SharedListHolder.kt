/*
 * Keeps one lazily created, process-wide instance whose nullable items list any caller can read or
 * replace.
 */
package com.peldavex.ai.util

class SharedListHolder private constructor() {
    var items: List<Any>? = null

    companion object {
        private val lazyInstance = lazy { SharedListHolder() }

        val instance: SharedListHolder
            get() = lazyInstance.value
    }
}
