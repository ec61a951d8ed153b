/*
 * Reports a download's result back to AddSoundFragment. An error shows a toast and calls
 * onDownloadFail. A success checks for the file at the constructor's path before calling
 * onAudioClicked. playAfterDownload is passed through unchanged.
 */
package com.peldavex.ai.ui.fragment

import app.file.FileCommonUtil
import com.agtechltd.tofai.R
import com.peldavex.ai.util.DownloadUtils.DownloadCallback

class AudioFileCallback(
    private val fragment: AddSoundFragment,
    private val path: String,
    private val playAfterDownload: Boolean
) : DownloadCallback {

    override fun onError(msg: String?) {
        val message = msg ?: fragment.getString(R.string.toast_file_corruption)
        fragment.toastWait(message)

        fragment.onDownloadFail(playAfterDownload)
    }

    override fun onSuccess(path: String?) {
        // The flag is cleared before the file check, so it is reset whether that check passes or
        // fails.
        fragment.isLoadingSound = false

        // the downloaded file must exist at the requested path, not the reported one
        if (!FileCommonUtil.isFileExists(this.path)) {
            fragment.toast(fragment.getString(R.string.toast_file_corruption))
            fragment.onDownloadFail(playAfterDownload)
        } else {

            fragment.onAudioClicked(playAfterDownload)
        }
    }
}
