/*
 * Renders a screen area as one tall bitmap and stores it as a JPEG in the shared image collection.
 * The bitmap stacks a fixed top view, the full content of a scrollable container and a fixed
 * bottom view. Each capture method gets the content height, from measureRecyclerContentHeight for
 * a RecyclerView or from the child or view height otherwise. It then allocates an RGB_565 bitmap
 * of top plus content plus bottom and draws each part by moving the canvas origin down. Capture
 * failures are posted to CrashReport and yield null, and the two save methods turn a bitmap into
 * an inserted MediaStore Uri.
 */
package com.peldavex.ai.util

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.bugly.crashreport.CrashReport
import java.io.FileNotFoundException

/**
 * 长截图能力。
 */
object LongScreenshotCapture {

    /**
     * 测量 RecyclerView 全部列表所需的“内容总高度”（不依赖 layoutParams）
     *
     * 说明：需要创建 ViewHolder 并 measure。
     */
    fun measureRecyclerContentHeight(
        recyclerView: RecyclerView
    ): Int {
        // 对于 StaggeredGridLayoutManager
        val layoutManager = recyclerView.layoutManager
        // Staggered grids are estimated by dealing positions round-robin into columns and taking
        // the tallest column, not from the layout manager's real placement. Example: width 1080, 2
        // spans and item heights 300, 200, 250 give columns of 550 and 200, so 550 is returned.
        // With no items the result is 0.
        return if (layoutManager is StaggeredGridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val columnHeights = IntArray(spanCount) // 每列的高度

            val itemCount = layoutManager.itemCount

            // 逐个测量项目，并分配到对应的列
            for (index in 0 until itemCount) {
                // A fresh ViewHolder is created and bound for every position without going through
                // the recycled pool, so cost grows with item count. The !! throws
                // NullPointerException when no adapter is set; the capture methods catch it and
                // return null.
                val holder = recyclerView.adapter!!.createViewHolder(
                    recyclerView,
                    recyclerView.adapter!!.getItemViewType(index)
                )
                recyclerView.adapter!!.onBindViewHolder(holder, index)

                // 使用固定宽度进行测量
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        recyclerView.width / spanCount, // 每个span的宽度
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // 将项目添加到对应的列中
                val columnIndex = index % spanCount
                columnHeights[columnIndex] += holder.itemView.measuredHeight
            }

            // 返回所有列中最高的高度
            columnHeights.max()
        } else {
            // 对于其他布局管理器（如 LinearLayoutManager）
            var total = 0
            // Linear and other layout managers are treated as one full-width column, so the result
            // is the plain sum of item heights measured at the RecyclerView's current width.
            for (i in 0 until recyclerView.adapter!!.itemCount) {
                val holder = recyclerView.adapter!!.createViewHolder(
                    recyclerView,
                    recyclerView.adapter!!.getItemViewType(i)
                )
                recyclerView.adapter!!.onBindViewHolder(holder, i)
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                total += holder.itemView.measuredHeight
            }
            total
        }
    }

