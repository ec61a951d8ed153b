/*
 * Starts the crash-reporting and Stripe payment SDKs. initCrashReporting first stores the
 * Application in AppContextHolder. It then resolves a device id through AppPrefs and hands that
 * id, the device model, the Bugly id and the debug flag to CrashReport.
 */
package com.peldavex.ai.util

import android.app.Application
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppContextHolder
import com.peldavex.ai.other.AppPrefs
import com.stripe.android.PaymentConfiguration
import com.tencent.bugly.crashreport.CrashReport
import java.util.UUID

/**
 * 负责第三方 SDK 的初始化。
 */
object SdkInitializer {
    /**
     * 初始化异常上报服务。
     */
    fun initCrashReporting(application: Application) {
        AppContextHolder.init(application)
        val initialDeviceId = UUID.randomUUID().toString()
        val deviceId = AppPrefs.getDeviceId(initialDeviceId)

        val strategy = CrashReport.UserStrategy(application).apply {
            setDeviceID(deviceId)
            setDeviceModel(AppConfig.deviceModel)
        }
        // Getting the fresh UUID back is treated as the case where the id must be saved, using the
        // value read back from the strategy.
        if (deviceId == initialDeviceId) {
            AppPrefs.setDeviceId(strategy.getDeviceID())
        }
        CrashReport.initCrashReport(
            application,
            AppConfig.buglyId,
            AppConfig.isDebug(),
            strategy
        )
    }

    /**
     * 初始化 Stripe 支付 SDK。
     */
    fun initStripe(application: Application) {
        PaymentConfiguration.init(application, "YOUR_STRIPE_PUBLISHABLE_KEY")
    }
}
