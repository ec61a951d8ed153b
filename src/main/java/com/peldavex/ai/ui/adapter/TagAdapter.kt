/*
 * Renders strings as tags, each shown as the constructor's tag prefix followed by the item text.
 * The constructor's type and tag choose one of three layouts for the whole adapter, since viewType
 * is ignored; all three holders bind text the same way.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter

/**
 *    desc   : 标签适配器
 */
class TagAdapter(context: Context,private val tag:String = "#",private val type:String? = null) : BaseListAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // type "1" wins over tag: tag "#" with type "1" gives the sound layout, tag "#" alone
        // gives tag_item, and any other tag gives the role details layout.
        return if (type == "1") {
            SoundViewHolder()
        } else if (tag == "#") {
            TagViewHolder()
        } else{
            RoleDetailsViewHolder()
        }
    }

    inner class TagViewHolder : BaseViewHolder2(R.layout.tag_item) {
        private val tagView: TextView? by lazy { findViewById(R.id.tvTags) }
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
             getItem(position)?.let {
                 tagView?.text = "$tag${it}"
             }
        }

    }
    inner class RoleDetailsViewHolder : BaseViewHolder2(R.layout.tag_role_details_item) {
        private val tagView: TextView? by lazy { findViewById(R.id.tvTags) }
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            getItem(position)?.let {
                tagView?.text = "$tag${it}"
            }
        }

    }
    inner class SoundViewHolder : BaseViewHolder2(R.layout.tag_add_sound_item) {
        private val tagView: TextView? by lazy { findViewById(R.id.tvTags) }
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            getItem(position)?.let {
                tagView?.text = "$tag${it}"
            }
        }

    }
}
