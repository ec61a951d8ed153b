/*
 * Maps a preferences flow to an int flow: collect wraps the downstream collector in a mapping
 * collector, so each upstream snapshot emits one int, stored or default.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceFlow(
  private val upstream: Flow<Preferences>,
  private val key: Preferences.Key<Int>,
  private val defaultValue: Any
) : Flow<Int> {
  // Emits the stored value for the key, or the default when it is absent.
  class IntMappingCollector(
    private val collector: FlowCollector<Int>,
    private val key: Preferences.Key<Int>,
    private val defaultValue: Any
  ) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
      // Default converts only when the key is absent: Double 2.7 truncates to 2.
      collector.emit(value[key] ?: (defaultValue as Number).toInt())
    }
  }

  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(IntMappingCollector(collector, key, defaultValue))
  }
}