    /**
     * 捕获可滚动区域的长截图。
     */
    @SuppressLint("NewApi")
    fun captureScrollableView(
        backgroundView: View,
        scrollableView: ViewGroup,
        topView: View,
        bottomView: View,
        backgroundColor: Int = Color.TRANSPARENT
    ): Bitmap? {
        // Any exception in measuring, allocating or drawing lands in the catch below, and the
        // caller gets null instead of a partial bitmap.
        return try {
            // 1. 计算总高度
            val scrollContentHeight = when (scrollableView) {
                is RecyclerView -> measureRecyclerContentHeight(scrollableView)
                is ScrollView -> scrollableView.getChildAt(0)?.height ?: 0
                else -> scrollableView.height
            }
            // coerceAtLeast(1) keeps Bitmap.createBitmap from rejecting a zero size when the views
            // have not been laid out yet. Example: top 200, content 3000 and bottom 150 give a
            // bitmap 3350 pixels high.
            val totalHeight = (topView.height + scrollContentHeight + bottomView.height).coerceAtLeast(1)
            val width = scrollableView.width.coerceAtLeast(1)

            // 2. 创建一个空的 Bitmap
            val bitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.RGB_565)
            bitmap.density = DisplayMetrics.DENSITY_DEVICE_STABLE

            // 3. 创建 Canvas
            val canvas = Canvas(bitmap)
            // RGB_565 has no alpha channel, so a transparent fill is skipped and the bitmap keeps
            // its initial pixels until backgroundView paints over them.
            if (backgroundColor != Color.TRANSPARENT) {
                canvas.drawColor(backgroundColor)
            }

            // 4. 绘制背景和顶部视图
            backgroundView.draw(canvas) // 绘制背景
            // View.draw paints in the view's own coordinates, so backgroundView and topView both
            // start at the bitmap's top-left wherever they sit on screen.
            topView.draw(canvas)
            // These translations are never saved and restored, so they add up: the container is
            // drawn at topView.height and the bottom view at topView.height plus the content
            // height.
            canvas.translate(0f, topView.height.toFloat())

            // 5. 特别处理 RecyclerView
            if (scrollableView is RecyclerView) {
                scrollableView.scrollToPosition(0) // 确保从头开始
                // 手动测量和布局
                scrollableView.measure(
                    View.MeasureSpec.makeMeasureSpec(scrollableView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Measuring with an unspecified height and laying out to the computed content
                // height gives the live RecyclerView a frame covering the whole content, so the
                // single draw below spans it. The on-screen view keeps this frame until the
                // requestLayout after drawing.
                scrollableView.layout(0, 0, scrollableView.width, scrollContentHeight)
            } else if (scrollableView is ScrollView) {
                // Scrolling to the top before the child is laid out again makes the ScrollView's
                // draw begin at the content's first pixel.
                scrollableView.fullScroll(View.FOCUS_UP)
                scrollableView.getChildAt(0)?.layout(0, 0, scrollableView.width, scrollContentHeight)
            }

            // 6. 一次性绘制整个 scrollableView
            scrollableView.draw(canvas)
            // The parent lays the live view out again at its own place and size.
            scrollableView.requestLayout()
            canvas.translate(0f, scrollContentHeight.toFloat())

            // 7. 绘制底部视图
            bottomView.draw(canvas)

            bitmap
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            null
        }
    }

    /**
     * 逐条绘制 scrollableView 的 item
     */
    @SuppressLint("NewApi")
    fun captureScrollableItems(
        backgroundView: View,
        scrollableView: ViewGroup,
        topView: View,
        bottomView: View,
        backgroundColor: Int = Color.TRANSPARENT
    ): Bitmap? {
        return try {
            // 1. 计算总高度
            val scrollContentHeight = when (scrollableView) {
                is RecyclerView -> measureRecyclerContentHeight(scrollableView)
                is ScrollView -> scrollableView.getChildAt(0)?.height ?: 0
                else -> scrollableView.height
            }
            val totalHeight = (topView.height + scrollContentHeight + bottomView.height).coerceAtLeast(1)
            val width = scrollableView.width.coerceAtLeast(1)

            // 2. 创建一个空的 Bitmap
            val bitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.RGB_565)
            bitmap.density = DisplayMetrics.DENSITY_DEVICE_STABLE

            // 3. 创建 Canvas
            val canvas = Canvas(bitmap)
            if (backgroundColor != Color.TRANSPARENT) {
                canvas.drawColor(backgroundColor)
            }

            // 4. 绘制背景和顶部视图
            backgroundView.draw(canvas)
            topView.draw(canvas)
            // This save pairs with the restore after the container branch, so the bottom
            // translation is measured from the bitmap origin and must add topView.height again.
            canvas.save()
            canvas.translate(0f, topView.height.toFloat())

            // 5. 特别处理 RecyclerView - 逐条绘制
            if (scrollableView is RecyclerView) {
                val adapter = scrollableView.adapter
                if (adapter != null) {
                    // Non-staggered managers use one span, so items stack in a single full-width
                    // column. Example: width 1080 with 3 spans gives itemWidth 360; any remainder
                    // of the integer division stays unpainted at the right edge.
                    val spanCount = (scrollableView.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
                    val itemWidth = scrollableView.width / spanCount
                    val columnHeights = IntArray(spanCount)
                    for (i in 0 until adapter.itemCount) {
                        // 手动创建和绑定每个 ViewHolder
                        val itemHolder = adapter.createViewHolder(scrollableView, adapter.getItemViewType(i))
                        adapter.onBindViewHolder(itemHolder, i)

                        // 手动测量和布局
                        itemHolder.itemView.measure(
                            View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        // The item needs bounds before it can draw; its position in the bitmap
                        // comes from the canvas translation, not from these bounds.
                        itemHolder.itemView.layout(0, 0, itemWidth, itemHolder.itemView.measuredHeight)

                        // 绘制条目
                        // Each item is drawn at the bottom of its column, using the same column
                        // assignment as the height measurement.
                        val columnIndex = i % spanCount
                        canvas.save()
                        // Example with 2 spans of 540: item 2 falls in column 0 and is drawn at x
                        // 0, y 300 when item 0 was 300 high.
                        canvas.translate((columnIndex * itemWidth).toFloat(), columnHeights[columnIndex].toFloat())
                        itemHolder.itemView.draw(canvas)
                        canvas.restore()
                        columnHeights[columnIndex] += itemHolder.itemView.measuredHeight
                    }
                }
            } else if (scrollableView is ScrollView) {
                scrollableView.fullScroll(View.FOCUS_UP)
                val child = scrollableView.getChildAt(0)
                if (child != null) {
                    // The child is drawn directly, so neither the ScrollView's scroll offset nor
                    // its padding shifts it.
                    child.draw(canvas)
                }
            } else {
                // Other containers are drawn only to their current height, which matches the
                // scrollContentHeight taken for them.
                scrollableView.draw(canvas)
            }
            canvas.restore()
            
            // 6. 绘制底部视图
            canvas.translate(0f, topView.height + scrollContentHeight.toFloat())
            bottomView.draw(canvas)

            bitmap
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            null
        }
    }

    /**
     * 分批逐条绘制 RecyclerView 的 item
     */
    fun captureRecyclerViewItems(
        backgroundView: View,
        recyclerView: RecyclerView,
        topView: View,
        bottomView: View,
        backgroundColor: Int = Color.TRANSPARENT
    ): Bitmap? {
        return try {
            // 计算总高度
            val totalContentHeight = measureRecyclerContentHeight(recyclerView)
            val totalHeight = (topView.height + totalContentHeight + bottomView.height).coerceAtLeast(1)
            val width = recyclerView.width.coerceAtLeast(1)
            
            val bitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.RGB_565)
            bitmap.density = DisplayMetrics.DENSITY_DEVICE_STABLE
            val canvas = Canvas(bitmap)
            
            if (backgroundColor != Color.TRANSPARENT) {
                canvas.drawColor(backgroundColor)
            }
            
            // 绘制背景和顶部视图
            backgroundView.draw(canvas)
            topView.draw(canvas)
            canvas.save()
            canvas.translate(0f, topView.height.toFloat())
            
            // 分批处理 RecyclerView 项目
            val adapter = recyclerView.adapter
            // With no adapter the item count is 0, so the loop draws nothing and only the
            // background, top and bottom views remain.
            val itemCount = adapter?.itemCount ?: 0
            val batchSize = 20 // 每批处理20个项目

            val spanCount = (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
            val itemWidth = recyclerView.width / spanCount
            val columnHeights = IntArray(spanCount)
            var currentPosition = 0
            // Batches run back to back within one call with no pause or release between them, so
            // the output matches a single loop over all positions. Example: 45 items give the
            // ranges 0–20, 20–40 and 40–45.
            while (currentPosition < itemCount) {
                val endPosition = minOf(currentPosition + batchSize, itemCount)
                
                for (i in currentPosition until endPosition) {
                    val itemHolder = recyclerView.adapter?.createViewHolder(
                        recyclerView,
                        recyclerView.adapter!!.getItemViewType(i)
                    )
                    // createViewHolder yields null here only when the adapter is null, and in that
                    // case itemCount was already 0.
                    if (itemHolder != null) {
                        recyclerView.adapter!!.onBindViewHolder(itemHolder, i)

                        // 手动测量和布局
                        itemHolder.itemView.measure(
                            View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        itemHolder.itemView.layout(0, 0, itemWidth, itemHolder.itemView.measuredHeight)

                        // 绘制
                        val columnIndex = i % spanCount
                        canvas.save()
                        canvas.translate((columnIndex * itemWidth).toFloat(), columnHeights[columnIndex].toFloat())
                        itemHolder.itemView.draw(canvas)
                        canvas.restore()
                        columnHeights[columnIndex] += itemHolder.itemView.measuredHeight
                    }
                }
                
                // 移动到下一批
                currentPosition = endPosition
            }
            
            // Restoring drops the top offset, so the bottom view's translation starts again from
            // the bitmap origin.
            canvas.restore()
            
            // 绘制底部视图
            canvas.translate(0f, topView.height + totalContentHeight.toFloat())
            bottomView.draw(canvas)
            
            bitmap
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            null
        }
    }

    /**
     * 将 Bitmap 保存到系统相册（MediaStore），返回 Uri；失败返回 null
     * Android 10+ 使用 RELATIVE_PATH
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri? {
        val resolver = context.contentResolver
        // The millisecond timestamp separates the names of saves made at different moments; two
        // saves within the same millisecond get the same display name.
        val fileName = "chat_${System.currentTimeMillis()}.jpg"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android 10, so older versions insert the row without
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        // insert returns null when the provider refuses the row; then nothing is written and null
        // is returned.
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // also returns the same Uri after writing, and use closes the stream even if compress
        // throws. Exceptions from openOutputStream are not caught here.
        return imageUri?.also { uri ->
            resolver.openOutputStream(uri)?.use { os ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os)
            }
        }
    }
    /**
     * Works like saveBitmapToGallery except for JPEG quality 95 instead of 90. The
     * FileNotFoundException that openOutputStream can raise is declared, not caught, so callers
     * must handle it.
     */
    @Throws(FileNotFoundException::class)
    fun saveBitmapToGalleryHighQuality(context: Context, bitmap: Bitmap): Uri? {
        val resolver = context.contentResolver
        val fileName = "chat_${System.currentTimeMillis()}.jpg"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        imageUri?.let { uri ->
            resolver.openOutputStream(uri)?.use { os ->
                // 使用更高质量
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os)
            }
        }
        return imageUri
    }
}
