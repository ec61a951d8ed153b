/*
 * Binds an image-only chat message. The image view is first sized from the width and height stored
 * on the message, then the picture is loaded with rounded corners from a local file or its url.
 * The same source string goes out with the position when the image is tapped.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.chat.message.Message2
import app.file.FileCommonUtil
import app.video.cache.AppContextHolder
import chat.ui.event.ChatEvent
import com.agtechltd.tofai.R
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.permissions.XXPermissions

class ImageViewHolder(itemView: View) : MessageViewHolder(itemView) {
    companion object Factory {
        const val IMAGE_MAX_SIZE = 540

        fun create(parent: ViewGroup): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_messages_image_item, parent, false)
            return ImageViewHolder(view)
        }
    }

    val image: ImageView? by lazy {
        itemView.findViewById(R.id.ivContentImage)
    }

    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        // A plain cast, so a message of any other type throws ClassCastException rather than being
        // ignored.
        val data = item as Message2.ImageMessage
        setAlignment(false)
        val layoutParams = adjustSize(image?.layoutParams, data)
        // Assigning the mutated params back makes the view lay itself out again at the new size.
        image?.layoutParams = layoutParams
        // The local path is used only when the file exists and the media permission is granted.
        // Otherwise url is used, for both display and the click event.
        val imagePath = if (FileCommonUtil.isFileExists(data.path) && XXPermissions.isGranted(
                AppContextHolder.get().getContext(), "android.permission.READ_MEDIA_IMAGES"
            )) data.path else data.url
        // The corner radius is dp_8 converted to whole pixels; 8 is the value only when the image
        // or its context is missing.
        GlideImageLoader.loadRoundedOverride(
            image?.context, image, imagePath, image?.context?.resources?.getDimension(
                R.dimen.dp_8)?.toInt() ?: 8)
        image?.setOnClickListener {
            dispatchEvent(ChatEvent.ImageClick(imagePath, position))
        }
    }

    // Scales the image so its longer side is IMAGE_MAX_SIZE; square when the size is unknown.
    fun adjustSize(
        layoutParams: ViewGroup.LayoutParams?, data: Message2.ImageMessage
    ): ViewGroup.LayoutParams? {
        // Zero on either side means the size is unknown, and this branch also prevents a division
        // by zero below.
        if (data.imgWidth == 0 || data.imgHeight == 0) {
            layoutParams?.width = IMAGE_MAX_SIZE
            layoutParams?.height = IMAGE_MAX_SIZE
        }
        else if (data.imgWidth > data.imgHeight) {
            layoutParams?.width = IMAGE_MAX_SIZE
            // Landscape example: 1920x1080 gives 540 wide and 1080*540/1920 = 303 high after
            // truncation.
            layoutParams?.height = data.imgHeight * IMAGE_MAX_SIZE / data.imgWidth
        }
        else {
            layoutParams?.width = data.imgWidth * IMAGE_MAX_SIZE / data.imgHeight
            layoutParams?.height = IMAGE_MAX_SIZE
        }
        return layoutParams
    }
}
