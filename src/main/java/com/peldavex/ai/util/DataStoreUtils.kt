/*
 * Wraps two Jetpack DataStore preference files behind one process-wide instance: "app_datastore"
 * for per-account data and "global_settings" for values shared by every account. Per-account keys
 * get a "user_<id>_" prefix built from currentUserId on every call, so calling setCurrentUserId
 * redirects all later user-scoped reads, writes and clears to another key set. Typed put and get
 * methods pick the Preferences key type from the runtime type of the value or default, so a value
 * must be read back with a default of the same type it was written with. Each suspend method has a
 * Sync twin that blocks the calling thread with runBlocking until it finishes.
 */
package com.peldavex.ai.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * DataStore工具类，提供便捷的键值存储操作
 * 支持账号数据隔离和全局设置功能
 */
class DataStoreUtils private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: DataStoreUtils? = null

        /**
         * 获取DataStoreUtils单例实例
         */
        fun getInstance(context: Context): DataStoreUtils {
            // Double-checked locking: the @Volatile field lets the unlocked read see a finished
            // instance, and the second null check inside synchronized stops two racing threads
            // from each building one; the context passed on the first successful call is the one
            // kept.
            return instance ?: synchronized(this) {
                instance ?: DataStoreUtils(context).also {
                    instance = it
                }
            }
        }

        /**
         * 初始化DataStoreUtils单例实例
         */
        fun init(context: Context) {
            // Assigns the same object getInstance already stored, so after this call
            // requireInstance no longer throws.
            instance = getInstance(context)
        }

        /**
         * 获取已初始化的DataStoreUtils实例
         * @throws UninitializedPropertyAccessException 如果实例未初始化
         */
        fun requireInstance(): DataStoreUtils {
            // Throws until getInstance or init has run at least once in this process.
            return instance ?: throw UninitializedPropertyAccessException("DataStoreUtils has not been initialized, please call init() first")
        }
    }

    /**
     * Keeping the application context instead of the passed one stops the long-lived instance from
     * holding on to whatever component supplied the context.
     */
    private val appContext = context.applicationContext

    // 普通数据DataStore，首次使用时创建
    private val appDataStore2: DataStore<Preferences> by lazy { appContext.appDataStore }

    // 全局设置DataStore，首次使用时创建
    private val globalSettingsStore: DataStore<Preferences> by lazy { appContext.globalSettingsDataStore }

    // 普通数据DataStore
    private val Context.appDataStore by preferencesDataStore(name = "app_datastore")

    // 全局设置DataStore（所有用户共享，如字体大小、语言等）
    private val Context.globalSettingsDataStore by preferencesDataStore(name = "global_settings")

    // 当前用户ID，用于区分不同账号的数据
    private var currentUserId: String? = null

    /**
     * 获取带用户前缀的键名
     */
    private fun getUserScopedKey(key: String): String {
        // With currentUserId "42" and key "theme" this yields "user_42_theme"; with no user set
        // the key is returned unchanged.
        return "${getUserPrefix()}$key"
    }

    /**
     * 获取用户前缀
     */
    private fun getUserPrefix(): String {
        return currentUserId?.let { "user_${it}_" } ?: ""
    }

    /**
     * 设置当前用户ID，用于数据隔离
     * @param userId 用户ID
     */
    fun setCurrentUserId(userId: String?) {
        // Only changes the prefix for later calls and moves no stored data; null switches back to
        // unprefixed keys.
        currentUserId = userId
    }

    /**
     * 存储键值对（根据值类型自动存储）
     */
    suspend fun putSetting(key: String, value: Any?) {
        // The prefix is resolved once here, so a concurrent setCurrentUserId cannot split one
        // write across two users.
        val userKey = getUserScopedKey(key)
        // Each branch runs its own edit transaction with a key typed to the value; a null value
        // deletes the entry by a string key of the scoped name, and any other type throws before
        // anything is written.
        when (value) {
            is String -> this@DataStoreUtils.appDataStore2.edit { prefs -> prefs[stringPreferencesKey(userKey)] = value }
            is Int -> this@DataStoreUtils.appDataStore2.edit { prefs -> prefs[intPreferencesKey(userKey)] = value }
            is Long -> this@DataStoreUtils.appDataStore2.edit { prefs -> prefs[longPreferencesKey(userKey)] = value }
            is Float -> this@DataStoreUtils.appDataStore2.edit { prefs -> prefs[floatPreferencesKey(userKey)] = value }
            is Boolean -> this@DataStoreUtils.appDataStore2.edit { prefs -> prefs[booleanPreferencesKey(userKey)] = value }
            null -> this@DataStoreUtils.appDataStore2.edit { prefs -> prefs.remove(stringPreferencesKey(userKey)) }
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
        }
    }

    /**
     * 同步存储键值对（根据值类型自动存储）
     */
    fun putSync(key: String, value: Any?) {
        // Blocks the calling thread until the edit has been written.
        runBlocking {
            putSetting(key, value)
        }
    }

    /**
     * 根据默认值的类型读取数据，不支持的类型直接返回默认值
     */
    suspend fun <T> get(key: String, defaultValue: T): T {
        val userKey = getUserScopedKey(key)
        // Only the first emission of the data flow is taken, so each read is a one-off snapshot,
        // not a subscription.
        val dataStore = this@DataStoreUtils.appDataStore2.data
        // The default's runtime type chooses the key type: get("count", 0) reads
        // intPreferencesKey("user_42_count") and returns 0 when it is absent. A null default or an
        // unsupported type such as a list skips the store and returns the default as is; the final
        // cast to T is unchecked.
        return when (defaultValue) {
            is String -> dataStore.map { prefs ->
                prefs[stringPreferencesKey(userKey)] ?: defaultValue
            }.first()
            is Int -> dataStore.map { prefs ->
                prefs[intPreferencesKey(userKey)] ?: defaultValue
            }.first()
            is Long -> dataStore.map { prefs ->
                prefs[longPreferencesKey(userKey)] ?: defaultValue
            }.first()
            is Float -> dataStore.map { prefs ->
                prefs[floatPreferencesKey(userKey)] ?: defaultValue
            }.first()
            is Boolean -> dataStore.map { prefs ->
                prefs[booleanPreferencesKey(userKey)] ?: defaultValue
            }.first()
            else -> defaultValue
        } as T
    }

    /**
     * 同步读取键值对
     */
    fun <T> getSync(key: String, defaultValue: T): T {
        return runBlocking {
            get(key, defaultValue)
        }
    }

    /**
     * 检查键是否存在
     */
    suspend fun containsSetting(key: String): Boolean {
        val userKey = getUserScopedKey(key)
        // Existence is tested with a string key of the scoped name.
        return this@DataStoreUtils.appDataStore2.data.map { prefs ->
            prefs.contains(stringPreferencesKey(userKey))
        }.first()
    }

    /**
     * 同步检查键是否存在
     */
    fun containsSync(key: String): Boolean {
        return runBlocking {
            containsSetting(key)
        }
    }

    /**
     * 删除指定key
     */
    suspend fun removeSetting(key: String) {
        val userKey = getUserScopedKey(key)
        // Deletes through a string key of the scoped name, the same form putSetting uses for null.
        this@DataStoreUtils.appDataStore2.edit { prefs ->
            prefs.remove(stringPreferencesKey(userKey))
        }
    }

    /**
     * 同步删除指定key
     */
    fun removeSync(key: String) {
        runBlocking {
            removeSetting(key)
        }
    }

    /**
     * 精确清空当前账号的数据（保留全局设置）
     */
    suspend fun clearCurrentUserPrecisely() {
        // The key names are read in one snapshot and removed in a later single edit; with no user
        // set the prefix is empty, so every name in the app file is removed.
        val userKeys = getUserKeys()
        this@DataStoreUtils.appDataStore2.edit { prefs ->
            userKeys.forEach { key -> prefs.remove(stringPreferencesKey(key)) }
        }
    }

    /**
     * 同步方式精确清空当前账号的数据
     */
    fun clearCurrentUserPreciselySync() {
        runBlocking {
            clearCurrentUserPrecisely()
        }
    }
    /**
     * 清空当前账号的数据（未登录时清空所有普通数据），保留全局设置
     */
    suspend fun clear() {
        val userPrefix = getUserPrefix()
        // An empty prefix means no user is set, and then every key in the app file is deleted; the
        // global settings file is never touched here.
        if (userPrefix.isEmpty()) {
            // 未登录用户，删除所有非全局设置的键
            val allKeys = this@DataStoreUtils.appDataStore2.data.map { prefs ->
                prefs.asMap().keys
            }.first()
            // The keys from asMap are Key<*>, and remove needs a concrete type parameter, hence
            // the unchecked cast.
            this@DataStoreUtils.appDataStore2.edit { prefs ->
                allKeys.forEach { key -> prefs.remove(@Suppress("UNCHECKED_CAST") (key as androidx.datastore.preferences.core.Preferences.Key<Any>)) }
            }
        } else {
            // 已登录用户，删除当前用户的所有键
            val userKeys = this@DataStoreUtils.appDataStore2.data.map { prefs ->
                prefs.asMap().keys.filter { it.name.startsWith(userPrefix) }.toSet()
            }.first()
            // Only keys whose names start with the current prefix are removed, for example every
            // "user_42_" key while user 42 is current.
            this@DataStoreUtils.appDataStore2.edit { prefs ->
                userKeys.forEach { key -> prefs.remove(@Suppress("UNCHECKED_CAST") (key as androidx.datastore.preferences.core.Preferences.Key<Any>)) }
            }
        }
    }

    /**
     * 清空当前账号的数据（保留全局设置）
     */
    fun clearSync() {
        runBlocking {
            clear()
        }
    }

    /**
     * 清除所有数据（包括全局设置）
     */
    suspend fun clearAllData() {
        // Two separate transactions: if the first edit throws, the global file is not cleared.
        this@DataStoreUtils.appDataStore2.edit { it.clear() }
        this@DataStoreUtils.globalSettingsStore.edit { it.clear() }
    }

    /**
     * 同步清除所有数据（包括全局设置）
     */
    fun clearAllDataSync() {
        runBlocking {
            clearAllData()
        }
    }

    /**
     * 清除所有用户数据，但保留全局设置
     */
    suspend fun clearAllUsersData() {
        // Matches every account's prefixed keys, and also any key written with no user set whose
        // own name happens to start with "user_".
        val userKeys = this@DataStoreUtils.appDataStore2.data.map { prefs ->
            prefs.asMap().keys.filter { it.name.startsWith("user_") }.toSet()
        }.first()
        this@DataStoreUtils.appDataStore2.edit { prefs ->
            userKeys.forEach { key -> prefs.remove(@Suppress("UNCHECKED_CAST") (key as androidx.datastore.preferences.core.Preferences.Key<Any>)) }
        }
    }

    /**
     * 同步清除所有用户数据，但保留全局设置
     */
    fun clearAllUsersDataSync() {
        runBlocking {
            clearAllUsersData()
        }
    }

    /**
     * 清除指定用户的数据
     */
    suspend fun clearUserData(userId: String) {
        // Builds the same prefix format as getUserPrefix from the given id, so any account can be
        // cleared whatever user is current.
        val userPrefix = "user_${userId}_"
        val dataStore = this@DataStoreUtils.appDataStore2
        // 获取所有键，筛选出指定用户的键并删除
        val allKeys = dataStore.data.map { prefs ->
            prefs.asMap().keys.filter {
                it.name.startsWith(userPrefix)
            }.toSet()
        }.first()
        dataStore.edit { prefs ->
            allKeys.forEach { key ->
                prefs.remove(@Suppress("UNCHECKED_CAST") (key as androidx.datastore.preferences.core.Preferences.Key<Any>))
            }
        }
    }

    /**
     * 同步清除指定用户的数据
     */
    fun clearUserDataSync(userId: String) {
        runBlocking {
            clearUserData(userId)
        }
    }

    /**
     * 获取当前用户前缀的所有key
     */
    suspend fun getUserKeys(): Set<String> {
        val userPrefix = getUserPrefix()

        // Returns plain names rather than typed keys; an empty prefix matches every name.
        val userKeys = this@DataStoreUtils.appDataStore2.data.map { prefs ->
            prefs.asMap().keys.map { it.name }.filter { 
                it.startsWith(userPrefix)
            }.toSet()
        }.first()

        return userKeys
    }

    // ============ 全局设置相关方法 ============

    /**
     * 存储全局设置（所有用户共享，如字体大小、语言等）
     */
    suspend fun putGlobalSetting(key: String, value: Any?) {
        // Same type dispatch as putSetting, but against the global file with the raw key and no
        // user prefix, so every account sees the value.
        when (value) {
            is String -> this@DataStoreUtils.globalSettingsStore.edit { prefs -> prefs[stringPreferencesKey(key)] = value }
            is Int -> this@DataStoreUtils.globalSettingsStore.edit { prefs -> prefs[intPreferencesKey(key)] = value }
            is Long -> this@DataStoreUtils.globalSettingsStore.edit { prefs -> prefs[longPreferencesKey(key)] = value }
            is Float -> this@DataStoreUtils.globalSettingsStore.edit { prefs -> prefs[floatPreferencesKey(key)] = value }
            is Boolean -> this@DataStoreUtils.globalSettingsStore.edit { prefs -> prefs[booleanPreferencesKey(key)] = value }
            null -> this@DataStoreUtils.globalSettingsStore.edit { prefs -> prefs.remove(stringPreferencesKey(key)) }
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
        }
    }

    /**
     * 同步存储全局设置
     */
    fun putGlobalSettingSync(key: String, value: Any?) {
        runBlocking {
            putGlobalSetting(key, value)
        }
    }

    /**
     * 获取全局设置
     */
    suspend fun <T> getGlobalSetting(key: String, defaultValue: T): T {
        val dataStore = this@DataStoreUtils.globalSettingsStore.data
        // Same default-type dispatch as get, reading the raw key from the global file.
        return when (defaultValue) {
            is String -> dataStore.map { prefs ->
                prefs[stringPreferencesKey(key)] ?: defaultValue
            }.first()
            is Int -> dataStore.map { prefs ->
                prefs[intPreferencesKey(key)] ?: defaultValue
            }.first()
            is Long -> dataStore.map { prefs ->
                prefs[longPreferencesKey(key)] ?: defaultValue
            }.first()
            is Float -> dataStore.map { prefs ->
                prefs[floatPreferencesKey(key)] ?: defaultValue
            }.first()
            is Boolean -> dataStore.map { prefs ->
                prefs[booleanPreferencesKey(key)] ?: defaultValue
            }.first()
            else -> defaultValue
        } as T
    }

    /**
     * 同步获取全局设置
     */
    fun <T> getGlobalSettingSync(key: String, defaultValue: T): T {
        return runBlocking {
            getGlobalSetting(key, defaultValue)
        }
    }

    /**
     * 检查全局设置键是否存在
     */
    suspend fun containsGlobalSetting(key: String): Boolean {
        // Existence is tested with a string key of the raw name in the global file.
        return this@DataStoreUtils.globalSettingsStore.data.map { prefs ->
            prefs.contains(stringPreferencesKey(key))
        }.first()
    }

    /**
     * 同步检查全局设置键是否存在
     */
    fun containsGlobalSettingSync(key: String): Boolean {
        return runBlocking {
            containsGlobalSetting(key)
        }
    }

    /**
     * 删除全局设置
     */
    suspend fun removeGlobalSetting(key: String) {
        // Deletes from the global file only; per-account data stays.
        this@DataStoreUtils.globalSettingsStore.edit { prefs ->
            prefs.remove(stringPreferencesKey(key))
        }
    }

    /**
     * 同步删除全局设置
     */
    fun removeGlobalSettingSync(key: String) {
        runBlocking {
            removeGlobalSetting(key)
        }
    }

    /**
     * 清空所有全局设置
     */
    suspend fun clearGlobalSettings() {
        // Empties the global file in a single edit and leaves per-account data untouched.
        this@DataStoreUtils.globalSettingsStore.edit { it.clear() }
    }

    /**
     * 同步清空所有全局设置
     */
    fun clearGlobalSettingsSync() {
        runBlocking {
            clearGlobalSettings()
        }
    }
}
