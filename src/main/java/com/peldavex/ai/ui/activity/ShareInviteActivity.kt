/*
 * Shows an invite screen with a background image, the user's invite code text and a QR code, and
 * lets the user save a picture of the whole layout to the gallery. initData picks what the QR code
 * holds: AppConfig.shareTips when it is non-empty, otherwise a share URL fetched from the server,
 * which is also stored in ToastState. The QR bitmap is built on the IO dispatcher and set on the
 * main thread. Saving starts in onClick, which throttles taps, may show an explanatory dialog,
 * requests a storage permission chosen by SDK level, and then captures rlParent into MediaStore.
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
import app.file.FileCommonUtil
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.AiInfoApi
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
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.shape.layout.ShapeRelativeLayout
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils

class ShareInviteActivity : AppActivity() {

    /**
     * Each view is looked up on first access and then cached; the nullable type lets callers use
     * ?. when findViewById finds no matching id.
     */
    private val ivImage: ImageView? by lazy {
        findViewById(R.id.iv_image)
    }

    private val ivCode: ImageView? by lazy {
        findViewById(R.id.iv_code)
    }

    private val srlContent: ShapeRelativeLayout? by lazy {
        findViewById(R.id.srl_content)
    }

    private val stv_btn_save: TextView? by lazy {
        findViewById(R.id.stv_btn_save)
    }

    private val rlParent: RelativeLayout? by lazy {
        findViewById(R.id.rl_parent)
    }

    private val tvCode: TextView? by lazy {
        findViewById(R.id.tv_code)
    }
    private val ivLogo: ImageView? by lazy {
        findViewById(R.id.iv_logo)
    }

    companion object {

        private const val INTENT_KEY_IN_BEAN = "bean"
        private const val INTENT_KEY_IN_ID = "id"


        /**
         * Puts both optional extras on the intent. When the caller is not an Activity, such as an
         * application context, Android requires FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun start(context: Context, bean: AiInfoApi.Bean? = null, id: String? = null) {
            Intent(context, ShareInviteActivity::class.java).apply {
                putExtra(ShareInviteActivity.INTENT_KEY_IN_BEAN, bean)
                putExtra(ShareInviteActivity.INTENT_KEY_IN_ID, id)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.share_invite_activity
    }

    override fun initData() {
        // An empty shareTips means no share text is configured, so the server is asked for a URL.
        // Otherwise the configured text is encoded straight away without a network call.
        if (AppConfig.shareTips.length == 0) {
            getShareUrlApi()
        } else {
            setQrCode(AppConfig.shareTips)
        }
        // The background is loaded only when a URL is configured; otherwise the layout's own
        // background stays.
        if (AppConfig.inviteBgImage.isNotEmpty()) {
            GlideImageLoader.loadOriginalSize(this, ivImage, AppConfig.inviteBgImage)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setOnClickListener(R.id.stv_btn_save)
        // The invite code comes from the stored user info and may be null when none is saved;
        // shareLimit fills the second format argument.
        tvCode?.text =
            getString(R.string.share_invite_content1, AppPrefs.getUserInfo()?.code, AppConfig.shareLimit)

    }

    override fun onClick(view: View) {
        // A tap that comes too soon after the previous one is dropped, so a double tap cannot
        // start two saves.
        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        when (view.id) {
            R.id.stv_btn_save -> {

                var notificationDialog: NotificationPermissionDialog.Builder? = null
                // The explanatory dialog is shown only while READ_MEDIA_IMAGES is not granted. It
                // is kept in a local so the permission callbacks can dismiss it.
                if (!XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) {
                    notificationDialog = NotificationPermissionDialog.Builder(this)
                    notificationDialog.apply {
                        setTitle(getString(R.string.share_invite_content2))
                        setContent(getString(R.string.share_invite_content3))
                        show()
                    }
                }
                // On API 28 and below the save needs WRITE_EXTERNAL_STORAGE; newer versions
                // request READ_MEDIA_IMAGES instead.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { //28
                    XXPermissions.with(this)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : PermissionCallback() {

                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // Saving proceeds only when every requested permission is granted.
                                // On a partial grant the dialog stays open and nothing is saved.
                                if (allGranted) {
                                    notificationDialog?.dismiss()
                                    generateAndShareImage()
                                }
                            }
                        })
                } else {
                    XXPermissions.with(this)
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .request(object : PermissionCallback() {

                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    notificationDialog?.dismiss()
                                    generateAndShareImage()
                                }
                            }
                        })
                }
            }
        }
    }

    private fun generateAndShareImage() {
        // When rlParent is null, nothing is saved and no toast appears.
        rlParent?.let { parent ->
            try {
                // The whole parent layout is captured as a bitmap and inserted with a title of
                // "Share" followed by the current milliseconds. If insertImage returns null,
                // Uri.parse throws and the catch below shows the failure toast.
                val uri = Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        parent.context.contentResolver,
                        FileCommonUtil.captureViewBitmap(parent),
                        "Share" + System.currentTimeMillis(),
                        "Share"
                    )
                )
                toastSuccess(getString(R.string.share_invite_content4))
            } catch (e: Exception) {
                // The exception is reported to Bugly before the user is told that the save failed.
                CrashReport.postCatchedException(e)
                toast(getString(R.string.share_invite_content5))
            }
        }
    }

    //获取分享连接
    private fun getShareUrlApi() {
        EasyHttp.post(this)
            .api(ShareUrlApi())
            .request(object : HttpCallbackProxy<HttpData<ShareUrlApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<ShareUrlApi.Bean>) {
                    // Only a successful result with data updates the screen; any other response
                    // leaves the QR code empty. The code and URL are stored in ToastState so they
                    // can be read outside this screen.
                    if (result.isSuccess) {
                        result.getData()?.let {
                            ToastState.inviteCode = it.invite_code
                            ToastState.shareUrl = it.share_url
                            setQrCode(it.share_url.orEmpty())
                        }
                    }
                }
            })
    }

    private fun setQrCode(url: String) {
        // lifecycleScope cancels this work when the activity is destroyed, and the IO dispatcher
        // keeps QR encoding off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val qrCodeBitmap = QrCodeUtils.createQrCodeBitmap(url, DisplayUtils.dpToPx(this@ShareInviteActivity, 75f))

            // 回到主线程更新界面
            withContext(Dispatchers.Main) {
                // A null bitmap leaves the ImageView unchanged.
                if (qrCodeBitmap != null) { //设置到ImageView上
                    ivCode?.setImageBitmap(qrCodeBitmap)
                }
            }
        }

    }
}
