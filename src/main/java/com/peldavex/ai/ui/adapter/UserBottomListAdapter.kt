/*
 * Shows a bottom list of GroupCreateGridAiBean entries, each with a name and an avatar. The
 * constructor seeds one entry through setData, so the list has an item before any other data
 * arrives. Entries with type "1" get a fallback name from resources and a fixed mention icon. Any
 * entry with a non-empty avatar string has it loaded as a circle through GlideImageLoader.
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

class UserBottomListAdapter(context: Context) : BaseListAdapter<GroupCreateGridAiBean>(context){

    init {
        // Runs during construction, after the BaseListAdapter constructor has finished, so setData
        // is called on a fully built base adapter.
        val list = ArrayList<GroupCreateGridAiBean>()
        list.add(GroupCreateGridAiBean("用户", "", null, "1"))
        setData(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserBottomViewHolder {
        return UserBottomViewHolder()
    }

    inner class UserBottomViewHolder : BaseListAdapter<GroupCreateGridAiBean>.BaseViewHolder2(R.layout.user_bottom_list_item){
        private val avatar by lazy {
            findViewById<ImageView>(R.id.ivAvatar)
        }
        private val name by lazy {
            findViewById<TextView>(R.id.tvName)
        }
        override fun bind(position: Int) {
            getItem(position)?.apply {
                // The item's name and avatar fields shadow the holder's views of the same names,
                // so the views are reached through this@UserBottomViewHolder.
                if (type == "1") {
                    // For example, a type "1" item with an empty name shows group_create_user
                    // instead of a blank label.
                    if (this.name.isNullOrEmpty()) {
                        this@UserBottomViewHolder.name?.text = getString(R.string.group_create_user)
                    }else{
                        this@UserBottomViewHolder.name?.text = this.name
                    }
                    this@UserBottomViewHolder.avatar?.setImageResource(R.drawable.create_group_text_mention_icon)
                }else{
                    this@UserBottomViewHolder.name?.text = this.name
                }
                // The load starts only when the avatar string is non-empty. For a type "1" item,
                // the loaded image then replaces the icon set just above.
                if (!this.avatar.isNullOrEmpty()) {
                    GlideImageLoader.loadCircle(context, this@UserBottomViewHolder.avatar, this.avatar)
                }
            }
        }
    }
}
