/*
 * Groups configuration data classes whose nullable fields default to empty strings or an empty
 * list, so a no-argument instance starts with empty values rather than nulls.
 */
package com.peldavex.ai.bean

class ConfigBean {

    /**
     * A list type holding question and answer items.
     */
    class ConfigUserQuestions : ArrayList<ConfigUserQuestionsItem>()

    data class ConfigUserQuestionsItem(
        var answer: String? = "", var question: String? = ""
    )

    data class ConfigShareRules(
        var color: String? = "", var text: String? = ""
    )

    /**
     * 总剧：AI对话处的按钮提示。
     */
    data class PlotChatTipsBean(
        var mark: List<String>? = emptyList(), var text: String? = ""

    )
}
