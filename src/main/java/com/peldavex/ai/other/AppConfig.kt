/*
 * Supplies app settings from two sources: constants fixed in code (version, channel, build type,
 * keys) and server-provided values read by key from ToastState.cache on every access, so results
 * follow whatever that cache holds at call time. Plain values fall back to a default when the key
 * is absent, usually an empty string, "5" for shareLimit and "0" for the love-number getters.
 * JSON-valued keys are parsed with the shared Gson singleton using the nested TypeToken classes.
 * The list parsers report failures to Bugly and return an empty list, while getPlotChatTips
 * returns null without reporting.
 */
package com.peldavex.ai.other

import android.os.Build
import com.google.gson.reflect.TypeToken
import com.peldavex.ai.bean.ConfigBean
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyConfig
import com.tencent.bugly.crashreport.CrashReport

object AppConfig {
    /** The server config entries (code → value) kept by [ToastState]. */
    fun getMap(): Map<String, String> = ToastState.cache

    /**
     * These private lookups return null for a missing key, and the public properties below turn
     * that null into their default.
     */
    private fun getShareTipsValue(): String? = getMap()["share_tips"]

    private fun getCreditTipsValue(): String? = getMap()["credit_tips"]

    private fun getShareLimitValue(): String? = getMap()["share_limit"]

    /** 基础地址 */
    fun getApiBaseUrlGlobal(): String {
        return "https://api.global.example/"
    }

    fun getApiBaseUrlCn(): String {
        return "https://api.cn.example/"
    }


    // 是否是默认服务器
    fun isDefaultServer(): Boolean {
        // True only when the current EasyConfig server host string is exactly equal to
        // getApiBaseUrlCn, including scheme and trailing slash; the protocol URLs below append
        // file names directly to that same host.
        return EasyConfig.getInstance().getServer().host == getApiBaseUrlCn()
    }




    /** 用户协议url */
    val userProtocolUrl: String
        get() = EasyConfig.getInstance().getServer().host + "user_protocol.html"

    /** 隐私协议url */
    val privacyProtocolUrl: String
        get() = EasyConfig.getInstance().getServer().host + "privacy_protocol.html"

    /** 分享提示 */
    val shareTips: String
        get() = getShareTipsValue() ?: ""

    // 获取分享规则
    fun getShareRules(): List<ConfigBean.ConfigShareRules> {
        return try {
            // Gson reads the JSON string into List<ConfigShareRules> via ShareRuleType. Malformed
            // JSON throws, and the catch below reports it and hands back an empty list.
            GsonFactory.getSingletonGson().fromJson(
                getMap()["share_rule"],
                ShareRuleType().type
            )
        } catch (e: Exception) {
            // Reporting the exception keeps parse errors visible in crash reporting even though
            // the caller still gets a usable value.
            CrashReport.postCatchedException(e)
            mutableListOf()
        }
    }

    val creditTips: String
        get() = getCreditTipsValue() ?: ""

    // 分享限制
    val shareLimit: String
        get() = getShareLimitValue() ?: "5"

    //是否是测试模式
    fun isTestMode(): Boolean {
        // Always false here, so googleShopFlag and appShopFlag depend only on channel.
        return false
    }

    /** Debug reporting (Bugly) only in a debug build. */
    fun isDebug(): Boolean = buildType == "debug"

    fun isLogEnabled(): Boolean {
        return false
    }

    // 开屏页
    val startPage: String
        get() = getMap()["start_page"] ?: ""

    // 是否开启小说,剧情
    val isOpenPlot: String
        get() = getMap()["is_open_plot"] ?: ""

    /** 版本名 */
    val versionName: String
        get() = "1.3.8"

    /** 版本号 */
    val versionCode: Int
        get() = 138

    //是否google商城包
    val googleShopFlag: String
        get() = if (channel.contains("google_shop") && !isTestMode()) "1" else "0"

    //是否app商城包
    val appShopFlag: String
        get() = if (channel.contains("app_shop") && !isTestMode()) "1" else "0"

    //是否是海外版本
    val isOverseas: Boolean
        get() = channel.contains("overseas")

    /**
     * With channel fixed at "overseas", isOverseas is true and both shop flags are "0", since the
     * value contains neither "google_shop" nor "app_shop".
     */
    val channel: String
        get() = "overseas"

    /**
     * With "release" here, isDebug returns false.
     */
    val buildType: String
        get() = "release"

    val buglyId: String
        get() = "YOUR_BUGLY_APP_ID"

    //公钥
    val publicKey: String
        get() = "YOUR_BASE64_ENCODED_PUBLIC_KEY_HERE"

    val packageName: String
        get() = "com.agtechltd.tofai"


