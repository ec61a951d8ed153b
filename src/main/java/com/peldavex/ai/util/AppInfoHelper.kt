/*
 * Assembles the common parameters sent with requests, mostly read from AppConfig and AppPrefs.
 * getEquipmentId builds a device id once and caches it in AppPrefs. buildSignedParams joins that
 * id with the language, platform name, caller-supplied timestamp and version into one query
 * string, hashed by Md5Utils.md5HexPlain.
 */
package com.peldavex.ai.util

import android.content.Context
import android.icu.util.Calendar
import android.os.Build
import android.util.Base64
import com.peldavex.ai.http.model.HttpCacheManager
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ToastState
import java.util.Locale

/**
 * 公共请求参数
 */
object AppInfoHelper {

    const val PLATFORM_NAME: String = "Android"

    @JvmField
    var language: String = "zh_cn"

    fun resetLanguage(context: Context) {
        language = "zh_cn"
    }

    fun getDeviceBrand(): String? {
        return Build.BRAND
    }

    /**
     * 获取设备ID
     */
    fun getEquipmentId(): String {
        // A stored non-empty id is returned as is, so the value below is computed only when none
        // is stored.
        var equipment_id = AppPrefs.getEquipmentId().orEmpty()
        if (equipment_id.isNotEmpty()) {
            return equipment_id
        }
        val calendarDate = Calendar.getInstance(Locale.CHINA)
        // Calendar months start at 0, hence the + 1; parts are not zero-padded, so the fifth of
        // March gives year-3-5.
        val dateString = "${calendarDate.get(Calendar.YEAR)}-${calendarDate.get(Calendar.MONTH) + 1}-${calendarDate.get(Calendar.DAY_OF_MONTH)}"
        equipment_id = base64Encode("$PLATFORM_NAME${Build.MODEL}$dateString")
        AppPrefs.setEquipmentId(equipment_id)
        return equipment_id
    }

    private fun base64Encode(value: String): String {
        // Base64.DEFAULT ends its output with a line break, and that break becomes part of the
        // stored id and of the signed string.
        return Base64.encode(value.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    /**
     * app的渠道标识
     */
    fun getChannel(): String {
        return if (AppConfig.googleShopFlag == "1") "1" else AppConfig.appShopFlag
    }

    fun getUserId(): String {
        return AppConfig.googleShopFlag
    }

    fun getLanguage(): String{
        return language
    }

    fun getPushFlag():String{
        return if (AppConfig.isOverseas) "1" else "0"
    }

    /**
     * 生成请求签名
     */
    fun buildSignedParams(tmestamp: String): String {
        // Keys are in alphabetical order and values are not URL-encoded; changing the order, a key
        // or a value's format changes the digest.
        val signedParams = "equipment_id=${getEquipmentId()}&language=${getLanguage()}&origin_type=$PLATFORM_NAME&timestamp=$tmestamp&version=${getVersionName()}"
        return Md5Utils.md5HexPlain(signedParams)
    }

    fun getTimestamp(): String {
        // Whole seconds: 1700000000123 ms becomes "1700000000".
        return (System.currentTimeMillis() / 1000L).toString()
    }

    fun getSessionId(): String{
        return AppPrefs.token
    }

    fun getVersionName(): String {
        return AppConfig.versionName
    }

    fun clearCache(){
        HttpCacheManager.clearCache()
        ToastState.cache.clear()
    }

}
