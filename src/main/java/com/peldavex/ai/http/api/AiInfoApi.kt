/*
 * Describes the ai/info request for the com.hjq.http request library and the shape of its
 * response. AiInfoApi is set up through chained setters and supplies its path. Through
 * IRequestCache it reports a cache mode, which is cache-first unless changed, and a cache lifetime
 * of one day. The response Bean nests one AiCardGroupInfo, one UserIdentity and a list of role tag
 * entries, and every constructor parameter has a default, so an empty instance can be built
 * without arguments. All three data classes implement Parcelable by hand, and each Parcel
 * constructor must read values in exactly the order its writeToParcel writes them.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import androidx.annotation.Keep
import java.util.concurrent.TimeUnit

/**
 * desc   : ai信息查询
 */
class AiInfoApi : IRequestApi, IRequestCache {

    private var id: String? = null

    @HttpIgnore
    private var cacheMode: CacheMode = CacheMode.USE_CACHE_FIRST

    /**
     * Returns this so calls can be chained, e.g. AiInfoApi().setId(x).setCacheMode(mode). The
     * library takes the value from getCacheMode, so a change only counts if it is made before that
     * read.
     */
    fun setCacheMode(cacheMode: CacheMode): AiInfoApi {
        this.cacheMode = cacheMode
        return this
    }

    /**
     * Accepts null, which leaves the instance in the same state as a fresh one; returns this for
     * chaining.
     */
    fun setId(id: String?): AiInfoApi {
        this.id = id
        return this
    }

    /**
     * Relative endpoint path, identical for every instance; only the id parameter differs between
     * requests.
     */
    override fun getApi(): String {
        return "ai/info"
    }

    override fun getCacheMode(): CacheMode {
        return cacheMode
    }

    /**
     * 缓存时间（默认缓存一天）
     */
    override fun getCacheTime(): Long {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        return TimeUnit.DAYS.toMillis(1)
    }

    /**
     * 响应数据结果
     */
    @Keep
    data class Bean(
        var ai_card_group_info: AiCardGroupInfo? = AiCardGroupInfo(),
        var auth_status: String? = "",
        var author_avatar: String? = "",
        var author_name: String? = "",
        var bg_image: String? = "",
        var bg_image_original: String? = "",
        var bg_image_base: String? = "",
        var bg_image_id: String? = "",
        var chat_use_num: String? = "",
        var code: String? = "",
        var comment_num: String? = "",
        var create_time: String? = "",
        var create_user: String? = "",
        var create_user_show_status: Int? = 0,
        var fail_reason: String? = "",
        var follow_num: String? = "",
        var followed_num: String? = "",
        var friends_num: String? = "",

        var head_image: String? = "",
        var head_image_base: String? = "",
        var head_image_id: String? = "",
        var id: String? = "",
        var im_user_id: String? = "",
        var image_desc: String? = "",
        var introduction: String? = "",
        var is_ai_card_open: Int? = 0,
        var is_can_update_image: Int? = 0,
        var is_follow: Int? = 0,
        var is_new_timbre: Int? = 0,
        var is_show_settings: Int? = 0,

        var link_num: String? = "0",
        var message_num: String? = "0",
        var nickname: String? = "",
        var open_remark: String? = "",
        var painting_style: String? = "",
        var settings: String? = "",
        var sex: String? = "",
        var status: String? = "",
        var tags: List<String?>? = emptyList(),
        var timbre_id: String? = "",
        var update_time: String? = "",
        var user_identity: UserIdentity? = UserIdentity(),
        var voice_use_num: String? = "",
        var open_remark_read_content: String? = "",
        var open_remark_duration: String? = "",
        var memory_total_slot: String? = "",
        var memory_used_slot: String? = "",
        var memory_perm_status: String? = "",
        var memory_perm_bought: String? = "",
        var mix_timbre_id: String? = "",
        var video_status: String? = "0",
        var video_url: String? = "",
        var video_id: String? = "",
        var memory_num: String? = "",
        var memory_num_limit: String? = "",
        var type: String? = "",
        var role_tags: MutableList<UserGetRoleTagsApi.Data?>? = ArrayList(),
        var role_tags_collection: List<String>?=ArrayList()
    ) : Parcelable {
        // camelCase accessors for four snake_case properties. Each returns the current value,
        // which may be null because every property is a nullable var.
        fun getTimbreId() = timbre_id
        fun getMixTimbreId() = mix_timbre_id
        fun getOpenRemarkReadContent() = open_remark_read_content
        fun getAuthorName() = author_name

        // Nullable values are preceded by an int flag: 0 = null, 1 = present
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else AiCardGroupInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else UserIdentity.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(), if (parcel.readInt() == 0) null else {
                // A present list is written as its size followed by one entry per element, so the
                // size is read first and exactly that many entries are consumed. Passing size to
                // ArrayList only presets its capacity.
                val size = parcel.readInt()
                ArrayList<UserGetRoleTagsApi.Data?>(size).apply {
                    repeat(size) {
                        // Each element carries its own flag, so a null element inside the list
                        // survives the round trip. For example, [a, null] is read as flag 1, size
                        // 2, flag 1 plus a's fields, then flag 0.
                        add(if (parcel.readInt() == 0) null else UserGetRoleTagsApi.Data.CREATOR.createFromParcel(parcel))
                    }
                }
            }, parcel.createStringArrayList()
        ) {
        }

