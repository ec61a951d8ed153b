/*
 * Paints a text span with a horizontal two-color linear gradient by putting a new shader on the
 * paint whenever its draw state is updated.
 */
package com.peldavex.ai.other

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.util.Log

class GradientTextStyle(val startColor: Int, val endColor: Int,val startX:Float=0f,val endX:Float=0f,val textWidth:Int=1000) :
    CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        Log.e("dasfadsada", "updateDrawState: $endX,,,$textWidth", )
        // Gradient runs horizontally up to endX, capped at the text width
        val shader = LinearGradient(
            0F,
            0f,
            if (endX>textWidth) textWidth.toFloat() else endX,
            0F,startColor,
            endColor,
            Shader.TileMode.REPEAT
        )

        // The text is drawn with this shader in place of the paint's previous shader.
        tp.shader=shader
    }
}