    // 邀请规则
    fun getInviteRules(): List<String> {
        return try {
            // Same parse-or-empty pattern as getShareRules, with each element kept as a plain
            // string.
            GsonFactory.getSingletonGson()
                .fromJson(
                    getMap()["invite_rule"],
                    InviteRuleType().type
                )
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            mutableListOf()
        }
    }

    val incomeTips: String
        get() = getMap()["income_tips"] ?: ""

    val cardRule: String
        get() = getMap()["card_rule"] ?: ""

    val credit1IsWithdrawal: String
        get() = getMap()["credit1_is_withdrawal"] ?: ""

    val aiCardIsResell: String
        get() = getMap()["ai_card_is_resell"] ?: ""


    val aboutPermMemory: String
        get() = getMap()["about_perm_memory"] ?: ""

    // 记忆槽说明
    fun getAboutMemorySlot(): String {
        return getMap()["about_memory_slot"] ?: ""
    }

    val aboutText: String
        get() = getMap()["about"] ?: ""

    val cardHotRule: String
        get() = getMap()["card_hot_rule"] ?: ""

    //用户问题
    fun getUserQuestions(): List<ConfigBean.ConfigUserQuestionsItem> {
        // Parses the user questions list with UserQuestionType. A failure is reported and yields
        // an empty list.
        return try {
            GsonFactory.getSingletonGson().fromJson(
                getMap()["user_questions"],
                UserQuestionType().type
            )
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            mutableListOf()
        }
    }

    val rechargeProtocol: String
        get() = getMap()["recharge_protocol"] ?: ""

    val inviteBgImage: String
        get() = getMap()["invite_bg_image"] ?: ""

    val shareBgImage: String
        get() = getMap()["share_bg_image"] ?: ""

    /**
     * Read from the device build info on each access, not from server config.
     */
    val deviceModel: String
        get() = Build.MODEL

    // 提现提示
    fun getWithdrawalTips(): String {
        return getMap()["withdrawal_tips"] ?: ""
    }
    /**
     * 青少年模式规则
     */
    fun getTeenageModeRules(): List<String> {
        // Parses the teenage mode rules as strings with TeenageModeRuleType, with the same
        // report-and-empty-list fallback.
        return try {
            GsonFactory.getSingletonGson().fromJson(
                getMap()["teenage_mode_rules"],
                TeenageModeRuleType().type
            )
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            mutableListOf()
        }
    }

    /**
     * A TypeToken subclass keeps the full generic type List<String> at runtime, which Gson needs
     * because erasure would otherwise leave a raw List.
     */
    class TeenageModeRuleType : TypeToken<List<String>>()

    val tempCreditRule: String
        get() = getMap()["temp_credit_rule"] ?: ""

    // 创建 AI 好友时提示
    fun getAiCreateTips(): String {
        return getMap()["ai_create_tips"] ?: ""
    }

    //弹窗提示
    fun getPopupTips(): String {
        return getMap()["popup_tips"] ?: ""
    }

    // 注册奖励的爱心数量
    fun getRegisterRewardLoveNum(): String {
        // The default is the string "0", not a number, so callers convert it themselves.
        return getMap()["register_reward_love_num"] ?: "0"
    }

    // VIP 转移规则
    val transferVipRules: String
        get() = getMap()["transfer_vip_rules"] ?: ""

    // 获取卡片购买提示
    fun getCardPurchaseTips(): String {
        return getMap()["card_purchase_tips"] ?: ""
    }

    // 签到规则
    fun getSignRule(): String {
        return getMap()["sign_rule"] ?: ""
    }

    // 抽奖规则
    fun getLotteryRule(): String {
        return getMap()["lottery_rule"] ?: ""
    }

    // 剧情聊天提示
    fun getPlotChatTips(): ConfigBean.PlotChatTipsBean? {
        return try {
           // Parses a single object by class, not through a TypeToken.
           return GsonFactory.getSingletonGson().fromJson(
                getMap()["plot_chat_tips"],
                ConfigBean.PlotChatTipsBean::class.java
            )
        } catch (e: Exception) {
            // Unlike the list getters, this failure is neither reported nor replaced by an empty
            // value, so callers must handle null.
            null
        }
    }

    // 奖励爱心数量
    fun getRewardLoveNum(): String {
        return getMap()["reward_love_num"] ?: "0"
    }

    /**
     * Each list getter must use the token whose element type matches the JSON it parses, or Gson
     * produces elements of the wrong shape.
     */
    class InviteRuleType : TypeToken<List<String>>()
    class ShareRuleType : TypeToken<List<ConfigBean.ConfigShareRules>>()
    class UserQuestionType : TypeToken<List<ConfigBean.ConfigUserQuestionsItem>>()
}
