/*
 * Binds GroupCreateGridAiBean items to group_create_open_remark_ai_item rows, each showing an
 * avatar and a name. Every holder fetches its item by position, fills the name itself and leaves
 * the avatar request to GlideImageLoader.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.ai.http.glide.GlideImageLoader

/**
 *    desc   : 创建群组时的 AI 列表
 */
class GroupCreateAdapter(context: Context) : BaseListAdapter<GroupCreateGridAiBean>(context) {


    /**
     * [androidx.recyclerview.widget.RecyclerView.Adapter.onCreateViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return GroupCreateViewHolder()
    }

    inner class GroupCreateViewHolder : BaseViewHolder2(R.layout.group_create_open_remark_ai_item) {
        /**
         * Both views are looked up lazily on first use, so each holder searches its layout only
         * once; each is nullable in case the id is missing from the layout.
         */
        private val avatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
        private val name: TextView? by lazy { findViewById(R.id.tvName) }

        /**
         * [BaseViewHolder2.bind]
         */
        override fun bind(position: Int) {
            getItem(position)?.let {
                GlideImageLoader.loadAvatar(context,avatar,it.avatar)
                name?.text = it.name
            }
        }

    }
}
