/*
 * Starts an Alipay SDK payment from order information signed elsewhere. startPay uses completeInfo
 * unchanged when it is set. Otherwise it needs both rawInfo and signedInfo: it URL-encodes the
 * signature and appends it to the raw string with an RSA sign_type, and it throws
 * IllegalArgumentException if either value is missing. The final string goes to PayTask.payV2 on a
 * new thread, and the result map is posted with what = 1 to the PayHandler that build() creates,
 * so build() must run before startPay.
 */
package app.alipay

import android.app.Activity
import android.os.Message
import com.alipay.sdk.app.PayTask
import java.net.URLEncoder
import pay.PayRequest

/**
 * 支付宝支付请求：使用已签名的订单信息发起支付。
 */
class AliPaySignedRequest : PayRequest {
    var activity: Activity? = null
    var rawInfo: String? = null
    var signedInfo: String? = null
    var completeInfo: String? = null
    var callback: PayCallback? = null
    private lateinit var mHandler: PayHandler

    fun setActivity(activity: Activity?) = apply { this.activity = activity }
    fun setRawInfo(rawInfo: String?) = apply { this.rawInfo = rawInfo }
    fun setCallback(callback: PayCallback?) = apply { this.callback = callback }

    /** 启动支付流程。 */
    override fun startPay() {
        // 如果直接给了 completeInfo（已签好名），跳过拼签名步骤
        val info =
            completeInfo ?: (rawInfo ?: throw IllegalArgumentException("you must provide raw info and signed info"))
            .let { raw ->
                (signedInfo ?: throw IllegalArgumentException("you must provide raw info and signed info"))
                    .let { signed ->
                        try {
                            // An encoding exception here makes info null, so startPay returns
                            // without starting a thread.
                            val encoderSign = URLEncoder.encode(signed, "UTF-8")
                            "$raw&sign=\"$encoderSign\"&sign_type=\"RSA\""
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
            }

        if (info != null) {
            val payRunnable = Runnable {
                val alipay = PayTask(activity)
                val result = alipay.payV2(info, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 在子线程中发起支付
            Thread(payRunnable).start()
        }
    }

    /** 校验 activity 已填写，并初始化支付 handler。 */
    fun build(): AliPaySignedRequest {
        if(activity == null) throw IllegalArgumentException("Required value was null.")
        mHandler = PayHandler(callback)
        return this
    }

    companion object {
        /**
         * Unlike AliPayRequest.build, this ignores the block's return value and always calls
         * build() on the new request, so a null activity throws here.
         */
        fun generate(block: AliPaySignedRequest.() -> AliPaySignedRequest): AliPaySignedRequest {
            val request = AliPaySignedRequest()
            request.block()
            return request.build()
        }
    }
}
