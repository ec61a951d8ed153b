/*
 * Adapts network results to the app's HTTP layer: it turns raw OkHttp responses into typed
 * results, maps low-level and server-reported failures to typed exceptions with user-facing side
 * effects, and stores or reads parsed results in a local cache. requestSuccess returns early for
 * raw types (Response, Headers, body, bytes, stream, bitmap), otherwise reads the body text, runs
 * decryptBody unless the type or server is exempt, and parses it with the shared Gson. HttpData
 * envelopes whose result is not successful are thrown as specific exceptions. requestFail and
 * downloadFail then show toasts or dialogs, or log out, for those exceptions. readCache and
 * writeCache share HttpCacheManager keys derived from the request.
 */
package com.peldavex.ai.http.model

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.agtechltd.tofai.R
import com.google.gson.JsonSyntaxException
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.http.api.AliDnsApi
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.AuthenticationActivity
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.util.AppSecurityUtil
import com.peldavex.ai.util.LoginUtils
import com.peldavex.ai.util.ToastUtil
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyLog
import com.hjq.http.config.IRequestHandler
import com.hjq.http.exception.CancelException
import com.hjq.http.exception.DataException
import com.hjq.http.exception.FileMd5Exception
import com.hjq.http.exception.HttpException
import com.hjq.http.exception.NetworkException
import com.hjq.http.exception.NullBodyException
import com.hjq.http.exception.ResponseException
import com.hjq.http.exception.ServerException
import com.hjq.http.exception.TimeoutException
import com.hjq.http.request.HttpRequest

import app.dialog.BaseDialog
import app.video.cache.AppContextHolder

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody

import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.peldavex.ai.http.exception.BusinessException
import com.peldavex.ai.http.exception.HttpDataException
import com.peldavex.ai.http.exception.NoticeException
import com.peldavex.ai.http.exception.RealNameAuthException
import com.peldavex.ai.http.exception.SilentException
import com.peldavex.ai.http.exception.TokenExpiredException
import com.peldavex.ai.http.exception.ToastException

/**
 *    desc   : 请求处理：结果解析、失败转换与缓存读写
 */
class RequestHandler(mApplication: Application) : IRequestHandler {
    /**
     * Used for system services and localized strings; every user-facing error message in this
     * class is built from its resources.
     */
    private val mApplication: Application = mApplication

