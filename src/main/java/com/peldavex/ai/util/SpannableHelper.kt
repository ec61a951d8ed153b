/*
 * Works with placeholders written {{id}} (two or more opening braces, exactly two closing ones)
 * whose id matches a role in a NineGridPlotSettingRoleBean list. buildMatcherBean measures the
 * text as it would read with role names in place of placeholders, but does not return that text.
 * buildSpannableWithImages instead covers each placeholder with an ImageSpan that holds a snapshot
 * of a view. A role's list position selects the view, so lists and views must be in the same
 * order.
 */
package com.peldavex.ai.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.bean.NineGridPlotSettingRoleBean
import app.file.FileCommonUtil
import java.util.regex.Pattern

/**
 * 信息截取字符串辅助类
 */
object SpannableHelper {

    /**
     * Result of one buildMatcherBean pass: the length after substitution, each replaced
     * placeholder and its replacement in match order, their summed lengths, and how many were
     * replaced.
     */
    data class MatcherBean(
        var modifiedTextLength: Int = 0,
        var matcherGroupList: MutableList<String> = mutableListOf(),
        var replacementCharList: MutableList<String> = mutableListOf(),
        var matcherGroupCount: Int = 0,
        var replacementCharCount: Int = 0,
        var matcherCount: Int = 0,
    )

    /**
     * 构建匹配成功返回的模型
     */
    fun buildMatcherBean(input: String, idList: MutableList<NineGridPlotSettingRoleBean>?): MatcherBean {
        val resultBean = MatcherBean()
        val result = StringBuilder()
        /**
         * group(2) is the id. In {{{7}}}, group 1 takes "{{", the id is "7" and the last "}" stays
         * outside the match. Because .*? does not cross line breaks, a placeholder split over
         * lines is not matched.
         */
        val pattern = Pattern.compile("\\{(\\{+)(.*?)\\}\\}")
        val matcher = pattern.matcher(input)
        var start = 0
        var matcherCount = 0
        var matcherGroupCount = 0
        var replacementCharCount = 0
        val matcherGroupList = mutableListOf<String>()
        val replacementCharList = mutableListOf<String>()
        while (matcher.find()) {
            val group = matcher.group(2) as String
            val replacement = getReplacementText(group, idList)
            // Placeholders with an unknown id or an empty name are left in the text and not
            // counted.
            if (!replacement.isNullOrEmpty()) {
                result.append(input, start, matcher.start())
                result.append(replacement)
                start = matcher.end()
                matcherCount++
                matcherGroupCount += matcher.group().length
                // Example: "Hi {{7}}!" with role 7 named "Ann" gives matcherGroupCount 5,
                // replacementCharCount 3, matcherCount 1 and modifiedTextLength 7.
                replacementCharCount += replacement.length

                matcherGroupList.add(matcher.group())
                replacementCharList.add(replacement)
            }
        }
        /**
         * With no replacement, start is still 0, so modifiedTextLength equals input.length.
         */
        result.append(input.substring(start))
        resultBean.modifiedTextLength = result.length
        resultBean.matcherGroupList = matcherGroupList
        resultBean.replacementCharList = replacementCharList
        resultBean.matcherGroupCount = matcherGroupCount
        resultBean.replacementCharCount = replacementCharCount
        resultBean.matcherCount = matcherCount
        return resultBean
    }

    /**
     * 把用户视图转为Drawable 结合SpannableString使用
     * [context] context
     * [id] 用户信息的id
     * [userList] 用户信息集合
     * [container] 底部布局
     */
    fun getBitmapDrawableFromView(context: Context, id: String, userList: MutableList<NineGridPlotSettingRoleBean>?, container: View?): Drawable? {
        // 查找id在数组中的索引
        var index = 0
        var found = false
        // The loop does not stop at the first hit, so with duplicate ids the last position wins;
        // an unknown id or a null list returns null.
        userList?.forEachIndexed { position, role ->
            if (id == role?.id) {
                index = position
                found = true
            }
        }
        if (!found) return null
        val chosenIndex = index
        // Position 2 looks up the tag "userBottomLittleContainerView2" and then its sllBody
        // layout. If a step finds nothing, a drawable without a bitmap is returned instead of
        // null.
        val tagView = container?.findViewWithTag<View>("userBottomLittleContainerView$chosenIndex")
        val chosenContainer = tagView?.findViewById<LinearLayout>(R.id.sllBody)
        val bitmap = chosenContainer?.let { FileCommonUtil.captureViewBitmap(it) }
        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * 把RecyclerView item里面的View转为Drawable 结合SpannableString使用
     * [context] context
     * [id] 用户信息的id
     * [userList] 用户信息集合
     * [recyclerView] 列表
     */
    fun getDrawableFromRecyclerView(context: Context, id: String, userList: MutableList<NineGridPlotSettingRoleBean>?, recyclerView: RecyclerView?): Drawable? {
        // 查找id在数组中的索引
        var index = 0
        var found = false
        userList?.forEachIndexed { position, role ->
            if (id == role?.id) {
                index = position
                found = true
            }
        }
        if (!found) return null
        val layoutManager = recyclerView?.layoutManager
        // findViewByPosition only returns laid-out items, so an item scrolled off screen yields a
        // drawable without a bitmap, which still gets a span.
        val view = layoutManager?.findViewByPosition(index)
        return if (view != null) {
            BitmapDrawable(context.resources, FileCommonUtil.captureViewBitmap(view))
        } else {
            BitmapDrawable(context.resources, null as Bitmap?)
        }
    }

    fun buildSpannableWithImages(
        context: Context,
        input: String,
        list: MutableList<NineGridPlotSettingRoleBean>?,
        recyclerView: RecyclerView?
    ): SpannableString? {
        val spannableString = SpannableString(input)
        val pattern = Pattern.compile("\\{(\\{+)(.*?)\\}\\}")
        val matcher = pattern.matcher(input)

        // The span covers the whole match, braces included, and the text keeps its length; only
        // unknown ids are left without a span.
        while (matcher.find()) {
            // 获取匹配到的括号内的 id，例如 {{1001}} 中的 1001
            val id = matcher.group(2) as String
            val drawable = getDrawableFromRecyclerView(context, id, list, recyclerView)

            // 设置图片，使用 ImageSpan
            if (drawable != null) {
                // 使用图片的固有尺寸
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                // ALIGN_BOTTOM puts the image's bottom at the lowest descender of the line instead
                // of on the baseline.
                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)

                // 在替换的文本位置设置 ImageSpan
                spannableString.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableString
    }

    /**
     * 根据id查找角色名称，名称为空且id为默认用户时返回默认用户名；未找到id时返回null
     */
    private fun getReplacementText(id: String, idList: MutableList<NineGridPlotSettingRoleBean>?): String? {
        var result: String? = null
        var found = false
        // With several roles sharing the id, the last one decides. The default-user check compares
        // the id with the localized utils_user string, so its outcome follows the device language.
        idList?.forEachIndexed { _, role ->
            if (id == role?.id) {
                result = role?.name
                found = true
                if (result.isNullOrEmpty()) {
                    val app = AppApplication
                    // 名称为空且id为默认用户时，使用默认用户名
                    if (id == app.getContext().getString(R.string.utils_user)){
                        result = app.getContext().getString(R.string.utils_user)
                    }
                }
            }
        }

        if (!found) return null
        return result
    }
}
