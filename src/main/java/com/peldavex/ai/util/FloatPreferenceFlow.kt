/*
 * Maps a preferences flow to a float flow: collect wraps the downstream collector in a mapping
 * collector, so each upstream snapshot emits one float, stored or default.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceFlow(
  private val upstream: Flow<Preferences>,
  private val key: Preferences.Key<Float>,
  private val defaultValue: Any
) : Flow<Float> {
  // Emits the stored value for the key, or the default when it is absent.
  class FloatMappingCollector(
    private val collector: FlowCollector<Float>,
    private val key: Preferences.Key<Float>,
    private val defaultValue: Any
  ) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
      // Default converts only when the key is absent: Double 0.1 gives 0.1f.
      collector.emit(value[key] ?: (defaultValue as Number).toFloat())
    }
  }

  override suspend fun collect(collector: FlowCollector<Float>) {
    upstream.collect(FloatMappingCollector(collector, key, defaultValue))
  }
}
