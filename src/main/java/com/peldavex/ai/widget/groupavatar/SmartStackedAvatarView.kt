/*
 * Shows up to five circular avatars from image URLs as one overlapping group picture. setImageUrls
 * cuts the list down, builds one ShapeImageView child for each URL, starts loading each image and
 * asks for a new layout. onMeasure then works out a tile size, a horizontal overlap and a vertical
 * stack offset from the view's size and child count. onLayout places the children with a routine
 * chosen by child count, and that routine reads those three fields. Because the fields are shared
 * state, onLayout depends on onMeasure having run for the current number of children.
 */
package com.peldavex.ai.widget.groupavatar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.agtechltd.tofai.R
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.view.ShapeImageView
import kotlin.jvm.JvmOverloads
import kotlin.math.min

/**
 * 群头像
 */
class SmartStackedAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * tileSize is the side of each square child in pixels, overlap is how far neighbouring tiles
     * in a row cover each other, and stackOffset is how far the lower row rises into the upper
     * one; with no children no branch sets them, so they keep their old values.
     */
    private var tileSize = 0f
    private var overlap = 0f
    private var stackOffset = 0f

    private val avatarViews = mutableListOf<ImageView>()
    private var imageUrls = listOf<String>()

    fun setImageUrls(urls: List<String>) {
        // Only the first five URLs are kept; an empty list leaves no children, so no branch in
        // onMeasure or onLayout matches.
        this.imageUrls = urls.take(5)   // 最多支持5个
        rebuildViews()
        loadImages()
        requestLayout()
    }

    private fun rebuildViews() {
        // Children are thrown away and rebuilt on every call; avatarViews keeps the same order as
        // the children, and that is also drawing order, so later tiles paint over earlier ones
        // where they overlap.
        removeAllViews()
        avatarViews.clear()
        repeat(imageUrls.size) {
            // The 2dp padding pulls the image in from the oval background, so the 1dp white stroke
            // shows as a ring around it.
            val padding = dpToPx(2f).toInt()
            val view = ShapeImageView(context).apply {
                //圆形图像，白色描边
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(padding,padding,padding,padding)
                shapeDrawableBuilder
                    .setType(GradientDrawable.OVAL)
                    .setStrokeSize(dpToPx(1f).toInt())
                    .setStrokeColor(ContextCompat.getColor(context, R.color.white))
                    .intoBackground()
            }
            addView(view)
            avatarViews.add(view)
        }
    }

    private fun loadImages() {
        avatarViews.forEachIndexed { i, view ->
            if (i < imageUrls.size) {
                // Child i gets the URL at index i, because the views were built one per URL in the
                // same order.
                GlideImageLoader.loadAvatar(view.context,view,imageUrls[i])
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spec sizes are used whatever the mode is, so the view takes the full size the parent
        // offers; children are never measured and only get bounds in onLayout.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        computeTileSizes(width, height)
        setMeasuredDimension(width, height)
    }

    private fun computeTileSizes(width: Int, height: Int) {
        when (avatarViews.size) {
            1 -> {
                tileSize = min(width.toFloat(), height.toFloat())
                overlap = 0f
                stackOffset = 0f
            }

            2 -> {
                // Example: width 170, height 100 gives tileSize 100 and overlap 30, so the tiles
                // span 0..100 and 70..170, which is exactly the width, since 1.7 = 2 − 0.3.
                tileSize = min(width / 1.7f, height.toFloat())
                overlap = tileSize * 0.3f
                stackOffset = 0f
            }

            3 -> {
                // Example: 170×170 gives tile 100, overlap 30 and stackOffset 30, so the stack is
                // 170 tall and the bottom pair is 170 wide.
                tileSize = min(width, height) / 1.7f
                overlap = tileSize * 0.3f
                stackOffset = overlap
            }

            4 -> {
                tileSize = min(width / 1.7f, height / 1.5f)
                overlap = tileSize * 0.3f
                stackOffset = overlap
            }

            5 -> {
                // Example: width 240, height 150 gives tileSize 100, overlap 30 and stackOffset 7;
                // the bottom row, 300 − 60 = 240 wide, fills the width, since 2.4 = 3 − 2 × 0.3.
                tileSize = min(width / 2.4f, height / 1.5f)
                overlap = tileSize * 0.3f
                stackOffset = tileSize * 0.07f
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        when (avatarViews.size) {
            1 -> layoutOne()
            2 -> layoutTwo()
            3 -> layoutThree()
            4 -> layoutFour()
            5 -> layoutFive()
        }
    }

    private fun layoutOne() {
        if (avatarViews.isEmpty()) return
        val child = avatarViews[0]
        // The single tile is centred both ways.
        val cx = ((measuredWidth - tileSize) / 2).toInt()
        val cy = ((measuredHeight - tileSize) / 2).toInt()
        child.layout(cx, cy, (cx + tileSize).toInt(), (cy + tileSize).toInt())
    }

    private fun layoutTwo() {
        if (avatarViews.size < 2) return
        val top = ((measuredHeight - tileSize) / 2).toInt()
        val left0 = 0
        // The pair starts at x = 0 and is not centred; the second tile starts tileSize − overlap
        // to the right.
        val left1 = ((tileSize - overlap)).toInt()

        avatarViews[0].layout(left0, top, (left0 + tileSize).toInt(), (top + tileSize).toInt())
        avatarViews[1].layout(left1, top, (left1 + tileSize).toInt(), (top + tileSize).toInt())
    }

    private fun layoutThree() {
        if (avatarViews.size < 3) return

        // 顶部 1 个
        val topLeft = ((measuredWidth / 2) - tileSize / 2).toInt()
        // The two rows together are 2 tiles − stackOffset tall and are centred vertically; the top
        // tile is centred horizontally.
        val topTop = ((measuredHeight - (tileSize * 2 - stackOffset)) / 2).toInt()
        avatarViews[0].layout(
            topLeft,
            topTop,
            (topLeft + tileSize).toInt(),
            (topTop + tileSize).toInt()
        )

        // 底部 2 个
        val bottomTop = (topTop + tileSize - stackOffset).toInt()
        // The bottom pair is 2 tiles − 1 overlap wide and is centred; in the 170×170 example,
        // startX is 0, the lefts are 0 and 70, and bottomTop is 100 − 30 = 70.
        val startX = (measuredWidth - (tileSize * 2 - overlap)) / 2
        for (i in 1 until 3) {
            val left = (startX + (i - 1) * (tileSize - overlap)).toInt()
            avatarViews[i].layout(
                left,
                bottomTop,
                (left + tileSize).toInt(),
                (bottomTop + tileSize).toInt()
            )
        }
    }

    private fun layoutFour() {
        if (avatarViews.size < 4) return

        val top = ((measuredHeight - (tileSize * 2 - stackOffset)) / 2).toInt()
        // Both rows of four share this startX, so they form a centred 2×2 grid.
        val startX = (measuredWidth - (tileSize * 2 - overlap)) / 2
        for (i in 0 until 2) {
            val left = (startX + i * (tileSize - overlap)).toInt()
            avatarViews[i].layout(left, top, (left + tileSize).toInt(), (top + tileSize).toInt())
        }

        val bottomTop = (top + tileSize - stackOffset).toInt()
        for (i in 2 until 4) {
            val left = (startX + (i - 2) * (tileSize - overlap)).toInt()
            avatarViews[i].layout(
                left,
                bottomTop,
                (left + tileSize).toInt(),
                (bottomTop + tileSize).toInt()
            )
        }
    }


    private fun layoutFive() {
        if (avatarViews.size < 5) return
        val top = ((measuredHeight - (tileSize * 2 - stackOffset)) / 2).toInt()
        val startX = (measuredWidth - (tileSize * 2 - overlap)) / 2
        for (i in 0 until 2) {
            val left = (startX + i * (tileSize - overlap)).toInt()
            avatarViews[i].layout(left, top, (left + tileSize).toInt(), (top + tileSize).toInt())
        }

        // 下面三个 -> 居中
        val bottomTop = (top + tileSize - stackOffset).toInt()
        // The bottom row of three is 3 tiles − 2 overlaps wide and is centred on its own, so the
        // narrower top pair sits centred above it.
        val startX3 = (measuredWidth - (tileSize * 3 - 2 * overlap)) / 2
        for (i in 2 until 5) {
            val left = (startX3 + (i - 2) * (tileSize - overlap)).toInt()
            avatarViews[i].layout(
                left,
                bottomTop,
                (left + tileSize).toInt(),
                (bottomTop + tileSize).toInt()
            )
        }
    }

    private fun dpToPx(dp: Float): Float {
        // Turns dp into pixels using the screen density.
        return dp * context.resources.displayMetrics.density
    }
}
