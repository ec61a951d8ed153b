/*
 * Base RecyclerView holder for chat message rows: it looks up the shared row views lazily, and
 * subclasses call its helpers from bindMessage to set the time header, send status, alignment and
 * multi-select state. User actions go through dispatchEvent, which drops repeats flagged by
 * ThrottleHelper before calling eventCallback. Text selection uses a single ChatActionHandler kept
 * in textMenu: showTextMenu creates it on first use and reuses it later, and dismissTextMenu
 * releases it. Shared state (chatInfo, sizeValue, groupList) is pushed in through the update
 * methods and kept for subclasses to read.
 */
package com.peldavex.ai.chat.adapter.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.agtechltd.tofai.R
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.chat.adapter.ChatAdapter
import com.peldavex.ai.other.SelectableAdapterHelper
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.util.DateUtils

import app.chat.message.Message2

import chat.ui.event.ChatEvent

import chat.ChatActionHandler
import app.chat.model.MessageStatus

import java.util.Date
import java.util.Stack

abstract class MessageViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val context: Context
        get() = itemView.context

    /**
     * Each view is nullable because a row layout may not contain it, and lazy runs findViewById
     * once per holder, on first access.
     */
    val msgContentFrame: FrameLayout? by lazy { itemView.findViewById(R.id.flMsgContent) }
    val messageContentLayout: RelativeLayout? by lazy { itemView.findViewById(R.id.rlMessageContentLayout) }
    val timeView: TextView? by lazy { itemView.findViewById(R.id.tvTime) }
    val checkLayout: FrameLayout? by lazy { itemView.findViewById(R.id.flCheck) }
    val checkBox: AppCompatCheckBox? by lazy { itemView.findViewById(R.id.rbCheck) }
    val statusIcon: ImageView? by lazy { itemView.findViewById(R.id.ivBtnMessageStatus) }
    var eventCallback: ((ChatEvent) -> Unit)? = null

    /**
     * Starts at 16 until updateSizeValue replaces it.
     */
    var sizeValue : Int = 16

    var textMenu: ChatActionHandler? = null

    var chatInfo : ChatInfoBean? = null

    var groupList: List<ChatGroupAiBean>? = null

    /**
     * Matches brackets with a stack of opener indices, and either bracket style can close either
     * style. Each matched pair, brackets included, gets smaller italic text, plus gray when
     * showGray is true. For "a(b(c)d)", indices 1 and 3 are pushed; index 5 pops 3 and styles 3..5
     * "(c)", then index 7 pops 1 and styles 1..7, so nested pairs get overlapping spans.
     */
    fun formatTextInsideBrackets(text: String, showGray: Boolean = true): SpannableString {
        val spannableString = SpannableString(text)
        try {
            val positions = Stack<Int>()
            val openBrackets = charArrayOf('(', '（')
            val closeBrackets = charArrayOf(')', '）')
            val textLen = text.length

            for (i in 0 until textLen) {
                val c = text[i]
                // 入栈（开始括号）
                for (ob in openBrackets) {
                    if (c == ob) {
                        positions.push(i)
                        break
                    }
                }
                // 出栈（结束括号）
                for (cb in closeBrackets) {
                    // The isNotEmpty check skips a closing bracket with no opener; an opener that
                    // never closes is left unstyled.
                    if (c == cb && positions.isNotEmpty()) {
                        val start = positions.pop()
                        val end = i
                        if (showGray) {
                            // 设置括号及中间内容为灰色
                            val grayColor = ContextCompat.getColor(itemView.context, R.color.cr_666)
                            // The end argument is exclusive, so end + 1 takes in the closing
                            // bracket.
                            spannableString.setSpan(
                                ForegroundColorSpan(grayColor),
                                start,
                                end + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // 设置字体变小
                        val smallSize = itemView.context.resources.getDimensionPixelSize(R.dimen.sp_14)
                        // The size and italic spans are applied even when showGray is false.
                        spannableString.setSpan(
                            AbsoluteSizeSpan(smallSize),
                            start,
                            end + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            start,
                            end + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Stops checking the other closing characters once this one has matched.
                        break
                    }
                }
            }
        }catch (e : Exception){
            // Any failure is only logged, and the spans set before it stay in the returned string.
            e.printStackTrace()
        }

        return spannableString
    }

    /**
     * The same gravity is set on the content frame's layout params (only FrameLayout or
     * LinearLayout params) and on the inner RelativeLayout, where isMine gives START and otherwise
     * END.
     */
    fun setAlignment(isMine: Boolean) {
        val gravity = if (isMine) Gravity.START else Gravity.END  // 重新设置居左靠右
        val layoutParams = msgContentFrame?.layoutParams

        // 如果 layoutParams 是 FrameLayout.LayoutParams
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = gravity
        }
        // 如果 layoutParams 是 LinearLayout.LayoutParams
        else if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.gravity = gravity
        }

       messageContentLayout?.gravity = gravity

        // Assigning the params again makes the changed gravity take effect in layout.
        msgContentFrame?.layoutParams = layoutParams
    }

    /**
     * Selection state lives in the adapter's helper, so every holder of that adapter reads and
     * changes the same selection.
     */
    fun getSelectHelper(chatAdapter: ChatAdapter): SelectableAdapterHelper<Message2> {
        return chatAdapter.payloadHelper
    }

    fun dispatchEvent(event: ChatEvent) {
        // 可以在这里统一做节流逻辑
        if (ThrottleHelper.isTagClickTooFast(event.toString())) {
            return
        }
        // With no callback set, the event is dropped.
        eventCallback?.invoke(event)
    }

    // 文本变化监听
    open fun onContentUpdated(content: String?) {

    }


    // 多选显示更新
    fun updateSelectionVisibility(msg: Message2) {
        // Both check views follow the message's multi-select flag.
        checkBox?.visibility = if (msg.isMultiSelectMode) View.VISIBLE else View.GONE
        checkLayout?.visibility = if (msg.isMultiSelectMode) View.VISIBLE else View.GONE
    }


    /**
     * 业务层调用：移除菜单
     */
    open fun dismissTextMenu() {
        textMenu?.dismiss()
        // Clearing the field makes the next showTextMenu build a new handler.
        textMenu = null
    }


    /** 显示文本菜单 */
    fun showTextMenu(msg: Message2, view: TextView?, position: Int, holder: MessageViewHolder) {

        // An existing handler is cancelled and dismissed, then shown on the new view instead of
        // being rebuilt.
        if(textMenu != null) {
            textMenu?.cancel()
            textMenu?.dismiss()
            textMenu?.showOn(view)
        }else{
            textMenu = ChatActionHandler.Builder(view)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.cr_066fff))
                .setTextSize(18f)
                .setHighlightColor(ContextCompat.getColor(itemView.context, R.color.cr_338bff))
                .setCancelable(true) // 点软返会取消
                .setOutsideTouchable(false)
                .setFocusable(true) // 让菜单获取焦点
                .setLongPressEnabled(false) // 禁止长按
                .build()
        }


        // The callback is set again on every call so that it refers to this call's msg, position
        // and holder.
        textMenu?.setCallback(object : ChatActionHandler.Callback {
            override fun onShow() {

            }

            // Puts back the default text for reading aloud or copying once the menu closes.
            override fun onDismiss() {
                // 恢复消息状态
                msg.readText = readContentOf(msg)
            }

            override fun onTextConfirmed(confirmedText: CharSequence) {

                // An empty confirmation does not change readText and sends no event.
                if(!TextUtils.isEmpty(confirmedText)){

                    val content = confirmedText.toString()
                    msg.readText = content

                    ChatActionHandler.restoreState(textMenu)

                    // The pop-up event is only sent when a view was given, and it passes through
                    // the throttle in dispatchEvent.
                    view?.let {
                        dispatchEvent(ChatEvent.ShowItemPopMenu(
                            item = msg,
                            position = position,
                            view = it,
                            holder = holder,
                            selectedText = content
                        ))
                    }
                }
            }

            override fun onTextChanged(currentText: String?) {

            }

            override fun onCancel() {

            }

            override fun onOpen() {
            }

            override fun onClick(v: View?) {

            }

            override fun onLongClick(v: View?) {

            }

            override fun resetMessageStatus() {
                // 恢复消息状态
                msg.readText = readContentOf(msg)
            }
        })

    }


    /** The text a message reads out or copies by default: the spoken text of an AI reply, else its content. */
    private fun readContentOf(msg: Message2): String =
        (msg as? Message2.AudioAndTextMessage)?.readContent?.takeIf { it.isNotEmpty() } ?: msg.content

    // 状态图标和发送状态绑定
    open fun bindSendStatus(msg: Message2, position: Int) {
        // The retry icon shows only for failed messages that are not AudioAndTextMessage.
        if (msg.status == MessageStatus.FAILED && msg !is Message2.AudioAndTextMessage) {
            statusIcon?.visibility = View.VISIBLE
        } else {
            statusIcon?.visibility = View.GONE
        }

        // The listener is set even while the icon is hidden, and each bind replaces it with the
        // current msg and position.
        statusIcon?.setOnClickListener {
            dispatchEvent(ChatEvent.RetryMessageClick(item = msg, position = position))
        }
    }


    // 时间显示逻辑
    open fun bindTimeHeader(msg: Message2, position: Int, chatAdapter: ChatAdapter) {
        // Positions 0 and 1 always show the time. Later rows hide it when the gap to the previous
        // row is under 300000 ms; for example, a row 299000 ms after the previous one hides its
        // time.
        if (position > 1) {
            val previousMsg = chatAdapter.currentList[position - 1]
            // If the previous item is null, the time view keeps whatever state it had from earlier
            // binds.
            if (previousMsg != null) {
                val timeDiff = msg.timestamp - previousMsg.timestamp
                if (timeDiff < 5 * 60 * 1000) {
                    timeView?.visibility = View.GONE
                } else {
                    timeView?.text = DateUtils.formatRelativeDate(Date(msg.timestamp))
                    timeView?.visibility = View.VISIBLE
                }
            }
        } else {
            timeView?.text = DateUtils.formatRelativeDate(Date(msg.timestamp))
            timeView?.visibility = View.VISIBLE
        }

        // Messages with source "4" never show a time, whatever was chosen above.
        if(msg.source == "4"){
            timeView?.visibility = View.GONE
        }
    }


    // 消息项类型处理
    abstract fun bindMessage(msg: Message2, holder: MessageViewHolder, position: Int)


    /**
     * When multi-select is off, the check views are hidden, and neither the checked state nor a
     * click listener is set.
     */
    open fun bindMessageItem(msg: Message2, position: Int, totalItems: Int, chatAdapter: ChatAdapter) {
        updateSelectionVisibility(msg)

        if (!msg.isMultiSelectMode) return

        val selectHelper = getSelectHelper(chatAdapter)
        checkBox?.isChecked = selectHelper.isSelected(position)
        checkLayout?.setOnClickListener {
            // The box is synced from the helper after toggling, so it shows the helper's result
            // and not just a flip of the old box state.
            selectHelper.toggleItem(position, msg, totalItems)
            checkBox?.isChecked = selectHelper.isSelected(position)

        }
    }


     /**
      * Only stores the value; subclasses may override to react.
      */
     open fun updateChatInfo(chatInfo: ChatInfoBean?) {
        this.chatInfo = chatInfo
    }


    /**
     * Stores the text size value that subclasses read through sizeValue.
     */
    open fun updateSizeValue(sp: Int) {
         this.sizeValue = sp
    }


    /**
     * Replaces the stored group list for subclasses.
     */
    open fun updateGroupList(item: Message2, list: List<ChatGroupAiBean>?) {
        this.groupList = list
    }

}
