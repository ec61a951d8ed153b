/*
 * A plain listener with no default bodies, so every implementation must handle both outcomes.
 */
package pay.wechat

/**
 * Receives the payment outcome. Failures carry a numeric code and message.
 */
interface WechatPayCallback {
    fun onSuccess()
    fun onFailure(code: Int, msg: String)
}
