/*
 * Fills each invite row from a UserInviteListApi.Data item: the avatar is loaded through
 * GlideImageLoader, and the nickname and create_time are shown as text. Two badges are shown or
 * hidden from the is_member and status strings, and the divider is hidden on the first row. Each
 * holder looks up its views lazily, so each lookup runs once per holder, and bind only updates
 * those cached views.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.UserInviteListApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.view.ShapeTextView

class InviteListAdapter (context: Context): BaseListAdapter<UserInviteListApi.Data>(context){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        return InviteViewHolder()
    }

    inner class InviteViewHolder: BaseListAdapter<UserInviteListApi.Data>.BaseViewHolder2(R.layout.invite_list_item){
        private val avatar by lazy {
            findViewById<ImageView>(R.id.iv_avatar)
        }
        private val title by lazy {
            findViewById<TextView>(R.id.tv_title)
        }
        private val content by lazy {
            findViewById<TextView>(R.id.tv_content)
        }
        private val status by lazy {
            findViewById<ShapeTextView>(R.id.stv_status)
        }
        private val status2 by lazy {
            findViewById<ShapeTextView>(R.id.stv_status2)
        }
        private val divider by lazy {
            findViewById<View>(R.id.vLine)
        }
        override fun bind(position: Int) {
            // If getItem returns null, the apply block is skipped and the row keeps whatever it
            // showed when last bound.
            getItem(position)?.apply {
                GlideImageLoader.loadAvatar(context, avatar, this.head_image)
                title?.text = this.nickname
                content?.text = this.create_time

                // This is a string comparison, so a null or any other value hides the badge.
                if (this.is_member == "1"){
                    // Inside apply, plain `status` means the item's status field, so the holder's
                    // badge view has to be qualified with this@InviteViewHolder.
                    this@InviteViewHolder.status?.visibility = View.VISIBLE
                }else{
                    this@InviteViewHolder.status?.visibility = View.GONE
                }

                // Only status "3" shows the second badge.
                if(this.status == "3"){
                    status2?.visibility = View.VISIBLE
                }else{
                    status2?.visibility = View.GONE
                }

                // Both branches set visibility, so a recycled view never keeps a stale state. For
                // example, position 0 gets GONE and position 1 gets VISIBLE.
                if (position == 0) {
                    divider?.visibility = View.GONE
                }else{
                    divider?.visibility = View.VISIBLE
                }
            }
        }
    }
}
