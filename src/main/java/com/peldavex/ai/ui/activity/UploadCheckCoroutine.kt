/*
 * Finishes an upload step on the group-creation screen. It hides the dialog, then reports failure
 * if the background image or its id is null or empty. Otherwise it passes every field unchanged to
 * postSubmit.
 */
package com.peldavex.ai.ui.activity

import com.agtechltd.tofai.R
import com.peldavex.ai.http.api.PlotCreateApi

/**
 * Submits the plot once the uploaded background image and its id are both present.
 **/
internal fun GroupCreateActivity.uploadCheckCoroutine(
    title: String,
    introduction: String,
    globalBackground: String,
    aiIds: String?,
    authStatus: Int,
    aiOpenRemarkList: ArrayList<PlotCreateApi.RequestBean>,

    tags: String?,
    tagIds: String?,
    userNickname: String?,
    userGender: String?,
    userSetting: String?
) {
    // The dialog is hidden first, so it closes on both paths.
    hideDialog()
    if (bgImage.isNullOrEmpty() || bgImageId.isNullOrEmpty()) {
        toast(getString(R.string.ai_upload_failed))
        return
    }

    postSubmit(
        title, introduction, globalBackground, aiIds, authStatus, aiOpenRemarkList,
        tags, tagIds, userNickname, userGender, userSetting
    )
}
