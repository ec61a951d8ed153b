package com.peldavex.ai.bean

// 群聊 九宫格情景设定 -- 角色BEAN
data class NineGridPlotSettingRoleBean(
    var id: String? = "",      // AI角色id
    var name: String? = "",    // 名字
    var setting: String? = "",    // 角色设定
    var type: String? = "0",
    var avatar:String?="",      // 头像
    var bgImage:String?="",      // 背景图
    var isEdit:Boolean = false
)
