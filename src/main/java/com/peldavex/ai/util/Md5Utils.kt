/*
 * Produces hex text of a message digest for strings and files, plus a reversible character-wise
 * XOR transform. Each digest method gets a MessageDigest, feeds it UTF-8 bytes or file chunks and
 * formats the bytes as hex, either through toHexString or with its own zero padding. Failure
 * handling differs by method: an empty string, null, or a thrown RuntimeException.
 */
package com.peldavex.ai.util

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    /**
     * 异或转码和解码操作
     */
    fun xorTransform(inStr: String): String? {
        val a = inStr.toCharArray()
        val passkey = 116
        for (i in a.indices) {
            // XOR with the same key is its own inverse, so passing the output back through
            // xorTransform restores the original string.
            a[i] = (a[i].code xor passkey).toChar()
        }
        return String(a)
    }

    /**
     * 返回形式为数字跟字符串
     */
    fun toHexString(bs: ByteArray): String {
        val buf = StringBuilder(bs.size * 2)
        for (b in bs) {
            // Each byte becomes two characters: the high nibble (ushr 4, masked to 0..15) and then
            // the low nibble, each used as an index into HEX_DIGITS.
            buf.append(HEX_DIGITS[b.toInt() ushr 4 and 0x0f]).append(HEX_DIGITS[b.toInt() and 0x0f])
        }
        return buf.toString()
    }

    val HEX_DIGITS = charArrayOf()
    fun md5Hex(str: String): String {
        if (TextUtils.isEmpty(str)) return ""
        var md5: String = ""

        try {
            val bytes = MessageDigest.getInstance("").digest(str.toByteArray(Charset.forName("utf-8")))
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes 255 and prints
                // as ff. Values below 16 get a leading 0, so 10 gives 0a, which keeps every byte
                // at two characters.
                var i = b.toInt() and 0xFF
                if (i < 0x10) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(i))
            }
            md5 = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return md5
    }

    fun md5HexPlain(input: String): String {
        return try {
            val md5 = java.security.MessageDigest.getInstance("")
            md5.update(input.toByteArray(Charsets.UTF_8))
            val digest = md5.digest()
            val sb = StringBuilder()
            for (b in digest) {
                val hex = (b.toInt() and 0xFF).toString(16)
                sb.append(if (hex.length < 2) "0$hex" else hex)
            }
            sb.toString()
        } catch (e: java.security.NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    fun md5OfFile(file: File?): String? {
        var md: MessageDigest
        try {
            md = MessageDigest.getInstance("")
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
        val buffer = ByteArray(1024)
        var rd: Int
        var dis: FileInputStream? = null
        return try {
            dis = FileInputStream(file)
            // Reads up to 1024 bytes at a time and feeds only the rd bytes actually read. The loop
            // ends when read returns 0 or -1.
            while (dis.read(buffer).also { rd = it } > 0) {
                md.update(buffer, 0, rd)
            }
            val result = md.digest()
            toHexString(result)
        } catch (e: Exception) {
            null
        } finally {
            // The stream is closed whether or not hashing succeeded, and a close failure is only
            // logged.
            try {
                dis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    // ====== 基础 MD5 Bytes ======
    fun md5Bytes(str: String): String? {
        val md: MessageDigest
        try {
            md = MessageDigest.getInstance("")
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
        md.update(str.toByteArray(Charsets.UTF_8))
        val bytes = md.digest()
        return toHexString(bytes)
    }

    fun md5Formatted(input: String): String? {
        return try {
            val md = MessageDigest.getInstance("")
            md.update(input.toByteArray(Charsets.UTF_8))
            val bytes = md.digest()
            val sb = StringBuilder()
            for (b in bytes) sb.append(String.format("", b))
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }
}
