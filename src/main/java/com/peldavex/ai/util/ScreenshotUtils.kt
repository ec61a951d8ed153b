package com.peldavex.ai.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.RequiresApi

/**
 * createBitmap throws IllegalArgumentException for a zero width or height, so views must be laid
 * out first unless the sizes are clamped.
 */
object ScreenshotUtils {
  /**
   * Capture screenshot of target view
   * @param view Target view to capture, such as LinearLayout
   * @return Captured bitmap
   */
  fun captureView(view: View): Bitmap {
    // Create bitmap with same size as view
    val bitmap = Bitmap.createBitmap(
      view.width,
      view.height,
      Bitmap.Config.ARGB_8888
    )

    // Create canvas with bitmap as carrier
    val canvas = Canvas(bitmap).apply {
      // Clear the canvas to transparent
      drawColor(Color.TRANSPARENT)
    }

    // Draw view content to canvas
    view.draw(canvas)

    return bitmap
  }

  @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
  private fun forceSoftwareLayer(view: ViewGroup) {
    if (!view.isHardwareAccelerated) {
      // Use a hardware layer when the view is not hardware accelerated
      view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
  }


  fun captureWindow(activity: Activity): Bitmap? {
    val decorView = activity.window.decorView
    decorView.isDrawingCacheEnabled = true
    decorView.buildDrawingCache()
    val bmp = decorView.drawingCache ?: return null

    return try {
      // Top of the visible frame, i.e. the status bar height
      val statusBarHeight = Rect().apply {
        decorView.getWindowVisibleDisplayFrame(this)
      }.top

      // This crops off the status bar. With heightPixels 2400 and top 80, rows 80..2399 are kept,
      // 2320 in all. A region outside the cached bitmap throws, and the method returns null.
      Bitmap.createBitmap(
        bmp,
        0,
        statusBarHeight,
        activity.resources.displayMetrics.widthPixels,
        activity.resources.displayMetrics.heightPixels - statusBarHeight
      ).also {
        decorView.destroyDrawingCache()
        decorView.isDrawingCacheEnabled = false
      }
    }catch (e:Exception){
      e.printStackTrace()
      null
    }
  }

  /**
   * Captures the whole content height of a container;
   * for a ScrollView the height of its first child is used
   */
  @RequiresApi(Build.VERSION_CODES.O)
  fun captureScrollableContent(viewGroup: ViewGroup): Bitmap? {
    var bitmap:Bitmap?=null
    try {
      // A ScrollView uses its first child's laid-out height. Other groups sum measured heights
      // plus vertical padding, so padding 16+16 with children 200 and 300 gives 532.
      val totalHeight: Int = if (viewGroup is ScrollView) {
        // ScrollView usually only has one vertical child element
        viewGroup.getChildAt(0)?.height ?: 0
      } else {
        // For other ViewGroup types
        viewGroup.paddingTop + viewGroup.paddingBottom +
          (0 until viewGroup.childCount).sumOf {
            viewGroup.getChildAt(it).measuredHeight.toLong()
          }.toInt()
      }

      val config = Bitmap.Config.ARGB_8888
       // Both sizes are clamped to 1 because createBitmap rejects zero, so an empty ScrollView
       // still gives a 1-pixel-high bitmap.
       bitmap =
        Bitmap.createBitmap(viewGroup.width.coerceAtLeast(1), totalHeight.coerceAtLeast(1), config)
      bitmap?.let {
        val canvas = Canvas(it).apply {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            forceSoftwareLayer(viewGroup)
          }

          viewGroup.draw(this)
        }

      }
    }catch (e:OutOfMemoryError){
      // Retry with the RGB_565 config at the view's own size
      bitmap = Bitmap.createBitmap(viewGroup.width, viewGroup.height, Bitmap.Config.RGB_565)
        .also { viewGroup.draw(Canvas(it)) }

    }catch (e:Exception){
      // Any other exception returns null instead of propagating.
      bitmap = null
    }
    return bitmap
  }

  /**
   * Captures the ViewGroup with the summed height of its children
   */
  fun captureChildren(viewGroup: ViewGroup): Bitmap? {
    // This uses laid-out heights and ignores padding. An empty or unmeasured group gives zero
    // height, and createBitmap then throws.
    val totalHeight = (0 until viewGroup.childCount).sumOf { viewGroup.getChildAt(it).height }
    val bitmap = Bitmap.createBitmap(viewGroup.width, totalHeight, Bitmap.Config.ARGB_8888)
    viewGroup.draw(Canvas(bitmap))
    return bitmap
  }


  /**
   * Vertically stitch two Bitmaps
   * @param topBitmap Top bitmap
   * @param bottomBitmap Bottom bitmap
   * @return New bitmap containing stitched content, as wide as the top bitmap
   */
  fun stitchVertically(topBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap? {
    // Calculate new bitmap dimensions
    val width = topBitmap.width
    // Example: a 1080x500 top and a 1080x800 bottom give 1080x1300, with the bottom starting at
    // row 500. A wider bottom bitmap is cropped to the top's width.
    val totalHeight = topBitmap.height + bottomBitmap.height

    // Create new bitmap
    val resultBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)

    // Create canvas to draw on new bitmap
    val canvas = Canvas(resultBitmap)

    // Source Rect (whole part of original bitmap)
    val srcRectTop = Rect(0, 0, width, topBitmap.height)
    val srcRectBottom = Rect(0, 0, width, bottomBitmap.height)

    // Destination Rect (position in new bitmap)
    val destRectTop = Rect(0, 0, width, topBitmap.height)
    val destRectBottom = RectF(
      0f,
      topBitmap.height.toFloat(),
      width.toFloat(),
      totalHeight.toFloat()
    )

    // Draw top bitmap
    canvas.drawBitmap(topBitmap, srcRectTop, destRectTop, null)

    // Draw bottom bitmap
    canvas.drawBitmap(bottomBitmap, srcRectBottom, destRectBottom, null)

    return resultBitmap
  }
}
