/*
 * Maps a preferences flow to a long flow: collect wraps the downstream collector in a mapping
 * collector, so each upstream snapshot emits one long, stored or default.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(
  private val upstream: Flow<Preferences>,
  private val key: Preferences.Key<Long>,
  private val defaultValue: Any
) : Flow<Long> {
  // Emits the stored value for the key, or the default when it is absent.
  class LongMappingCollector(
    private val collector: FlowCollector<Long>,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Any
  ) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
      // Default converts only when the key is absent: Int 5 becomes 5L.
      collector.emit(value[key] ?: (defaultValue as Number).toLong())
    }
  }

  override suspend fun collect(collector: FlowCollector<Long>) {
    upstream.collect(LongMappingCollector(collector, key, defaultValue))
  }
}
