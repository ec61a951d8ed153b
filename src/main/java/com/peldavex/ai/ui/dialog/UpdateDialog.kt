/*
 * Offers an update and drives it through download and install. The builder fills in the texts, a
 * tap on the update button goes through onClick to either a download or the installer, and the
 * download listener moves the dialog through its progress states. Two flags tie these together:
 * downloading keeps a second download from starting while one runs, and downloadComplete lets a
 * later tap install the file already on disk. If installing through the app's FileProvider fails,
 * the download address is opened instead.
 */
package com.peldavex.ai.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import com.hjq.toast.Toaster
import java.io.File

/**
 * App-update dialog (About and Home screens): shows the new version's name and notes, downloads
 * the APK with a progress bar on "update now" and then hands it to the package installer. A
 * forced update has no close button and cannot be cancelled.
 */
class UpdateDialog {

    class UpdateDialogBuilder(context: Context) : BaseDialog.BaseDialogBuilder<UpdateDialogBuilder>(context) {

        private val nameView: TextView? by lazy { findViewById(R.id.tv_update_name) }
        private val detailsView: TextView? by lazy { findViewById(R.id.tv_update_details) }
        private val progressView: ProgressBar? by lazy { findViewById(R.id.pb_update_progress) }
        private val progressTextView: TextView? by lazy { findViewById(R.id.tv_update_progress) }
        private val updateView: TextView? by lazy { findViewById(R.id.stv_btn_update_now) }
        private val closeView: TextView? by lazy { findViewById(R.id.stv_btn_update_close) }

        /** Where the APK is downloaded to. */
        private val apkFile: File by lazy {
            // The external cache directory can be null, for example when shared storage is not
            // mounted, so the internal cache is the fallback; the fixed name means each download
            // replaces the last one.
            File(context.externalCacheDir ?: context.cacheDir, "update.apk")
        }

        private var downloadUrl: String? = null
        private var force = false
        private var downloading = false
        private var downloadComplete = false

        init {
            setContentView(R.layout.update_dialog)
            setGravity(Gravity.CENTER)
            // Neither back nor a tap outside closes the dialog; only the close button does, and
            // setForce can hide that button.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnClickListener(updateView, closeView)
            detailsView?.movementMethod = ScrollingMovementMethod()
            // Progress arrives in percent, so 100 marks a finished download.
            progressView?.max = 100
            progressView?.visibility = View.GONE
            progressTextView?.visibility = View.GONE
        }

        fun setNewName(name: String?): UpdateDialogBuilder {
            nameView?.text = name
            return this
        }

        /** A forced update hides the close button; the dialog stays until the update is installed. */
        fun setForce(force: Boolean): UpdateDialogBuilder {
            this.force = force
            closeView?.visibility = if (force) View.GONE else View.VISIBLE
            return this
        }

        /** The release notes; none hides their view. */
        fun setTips(tips: String?): UpdateDialogBuilder {
            detailsView?.text = tips
            detailsView?.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }

        fun setUrl(url: String?): UpdateDialogBuilder {
            downloadUrl = url
            return this
        }

        override fun onClick(view: View) {
            when (view) {
                closeView -> dismiss()
                updateView -> {
                    // When a finished download is still on disk, a tap installs it again, and
                    // while a download runs a tap does nothing. For example, if the installer is
                    // left without installing, the next tap reopens it instead of downloading
                    // again.
                    if (downloadComplete && apkFile.isFile) {
                        installApk()
                    } else if (!downloading) {
                        downloadApk()
                    }
                }
            }
        }

        private fun downloadApk() {
            val url = downloadUrl
            val owner = getDialog()
            // With no address, or before the dialog exists, nothing is requested and the failure
            // message shows instead.
            if (url.isNullOrEmpty() || owner == null) {
                Toaster.show(R.string.update_status_failed)
                return
            }
            EasyHttp.download(owner)
                .method(HttpMethod.GET)
                .file(apkFile)
                .url(url)
                .listener(object : OnDownloadListener {
                    override fun onDownloadStart(file: File) {
                        downloading = true
                        downloadComplete = false
                        // The close button hides while the file is being written, so the dialog
                        // cannot be closed mid-download.
                        closeView?.visibility = View.GONE
                        progressView?.progress = 0
                        progressView?.visibility = View.VISIBLE
                        progressTextView?.visibility = View.VISIBLE
                        progressTextView?.text = "0%"
                        updateView?.setText(R.string.update_status_start)
                    }

                    override fun onDownloadProgressChange(file: File, progress: Int) {
                        updateView?.setText(R.string.update_status_running)
                        progressView?.progress = progress
                        progressTextView?.text = "$progress%"
                    }

                    override fun onDownloadSuccess(file: File) {
                        // The download is marked complete before installing, so the button can
                        // reopen the installer if this first attempt is left.
                        downloadComplete = true
                        updateView?.setText(R.string.update_status_successful)
                        installApk()
                    }

                    override fun onDownloadFail(file: File, throwable: Throwable) {
                        updateView?.setText(R.string.update_status_failed)
                        // The partial file is removed and downloadComplete stays false, so the
                        // next tap downloads from the start.
                        file.delete()
                    }

                    override fun onDownloadEnd(file: File) {
                        // Clearing downloading here lets the button start a new download after
                        // either outcome; the close button comes back only for an update that is
                        // not forced.
                        downloading = false
                        progressView?.visibility = View.GONE
                        progressTextView?.visibility = View.GONE
                        if (!force) closeView?.visibility = View.VISIBLE
                    }
                })
                .start()
        }

        /**
         * Hands the APK to the installer through the app's FileProvider; without one (or an
         * installer) the download address is opened instead.
         */
        private fun installApk() {
            try {
                // The authority must match a provider declared for the app. getUriForFile throws
                // IllegalArgumentException when the file lies outside that provider's paths, and
                // both that and a missing installer end in the fallback below.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", apkFile)
                context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/vnd.android.package-archive")
                    // The read grant lets the installer open the content URI; a new task is needed
                    // because the context need not be an activity.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: IllegalArgumentException) {
                openDownloadUrl()
            } catch (e: ActivityNotFoundException) {
                openDownloadUrl()
            }
        }

        private fun openDownloadUrl() {
            // Without an address nothing opens and no message shows.
            val url = downloadUrl ?: return
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                Toaster.show(R.string.update_status_failed)
            }
        }
    }
}
