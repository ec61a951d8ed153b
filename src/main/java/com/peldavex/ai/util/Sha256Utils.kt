package com.peldavex.ai.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Sha256Utils {

  /**
   * Calculate the SHA-256 hash as a lowercase hexadecimal string, or null on failure
   * @param input input parameter string
   */
  fun sha256Hex(input: String): String? {
    return try {
      val digest = MessageDigest.getInstance("SHA-256")
      // Each byte becomes two hex digits, with negatives formatted unsigned (-1 gives "ff"), so
      // the result is always 64 characters.
      digest.digest(input.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
      null
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }
}
