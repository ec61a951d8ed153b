/*
 * Maps a flow of preference snapshots to one float setting. `collect` wraps the downstream
 * collector in an adapter, which emits the key's value, or the default, once for each snapshot.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatSettingFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Float>,
    private val defaultValue: Float
) : Flow<Float> {
    class FloatSettingCollector(
        private val downstream: FlowCollector<Float>,
        private val key: Preferences.Key<Float>,
        private val defaultValue: Float
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A snapshot without the key gives null here, so with a default of 0.5f that snapshot
            // emits 0.5f.
            downstream.emit(value[key] ?: defaultValue)
        }
    }

    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(FloatSettingCollector(collector, key, defaultValue))
    }
}
