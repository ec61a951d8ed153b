/*
 * Works out a video cache budget from the device's total RAM and enforces it on the video download
 * directory. updateMaxCacheSize must be called to replace the 2GB default in maxCacheSize.
 * shouldTrim and trimOldFiles compare the directory's recursive size against that budget.
 * trimOldFiles then deletes its entries oldest-modified first until the excess is covered. The
 * enabled flag gates both checks but not clearCache.
 */
package app.video.cache

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import app.file.FileCommonUtil
import java.io.File

/**
 * 视频缓存管理器
 * 根据设备内存动态计算缓存上限
 */
object VideoCacheManager {

    // 缓存配置
    var enabled = true

    /** 最大缓存大小（字节）*/
    var maxCacheSize = 2L * 1024 * 1024 * 1024 // 默认 2GB

    // 常量
    private const val KB = 1024L
    private const val MB = KB * KB
    private const val GB = MB * KB

    /** 最小缓存大小 100MB */
    const val MIN_CACHE_BYTES = 100 * MB

    /** 最大缓存上限 2GB */
    const val MAX_CACHE_LIMIT_BYTES = 2 * GB

    /**
     * 根据设备内存动态更新缓存大小
     */
    fun updateMaxCacheSize(context: Context) {
        maxCacheSize = computeCacheLimit(context)
    }

    /**
     * 计算缓存上限
     * 策略：根据设备总内存动态调整缓存配额
     *   - 低端设备 (< 2GB 内存): 总内存的 10%，不低于 100MB
     *   - 中端设备 (2GB-4GB 内存): 总内存的 15%
     *   - 高端设备 (>= 4GB 内存): 总内存的 20%，不超过 2GB
     */
    private fun computeCacheLimit(context: Context): Long {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
        val totalRam = memInfo.totalMem

        val ratio = when {
            totalRam < 2 * GB -> 0.10  // 低端设备
            totalRam < 4 * GB -> 0.15  // 中端设备
            else              -> 0.20  // 高端设备
        }

        val calculated = (totalRam * ratio).toLong()
        // The result is clamped to the 100MB to 2GB range. For example, 12GB of RAM at 20% gives
        // 2.4GB, which is cut to 2GB, while 1GB of RAM at 10% gives about 102MB and is kept.
        return maxOf(MIN_CACHE_BYTES, minOf(MAX_CACHE_LIMIT_BYTES, calculated))
    }

    /**
     * 获取当前缓存已使用大小
     */
    fun getCacheSize(context: Context): Long {
        return calculateSize(File(FileCommonUtil.getVideoDownloadDir(context)))
    }

    /**
     * 检查是否需要清理旧文件 (LRU)
     */
    fun shouldTrim(context: Context): Boolean {
        if (!enabled) return false
        return getCacheSize(context) > maxCacheSize
    }

    /**
     * 清理旧文件以释放空间 (LRU 策略)
     */
    fun trimOldFiles(context: Context) {
        if (!enabled) return

        val currentSize = getCacheSize(context)
        if (currentSize <= maxCacheSize) return

        val fileDir = File(FileCommonUtil.getVideoDownloadDir(context))
        val files = fileDir.listFiles() ?: return
        // Sorting by ascending modification time puts the oldest entries first, so they are
        // deleted first.
        val sorted = files.sortedWith(LastModifiedComparator())
        // This is the number of bytes to free: 2.3GB used against a 2GB budget needs 0.3GB.
        // Because each whole file is counted before the check, the last deletion can overshoot the
        // target.
        val targetFreed = currentSize - maxCacheSize
        var freedSoFar = 0L

        for (file in sorted) {
            if (freedSoFar >= targetFreed) break
            // The length is read before delete because it reads zero once the file is gone.
            freedSoFar += file.length()
            file.delete()
        }
    }

    /**
     * 清空所有缓存
     */
    fun clearCache(context: Context) {
        val files = File(FileCommonUtil.getVideoDownloadDir(context)).listFiles() ?: return
        files.forEach { it.delete() }
    }

    // ============ 内部方法 ============

    private fun calculateSize(file: File): Long {
        if (!file.exists()) return 0L
        // listFiles returns null for a plain file or an unreadable path, so those contribute zero.
        val children = file.listFiles() ?: return 0L
        var total = 0L
        for (child in children) {
            // Subdirectories are summed recursively, so nested files count toward the size that
            // trimming compares against.
            total += if (child.isDirectory) calculateSize(child) else child.length()
        }
        return total
    }

    /**
     * 格式化文件大小
     */
    @SuppressLint("DefaultLocale")
    fun formatSize(size: Long): String {
        return when {
            size < KB -> "${size}B"
            // The units step by 1024, so 1536 bytes formats as 1.50KB.
            size < MB -> String.format("%.2fKB", size / KB.toDouble())
            size < GB -> String.format("%.2fMB", size / MB.toDouble())
            else      -> String.format("%.2fGB", size / GB.toDouble())
        }
    }

    /** 文件时间戳比较 (最旧的在前) */
    private class LastModifiedComparator : Comparator<File> {
        override fun compare(a: File, b: File): Int =
            compareValues(a.lastModified(), b.lastModified())
    }
}
