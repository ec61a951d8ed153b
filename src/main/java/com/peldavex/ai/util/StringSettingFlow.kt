/*
 * Builds a flow of one string setting from preference snapshots by wrapping the caller's
 * collector. Every snapshot becomes exactly one emission of the stored text or the default.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringSettingFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String
) : Flow<String> {
    class StringSettingCollector(
        private val downstream: FlowCollector<String>,
        private val key: Preferences.Key<String>,
        private val defaultValue: String
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Emitting suspends until the downstream collector returns, so the next snapshot is
            // not handled before the consumer is done.
            downstream.emit(value[key] ?: defaultValue)
        }
    }

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringSettingCollector(collector, key, defaultValue))
    }
}
