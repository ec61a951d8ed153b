/*
 * Copies the resultStatus, memo and result entries of the SDK result map into nullable fields and
 * ignores any other keys; a null map leaves all three null.
 */
package app.alipay

/**
 * 支付返回结果封装：将 SDK 返回的 Map 解析为结构化字段。
 */
class AliPayResult {

    /** 结果状态码 */
    var resultStatus: String? = null
    /** 处理结果详情 */
    var memo: String? = null
    /** 交易详细信息 */
    var result: String? = null

    /**
     * @param rawResult SDK 原始返回 Map
     */
    constructor(rawResult: Map<String, String>?) {
        if (rawResult == null) {
            return
        }

        for ((key, value) in rawResult) {
            when (key) {
                "resultStatus" -> resultStatus = value
                "memo" -> memo = value
                "result" -> result = value
            }
        }
    }

    /**
     * Each value appears inside literal braces, and a null field prints as null.
     */
    override fun toString(): String =
        "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
