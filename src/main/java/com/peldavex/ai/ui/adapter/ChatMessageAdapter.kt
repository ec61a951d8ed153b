/*
 * Shows a chat transcript of Message2 items as text bubbles, using one view holder type for every
 * item. On each bind the time label is hidden and the bubble is styled by subtype. A
 * Message2.TextMessage gets a light background, dark plain text and end alignment. Every other
 * subtype gets a dark background, white text run through highlightQuotesAndBrackets, and start
 * alignment. setAlignment runs last so that gravity follows whichever branch was taken.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chat.message.Message2
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.highlightQuotesAndBrackets
import com.hjq.shape.layout.ShapeRelativeLayout

class ChatMessageAdapter(context: Context) : BaseListAdapter<Message2>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder()
    }

    inner class MessageViewHolder : BaseViewHolder2(R.layout.chat_messages_text_item) {

        /**
         * Each view is looked up on first access and then cached for the holder's life; all are
         * nullable, so every use is a safe call and a missing id just skips that step.
         */
        private val timeView: TextView? by lazy { findViewById(R.id.tvTime) }
        private val msgContentView: FrameLayout? by lazy { itemView.findViewById(R.id.flMsgContent) }
        private val msgContentLayout: RelativeLayout? by lazy { itemView.findViewById(R.id.rlMessageContentLayout) }
        private val contentView: TextView? by lazy { itemView.findViewById(R.id.tvContent) }
        private val bgLayout: ShapeRelativeLayout? by lazy { itemView.findViewById(R.id.srlMsgContentBgLayout) }

        override fun bind(position: Int) {

            val data = getItem(position)
            // With no item at this position nothing is restyled, so the recycled views keep
            // whatever they showed last.
            if (data == null) return

            // Hidden on every bind, so a reused view never shows a time label.
            timeView?.visibility = View.GONE
            // Stays false for TextMessage, which sends the bubble to the end; only the else branch
            // sets it to true.
            var isAI = false
            if (data is Message2.TextMessage) {
                // Both branches set the background, text colour and text, because a reused holder
                // would otherwise keep the previous message's look.
                bgLayout?.shapeDrawableBuilder?.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white85
                    )
                )?.intoBackground()
                contentView?.setTextColor(ContextCompat.getColor(context, R.color.cr_1f2937))
                contentView?.text = data.content
            } else {
                isAI = true
                bgLayout?.shapeDrawableBuilder?.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black85
                    )
                )?.intoBackground()
                contentView?.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The two colour resources are passed along with the context, and the returned
                // value replaces the plain content.
                contentView?.text = data.content.highlightQuotesAndBrackets(context, R.color.cr_b27bff, R.color.white)
            }
            setAlignment(isAI)
        }

        /**
         * Maps true to START and false to END; for example, setAlignment(true) moves both the
         * content frame and its inner layout to the start side.
         */
        fun setAlignment(left: Boolean) {
            val gravity = if (left) Gravity.START else Gravity.END
            val params = msgContentView?.layoutParams
            // Only FrameLayout and LinearLayout params carry a gravity field; any other params
            // type is left unchanged but is still reassigned below.
            if (params is FrameLayout.LayoutParams) {
                params.gravity = gravity
            } else if (params is LinearLayout.LayoutParams) {
                params.gravity = gravity
            }
            msgContentLayout?.gravity = gravity
            // Setting the params again, even the same object, makes the view request a new layout
            // so the changed gravity takes effect.
            msgContentView?.layoutParams = params
        }
    }
}
