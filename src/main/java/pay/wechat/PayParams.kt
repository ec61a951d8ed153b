/*
 * Holds the order fields as mutable properties, all nullable except packageValue, with chainable
 * setters that return this same instance. builder runs a configuring block on a fresh instance and
 * returns whatever the block returns. build returns the instance itself, so a block that ends with
 * it yields the configured params.
 */
package pay.wechat

/**
 * WeChat Pay order parameters (the fields of the SDK's PayReq), as the server returns them.
 */
class PayParams {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    /**
     * Unlike the other fields, this one is non-null and starts with a fixed value.
     */
    var packageValue: String = "Sign=WXPay"

    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null

    fun setAppId(appId: String?) = apply { this.appId = appId }
    fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }
    fun setPrepayId(prepayId: String?) = apply { this.prepayId = prepayId }
    fun setPackageValue(packageValue: String) = apply { this.packageValue = packageValue }
    fun setNonceStr(nonceStr: String?) = apply { this.nonceStr = nonceStr }
    fun setTimeStamp(timeStamp: String?) = apply { this.timeStamp = timeStamp }
    fun setSign(sign: String?) = apply { this.sign = sign }

    companion object RequestBuilder {
        /**
         * The block's result is returned, so ending it with build() yields these configured params.
         */
        fun builder(block: PayParams.() -> PayParams): PayParams {
            // run returns the block's result, so a block that ends with a different PayParams
            // would return that one, not the fresh instance.
            return PayParams().run(block)
        }
    }


    fun build(): PayParams {
        return this
    }
}
