/*
 * Shows a shareable card for either an AI character or a plot, with a QR code and the user's
 * invite code, and saves a snapshot of the card to the gallery. initData starts two independent
 * loads. One fills the QR code, from AppConfig.shareTips if it is non-empty or else from
 * ShareUrlApi. The other fetches the card content through AiInfoApi or PlotInfoApi, chosen by the
 * "type" extra. Both info responses end in setInfoView. The save button first gets a storage or
 * media permission, then captures rlParent and inserts it into MediaStore.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.api.ShareUrlApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.PermissionCallback
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.ui.dialog.NotificationPermissionDialog
import com.peldavex.ai.util.DisplayUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.permissions.XXPermissions
import com.hjq.shape.layout.ShapeRelativeLayout
import com.tencent.bugly.crashreport.CrashReport
import app.file.FileCommonUtil
import qrcode.QrCodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareAiActivity : AppActivity() {

    /**
     * Views are looked up lazily on first access and are nullable, so every use goes through a
     * safe call and a missing view is skipped rather than crashing.
     */
    private val ivBg: ImageView? by lazy { findViewById(R.id.iv_bg) }
    private val ivImage: ImageView? by lazy { findViewById(R.id.iv_image) }
    private val ivCode: ImageView? by lazy { findViewById(R.id.iv_code) }
    private val srlContent: ShapeRelativeLayout? by lazy { findViewById(R.id.srl_content) }
    private val stvBtnSave: TextView? by lazy { findViewById(R.id.stv_btn_save) }
    private val rlParent: RelativeLayout? by lazy { findViewById(R.id.rl_parent) }
    private val tvCode: TextView? by lazy { findViewById(R.id.tv_code) }
    private val tvName: TextView? by lazy { findViewById(R.id.tv_name) }
    private val tvContent: TextView? by lazy { findViewById(R.id.tv_content) }
    private val ivLogo: ImageView? by lazy { findViewById(R.id.iv_logo) }

    /**
     * 生成布局快照并保存到相册
     */
    private fun generateAndShareImage() {
        // If rlParent is absent nothing is saved and no toast appears.
        rlParent?.let {
            try {
                // The capture covers the whole parent layout, so it includes only what has loaded
                // so far; a QR code still being generated would be absent from the image.
                val bitmap = FileCommonUtil.captureViewBitmap(it)
                // The title embeds the current time in milliseconds, so repeated saves get
                // distinct titles.
                val imageUri = Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        it.context.contentResolver,
                        bitmap,
                        "Share${System.currentTimeMillis()}",
                        "Share"
                    )
                )
                toastSuccess(getString(R.string.share_invite_content4))
            } catch (e: Exception) {
                // Any failure in capture or insertion is reported to Bugly and ends in the failure
                // toast instead of propagating.
                CrashReport.postCatchedException(e)
                toast(getString(R.string.share_invite_content5))
            }
        }
    }

    /**
     * 获取ai基本信息
     */
    private fun getAiInfo(id: String?) {
        EasyHttp.post(this) // <-- 请求动词设置为POST请求
            .api(
                AiInfoApi().apply {
                    setId(id)
                }
            )
            .request(object : HttpCallbackProxy<HttpData<AiInfoApi.Bean?>>(this@ShareAiActivity) {
                // Without info there is nothing to show, so a failed request closes the screen.
                override fun onHttpFail(t: Throwable) {
                    super.onHttpFail(t)
                    finish()
                }
                override fun onHttpSuccess(result: HttpData<AiInfoApi.Bean?>) {
                    // A successful response with null data leaves the card empty without closing.
                    result.getData()?.let { data ->
                        setInfoView(data, null)
                    }
                }
            })
    }

    /**
     * 获取信息
     */
    private fun getPlotInfo(id: String) {
        EasyHttp.post(this) // <-- 请求动词设置为POST请求
            .api(
                PlotInfoApi().apply {
                    setId(id)
                }
            )
            .request(object : HttpCallbackProxy<HttpData<PlotInfoApi.Bean?>>(this@ShareAiActivity) {
                override fun onHttpFail(t: Throwable) {
                    super.onHttpFail(t)
                    finish()
                }
                override fun onHttpSuccess(result: HttpData<PlotInfoApi.Bean?>) {
                    result.getData()?.let { data ->
                        setInfoView(null, data)
                    }
                }
            })
    }

    private fun getShareUrlApi() {
        EasyHttp.post(this) // <-- 请求动词设置为POST请求
            .api(ShareUrlApi())
            .request(object : HttpCallbackProxy<HttpData<ShareUrlApi.Bean?>>(this@ShareAiActivity) {
                // No failure override here, so a failed request just leaves the QR image blank
                // while the rest of the card still loads.
                override fun onHttpSuccess(result: HttpData<ShareUrlApi.Bean?>) {
                    if (result.isSuccess()) {
                        result.getData()?.let {
                            // The invite code and URL are kept in ToastState as well as being used
                            // for the QR code.
                            ToastState.inviteCode = it.invite_code
                            ToastState.shareUrl = it.share_url
                            // A null share_url becomes an empty string before it reaches the QR
                            // generator.
                            setQrCode(it.share_url ?: "")
                        }
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun setInfoView(bean: AiInfoApi.Bean?, beanPlot: PlotInfoApi.Bean?) {
        // The invite code comes from the stored user info, not from the share API response.
        tvCode?.text = getString(
            R.string.tv_invite_code_string,
            AppPrefs.getUserInfo()?.code
        )
        // Callers pass exactly one non-null bean. If both were given, the AI branch runs second
        // and its values would overwrite the plot's.
        beanPlot?.let {
            tvName?.text = it.title
            tvContent?.text = it.introduction
            // The same bg_image feeds both the blurred backdrop and the foreground image, the
            // latter placed relative to srlContent.
            GlideImageLoader.loadBlurred(this, ivBg, it.bg_image)
            GlideImageLoader.loadRelativeWithPlaceholder(this, ivImage, it.bg_image, srlContent)
        }
        bean?.let {
            tvName?.text = it.nickname
            tvContent?.text = it.introduction
            GlideImageLoader.loadBlurred(this, ivBg, it.bg_image)
            GlideImageLoader.loadRelativeWithPlaceholder(this, ivImage, it.bg_image, srlContent)

        }
    }

    /**
     * 生成分享二维码
     */
    private fun setQrCode(shareUrl: String) {
        // QR encoding runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
        // activity is destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            // 生成原始二维码
            val qrBitmap = QrCodeUtils.createQrCodeBitmap(
                shareUrl,
                DisplayUtils.dpToPx(this@ShareAiActivity, 75f)
            )

            // The bitmap is set on the main thread because views may only be touched there. A null
            // result leaves the image unchanged.
            withContext(Dispatchers.Main) {
                qrBitmap?.let {
                    ivCode?.setImageBitmap(qrBitmap)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.share_ai_activity
    }

    override fun initData() {
        // A non-empty AppConfig.shareTips is encoded directly as the QR content and skips the
        // network request.
        if (AppConfig.shareTips.isEmpty()) {
            getShareUrlApi()
        } else {
            setQrCode(AppConfig.shareTips)
        }
        // These read the extras written by start.
        val id = getString(INTENT_KEY_IN_ID)
        val type = getString(INTENT_KEY_IN_TYPE)
        // Only the exact string "2" selects a plot. Null, "" (start's default) or any other value
        // falls through to the AI request.
        if (type == "2") {
            getPlotInfo(id ?: "")
        } else {
            getAiInfo(id)
        }
    }

    override fun initView() {
        setOnClickListener(*intArrayOf(R.id.stv_btn_save))
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun onClick(view: View) {
        // Clicks that arrive too soon after the previous one on this view are ignored.
        if (ThrottleHelper.isViewClickTooFast(view)) return
        when (view.id) {
            R.id.stv_btn_save -> {
                var dialog: NotificationPermissionDialog.Builder? = null
                // The explanation dialog depends only on READ_MEDIA_IMAGES, whatever the SDK
                // level. It is dismissed only in a granted callback where all is true, so a denial
                // leaves it open.
                if (!XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                    dialog = NotificationPermissionDialog.Builder(this)
                    dialog.setTitle(getString(R.string.share_invite_content2))
                        .setContent(getString(R.string.share_invite_content3))
                        .show()
                }
                // Android 9 (API 28) and below need WRITE_EXTERNAL_STORAGE for a gallery insert.
                // Newer versions request READ_MEDIA_IMAGES instead.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    XXPermissions.with(this)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(object : PermissionCallback() {
                            override fun onGranted(
                                permissions: List<String>,
                                all: Boolean
                            ) {
                                // The snapshot is saved only when every requested permission was
                                // granted.
                                if (all) {
                                    dialog?.dismiss()
                                    generateAndShareImage()
                                }
                            }
                        })
                } else {
                    XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").
                    request(object : PermissionCallback() {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            if (all) {
                                dialog?.dismiss()
                                generateAndShareImage()
                            }
                        }
                    })
                }
            }
        }
    }
    companion object {

        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_TYPE = "type"

        /**
         * With the default type of "", the screen loads AI info.
         */
        fun start(
            context: Context,
            id: String? = null,
            type: String? = ""
        ) {
            val intent = Intent(context, ShareAiActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_TYPE, type)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
