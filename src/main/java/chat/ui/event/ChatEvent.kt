package chat.ui.event

import android.util.Log
import android.view.View
import app.chat.message.Message2
import com.peldavex.ai.chat.adapter.viewholder.MessageViewHolder

/**
 * 聊天模块相关事件
 */
sealed class ChatEvent {
    /**
     * 初始化事件
     */
    object InitEvent : ChatEvent()

    /**
     * 重置事件
     */
    object ResetEvent : ChatEvent()

    /**
     * 消息重试点击
     */
    data class RetryMessageClick(val item: Message2, val position: Int) : ChatEvent()

    /**
     * 文本点击
     */
    data class TextClick(val text: String, val position: Int) : ChatEvent()

    /**
     * 开场白选择后的回调
     */
    data class IntroductionClick(val item: Message2) : ChatEvent()

    /**
     * Tips选择后的回调
     */
    data class TipsClick(val item: Message2, val position: Int) : ChatEvent()

    /**
     * 图片点击
     */
    data class ImageClick(val imageUrl: String, val position: Int) : ChatEvent()

    /**
     * 音频点击
     */
    data class AudioClick(val audioUrl: String, val position: Int) : ChatEvent()

    /**
     * 音频点击
     */
    data class OnAudioClicked(val item: Message2, val position: Int) : ChatEvent()

    /**
     * 群聊AI点击
     */
    data class GroupAiClick(val aiId: String?) : ChatEvent()

    /**
     * 显示消息条目的弹出菜单
     */
    data class ShowItemPopMenu(
        val item: Message2,
        val position: Int,
        val view: View,
        val holder: MessageViewHolder,
        val selectedText: String,
    ) : ChatEvent()

    /**
     * 请求移除某个聊天页（按会话id）
     */
    data class RemoveRequest(val id: String) : ChatEvent()

    /**
     * 聊天页已移除的结果；isAttached 为 false 表示没有找到该页，itemCount 是移除后剩下的页数
     */
    data class ChatRemoved(val idOrTag: String, val isAttached: Boolean, val itemCount: Int = -1) : ChatEvent() {
        /** Reports the outcome of the removal in the log. */
        fun notifyRemoved() {
            Log.d("ChatEvent", "chat page $idOrTag removed: $isAttached, pages left: $itemCount")
        }
    }

}
