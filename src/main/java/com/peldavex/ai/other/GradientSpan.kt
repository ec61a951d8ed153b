/*
 * A character span that paints text with a two-color linear gradient; as an UpdateAppearance span
 * it reapplies the shader each time the text's draw state is updated.
 */
package com.peldavex.ai.other

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class GradientSpan(
    private val startColor: Int,   // 渐变起始颜色
    private val endColor: Int,     // 渐变结束颜色
    private val spanStartX: Float = 0f, // 起始X坐标，默认 0
    private val spanEndX: Float = 0f   // 结束X坐标，默认 0
) : CharacterStyle(), UpdateAppearance {

    /**
     * The gradient runs vertically from y 0 to the font height (descent minus ascent), so colors
     * change top to bottom, and MIRROR reflects them beyond that band.
     */
    override fun updateDrawState(tp: TextPaint) {
        // 核心：创建线性渐变着色
        tp.shader = LinearGradient(
            0f, 0f, 0f, tp.descent() - tp.ascent(),
            startColor,       // 起始颜色
            endColor,         // 结束颜色
            Shader.TileMode.MIRROR  // 填充模式（MIRROR：超出范围镜像重复）
        )
    }
}
