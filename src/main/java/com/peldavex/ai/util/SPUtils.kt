/*
 * Wraps one SharedPreferences file in a process-wide singleton that opens the file lazily, in
 * private mode, on first access to prefs. Callers get it through getInstance, read with the typed
 * get operator and write with put, clear or remove, each applying its own edit.
 */
package com.peldavex.ai.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SPUtils private constructor(context: Context, spName: String = "default_sp") {
    
    private val preferences: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    val prefs: SharedPreferences get() = preferences.value

    companion object {
        @Volatile
        private var instance: SPUtils? = null

        /**
         * Uses double-checked locking, so the first call fixes the file name and later calls
         * return that instance, ignoring both arguments.
         */
        fun getInstance(context: Context, spName: String = "default_sp"): SPUtils {
            return instance ?: synchronized(this) {
                instance ?: SPUtils(context, spName).also { instance = it }
            }
        }
    }

    fun clear() = prefs.edit { clear() }

    fun contains(key: String): Boolean = prefs.contains(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        // The type of default picks the getter, so get(k, 0) reads an Int; any other type returns
        // default unchanged.
        return when (default) {
            is String -> prefs.getString(key, default) as T
            is Int -> prefs.getInt(key, default) as T
            is Long -> prefs.getLong(key, default) as T
            is Float -> prefs.getFloat(key, default) as T
            is Boolean -> prefs.getBoolean(key, default) as T
            else -> default
        }
    }

    fun put(key: String, value: Any?) {
        when (value) {
            is String -> prefs.edit { putString(key, value) }
            is Int -> prefs.edit { putInt(key, value) }
            is Long -> prefs.edit { putLong(key, value) }
            is Float -> prefs.edit { putFloat(key, value) }
            is Boolean -> prefs.edit { putBoolean(key, value) }
            // Null deletes the key, while unsupported types such as Double are silently ignored.
            null -> prefs.edit { remove(key) }
            else -> Unit
        }
    }

    fun remove(key: String) = prefs.edit { remove(key) }
}
