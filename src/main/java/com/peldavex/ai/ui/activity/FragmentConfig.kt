/*
 * Holds the id, optional bean and model string that AddSoundActivity passes to each
 * AddSoundFragment it creates.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.bean.AddSoundBean

// 定义一个数据类来存储配置对象
data class FragmentConfig(
    val id: String?,
    val data: AddSoundBean?,
    val model: String
) {
    override fun toString(): String {
        return "FragmentConfig(id=$id, data=$data, model=$model)"
    }
}
