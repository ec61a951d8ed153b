/*
 * There is a single method to implement, and PayManager calls it when it receives the request.
 */
package pay

/**
 * A payment of one channel (Alipay, WeChat), configured and then handed to PayManager, which starts
 * it. The outcome arrives on the channel's own callback.
 */
interface PayRequest {
    fun startPay()
}
