/*
 * Shows a wait toast, then clears Glide's memory cache on the calling thread and its disk cache on
 * the disk IO executor.
 */
package com.peldavex.ai.util

import android.content.Context
import app.video.cache.AppExecutors
import com.agtechltd.tofai.R
import com.bumptech.glide.Glide

object CacheCleaner{

    fun clearAllCache(context: Context){
        ToastUtil.toastWait(context.getString(R.string.toast_no_memory))
        // 清除内存缓存
        Glide.get(context).clearMemory()
        // 在后台线程清除文件缓存
        AppExecutors.diskIO().execute { Glide.get(context).clearDiskCache() }
    }
}
