package pay.wechat

class PayRequest {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String = "Sign=WXPay"

    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null

    companion object RequestBuilder {
        /**
         * The block's result is returned, so ending it with self() yields this configured request.
         */
        fun build(block: PayRequest.() -> PayRequest): PayRequest {
            return PayRequest().run(block)
        }
    }


    fun self(): PayRequest {
        return this
    }
}
