/*
 * Shows an action menu for a chat message as a popup next to an anchor view. buildMenu picks the
 * rows from the message type, msgId, source, isLatestAiReply and the memory-card flag, then fills
 * ChatMessageMenuAdapter. show measures before placing: it shows the popup off screen, waits for
 * one layout pass to read the content size, dismisses, computes a position, re-applies the
 * background gravity and shows it again. A row tap dismisses the popup and reports position, title
 * and the stored message to the MenuActionListener.
 */
package com.peldavex.ai.chat.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.dpToPx
import com.peldavex.ai.other.PopupBackground.PopupBuilder
import app.dialog.ItemClickAdapter
import androidx.annotation.DrawableRes
import app.chat.message.Message2
import androidx.core.content.ContextCompat

class ChatMessagePopupWindow
(
    private val context: Context,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private var listener: MenuActionListener? = null,
) : PopupWindow(context), ItemClickAdapter.OnItemClickListener {
    var recyclerView: RecyclerView? = null
    var parentLayout: FrameLayout? = null
    var adapter: ChatMessageMenuAdapter? = null
    // Set by buildMenu and sent back with each tap, so it matches the message the current rows
    // were built for.
    var message: Message2? = null

    // As a fun interface it can be given as a lambda for onItemSelected; onCancel has an empty
    // default body.
    fun interface MenuActionListener {
        fun onItemSelected(
            position: Int,
            title: String?,
            message: Message2?,
        )

        fun onCancel() {}
    }

    init {
        initView()
    }

    private fun initView() {
        // WRAP_CONTENT lets the popup take its size from the menu rows, which show later reads
        // after layout.
        contentView = LayoutInflater.from(context).inflate(R.layout.chat_messages_popup, null)
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        // A transparent background drawable together with isOutsideTouchable makes a touch outside
        // the popup dismiss it.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        recyclerView = contentView.findViewById(R.id.rvList)
        parentLayout = contentView.findViewById(R.id.flParent)

        adapter = ChatMessageMenuAdapter(context)
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter

        // Sets an initial top-gravity background on parentLayout; updateGravity sets it again once
        // the side is known.
        parentLayout?.let {
            PopupBuilder(context)
                .setVerticalGravity(Gravity.TOP)
                .setHorizontalGravity(Gravity.CENTER)
                .setOffsetY(context.resources.getDimension(R.dimen.dp_10).toInt())
                .setOffsetX(context.resources.getDimension(R.dimen.dp_14).toInt())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.cr_374151))
                .attachTo(it)
        }
    }

    /**
     * 计算弹窗位置
     * @param anchorX: Int       锚点X坐标
     * @param anchorY: Int       锚点Y坐标
     * @param anchorW: Int       锚点宽度
     * @param anchorH: Int       锚点高度
     * @param popupW: Int        弹窗宽度
     * @param popupH: Int        弹窗高度
     * @param screenW: Int       屏幕宽度
     * @param screenH: Int       屏幕高度
     * @return Triple<Int, Int, Float> (x, y, angle)
     * angle: 0f -> 显示在下方, 180f -> 显示在上方
     */
    private fun computePosition(
        anchorX: Int,
        anchorY: Int,
        anchorW: Int,
        anchorH: Int,
        popupW: Int,
        popupH: Int,
        screenW: Int,
        screenH: Int,
    ): Triple<Int, Int, Float> {
        // 初始位置：显示在锚点下方，左右居中
        var x = anchorX + anchorW / 2 - popupW / 2
        // Starts below the anchor, centred on it. Example: anchor x=100, y=1800, size 400x100,
        // popup 300x200, screen 1080x2000 gives x=100+200-150=150 and y=1900; 1900+200 exceeds
        // 2000, so y becomes 1800-200=1600 with angle 180.
        var y = anchorY + anchorH
        var angle = 0f // 0f = 下方, 180f = 上方

        // 检查下方空间是否足够
        if (y + popupH > screenH) {
            // 下方空间不足，尝试显示在上方
            y = anchorY - popupH
            if (y >= 0) {
                angle = 180f // 上方
            } else {
                // 上下都放不下，按锚点所在的半屏决定显示位置
                y = if (anchorY > screenH / 2) {
                    // 锚点在下半屏，显示在上方
                    screenH - popupH - dpToPx(16, context) // 16dp 边距
                } else {
                    // 锚点在上半屏，显示在下方
                    dpToPx(16, context) // 16dp 边距
                }
                // Example when neither side fits: popup height 1500, anchor y=1000 and height 100,
                // screen height 2000; below ends at 2600, above gives -500, and 1000 is not
                // greater than 1000, so y is 16dp with angle 0.
                angle = if (anchorY > screenH / 2) 180f else 0f
            }
        }

        // 左右越界修正（8dp 边距）
        if (x < 0) {
            // A left overflow moves x to an 8dp margin; a right overflow pulls the popup back so
            // its right edge sits 8dp inside screenW.
            x = dpToPx(8, context)
        } else if (x + popupW > screenW) {
            x = screenW - popupW - dpToPx(8, context)
        }

        return Triple(x, y, angle)
    }

    /**
     * 根据angle更新parentLayout的gravity
     * @param angle: Float 0f = 弹窗在锚点下方, 180f = 弹窗在锚点上方
     */
    private fun updateGravity(angle: Float) {
        // Only the two angles computePosition produces are mapped; any other value returns without
        // touching the background.
        val verticalGravity = when (angle) {
            0f -> Gravity.TOP // 弹窗在下方
            180f -> Gravity.BOTTOM // 弹窗在上方
            else -> return
        }

        parentLayout?.let {
            PopupBuilder(context)
                .setVerticalGravity(verticalGravity)
                .setHorizontalGravity(Gravity.END)
                .setOffsetY(context.resources.getDimension(R.dimen.dp_10).toInt())
                .setOffsetX(context.resources.getDimension(R.dimen.dp_14).toInt())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.cr_374151))
                .attachTo(it)
        }
    }

    /**
     * 显示弹窗（自动完成位置和angle计算）
     * @param anchorView: View  锚点View
     * @param item: Message2  消息内容
     * @param isPlayMemoryCard: Boolean 是否播放记忆卡
     */
    fun show(anchorView: View, item: Message2, isPlayMemoryCard: Boolean = false) {
        // 构建菜单
        buildMenu(item, isPlayMemoryCard)

        // 先在屏幕外测量内容尺寸
        showAtLocation(anchorView, Gravity.START or Gravity.TOP, -10000, -10000)

        // 获取准确的内容尺寸
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once the off-screen show at -10000,-10000 has laid out the content, the first
            // point where contentView has its real width and height.
            override fun onGlobalLayout() {
                // Removed first so the listener fires only once per show call.
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 获取内容的实际尺寸
                val contentW = contentView.width
                val contentH = contentView.height

                // 先关闭弹窗
                dismiss()

                // 计算锚点位置
                val locationOnScreen = IntArray(2)
                anchorView.getLocationOnScreen(locationOnScreen)
                val anchorX = locationOnScreen[0]
                val anchorY = locationOnScreen[1]

                // 计算弹窗位置
                val (x, y, angle) = computePosition(
                    anchorX = anchorX,
                    anchorY = anchorY,
                    anchorW = anchorView.width,
                    anchorH = anchorView.height,
                    popupW = contentW,
                    popupH = contentH,
                    screenW = screenWidth,
                    screenH = screenHeight
                )

                // 更新parentLayout的gravity
                updateGravity(angle)

                // 显示弹窗
                showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
            }
        })
    }

    /**
     * 构建菜单项
     * @param item: Message2  消息内容
     * @param isPlayMemoryCard: Boolean 是否播放记忆卡
     */
    fun buildMenu(item: Message2, isPlayMemoryCard: Boolean = false) {
        // Kept so onItemClick can report the message this menu was built for.
        message = item
        val titlesAndIcons = mutableListOf<MenuItem>()

        // Share appears only outside memory-card mode.
        if (!isPlayMemoryCard) {
            titlesAndIcons.add(MenuItem(R.drawable.chat_pop_menu_forward, context.getString(R.string.chat_msg_share)))
        }
        // && binds tighter than ||, so memory appears outside memory-card mode for any
        // TextMessage, or for an AudioAndTextMessage whose source is not "4".
        if (!isPlayMemoryCard && (item is Message2.AudioAndTextMessage && item.source != "4" || item is Message2.TextMessage)
        ) {
            titlesAndIcons.add(
                MenuItem(
                    R.drawable.chat_pop_menu_memory_icon,
                    context.getString(R.string.chat_msg_memory)
                )
            )
        }

        // Copy is added for every message, and the blank-msgId branch below keeps it too.
        titlesAndIcons.add(MenuItem(R.drawable.chat_pop_menu_copy, context.getString(R.string.chat_msg_copy)))
        // Delete in memory-card mode needs a non-blank msgId and either a TextMessage or an
        // AudioAndTextMessage that is not the latest AI reply.
        if (isPlayMemoryCard && (item is Message2.TextMessage || item is Message2.AudioAndTextMessage && !item.isLatestAiReply) && !item.msgId.isBlank()) {
            titlesAndIcons.add(
                MenuItem(
                    R.drawable.chat_pop_menu_text_delete_icon,
                    context.getString(R.string.dialog_delete)
                )
            )
        }

        // Withdraw is added for every TextMessage in both modes.
        if (item is Message2.TextMessage) {
            titlesAndIcons.add(
                MenuItem(
                    R.drawable.chat_pop_menu_text_withdraw_icon,
                    context.getString(R.string.chat_msg_withdraw)
                )
            )
        }

        // The latest AI reply gets rewrite and regenerate; older replies get backtrack instead.
        if (item is Message2.AudioAndTextMessage && item.source != "4") {
            if (item.isLatestAiReply == true) {
                titlesAndIcons.add(
                    MenuItem(
                        R.drawable.chat_pop_menu_message_rewrite,
                        context.getString(R.string.chat_msg_rewrite)
                    )
                )
                titlesAndIcons.add(
                    MenuItem(
                        R.drawable.chat_pop_menu_message_rebuild,
                        context.getString(R.string.chat_msg_regenerate)
                    )
                )
            } else {
                titlesAndIcons.add(
                    MenuItem(
                        R.drawable.chat_pop_menu_message_backtracking,
                        context.getString(R.string.chat_msg_backtrack)
                    )
                )
            }
        }

        // A blank msgId overrides everything above: the list becomes copy, plus delete outside
        // memory-card mode. Example: a TextMessage with msgId "abc" outside memory-card mode
        // yields share, memory, copy, withdraw; with a blank msgId it yields copy, delete.
        if ((item is Message2.TextMessage || item is Message2.AudioAndTextMessage) && item.msgId.isBlank()) {
            titlesAndIcons.clear()
            titlesAndIcons.add(
                MenuItem(
                    R.drawable.chat_pop_menu_copy,
                    context.getString(R.string.chat_msg_copy)
                )
            )
            if (!isPlayMemoryCard) {
                titlesAndIcons.add(
                    MenuItem(
                        R.drawable.chat_pop_menu_text_delete_icon,
                        context.getString(R.string.dialog_delete)
                    )
                )
            }
        }

        adapter?.setData(titlesAndIcons)
    }


    override fun onItemClick(
        parent: RecyclerView?,
        view: View?,
        position: Int,
    ) {
        // Dismissed before notifying; the title goes along with the position because the same
        // position means different actions for different messages.
        dismiss()
        listener?.onItemSelected(position, adapter?.getItem(position)?.name, message)
    }


    class ChatMessageMenuAdapter(context: Context) : BaseListAdapter<MenuItem>(context) {
        inner class MenuItemViewHolder : BaseViewHolder2(R.layout.chat_messages_menu_popup_item) {
            val iconView: ImageView? by lazy {
                findViewById(R.id.ivImage)
            }
            val nameView: TextView? by lazy {
                findViewById(R.id.tvName)
            }
            val lineView: View? by lazy {
                findViewById(R.id.vLine)
            }

            override fun bind(position: Int) {
                val item = getItem(position)
                // The divider is hidden on the first row so lines appear only between rows.
                lineView?.visibility = if (position == 0) View.GONE else View.VISIBLE
                nameView?.text = item.name
                item.icon?.let {
                    iconView?.setImageResource(it)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): MenuItemViewHolder {
            return MenuItemViewHolder()
        }
    }

    // name is the title passed to MenuActionListener; a null icon is skipped at bind.
    class MenuItem(@DrawableRes var icon: Int?, var name: String)
}
