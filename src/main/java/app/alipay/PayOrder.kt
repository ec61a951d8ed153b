/*
 * Holds the fields of an Alipay order. buildOrderParam turns them into the quoted parameter string
 * that AliPayRequest signs, and AliPayRequest uses the sign field as the signing key. Orders are
 * made through the companion build, whose block must return the order; ending the block with
 * self() does that.
 */
package app.alipay

/**
 * 支付宝支付订单参数。
 */
class PayOrder {
    /** 对订单参数签名时所用的密钥 */
    var sign: String? = null

    /** 签名类型 */
    var signType: String? = null

    /** 合作者身份 ID（PID） */
    var partner: String? = null

    /** 卖家支付宝账号 */
    var sellerId: String? = null

    /** 商户订单号 */
    var outTradeNo: String? = null

    /** 商品名称 */
    var subject: String? = null

    /** 商品详情 */
    var body: String? = null

    /** 订单总金额 */
    var totalFee: String? = null

    /** 异步通知地址 */
    var notifyUrl: String? = null

    fun self(): PayOrder = this

    /**
     * 将字段拼接为"key=value&..."格式的参数字符串，附加在签名之前。
     */
    fun buildOrderParam(): String {
        val keyValueSeparator = "="
        val fieldSeparator = "&"
        val quote = "\""
        val sb = StringBuilder()

        // The field order is fixed and every value is wrapped in double quotes. A null field is
        // appended as the text null, so an unset subject gives subject="null".
        sb.append("partner").append(keyValueSeparator).append(quote).append(partner).append(quote)
        sb.append(fieldSeparator).append("seller_id").append(keyValueSeparator).append(quote).append(sellerId).append(quote)
        sb.append(fieldSeparator).append("out_trade_no").append(keyValueSeparator).append(quote).append(outTradeNo).append(quote)
        sb.append(fieldSeparator).append("subject").append(keyValueSeparator).append(quote).append(subject).append(quote)
        sb.append(fieldSeparator).append("body").append(keyValueSeparator).append(quote).append(body).append(quote)
        sb.append(fieldSeparator).append("total_fee").append(keyValueSeparator).append(quote).append(totalFee).append(quote)
        sb.append(fieldSeparator).append("notify_url").append(keyValueSeparator).append(quote).append(notifyUrl).append(quote)

        // These constant service parameters always follow the seven field pairs, so the string
        // always ends with return_url.
        sb.append("&service=\"mobile.securitypay.pay\"")
        sb.append("&payment_type=\"1\"")
        sb.append("&_input_charset=\"utf-8\"")
        sb.append("&it_b_pay=\"30m\"")
        sb.append("&return_url=\"m.alipay.com\"")

        return sb.toString()
    }

    companion object {
        const val SIGN_TYPE_RSA = "sign_type=\"RSA\""

        fun build(block: PayOrder.() -> PayOrder): PayOrder {
            val order = PayOrder()
            return order.block()
        }
    }
}
