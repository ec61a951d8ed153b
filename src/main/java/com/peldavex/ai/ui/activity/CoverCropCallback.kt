/*
 * Receives the result of an image crop for the group-creation screen. On success it stores the
 * cropped file, clears any previously chosen background image and its id, shows the add-cover
 * button and loads the image into the cover view.
 */
package com.peldavex.ai.ui.activity

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.peldavex.ai.http.glide.GlideImageLoader
import java.io.File

class CoverCropCallback(private val activity: GroupCreateActivity): ImageCropActivity.ImageCropCallback {

    override fun onCancel() {
        super.onCancel()
    }
    override fun onSuccess(fileUri: Uri, fileName: String, file: File?) {
        activity.imageFile=file
        activity.bgImage=null
        activity.bgImageId=null
        // The buttons are swapped only while the add-cover button is hidden.
        if (activity.flBtnCoverAdd?.isVisible == false) {  // 防止重复设置
            activity.flBtnCover?.visibility = View.GONE
            activity.flBtnCoverAdd?.visibility = View.VISIBLE
        }
        GlideImageLoader.loadPlain(activity, activity.ivCover, fileUri)
    }
    override fun onError(details: String) {
        activity.toast(details)
    }
}
