/*
 * Bundles a type string, an editable nullable remark and an optional GroupCreateGridAiBean.
 */
package com.peldavex.ai.bean

data class GroupCreateOpenRemarkBean(
    val type:String,
    var openRemark:String? = "",
    val currentAi: GroupCreateGridAiBean? = null,
)
