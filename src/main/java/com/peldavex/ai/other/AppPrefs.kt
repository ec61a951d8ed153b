/*
 * Keeps the app's saved user data and settings in one object. Most values go to the default MMKV
 * store, the device ID goes to DataStoreUtils, and the nested ChatPrefs values go to SPUtils.
 * Login data comes in through saveUserInfo, which writes the whole bean as JSON and also copies
 * single fields to their own keys. Getters such as isMember or getUserModel read those copies
 * rather than parsing the JSON. Typed helpers like getString3, getInt2 and getBoolean2 apply fixed
 * defaults ("", 0, false), so most getters never return null.
 */
package com.peldavex.ai.other

import android.app.Application
import app.video.cache.AppContextHolder
import com.google.gson.reflect.TypeToken
import com.peldavex.ai.bean.FullImageDialogInfoBean
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.util.DataStoreUtils
import com.peldavex.ai.util.SPUtils
import com.hjq.gson.factory.GsonFactory
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppPrefs {
    /**
 * 支持带 v1、v2 这种命名
 */
fun extractVersionTag(text: String): String? {
    // Finds a 'v' or 'V' followed by one or more digits anywhere in the text and returns only the
    // first match, in its original case; for "Model V3.5 v4" the result is "V3", and text with no
    // such run gives null.
    val regex = "v\\d+".toRegex(RegexOption.IGNORE_CASE)
    return regex.find(text)?.value
}
    // =============== 基础初始化 ===============
    fun initMmkv(application: Application) {
        // MMKV must be initialized once with the application before MMKV.defaultMMKV() is used, so
        // every MMKV-backed member here depends on this call having run first.
        MMKV.initialize(application)
    }
    // =============== Key（私有常量） ===============
    private const val KEY_USER_ID = "kv_user_id"
    private const val KEY_TOKEN = "kv_token"
    private const val KEY_EQUIPMENT_ID = "kv_equipment_id"
    private const val KEY_PHONE = "kv_phone"
    private const val KEY_EMAIL = "kv_email"
    private const val KEY_IS_MEMBER = "kv_is_member"
    private const val KEY_CHAT_MODEL_NAME= "kv_chat_model_name"
    private const val KEY_CHAT_MODEL_SHORT_NAME= "kv_chat_model_short_name"
    private const val KEY_USER_MODEL = "kv_user_model"
    private const val KEY_IS_SET_TEENAGERS_PASSWORD = "kv_is_set_teenagers_password"
    private const val KEY_IS_AUTO_PLAY = "kv_is_auto_play"
    private const val KEY_AUTO_VOICE_STATUS = "kv_auto_voice_status"
    private const val KEY_DRAFT_CREATE_AI_IMAGE = "kv_draft_create_ai_image"
    private const val KEY_DRAFT_CREATE_AI_INFO = "kv_draft_create_ai_info"
    private const val KEY_USER_INFO = "kv_user_info"
    private const val KEY_IS_AGREE_PRIVACY_POLICY = "kv_is_agree_privacy_policy"
    private const val KEY_IS_READ_RECHARGE_AGREEMENT = "kv_is_read_recharge_agreement"
    private const val KEY_SHOW_DIALOG_INVITE = "kv_show_dialog_invite"
    private const val KEY_START_PAGE = "kv_start_page"
    private const val KEY_CHAT_FREE_NUM_DISMISS_DATE = "kv_chat_free_num_dismiss_date"
    // =============== User Info ===============
    fun saveUserInfo(userInfoBean: UserInfoApi.Bean?) {
        // A null bean writes nothing, so every value from the previous save stays in place.
        if (userInfoBean != null) {
            // The full bean is stored as JSON for getUserInfo, and the lines below also copy
            // single fields under their own keys; setters such as setUserModel or setChatModelName
            // later change only those copies, not the JSON.
            MMKV.defaultMMKV().putString(KEY_USER_INFO, GsonFactory.getSingletonGson().toJson(userInfoBean))
            MMKV.defaultMMKV().putString(KEY_USER_ID,userInfoBean.id)
            MMKV.defaultMMKV().putString(KEY_USER_ID_IM,userInfoBean.imUserId)
            MMKV.defaultMMKV().putString(KEY_USER_ID_IM_USERSIG,userInfoBean.imUserSig)
            MMKV.defaultMMKV().putString(KEY_PHONE,userInfoBean.phone)
            MMKV.defaultMMKV().putString(KEY_EMAIL,userInfoBean.email)
            MMKV.defaultMMKV().putInt(KEY_IS_MEMBER,userInfoBean.memberStatus)
            MMKV.defaultMMKV().putString(KEY_CHAT_MODEL_NAME,userInfoBean.chatModelName)
            MMKV.defaultMMKV().putString(KEY_CHAT_MODEL_SHORT_NAME,userInfoBean.chatModelShortName)
            MMKV.defaultMMKV().putInt(KEY_USER_MODEL,userInfoBean.userModel)
            MMKV.defaultMMKV().putInt(KEY_IS_SET_TEENAGERS_PASSWORD,userInfoBean.teenagersPasswordStatus)
            MMKV.defaultMMKV().putInt(KEY_CREATED_COUNT,userInfoBean.createdCount)
            MMKV.defaultMMKV().putInt(KEY_AI_NUMBER,userInfoBean.aiNumber)
            MMKV.defaultMMKV().putString(KEY_AUTO_VOICE_STATUS,userInfoBean.autoVoiceStatus)
        }
    }

    fun getUserInfo(): UserInfoApi.Bean? {
        return try {
            // With nothing stored, the empty default is handed to Gson, and any exception thrown
            // while parsing is caught below and turned into null.
            var string = MMKV.defaultMMKV().getString(KEY_USER_INFO, "")
            GsonFactory.getSingletonGson().fromJson(string, UserInfoApi.Bean::class.java)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Reads fall back to "" both when the key is missing and when MMKV hands back null.
     */
    var token: String
        get() = MMKV.defaultMMKV().getString(KEY_TOKEN, "") ?: ""
        set(token) {
            MMKV.defaultMMKV().putString(KEY_TOKEN, token)
        }

    // --- 设备 ID ---
    fun getEquipmentId(): String? {
        // Returns "" when no ID has been stored yet.
        return MMKV.defaultMMKV().getString(KEY_EQUIPMENT_ID, "")
    }
    private const val KEY_CREATED_COUNT= "kv_created_count"
    private const val KEY_AI_NUMBER= "kv_ai_number"
    fun setEquipmentId(equipmentId: String?) {
        MMKV.defaultMMKV().putString(KEY_EQUIPMENT_ID, equipmentId)
    }

    fun setDeviceId(deviceID: String) {
        // Kept in DataStoreUtils under "deviceID" rather than in MMKV, so clearAll leaves it
        // untouched.
        DataStoreUtils.requireInstance().putSync("deviceID", deviceID)
    }

    fun getDeviceId(default: String): String {
        // The caller's default is returned when no device ID has been stored.
        return DataStoreUtils.requireInstance().getSync("deviceID", default)
    }

    fun clearAll() {
        // Wipes every key in the default MMKV instance, including the token, user fields, drafts
        // and consent flags; the DataStore device ID and the SPUtils values in ChatPrefs are left
        // as they are.
        MMKV.defaultMMKV().clear()
    }
    fun setAgreePrivacyPolicy(agreePrivacyPolicy:Boolean) {
        MMKV.defaultMMKV().putBoolean(KEY_IS_AGREE_PRIVACY_POLICY, agreePrivacyPolicy)
    }

    fun isAgreePrivacyPolicy(): Boolean {
        // Reads false until setAgreePrivacyPolicy has stored a value.
        return getBoolean2(KEY_IS_AGREE_PRIVACY_POLICY)
    }

    var isReadRechargeAgreement: Boolean
        get() = getBoolean2(KEY_IS_READ_RECHARGE_AGREEMENT)
        set(read) {
            MMKV.defaultMMKV().putBoolean(KEY_IS_READ_RECHARGE_AGREEMENT, read)
        }
    fun isTeenagersPasswordSet(): Boolean {
        // Only the stored value 1 counts as set; a missing key reads as 0.
        return getInt2(KEY_IS_SET_TEENAGERS_PASSWORD) == 1
    }
    fun setTeenagersPassword(isSetTeenagersPassword:Int?) {
        // A null status is stored as 0, which isTeenagersPasswordSet reads as not set.
        MMKV.defaultMMKV().putInt(KEY_IS_SET_TEENAGERS_PASSWORD, isSetTeenagersPassword ?: 0)
    }

    fun isAutoPlay(): Boolean {
        return getBoolean2(KEY_IS_AUTO_PLAY)
    }
    fun isAutoVoiceEnabled(): Boolean {
        // The voice status is stored as a string, and only exactly "1" means enabled; any other
        // text, including the missing-key default, means off.
        return getString3(KEY_AUTO_VOICE_STATUS) == "1"
    }
    fun setAutoVoiceStatus(isAutoVoiceStatus:String) {
        MMKV.defaultMMKV().putString(KEY_AUTO_VOICE_STATUS, isAutoVoiceStatus)
    }
    fun isAutoPlayVoice(): Boolean {
        // True only when the saved voice status is "1" and the local auto play flag is on; turning
        // either one off disables it.
        return isAutoVoiceEnabled() && isAutoPlay()
    }
    fun setAutoPlay(isAutoPlay:Boolean) {
        MMKV.defaultMMKV().putBoolean(KEY_IS_AUTO_PLAY, isAutoPlay)
    }

    fun saveDraftCreateAiImage(data: List<FullImageDialogInfoBean>) {
        // Overwrites the whole draft list on each call.
        MMKV.defaultMMKV().putString(KEY_DRAFT_CREATE_AI_IMAGE, GsonFactory.getSingletonGson().toJson(data))
    }

    fun getDraftCreateAiImage(): List<FullImageDialogInfoBean>? {
        return try {
            val s = MMKV.defaultMMKV().getString(KEY_DRAFT_CREATE_AI_IMAGE, "")
            // The TypeToken keeps the List element type, which a plain class literal would lose to
            // erasure, so Gson builds FullImageDialogInfoBean items instead of generic maps.
            val type = object : TypeToken<List<FullImageDialogInfoBean>>() {}.type
            GsonFactory.getSingletonGson().fromJson<List<FullImageDialogInfoBean>>(s, type)
        } catch (e: Exception) {
            null
        }
    }
    fun saveDraftCreateAiInfo(data: AiMyList.Data) {
        MMKV.defaultMMKV().putString(KEY_DRAFT_CREATE_AI_INFO, GsonFactory.getSingletonGson().toJson(data))
    }
    fun getDraftCreateAiInfo(): AiMyList.Data? {
        return try {
            val s = MMKV.defaultMMKV().getString(KEY_DRAFT_CREATE_AI_INFO, "")
             // An absent draft hands Gson the empty default, and any parse exception becomes null
             // in the catch below.
             GsonFactory.getSingletonGson().fromJson(s, AiMyList.Data::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun removeDraftCreateAiInfo() {
        // Removes only the info draft; the image draft is cleared separately by
        // removeDraftCreateAiImage.
        MMKV.defaultMMKV().remove(KEY_DRAFT_CREATE_AI_INFO)
    }
    fun removeDraftCreateAiImage() {
        MMKV.defaultMMKV().remove(KEY_DRAFT_CREATE_AI_IMAGE)
    }

    fun isMember(): Boolean {
        // Only memberStatus 1 from the last saveUserInfo counts as a member; a missing key or any
        // other value reads as not a member.
        return MMKV.defaultMMKV().getInt(KEY_IS_MEMBER, 0) == 1
    }
    fun setChatModelName(chatModelName:String?) {
        MMKV.defaultMMKV().putString(KEY_CHAT_MODEL_NAME, chatModelName)
    }


    fun getChatModelName(): String {
        return getString3(KEY_CHAT_MODEL_NAME)
    }
    fun getChatModelShortName(): String {
        var chatShortName= getString3(KEY_CHAT_MODEL_SHORT_NAME)
        // The fallback runs only when no short name is stored but a full name is; it is worked out
        // again on each call and never written back.
        if (chatShortName.isEmpty() && getChatModelName().isNotEmpty()) {
            val vTag = extractVersionTag(getChatModelName())
            // Example: a stored model name "Chat v4 Turbo" with no short name yields "v4", while a
            // name without a v-digit run, such as "Chat Pro", yields "V ".
            chatShortName=vTag?:"V "
        }
        return chatShortName
    }

    fun setChatModelShortName(chatModelShortName:String?) {
        MMKV.defaultMMKV().putString(KEY_CHAT_MODEL_SHORT_NAME, chatModelShortName)
    }
    fun isUserModelTwo(): Boolean {
        // Compares the value saved by saveUserInfo or setUserModel with 2; a missing key reads as
        // 0 and so gives false.
        return getUserModel() == 2
    }
    fun getUserModel(): Int {
        return getInt2(KEY_USER_MODEL)
    }
    fun setUserModel(isUserModel:Int?) {
        // A null model is stored as 0.
        MMKV.defaultMMKV().putInt(KEY_USER_MODEL, isUserModel ?: 0)
    }

    fun getPhone(): String {
        return getStringOr(KEY_PHONE, "")
    }
    fun getEmail(): String {
        return getStringOr(KEY_EMAIL, "")
    }
    fun setShowDialogInviteTime(timestamp:Long) {
        // The caller chooses the timestamp unit; getShowDialogInviteTime returns it unchanged, or
        // 0 if it was never set.
        MMKV.defaultMMKV().putLong(KEY_SHOW_DIALOG_INVITE, timestamp)
    }

    fun getShowDialogInviteTime(): Long {
        return getLong2(KEY_SHOW_DIALOG_INVITE)
    }

    // ========= Teenagers mode dialog timestamp key =========
    private const val KEY_SHOW_DIALOG_TEEN_MODE = "kv_show_dialog_teen_mode"
    fun getShowDialogTeenModeTime(): Long {
        // Reads 0 when no time has been stored under this key.
        return getLong2(KEY_SHOW_DIALOG_TEEN_MODE)
    }


    fun setStartPage(startPage:String) {
        MMKV.defaultMMKV().putString(KEY_START_PAGE, startPage)
    }
    fun saveChatFreeNumDismissDate(key: String="") {
        // A non-empty key gives each dialog its own date slot; for example, "vip" stores under
        // kv_chat_free_num_dismiss_date_vip, while no key uses the shared base key.
        val key = if (key.isNotEmpty()) {
            "${KEY_CHAT_FREE_NUM_DISMISS_DATE}_${key}" // 每个弹出框单独保存一个
        } else {
            KEY_CHAT_FREE_NUM_DISMISS_DATE
        }

        // Saves today's date as yyyy-MM-dd in the default locale and time zone, so the stored day
        // changes at local midnight.
        MMKV.defaultMMKV().putString(key, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
    }
    fun needChatFreeNumDialog(key: String="") : Boolean {
        // Must use the same pattern and locale as saveChatFreeNumDismissDate, because the check
        // below is plain string equality.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Resolves the key the same way as saveChatFreeNumDismissDate, so both calls must pass the
        // same key to refer to one dialog.
        val last = getStringOr(if (key.isNotEmpty()) {
            "${KEY_CHAT_FREE_NUM_DISMISS_DATE}_${key}" // 每个弹出框单独保存一个
        } else {
            KEY_CHAT_FREE_NUM_DISMISS_DATE
        }, "")

        // Returns true unless the saved date equals today's; a dismissal on an earlier day, or no
        // dismissal at all, makes the dialog due again.
        return last != date
    }

    fun getUserId(): String = getStringOr(KEY_USER_ID, "")


    fun getString3(key: String): String {
        // Shorthand for a string read whose default is "".
        return getStringOr(key, "")
    }

    fun getStringOr(key: String, default: String): String {
        // MMKV's getString returns a nullable value, so the default is applied again below to
        // guarantee a non-null result.
        var string = MMKV.defaultMMKV().getString(key, default)
        return string ?: default

    }

    fun getBoolean2(key: String): Boolean {
        return getBooleanOr(key, false)
    }

    fun getLong2(key: String): Long {
        return getLongOr(key, 0L)
    }

    fun getInt2(key: String): Int {
        return getIntOr(key, 0)
    }

    fun getIntOr(key: String, default: Int): Int {
        // The default is returned only when the key is absent; a stored 0 comes back as 0.
        return MMKV.defaultMMKV().getInt(key, default)
    }

    fun getLongOr(key: String, default: Long): Long {
        return MMKV.defaultMMKV().getLong(key, default)
    }

    fun getBooleanOr(key: String, default: Boolean): Boolean {
        return MMKV.defaultMMKV().getBoolean(key, default)
    }

    /**
     * Holds chat screen and host values in SPUtils storage, reached through AppContextHolder's
     * context on every access, so clearAll on the MMKV store does not reset them.
     */
    object ChatPrefs {
        val emptyString: String
            get() = ""
        private const val CHAT_FONT_SIZE = "sp_chat_font_size"
        /**
         * Defaults to 16 when nothing has been saved.
         */
        var chatFontSize : Int
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get(CHAT_FONT_SIZE, 16)
            set(value) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put(CHAT_FONT_SIZE, value)
            }

        private const val CHAT_NIGHT_MODE = "sp_chat_night_mode"
        var isChatNightMode : Boolean
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get(CHAT_NIGHT_MODE, false)
            set(value) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put(CHAT_NIGHT_MODE, value)
            }


        private const val CURRENT_NEW_HOST= "current_new_host"
        /**
         * Reads "" until a host is saved; isSwitchHost has its own key and does not change when
         * this is set.
         */
        var currentNewHost: String
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get(CURRENT_NEW_HOST, "")
            set(value) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put(CURRENT_NEW_HOST, value)
            }

        private const val HAS_SHOWED_REVIEW_DIALOG= "sp_has_showed_review_dialog"
        var hasShowedReviewDialog : Boolean
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get(HAS_SHOWED_REVIEW_DIALOG, false)
            set(value) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put(HAS_SHOWED_REVIEW_DIALOG, value)
            }

        /**
         * Uses its own inline key, separate from hasShowedReviewDialog, so the two flags are
         * tracked independently.
         */
        var hasShowedReviewDialogMemberOrder : Boolean
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get("sp_has_showed_review_dialog_member_order", false)
            set(value) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put("sp_has_showed_review_dialog_member_order", value)
            }
        var isSwitchHost : Boolean
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get("is_switch_host", false)
            set(value) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put("is_switch_host", value)
            }

        private const val MESSAGE_COUNT = "sp_message_count"
        /**
         * Starts at 0 and changes only when a caller assigns it; nothing in this object increments
         * it.
         */
        var messageCount : Int
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get(MESSAGE_COUNT, 0)
            set(value) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put(MESSAGE_COUNT, value)
            }

        // 已经弹会话框
        private const val SHOW_GROUP_TIPS_DIALOG = "sp_show_group_tips_dialog"
        var isShowGroupTipsDialog : Boolean
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get(SHOW_GROUP_TIPS_DIALOG, false)
            set(value) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put(SHOW_GROUP_TIPS_DIALOG, value)
            }

        private const val AUDIO_PLAY_MODEL = "audio_play_model"
        /** The audio play mode switch of the settings screen: "1" on, "" (the default) off. */
        var audioPlayModel: String
            get() = SPUtils.getInstance(AppContextHolder.get().getContext()).get(AUDIO_PLAY_MODEL, "")
            set(model) {
                SPUtils.getInstance(AppContextHolder.get().getContext()).put(AUDIO_PLAY_MODEL, model)
            }

    }

    private const val KEY_USER_ID_IM = "kv_user_id_im"
    private const val KEY_USER_ID_IM_USERSIG = "kv_user_id_im_userSig"

}
