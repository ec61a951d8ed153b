/*
 * Shows a share card of chat messages with a blurred backdrop, avatar, name, invite code and QR
 * code, and saves the whole card to the gallery as one long image when Save is tapped. start packs
 * the image URLs and name into the intent, and initData reads them back under the same keys.
 * initView sets up the list adapter and hides the body and the button, and initData fills the
 * views and then animates both in. The QR code encodes AppConfig.shareTips when it is non-empty,
 * or otherwise a share URL fetched over HTTP. Saving asks for a storage permission that depends on
 * the SDK level, then captures the card and writes it off the main thread.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.animateScaleIn
import com.peldavex.ai.http.api.ShareUrlApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.PermissionCallback
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.other.ToastState
import app.chat.message.Message2
import com.peldavex.ai.ui.adapter.ChatMessageAdapter
import com.peldavex.ai.ui.dialog.NotificationPermissionDialog
import com.peldavex.ai.util.DisplayUtils
import com.peldavex.ai.util.LongScreenshotCapture
import com.peldavex.ai.util.SharedListHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils

class ShareForwardActivity : AppActivity() {

    private var adapter: ChatMessageAdapter? = null
    /**
     * Colour picked from the background image's palette once Glide delivers it. It stays 0 until
     * then, and 0 is what the capture receives if Save is tapped before the image loads.
     */
    private var vibrantColor = 0

    private val ivBg: ImageView? by lazy { findViewById<ImageView>(R.id.iv_bg) }

    private val ivBgImage: ImageView? by lazy { findViewById<ImageView>(R.id.iv_bg_image) }

    private val ivAvatar: ImageView? by lazy { findViewById<ImageView>(R.id.iv_avatar) }

    private val tvName: TextView? by lazy { findViewById<TextView>(R.id.tv_name) }

    private val rvList: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_list) }

    private val flTop: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.fl_top) }

    private val llBottom: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.ll_bottom) }

    private val nsvBody: NestedScrollView? by lazy { findViewById<NestedScrollView>(R.id.nsv_body) }

    private val flBody: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.fl_body) }

    val stvBtnSave: TextView? by lazy { findViewById<TextView>(R.id.stv_btn_save) }

    val ivCode: ImageView? by lazy { findViewById<ImageView>(R.id.iv_code) }

    private val tvCode: TextView? by lazy { findViewById<TextView>(R.id.tv_code) }

    private val ivLogo: ImageView? by lazy { findViewById<ImageView>(R.id.iv_logo) }

    /** Renders the share card into one bitmap and saves it to the gallery. */
    internal fun generateAndShareImage() {
        // ivBgImage is the container given to the capture, so nothing happens if it is absent. The
        // !! calls throw if rv_list, fl_top or ll_bottom is missing from the layout.
        ivBgImage?.let { container ->
            val longBitmap = LongScreenshotCapture.captureRecyclerViewItems(
                container,
                rvList!!,
                flTop!!,
                llBottom!!,
                vibrantColor
            )
            if (longBitmap != null) {
                // The gallery write and the scanner broadcast run on IO, and the toast and recycle
                // switch back to Main. The bitmap is recycled only when a Uri came back, after
                // saveBitmapToGallery has finished with it.
                lifecycleScope.launch(Dispatchers.IO) {
                    val uri = LongScreenshotCapture.saveBitmapToGallery(this@ShareForwardActivity, longBitmap)
                    if (uri != null) {
                        // Asks the media scanner to index the new file so it shows up in gallery
                        // apps.
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    }
                    withContext(Dispatchers.Main) {
                        if (uri != null) {
                            toast(getString(R.string.toast_download_success))
                            longBitmap.recycle()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the invite code and share URL, caches both in ToastState, and draws the QR code from
     * the URL. A failed response or null data leaves the QR view unchanged, and a null share_url
     * encodes an empty string.
     */
    private fun getShareUrlApi() {
        EasyHttp.post(this)
            .api(ShareUrlApi())
            .request(object : HttpCallbackProxy<HttpData<ShareUrlApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<ShareUrlApi.Bean>) {
                    if (result.isRequestSuccess()) {
                        result.getData()?.let { bean ->
                            ToastState.inviteCode = bean.invite_code
                            ToastState.shareUrl = bean.share_url
                            setQrCode(bean.share_url ?: "")
                        }
                    }
                }
            })
    }

    private fun setQrCode(shareUrl: String) {
        // Builds an 80 dp QR bitmap on IO and sets it on Main. If createQrCodeBitmap returns null,
        // the image view keeps whatever it showed before.
        lifecycleScope.launch(Dispatchers.IO) {
            val size = DisplayUtils.dpToPx(this@ShareForwardActivity, 80f)
            val qrCodeBitmap = QrCodeUtils.createQrCodeBitmap(shareUrl, size)
            withContext(Dispatchers.Main) {
                qrCodeBitmap?.let {
                    ivCode?.setImageBitmap(it)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.share_forward_activity

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The same background URL is loaded twice: once blurred as the full-screen backdrop, and
        // once into the card, where its palette sets vibrantColor.
        GlideImageLoader.loadBlurred(this@ShareForwardActivity, ivBg, getString(INTENT_KEY_IN_IMAGE_BG))
        GlideImageLoader.loadWithPaletteAction(this@ShareForwardActivity, ivBgImage, getString(INTENT_KEY_IN_IMAGE_BG)) {
            vibrantColor = it
        }
        GlideImageLoader.loadCircle(this@ShareForwardActivity, ivAvatar, getString(INTENT_KEY_IN_IMAGE))
        tvName?.text = getString(R.string.tv_chat_at, getString(INTENT_KEY_IN_NAME))
        // The safe cast turns into null if the holder's items are not a MutableList, and setData
        // then receives null.
        val sharedList = SharedListHolder.instance.items as? MutableList<Message2>


        // Relies on initView having created the adapter; while adapter is null, this call does
        // nothing and the list stays empty.
        adapter?.setData(sharedList)
        // If there is no stored user info, the format argument is null.
        tvCode?.text = getString(R.string.tv_invite_code_string, AppPrefs.getUserInfo()?.code)

        if (AppConfig.shareTips.isEmpty()) {
            getShareUrlApi()
        } else {
            setQrCode(AppConfig.shareTips)
        }

        // After a 350 ms delay the body scales in, and the save button's own scale-in starts from
        // that animation's completion callback, so the button shows up last.
        postDelayed({
            flBody?.let { root ->
                root.animateScaleIn(1.8f, 800) {
                    stvBtnSave?.animateScaleIn(0f)
                }
            }
        }, 350)
    }

    override fun initView() {
        setOnClickListener(R.id.stv_btn_save)
        adapter = ChatMessageAdapter(this)
        rvList?.adapter = adapter
        rvList?.setNestedScrollingEnabled(false)

        // Both views stay hidden until the delayed animation in initData reveals them.
        flBody?.visibility = View.GONE
        stvBtnSave?.visibility = View.INVISIBLE
    }

    override fun isStatusBarDarkFont() = false

    override fun onClick(view: View) {
        // Repeated taps that come too quickly are dropped, so one tap starts at most one
        // permission request and capture.
        if (ThrottleHelper.isViewClickTooFast(view)) return
        when (view.id) {
            R.id.stv_btn_save -> {
                var dialog: NotificationPermissionDialog.Builder? = null
                // The explanation dialog is kept in a variable so the permission callback can
                // dismiss it once access is granted. If access is refused, the dialog stays open.
                if (!XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) {
                    dialog = NotificationPermissionDialog.Builder(this)
                    dialog.setTitle(getString(R.string.share_invite_content2))
                        .setContent(getString(R.string.share_invite_content3))
                        .show()
                }
                // On API 28 and below the save needs WRITE_EXTERNAL_STORAGE, and on newer versions
                // READ_MEDIA_IMAGES. In both branches the capture runs only when every requested
                // permission is granted.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE).request(object : PermissionCallback() {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    dialog?.dismiss()
                                    generateAndShareImage()
                                }
                            }
                        })
                } else {
                    XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES).request(object : PermissionCallback() {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    dialog?.dismiss()
                                    generateAndShareImage()
                                }
                            }
                        })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any scale animation still running on these views when the activity is destroyed.
        flBody?.clearAnimation()
        stvBtnSave?.clearAnimation()
    }

    companion object {

        private const val INTENT_KEY_IN_IMAGE = "image"
        private const val INTENT_KEY_IN_IMAGE_BG = "imageBg"
        private const val INTENT_KEY_IN_NAME = "name"

        /**
         * Null arguments are still stored as extras under their keys.
         */
        fun start(context: Context, image: String?, imageBg: String?, name: String?) {
            val intent = Intent(context, ShareForwardActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_IMAGE, image)
                putExtra(INTENT_KEY_IN_IMAGE_BG, imageBg)
                putExtra(INTENT_KEY_IN_NAME, name)
            }
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // because no existing task is available to hold it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
