package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.i_2

/**
 * Calls once per name in allKeys, so an empty set makes no calls on prefs.
 */
internal suspend fun ClearAllKeysSuspend(prefs: MutablePreferences, allKeys: Set<String>) {
  for (key in allKeys) {
    prefs.n(i_2.g(key))
  }
}
