/*
 * Lets the user choose a chat background for one record from a horizontal two-slot list. Slot 0
 * holds the image passed to loadImage, and slot 1 holds the stored local background, or an empty
 * string that acts as an add button. loadImage reads the stored value asynchronously and then
 * fills the list and the selection. Picking an image runs a selector followed by a cropper, and
 * the cropped path is written into the slot. Confirming stores the selected path and then posts
 * the record id. The adapter decides which labels, mask and buttons each slot shows from its
 * position, its emptiness, the selection and the stored image.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.cache.AppContextHolder
import app.dialog.AttachActivity
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.ui.activity.ImageCropActivity
import com.peldavex.ai.util.ToastUtil
import com.hjq.permissions.XXPermissions
import com.peldavex.ai.other.CommonViewModel
import app.file.FileCommonUtil
import java.io.File

class ChatBackgroundDialogs {

    class ChatBackgroundSettingDialog(context: Context) :
        BaseDialog.BaseDialogBuilder<ChatBackgroundSettingDialog>(context),
        ItemClickAdapter.OnItemClickListener,
        ItemClickAdapter.OnChildClickListener {

        private val recyclerViewLazy by lazy { findViewById<RecyclerView>(R.id.rvList) }

        /**
         * Keys both the database read in loadImage and the write on confirm, so setRecordId must
         * be called before loadImage or the lookup runs with an empty id.
         */
        private var recordId: String = ""
        /**
         * The image shown at slot 0; confirming with this image selected stores an empty
         * background instead of its path.
         */
        private var savedImage: String = ""
        /**
         * Path of the stored local background for the record, or empty when none is stored.
         */
        private var currentImage: String = ""
        private val adapter = ChatBackgroundAdapter(getContext())

        fun getRecyclerView() = recyclerViewLazy

        init {
            setContentView(R.layout.chat_bg_setting_dialog)
            setOnClickListener(R.id.tvBtnConfirm)

            // 设置适配器
            adapter.setOnItemClickListener(this)
            // Taps on these two child views go to onChildClick rather than onItemClick.
            adapter.setOnChildClickListener(R.id.ivBtnDetails, this)
            adapter.setOnChildClickListener(R.id.ivBtnReplace, this)

            getRecyclerView()?.apply {
                setAdapter(this@ChatBackgroundSettingDialog.adapter)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        fun setRecordId(id: String): ChatBackgroundSettingDialog {
            recordId = id
            return this
        }

        fun loadImage(image: String): ChatBackgroundSettingDialog {
            // The list is built only inside this callback, so the builder returns before any data
            // exists and the list stays empty until the read completes.
            DbHelper.getChatLocalBgAsync(recordId) {
                savedImage = image
                currentImage = it ?: ""
                val list = mutableListOf<String>()
                list.add(image)
                // Slot 1 becomes an empty add slot when the stored file is gone or image-read
                // permission is missing; for example, a deleted stored file gives the list [image,
                // ""].
                if (!FileCommonUtil.isFileExists(currentImage) || !XXPermissions.isGranted(AppContextHolder.get().getContext(), "android.permission.READ_MEDIA_IMAGES")) {
                    list.add("")
                } else {
                    list.add(currentImage)
                }
                adapter.setCurrentImage(currentImage)
                adapter.setData(list)
                adapter.notifyDataSetChanged()
                // Selection follows whether a path is stored, not what slot 1 holds, so a stored
                // path whose file is missing still selects slot 1 even though it holds "".
                if (currentImage.isNotEmpty()) {
                    adapter.setSelectedPosition(1)
                }else{
                    adapter.setSelectedPosition(0)
                }
            }
            return this
        }

        override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
            when (childView?.id) {
                R.id.ivBtnDetails -> {
                    ImagePreviewActivity.start(getContext(), adapter.getItem(position))
                }

                R.id.ivBtnReplace -> {
                    pickImage(position)
                }
            }
        }

        override fun onClick(v: View) {
            if (v.id == R.id.tvBtnConfirm) {
                val item = adapter.getItem(adapter.getSelectedPosition())
                // A selected empty slot means nothing was chosen, so the dialog closes without
                // writing.
                if (item.isEmpty()) {
                    dismiss()
                    return
                }else{
                    // Choosing the slot-0 image clears the stored background by saving ""; any
                    // other path is saved unchanged.
                    val tmp = if (item == savedImage) "" else item
                    DbHelper.updateChatLocalBgAsync(recordId, tmp) {
                        dismiss()
                        ToastUtil.toast(getString(R.string.toast_setting_success))
                        // Runs only after the write completes and posts the record id to the
                        // chatAiBgImage LiveData.
                        CommonViewModel().chatAiBgImage().postValue(recordId)
                    }
                }
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            // 是否加
            if (adapter.getItem(position).isEmpty()) {
                pickImage(position)
            }else{
                // Passing the slot's own item leaves the data unchanged, so this call only moves
                // the selection to the tapped slot.
                adapter.updateImage(position, adapter.getItem(position), adapter.getSelectedPosition())
            }
        }

        fun pickImage(pos: Int) {
            // Picking needs an AttachActivity host; under any other activity the tap does nothing.
            val act = getActivity() as? AttachActivity
            act?.let { ac ->
                ImageSelectPagerActivity.start(ac, 1, object : ImageSelectPagerActivity.ImageSelectCallback {
                    override fun onSelected(data: List<String>) {
                        // 裁剪选中的图片
                        ImageCropActivity.start(ac, imagePath = File(data[0]), callback = object : ImageCropActivity.ImageCropCallback {
                            override fun onSuccess(fileUri: Uri, fileName: String, file: File?) {
                                // The cropped file's path replaces the slot that started the pick,
                                // and the selection does not move.
                                adapter.setItem(pos, file?.path.toString())
                            }

                            override fun onError(details: String) {

                            }
                        })
                    }
                })

            }
        }
    }

    /**
     * Items are image paths, with "" marking the add slot.
     */
    class ChatBackgroundAdapter(context: Context) :
        BaseListAdapter2<String>(context) {

        /**
         * The stored background path, used only to decide which slot gets the current-background
         * label.
         */
        private var currentImage: String = ""

        fun setCurrentImage(image: String) {
            currentImage = image
        }

        /**
         * Replaces the item only when the path differs, then makes pos the selected slot.
         */
        fun updateImage(pos: Int, newImage: String, cpos: Int) {
            if (getItem(pos) != newImage) setItem(pos, newImage)
            setSelectedPosition(pos)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatBackgroundViewHolder {
            return ChatBackgroundViewHolder()
        }


        inner class ChatBackgroundViewHolder : BaseViewHolder2(R.layout.chat_bg_setting_dialog_item) {

            private val imageViewLazy by lazy { findViewById<ImageView>(R.id.ivImage) }
            private val maskViewLazy by lazy { findViewById<ImageView>(R.id.ivMaskView) }
            private val detailsButtonLazy by lazy { findViewById<ImageView>(R.id.ivBtnDetails) }
            private val replaceButtonLazy by lazy { findViewById<ImageView>(R.id.ivBtnReplace) }
            private val defaultTextLazy by lazy { findViewById<TextView>(R.id.tvDefault) }
            private val currentTextLazy by lazy { findViewById<TextView>(R.id.tvCurrentBg) }
            private val bodyLazy by lazy { findViewById<RelativeLayout>(R.id.rlBody) }

            override fun bind(position: Int) {
                val item = getItem(position)

                // 默认按钮
                if (position == 0) {
                    getDetailsButton()?.visibility = View.GONE
                } else {
                    getDetailsButton()?.visibility = View.VISIBLE
                }

                // 是显示默认还是当前
                if (currentImage.isEmpty()) {
                    getCurrentText()?.visibility = if (position == 0) View.VISIBLE else View.GONE
                } else {
                    if (position != 0 && item.isNotEmpty() && currentImage == item) {
                        getCurrentText()?.visibility = View.VISIBLE
                    } else {
                        getCurrentText()?.visibility = View.GONE
                    }
                }

                // An empty item hides the image, mask and body, leaving only the add control
                // visible.
                if (item.isEmpty()) {
                    // 加按钮
                    getImageView()?.visibility = View.GONE
                    getMaskView()?.visibility = View.GONE
                    getBody()?.visibility = View.GONE
                } else {
                    // Loads the path with corners rounded to the dp_12 dimension.
                    GlideImageLoader.loadRoundedOverride(context, getImageView(), item, context.resources.getDimensionPixelSize(R.dimen.dp_12))
                    getImageView()?.visibility = View.VISIBLE

                    // The mask overlay marks the selected slot.
                    if (isSelected(position)) {
                        getMaskView()?.visibility = View.VISIBLE
                    } else {
                        getMaskView()?.visibility = View.GONE
                    }
                    getBody()?.visibility = View.VISIBLE
                    // Slot 0 shows the default label and cannot be replaced; other slots show the
                    // replace button instead.
                    if (position == 0) {
                        getDefaultText()?.visibility = View.VISIBLE
                        getReplaceButton()?.visibility = View.GONE
                    } else {
                        getDefaultText()?.visibility = View.GONE
                        getReplaceButton()?.visibility = View.VISIBLE
                    }
                }
            }

            fun getImageView(): ImageView? = imageViewLazy

            fun getMaskView(): ImageView? = maskViewLazy

            fun getDetailsButton(): ImageView? = detailsButtonLazy

            fun getReplaceButton(): ImageView? = replaceButtonLazy

            fun getBody(): RelativeLayout? = bodyLazy

            fun getDefaultText(): TextView? = defaultTextLazy

            fun getCurrentText(): TextView? = currentTextLazy

        }
    }
}
