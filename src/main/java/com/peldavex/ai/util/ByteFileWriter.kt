/*
 * Turns hex or Base64 text into bytes and writes them to a file, replacing its contents. Write
 * errors are only printed, so callers get no signal that a write failed.
 */
package com.peldavex.ai.util

import android.util.Base64

import com.tencent.bugly.crashreport.CrashReport

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ByteFileWriter {

    fun hexToBytes(hexString: String): ByteArray {
        return try {
            // 确保字符串长度为偶数
            val cleanHexString = if (hexString.length % 2 == 0) hexString else "0$hexString"

            val len = cleanHexString.length
            val data = ByteArray(len / 2)

            for (i in 0 until len step 2) {
                // "bc" gives 11 shl 4 plus 12, which is 188, stored as byte -68.
                data[i / 2] = ((Character.digit(cleanHexString[i], 16) shl 4)
                        + Character.digit(cleanHexString[i + 1], 16)).toByte()
            }

            data
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            // After a failure, writeHexToFile writes an empty file.
            byteArrayOf()
        }
    }

    fun writeBase64ToFile(file: File, base64: String?) {
        // Decoding runs before the try, so malformed Base64 throws to the caller before the file
        // is opened.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        try {
            FileOutputStream(file).use { fos ->
                fos.write(bytes)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun writeHexToFile(file: File, hexString: String) {
        writeBytesToFile(file, hexToBytes(hexString))
    }

    fun writeBytesToFile(file: File, audioData: ByteArray): File {
        try {
            FileOutputStream(file).use { fos ->
                fos.write(audioData)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }
}
