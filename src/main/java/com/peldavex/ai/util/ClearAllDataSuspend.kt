/*
 * Removes every entry from given mutable preferences, whatever the key.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun ClearAllDataSuspend(prefs: MutablePreferences) {
  prefs.clear()
}
