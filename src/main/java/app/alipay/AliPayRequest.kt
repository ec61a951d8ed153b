/*
 * Builds an order parameter string from a PayOrder, RSA-signs it with the order's sign key,
 * URL-encodes the signature and passes the combined string to the Alipay SDK's PayTask.payV2 on a
 * new thread. Callers must set activity and payOrder and call build() before startPay(). The
 * worker thread posts its result to the PayHandler that build() creates, so without build() the
 * lateinit mHandler is still unset when that thread uses it. The SDK result map is sent as a
 * Message with what = 1.
 */
package app.alipay

import android.app.Activity
import android.os.Message
import com.alipay.sdk.app.PayTask
import java.net.URLEncoder
import signing.RsaSigner
import pay.PayRequest

/**
 * 支付宝支付请求：对 [PayOrder] 生成的订单参数签名后，调用支付宝 SDK 发起支付。
 */
class AliPayRequest : PayRequest {
    var activity: Activity? = null
    var payOrder: PayOrder? = null
    var callback: PayCallback? = null
    private lateinit var mHandler: PayHandler

    /** 启动支付流程。 */
    override fun startPay() {
        // 生成订单参数
        val orderParam = payOrder!!.buildOrderParam()
        try {
            // 对订单参数签名
            val sign = RsaSigner.sign(orderParam, payOrder!!.sign)
            // When RsaSigner returns null, no thread is started and no callback fires.
            if (sign != null) {
                val encoderSign = URLEncoder.encode(sign, "UTF-8")
                val payInfo = "$orderParam&sign=\"$encoderSign\"&sign_type=\"RSA\""

                val payRunnable = Runnable {
                    // 调用支付宝 SDK 发起支付并拿到结果
                    val alipay = PayTask(activity)
                    val result = alipay.payV2(payInfo, true)
                    val msg = Message()
                    msg.what = 1
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                // 在子线程中发起支付
                Thread(payRunnable).start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 校验 activity 和 payOrder 已填写，并初始化支付 handler。 */
    fun build(): AliPayRequest {
        if(activity == null) throw IllegalArgumentException("Required value was null.")
        if (payOrder == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        mHandler = PayHandler(callback)
        return this
    }

    companion object {
        fun build(block: AliPayRequest.() -> AliPayRequest): AliPayRequest {
            val request = AliPayRequest()
            return request.block()
        }
    }
}
