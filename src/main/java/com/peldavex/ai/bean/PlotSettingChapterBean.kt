package com.peldavex.ai.bean

/**
 * 章节
 * */
data class PlotSettingChapterBean(
    /**
     * 章节类型0章节 1场景 2关卡
     */
    var type: String? = "1",
    /**
     * 开启该章节的角色名
     * */
    var selectOpenRoleName: String? = "",
    /**
     * 开启该章节的角色名id
     * */
    var openRemarkAiId: String? = "",
    /**
     * 开启该章节的角色描述
     * */
    var openRemark: String? = "",
    /**
     * 章节名称
     * */
    var chapterName: String? = "",
    /**
     * 场景缩略图展示
     */
    var scenesImage: String? = "",
    /**
     * 场景缩略图本地图片或者大图展示
     */
    var scenesImageBase: String? = "",

    /**
     * 图片id便于删除
     */
    var scenesImageId: String? = "",
    /**
     * 音乐名称
     */
    var musicsName: String? = "",
    /**
     * 音乐ID
     */
    var musicsId: String? = "",
    /**
     * 是否为达成条件，默认是true，如果是失败文案则是false
     */
    var isSuccessConditions: Boolean? = true,
    /**
     * 章节内容
     */
    var chapterContent: String? = "",
    /**
     * 成功条件
     */
    var successConditions: String? = "",

    var isExpandable: Boolean? = true
)
