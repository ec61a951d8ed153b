/*
 * Shows picked image URLs in a three-column grid, where an empty string marks the add slot at the
 * end. Tapping the add slot opens the image picker, limited to the free capacity. Picked URLs go
 * in front of the slot, and once capacity is reached the last one replaces the slot itself.
 * Deleting either turns the last cell back into the add slot or removes the entry, then appends a
 * new slot if none is left. bind hides the image and delete button for the empty entry so only the
 * add button shows.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AttachActivity
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.layout.ShapeFrameLayout

/**
 * maxCount caps how many non-empty URLs the grid holds, and colorRes tints the add button.
 * listener hosts the picker, so with a null listener a tap on the add slot does nothing.
 */
class NineGridAdapter(
    context: Context,
    private val listener: AttachActivity? = null,
    private val maxCount: Int = 3,
    @ColorRes private val colorRes: Int = R.color.cr_374151
) :
    BaseListAdapter<String>(context),
    ItemClickAdapter.OnChildClickListener {

    init {
        setOnChildClickListener(R.id.sfl_btn_add, this)
        setOnChildClickListener(R.id.siv_btn_image, this)
        setOnChildClickListener(R.id.siv_btn_del, this)
        // An empty entry stands for the "add" slot
        setData(arrayListOf(""))
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return ViewHolder()
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {

        when (childView?.id) {
            R.id.sfl_btn_add -> {
                // remaining is the number of free slots; for example, maxCount 3 with data [a, ""]
                // gives 1.
                val urls = getData().filter { it?.isNotEmpty() == true }
                var remaining = maxCount - urls.size
                listener?.let {
                    ImageSelectPagerActivity.start(
                        it,
                        remaining,
                        object : ImageSelectPagerActivity.ImageSelectCallback {
                            override fun onSelected(data: List<String>) {
                                // The last picked image fills the "add" slot, the others go in front
                                data.forEach {
                                    // Trace with data [""] and maxCount 3, picking x, y, z: x
                                    // drops remaining to 2 and gives [x, ""]; y drops it to 1 and
                                    // gives [y, x, ""]; z drops it to 0 and replaces the slot,
                                    // giving [y, x, z].
                                    remaining -= 1
                                    if (remaining == 0) {
                                        setItem(getData().size - 1, it)
                                    } else {
                                        addItem(0, it)
                                    }
                                }
                            }

                        },
                        getString(R.string.adapter_feedback)
                    )
                }
            }

            R.id.siv_btn_image -> {
                getData()[position]?.let {
                    ImagePreviewActivity.start(
                        getContext(),
                        it
                    )
                }
            }

            R.id.siv_btn_del -> {
                // The last position holds a URL only when the grid is full, so it is reset in
                // place to the add slot. Its views are hidden at once, matching what bind does for
                // an empty entry.
                if (position == getData().size - 1) {
                    recyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(
                        R.id.siv_btn_image
                    )?.visibility = View.GONE
                    childView?.visibility = View.GONE
                    setItem(position, "")
                } else {
                    removeItem(position)
                    // For example, deleting position 0 from [y, x, z] leaves [x, z] with no empty
                    // entry, so "" is appended and the add slot comes back.
                    val urls = getData().filter { it?.isEmpty() == true }
                    if (urls.isEmpty()) {
                        addItem("")
                    }
                }
            }
        }

    }

    inner class ViewHolder constructor() :
        BaseViewHolder2(R.layout.nine_grid_item) {
        val addButton by lazy { findViewById<ShapeFrameLayout>(R.id.sfl_btn_add) }
        val imageButton by lazy { findViewById<ImageView>(R.id.siv_btn_image) }
        val deleteButton by lazy { findViewById<ImageView>(R.id.siv_btn_del) }

        override fun bind(position: Int) {


            val item = getItem(position) ?: return

            // The add button background is set on every bind, whatever the item holds.
            addButton?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(getContext(), colorRes))
                ?.intoBackground()
            if (item.isEmpty()) {
                imageButton?.visibility = View.GONE
                deleteButton?.visibility = View.GONE
            } else {
                GlideImageLoader.loadRounded(
                    getContext(),
                    imageButton,
                    item,
                    getContext().resources.getDimension(R.dimen.dp_4).toInt()
                )
                imageButton?.visibility = View.VISIBLE
                deleteButton?.visibility = View.VISIBLE
            }
        }


    }
}
