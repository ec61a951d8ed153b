/*
 * Shows one image at its original size under a title, with the image URL and title passed in
 * through start. initView does nothing; all the work happens in initData.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.glide.GlideImageLoader

class BannerInfoActivity : AppActivity() {

    companion object {

        private const val INTENT_KEY_IN_URL = "url"

        private const val INTENT_KEY_IN_TITLE = "title"

        /**
         * Unlike the profile screen, no FLAG_ACTIVITY_NEW_TASK is added, so the context passed in
         * here is used as given.
         */
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, BannerInfoActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            intent.putExtra(INTENT_KEY_IN_TITLE, title)
            context.startActivity(intent)
        }
    }

    private val ivImage: ImageView? by lazy {
        findViewById(R.id.iv_image)
    }

    override fun getLayoutId(): Int {
        return R.layout.banner_info_activity
    }

    override fun initView() {

    }

    override fun initData() {
        // The title and the image URL are read back with the same keys start used to store them.
        getTitleBar()?.setTitle(getString(INTENT_KEY_IN_TITLE))
        GlideImageLoader.loadOriginalSize(this, ivImage, getString(INTENT_KEY_IN_URL))
    }


}
