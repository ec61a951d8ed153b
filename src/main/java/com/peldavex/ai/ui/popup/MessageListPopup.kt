/*
 * Shows a popup with a selectable list of message categories and reports the tapped row. The
 * Builder's init fills the list with four default rows, makes the Builder the adapter's click
 * listener and fades the list container in. Selection lives in Adapter.selectedItems, keyed by row
 * position, and bind shows ivSelected only for positions in that map. A tap replaces the selection
 * with the tapped row, calls Listener.onItemClick2 with the row's Info and, by default, closes the
 * popup 250 ms later. Tapping llParent closes it at once.
 */
package com.peldavex.ai.ui.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import app.dialog.PopupView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.fadeInAndVisible
import androidx.annotation.DrawableRes

class MessageListPopup {
    /**
     * In this popup the item argument is the tapped Info itself.
     */
    interface Listener<T> {
        fun onItemClick2(
            popup: PopupView?,
            position: Int,
            item: T
        )
    }

    class Adapter(context: Context) :
        BaseListAdapter<Info>(context) {
        /**
         * Maps row position to the item at that position when it was selected; bind only checks
         * the keys. Both the Builder and the ViewHolder read this map.
         */
        val selectedItems = hashMapOf<Int, Any>()
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder()
        }


        /**
         * Adds to the existing selection without clearing it, so selectPositions(0, 2) marks rows
         * 0 and 2; then every row is redrawn.
         */
        fun selectPositions(vararg positions: Int) {
            positions.forEach {
                selectedItems[it] = getItem(it)
            }
            notifyDataSetChanged()
        }

        inner class ViewHolder : BaseViewHolder2(R.layout.message_list_popup_item) {
            private val iconView: ImageView? by lazy { findViewById(R.id.ivIcon) }
            private val nameView: TextView? by lazy { findViewById(R.id.tvName) }
            private val selectedIconView: ImageView? by lazy { findViewById(R.id.ivSelected) }
            override fun bind(position: Int) {
                val info = getItem(position)
                nameView?.text = info.name

                info.icon?.let {
                    iconView?.setImageResource(it)
                }
                selectedIconView?.apply {
                    visibility = if (selectedItems.containsKey(position)) View.VISIBLE else View.GONE
                }
            }

        }

    }

    class Builder( context: Context) : PopupView.Builder<Builder>(
        context
    ), ItemClickAdapter.OnItemClickListener {
        private val adapter: Adapter
        val lineView: View? by lazy { findViewById(R.id.vLine) }
        val listContainer: FrameLayout? by lazy { findViewById(R.id.flList) }
        val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }

        /** 列表项点击监听器  */
        private var listener: Listener<Any>? = null

        /** 选择列表项后是否自动关闭  */
        private var dismissOnSelect = true
        fun setDismissOnSelect(dismissOnSelect: Boolean): Builder {
            this.dismissOnSelect = dismissOnSelect
            return this
        }

        fun setData(data: List<Info>): Builder {
            adapter.setData(data)
            return this
        }

        fun setListener(listener: Listener<*>?): Builder {
            this.listener= listener as Listener<Any>?
            return this
        }

        /**
         * Does not clear earlier picks, so two calls leave two rows marked until a tap resets the
         * selection.
         */
        fun selectPosition(position: Int): Builder {
            adapter.selectPositions(position)
            return this
        }

        /**
         * Selects every row whose name matches. With the default rows, passing the text of
         * R.string.message_received marks row 1.
         */
        fun selectByName(name: String): Builder {
            adapter.data.forEachIndexed { index, item ->
                if (item.name == name) {
                    selectPosition(index)
                }
            }
            return this
        }

        /**
         * Sets the height in pixels, as ViewGroup.LayoutParams expects. Does nothing if vLine is
         * absent.
         */
        fun setLineHeight(height: Int): Builder {
            val lp = lineView?.layoutParams
            lp?.height = height
            lineView?.layoutParams = lp
            return this
        }

        /**
         * Only llParent is registered for clicks in init, so any other id is ignored.
         */
        override fun onClick(view: View) {
            if (view.id == R.id.llParent) {
                dismiss()
            }
        }

        /**
         * Clearing before adding keeps exactly one row marked.
         */
        override fun onItemClick(
            recyclerView: RecyclerView?,
            itemView: View?,
            position: Int
        ) {
            adapter.selectedItems.clear()
            adapter.notifyDataSetChanged()
            adapter.selectedItems[position] = adapter.getItem(position)
            adapter.notifyItemChanged(position)

            if (dismissOnSelect) {
                // Dismissal is posted 250 ms ahead, so the listener below runs first and the new
                // checkmark stays on screen for that interval.
                postDelayed(
                    {
                        dismiss()
                    }, 250
                )
            }

            if (listener != null) {
                listener!!.onItemClick2(
                    popup = popupView(),
                    position = position,
                    item = adapter.getItem(position)
                )
            }
        }

        /**
         * The content view must be set before the lazy views are read. Calling setData later
         * replaces the default rows.
         */
        init {
            setContentView(R.layout.message_list_popup)
            setOnClickListener(R.id.llParent)
            adapter = Adapter(getContext())
            adapter.setOnItemClickListener(this)
            recyclerView?.adapter = adapter
            // No window animation; the list container is faded in with fadeInAndVisible instead.
            setAnimStyle(0)
            // Default rows at positions 0 to 3: all, received, sent and likes, each with its own
            // icon.
            setData(ArrayList<Info>().apply {
               add(Info(R.drawable.message_interaction_all_icon,getString(R.string.message_all_title).toString()))
               add(Info(R.drawable.message_interaction_get_icon,getString(R.string.message_received).toString()))
               add(Info(R.drawable.message_interaction_send_icon,getString(R.string.message_send).toString()))
                add(Info(R.drawable.message_interaction_get_like_icon,getString(R.string.message_likes).toString()))
            })
            listContainer?.fadeInAndVisible()

        }

    }



    /**
     * The whole object is passed to the listener; name is also what selectByName compares against.
     */
    class Info(
        @DrawableRes var icon: Int?,  //图标
        var name: String   //名称
    ) {}

}
