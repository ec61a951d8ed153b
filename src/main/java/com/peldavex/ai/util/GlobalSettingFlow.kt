/*
 * Turns a stream of preference snapshots into a stream of one boolean setting. Each collect call
 * subscribes to upstream anew through a private emitter that forwards one boolean per snapshot.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalSettingFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>) {
        upstream.collect(
            GlobalSettingEmitter(
                collector,
                key,
                defaultValue
            )
        )
    }

    private class GlobalSettingEmitter(
        private val collector: FlowCollector<Boolean>,
        private val key: Preferences.Key<Boolean>,
        private val defaultValue: Boolean
    ) : FlowCollector<Preferences> {
        override suspend fun emit(
            value: Preferences) {
            // An absent key yields the default, so with defaultValue false and no entry, false is
            // emitted; repeated equal values are all forwarded.
            collector.emit(
                value[key] ?: defaultValue
            )
        }
    }
}
