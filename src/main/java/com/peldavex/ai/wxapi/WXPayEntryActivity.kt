/*
 * Turns the pay result that the WeChat SDK delivers to this activity into a call on the callback
 * held in PayRegistry. onCreate hands the intent to the SDK, which calls onResp on this same
 * handler, and the activity then finishes without showing anything.
 */
package com.peldavex.ai.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.wechat.PayRegistry

/**
 * WeChat Pay's result screen: the WeChat SDK starts it by this name with the pay response, which
 * goes to the callback of the order that pay.wechat.PayRequest opened; then it closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, PayRegistry.appId).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) return
        val callback = PayRegistry.callback ?: return
        // ERR_OK means paid; any other code goes to onFailure with the SDK's message, or with an
        // empty string when the SDK gives none.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) callback.onSuccess() else callback.onFailure(resp.errCode, resp.errStr.orEmpty())
    }
}
