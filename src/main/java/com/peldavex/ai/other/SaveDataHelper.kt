/*
 * Persists settings, login state, drafts and cached API objects in the default MMKV store, through
 * typed getters with fallback defaults and setters on fixed keys. Objects are stored as Gson JSON
 * and read back inside try/catch, so a missing or unparsable entry returns null instead of
 * throwing. saveUserInfo spreads one user bean across separate keys, which small getters such as
 * getUserId and isMember then read directly. updateLoveNumber is the only network call and stores
 * its result in ToastState. The nested HostSettings keeps its values in SPUtils instead of MMKV.
 */
package com.peldavex.ai.other

import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.peldavex.ai.bean.FullImageDialogInfoBean
import com.peldavex.ai.http.api.AiCardOpenApi
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.api.UserLoveNumberApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.util.SPUtils
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.video.cache.AppContextHolder

object SaveDataHelper {
    /**
     * Reads the JSON that savePlotInfo stored under the caller's key. An absent key gives the
     * empty-string default, which Gson parses to null. Malformed JSON is caught and also returns
     * null.
     */
    fun loadPlotInfo(key: String): PlotInfoApi.Bean? {
        return try {
            val json = MMKV.defaultMMKV().getString(key, "")
            GsonFactory.getSingletonGson().fromJson(json, PlotInfoApi.Bean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns 0 until saveInviteDialogTime has stored a value, so callers can treat 0 as never
     * shown.
     */
    fun getInviteDialogTime(): Long {
        return getLongValue("kv_show_dialog_invite")
    }

    fun getTeenModeDialogTime(): Long {
        return getLongValue("kv_show_dialog_teen_mode")
    }

    fun getStartPage(): String {
        return getStringValue("kv_start_page")
    }

    /**
     * 通用键值对存储方法
     * 获取字符串
     */
    fun getStringValue(key: String): String {
        return getStringWithDefault(key, "")
    }

    /**
     * 获取字符串（自定义默认值）
     */
    fun getStringWithDefault(key: String, defValue: String): String {
        // The elvis fallback covers a null from MMKV, so callers always get a non-null String;
        // getStringWithDefault("missing", "x") returns "x".
        return MMKV.defaultMMKV().getString(key, defValue) ?: defValue
    }

    /**
     * 获取布尔值
     */
    fun getBooleanValue(key: String): Boolean {
        return getBooleanWithDefault(key, false)
    }

    /**
     * 获取布尔值（自定义默认值）
     */
    fun getBooleanWithDefault(key: String, defaultValue: Boolean): Boolean {
        return MMKV.defaultMMKV().getBoolean(key, defaultValue)
    }

    /**
     * 获取整型值
     */
    fun getIntValue(key: String): Int {
        return getIntWithDefault(key, 0)
    }

    /**
     * 获取整型值（自定义默认值）
     */
    fun getIntWithDefault(key: String, defaultValue: Int): Int {
        return MMKV.defaultMMKV().getInt(key, defaultValue)
    }

    /**
     * 获取长整型值
     */
    fun getLongValue(key: String): Long {
        return getLongWithDefault(key, 0L)
    }

    /**
     * 获取长整型值（自定义默认值）
     */
    fun getLongWithDefault(key: String, defaultValue: Long): Long {
        return MMKV.defaultMMKV().getLong(key, defaultValue)
    }

    fun getToken(): String {
        return getStringWithDefault("kv_token", "")
    }

    /**
     * Only the JSON snapshot written by saveUserInfo is read here. Setters such as setAiNumber or
     * setUserModel change their own keys but not this snapshot, so its fields can lag behind the
     * individual getters.
     */
    fun getUserInfo(): UserInfoApi.Bean? {
        return try {
            val json = MMKV.defaultMMKV().getString("kv_user_info", "")
            GsonFactory.getSingletonGson().fromJson(json, UserInfoApi.Bean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getUserModel(): Int {
        return getIntValue("kv_user_model")
    }

    /**
     * Only the exact string "1" counts as enabled; any other text, including an empty or absent
     * value, reads as false.
     */
    fun isAutoVoiceEnabled(): Boolean {
        return getStringValue("kv_auto_voice_status") == "1"
    }

    fun isAutoVoiceAndAutoPlay(): Boolean {
        return isAutoVoiceEnabled() && isAutoPlay()
    }

    /**
     * 是否是自动播放
     */
    fun isAutoPlay(): Boolean {
        return getBooleanValue("kv_is_auto_play")
    }

    /**
     * 是否是Vip
     */
    fun isMember(): Boolean {
        // saveUserInfo stores this flag as an Int taken from memberStatus, and only 1 counts as
        // membership; 0, 2 or an absent key all give false.
        return MMKV.defaultMMKV().getInt("kv_is_member", 0) == 1
    }

    /**
     * 是否是Vip和自动播放
     */
    fun isMemberAndAutoPlay(): Boolean {
        return isMember() && isAutoPlay()
    }

    /**
     * 充值协议是否已读
     */
    fun isRechargeAgreementRead(): Boolean {
        return getBooleanValue("kv_is_read_recharge_agreement")
    }

    fun isTeenagersPasswordSet(): Boolean {
        // The stored Int must equal 1; setTeenagersPasswordSet(null) stores 0, which reads as
        // false.
        return getIntValue("kv_is_set_teenagers_password") == 1
    }

    fun isUserModel2(): Boolean {
        return getUserModel() == 2
    }

    /**
     * 保存免费次数弹窗关闭日期
     * @param id 对话ID，用于区分不同对话的关闭日期
     */
    fun saveFreeNumDismissDate(id: String = "") {
        // The date is formatted as year-month-day text so that isFreeNumDismissNotToday can
        // compare it by plain string equality.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // removeFreeNumDismissDate and isFreeNumDismissNotToday repeat this key rule, and all
        // three must match. An id of "abc" gives kv_chat_free_num_dismiss_date_abc, while an empty
        // id uses the shared base key.
        val key = if (id.isNotEmpty()) {
            "kv_chat_free_num_dismiss_date_$id"
        } else {
            "kv_chat_free_num_dismiss_date"
        }
        MMKV.defaultMMKV().putString(key, currentDate)
    }

    /**
     * 删除所有包含指定关键字的 MMKV key
     */
    fun removeKeysContaining(fuzzyMatchingKey: String) {
        val mmkv = MMKV.defaultMMKV()
        // Keys match by substring anywhere, not by prefix, so passing "kv_user" also removes
        // kv_user_info, kv_user_id, kv_user_id_im and kv_user_model. A null key list ends the call
        // without removing anything.
        val keys = mmkv.allKeys()?.filter { it.contains(fuzzyMatchingKey) } ?: return
        keys.forEach { key ->
            mmkv.remove(key)
        }
    }

    /**
     * 删除键值对
     */
    fun removeValue(key: String) {
        MMKV.defaultMMKV().remove(key)
    }

    fun saveAiCard(key: String, data: AiCardOpenApi.Bean) {
        // The caller chooses the key, and getAiCard must later be given the same key. A different
        // bean type stored under it makes that read return null or a partly filled bean.
        MMKV.defaultMMKV().putString(key, GsonFactory.getSingletonGson().toJson(data))
    }

    fun saveAiInfo(key: String, data: AiInfoApi.Bean) {
        MMKV.defaultMMKV().putString(key, GsonFactory.getSingletonGson().toJson(data))
    }

    fun saveAiData(key: String, data: AiMyList.Data) {
        MMKV.defaultMMKV().putString(key, GsonFactory.getSingletonGson().toJson(data))
    }

    /**
     * 保存自动语音状态
     */
    fun saveAutoVoiceStatus(isAutoVoiceStatus: String) {
        MMKV.defaultMMKV().putString("kv_auto_voice_status", isAutoVoiceStatus)
    }

    /**
     * 移除保存的免费次数弹窗关闭日期
     * @param id 如果提供id，则移除该对话对应的关闭日期；如果id为空字符串，则移除默认key
     */
    fun removeFreeNumDismissDate(id: String = "") {
        val key = if (id.isNotEmpty()) {
            "kv_chat_free_num_dismiss_date_$id"
        } else {
            "kv_chat_free_num_dismiss_date"
        }
        MMKV.defaultMMKV().remove(key)
    }

    fun saveChatModelName(name: String?) {
        MMKV.defaultMMKV().putString("kv_chat_model_name", name)
    }

    fun saveChatModelShortName(shortName: String?) {
        MMKV.defaultMMKV().putString("kv_chat_model_short_name", shortName)
    }

    fun removeDraftAiImages() {
        MMKV.defaultMMKV().remove("kv_draft_create_ai_image")
    }

    /**
     * The list is written as one JSON array under a fixed key, replacing any earlier draft;
     * removeDraftAiImages clears it.
     */
    fun saveDraftAiImages(data: List<FullImageDialogInfoBean>) {
        MMKV.defaultMMKV()
            .putString("kv_draft_create_ai_image", GsonFactory.getSingletonGson().toJson(data))
    }

    fun removeDraftAiInfo() {
        MMKV.defaultMMKV().remove("kv_draft_create_ai_info")
    }

    fun saveDraftAiInfo(data: AiMyList.Data) {
        MMKV.defaultMMKV().putString("kv_draft_create_ai_info", GsonFactory.getSingletonGson().toJson(data))
    }

    fun removeDraftPlotInfo() {
        MMKV.defaultMMKV().remove("kv_draft_create_plot_info")
    }

    fun saveDraftPlotInfo(data: PlotInfoApi.Bean) {
        MMKV.defaultMMKV().putString("kv_draft_create_plot_info", GsonFactory.getSingletonGson().toJson(data))
    }

    /**
     * Returns the first case-insensitive match of a letter v followed by one or more digits,
     * keeping the matched case. "Model V3.5" gives "V3" because the dot ends the digit run, and
     * text with no such run gives null.
     */
    fun extractVersion(input: String): String? {
        // 使用正则表达式匹配版本号的模式，如 V2, v3 等
        val regex = Regex("v\\d+", RegexOption.IGNORE_CASE)
        val matchResult = regex.find(input)

        return matchResult?.value
    }

    /**
     * 设置是否同意隐私协议
     */
    fun setPrivacyPolicyAgreed(isAgreed: Boolean) {
        MMKV.defaultMMKV().putBoolean("kv_is_agree_privacy_policy", isAgreed)
    }

    fun getAiCard(key: String): AiCardOpenApi.Bean? {
        return try {
            val json = MMKV.defaultMMKV().getString(key, "")
            GsonFactory.getSingletonGson().fromJson(json, AiCardOpenApi.Bean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun setTeenagersPasswordSet(value: Int?) {
        // A null value is stored as 0, so clearing with null makes isTeenagersPasswordSet return
        // false.
        MMKV.defaultMMKV().putInt("kv_is_set_teenagers_password", value ?: 0)
    }

    fun getAiInfo(key: String): AiInfoApi.Bean? {
        return try {
            val json = MMKV.defaultMMKV().getString(key, "")
            GsonFactory.getSingletonGson().fromJson(json, AiInfoApi.Bean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun savePlotInfo(key: String, data: PlotInfoApi.Bean) {
        MMKV.defaultMMKV().putString(key, GsonFactory.getSingletonGson().toJson(data))
    }

    fun getAiData(key: String): AiMyList.Data? {
        return try {
            val json = MMKV.defaultMMKV().getString(key, "")
            GsonFactory.getSingletonGson().fromJson(json, AiMyList.Data::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveInviteDialogTime(time: Long) {
        MMKV.defaultMMKV().putLong("kv_show_dialog_invite", time)
    }

    fun getAiNumber(): Int {
        return getIntValue("kv_ai_number")
    }

    fun saveTeenModeDialogTime(time: Long) {
        MMKV.defaultMMKV().putLong("kv_show_dialog_teen_mode", time)
    }

    fun saveStartPage(url: String) {
        MMKV.defaultMMKV().putString("kv_start_page", url)
    }

    /**
     * A null bean writes nothing and leaves all previously saved user keys in place.
     */
    fun saveUserInfo(userInfo: UserInfoApi.Bean?) {
        userInfo?.let { bean ->
            MMKV.defaultMMKV().putString("kv_user_info", GsonFactory.getSingletonGson().toJson(bean))
            // Each field is also copied to its own key, so getters like getUserId, getPhone,
            // isMember and getCreatedCount can read one value without parsing the JSON snapshot.
            MMKV.defaultMMKV().putString("kv_user_id", bean.id)
            MMKV.defaultMMKV().putString("kv_user_id_im", bean.imUserId)
            MMKV.defaultMMKV().putString("kv_user_id_im_userSig", bean.imUserSig)
            MMKV.defaultMMKV().putString("kv_phone", bean.phone)
            MMKV.defaultMMKV().putString("kv_email", bean.email)
            MMKV.defaultMMKV().putInt("kv_is_member", bean.memberStatus)
            MMKV.defaultMMKV().putString("kv_chat_model_name", bean.chatModelName)
            MMKV.defaultMMKV().putString("kv_chat_model_short_name", bean.chatModelShortName)
            MMKV.defaultMMKV().putInt("kv_user_model", bean.userModel)
            MMKV.defaultMMKV().putInt("kv_is_set_teenagers_password", bean.teenagersPasswordStatus)
            MMKV.defaultMMKV().putInt("kv_created_count", bean.createdCount)
            MMKV.defaultMMKV().putInt("kv_ai_number", bean.aiNumber)
            MMKV.defaultMMKV().putString("kv_auto_voice_status", bean.autoVoiceStatus)
        }
    }

    fun getChatModelName(): String {
        return getStringValue("kv_chat_model_name")
    }

    fun setUserModel(value: Int?) {
        MMKV.defaultMMKV().putInt("kv_user_model", value ?: 0)
    }

    /**
     * 获取模型简称（优先读取保存的值，未读取到则解析模型描述）
     * @return 模型简称
     */
    fun getChatModelShortName(): String {
        // 1. 优先读取保存的 kv_chat_model_short_name
        var shortName = getStringValue("kv_chat_model_short_name")

        // 2. 未读取到则解析 getChatModelName
        if (shortName.isEmpty()) {
            // This branch runs only when no short name was saved. If the model name is also empty,
            // the empty string is returned unchanged.
            val modelDesc = getChatModelName()
            // When the model name has no v-plus-digits run, the fallback "V " is used, so a
            // non-empty model name always yields a non-empty short name.
            if (modelDesc.isNotEmpty()) {
                // 支持：从带前缀/后缀字符串中提取 "V数字"
                shortName = extractVersion(modelDesc) ?: "V "
            }
        }

        return shortName
    }

    fun setAiNumber(value: Int) {
        MMKV.defaultMMKV().putInt("kv_ai_number", value)
    }

    fun getCreatedCount(): Int {
        return getIntValue("kv_created_count")
    }

    /**
     * 设置是否自动播放
     */
    fun setAutoPlay(isAutoPlay: Boolean) {
        MMKV.defaultMMKV().putBoolean("kv_is_auto_play", isAutoPlay)
    }

    fun getUserId(): String {
        return getStringWithDefault("kv_user_id", "")
    }

    fun setCreatedCount(value: Int) {
        MMKV.defaultMMKV().putInt("kv_created_count", value)
    }

    fun getUserImId(): String {
        return getStringWithDefault("kv_user_id_im", "")
    }

    /**
     * 设置充值协议已读
     */
    fun setRechargeAgreementRead(isRead: Boolean) {
        MMKV.defaultMMKV().putBoolean("kv_is_read_recharge_agreement", isRead)
    }

    fun getDraftAiImages(): List<FullImageDialogInfoBean>? {
        return try {
            val json = MMKV.defaultMMKV().getString("kv_draft_create_ai_image", "")
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds FullImageDialogInfoBean elements rather than generic maps.
            val type = object : TypeToken<List<FullImageDialogInfoBean>>() {}
            GsonFactory.getSingletonGson().fromJson(json, type.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 判断免费次数弹窗的关闭日期是否不是今天
     * @param id 对话ID，用于区分不同对话的关闭日期
     */
    fun isFreeNumDismissNotToday(id: String = ""): Boolean {
        // Formatted the same way as in saveFreeNumDismissDate so the two strings can be compared.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val key = if (id.isNotEmpty()) {
            "kv_chat_free_num_dismiss_date_$id"
        } else {
            "kv_chat_free_num_dismiss_date"
        }
        val dismissDate = getStringWithDefault(key, "")
        // A key that was never saved, or was removed, yields "", which never equals the formatted
        // day, so the result is true. Only a dismissal saved on the current day gives false.
        return dismissDate != currentDate
    }

    fun getDraftAiInfo(): AiMyList.Data? {
        return try {
            val json = MMKV.defaultMMKV().getString("kv_draft_create_ai_info", "")
            GsonFactory.getSingletonGson().fromJson(json, AiMyList.Data::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun isPrivacyPolicyAgreed(): Boolean {
        return getBooleanValue("kv_is_agree_privacy_policy")
    }

    fun getDraftPlotInfo(): PlotInfoApi.Bean? {
        return try {
            val json = MMKV.defaultMMKV().getString("kv_draft_create_plot_info", "")
            GsonFactory.getSingletonGson().fromJson(json, PlotInfoApi.Bean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun updateLoveNumber(lifecycleOwner: LifecycleOwner) {
        // The POST runs asynchronously and is bound to lifecycleOwner, so the result arrives later
        // on the listener rather than as a return value.
        EasyHttp.post(lifecycleOwner)
            .api(UserLoveNumberApi())
            .api(UserLoveNumberApi())
            .request(object : OnHttpListener<HttpData<UserLoveNumberApi.Bean>> {
                override fun onHttpSuccess(result: HttpData<UserLoveNumberApi.Bean>) {
                    // A missing data object or love_number falls back to 0, which then overwrites
                    // the previous balance in ToastState.
                    val loveNumber = result.data?.love_number?.toInt() ?: 0
                    ToastState.diamondBalance = loveNumber
                }

                // Failures and request start are ignored, so on error ToastState keeps its
                // previous balance.
                override fun onHttpFail(throwable: Throwable) {
                }

                override fun onHttpStart(api: IRequestApi) {
                }

            })
    }

    fun getEmail(): String {
        return getStringWithDefault("kv_email", "")
    }

    fun getPhone(): String {
        return getStringWithDefault("kv_phone", "")
    }

    /**
     * 域名配置工具类
     */
    object HostSettings {
        fun getDefaultHost(): String = ""
        /**
         * These settings are kept in SPUtils, not MMKV. The generic getters and
         * removeKeysContaining above do not see or clear them.
         */
        fun getCurrentNewHost(): String =
            SPUtils.getInstance(AppContextHolder.get().getContext()).get("current_new_host", "")
        /**
         * Defaults to false until setSwitchHost stores a value.
         */
        fun isSwitchHost(): Boolean =
            SPUtils.getInstance(AppContextHolder.get().getContext()).get("is_switch_host", false)
        fun setAudioPlayModel(model: String) {
            SPUtils.getInstance(AppContextHolder.get().getContext()).put("audio_play_model", model)
        }
        /**
         * getCurrentNewHost returns "" until this has been called.
         */
        fun setCurrentNewHost(host: String) {
            SPUtils.getInstance(AppContextHolder.get().getContext()).put("current_new_host", host)
        }
        fun setSwitchHost(isSwitchHost: Boolean) {
            SPUtils.getInstance(AppContextHolder.get().getContext()).put("is_switch_host", isSwitchHost)
        }
    }
}
