/*
 * Request to user/question carrying feedback text, a linked account, and image ids and urls, all
 * nullable strings. None is required before sending, since nothing here checks them.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class FeedbackApi : IRequestApi {

    override fun getApi() = "user/question"

    private var content: String? = null
    private var link_account: String? = null
    private var image_ids: String? = null
    private var image_urls: String? = null

    fun setContent(content: String?): FeedbackApi {
        // Each setter assigns and returns on one line so calls chain. A setter left uncalled
        // leaves its field null.
        this.content = content; return this
    }

    fun setLinkAccount(linkAccount: String?): FeedbackApi {
        this.link_account = linkAccount; return this
    }

    fun setImageIds(imageIds: String?): FeedbackApi {
        this.image_ids = imageIds; return this
    }

    fun setImageUrls(imageUrls: String?): FeedbackApi {
        this.image_urls = imageUrls; return this
    }
}
