/*
 * Handles a successful limited-time offer request. It may show a countdown dialog for the
 * discount, hosted by the fragment's child fragment manager, and then records a flag in DataStore.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.LimitTimeApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.CountdownDialogFragment
import com.peldavex.ai.util.CountDownHelper
import com.peldavex.ai.util.DataStoreUtils
import com.peldavex.ai.util.DateUtil
import com.hjq.http.listener.HttpCallbackProxy

/**
 * LimitTimeCallback
 */
class LimitTimeCallback(
    /**
     * fragment
     */
    private val fragment: ChatFragment
) : HttpCallbackProxy<HttpData<LimitTimeApi.Bean>>(fragment) {

    override fun onHttpSuccess(result: HttpData<LimitTimeApi.Bean>) {
        // The dialog is shown only when year_status is 0 and CountDownHelper still reports time
        // left before discount_end_time.
        val isShow =
            result.data?.year_status == 0 &&
                (CountDownHelper().remainingMillis(result.data?.discount_end_time!!) > 0)
        if (isShow) {
            val endTime = result.data?.discount_end_time!!
            CountdownDialogFragment(endTime)
                .show(fragment.childFragmentManager, "vipDialog")
        }
        // This runs whether or not the dialog was shown. It stores false under a key ending with
        // the current time as formatted by DateUtil.formatDate.
        DataStoreUtils.requireInstance().putSync(
            "sp_show_dialog_mine" + DateUtil.formatDate(System.currentTimeMillis()),
            false
        )
    }
}
