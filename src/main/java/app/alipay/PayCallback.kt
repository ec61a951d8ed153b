package app.alipay

/** alipay 事件回调，供业务层接收支付结果。 */
interface PayCallback {
    /** 事件回调：支付成功 */
    fun onSuccess(resultInfo: String?)

    /** 事件回调：支付失败 */
    fun onFailure(resultInfo: String?)

    /** 事件回调：用户取消支付 */
    fun onCancel(resultInfo: String?)

    /** 事件回调：支付结果确认中 */
    fun onProcessing(resultInfo: String)
}
