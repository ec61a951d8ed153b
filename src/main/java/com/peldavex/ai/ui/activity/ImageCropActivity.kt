/*
 * Lets a caller pick an image by file path or URL, shows it in a uCrop fragment at a fixed aspect
 * ratio, and returns the cropped PNG through an activity result. The companion's start packs the
 * inputs into extras and registers an ImageCropResultCallback, which later turns the result code
 * and extras into onCancel, onError or onSuccess. Inside the activity, initData resolves the
 * source URI and startCrop builds the UCrop request and adds its fragment. The confirm button asks
 * the fragment to crop, and onCropFinish routes the outcome to handleCropResult or
 * handleCropError, which set the result and finish. The output name chosen in startCrop is kept in
 * fileName and returned with the URI, so startCrop must run before a success can be reported.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import app.dialog.AttachActivity
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.hjq.http.model.FileContentResolver
import com.tencent.bugly.crashreport.CrashReport
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import app.file.FileCommonUtil
import androidx.core.content.ContextCompat
import java.io.File
import java.net.URI
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageCropActivity : AppActivity(), UCropFragmentCallback {
    /**
     * Receives the crop outcome; onCancel has an empty default, so implementers only have to
     * supply onError and onSuccess.
     */
    interface ImageCropCallback {
        fun onCancel() {}

        fun onError(message: String)

        /**
         * file is what ImageCropResultCallback derives from uri, which depends on the API level,
         * and it is nullable as typed.
         */
        fun onSuccess(uri: Uri, fileName: String, file: File?)
    }

    companion object {
        private const val INTENT_KEY_IN_URL: String = "url"
        private const val INTENT_KEY_IN_SOURCE_IMAGE_PATH: String = "imagePath"
        private const val INTENT_KEY_IN_TYPE: String = "type"

        /**
         * Read back by ImageCropResultCallback; handleCropError sets the error extra, and
         * handleCropResult sets the URI and name.
         */
        const val INTENT_KEY_OUT_ERROR: String = "error"
        const val INTENT_KEY_OUT_FILE_URI: String = "fileUri"
        const val INTENT_KEY_OUT_FILE_NAME: String = "fileName"

        /**
         * In initData a non-empty imagePath wins over url; type "1" selects a square avatar crop,
         * and any other value, null included, selects 9:16.
         */
        fun start(
            activity: AttachActivity,
            url: String? = null,
            imagePath: File? = null,
            type: String? = null,
            callback: ImageCropCallback?
        ) {
            val intent: Intent = Intent(activity, ImageCropActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            intent.putExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH, imagePath?.toString())
            intent.putExtra(INTENT_KEY_IN_TYPE, type)

            // The outcome goes to this callback object, not to the calling activity's own result
            // handling.
            activity.startActivityForResult(intent, ImageCropResultCallback(callback, activity))
        }

        class ImageCropResultCallback(private val listener: ImageCropCallback?, private val activity: AttachActivity) : AttachActivity.ResultListener {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // With no listener there is nobody to notify, so the result is dropped.
                val listener: ImageCropCallback = listener ?: return
                try {
                    // -2: result code of a failed crop
                    if (resultCode == -2) {
                        listener.onError(data?.getStringExtra(INTENT_KEY_OUT_ERROR) ?: activity.getString(R.string.common_unknown_error))
                        return
                    }
                    if (resultCode != Activity.RESULT_OK) {
                        listener.onCancel()
                        return
                    }
                    val uri: Uri? = data?.getParcelableExtra(INTENT_KEY_OUT_FILE_URI)
                    val fileName: String? = data?.getStringExtra(INTENT_KEY_OUT_FILE_NAME)
                    // A success code that lacks the URI or a non-empty name is reported as a
                    // cancel, not as an error.
                    if (uri == null || fileName.isNullOrEmpty()) {
                        listener.onCancel()
                        return
                    }
                    var file: File?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // URI：content://
                        file = FileContentResolver(activity, uri, fileName)
                    } else {
                        // URI：file://
                        file = try {
                            // java.io.File(URI) throws IllegalArgumentException for a non-file
                            // scheme or a URI with a query or fragment; both fallbacks treat the
                            // raw string as a path.
                            File(URI(uri.toString()))
                        } catch (e: URISyntaxException) {
                            e.printStackTrace()
                            File(uri.toString())
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            File(uri.toString())
                        }
                    }
                    // On Q and later the wrapper is replaced by the copy FileCommonUtil makes from
                    // its content URI, so the listener receives that result.
                    if (file is FileContentResolver) {
                        file = FileCommonUtil.copyUriToFile(activity, file.getContentUri())
                    }
                    listener.onSuccess(uri, fileName, file)
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                    listener.onError(activity.getString(R.string.common_unknown_error))
                }
            }
        }
    }

    private var fileName: String = ""
    private var fragment: UCropFragment? = null

    /**
     * configs for ucrop
     */
    private fun advancedConfig(uCrop: UCrop?): UCrop? {
        val options: UCrop.Options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setCompressionQuality(100) // 压缩质量
        options.setHideBottomControls(true) // 隐藏底部配置控件
        options.setFreeStyleCropEnabled(false) // 关闭自由裁剪框
        options.setCircleDimmedLayer(false) // 矩形
        options.setShowCropGrid(false) // 不显示裁剪网格
        options.setShowCropFrame(true)
        options.setLogoColor(ContextCompat.getColor(this, R.color.transparent))

        return uCrop?.withOptions(options)
    }

    private fun handleCropError(resultData: Intent?) {
        // The error extra stays null when uCrop supplies no throwable, and the receiving side then
        // falls back to its generic message.
        val throwable: Throwable? = if (resultData == null) null else UCrop.getError(resultData)
        CrashReport.postCatchedException(throwable)
        val intent: Intent = Intent()
        intent.putExtra(INTENT_KEY_OUT_ERROR, throwable?.message)
        // -2: result code of a failed crop
        setResult(-2, intent)
        finish()
    }

    private fun handleCropResult(resultData: Intent?) {
        // Dismisses the progress dialog that onClick shows before cropping.
        hideDialog()
        val resultUri: Uri? = if (resultData == null) null else UCrop.getOutput(resultData)
        // Without an output URI the activity finishes with no result set, so the caller receives
        // RESULT_CANCELED and reports a cancel.
        if (resultUri == null) {
            finish()
            toastWait(getString(R.string.toast_unknown_error))
            return
        }

        val intent: Intent = Intent()
        intent.putExtra(INTENT_KEY_OUT_FILE_URI, resultUri)
        intent.putExtra(INTENT_KEY_OUT_FILE_NAME, fileName)
        setResult(RESULT_OK, intent)
        finish()
    }

    @SuppressLint("CommitTransaction")
    private fun setupFragment(uCrop: UCrop?) {
        // The fragment is built from the extras of the intent UCrop would launch, so it carries
        // the source, destination, ratio and options.
        fragment = uCrop?.getFragment(uCrop.getIntent(this).getExtras())
        if (fragment != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragmentContainer, fragment!!, "UCropFragment")
            fragmentTransaction.commit()
        }
    }

    private fun startCrop(uri: Uri?) {
        // With a null source the screen gets no crop fragment.
        if (uri == null) {
            return
        }

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The output goes into the app cache dir, named CROP_ followed by a yyyyMMdd_HHmmss
        // timestamp and .png.
        fileName = "CROP_" + timeStamp + ".png"

        val outputUri = Uri.fromFile(File(cacheDir, fileName))
        var uCrop = UCrop.of(uri, outputUri)
        // Type "1" gives 1:1; every other value gives width 9 to height 16.
        uCrop = if (getString(INTENT_KEY_IN_TYPE) == "1") {
            uCrop.withAspectRatio(1f, 1f)
        } else {
            uCrop.withAspectRatio(9f, 16f)
        }
        uCrop = advancedConfig(uCrop)
        // The square case adds the fragment at once; every other type adds it after a 200 ms
        // postDelayed.
        if (getString(INTENT_KEY_IN_TYPE) == "1") {
            setupFragment(uCrop)
        } else {
            postDelayed({ setupFragment(uCrop) }, 200)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.image_crop_activity
    }

    override fun initData() {
        // Only the avatar type changes the title; other types keep the layout's default.
        if (getString(INTENT_KEY_IN_TYPE) == "1") {
            getTitleBar()?.setTitle(getString(R.string.crop_avatar))
        }

        var uri: Uri? = null
        val imagePath: String? = getString(INTENT_KEY_IN_SOURCE_IMAGE_PATH)
        if (!imagePath.isNullOrEmpty()) {
            // An empty message means the normalized path is used; otherwise the message is toasted
            // and the original path is kept.
            val pair = FileCommonUtil.normalizeImageFileName(imagePath)
            val normalizedPath = pair.first
            val message = pair.second

            val file = if (message.isEmpty()) {
                File(normalizedPath)
            } else {
                toast(message)
                File(imagePath)
            }

            uri = Uri.fromFile(file)
        } else {
            // Reached only when no image path was passed.
            uri = FileCommonUtil.parseUri(getString(INTENT_KEY_IN_URL))
        }
        startCrop(uri)
    }

    override fun initView() {
        setOnClickListener(R.id.tvBtnConfirm)
    }

    /**
     * Left empty; this screen shows progress through showDialog and hideDialog instead.
     */
    override fun loadingProgress(showLoader: Boolean) {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvBtnConfirm -> {
                showDialog(getString(R.string.crop_ing))
                // Covers taps that arrive before setupFragment has added the fragment, including
                // during the 200 ms delay.
                if (fragment == null || !fragment!!.isAdded()) {
                    return
                }
                fragment!!.cropAndSaveImage()
            }
        }
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // Any other result code is ignored, and the activity stays open.
        when (result?.mResultCode) {
            RESULT_OK -> handleCropResult(result?.mResultData)
            com.yalantis.ucrop.UCrop.RESULT_ERROR -> handleCropError(result?.mResultData)
        }
    }
}
