package pay.wechat

/**
 * Receives the payment outcome. Failures carry a numeric code and message.
 */
interface PayCallback {
    fun onSuccess()
    fun onFailure(code: Int, msg: String)
}
