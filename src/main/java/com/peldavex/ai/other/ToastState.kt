package com.peldavex.ai.other

/**
 * Values kept in memory for the whole app run: the server config entries and the last
 * share/invite data and balance the screens fetched.
 */
object ToastState {

    /**
     * The entries of common_api/getConfigs, code → value. The home and login screens fill it;
     * [AppConfig] reads its values from here.
     */
    val cache: MutableMap<String, String> = HashMap()

    /** The user's diamond (love) balance as last read (mine page, recharge list, user info). */
    var diamondBalance: Int = 0

    /** The invite code of the last share request. */
    var inviteCode: String? = null

    /** The share URL of the last share request. */
    var shareUrl: String? = null

    /** The invite reward (love number) of the last share request. */
    var inviteRewardLoveNum: String? = null
}
