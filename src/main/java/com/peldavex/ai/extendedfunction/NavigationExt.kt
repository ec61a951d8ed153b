/*
 * Starts Activity T from any Context. Only String and Int values become extras; values of any
 * other type are skipped.
 */
package com.peldavex.ai.extendedfunction

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 启动 Activity 附带数据
 * @param params 键值对集合（支持 String/Int 类型）
 */
inline fun <reified T : Activity> Context.startActivityWithExtras(vararg params: Pair<String, Any>) {
    val intent = Intent(this, T::class.java).apply {
        params.forEach { (key, value) ->
            when (value) {
                is String -> putExtra(key, value)
                is Int -> putExtra(key, value)
            }
        }
    }
    startActivity(intent)
}
