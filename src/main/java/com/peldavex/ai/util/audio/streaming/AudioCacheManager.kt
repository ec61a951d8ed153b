/*
 * Checks and deletes cached audio files in the record download directory; each path is that
 * directory string with Md5Utils.md5Formatted(key) appended with no separator added, and it is
 * recomputed on every call.
 */
package com.peldavex.ai.util.audio.streaming

import android.content.Context
import app.file.FileCommonUtil
import com.peldavex.ai.util.Md5Utils
import java.io.File

/**
 * 缓存管理
 */
class AudioCacheManager {

    /**
     * 删除特定消息的缓存
     * @param key 缓存键
     */
    fun deleteCache(context: Context, key: String) {
        val cacheFile = File(FileCommonUtil.getRecordDownloadDir(context)+ Md5Utils.md5Formatted(key))
        if (cacheFile.exists()){
            cacheFile.delete()
        }
    }

    /**
     * 判断消息是否已缓存
     * @param key 缓存键
     * @return true=已缓存，false=未缓存
     */
    fun isCached(context: Context,key: String): Boolean {
        val cacheFile = File(FileCommonUtil.getRecordDownloadDir(context)+ Md5Utils.md5Formatted(key))
        return cacheFile.exists()
    }


    /**
     * 清理临时文件
     */
    fun clearTempFiles(context: Context) {
        // listFiles() returns null for a missing directory, which makes this a no-op; only names
        // ending in .pcm or .temp are removed.
        File(FileCommonUtil.getRecordDownloadDir(context)).listFiles()?.forEach {
            if (it.name.endsWith(".pcm") || it.name.endsWith(".temp")) {
                it.delete()
            }
        }
    }


}