    /**
     * 请求失败
     */
    override fun requestFail(httpRequest: HttpRequest<*>, throwable: Throwable): Throwable {
        // IO异常、json解析异常
        if (throwable !is HttpException) {
            // 未知主机错误：请检查您的网络链接
            return if (throwable is UnknownHostException) {
                // A host lookup failure is split by connectivity: with an active connected network
                // it is reported as a server error, otherwise as a network error.
                val manager: ConnectivityManager =
                    mApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info: NetworkInfo? = manager.getActiveNetworkInfo()
                if (info != null && info.isConnected()) {
                    ServerException(mApplication.getString(R.string.http_server_error), throwable)
                } else {
                    NetworkException(
                        mApplication.getString(R.string.http_network_error),
                        throwable
                    )
                }
                // 请求超时：网络链接超时
            } else if (throwable is SocketTimeoutException) {
                TimeoutException(
                    mApplication.getString(R.string.http_server_out_time),
                    throwable
                )
            } else if (throwable is IOException) {
                // Any other IOException left after the host and timeout checks is reported as a
                // cancelled request.
                CancelException(
                    mApplication.getString(R.string.http_request_cancel),
                    throwable
                )
            } else {
                // A throwable that is neither an HttpException nor an IO error is wrapped, keeping
                // its message and cause; the conversions above return at once, so the handling
                // below only runs for HttpException instances.
                HttpException(throwable.message, throwable)
            }
        }
        // Clearing the stored token before logging out means later requests no longer send the
        // expired token.
        if (throwable is TokenExpiredException) {
            // 注销当前用户
            AppPrefs.token = ""
            LoginUtils.logoutCurrent(mApplication)
        }
        if (throwable is ToastException) {
            // A toast exception carrying exactly this fixed message is handed back without showing
            // a toast.
            if (throwable.message == "已加入该分组") {
                return throwable
            }
            // Other toast exceptions show their message and are then returned unchanged; silent
            // and notice exceptions fall through with no side effect.
            ToastUtil.showWaitToast(throwable.message)
        } else if (throwable is SilentException) {
        } else if (throwable is RealNameAuthException) {
            // The dialog needs a live activity; when none is resumed, no dialog is shown but the
            // empty throwable below is still returned.
            val topResumedActivity = AppContextHolder.get().getTopResumedActivity()
            if (topResumedActivity != null) {
                // 在主线程弹出实名认证提示
                MainScope().launch(Dispatchers.Main) {
                    // Tapping the confirm button opens the authentication screen from the activity
                    // that was on top when the failure was handled.
                    MessageDialog.MessageDialogBuilder(
                        topResumedActivity
                    )
                        .setMessage(throwable.message)
                        .setTitle(AppApplication.getInstance().getString(R.string.real_name_authentication))
                        .withDefaults()
                        .setConfirmText(
                            AppApplication.getInstance().getString(R.string.chat_verification)
                        )
                        .setListener(object : MessageDialog.ButtonClickListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                AuthenticationActivity.start(topResumedActivity)
                            }
                        }).show()
                }

            }
            // The caller gets a new throwable with an empty message instead of the real-name
            // exception, so its server message does not reach the request callback.
            return Throwable("")
        } else if (throwable is NoticeException) {
        }
        // Token, toast, silent and notice exceptions, and any other HttpException, go back to the
        // caller as they came in.
        return throwable
    }

    /**
     * 读取缓存
     */
    @Throws(InterruptedException::class)
    override fun readCache(httpRequest: HttpRequest<*>, type: Type, cacheTime: Long): Any? {
        // 通过请求自动生成一个缓存key
        val cacheKey: String = HttpCacheManager.generateCacheKey(httpRequest)

        // 如果缓存值为空则代表本次请求依然直接访问网络
        val cacheValue: String? = HttpCacheManager.readHttpCache(cacheKey)
        // A missing, empty or "{}" entry counts as a cache miss, so the request goes to the
        // network.
        if (cacheValue == null || "" == cacheValue || "{}" == cacheValue) {
            return null
        }
        EasyLog.printLog(httpRequest, "----- read cache key -----")
        EasyLog.printJson(httpRequest, cacheKey)
        EasyLog.printLog(httpRequest, "----- read cache value -----")
        EasyLog.printJson(httpRequest, cacheValue)
        EasyLog.printLog(httpRequest, "cacheTime = $cacheTime")

        // 判断缓存是否失效
        val cacheInvalidate: Boolean = HttpCacheManager.isCacheInvalidate(cacheKey, cacheTime)
        // When the entry is older than cacheTime, null is returned and the request falls back to
        // the network even though a value was stored.
        EasyLog.printLog(httpRequest, "cacheInvalidate = $cacheInvalidate")

        // 读取缓存
        return if (cacheInvalidate) {
            // The stored JSON is parsed into the requested type with the same Gson instance that
            // wrote it in writeCache.
            null
        } else GsonFactory.getSingletonGson().fromJson<Any>(cacheValue, type)
    }

    /**
     * 请求成功
     */
    @Throws(Throwable::class)
    override fun requestSuccess(httpRequest: HttpRequest<*>, response: Response, type: Type): Any {
        // 如果这个类型是 Response 则直接返回，不对 response 进行处理了
        if (Response::class.java == type) {
            // This check comes before the success check, so a caller asking for Response also gets
            // non-2xx responses back unchanged.
            return response
        }

        // 判断请求是否成功
        if (!response.isSuccessful) {
            // The message is formatted with the status code and reason, for example 404 and "Not
            // Found".
            throw ResponseException(
                String.format(
                    mApplication.getString(R.string.http_response_error),
                    response.code,
                    response.message
                ), response
            )
        }

        // 返回 Headers 类型
        if (Headers::class.java == type) {
            return response.headers
        }

        // Every branch after this point needs a body, so a response without one fails here.
        val body: ResponseBody = response.body
            ?: throw NullBodyException(mApplication.getString(R.string.http_response_null_body))

        // 返回 ResponseBody 类型就不对 response 进行处理了
        if (ResponseBody::class.java == type) {
            return body
        }
        // Only an array type described as generic with a primitive byte component is returned as
        // raw bytes.
        if (type is GenericArrayType) {
            val componentType: Type? = (type as GenericArrayType).getGenericComponentType()
            if (Byte::class.javaPrimitiveType == componentType) {
                // 返回 byte[] 类型
                return body.bytes()
            }
        }
        if (InputStream::class.java == type) {
            // 返回 InputStream 类型
            return body.byteStream()
        }
        // The bitmap is decoded straight from the body stream.
        if (Bitmap::class.java == type) {
            // 返回 Bitmap 类型
            return BitmapFactory.decodeStream(body.byteStream())
        }

        // 获取服务器返回的原始字符串
        var result: String = body.string()

        // DNS 接口或默认服务器返回的数据不需要解密
        if (AliDnsApi.Bean::class.java != type && !AppConfig.isDefaultServer()) {
            // 解密数据
            result = decryptBody(result, type)
        }

        // The text is logged after decryption, so the log shows the plain envelope.
        EasyLog.printJson(httpRequest, result)

        // 如果只是返回 String 类型就不对 response 进行处理了
        if (String::class.java == type) {
            // A String caller gets the text after decryption but before any JSON parsing.
            return result
        }
        // 解析Json
        val parseResult = try {
            val instance = GsonFactory.getSingletonGson()

            // Parsing errors and running out of memory on a large body are both turned into the
            // same data-explain exception.
            instance.fromJson<Any>(result, type)
        } catch (ignored: JsonSyntaxException) {
            throw DataException(mApplication.getString(R.string.http_data_explain_error), ignored)
        } catch (ignored: OutOfMemoryError) {
            throw DataException(mApplication.getString(R.string.http_data_explain_error), ignored)
        }

        // Server headers are copied onto the envelope so callers can read them along with the
        // payload.
        if (parseResult is HttpData<*>) {
            val httpHeaders: Headers = response.headers
            // Names are used as map keys, so when a header repeats, for example two Set-Cookie
            // lines, only the last value is kept.
            val headerMap: MutableMap<String, String> = HashMap(httpHeaders.size)
            for (i in 0 until httpHeaders.size) {
                headerMap.put(httpHeaders.name(i), httpHeaders.value(i))
            }
            parseResult.setResponseHeaders(headerMap)

            // 判断 HttpData 中的结果是否成功
            if ((parseResult as HttpData<*>).isRequestSuccess()) {
                // A successful envelope is returned as is; every other outcome below ends in a
                // throw.
                return parseResult
            } else {
                // 判断 HttpData 中的结果是否为 Token 失效
                if (parseResult.isTokenInvalid()) {
                    // 抛出 Token 失效异常
                    throw TokenExpiredException(
                        mApplication.getString(R.string.http_token_error)
                    )
                }
                // Toast 类型异常
                if ((parseResult as HttpData<*>).isToastError()) {
                    // The checks run in this order, so an envelope that matches more than one
                    // category becomes the first exception that applies.
                    throw ToastException((parseResult as HttpData<*>).getMessage())
                    // 判断 HttpData 中的结果是否为 实名认证
                } else if (parseResult.isRealNameAuthRequired()) {
                    // 抛出实名认证异常
                    throw RealNameAuthException((parseResult as HttpData<*>).getMessage())

                } else if (parseResult.isBusinessError()) {
                    // 抛出业务异常
                    throw BusinessException((parseResult as HttpData<*>).getMessage())

                } else if (parseResult.isSilentError()) {
                    // 抛出静默异常
                    throw SilentException((parseResult as HttpData<*>).getMessage())
                } else if (parseResult.isNoticeError()) {
                    // 抛出公告提示异常
                    throw NoticeException((parseResult as HttpData<*>).getMessage())
                }
                // An unsuccessful envelope that fits no category carries its message and the
                // envelope itself, so callers can inspect the data.
                val msg: String = (parseResult as HttpData<*>).getMessage()
                throw HttpDataException(msg, parseResult)
            }
        }

        // 返回请求结果
        return parseResult
    }

    /**
     * 写入缓存
     */
    @Throws(InterruptedException::class)
    override fun writeCache(httpRequest: HttpRequest<*>, response: Response, result: Any): Boolean {
        // 把这个请求对象序列化为 Key，缓存的 Key 是请求对象和请求参数的唯一标识
        val cacheKey: String = HttpCacheManager.generateCacheKey(httpRequest)

        // 把结果转换成字符串
        val cacheValue: String? = GsonFactory.getSingletonGson().toJson(result)
        // Nothing is written when the result serializes to an empty value or "{}", which matches
        // the values readCache treats as a miss.
        if (cacheValue == null || "" == cacheValue || "{}" == cacheValue) {
            return false
        }
        EasyLog.printLog(httpRequest, "----- write cache key -----")
        EasyLog.printJson(httpRequest, cacheKey)
        EasyLog.printLog(httpRequest, "----- write cache value -----")
        EasyLog.printJson(httpRequest, cacheValue)

        // 把结果保存到本地
        val writeHttpCacheResult: Boolean = HttpCacheManager.writeHttpCache(cacheKey, cacheValue)
        // The write and the timestamp refresh both run and are logged, even when the write fails.
        EasyLog.printLog(httpRequest, "writeHttpCacheResult = $writeHttpCacheResult")

        // 刷新缓存时间
        val refreshHttpCacheTimeResult: Boolean =
            HttpCacheManager.refreshHttpCacheTime(cacheKey, System.currentTimeMillis())
        // The entry counts as cached only when both the value and its time were stored; readCache
        // checks that time against cacheTime.
        EasyLog.printLog(httpRequest, "refreshHttpCacheTimeResult = $refreshHttpCacheTimeResult")

        // 代表缓存写入成功，下次将从本地缓存中读取
        return writeHttpCacheResult && refreshHttpCacheTimeResult
    }

    /**
     * 清除缓存
     */
    override fun clearCache() {
        // Removes all stored responses; keys come from generateCacheKey, so every request loses
        // its cached value.
        HttpCacheManager.clearCache()
    }

    /**
     * 下载失败
     */
    @SuppressLint("StringFormatInvalid")
    override fun downloadFail(
        httpRequest: HttpRequest<*>,
        throwable: Throwable
    ): Throwable {
        // These three download errors get a localized message and are returned directly, without
        // the toast, logout or dialog handling in requestFail.
        if (throwable is ResponseException) {
            throwable.setMessage(
                String.format(
                    mApplication.getString(R.string.http_response_error),
                    throwable.response.code,
                    throwable.response.message
                )
            )
            return throwable
        }

        if (throwable is NullBodyException) {
            throwable.setMessage(mApplication.getString(R.string.http_response_null_body))
            return throwable
        }

        if (throwable is FileMd5Exception) {
            throwable.setMessage(mApplication.getString(R.string.http_response_md5_error))
            return throwable
        }
        // Other download failures, such as timeouts or lost connections, are converted in the same
        // way as ordinary request failures.
        return requestFail(httpRequest, throwable)
    }

    /**
     * Returns the envelope as JSON with its data field decrypted and turned into a JSON object,
     * array, or value of the expected type, so the normal Gson parse in requestSuccess can read
     * it.
     */
    private fun decryptBody(result: String, type: Type): String {
        // 服务返回的数据为非预期数据格式时，统一抛出异常
        try {
            // The encrypted body must itself be an envelope. Malformed JSON here is caught at the
            // end of this method and becomes a data-explain exception.
            val httpDataAES = GsonFactory.getSingletonGson().fromJson(result, HttpDataAES::class.java)
            try {
                // The data field is decrypted from its string form, and the plain text replaces it
                // inside the envelope.
                val decrypt = AppSecurityUtil.decryptAes(
                    httpDataAES.getData().toString(),
                    "YOUR_AES_KEY_16B"
                )
                httpDataAES.setData(decrypt)
            } catch (ignored: IOException) {
                throw DataException(mApplication.getString(R.string.http_data_explain_error), ignored)
            }
            // Stays null unless the plain text is neither a JSON object nor an array; then it
            // holds the single type argument of the requested envelope type.
            var t: Class<*>? = null
            try {
                // The decrypted text is tried as a JSON object first, then as an array, so the
                // re-serialized envelope carries structured data instead of a quoted string.
                // Checked with org.json, kept as Gson's tree so that toJson below writes it back.
                JSONObject(httpDataAES.getData().toString())
                httpDataAES.setData(JsonParser.parseString(httpDataAES.getData().toString()))
            } catch (ignored: JSONException) {
                try {
                    JSONArray(httpDataAES.getData().toString())
                    httpDataAES.setData(JsonParser.parseString(httpDataAES.getData().toString()))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // For a requested type like HttpData<User>, User is taken. A type argument
                    // that is itself generic, such as List<User>, is not a Class, so t stays null
                    // and the data is left as plain text.
                    if (type is ParameterizedType) {
                        val actualTypes: Array<Type> =
                            (type as ParameterizedType).getActualTypeArguments()
                        if (actualTypes.size == 1) {
                            t = actualTypes[0] as? Class<*>
                        }
                    }
                }
            }

            // Scalar payloads such as a number or a bare string are parsed into the expected
            // class, so the final toJson writes a typed value instead of text.
            if (t != null) {
                try {
                    // Gson gives null for a "null" data field (a failed envelope carries no data).
                    val httpData: Any? =
                        GsonFactory.getSingletonGson().fromJson<Any>(httpDataAES.getData().toString(), t)
                    httpDataAES.setData(httpData)
                } catch (ignored: java.lang.Exception) {
                    throw DataException(
                        mApplication.getString(R.string.http_data_explain_error),
                        ignored
                    )
                }
            }

            // Serializing again puts the decrypted data back in the envelope, so requestSuccess
            // can parse the result as if it had never been encrypted.
            return GsonFactory.getSingletonGson().toJson(httpDataAES)
        } catch (ignored: JsonSyntaxException) {
            throw DataException(mApplication.getString(R.string.http_data_explain_error), ignored)
        } catch (ignored: OutOfMemoryError) {
            throw DataException(mApplication.getString(R.string.http_data_explain_error), ignored)
        }
    }


}
