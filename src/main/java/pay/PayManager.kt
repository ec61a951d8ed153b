/*
 * Both methods only call startPay, so the request's own type decides the channel.
 */
package pay

/**
 * Entry point for paying through Alipay or WeChat: starts the given request.
 */
object PayManager {
    fun payAlipay(request: PayRequest) {
        request.startPay()
    }

    fun payWechat(request: PayRequest) {
        request.startPay()
    }
}
