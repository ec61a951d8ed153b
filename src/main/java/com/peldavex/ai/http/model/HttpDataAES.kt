/*
 * Holds the envelope of an encrypted response. data is untyped as Any? so it can change from the
 * encrypted text to whatever shape decryption yields, and code and message are carried through
 * unchanged.
 */
package com.peldavex.ai.http.model

import com.google.gson.annotations.SerializedName

/**
 *    desc   : 加密接口数据结构：外层与 HttpData 相同，data 为加密文本
 *
 * RequestHandler.decryptBody reads a response into this class, swaps `data` for the decrypted
 * value (a String, JSONObject, JSONArray or a parsed object) and writes it back to JSON for the
 * normal HttpData parse. The field names therefore match HttpData's JSON names.
 */
class HttpDataAES {

    /** 返回码 */
    @SerializedName("code")
    private var code: Int = 0

    /** 提示语 */
    @SerializedName(value = "message", alternate = ["msg"])
    private var message: String? = null

    /** 数据（加密文本，解密后替换） */
    @SerializedName("data")
    private var data: Any? = null

    fun getData(): Any? = data

    /**
     * The new value replaces the encrypted text in place, before the object is written back to
     * JSON.
     */
    fun setData(data: Any?) {
        this.data = data
    }
}
