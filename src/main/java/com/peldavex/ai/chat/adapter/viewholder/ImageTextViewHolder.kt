/*
 * Binds a chat message that pairs an image with a caption. bindMessage casts the message, sizes
 * the image view through adjustSize before loading, sets the caption, then picks a local file or
 * the remote url and loads it with rounded corners through GlideImageLoader. The source it picks
 * is also the one sent with the position when the image is tapped.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.message.Message2
import app.file.FileCommonUtil
import app.video.cache.AppContextHolder
import chat.ui.event.ChatEvent
import com.agtechltd.tofai.R
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.permissions.XXPermissions

class ImageTextViewHolder(itemView: View) : MessageViewHolder(itemView) {
    companion object Factory {
        const val IMAGE_MAX_SIZE = 540

        fun create(parent: ViewGroup): ImageTextViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_messages_image_and_text_item, parent, false)
            return ImageTextViewHolder(view)
        }
    }

    val image: ImageView? by lazy {
        itemView.findViewById(R.id.ivContentImage)
    }
    val contentText: TextView? by lazy {
        itemView.findViewById(R.id.tvContent)
    }

    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        // A plain cast, so any other Message2 type throws ClassCastException here instead of being
        // skipped.
        val data = item as Message2.ImageAndTextMessage
        setAlignment(false)
        // adjustSize mutates and returns the same params object; assigning it back makes the view
        // request a new layout with the new size.
        val layoutParams = adjustSize(image?.layoutParams, data)
        image?.layoutParams = layoutParams
        contentText?.text = data.content
        // The local path wins only when the file exists and READ_MEDIA_IMAGES is granted;
        // otherwise url is used for both loading and the click event.
        val imagePath = if (FileCommonUtil.isFileExists(data.path) && XXPermissions.isGranted(
                AppContextHolder.get().getContext(), "android.permission.READ_MEDIA_IMAGES"
            )) data.path else data.url
        // The radius is the dp_8 dimension in pixels truncated to Int; 8 is used only when the
        // image or its context is null.
        GlideImageLoader.loadRoundedOverride(
            image?.context, image, imagePath, image?.context?.resources?.getDimension(
                R.dimen.dp_8)?.toInt() ?: 8)
        image?.setOnClickListener {
            dispatchEvent(ChatEvent.ImageClick(imagePath, position))
        }
    }

    // Scales the image so its longer side is IMAGE_MAX_SIZE; square when the size is unknown.
    fun adjustSize(
        layoutParams: ViewGroup.LayoutParams?, data: Message2.ImageAndTextMessage
    ): ViewGroup.LayoutParams? {
        // A zero on either side is treated as unknown size, which also keeps the divisions below
        // from dividing by zero.
        if (data.imgWidth == 0 || data.imgHeight == 0) {
            layoutParams?.width = IMAGE_MAX_SIZE
            layoutParams?.height = IMAGE_MAX_SIZE
        }
        else if (data.imgWidth > data.imgHeight) {
            layoutParams?.width = IMAGE_MAX_SIZE
            // Integer division truncates: 1000x333 becomes 540 wide and 333*540/1000 = 179 high.
            layoutParams?.height = data.imgHeight * IMAGE_MAX_SIZE / data.imgWidth
        }
        else {
            // Covers portrait and square: 300x600 becomes 300*540/600 = 270 wide by 540, and equal
            // sides give 540x540.
            layoutParams?.width = data.imgWidth * IMAGE_MAX_SIZE / data.imgHeight
            layoutParams?.height = IMAGE_MAX_SIZE
        }
        return layoutParams
    }
}
