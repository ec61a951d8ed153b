/*
 * Turns the payment SDK's result message into exactly one of four callback calls, run on the main
 * looper.
 */
package app.alipay

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Receives the Alipay SDK's result map (message what = 1) on the main thread and hands it to the
 * callback: 9000 paid, 8000 and 6004 still being confirmed, 6001 cancelled, anything else failed.
 */
class PayHandler(private val callback: PayCallback?) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        // Messages with any other what code are ignored.
        if (msg.what != 1) return
        @Suppress("UNCHECKED_CAST")
        val payResult = AliPayResult(msg.obj as? Map<String, String>)
        val resultInfo = payResult.result
        when (payResult.resultStatus) {
            "9000" -> callback?.onSuccess(resultInfo)
            "8000", "6004" -> callback?.onProcessing(resultInfo.orEmpty())
            "6001" -> callback?.onCancel(resultInfo)
            else -> callback?.onFailure(resultInfo)
        }
    }
}
