/*
 * Encodes text into a ZXing QR bit matrix and copies it, pixel by pixel, into an ARGB bitmap.
 * Empty input, a size of zero or less, and encoder errors all give null instead of an exception.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Makes the QR codes of the share posters (ZXing).
 */
object QrCodeUtils {

    /**
     * A black-on-white QR code of [content], [size] pixels square (a little larger if the code
     * needs more modules); null when there is nothing to encode or it cannot be encoded.
     */
    @JvmStatic
    fun createQrCodeBitmap(content: String?, size: Int): Bitmap? {
        if (content.isNullOrEmpty() || size <= 0) return null
        return try {
            // UTF-8 lets non-ASCII text be encoded. A margin of 1 module gives a narrower quiet
            // zone than ZXing's default of 4.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            // The matrix can come back larger than the size asked for, so the bitmap takes its
            // real width and height.
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Pixels are stored row by row. In a 200 px wide matrix, the module at x 3, y
                    // 2 lands at index 403.
                    pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
