/*
 * Handles the response to posting a comment reply from the interactive-messages screen, and shows
 * a success toast on that activity only when the response reports success.
 */
package com.peldavex.ai.ui.activity

import com.agtechltd.tofai.R
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.listener.HttpCallbackProxy

class CommentAddCallback(val activity: MessagesInteractiveActivity) :
    HttpCallbackProxy<HttpData<Any>>(activity) {
    override fun onHttpSuccess(result: HttpData<Any>) {
        if (result.isSuccess) {
            activity.toastSuccess(activity.getString(R.string.toast_confirm_success2))
        }
    }
}
