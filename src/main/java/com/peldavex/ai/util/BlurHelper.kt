/*
 * Blurs a bitmap in one of two ways: a RenderScript path that blurs in place and throws on
 * failure, or a stack blur that needs only pixel access. The stack blur makes two passes, first
 * along each row into separate red, green and blue arrays, then down each column back into the
 * pixel array. It keeps a weighted running sum, so each pixel costs about the same whatever the
 * radius.
 */
package com.peldavex.ai.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Gaussian-like blurs of a bitmap: by RenderScript's intrinsic blur, or by the stack blur
 * algorithm in plain Kotlin where RenderScript is not available.
 */
object BlurHelper {

    /**
     * Blurs [bitmap] in place with RenderScript and returns it. [radius] is clamped to 1..25, the
     * range the intrinsic accepts. Throws when there is no context or RenderScript fails, so
     * callers can fall back to [stackBlur].
     */
    @Suppress("DEPRECATION")
    fun blurWithRenderScript(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        requireNotNull(context) { "no context for RenderScript" }
        // The context is created for each call and destroyed in finally, so a failing step still
        // releases it.
        val rs = RenderScript.create(context)
        try {
            val input = Allocation.createFromBitmap(
                rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
            )
            val output = Allocation.createTyped(rs, input.type)
            // U8_4 is four 8-bit channels, which matches an ARGB_8888 bitmap.
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setRadius(radius.coerceIn(1, 25).toFloat())
            script.setInput(input)
            script.forEach(output)
            // The result is copied back into the source, so the returned bitmap is the one passed
            // in.
            output.copyTo(bitmap)
            return bitmap
        } finally {
            rs.destroy()
        }
    }

    /**
     * Stack blur (Mario Klingemann's algorithm) with the given [radius] in pixels. With
     * [canReuseInBitmap] the source is blurred in place (it must be mutable), otherwise a copy is
     * blurred. Returns null for a radius below 1.
     */
    fun stackBlur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? {
        // An immutable source is copied even when reuse is allowed.
        val bitmap = if (canReuseInBitmap && sentBitmap.isMutable) {
            sentBitmap
        } else {
            sentBitmap.copy(sentBitmap.config ?: Bitmap.Config.ARGB_8888, true)
        }
        if (radius < 1) return null

        val w = bitmap.width
        val h = bitmap.height
        val pix = IntArray(w * h)
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)

        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        // The window spans radius pixels on each side plus the centre, so radius 2 gives 5.
        val div = radius + radius + 1

        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        val vmin = IntArray(max(w, h))

        // The weights run 1, 2, ..., radius+1, ..., 2, 1 and sum to (radius+1) squared: radius 2
        // gives weights 1,2,3,2,1 and divsum 9. dv turns a weighted sum into its average, so a sum
        // of 9*200 = 1800 maps to 200. The largest sum, 255*9 = 2295, stays below the table size
        // of 2304.
        var divsum = (div + 1) shr 1
        divsum *= divsum
        val dv = IntArray(256 * divsum) { it / divsum }

        // A ring of div entries holding the red, green and blue of the pixels now in the window.
        val stack = Array(div) { IntArray(3) }
        val r1 = radius + 1
        var yi = 0
        var yw = 0

        for (y in 0 until h) {
            var rinsum = 0; var ginsum = 0; var binsum = 0
            var routsum = 0; var goutsum = 0; var boutsum = 0
            var rsum = 0; var gsum = 0; var bsum = 0
            // Pixels beyond the row's ends repeat the edge pixel. The out sums hold the left half
            // and the centre, the in sums the right half, both unweighted.
            for (i in -radius..radius) {
                val p = pix[yi + min(wm, max(i, 0))]
                val sir = stack[i + radius]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                val rbs = r1 - abs(i)
                rsum += sir[0] * rbs
                gsum += sir[1] * rbs
                bsum += sir[2] * rbs
                if (i > 0) {
                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                } else {
                    routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                }
            }
            var stackpointer = radius
            for (x in 0 until w) {
                r[yi] = dv[rsum]; g[yi] = dv[gsum]; b[yi] = dv[bsum]
                // Sliding one pixel right takes one weight off every left-half pixel. The oldest
                // pixel then leaves the ring and the pixel radius+1 to the right enters, clamped
                // to the last column.
                rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                val stackstart = stackpointer - radius + div
                var sir = stack[stackstart % div]
                routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]
                // Column indices are worked out on the first row and reused for every later row.
                if (y == 0) vmin[x] = min(x + radius + 1, wm)
                val p = pix[yw + vmin[x]]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                rsum += rinsum; gsum += ginsum; bsum += binsum
                stackpointer = (stackpointer + 1) % div
                sir = stack[stackpointer % div]
                routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                rinsum -= sir[0]; ginsum -= sir[1]; binsum -= sir[2]
                yi++
            }
            yw += w
        }

        // Columns read the row pass's output, so the result is blurred in both directions.
        for (x in 0 until w) {
            var rinsum = 0; var ginsum = 0; var binsum = 0
            var routsum = 0; var goutsum = 0; var boutsum = 0
            var rsum = 0; var gsum = 0; var bsum = 0
            var yp = -radius * w
            for (i in -radius..radius) {
                yi = max(0, yp) + x
                val sir = stack[i + radius]
                sir[0] = r[yi]; sir[1] = g[yi]; sir[2] = b[yi]
                val rbs = r1 - abs(i)
                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs
                if (i > 0) {
                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                } else {
                    routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                }
                // Moving down stops at the last row, so a radius taller than the image keeps
                // reading that row.
                if (i < hm) yp += w
            }
            yi = x
            var stackpointer = radius
            for (y in 0 until h) {
                // The source alpha is kept.
                pix[yi] = (0xff000000.toInt() and pix[yi]) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                val stackstart = stackpointer - radius + div
                var sir = stack[stackstart % div]
                routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]
                // Row offsets, already multiplied by w, are worked out on the first column and
                // reused for the others.
                if (x == 0) vmin[y] = min(y + r1, hm) * w
                val p = x + vmin[y]
                sir[0] = r[p]; sir[1] = g[p]; sir[2] = b[p]
                rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                rsum += rinsum; gsum += ginsum; bsum += binsum
                stackpointer = (stackpointer + 1) % div
                sir = stack[stackpointer]
                routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                rinsum -= sir[0]; ginsum -= sir[1]; binsum -= sir[2]
                yi += w
            }
        }

        // The blurred pixels go back into the bitmap, which is either the source or its copy.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h)
        return bitmap
    }
}
