package com.peldavex.ai.extendedfunction

import android.content.SharedPreferences

/**
 * SharedPreferences 批量编辑扩展
 * @param action 编辑逻辑（将在Editor块中执行）
 */
fun SharedPreferences.editPreferences(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    // apply() updates memory at once and writes to disk in the background, returning no result.
    editor.apply() // 自动提交
}
