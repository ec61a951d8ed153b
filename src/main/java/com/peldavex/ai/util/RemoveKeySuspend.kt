/*
 * Removes the single string-typed key with the given name from mutable preferences.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun RemoveKeySuspend(prefs: MutablePreferences, key: String) {
  prefs.remove(stringPreferencesKey(key))
}
