/*
 * Turns a settings flow into a key-presence flow: collecting subscribes through a wrapping
 * collector, and each snapshot becomes one true or false value downstream.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each global settings snapshot to whether it holds the given key.
class GlobalSettingContainsFlow<T : Preferences>(private val flow: Flow<T>, private val key: Preferences.Key<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a new collection of the source flow, and nothing is cached
        // here.
        flow.collect(GlobalSettingContainsMapCollector<T>(collector, key))
    }

    class GlobalSettingContainsMapCollector<T : Preferences>(private val collector: FlowCollector<Boolean>, private val key: Preferences.Key<*>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Suspends until downstream accepts the value, so a slow collector slows reading of
            // the source.
            collector.emit(value.contains(key))
        }
    }
}
