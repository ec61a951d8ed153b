/*
 * Adapts a preferences flow into a boolean flow: collect subscribes to the source through a
 * wrapping collector that forwards only whether each snapshot holds the key.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to whether it holds the given key.
class ContainsFlow<T : Preferences>(private val flow: Flow<T>, private val key: Preferences.Key<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ContainsMapCollector<T>(collector, key))
    }

    class ContainsMapCollector<T : Preferences>(private val collector: FlowCollector<Boolean>, private val key: Preferences.Key<*>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Emits once per snapshot, so repeated equal results are not deduplicated.
            collector.emit(value.contains(key))
        }
    }
}
