package pay.wechat

/**
 * Process-wide holder. All three fields start null and stay until reassigned.
 */
object PayRegistry {
    var appId: String? = null
    var callback: PayCallback? = null
    var request: PayRequest? = null
}
