package com.peldavex.ai.util

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R

object NetworkUtils {
    fun checkNoNetwork(): Boolean {
        val cm = ContextCompat.getSystemService(AppContextHolder.appContext.context, ConnectivityManager::class.java)
        if (cm != null) {
            val activeNetwork = cm.activeNetworkInfo
            if (null == activeNetwork || !activeNetwork.isConnected) {
                ToastUtil.toast(R.string.common_network_hint)
                return true
            }
        }
        return false
    }

}
