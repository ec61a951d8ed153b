/*
 * Shared global slots for the latest WeChat payment's app id, callback and parameters.
 */
package pay.wechat

object PayRegistry {
    var appId: String? = null
    var callback: WechatPayCallback? = null
    var request: PayParams? = null
}