        // Writes fields in the same order the Parcel constructor reads them. Adding, removing or
        // reordering a property needs the same change in both places; otherwise every later field
        // is read from the wrong position. Nullable objects, Ints and the role tag list get a
        // leading 0/1 flag, while strings and string lists rely on Parcel's own null handling.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Copied into a local because a var property cannot be smart-cast after a null check.
            val aiCardGroupInfo = this.ai_card_group_info
            if (aiCardGroupInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object writes its fields inline, in the order AiCardGroupInfo's
                // Parcel constructor reads them back.
                aiCardGroupInfo.writeToParcel(parcel, flags)
            }
            parcel.writeString(auth_status)
            parcel.writeString(author_avatar)
            parcel.writeString(author_name)
            parcel.writeString(bg_image)
            parcel.writeString(bg_image_original)
            parcel.writeString(bg_image_base)
            parcel.writeString(bg_image_id)
            parcel.writeString(chat_use_num)
            parcel.writeString(code)
            parcel.writeString(comment_num)
            parcel.writeString(create_time)
            parcel.writeString(create_user)
            // writeInt has no null form, so 0 marks null and 1 is followed by the value. For
            // example, 3 is written as 1, 3, and null as a single 0.
            val createUserShowStatus = this.create_user_show_status
            if (createUserShowStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(createUserShowStatus)
            }
            parcel.writeString(fail_reason)
            parcel.writeString(follow_num)
            parcel.writeString(followed_num)
            parcel.writeString(friends_num)
            parcel.writeString(head_image)
            parcel.writeString(head_image_base)
            parcel.writeString(head_image_id)
            parcel.writeString(this.id)
            parcel.writeString(im_user_id)
            parcel.writeString(image_desc)
            parcel.writeString(introduction)
            // The five is_* values follow the same flag pattern, in the order of the five
            // conditional readInt calls in the constructor.
            val isAiCardOpen = this.is_ai_card_open
            if (isAiCardOpen == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isAiCardOpen)
            }
            val isCanUpdateImage = this.is_can_update_image
            if (isCanUpdateImage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isCanUpdateImage)
            }
            val isFollow = this.is_follow
            if (isFollow == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isFollow)
            }
            val isNewTimbre = this.is_new_timbre
            if (isNewTimbre == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isNewTimbre)
            }
            val isShowSettings = this.is_show_settings
            if (isShowSettings == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isShowSettings)
            }
            parcel.writeString(link_num)
            parcel.writeString(message_num)
            parcel.writeString(nickname)
            parcel.writeString(open_remark)
            parcel.writeString(painting_style)
            parcel.writeString(settings)
            parcel.writeString(sex)
            parcel.writeString(status)
            // writeStringList records a null list as length -1, which createStringArrayList turns
            // back into null, so no extra flag is needed here. Null items inside the list are kept
            // as well.
            parcel.writeStringList(tags)
            parcel.writeString(timbre_id)
            parcel.writeString(update_time)
            // Same flag-then-fields layout as ai_card_group_info, read back through
            // UserIdentity.CREATOR.
            val userIdentity = this.user_identity
            if (userIdentity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                userIdentity.writeToParcel(parcel, flags)
            }
            parcel.writeString(voice_use_num)
            parcel.writeString(open_remark_read_content)
            parcel.writeString(open_remark_duration)
            parcel.writeString(memory_total_slot)
            parcel.writeString(memory_used_slot)
            parcel.writeString(memory_perm_status)
            parcel.writeString(memory_perm_bought)
            parcel.writeString(mix_timbre_id)
            parcel.writeString(video_status)
            parcel.writeString(video_url)
            parcel.writeString(video_id)
            parcel.writeString(memory_num)
            parcel.writeString(memory_num_limit)
            parcel.writeString(type)
            // Layout is a flag, then the size, then for each element a flag followed by its fields
            // when present. An empty list writes 1, 0 and nothing more, which keeps it distinct
            // from null, written as a single 0.
            val roleTags = this.role_tags
            if (roleTags == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(roleTags.size)
                for (data in roleTags) {
                    if (data == null) {
                        parcel.writeInt(0)
                        continue
                    }
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, flags)
                }
            }
            // Last value written, so it must remain the last argument read in the Parcel
            // constructor.
            parcel.writeStringList(role_tags_collection)
        }

        // 0 because none of the fields hold file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Bean> {
                override fun createFromParcel(parcel: Parcel): Bean {
                    return Bean(parcel)
                }

                // Returns a typed array filled with nulls for the framework to populate.
                override fun newArray(size: Int): Array<Bean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Nested identity record of three nullable strings. writeString and readString carry null
     * themselves, so no flags are needed and the read order simply mirrors the write order.
     */
    @Keep
    data class UserIdentity(
        var sex: String? = "",
        var nickname: String? = "",
        var identity: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Read back in this exact order: sex, nickname, identity.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sex)
            parcel.writeString(nickname)
            parcel.writeString(identity)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Same static CREATOR requirement as in Bean.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserIdentity> {
                override fun createFromParcel(parcel: Parcel): UserIdentity {
                    return UserIdentity(parcel)
                }

                override fun newArray(size: Int): Array<UserIdentity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Card group record holding eighteen nullable strings, numeric-looking ones included. Several
     * of those default to "0" instead of "", so an empty instance shows zero counts and ids.
     */
    @Keep
    data class AiCardGroupInfo(
        var ai_id: String? = "0",
        var can_open_num: String? = "0",
        var card_num: String? = "0",
        var create_time: String? = "",
        var desc: String? = "",
        var first_price: String? = "",
        var first_price_on_ten: String? = "",
        var fm_image: String? = "",
        var id: String? = "0",
        var introduction: String? = "",
        var is_sell: String? = "",
        var max_price: String? = "",
        var min_price: String? = "",
        var sell_start_time: String? = "0",
        var status: String? = "",
        var title: String? = "",
        var pay_type: String? = "",
        var update_time: String? = "",
    ) : Parcelable {
        /**
         * Argument order matches writeToParcel one for one. Bean reads this record right after its
         * flag, so a change here also shifts every Bean field that follows it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * No null flags are written, because each value is a String that writeString can store as
         * null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ai_id)
            parcel.writeString(can_open_num)
            parcel.writeString(card_num)
            parcel.writeString(create_time)
            parcel.writeString(desc)
            parcel.writeString(first_price)
            parcel.writeString(first_price_on_ten)
            parcel.writeString(fm_image)
            parcel.writeString(this.id)
            parcel.writeString(introduction)
            parcel.writeString(is_sell)
            parcel.writeString(max_price)
            parcel.writeString(min_price)
            parcel.writeString(sell_start_time)
            parcel.writeString(status)
            parcel.writeString(title)
            parcel.writeString(pay_type)
            parcel.writeString(update_time)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Exposed as a static field for the same reason as Bean.CREATOR; Bean's constructor
             * calls it directly when its flag is 1.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<AiCardGroupInfo> {
                override fun createFromParcel(parcel: Parcel): AiCardGroupInfo {
                    return AiCardGroupInfo(parcel)
                }

                override fun newArray(size: Int): Array<AiCardGroupInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
