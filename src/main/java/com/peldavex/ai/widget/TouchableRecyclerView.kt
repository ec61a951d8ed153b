/*
 * Reports each initial finger-down to an optional listener and to ChatActionHandler before the
 * normal RecyclerView dispatch. Neither hook consumes the event, so scrolling and item clicks
 * carry on as usual.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import chat.ChatActionHandler

/**
 * 可响应按下事件的 [RecyclerView]
 *
 */
class TouchableRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    interface OnTouchDownListener {
        /**
         * 按下事件分发时回调
         */
        fun dispatchTouchEvent(e: MotionEvent)
    }

    private var touchListener: OnTouchDownListener? = null

    /**
     * 设置按下事件监听器
     */
    fun setTouchListener(listener: OnTouchDownListener?) {
        this.touchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN matches, so additional fingers landing later (pointer-down events)
        // trigger neither hook.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            touchListener?.dispatchTouchEvent(ev)
            ChatActionHandler.onTouchDown()
        }

        return super.dispatchTouchEvent(ev)
    }
}
