/*
 * Holds one nullable ranking-list entry; head_image defaults to the string "0", not empty.
 */
package com.peldavex.ai.bean

data class RankingListBean(
    var id: Int? = 0,
    var nickname: String? = "",           //昵称
    var head_image: String? = "0",           //头像
    var connect_count: Int? = 0,           //被连接人数
    var author: String? = ""           //作者
)
