package com.peldavex.ai.util

import com.peldavex.ai.bean.MatchResultBean

object MatchesUtils {

    /**
     * Collects every match in the input with its captured id and position.
     */
    fun parseMatches(input: String): MutableList<MatchResultBean> {
        return ("").toRegex().findAll(input).map {
            MatchResultBean(it.groupValues[2], it.range.first, it.range.last - 1)
        }.toMutableList()
    }

    fun replaceByIds(template: String, idToNameMap: Map<String, String>): String {
        return ("").toRegex().replace(template) { matchResult ->
            val id = matchResult.groupValues[2]
            idToNameMap[id] ?: ""  // ids missing from the map become empty
        }
    }

    // Replaces every "{{id}}" placeholder with its mapped value
    fun replaceByValues(template: String, idToValueMap: Map<String, String>): String {
        val result = StringBuilder(template)

        for ((id, value) in idToValueMap) {
            val placeholder = "{{$id}}"
            var start = result.indexOf(placeholder)
            while (start != -1) {
                result.replace(start, start + placeholder.length, value)
                start = result.indexOf(placeholder, start + value.length)
            }
        }

        return result.toString()
    }
}
