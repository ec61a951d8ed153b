/*
 * Binds a chat row that shows a text reply together with a playable voice clip, and turns taps on
 * that row into ChatEvents. Its views are looked up lazily and may be null, so every access is
 * null-safe. bindMessage casts the item, sets the highlighted text and the duration, and then
 * calls updateStatusViews and updateVoiceAnimation to set visibility and the Lottie state from the
 * message's status and playback flags. After that it attaches the click listeners, which pass
 * actions on through dispatchEvent. While a reply streams in, onContentUpdated replaces the text,
 * and updateGroupList shows the group AI's avatar and name.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.chat.message.Message2
import chat.ui.event.ChatEvent
import com.agtechltd.tofai.R
import com.airbnb.lottie.LottieAnimationView
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.extendedfunction.highlightQuotesAndBrackets
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.util.TextSizeHelper
import app.chat.model.MessageStatus

class AudioAndTextViewHolder(itemView: View) : MessageViewHolder(itemView) {
    /**
     * Each lookup runs once, on first access, and yields null when the layout lacks that id; any
     * later use of a null view then does nothing.
     */
    private val contentText by lazy<TextView?> { itemView.findViewById<TextView>(R.id.tvContent) }
    private val moreFrame by lazy<FrameLayout?> { itemView.findViewById<FrameLayout>(R.id.flMore) }
    private val audioButton by lazy<LinearLayout?> { itemView.findViewById<LinearLayout>(R.id.llBtnAudio) }
    private val audioTime by lazy<TextView?> { itemView.findViewById<TextView>(R.id.tvAudioTime) }
    private val moreLayout by lazy<LinearLayout?> { itemView.findViewById<LinearLayout>(R.id.llMore) }
    private val shareForwardIcon by lazy<ImageView?> { itemView.findViewById<ImageView>(R.id.ivBtnChatShareForward) }
    private val continueChatIcon by lazy<ImageView?> { itemView.findViewById<ImageView>(R.id.ivBtnContinueChat) }
    private val loadingView by lazy<LottieAnimationView?> { itemView.findViewById<LottieAnimationView>(R.id.lavLoading) }
    private val audioView by lazy<LottieAnimationView?> { itemView.findViewById<LottieAnimationView>(R.id.lavAudioView) }
    private val aiAvatar by lazy<ImageView?> { itemView.findViewById<ImageView>(R.id.ivMessageAiAvatar) }
    private val groupAiLine by lazy<View?> { itemView.findViewById<View>(R.id.vMessageGroupAiLine) }
    private val groupAiName by lazy<TextView?> { itemView.findViewById<TextView>(R.id.tvMessageGroupAiName) }

    companion object {
        fun create(parent: ViewGroup): AudioAndTextViewHolder {
            // Passing attachToRoot false means the parent only supplies the layout params, and the
            // view is not added to it here.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_messages_audio_and_text_item, parent, false)
            return AudioAndTextViewHolder(view)
        }

        /**
         * Always returns true, so the long press is consumed even when the content is empty and no
         * menu appears.
         */
        private fun handleLongClick(
            message: Message2.AudioAndTextMessage,
            holder: AudioAndTextViewHolder,
            view: View
        ): Boolean {
            if (message.content.isNotEmpty()) {
                holder.textMenu?.showMenu()
            }
            return true
        }

        private fun handleForwardClick(holder: AudioAndTextViewHolder, view: View) {
            holder.dispatchEvent(ChatEvent.InitEvent)
        }

        private fun handleAudioClick(
            holder: AudioAndTextViewHolder,
            message: Message2.AudioAndTextMessage,
            position: Int,
            view: View
        ) {
            holder.dispatchEvent(ChatEvent.OnAudioClicked(message, position))
        }

        private fun handleContinueClick(holder: AudioAndTextViewHolder, view: View) {
            holder.dispatchEvent(ChatEvent.ResetEvent)
        }

        private fun handleAvatarClick(
            holder: AudioAndTextViewHolder,
            message: Message2.AudioAndTextMessage,
            view: View
        ) {
            holder.dispatchEvent(ChatEvent.GroupAiClick(message.aiId))
        }

        /**
         * The holder is passed in explicitly because companion functions have no instance. The
         * actions row is shown only on the latest AI reply and is gone on older ones.
         */
        private fun updateMoreVisibility(
            holder: AudioAndTextViewHolder,
            audioText: Message2.AudioAndTextMessage
        ) {
            holder.moreLayout?.visibility = if (audioText.isLatestAiReply) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called as streamed content arrives, and the first update hides the pending spinner. A null
     * content sets the text to null, which clears it.
     */
    override fun onContentUpdated(content: String?) {
        contentText?.text = content?.highlightQuotesAndBrackets(context, R.color.cr_b27bff, R.color.white)
        if (loadingView?.visibility == View.VISIBLE) {
            loadingView?.visibility = View.GONE
        }
    }

    private fun updateStatusViews(audioText: Message2.AudioAndTextMessage) {
        fun hideViews(vararg views: View?) = views.forEach { it?.visibility = View.GONE }
        fun showViews(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }

        // PENDING shows only the spinner. FAILED swaps the text for an error string and leaves the
        // button and actions as they were. STREAMING hides the more frame, and any other status
        // counts as finished.
        when (audioText.status) {
            MessageStatus.PENDING -> {
                showViews(loadingView)
                hideViews(audioButton, moreLayout)
            }
            MessageStatus.FAILED -> {
                contentText?.text = context.getString(R.string.chat_msg_request_error)
                hideViews(loadingView)
            }
            MessageStatus.STREAMING -> {
                hideViews(loadingView)
                hideViews(moreFrame)
            }
            else -> {
                hideViews(loadingView)
                showViews(moreFrame, audioButton)
                // In chat type "2" the actions row is always hidden. Otherwise its visibility is
                // set 300 ms later from the audioText captured here, even if the holder has been
                // rebound in the meantime.
                if (chatInfo?.chatType == "2") {
                    moreLayout?.visibility = View.GONE
                } else {
                    moreLayout?.postDelayed({
                        updateMoreVisibility(this, audioText)
                    }, 300)
                }
            }
        }
    }

    /**
     * For example, if aiId "a1" matches a list entry, that entry's head_image and nickname are
     * shown. If nothing matches, both values are null and all three views are hidden. A non-empty
     * url or a non-empty name alone is enough to show all three views.
     */
    private fun bindGroupInfo(item: Message2, groupList: List<ChatGroupAiBean>?) {
        val audioText = item as? Message2.AudioAndTextMessage
        val (url, name) = if (audioText != null && groupList?.isNotEmpty() == true && !audioText.aiId.isNullOrEmpty()) {
            val target = groupList.find { it?.id == audioText.aiId }
            target?.head_image to target?.nickname
        } else {
            null to null
        }

        if (url.isNullOrEmpty() && name.isNullOrEmpty()) {
            aiAvatar?.visibility = View.GONE
            groupAiLine?.visibility = View.GONE
            groupAiName?.visibility = View.GONE
        } else {
            GlideImageLoader.loadAvatar(context, aiAvatar, url)
            groupAiName?.text = name
            aiAvatar?.visibility = View.VISIBLE
            groupAiLine?.visibility = View.VISIBLE
            groupAiName?.visibility = View.VISIBLE
        }
    }

    private fun updateVoiceAnimation(audioText: Message2.AudioAndTextMessage) {
        // Loading wins over playing when both flags are set. The idle branch returns early, so the
        // static play icon is never animated.
        when {
            audioText.isLoadingSound -> {
                audioView?.cancelAnimation()
                audioView?.setAnimation(R.raw.home_voice_loading)
            }
            audioText.isPlaying -> {
                audioView?.cancelAnimation()
                audioView?.setAnimation(R.raw.home_voice_play)
                // Resetting progress makes the play animation start from its first frame on each
                // bind.
                audioView?.progress = 0f
            }
            else -> {
                audioView?.cancelAnimation()
                audioView?.setImageDrawable(
                    audioView?.resources?.let {
                        ResourcesCompat.getDrawable(it, R.drawable.role_create_voice_play_icon, null)
                    }
                )
                return
            }
        }
        audioView?.playAnimation()
    }

    @SuppressLint("SetTextI18n")
    override fun bindMessage(item: Message2, holder: MessageViewHolder, position: Int) {
        updateSelectionVisibility(item)

        contentText?.setTextIsSelectable(true)
        contentText?.highlightColor =
            ContextCompat.getColor(itemView.context, R.color.text_highlight_color)

        // Throws ClassCastException if any other Message2 subtype is bound to this holder.
        val audioText = item as Message2.AudioAndTextMessage
        TextSizeHelper.setTextSizeSp(contentText, sizeValue)
        contentText?.text = audioText.content.highlightQuotesAndBrackets(context, R.color.cr_b27bff, R.color.white)
        // Shows the duration followed by a double-prime mark, e.g. 12 becomes 12″.
        audioTime?.text = "${audioText.duration}″"

        setAlignment(true)
        updateStatusViews(audioText)
        updateVoiceAnimation(audioText)

        msgContentFrame?.setOnLongClickListener { view ->
            handleLongClick(audioText, this, view)
        }
        // Tapping the continue-chat icon sends InitEvent, and tapping the share/forward icon sends
        // ResetEvent.
        continueChatIcon?.setOnClickListener { view ->
            handleForwardClick(this, view)
        }
        audioButton?.setOnClickListener { view ->
            handleAudioClick(this, audioText, position, view)
        }
        shareForwardIcon?.setOnClickListener { view ->
            handleContinueClick(this, view)
        }
        aiAvatar?.setOnClickListener { view ->
            handleAvatarClick(this, audioText, view)
        }
        showTextMenu(item, contentText, position, holder)
    }

    /**
     * The base class handles the list first, and then this row's AI avatar and name are refreshed
     * from it.
     */
    override fun updateGroupList(item: Message2, list: List<ChatGroupAiBean>?) {
        super.updateGroupList(item, list)
        bindGroupInfo(item, list)
    }

}
