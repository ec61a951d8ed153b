/*
 * Builds a bottom, full-width dialog whose content is a RecyclerView of albums. The caller fills
 * it through setItems and setListener. A tap goes through the adapter's click listener to
 * Builder.onItemClick, which moves the isSelected flag onto the tapped Item, dismisses the dialog
 * and then reports the choice.
 */
package com.peldavex.ai.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.bumptech.glide.Glide
import com.peldavex.ai.app.BaseListAdapter

/**
 * The album list of the image picker, at the bottom of the screen: one row per album with its
 * cover, name and photo count; the shown album is ticked. Tapping a row closes the dialog and
 * tells the listener.
 */
class AlbumDialog {

    class Builder(context: Context) : BaseDialog.BaseDialogBuilder<Builder>(context),
        ItemClickAdapter.OnItemClickListener {

        private val adapter = AlbumAdapter(context)
        private var listener: OnAlbumSelectListener? = null

        init {
            val recyclerView = LayoutInflater.from(context)
                .inflate(R.layout.album_dialog, FrameLayout(context), false) as RecyclerView
            adapter.setOnItemClickListener(this)
            recyclerView.adapter = adapter
            setContentView(recyclerView)
            setGravity(Gravity.BOTTOM)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        }

        fun setItems(items: List<Item>?): Builder {
            adapter.setData(items)
            // The list opens at the album that is shown now.
            val selected = items?.indexOfFirst { it.isSelected } ?: -1
            // Index 0 is already at the top and -1 means no album is marked, so only a later index
            // scrolls; for example, a selected album at index 5 brings row 5 into view.
            if (selected > 0) adapter.getRecyclerView()?.scrollToPosition(selected)
            return this
        }

        fun setListener(listener: OnAlbumSelectListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            val items = adapter.getData()
            // Exactly one item ends up selected, the tapped one, even if several were marked
            // before.
            for (i in items.indices) items[i].isSelected = i == position
            adapter.notifyDataSetChanged()
            // The dialog is read before dismiss, so the listener gets it along with the choice
            // even though the dialog has already closed by then.
            val dialog = getDialog()
            dismiss()
            listener?.onSelect(dialog, position, items[position])
        }
    }

    private class AlbumAdapter(context: Context) : BaseListAdapter<Item>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 = ViewHolder()

        private inner class ViewHolder : BaseViewHolder2(R.layout.album_item) {
            private val iconView: ImageView? = findViewById(R.id.iv_album_icon)
            private val nameView: TextView? = findViewById(R.id.tv_album_name)
            private val remarkView: TextView? = findViewById(R.id.tv_album_remark)
            private val checkBox: CheckBox? = findViewById(R.id.rb_album_check)

            override fun bind(position: Int) {
                val item = getItem(position)
                iconView?.let { Glide.with(context).load(item.icon).into(it) }
                nameView?.text = item.name
                remarkView?.text = item.remark
                checkBox?.isChecked = item.isSelected
                // INVISIBLE rather than GONE keeps the check box's space, so the names line up in
                // every row.
                checkBox?.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /** One album: its cover image path, name, count text, and whether it is the one shown. */
    class Item(val icon: String, val name: String, val remark: String, var isSelected: Boolean)

    interface OnAlbumSelectListener {
        fun onSelect(dialog: BaseDialog?, position: Int, bean: Item)

        /**
         * Optional; the default does nothing.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
