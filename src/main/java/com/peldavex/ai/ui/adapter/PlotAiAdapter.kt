/*
 * Lays out a plot's AI characters as a four-column grid, and each cell shows a nickname and an
 * avatar loaded from head_image. The createLayoutManager override supplies the grid.
 * onCreateViewHolder builds each cell's holder, and bind fills it.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.glide.GlideImageLoader

class PlotAiAdapter(context: Context) : BaseListAdapter<PlotInfoApi.Ai>(context) {
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter<PlotInfoApi.Ai>.BaseViewHolder2 {
        return PlotAiViewHolder()
    }
    inner class PlotAiViewHolder() : BaseViewHolder2(R.layout.role_group_details_ai_item) {
        val nameView by lazy { findViewById<TextView>(R.id.tvGroupDesAiName) }
        val avatarView by lazy { findViewById<ImageView>(R.id.ivGroupDesAiAvatar) }
        /**
         * A position with no item returns before either view is touched. The avatar load goes
         * through GlideImageLoader with the adapter's context.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            item ?: return
            nameView?.text = item.nickname
            GlideImageLoader.loadAvatar(context,avatarView,item.head_image)
        }
    }
}
