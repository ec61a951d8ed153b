/*
 * Shows a popup menu of icon-and-name rows in a RecyclerView and reports which row was tapped.
 * When a Builder is created, its init inflates menu_popup, creates an Adapter and registers the
 * Builder as that adapter's item-click listener. Setters then supply rows and a Listener. A tap
 * goes from the Adapter to Builder.onItemClick, which can dismiss the popup and then passes the
 * row's name to Listener.onItemClick4.
 */
package com.peldavex.ai.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import anim.AnimAction
import app.dialog.ItemClickAdapter
import app.dialog.PopupView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.other.PopupBackground
import androidx.annotation.DrawableRes

class MenuPopup {
    /**
     * Callback for a row tap; in this popup the item argument is the tapped row's name, a String.
     */
    interface Listener<T> {
        fun onItemClick4(
            popup: PopupView?,
            position: Int,
            item: T
        )
    }

    class Adapter(context: Context) : BaseListAdapter<Info>(context) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder()
        }

        /**
         * Each holder inflates menu_popup_item; its views are looked up on first access in bind.
         */
        inner class ViewHolder : BaseViewHolder2(R.layout.menu_popup_item) {
            private val iconView: ImageView? by lazy { findViewById(R.id.ivIcon) }
            private val nameView: TextView? by lazy { findViewById(R.id.tvName) }

            override fun bind(position: Int) {
                val info = getItem(position)
                nameView?.text = info.name

                // A null icon skips setImageResource, so the ImageView keeps whatever image it
                // already holds.
                info.icon?.let {
                    iconView?.setImageResource(it)
                }
            }

        }

    }

    class Builder( context: Context) : PopupView.Builder<Builder>(
        context
    ), ItemClickAdapter.OnItemClickListener {
        /**
         * Resolved lazily, which only works once init has called
         * setContentView(R.layout.menu_popup).
         */
        val parentLayout: FrameLayout? by lazy { findViewById(R.id.flParent) }
        val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }

        /**
         * Assigned once in init, before any setter can reach it.
         */
        private val adapter: Adapter

        /** 列表项点击监听器  */
        private var listener: Listener<Any>? = null

        /** 点击列表项后是否自动关闭  */
        private var dismissOnItemClick = true
        fun setDismissOnItemClick(dismissOnItemClick: Boolean): Builder {
            this.dismissOnItemClick = dismissOnItemClick
            return this
        }

        fun setData(data: List<Info>): Builder {
            adapter.setData(data)
            return this
        }

        /**
         * Stored with its type argument erased; because onItemClick passes Info.name, the
         * listener's T receives a String.
         */
        fun setListener(listener: Listener<*>?): Builder {
            this.listener= listener as Listener<Any>?
            return this
        }

        /**
         * Dismisses first and notifies second, so the listener runs after dismiss() and still
         * receives popupView().
         */
        override fun onItemClick(
            recyclerView: RecyclerView?,
            itemView: View?,
            position: Int
        ) {
            if (dismissOnItemClick) {
                dismiss()
            }

            if (listener != null) {

                listener!!.onItemClick4(
                    popup = popupView(),
                    position = position,
                    item = adapter.getItem(position)!!.name
                )
            }
        }

        /**
         * Order matters: the content view must be set before recyclerView is first read, and the
         * click listener is attached before the adapter goes onto the list.
         */
        init {
            setContentView(R.layout.menu_popup)
            adapter = Adapter(getContext())
            adapter.setOnItemClickListener(this)
            recyclerView?.adapter = adapter
            setAnimStyle(AnimAction.DEFAULT)

            // Gives flParent, if the layout has it, a bubble background whose arrow sits on the
            // top edge towards the end; the bubble has no shadow.
            parentLayout?.let {
                PopupBackground.PopupBuilder(context)
                    .setVerticalGravity(Gravity.TOP)
                    .setHorizontalGravity(Gravity.END)   //align
                    .setOffsetX(-context.resources.getDimension(R.dimen.dp_10).toInt())
                    .setOffsetY(context.resources.getDimension(R.dimen.dp_5).toInt())
                    .setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.black50
                        )
                    )
                    .attachTo(it)
            }
        }

    }

    /**
     * icon is an optional drawable resource; name is both the row label and the value handed to
     * the listener.
     */
    class Info(
        @DrawableRes var icon: Int?,  //图标
        var name:String   //名称
    ) {}

}
