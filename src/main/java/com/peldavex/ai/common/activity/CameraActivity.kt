/*
 * launch names a new file, starts CameraActivity with it and turns the result code that comes back
 * into a callback. CameraActivity has no layout: initData starts the system capture intent with a
 * FileProvider uri for that file. onActivityResult scans the saved photo into the media store and
 * passes the camera's result code back before finishing. Both sides use the same file: the caller
 * keeps its File object, and the activity gets it back with getSerializable.
 */
package com.peldavex.ai.common.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.dialog.AttachActivity
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes one photo with the system camera app into a new file under the app's pictures folder.
 * It has no screen of its own: it starts the camera and finishes with the camera's result.
 */
class CameraActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_FILE = "file"
        private const val INTENT_KEY_OUT_ERROR = "error"
        /**
         * Request code of the one camera request; other results reaching onActivityResult are
         * ignored.
         */
        private const val REQUEST_CODE_CAMERA = 1024

        /** The result code when the camera could not be started; the details are in the data. */
        const val RESULT_ERROR = -2

        /**
         * Opens the camera. [callback] gets the photo file once one was taken, or the reason when
         * the camera could not start; a cancelled shot reports nothing.
         */
        @JvmStatic
        fun launch(activity: AttachActivity, callback: ResultCallback?) {
            // The file is only named here, not created; the camera app writes it.
            val file = createCameraFile(activity)
            val intent = Intent(activity, CameraActivity::class.java).putExtra(INTENT_KEY_IN_FILE, file)
            activity.startActivityForResult(intent) { resultCode, data ->
                callback ?: return@startActivityForResult
                when (resultCode) {
                    // RESULT_OK alone isn't enough: the callback runs only if the camera actually
                    // wrote the file.
                    RESULT_OK -> if (file.isFile) callback.onCaptured(file)
                    // An error without text in the data falls back to the camera_launch_fail
                    // string.
                    RESULT_ERROR -> callback.onError(
                        data?.getStringExtra(INTENT_KEY_OUT_ERROR)
                            ?: activity.getString(R.string.camera_launch_fail)
                    )
                }
            }
        }

        /** A new, not yet existing file named after the current time. */
        private fun createCameraFile(activity: Activity): File {
            // Uses the app's external pictures folder when external storage is available,
            // otherwise a pictures folder under the internal files.
            val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: File(activity.filesDir, Environment.DIRECTORY_PICTURES)
            // Made if missing, so the camera app has a folder to write into.
            if (!folder.isDirectory) folder.mkdirs()
            // Names follow IMG_yyyyMMdd_HHmmss.jpg in the device's locale, so two launches within
            // the same second get the same file.
            val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".jpg"
            return File(folder, name)
        }
    }

    interface ResultCallback {
        /** The photo was taken and saved to [file]. */
        fun onCaptured(file: File)

        /** The camera could not be started. */
        fun onError(details: String)
    }

    override fun getLayoutId(): Int = 0

    override fun initView() {}

    override fun initData() {
        // The same File that launch created, passed through the intent.
        val file = getSerializable(INTENT_KEY_IN_FILE) as? File
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no file in the intent, or no app that handles image capture, the activity ends at
        // once with RESULT_ERROR and a message, which launch hands to onError.
        if (file == null || intent.resolveActivity(packageManager) == null) {
            setResult(RESULT_ERROR, Intent().putExtra(INTENT_KEY_OUT_ERROR, getString(R.string.camera_launch_fail)))
            finish()
            return
        }
        // The authority is the package name plus ".provider"; it must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Lets the camera app write the photo through the uri and read it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the camera request started in initData is handled here.
        if (requestCode != REQUEST_CODE_CAMERA) return
        val file = getSerializable(INTENT_KEY_IN_FILE) as? File
        // The new photo is made known to the media store so the picker lists it.
        if (resultCode == RESULT_OK && file != null && file.isFile) {
            // Runs only when the camera reported success and the file exists on disk.
            MediaScannerConnection.scanFile(applicationContext, arrayOf(file.path), null, null)
        }
        // Only the code goes back: launch already holds the file, so no data is needed for
        // RESULT_OK.
        setResult(resultCode)
        finish()
    }
}
