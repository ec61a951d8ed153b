/*
 * Derives, from a stream of preference snapshots, the set of stored key names that begin with a
 * prefix. Each collect call subscribes to upstream through a private emitter that emits one set
 * per snapshot.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataFlow(
    private val upstream: Flow<Preferences>,
    private val keyPrefix: String
) : Flow<Set<String>> {
    override suspend fun collect(
        collector: FlowCollector<Set<String>>) {
        upstream.collect(
            UserDataFilterEmitter(
                collector,
                keyPrefix
            )
        )
    }

    private class UserDataFilterEmitter(
        private val collector: FlowCollector<Set<String>>,
        private val prefix: String
    ) : FlowCollector<Preferences> {
        override suspend fun emit(
            value: Preferences) {
            // Names of stored keys of any value type are matched; an empty prefix keeps every
            // name, and a snapshot with no match emits an empty set.
            val userKeys =
                value.asMap().keys
                    .map { it.name }
                    .filter { it.startsWith(prefix) }
                    .toSet()

            collector.emit(userKeys)
        }
    }
}
