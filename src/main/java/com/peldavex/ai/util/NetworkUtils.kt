/*
 * Checks connectivity at several levels: whether the device has a connected network, whether a
 * host resolves via DNS, whether an HTTPS HEAD request succeeds, and whether the host answers
 * InetAddress reachability. The suspend checks run on Dispatchers.IO, share one OkHttpClient and
 * report failures as false. checkNoNetwork also shows a toast.
 */
package com.peldavex.ai.util

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

object NetworkUtils {
    fun checkNoNetwork(): Boolean {
        val cm = ContextCompat.getSystemService(AppContextHolder.get().getContext(), ConnectivityManager::class.java)
        if (cm != null) {
            val activeNetwork = cm.activeNetworkInfo
            // A null active network, or one that is not connected, counts as offline: a hint toast
            // is shown and true is returned.
            if (null == activeNetwork || !activeNetwork.isConnected) {
                ToastUtil.toast(R.string.common_network_hint)
                return true
            }
        }
        return false
    }


    /**
     * Shared by both HEAD checks, so a stalled connect or read fails after 5 seconds each.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)  // 连接超时：5秒
        .readTimeout(5, TimeUnit.SECONDS)     // 读取超时：5秒
        .build()

    /**
     * 检查域名是否能被访问（通过 HTTP HEAD 请求）
     *
     * @param domain 域名（如 "example.com"），不需要带 http/https
     * @return 如果可访问返回 true，否则 false
     */
    suspend fun checkDomainAvailability(domain: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // 先尝试域名解析
            if (!isDomainResolvable(domain)) {
                return@withContext false // 域名无法解析
            }

            // 使用 HEAD 请求检查（比 GET 更快，不下载内容）
            val request = Request.Builder()
                .url("https://$domain") // 使用 HTTPS
                .head()
                .build()

            val response = httpClient.newCall(request).execute()
            // Any non-2xx final status returns false.
            response.isSuccessful // 如果状态码是 2xx，返回 true
        } catch (e: IOException) {
            // 网络错误、超时、域名无效等
            false
        }
    }

    /**
     * 检查域名是否能被访问（带超时控制）
     *
     * @param domain 域名，如 "example.com"
     * @param timeoutMillis 超时时间（毫秒），默认 5000ms
     * @return true 表示正常，false 表示异常
     */
    suspend fun checkDomainAvailabilityWithTimeout(
        domain: String,
        timeoutMillis: Long = 5000
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            val result = withTimeoutOrNull(timeoutMillis) {
                // 域名解析
                if (!isDomainResolvable(domain)) return@withTimeoutOrNull false

                // 发送 HEAD 请求
                val request = Request.Builder()
                    .url("https://$domain")
                    .head()
                    .build()

                val response = httpClient.newCall(request).execute()
                response.isSuccessful
            }
            // withTimeoutOrNull yields null once timeoutMillis elapses, and that null becomes
            // false, so false covers timeout, DNS failure and non-2xx alike.
            result ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查域名是否能解析为 IP（DNS 解析成功）
     */
    suspend fun isDomainResolvable(domain: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // getByName throws when the name cannot be resolved, and that is caught and reported
            // as false.
            InetAddress.getByName(domain)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Ping 检查（ICMP 可能被防火墙屏蔽）
     */
    suspend fun pingDomain(domain: String, timeout: Int = 3000): Boolean = withContext(Dispatchers.IO) {
        try {
            // timeout is in milliseconds, and isReachable returns false when no reply arrives in
            // time.
            InetAddress.getByName(domain).isReachable(timeout)
        } catch (e: Exception) {
            false
        }
    }
}
