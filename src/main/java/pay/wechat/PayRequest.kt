package pay.wechat

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay request: hands payParams to the WeChat app through the WeChat OpenSDK. WeChat reports
 * the outcome to the app's pay result screen, which finds callback in PayRegistry; if WeChat can't
 * be opened, callback gets onFailure at once.
 */
class PayRequest : pay.PayRequest {
    private var context: Context? = null
    private var payParams: PayParams? = null
    private var callback: WechatPayCallback? = null

    fun setContext(context: Context?) = apply { this.context = context }
    fun setPayParams(payParams: PayParams?) = apply { this.payParams = payParams }
    fun setCallback(callback: WechatPayCallback?) = apply { this.callback = callback }

    /** Checks that context and payParams are set. */
    fun build(): PayRequest {
        if (context == null || payParams == null) throw IllegalArgumentException("Required value was null.")
        return this
    }

    override fun startPay() {
        val params = payParams!!
        val api = WXAPIFactory.createWXAPI(context, params.appId)
        api.registerApp(params.appId)
        PayRegistry.appId = params.appId
        PayRegistry.callback = callback
        PayRegistry.request = params
        val req = PayReq().apply {
            appId = params.appId
            partnerId = params.partnerId
            prepayId = params.prepayId
            packageValue = params.packageValue
            nonceStr = params.nonceStr
            timeStamp = params.timeStamp
            sign = params.sign
        }
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            callback?.onFailure(BaseResp.ErrCode.ERR_COMM, "WeChat is not available")
        }
    }

    companion object {
        fun generate(block: PayRequest.() -> PayRequest): PayRequest {
            return PayRequest().run(block)
        }
    }
}
