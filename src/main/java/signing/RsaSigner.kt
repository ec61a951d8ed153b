/*
 * Decodes the Base64 PKCS#8 key, builds an RSA private key from it and signs the UTF-8 bytes of
 * the content. Any failure along the way is printed and returned as null, never thrown.
 */
package signing

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

/**
 * Signs Alipay order parameters with an RSA private key (PKCS#8, Base64) using SHA1withRSA, the
 * sign_type "RSA" that AliPayRequest appends.
 */
object RsaSigner {
    /** Returns the Base64 signature, or null when the key is missing or invalid. */
    fun sign(content: String, privateKey: String?): String? {
        return try {
            val keySpec = PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))
            val key = KeyFactory.getInstance("RSA").generatePrivate(keySpec)
            val signature = Signature.getInstance("SHA1WithRSA")
            signature.initSign(key)
            signature.update(content.toByteArray(Charsets.UTF_8))
            // NO_WRAP keeps the signature as one unbroken Base64 string.
            Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
