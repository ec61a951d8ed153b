/*
 * Shows a seek bar that picks the chat font size, previews it on two sample texts and returns the
 * chosen size to the caller. The size always equals spacer plus the seek bar progress, so setting
 * a size means setting progress to size minus spacer. The value label floats above the thumb and
 * is moved on every progress change. Confirm writes the size to AppPrefs and ends with RESULT_OK
 * carrying it under INTENT_KEY_OUT, and the companion ResultCallback turns that result into one
 * callback value.
 */
package com.peldavex.ai.ui.activity

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.dialog.AttachActivity
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.util.TextSizeHelper

class ChangeChatFontSizeActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_OUT = "out"

        /**
         * A null activity starts nothing, and the callback is then never called.
         */
        fun start(activity: AttachActivity?, callback: (Int?) -> Unit) {
            activity ?: return
            val intent = Intent(activity, ChangeChatFontSizeActivity::class.java)
            activity.startActivityForResult(intent, ResultCallback(callback))
        }

        class ResultCallback(private val callback: (Int?) -> Unit) : AttachActivity.ResultListener {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // The callback always gets either the chosen size or -1: a missing intent, as when
                // the user leaves with back, an out-of-range extra or a result code other than
                // RESULT_OK all give -1.
                if (data == null) return callback.invoke(-1)
                val out = data.getIntExtra(INTENT_KEY_OUT, -1)
                // Only sizes the seek bar can produce are passed on
                if (out !in 11..21) return callback.invoke(-1)
                if (resultCode == RESULT_OK) callback.invoke(out)
                else callback.invoke(-1)
            }
        }
    }


    private val seekBar: SeekBar? by lazy { findViewById<SeekBar>(R.id.seekBar) }
    private val valueText: TextView? by lazy { findViewById<TextView>(R.id.valueText) }
    private val tvByAi: TextView? by lazy { findViewById<TextView>(R.id.tvByAi) }
    private val tvByMe: TextView? by lazy { findViewById<TextView>(R.id.tvByMe) }

    // Font size at seek bar progress 0
    private val spacer = 11

    /**
     * Sets the seek bar and label from a font size; for example, 16 gives progress 5. The label is
     * positioned in a posted task so that the seek bar and label widths are used after layout
     * rather than before it, and the label is shown only once it is placed.
     */
    private fun initProgress(fontSize: Int) {
        val progress = fontSize - spacer
        seekBar?.progress = progress
        valueText?.text = "$fontSize"
        seekBar?.post {
            seekBar?.let {
                updateValueTextPosition(it, progress)
                valueText?.isVisible = true
            }
        }
    }

    /**
     * The label's x is the seek bar's screen x plus progress as an integer share of its width,
     * minus half the label width to centre it. For example, a bar at x 40 that is 600 wide with
     * max 10 and progress 5 gives 340 minus half the label width.
     */
    private fun updateValueTextPosition(seekBar: SeekBar, progress: Int) {
        val rect = IntArray(2)
        // 获取SeekBar在屏幕中的坐标
        seekBar.getLocationOnScreen(rect)
        val seekBarX = rect[0]
        valueText?.let {
            it.x =
                seekBarX.plus(seekBar.width * progress / seekBar.max) - (it.width / 2).toFloat()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.change_chat_font_size_activity
    }


    override fun initData() {
        initProgress(AppPrefs.ChatPrefs.chatFontSize)
    }

    override fun initView() {
        statusBarConfig.statusBarColor(R.color.cr_111827).init()
        setOnClickListener(*intArrayOf(R.id.tvBtnRest, R.id.tvBtnConfirm))
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same mapping as initProgress in reverse: progress 5 gives 16.
                val textSize = spacer + progress
                valueText?.text = "$textSize"
                TextSizeHelper.setTextSizeSp(tvByAi, textSize)
                TextSizeHelper.setTextSizeSp(tvByMe, textSize)
                seekBar?.let { updateValueTextPosition(it, progress) }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Touching the bar shows the label even if the posted task from initProgress has
                // not yet made it visible.
                if (valueText?.isVisible == false) {
                    valueText?.isVisible = true
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tvBtnRest) {
            // Reset saves 16 at once and keeps the screen open without setting a result.
            AppPrefs.ChatPrefs.chatFontSize = 16
            initProgress(16)
        } else if (id == R.id.tvBtnConfirm) {
            // The size is read back from the label text. If no leading number can be parsed, 16 is
            // used.
            val textSize = parseLeadingIntOrDefault(valueText?.text?.toString(), 16)

            AppPrefs.ChatPrefs.chatFontSize = textSize
            toastSuccess(getString(R.string.toast_setting_success))

            val intent = Intent()
            intent.putExtra(INTENT_KEY_OUT, textSize)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


}
