/*
 * Binds each AddSoundRemixingSetBean to a row with a ScaleRulerView, reads the bean's string
 * current value onto the ruler, and writes the user's ruler position back into the same bean. Type
 * "0" items use a -5 to 5 scale shown as whole numbers. Other items use a 5 to 15 scale that holds
 * the stored value times ten, so the indicator can show a one-decimal multiplier such as "1.2x".
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.bean.AddSoundRemixingSetBean
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.widget.rulerview.ScaleRulerView
import com.tencent.bugly.crashreport.CrashReport

class SoundRemixingSetAdapter(context: Context)   : BaseListAdapter<AddSoundRemixingSetBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SoundRemixingSetViewHolder {
        return SoundRemixingSetViewHolder()
    }

    inner class SoundRemixingSetViewHolder : BaseViewHolder2(R.layout.add_sound_remixing_set_item) {

        private val valueIndicatorLayout: CardView? by lazy { findViewById(R.id.cvValueIndicatorLayout) }

        private val valueIndicator: TextView? by lazy { findViewById(R.id.tvValueIndicator) }

        private val scaleRuler: ScaleRulerView? by lazy { findViewById(R.id.scaleRuler) }

        private val nameStart: TextView? by lazy { findViewById(R.id.tvNameStart) }
        private val nameEnd: TextView? by lazy { findViewById(R.id.tvNameEnd)  }


        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)
            // Only the exact string "0" selects the -5 to 5 scale; any other type, including null,
            // falls to the 5 to 15 scale.
            val isVoiceSwitch = item.type == "0"

            if (isVoiceSwitch) {
                nameStart?.text = getString(R.string.adapter_sound_txt1)
                nameEnd?.text = getString(R.string.adapter_sound_txt2)
                // The range is set on every bind because a recycled holder may still carry the
                // bounds left by an item of the other type.
                scaleRuler?.minValue = -5f
                scaleRuler?.maxValue = 5f
                if (item.current.isNullOrEmpty()) {
                    scaleRuler?.value = 0f
                } else {
                    try {
                        // Text that does not parse, such as "abc", gives 0, the middle of the
                        // scale; the catch reports anything thrown to Bugly and also falls back to
                        // 0.
                        scaleRuler?.value = item.current?.toFloatOrNull() ?: 0f
                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)
                        scaleRuler?.value = 0f
                    }
                }
            } else {
                // 语速
                nameStart?.text = getString(R.string.adapter_sound_slow)
                nameEnd?.text = getString(R.string.adapter_sound_fast)
                scaleRuler?.minValue = 5f
                scaleRuler?.maxValue = 15f

                //默认1.0
                if (item.current.isNullOrEmpty()) {
                    scaleRuler?.value = 10f
                } else {
                    try {
                        // A stored multiplier "1.2" becomes 12 on the ruler; unparseable text
                        // gives 1 × 10 = 10, the same as an empty value.
                        scaleRuler?.value = (item.current?.toFloatOrNull() ?: 1f) * 10

                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)
                        scaleRuler?.value = 10f
                    }
                }
            }

            scaleRuler?.valueView = valueIndicator
            scaleRuler?.indicatorView = valueIndicatorLayout

            scaleRuler?.setShowLabels(false)
            // The listener captures this bind's item, so each ruler move writes straight into that
            // bean's current field.
            scaleRuler?.setListener(object : ScaleRulerView.OnValueChangeListener {
                override fun onValueChanged(value: Float) {
                    // 语速
                    val isVoiceRate = item.type == "1"
                    // Only type "1" gets the multiplier format; every other type stores the
                    // whole-number part as text, for example 3.0 becomes "3".
                    if(isVoiceRate){
                        //语速转浮点
                        val num = value.toString().parseLeadingIntOrDefault().toFloat()
                        // For example, 12.0 yields the leading integer 12, and 12 / 10 formats to
                        // "1.2". That is shown as "1.2x" and stored without the suffix, the same
                        // form the bind reads back.
                        val formatted = String.format("%.1f", num / 10f)
                        valueIndicator?.text = "${formatted}x"
                        item.current = formatted
                    }else{
                        // 使用 parseLeadingIntOrDefault() 取第一个整数
                        val intValue = value.toString().parseLeadingIntOrDefault()
                        // 显示为整数
                        valueIndicator?.text = intValue.toString()
                        // 更新 item 的 current 值
                        item.current = valueIndicator?.text?.toString()
                    }

                }

            })
        }
    }


}
