/*
 * Decrypts Base64-encoded AES text with a UTF-8 key, and formats the app's own signing certificate
 * as a colon-separated hex fingerprint. The object holds no state. The two fingerprint methods
 * differ only in their digest algorithm, and both return null when the package or algorithm lookup
 * fails.
 */
package com.peldavex.ai.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AppSecurityUtil {

    // AES加密内容的解密
    fun decryptAes(encrypted: String, key: String): String {
        try {
            // With NoPadding, the decoded input must be a multiple of 16 bytes; otherwise doFinal
            // throws and the catch returns the input unchanged.
            val cipher = Cipher.getInstance("AES/ECB/NoPadding")
            // The key's UTF-8 bytes are used directly as the AES key, so they must number 16, 24
            // or 32; any other length makes init throw.
            val keyBytes = key.toByteArray(Charsets.UTF_8)
            val secretKeySpec = SecretKeySpec(keyBytes, "AES")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            val decode = Base64.decode(encrypted, Base64.NO_WRAP)
            val encoded = cipher.doFinal(decode)
            return String(encoded, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the method returns the original Base64 text rather than null.
            return encrypted
        }
    }

    fun getSignatureSha1(context: Context): String? {
        try {
            val pkgInfo: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // Only the first certificate in the signatures array is hashed.
            val signatureCharArr1 = pkgInfo.signatures!![0].toByteArray()
            val messageDigest1 = MessageDigest.getInstance("SHA1")
            val messageDigest2 = messageDigest1.digest(signatureCharArr1)
            val stringBuffer = StringBuffer()
            for (byte in messageDigest2) {
                // Masking with 0xff turns a byte such as -1 into "FF" instead of the sign-extended
                // "FFFFFFFF".
                val hexString = Integer.toHexString(byte.toInt() and 0xff).uppercase(Locale.US)
                // Pads single-digit values, so 0x0A prints as "0A" and every byte takes exactly
                // two characters.
                if (hexString.length == 1) {
                    stringBuffer.append("0")
                }
                stringBuffer.append(hexString).append(":")
            }
            var signatureStr = stringBuffer.toString()
            // Drops the trailing colon, so a 20-byte SHA-1 digest gives 59 characters.
            signatureStr = signatureStr.substring(0, signatureStr.length - 1)
            return signatureStr
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

    fun getSignatureSha256(context: Context): String? {
        try {
            val pkgInfo: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatureCharArr1 = pkgInfo.signatures!![0].toByteArray()
            // Formatting matches the SHA-1 method; the 32 digest bytes give 95 characters.
            val messageDigest1 = MessageDigest.getInstance("SHA-256")
            val messageDigest2 = messageDigest1.digest(signatureCharArr1)
            val stringBuffer = StringBuffer()
            for (byte in messageDigest2) {
                val hexString = Integer.toHexString(byte.toInt() and 0xff).uppercase(Locale.US)
                if (hexString.length == 1) {
                    stringBuffer.append("0")
                }
                stringBuffer.append(hexString).append(":")
            }
            var signatureStr = stringBuffer.toString()
            signatureStr = signatureStr.substring(0, signatureStr.length - 1)
            return signatureStr
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }
}
