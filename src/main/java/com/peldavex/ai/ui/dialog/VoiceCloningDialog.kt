/*
 * Shows a hold-to-talk recording dialog. Pressing the audio button starts a RecordingManager
 * session, and releasing it finishes that session or cancels it, depending on whether the finger
 * slid upward. The touch listener measures the vertical drag from the press position. The
 * recording callback feeds decibel readings into the waveform view and resets it when the session
 * finishes, is canceled or fails.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.widget.WaveformView
import com.hjq.shape.layout.ShapeFrameLayout
import recording.RecordingManager

/**
 * 录音弹窗（长按说话）
 */
class VoiceCloningDialog {
    class RecordDialogBuilder(context: Context) : BaseDialog.BaseDialogBuilder<RecordDialogBuilder>(context) {

        /**
         * Y of the last ACTION_DOWN, relative to the button, from which each ACTION_MOVE measures
         * its drag.
         */
        private var touchStartY = 0f

        val audioButton by lazy { findViewById<ShapeFrameLayout>(R.id.sflAudioButton) }
        private val waveform by lazy { findViewById<WaveformView>(R.id.wvAudioWave) } //波形显示

        init {
            // Must run before bindTouchListener, because audioButton is looked up lazily in this
            // layout on first access.
            setContentView(R.layout.voice_cloning_dialog)
            bindTouchListener()
        }

        // 取消录音
        private fun cancelRecording() {
            RecordingManager.cancel()
        }

        private fun hideCancelHintView() {

        }

        private fun restoreRecordHint() {

        }

        @SuppressLint("ClickableViewAccessibility")
        fun bindTouchListener() {
            audioButton?.setOnTouchListener(object : View.OnTouchListener {

                // True while the finger is held more than 100 px above the press point, and read
                // on release to choose cancel over finish.
                private var swipedUp = false

                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

                    when (motionEvent.action) {

                        MotionEvent.ACTION_DOWN -> {
                            touchStartY = motionEvent.y
                            startRecording()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val deltaY = motionEvent.y - touchStartY

                            // A negative delta means upward movement. For example, a press at
                            // y=500 moved to y=380 gives -120, which counts as a swipe, while
                            // moving back to y=450 gives -50 and clears it.
                            if (deltaY < -100) {
                                // 上滑
                                swipedUp = true
                                restoreRecordHint()
                            } else {
                                // 没上滑
                                if (swipedUp) {
                                    hideCancelHintView()
                                }
                                swipedUp = false
                            }
                        }

                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> {
                            if (swipedUp) {
                                // 取消操作
                                cancelRecording()
                            } else {
                                // 正常完成录音
                                finishRecording()
                            }
                        }
                    }
                    // Consuming every event, ACTION_DOWN included, keeps the later MOVE and UP
                    // events coming to this listener.
                    return true
                }
            })
        }

        private fun startRecording() {
            RecordingManager.start(object : RecordingManager.RecordingCallback {
                override fun onStarted() {
                    Log.e("fasdsaasfa", "onStarted: 开始录音")
                }

                override fun onFinished(audioFile: String?) {
                    Log.e("fasdsaasfa", "onFinished: 结束录音")
                    // The finished, canceled and failed callbacks all reset the waveform, so the
                    // next recording starts from an empty trace.
                    waveform?.reset()
                }

                override fun onCanceled() {
                    Log.e("fasdsaasfa", "onCanceled: 取消录音")
                    waveform?.reset()
                }

                override fun onFailed(code: Int, msg: String?) {
                    Log.e("fasdsaasfa", "onFailed: 录音失败" + code + msg)
                    waveform?.reset()
                }

                override fun onVoiceDb(db: Double) {
                    Log.e("fasdsaasfa", "onVoiceDb: 录音分贝" + db)
                    // Readings arrive during the session and are appended to the waveform as they
                    // come.
                    waveform?.pushDecibel(db);
                }
            })
        }

        private fun finishRecording() {
            RecordingManager.finish()
        }
    }
}
