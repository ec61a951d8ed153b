package com.peldavex.ai.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.video.cache.VideoCacheManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import java.io.File

object DownloadUtils {

    /**
     * Downloads [url] to [path] and reports start, result and end to [callback].
     * @param owner lifecycle that bounds the request
     * @param url source address
     * @param path local file to save to
     * */
    fun download(
        owner: LifecycleOwner?,
        url: String?,
        path: String?,
        callback: DownloadCallback?
    ) {
        // With a missing owner, url or path, the method returns without calling any callback
        // method.
        if (owner == null || url.isNullOrEmpty() || path.isNullOrEmpty()) {
            return
        }
        val file = File(path)
        // The request is bound to the owner's lifecycle. Resumable transfer lets an existing
        // partial file at path be continued.
        EasyHttp.download(owner)
            .method(HttpMethod.GET)
            .file(file)
            .url(url)
            .resumableTransfer(true)
            .listener(object : OnDownloadListener {
                override fun onDownloadStart(file: File) {
                    callback?.onStart()
                }

                // Progress is dropped because DownloadCallback has no progress method.
                override fun onDownloadProgressChange(file: File, progress: Int) {
                }

                override fun onDownloadSuccess(file: File) {
                    callback?.onSuccess(file.path)
                }

                override fun onDownloadFail(file: File, throwable: Throwable) {
                    // The throwable's message can be null.
                    callback?.onError(throwable.message)
                }

                // This is called by EasyHttp when the request ends, whatever the outcome.
                override fun onDownloadEnd(file: File) {
                    callback?.onFinish()
                }
            })
            .start()
    }

    /**
     * Downloads a video from [url] to [path], trimming the video cache first when needed.
     * @param owner lifecycle that bounds the request
     * @param url source address
     * @param path local file to save to
     * @param context used for the video cache
     * */
    fun downloadVideo(
        owner: LifecycleOwner?,
        url: String?,
        path: String?,
        context: Context?,
        callback: DownloadCallback?
    ) {
        if (owner == null || url.isNullOrEmpty() || path.isNullOrEmpty()) {
            return
        }
        val file = File(path)
        // Trim the video cache when needed
        context?.let {
            if (VideoCacheManager.shouldTrim(it)) {
                VideoCacheManager.trimOldFiles(it)
            }
        }
        EasyHttp.download(owner)
            .method(HttpMethod.GET)
            .file(file)
            .url(url)
            .resumableTransfer(true)
            .listener(object : OnDownloadListener {
                override fun onDownloadStart(file: File) {
                    callback?.onStart()
                }

                override fun onDownloadProgressChange(file: File, progress: Int) {
                }

                override fun onDownloadSuccess(file: File) {
                    callback?.onSuccess(file.path)
                }

                override fun onDownloadFail(file: File, throwable: Throwable) {
                    callback?.onError(throwable.message)
                }

                override fun onDownloadEnd(file: File) {
                    callback?.onFinish()
                }
            })
            .start()
    }


    /**
     * Every method defaults to a no-op; callers override the ones they need.
     */
    interface DownloadCallback {
        fun onStart() {}

        fun onFinish() {}

        fun onSuccess(path: String?) {}

        fun onError(message: String?) {}
    }
}
