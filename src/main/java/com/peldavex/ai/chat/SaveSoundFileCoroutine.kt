/*
 * Saves audio content to a file. The file is in the record download directory and is named by the
 * formatted MD5 of soundKey, so the same key always maps to the same file.
 */
package com.peldavex.ai.chat

import app.video.cache.AppContextHolder
import com.peldavex.ai.util.ByteFileWriter
import com.peldavex.ai.util.Md5Utils
import app.file.FileCommonUtil
import java.io.File

internal class SaveSoundFileCoroutine(
    private val soundKey: String,
    private val content: String?
) {
    operator fun invoke() {
        val path =
            FileCommonUtil.getRecordDownloadDir(AppContextHolder.get().getContext()) + Md5Utils.md5Formatted(
                soundKey
            )
        val file = File(path)
        // Null content is passed as an empty string rather than skipped.
        ByteFileWriter.writeHexToFile(file, content ?: "")
    }
}
