/*
 * Binds each system message to a reused row view: the holder looks its views up once, then every
 * bind fills them from the item at that position. Each bind sets the picture's and the separator's
 * visibility both ways, because a recycled holder still shows whatever the previous row left.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.MessageSystemApi
import com.peldavex.ai.http.glide.GlideImageLoader

/**
 * Rows of the system messages screen (MessagesSystemActivity): sender avatar, title, content,
 * time and an optional picture. The "see details" button (tvBtnSeeDes) is wired by the screen
 * with setOnChildClickListener.
 */
class MessageSystemAdapter(context: Context) : BaseListAdapter<MessageSystemApi.Data>(context) {

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageSystemViewHolder {
        return MessageSystemViewHolder()
    }

    inner class MessageSystemViewHolder : BaseViewHolder2(R.layout.message_system_item) {

        /**
         * Each lookup runs on first use and is kept for the life of the holder, so later binds of
         * a recycled holder do not search the views again.
         */
        private val avatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
        private val image: ImageView? by lazy { findViewById(R.id.ivImage) }
        private val title: TextView? by lazy { findViewById(R.id.tvTitle) }
        private val content: TextView? by lazy { findViewById(R.id.tvContent) }
        private val time: TextView? by lazy { findViewById(R.id.tvTime) }
        private val topLine: View? by lazy { findViewById(R.id.vTopLine) }

        /**
         * Called for each position as rows scroll in; it reads the item afresh through getItem, so
         * the row always matches the current list.
         */
        override fun bind(position: Int) {
            val data = getItem(position)
            GlideImageLoader.loadAvatar(context, avatar, data.head_image)
            title?.text = data.title
            content?.text = data.content
            time?.text = data.create_time
            // No picture hides the image instead of loading nothing, as on the details screen.
            if (data.image.isNullOrEmpty()) {
                image?.visibility = View.GONE
            } else {
                GlideImageLoader.loadPlain(context, image, data.image)
                image?.visibility = View.VISIBLE
            }
            // The first row has no separator above it.
            topLine?.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
    }
}
