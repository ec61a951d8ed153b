/*
 * Fetches remote configuration and the current user's profile with POST requests bound to a
 * lifecycle owner, then copies the results into shared app state. getConfig flattens every
 * returned group's entries into ToastState.cache, keyed by code text. getUserInfo stores the
 * diamond balance in ToastState and persists the profile through AppPrefs. Both run onSuccess only
 * when the response reports success; a failed getConfig shows a toast, while a failed getUserInfo
 * is silent.
 */
package com.peldavex.ai.util

import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.http.api.GetConfigsApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ToastState
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener

object GetTopLevelAndLocalUtils {
    fun getConfig(
        lifecycleOwner: LifecycleOwner,
        onSuccess: () -> Unit = {},
        key: String = "系统协议,海报,系统配置"
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(GetConfigsApi().apply {
                // The keys go to the API as one comma-separated string, unchanged.
                setKeys(key)
            })
            .request(object : OnHttpListener<HttpData<GetConfigsApi.Bean>> {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(result: HttpData<GetConfigsApi.Bean>) {
                    if (result.isRequestSucceed()) {
                        // Entries from all groups land in one map, so a later entry with the same
                        // code overwrites an earlier one.
                        result.getData()?.forEach {
                            it.dataList?.forEach {
                                // Kotlin's toString on a null receiver gives "null", so a null
                                // entry or field is stored under, or as, that text rather than
                                // skipped.
                                ToastState.cache[it?.codeText.toString()] = it?.valueText.toString()
                            }
                        }
                        // onSuccess runs only after the cache is filled, so callers can read it
                        // there; a response with the failure flag calls nothing.
                        onSuccess()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    ToastUtil.toast(throwable.message)
                }

                override fun onHttpEnd(api: IRequestApi) {
                }
            })
    }

    fun getUserInfo(lifecycleOwner: LifecycleOwner, onSuccess: () -> Unit = {}) {
        EasyHttp.post(lifecycleOwner)
            .api(UserInfoApi())
            .request(object : OnHttpListener<HttpData<UserInfoApi.Bean>> {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(result: HttpData<UserInfoApi.Bean>) {
                    if (result.isRequestSucceed()) {
                        // A missing diamond balance becomes 0.
                        ToastState.diamondBalance = result.getData()?.diamondNum?.toInt() ?: 0
                        // The profile is saved after the balance is set, and onSuccess runs last.
                        AppPrefs.saveUserInfo(result.getData())
                        onSuccess()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                }

                override fun onHttpEnd(api: IRequestApi) {
                }
            })
    }
}
