/*
 * Models the JSON envelope of every response and works out, from its integer code, whether the
 * call succeeded or which failure kind it is. Each accessor is a plain read of a private field, so
 * only Gson and setResponseHeaders change the object. The header map is transient, so Gson neither
 * writes it out nor reads it back.
 */
package com.peldavex.ai.http.model

import com.google.gson.annotations.SerializedName

/**
 *    desc   : 统一接口数据结构：服务器返回的 code / message / data 外层
 *
 * Gson fills the three body fields; `data` is parsed into T from the type the caller asks for
 * (for example `HttpData<LoginApi.Bean>`). RequestHandler copies the response headers in with
 * [setResponseHeaders] and then sorts a non-success code into one of the predicates below.
 *
 * Callers read the same value under more than one name (`data` / `getData()` / `data()`,
 * `message` / `getMessage()`, `isSuccess` / `isSuccess()` / `isRequestSuccess()` /
 * `isRequestSucceed()` / `isSucceed()`). Each group below returns one field, so the names agree.
 *
 * The codes are in the companion object. Only the success code has a witness in the code
 * (`ChatViewModel.5.kt` treats code "0" as done); the others are this project's own choice and
 * the stand-in server uses the same numbers.
 */
class HttpData<T> {

    /** 返回码 */
    @SerializedName("code")
    private var code: Int = 0

    /** 提示语 */
    @SerializedName(value = "message", alternate = ["msg"])
    private var msg: String? = null

    /** 数据 */
    @SerializedName("data")
    private var body: T? = null

    /** 响应头：只在内存里，不写进缓存 */
    @Transient
    private var responseHeaders: Map<String, String>? = null

    // ---------------- 返回码 ----------------

    fun getCode(): Int = code

    // ---------------- 提示语 ----------------

    /** Never null: RequestHandler passes it straight to the exception types. */
    @get:JvmName("messageText")
    val message: String
        get() = msg ?: ""

    /**
     * The JvmName on the message getter frees the JVM name getMessage for this function; both give
     * empty text when the server sent neither message nor msg.
     */
    fun getMessage(): String = msg ?: ""

    // ---------------- 数据 ----------------

    @get:JvmName("dataValue")
    val data: T?
        get() = body

    /**
     * The data getter compiles as dataValue for the same reason, so getData can exist.
     */
    fun getData(): T? = body

    /**
     * Null both when data was absent and when it was JSON null.
     */
    fun data(): T? = body

    // ---------------- 响应头 ----------------

    fun setResponseHeaders(responseHeaders: Map<String, String>?) {
        // Replaces any earlier map; passing null clears it.
        this.responseHeaders = responseHeaders
    }

    /**
     * Null until setResponseHeaders runs, and again after a cache round trip, because the field is
     * transient.
     */
    fun getResponseHeaders(): Map<String, String>? = responseHeaders

    // ---------------- 成功 ----------------

    /**
     * 请求是否成功
     */
    fun isRequestSuccess(): Boolean = code == CODE_SUCCESS

    /**
     * Renaming the getter lets this property sit beside the isSuccess() function, which would
     * otherwise have the same JVM signature.
     */
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() = isRequestSuccess()

    fun isSuccess(): Boolean = isRequestSuccess()

    fun isRequestSucceed(): Boolean = isRequestSuccess()

    fun isSucceed(): Boolean = isRequestSuccess()

    // ---------------- 失败的种类（RequestHandler 按这个顺序判断） ----------------

    /**
     * Token 失效：清掉 token 并退出登录
     */
    fun isTokenInvalid(): Boolean = code == CODE_TOKEN_INVALID

    /**
     * 只需要吐司提示的错误
     */
    fun isToastError(): Boolean = code == CODE_TOAST_ERROR

    /**
     * 需要实名认证：弹框后跳转实名认证页
     */
    fun isRealNameAuthRequired(): Boolean = code == CODE_REAL_NAME_REQUIRED

    /**
     * 业务异常
     */
    fun isBusinessError(): Boolean = code == CODE_BUSINESS_ERROR

    /**
     * 静默异常：不提示
     */
    fun isSilentError(): Boolean = code == CODE_SILENT_ERROR

    /**
     * 公告提示异常
     */
    fun isNoticeError(): Boolean = code == CODE_NOTICE_ERROR

    /**
     * Each predicate compares the code with one constant, so at most one is true for a given code,
     * and a code outside this set matches none of them.
     */
    companion object {
        /** 成功 (ChatViewModel.5.kt: `response.code == "0"`) */
        const val CODE_SUCCESS = 0

        /** Token 失效或未登录 */
        const val CODE_TOKEN_INVALID = 1001

        /** 吐司提示 */
        const val CODE_TOAST_ERROR = 1002

        /** 需要实名认证 */
        const val CODE_REAL_NAME_REQUIRED = 1003

        /** 业务异常 */
        const val CODE_BUSINESS_ERROR = 1004

        /** 静默异常 */
        const val CODE_SILENT_ERROR = 1005

        /** 公告提示 */
        const val CODE_NOTICE_ERROR = 1006
    }
}
