/*
 * Exposes one long setting as a cold flow. Nothing is read until `collect`, which subscribes to
 * the preference snapshots and emits the stored value, or the default, for each one.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongSettingFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Long
) : Flow<Long> {
    class LongSettingCollector(
        private val downstream: FlowCollector<Long>,
        private val key: Preferences.Key<Long>,
        private val defaultValue: Long
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // For example, with a default of 0L, a snapshot where the key is unset emits 0L.
            downstream.emit(value[key] ?: defaultValue)
        }
    }

    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongSettingCollector(collector, key, defaultValue))
    }
}
