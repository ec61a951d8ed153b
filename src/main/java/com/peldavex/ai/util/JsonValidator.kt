/*
 * Checks whether org.json accepts a string as an object, or failing that as an array. Bare values
 * such as "42" or "true" pass neither check and yield false, and the parsed result is discarded.
 */
package com.peldavex.ai.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON格式验证
 */
object JsonValidator {

    fun isValidJson(jsonString: String?): Boolean {
        return try {
            // 尝试解析为JSONObject，若失败则尝试解析为JSONArray
            JSONObject(jsonString) // 验证是否为JSONObject
            true
        } catch (e: JSONException) {
            try {
                JSONArray(jsonString) // 验证是否为JSONArray
                true
            } catch (e2: JSONException) {
                false
            }
        }
    }

}
