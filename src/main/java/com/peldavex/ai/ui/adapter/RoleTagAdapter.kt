/*
 * Shows a user's role tags as removable chips, followed by an add placeholder with id "-1" while
 * fewer than five tags are present. Tapping any item opens RoleTagsDialog preselected with the
 * real tags, and the confirmed set replaces the whole list through replaceData. Deleting a chip
 * removes it and brings the placeholder back if it was missing. Every list change ends with
 * onSelectionChange(true).
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.ui.dialog.RoleTagsDialog
import com.hjq.shape.layout.ShapeFrameLayout
import util.ColorUtils

/**
 * type is passed unchanged to RoleTagsDialog.setType on each item tap; onSelectionChange is only
 * ever called with true here.
 */
class RoleTagAdapter (context: Context,
                     var type: String = "1",
                     val onSelectionChange : (Boolean) -> Unit
): BaseListAdapter<UserGetRoleTagsApi.Data>(context),
    ItemClickAdapter.OnItemClickListener,
    ItemClickAdapter.OnChildClickListener {


    /**
     * Routes item taps to onItemClick and taps on the delete icon to onChildClick.
     */
    init {
        setOnItemClickListener(this)
        setOnChildClickListener(R.id.ivBtnDel, this)
        // An item with id "-1" is the "add tags" placeholder
        addItem(UserGetRoleTagsApi.Data(getString(R.string.adapter_add_tags) , "-1" , getString(R.string.adapter_add_tags)))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }


    /**
     * Clears the list, then inserts each given tag at index, which is the tapped item's position
     * when called from the dialog callback.
     */
    fun replaceData(data : List<UserGetRoleTagsApi.Data>, index: Int = 0) {
        clearData()
        for (item in data) {
            addItem(index,item)
        }

        // The placeholder is re-added only below five tags: 3 tags give 4 rows ending in the
        // placeholder, while 5 tags give 5 rows and no placeholder.
        if (data.size < 5 ){
            addItem(UserGetRoleTagsApi.Data(getString(R.string.adapter_add_tags), "-1", getString(R.string.adapter_add_tags)))
        }

        onSelectionChange(true)
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        if (childView?.id == R.id.ivBtnDel) {
            removeItem(position)
            // A list of five tags has no placeholder, so deleting one leaves four tags and the
            // placeholder is appended again; otherwise it is already present.
            if(getData().filter {
                    it?.id == "-1" }.isEmpty()){
                addItem(UserGetRoleTagsApi.Data(getString(R.string.adapter_add_tags) , "-1" , getString(R.string.adapter_add_tags)))
            }
            onSelectionChange(true)
        }
    }

    inner class ViewHolder : BaseViewHolder2(R.layout.role_tag_item) {

        val tagsLayout : ShapeFrameLayout? by lazy {findViewById(R.id.sflTags)}
        val tagText :TextView? by lazy { findViewById(R.id.tvTags) }
        val deleteIcon : ImageView? by lazy { findViewById(R.id.ivBtnDel) }
        val addIcon : ImageView? by lazy { findViewById(R.id.ivAdd) }

        override fun bind(position: Int) {
            val item = getItem(position)
            item?.run {
                tagText?.text  = this.name
                // Both branches set the background and both icons, so a recycled holder never
                // keeps the look of the other kind of item.
                if (this.id !="-1" ){

                    tagsLayout?.shapeDrawableBuilder?.setSolidColor(ColorUtils.getColor(context, R.color.cr_f3f4f6 ))
                        ?.setStrokeColor(ColorUtils.getColor(context , R.color.transparent))
                        ?.intoBackground()
                    addIcon?.visibility = View.GONE
                    deleteIcon?.visibility = View.VISIBLE

                }else{

                    tagsLayout?.shapeDrawableBuilder?.setSolidColor(ColorUtils.getColor(context, R.color.transparent ))
                        ?.setStrokeColor(ColorUtils.getColor(context , R.color.cr_6b7280_10))
                        ?.intoBackground()
                    deleteIcon?.visibility = View.GONE
                    addIcon?.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The placeholder and the chips all open the dialog; the placeholder is filtered out so only
     * real tags are preselected.
     */
    override fun onItemClick(pRecyclerView: RecyclerView?, pItemView: View?, pPosition: Int) {
        val listString = getData().filter {
            it?.id != "-1"
        }
        RoleTagsDialog.Builder(getContext())
            .addSelectedTags(listString.toMutableList())
            .setType(type)
            .setListener(object : RoleTagsDialog.SelectListener{
                override fun onConfirm(
                    dialog: BaseDialog?,
                    data: Set<UserGetRoleTagsApi.Data?>
                ) {
                    // Null entries in the confirmed set are dropped before they reach the list.
                    replaceData(data.filterNotNull(), pPosition)
                }
            })
            .show()
    }
}
