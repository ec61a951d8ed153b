/*
 * Builds a chat-input "more" menu: a grid of icon-and-label items in either a bottom sheet or a
 * plain dialog. The Builder inflates the layout, creates a MenuAdapter and registers itself as its
 * click listener. The init block fills the four-item default list, which useReducedMenu or setData
 * can then replace. A tap dismisses the dialog and passes the position and the item's name to the
 * OnItemSelectListener. setPreferNative only takes effect if called before createDialog runs.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.BottomSheetDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import androidx.annotation.DrawableRes

class ChatInputMoreMenuDialog {

    class Builder(context: Context) :
        BaseDialog.BaseDialogBuilder<Builder>(context),
        ItemClickAdapter.OnItemClickListener {

        /** 列表 */
        private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvList) }

        /**
         * Created in init and never replaced, so later setData and useReducedMenu calls change the
         * contents of this same adapter.
         */
        private val menuAdapter: MenuAdapter

        /**
         * Held as OnItemSelectListener<Any> by the cast in setOnItemSelectListener; the value it
         * receives as data is the tapped item's name String.
         */
        private var listener: OnItemSelectListener<Any>? = null

        /** 为 true 且系统为 Android 14 及以上时使用普通对话框，而非底部弹窗 */
        private var preferNative = false

        /**
         * The order matters: the adapter must exist and be attached before setData, and
         * registering this Builder routes item taps to onItemClick.
         */
        init {
            setContentView(R.layout.chat_input_more_menu_dialog)
            menuAdapter = MenuAdapter(this.context)
            menuAdapter.setOnItemClickListener(this)
            recyclerView?.adapter = menuAdapter
            // Default menu, in order: restart session, forward, send pictures, report. Position 2
            // is therefore send pictures until the list is replaced.
            val menuList = mutableListOf<MenuItem>()
            menuList.add(MenuItem(R.drawable.home_function_more_restart_icon, getString(R.string.dialog_restart_session).toString()))
            menuList.add(MenuItem(R.drawable.home_function_more_share_icon, getString(R.string.dialog_forwarding).toString()))
            menuList.add(MenuItem(R.drawable.home_function_more_picture_icon, getString(R.string.dialog_send_pictures).toString()))
            menuList.add(MenuItem(R.drawable.home_function_more_report_icon, getString(R.string.dialog_tip_off).toString()))
            setData(menuList)
        }

        fun setPreferNative(preferNative: Boolean): Builder {
            this.preferNative = preferNative
            return this
        }

        /**
         * 为 true 时菜单不含发送图片
         */
        fun useReducedMenu(isRobot: Boolean): Builder {
            // With isRobot true the list has three items and report moves to position 2. With
            // false it rebuilds the same four items as the default list.
            val menuList = mutableListOf<MenuItem>().apply {
                val reportIcon: Int? = R.drawable.home_function_more_report_icon
                val shareIcon: Int? = R.drawable.home_function_more_share_icon
                val restartIcon: Int? = R.drawable.home_function_more_restart_icon
                if (isRobot) {
                    add(MenuItem(
                        restartIcon, getString(R.string.dialog_restart_session).toString()))
                    add(MenuItem(
                        shareIcon, getString(R.string.dialog_forwarding).toString()))
                    add(MenuItem(
                        reportIcon, getString(R.string.dialog_tip_off).toString()))
                } else {
                    add(MenuItem(
                        restartIcon, getString(R.string.dialog_restart_session).toString()))
                    add(MenuItem(
                        shareIcon, getString(R.string.dialog_forwarding).toString()))
                    add(MenuItem(
                        R.drawable.home_function_more_picture_icon, getString(R.string.dialog_send_pictures).toString()))
                    add(MenuItem(
                        reportIcon, getString(R.string.dialog_tip_off).toString()))
                }
            }
            // Replaces the whole list, so it also discards anything passed earlier to setData.
            menuAdapter.setData(menuList)
            return this
        }

        /**
         * Keeps the menu items above the part of the screen below the chat page (see
         * WindowInsetsHelper.getViewBottom) by adding [offset] px to the list's bottom padding.
         */
        fun setBottomOffset(offset: Int): Builder {
            // The offset adds to the current bottom padding rather than replacing it. A padding of
            // 16 px plus an offset of 48 gives 64, and a second call with 48 gives 112.
            recyclerView?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, it.paddingBottom + offset) }
            return this
        }

        /**
         * 设置数据
         */
        fun setData(data: List<MenuItem>): Builder {
            menuAdapter.setData(data)
            return this
        }

        fun setOnItemSelectListener(listener: OnItemSelectListener<*>?): Builder {
            // Unchecked cast, so the listener's type argument is not verified here; null clears
            // the listener.
            this.listener = listener as OnItemSelectListener<Any>?
            return this
        }

        /**
         * [ItemClickAdapter.OnItemClickListener]
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            // Dismisses before notifying, so the listener runs with the dialog already closing.
            // getDialog() is still passed so it can identify the dialog.
            dismiss()
            // The position refers to the current list, so callers should match on the name or know
            // which menu variant is shown.
            listener?.onItemSelected(getDialog(), position, menuAdapter.getItem(position).name)
        }

        override fun createDialog(context: Context, themeResId: Int): BaseDialog {
            val baseDialog: BaseDialog
            // Both conditions must hold. On an SDK below UPSIDE_DOWN_CAKE (API 34), or with
            // preferNative false, the bottom sheet branch is used.
            if (preferNative && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                baseDialog = BaseDialog(context, themeResId)
            } else {
                val bottomSheetDialog = BottomSheetDialog(context, themeResId)
                baseDialog = bottomSheetDialog
                val displayMetrics = getResources().displayMetrics
                // The sheet first opens to half the screen height; with a display 2400 px tall,
                // the peek height is 1200 px.
                bottomSheetDialog.getBottomSheetBehavior().setPeekHeight(displayMetrics.heightPixels / 2)
            }
            return baseDialog
        }
    }

    /**
     * An icon resource and a label. A null icon leaves the ImageView untouched when the item is
     * bound.
     */
    class MenuItem(
        @DrawableRes
        var icon: Int?,
        var name: String
    )

    class MenuAdapter(context: Context) :
        com.peldavex.ai.app.BaseListAdapter<MenuItem>(context) {
        override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
            // Four columns, so the default four items fill one row and the three-item reduced menu
            // leaves the last cell empty.
            return GridLayoutManager(context, 4)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder :
            BaseViewHolder2(R.layout.chat_input_more_menu_dialog_item) {
            private val iconView by lazy { findViewById<ImageView>(R.id.ivImage) }
            private val nameView by lazy { findViewById<TextView>(R.id.tvName) }
            /**
             * 设置数据
             */
            override fun bind(position: Int) {
                val item = getItem(position)
                nameView?.text = item.name
                // setImageResource is skipped when icon is null.
                item.icon?.let { iconView?.setImageResource(it) }
            }
        }

    }

    /**
     * 选择监听
     */
    interface OnItemSelectListener<T> {
        /**
         * 选中回调
         *
         * @param dialog       对话框
         * @param position   选择的下标
         * @param data       选择的数据
         */
        fun onItemSelected(dialog: BaseDialog?, position: Int, data: T)
    }

}
