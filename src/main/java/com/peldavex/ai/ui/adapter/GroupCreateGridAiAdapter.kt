/*
 * Shows a four-column grid of group members for group creation: a user slot, picked AI slots and
 * an add slot, each drawn by its type string ("1" user, "2" AI, "0" add). Taps on the avatar area
 * or the delete button go to onChildClick, which opens an AI picker dialog, opens the user
 * settings screen or removes an AI, and then edits the shared list. New AIs are inserted after the
 * user slot, and the add slot is replaced by the last AI once the list reaches maxMembers. The
 * callback fires after each add or delete.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.ui.activity.GroupCreateAiSettingsActivity
import com.peldavex.ai.ui.dialog.AiListSelDialog
import app.dialog.AttachActivity
import app.dialog.ItemClickAdapter

/**
 * maxMembers counts the user slot and the AI slots but not the add slot; a groupType of "1" hides
 * the edit and delete icons and ignores delete taps.
 */
class GroupCreateGridAiAdapter(
    context: Context,
    private val activity: AttachActivity? = null, private val groupType: String? = "", val maxMembers: Int = 5, private val callback:()->Unit
        ) : BaseListAdapter<GroupCreateGridAiBean>(context), ItemClickAdapter.OnChildClickListener {

    init {
        // The list starts with the user slot at index 0 and the add slot at index 1, so added AIs
        // go between them.
        setData(mutableListOf<GroupCreateGridAiBean>().apply {
            add(GroupCreateGridAiBean(
                id = "\u7528\u6237",
                name = "",
                type = "1"
            ))
            add(GroupCreateGridAiBean(id = "-1", name = "", type = "0"))
        })
        // Both click ids are handled by onChildClick, which tells them apart by the view id.
        setOnChildClickListener(R.id.flBtnAvatar, this)
        setOnChildClickListener(R.id.ivBtnDel, this)

    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter<GroupCreateGridAiBean>.BaseViewHolder2 {
        return ViewHolder()
    }

    inner class ViewHolder : BaseViewHolder2(R.layout.group_create_grid_ai_item) {
        private val tvName: TextView? by lazy { findViewById(R.id.tvName) }
        private val userLayout: FrameLayout? by lazy { findViewById(R.id.flUser) }
        private val addIcon: ImageView? by lazy { findViewById(R.id.ivAdd) }
        private val avatarIcon: ImageView? by lazy { findViewById(R.id.ivAvatar) }
        private val editIcon: ImageView? by lazy { findViewById(R.id.ivBtnEdit) }
        private val delIcon: ImageView? by lazy { findViewById(R.id.ivBtnDel) }
        override fun bind(position: Int) {
            // A missing item leaves the holder as it was.
            val item = getItem(position) ?: return
            val isUser = item.type == "1"
            // A user slot with no name yet shows the default user label instead of an empty
            // string.
            if (isUser && item.name.isNullOrEmpty()) {
                tvName?.text = getString(R.string.group_create_user)
            } else {
                tvName?.text = item.name
            }
            val itemAvatar = item.avatar
            // The avatar is loaded as a circle only when a non-empty avatar is set.
            if (!itemAvatar.isNullOrEmpty()) {
                GlideImageLoader.loadCircle(context, avatarIcon, itemAvatar)
            }
            updateVisibility(item.type, item.isShowDel)

            // This runs after updateVisibility, so it overrides the edit and delete icons that it
            // showed for AI slots.
            if (groupType == "1") {
                delIcon?.visibility = View.GONE
                editIcon?.visibility = View.GONE
            }
        }

        private fun updateVisibility(type: String?, showDel: Boolean) {
            // Every part is hidden first, because recycled holders can still show the views of
            // another type.
            userLayout?.visibility = View.GONE
            addIcon?.visibility = View.GONE
            avatarIcon?.visibility = View.GONE
            editIcon?.visibility = View.GONE
            delIcon?.visibility = View.GONE
            when (type) {
                "0" -> addIcon?.visibility = View.VISIBLE
                "1" -> userLayout?.visibility = View.VISIBLE
                "2" -> {
                    avatarIcon?.visibility = View.VISIBLE
                    editIcon?.visibility = View.VISIBLE
                    // When the delete flag is set, the delete icon takes the place of the edit
                    // icon.
                    if (showDel) {
                        delIcon?.visibility = View.VISIBLE

                        editIcon?.visibility = View.GONE
                    }
                }

            }
        }
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {

        when (childView?.id) {
            R.id.flBtnAvatar -> {
                val item = getItem(position)
                if (item?.type == "0") {//添加按钮
                    // This is the number of free places. For example, with maxMembers 5, the user
                    // and two AIs give 5 - 3 = 2, so the picker allows two picks; at 0 or below
                    // the tap does nothing.
                    var size = maxMembers - data.filter { it?.type != "0" }.size
                    if (size < 1){
                        return
                    }
                    activity?.let {
                        AiListSelDialog.Builder(activity)
                            .setPageSize(size)
                            .setCallback { data ->
                                data.forEach { item ->
                                    if (item != null) {
                                        // skip AIs that are already in the group
                                        val isRepeat = this.data.any { bean->bean!=null && bean.name == item.nickname&& bean.type=="2" && bean.id == item.id }
                                        if (isRepeat)return@forEach

                                        item.apply {
                                            // The new AI takes its delete flag from the item at
                                            // the tapped position.
                                            val btnDelClick = this@GroupCreateGridAiAdapter.data[position]?.isShowDel ?: false
                                            val newItem = GroupCreateGridAiBean(id = id.toString(), name = nickname, type = "2", avatar = head_image, isShowDel = btnDelClick)
                                            // With one free place left, the pick replaces the add
                                            // slot at the end of the list and fills the grid.
                                            // Otherwise it is inserted at index 1, which keeps the
                                            // add slot last.
                                            if(--size == 0){
                                                setItem(this@GroupCreateGridAiAdapter.data.size -1,newItem)
                                            }else {
                                                addItem(1, newItem)
                                            }
                                            callback()
                                        }
                                    }
                                }
                            }
                            .show()
                    }

                }else if(item?.type =="1"){
                    // The user slot opens the settings screen with its current nickname, gender
                    // and setting.
                    GroupCreateAiSettingsActivity.start(activity,
                        PlotInfoApi.UserSelfSetting(nickname =getItem(position)?.userNickname,gender = getItem(position)?.userGender,setting = getItem(position)?.setting)
                        ,object :GroupCreateAiSettingsActivity.ResultListener{
                            override fun onSettingSaved(setting: PlotInfoApi.UserSelfSetting?) {
                                if(setting!=null){
                                    // A null result leaves the item unchanged. Otherwise the item
                                    // is replaced by a copy that holds the saved values.
                                    setItem(position,getItem(position)?.copy(userNickname = setting.nickname,userGender = setting.gender, setting = setting.setting))
                                }
                            }
                        }

                    )
                }
            }

            R.id.ivBtnDel -> {
                if (groupType== "1"){
                    return
                }
                // The last position holds an AI only when that AI replaced the add slot, so it
                // turns back into an add slot instead of being removed.
                if (position == data.size - 1) {
                    (recyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.siv_btn_image))?.visibility = View.GONE
                    childView.visibility = View.GONE
                    setItem(position,GroupCreateGridAiBean(id = "-1", name = "", type = "0",isShowDel = data[position]?.isShowDel ?: false ))
                }else {
                    removeItem(position)
                    // After a removal, an add slot is appended if none is left, so the user can
                    // pick again.
                    if (data.filter { it?.type == "0" }.isEmpty()) addItem(GroupCreateGridAiBean(id = "-1", name = "", type = "0",isShowDel = data[position]?.isShowDel ?: false))
                }
                // The owner is notified after both kinds of delete.
                callback()
            }

        }
    }
}
