/*
 * Shows a sequence of drawable resource ids, one image per item, each in a guide_item layout whose
 * root view is the image itself.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter

/**
 *    desc   : 引导
 */
class GuideAdapter(context: Context) : BaseListAdapter<Int>(context) {

    /**
     * [RecyclerView.Adapter.onCreateViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        return GuideViewHolder()
    }

    inner class GuideViewHolder : BaseViewHolder2(R.layout.guide_item) {
        /**
         * The layout root is cast to ImageView, so the first bind throws if guide_item's root is
         * any other kind of view.
         */
        private val image: ImageView by lazy { getItemView() as ImageView }
        /**
         * [BaseViewHolder2.bind]
         */
        override fun bind(position: Int) {
            image.setImageResource(getItem(position))
        }

    }
}
