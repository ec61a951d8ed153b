package com.peldavex.ai.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import app.file.FileCommonUtil
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R
import com.peldavex.ai.bean.GroupCreateGridAiBean
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Resolves placeholders in group templates, either to card names or to images of the card views.
 */
object GroupSpannableHelper {


    /**
     * Description：Result of [parseTemplate]
     */
    data class MatcherBean(
      var modifiedTextLength: Int = 0, // Length of the text after replacement
      var matcherGroupList: List<String> = mutableListOf(),//Matched placeholder strings
      var replacementCharList: List<String> = mutableListOf(),//Replacement texts
      var matcherGroupCount: Int = 0,//Total length of the matched placeholders
      var replacementCharCount: Int = 0,//Total length of the replacement texts
      var matcherCount: Int = 0,//Number of successful matches
    )

    /**
     * Description: replaces placeholders in [text] with the names of the matching cards
     */
    fun parseTemplate(text: String, cardList:List<GroupCreateGridAiBean?>?): MatcherBean {

      val matcherBean:MatcherBean = MatcherBean()

      var lastEnd = 0
      val resultBuilder = StringBuilder()

      // Regex：match the placeholder, group 2 holds the ID
      val pattern = Pattern.compile("\\{(\\{+)(.*?)\\}\\}")
      /**
       * The pattern needs at least two opening braces and exactly two closing ones. Group 2 is the
       * lazy text between them, so "{{}}" yields an empty id.
       */
      val matcher: Matcher = pattern.matcher(text)

      val matcherGroupStrList = mutableListOf<String>()
      val replacementCharCountList = mutableListOf<String>()

      //Number of successful matches
      var matcherCount = 0
      //Total length of the matched placeholders
      var matcherGroupCharCount  = 0
      //Total length of the replacement texts
      var replacementAfterCharCount  = 0
      while (matcher.find()) {
        val idPart = matcher.group(2) as String //Extract the part within the braces as the ID
        val replacementText = findReplacementText(idPart, cardList) // Obtain replacement text based on ID
        // Unknown ids and cards with an empty name are skipped. lastEnd stays put, so the
        // placeholder is copied verbatim with the next chunk and is not counted.
        if(replacementText.isNullOrEmpty()){
          continue
        }
        //Number of successful matches
        matcherCount++
        // Add the content from the previous match's end position to the current match's start position
        resultBuilder.append(text, lastEnd, matcher.start())

        // Add the replacement text in place of the matched placeholder
        resultBuilder.append(replacementText)

        // Update the last match end position
        lastEnd = matcher.end()

        matcherGroupCharCount += matcher.group().length
        replacementAfterCharCount += replacementText.length

        matcherGroupStrList.add(matcher.group())
        replacementCharCountList.add(replacementText)

      }

      // Append the remaining text after the last match to the result
      if (lastEnd < text.length) {
        resultBuilder.append(text.substring(lastEnd))
      }

      val resultStr = resultBuilder.toString()

      /**
       * modifiedTextLength = text.length - matcherGroupCount + replacementCharCount. Example: "Hi
       * {{u1}}!" (10 chars) with card u1 named Ann gives "Hi Ann!", and 10 - 6 + 3 = 7.
       */
      matcherBean.modifiedTextLength = resultStr.length
      matcherBean.matcherCount = matcherCount
      matcherBean.matcherGroupCount = matcherGroupCharCount
      matcherBean.replacementCharCount = replacementAfterCharCount
      matcherBean.matcherGroupList = matcherGroupStrList
      matcherBean.replacementCharList = replacementCharCountList
      return matcherBean

    }


    /**
     * Description：builds a spannable where each placeholder is shown as an image of its card view
     */
    fun buildSpannable(context: Context, text: String, cardList:List<GroupCreateGridAiBean?>?,layout:View?): SpannableString? {

      // Spans use offsets in the unchanged text, and ImageSpan draws over the placeholder
      // characters. A placeholder without an image stays as plain text.
      val resultBuilder = SpannableString(text)

      // Regex：match the placeholder, group 2 holds the ID
      val pattern = Pattern.compile("\\{(\\{+)(.*?)\\}\\}")
      val matcher: Matcher = pattern.matcher(text)

      while (matcher.find()) {
        val idPart = matcher.group(2) as String //Extract the part within the braces as the ID
        val imageDrawable: Drawable? = createImageDrawable(context, idPart, cardList,layout)

        // ImageSpan takes its size from the drawable's bounds, so they are set to the intrinsic
        // size before attaching.
        if (imageDrawable != null) {
          // Set the span for the current match
          imageDrawable.setBounds(0, 0, imageDrawable.intrinsicWidth, imageDrawable.intrinsicHeight)
          resultBuilder.setSpan(
            ImageSpan(imageDrawable,ImageSpan.ALIGN_BOTTOM),
            matcher.start(), matcher.end(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )

        }
      }

      return resultBuilder

    }

    private fun createImageDrawable(context: Context, idPart: String?, cardList:List<GroupCreateGridAiBean?>?,layout:View?): Drawable? {
      var foundCard = false
      var index = 0
      var imageDrawable: BitmapDrawable? = null
      // There is no early exit, so with duplicate ids the last card's index wins. The index must
      // equal the number in the container view's tag.
      cardList?.forEachIndexed { indexVal, card ->
        if (idPart == card?.id) {
          foundCard = true
          index = indexVal
        }
      }

      if (!foundCard) {
        return null

      }

      // Build the tag of the card's container view
      val layoutId = "userBottomLittleContainerView$index"

      // Find the view by its tag in the current view hierarchy
      val childView = layout?.findViewWithTag<View>(layoutId)

      val childBottomView = childView?.findViewById<LinearLayout>(R.id.llUserBottomLittle)

      // Capture the bottom view as a bitmap
      var bitmap = childBottomView?.let { FileCommonUtil.captureViewBitmap(it) }
      if(bitmap != null){
        imageDrawable=BitmapDrawable(context.resources, bitmap)
      }

      // This is null when the card, layout, tagged view or llUserBottomLittle view is missing, or
      // when the capture gives no bitmap.
      return  imageDrawable
    }

    /**
     * Description：Get replacement text from the name of the card with the given ID
     */
    private fun findReplacementText(idPart: String?, cardList:List<GroupCreateGridAiBean?>?): String?{

      var replacementText  :String? = null
      var foundCard = false

      // The last matching card wins. A found card with a null or empty name yields that value,
      // which parseTemplate skips, except for the fixed id below.
      cardList?.forEach { card ->
        if (idPart == card?.id) {
          replacementText = card?.name
          foundCard = true

          // Handle default values when name is empty
          if (replacementText.isNullOrEmpty() && idPart == "用户") {
            replacementText = AppContextHolder.get().getApplication().getString(R.string.group_create_user)
          }
        }
      }

      if (!foundCard) {
        return null
      }

      return  replacementText
    }
  }
