/*
 * Shows one system message in full. start puts the message into the intent as a parcelable extra
 * under a private key, and initData reads it back and fills the title, content, nickname and time
 * views. The image view is shown and loaded through Glide only when the message has an image URL,
 * and is hidden otherwise.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.MessageSystemApi
import com.peldavex.ai.http.glide.GlideImageLoader

class MessagesSystemDesActivity: AppActivity() {


    companion object{

        private const val INTENT_KEY_IN_BEAN = "bean"

        /**
         * bean may be null. The screen then opens with empty text fields and a hidden image.
         */
        fun start(context: Context,bean : MessageSystemApi.Data?){
            val intent = Intent(context,MessagesSystemDesActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_BEAN,bean)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val tvTitle: TextView? by lazy { findViewById(R.id.tvTitle) }
    private val ivImage: ImageView? by lazy { findViewById(R.id.ivImage) }
    private val tvContent: TextView? by lazy { findViewById(R.id.tvContent) }
    private val tvName: TextView? by lazy { findViewById(R.id.tvName) }
    private val tvTime: TextView? by lazy { findViewById(R.id.tvTime) }

    override fun getLayoutId(): Int = R.layout.messages_system_des_activity

    override fun initData() {
        // Reads the extra under the same key that start wrote, so the two must stay in step.
        val bean = getParcelable(INTENT_KEY_IN_BEAN) as MessageSystemApi.Data?
        tvTitle?.text = bean?.title
        tvContent?.text=bean?.content
        tvName?.text = bean?.nickname
        tvTime?.text = bean?.create_time
        // A null bean or a null or empty image hides the view, so no blank image area is left.
        if (bean?.image.isNullOrEmpty()){
            ivImage?.visibility = View.GONE
        }else{
            GlideImageLoader.loadPlain(this,ivImage,bean?.image)

            ivImage?.visibility = View.VISIBLE
        }

    }

    override fun initView() {
    }
}
