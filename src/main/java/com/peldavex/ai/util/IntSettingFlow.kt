/*
 * Reads one int setting out of a stream of preference snapshots. Each collection starts its own
 * upstream collection and forwards one value per snapshot, with the default standing in for an
 * unset key.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntSettingFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>,
    private val defaultValue: Int
) : Flow<Int> {
    class IntSettingCollector(
        private val downstream: FlowCollector<Int>,
        private val key: Preferences.Key<Int>,
        private val defaultValue: Int
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[key] ?: defaultValue)
        }
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Equal values in a row are passed on again, because nothing filters repeats.
        upstream.collect(IntSettingCollector(collector, key, defaultValue))
    }
}
