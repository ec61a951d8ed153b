/*
 * Wraps Glide requests for ImageViews in a single object: each public loader sets its own
 * transforms, cache options and placeholders, and some also tint a shape layout or report the
 * image's dominant color. Loaders that install a HEIC listener first pass the model through
 * resolveUrl, which rewrites HEIC-style String URLs to a JPEG form on emulators and devices below
 * API 28. When such a load fails, the listener posts a single retry to the view with
 * convertIfHeic's rewritten URL. That retry goes through a paired variant, so the retry itself is
 * not retried. HEIC failure counts and an unsupported flag live in an SPUtils store named by
 * CONFIG_NAME. Blurred loads use a RenderEffect on API 31+ and BlurTransformation's
 * downsample-then-blur on older devices.
 */
package com.peldavex.ai.http.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.widget.ImageView
import com.agtechltd.tofai.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.peldavex.ai.util.BlurHelper
import com.peldavex.ai.util.CacheCleaner
import com.peldavex.ai.util.ImageColorUtil
import com.peldavex.ai.util.SPUtils
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import app.video.cache.AppContextHolder
import com.tencent.bugly.crashreport.CrashReport
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.lang.ref.WeakReference
import java.security.MessageDigest

/**
 * Glide图片加载工具类
 * 提供各种常用的图片加载场景
 */
object GlideImageLoader {
    /**
     * Name of the SPUtils preference store that holds the HEIC failure counter and the unsupported
     * flag. The keys below only have meaning inside this store.
     */
    const val CONFIG_NAME = "image_loader_config2"
    const val HEIC_UNSUPPORTED_KEY = "heic_unsupported2"
    /**
     * Key for the running count of HEIC failures. recordHeicFailure removes this key once the
     * count reaches MAX_HEIC_FAILURES.
     */
    const val HEIC_FAILURE_COUNT_KEY = "heic_failure_count2"
    /**
     * Threshold used by recordHeicFailure. With 19 failures stored, the next call computes 20,
     * writes the unsupported flag and drops the counter.
     */
    const val MAX_HEIC_FAILURES = 20
    /**
     * In-memory copy of the unsupported flag. It stays null until recordHeicFailure sets it to
     * true, and nothing in this object resets it.
     */
    private var heicUnsupported: Boolean? = null

    /**
     * Returns false for every context. As a result, each HEIC listener below treats a failure as
     * retryable, and resolveUrl's support condition never causes a rewrite.
     */
    private fun isHeicSupported(context: Context): Boolean {
        return false
    }

    /**
     * Invokes action synchronously on the calling thread. Callers run it inside a runnable posted
     * to the view, so the retry request starts on the UI thread after Glide's failure callback has
     * returned.
     */
    private fun runWithFallback(context: Context, isDecodeFailure: Boolean, action: () -> Unit) {
        action()
    }

    // 加载方法（带ShapeFrameLayout）
    fun loadWithShapeFrame(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        shapeFrameLayout: ShapeFrameLayout?
    ) {
        // When either the context or the target view is null, nothing is loaded and no listener
        // ever fires.
        if (context == null || imageView == null) return
        // finalUrl may already be the JPEG form of a HEIC URL. The listener closes over this
        // value, so the retry check tests the resolved model, not the raw url argument.
        val finalUrl = resolveUrl(context, url)

        try {
            // Requesting a Bitmap rather than a Drawable gives onResourceReady raw pixels that
            // ImageColorUtil can sample for the dominant color.
            Glide.with(context)
                .asBitmap()
                .load(finalUrl)
                .transition(BitmapTransitionOptions.withCrossFade(1000)) // 添加动画效果
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                    ): Boolean {
                        // Returning true for a HEIC-looking model tells Glide the failure is
                        // handled. The view therefore gets no error state, and the converted URL
                        // is loaded once through loadFrameNoPlaceholder.
                        if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                            // Posting defers the new request until this callback has unwound,
                            // because Glide does not allow starting a load into a target from
                            // inside that target's own request callbacks.
                            imageView.post {
                                runWithFallback(context, isDecodeFailure(e?.message)) {
                                    loadFrameNoPlaceholder(context, imageView, convertIfHeic(finalUrl), shapeFrameLayout)
                                }
                            }
                            return true
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap, model: Any, target: Target<Bitmap>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // Runs on the main thread after decoding and before Glide hands the bitmap
                        // to the view. Returning false below lets Glide still display it with the
                        // one-second cross-fade.
                        try {
                            val dominantColor = ImageColorUtil.dominantColor(resource, context)
                            // The dominant color is given twice, then transparent, drawn bottom to
                            // top with a center of 0.85. This keeps the color solid from the
                            // bottom up to that center before it fades out toward the top.
                            shapeFrameLayout?.shapeDrawableBuilder
                                ?.setSolidGradientColors(dominantColor, dominantColor, Color.TRANSPARENT)
                                ?.setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_TO_TOP)
                                ?.setSolidGradientCenterY(0.85f)
                                ?.setSolidGradientType(GradientDrawable.LINEAR_GRADIENT)
                                ?.intoBackground()
                        } catch (e: OutOfMemoryError) {
                            // An OutOfMemoryError while sampling or tinting is swallowed: caches
                            // are cleared and the error is reported. The bitmap is still shown,
                            // because execution falls through to return false.
                            CacheCleaner.clearAllCache(context)
                            CrashReport.postCatchedException(e)
                        }
                        return false
                    }
                })
                .into(imageView)
        } catch (e: OutOfMemoryError) {
            // This outer catch covers only work done synchronously while the request is built and
            // started. Errors raised on Glide's decode threads do not reach it.
            CacheCleaner.clearAllCache(context)
            CrashReport.postCatchedException(e)
        }
    }

    // 加载方法（带ShapeRelativeLayout）
    fun loadWithShapeRelative(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        shapeRelativeLayout: ShapeRelativeLayout?
    ) {
        if (context == null || imageView == null) return
        val finalUrl = resolveUrl(context, url)

        // Same flow as loadWithShapeFrame, but without the cross-fade or explicit cache settings,
        // and with a two-stop background gradient.
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                ): Boolean {
                    // For a HEIC-looking model, the failure is consumed and
                    // loadRelativeNoPlaceholder gets one retry with the converted URL. Any other
                    // model falls through to Glide's normal failure handling.
                    if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                        imageView.post {
                            runWithFallback(context, isDecodeFailure(e?.message)) {
                                loadRelativeNoPlaceholder(context, imageView, convertIfHeic(finalUrl), shapeRelativeLayout)
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    try {
                        val dominantColor = ImageColorUtil.dominantColor(resource, context)
                        // The dominant color sits at the bottom and fades to transparent at the
                        // top. The gradient center is left at its default.
                        shapeRelativeLayout?.shapeDrawableBuilder
                            ?.setSolidGradientColors(dominantColor, Color.TRANSPARENT)
                            ?.setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_TO_TOP)
                            ?.setSolidGradientType(GradientDrawable.LINEAR_GRADIENT)
                            ?.intoBackground()
                    } catch (e: OutOfMemoryError) {
                        CacheCleaner.clearAllCache(context)
                        CrashReport.postCatchedException(e)
                    }
                    return false
                }
            })
            .into(imageView)
    }

    // 加载方法（不带背景）
    fun loadWithPaletteAction(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        paletteAction: (Int) -> Unit
    ) {
        if (context == null || imageView == null) return
        val finalUrl = resolveUrl(context, url)

        // Unlike the two shape variants, the color goes to paletteAction instead of a layout, and
        // no OutOfMemoryError is caught around the sampling.
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                ): Boolean {
                    if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                        imageView.post {
                            runWithFallback(context, isDecodeFailure(e?.message)) {
                                loadPaletteCallback(context, imageView, convertIfHeic(finalUrl), paletteAction)
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // paletteAction receives the dominant color once per successful load. It is
                    // not called on a plain failure; after a HEIC failure it is called only if
                    // loadPaletteCallback's retry succeeds.
                    val dominantColor = ImageColorUtil.dominantColor(resource, context)
                    paletteAction(dominantColor)
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Retry target for loadWithShapeFrame, with the same options and tint. It takes an already
     * converted URL, and its failure listener only defers to Glide, so a second failure is not
     * retried.
     */
    fun loadFrameNoPlaceholder(
        context: Context?,
        imageView: ImageView?,
        finalUrl: Any?,
        shapeFrameLayout: ShapeFrameLayout?
    ) {
        if (context == null || imageView == null) return
        try {
            Glide.with(context)
                .asBitmap()
                .load(finalUrl)
                .transition(BitmapTransitionOptions.withCrossFade(1000)) // 添加动画效果
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide run its default failure path on the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        try {
                            val dominantColor = ImageColorUtil.dominantColor(resource, context)
                            shapeFrameLayout?.shapeDrawableBuilder
                                ?.setSolidGradientColors(
                                    dominantColor, dominantColor, Color.TRANSPARENT
                                )
                                ?.setSolidGradientOrientation(
                                    ShapeGradientOrientation.BOTTOM_TO_TOP
                                )
                                ?.setSolidGradientCenterY(0.85f)
                                ?.setSolidGradientType(GradientDrawable.LINEAR_GRADIENT)
                                ?.intoBackground()
                        } catch (e: OutOfMemoryError) {
                            CacheCleaner.clearAllCache(context)
                            CrashReport.postCatchedException(e)
                        }
                        return false
                    }
                }).into(imageView)
        } catch (e: OutOfMemoryError) {
            CacheCleaner.clearAllCache(context)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Retry target for loadWithShapeRelative. finalUrl is used as given, with no resolveUrl pass
     * and no HEIC retry.
     */
    fun loadRelativeNoPlaceholder(
        context: Context?,
        imageView: ImageView?,
        finalUrl: Any?,
        shapeRelativeLayout: ShapeRelativeLayout?
    ) {
        if (context == null || imageView == null) return
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        val dominantColor = ImageColorUtil.dominantColor(resource, context)
                        shapeRelativeLayout?.shapeDrawableBuilder
                            ?.setSolidGradientColors(
                                dominantColor, Color.TRANSPARENT
                            )
                            ?.setSolidGradientOrientation(
                                ShapeGradientOrientation.BOTTOM_TO_TOP
                            )
                            ?.setSolidGradientType(GradientDrawable.LINEAR_GRADIENT)
                            ?.intoBackground()
                    } catch (e: OutOfMemoryError) {
                        CacheCleaner.clearAllCache(context)
                        CrashReport.postCatchedException(e)
                    }
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Retry target for loadWithPaletteAction. paletteAction runs only on success, and a failure
     * ends the chain here.
     */
    fun loadPaletteCallback(
        context: Context?,
        imageView: ImageView?,
        finalUrl: Any?,
        paletteAction: (Int) -> Unit
    ) {
        if (context == null || imageView == null) return
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val dominantColor = ImageColorUtil.dominantColor(resource, context)
                    paletteAction(dominantColor)
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * 加载图片，并以图片主色设置背景
     */
    fun loadRelativeWithPlaceholder(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        shapeRelativeLayout: ShapeRelativeLayout?
    ) {
        if (context == null || imageView == null) return
        val finalUrl = resolveUrl(context, url)
        // Cache settings match loadWithShapeFrame, but there is no cross-fade, and the layout gets
        // a flat fill instead of a gradient.
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                        imageView.post {
                            runWithFallback(context, isDecodeFailure(e?.message)) {
                                // loadRelativeNoCache keeps the same cache options and fill, so
                                // the retry differs only in its converted URL and in having no
                                // HEIC check of its own.
                                loadRelativeNoCache(context, imageView, convertIfHeic(finalUrl), shapeRelativeLayout)
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    try {
                        val dominantColor = ImageColorUtil.dominantColor(resource, context)

                        shapeRelativeLayout?.let {
                            val shapeBuilder = it.shapeDrawableBuilder
                            // Fills the layout with the dominant color after
                            // ImageColorUtil.withDefaultAlpha adjusts its alpha, rather than
                            // building a gradient.
                            shapeBuilder?.setSolidColor(ImageColorUtil.withDefaultAlpha(dominantColor))
                                ?.intoBackground()
                        }
                    } catch (e: OutOfMemoryError) {
                        CacheCleaner.clearAllCache(context)
                        CrashReport.postCatchedException(e)
                    }
                    return false
                }
            }).into(imageView)
    }

    /**
     * Retry target for loadRelativeWithPlaceholder. It does not resolve finalUrl and installs no
     * retry of its own.
     */
    fun loadRelativeNoCache(
        context: Context?,
        imageView: ImageView?,
        finalUrl: Any?,
        shapeRelativeLayout: ShapeRelativeLayout?
    ) {
        if (context == null || imageView == null) return
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    try {
                        val dominantColor = ImageColorUtil.dominantColor(resource, context)

                        shapeRelativeLayout?.let {
                            val shapeBuilder = it.shapeDrawableBuilder
                            shapeBuilder?.setSolidColor(ImageColorUtil.withDefaultAlpha(dominantColor))
                                ?.intoBackground()
                        }
                    } catch (e: OutOfMemoryError) {
                        CacheCleaner.clearAllCache(context)
                        CrashReport.postCatchedException(e)
                    }
                    return false
                }
            }).into(imageView)
    }

    /**
     * 加载原图（不压缩）
     */
    fun loadOriginalSize(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        try {
            // resolveUrl runs inside the try, so an OutOfMemoryError anywhere in setup, including
            // the URL rewrite, lands in the catch below.
            val finalUrl = resolveUrl(context, url)
            // override with Int.MIN_VALUE on both axes is Glide's SIZE_ORIGINAL value. The bitmap
            // is therefore decoded at the source's own dimensions instead of being scaled to the
            // view's size.
            Glide.with(context)
                .asBitmap()
                .load(finalUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Int.MIN_VALUE, Int.MIN_VALUE) // 原始尺寸
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                    ): Boolean {
                        if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                            imageView.post {
                                runWithFallback(context, isDecodeFailure(e?.message)) {
                                    loadOriginalSizeNoCache(context, imageView, convertIfHeic(finalUrl))
                                }
                            }
                            return true
                        }
                        return false
                    }

                    // Nothing is done on success; this listener exists only for the HEIC retry.
                    override fun onResourceReady(
                        resource: Bitmap, model: Any, target: Target<Bitmap>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(imageView)
        } catch (e: OutOfMemoryError) {
            CacheCleaner.clearAllCache(context)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Retry target for loadOriginalSize, with the same source-size and full-cache options and no
     * listener, so the converted URL is tried exactly once.
     */
    fun loadOriginalSizeNoCache(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .into(imageView)
        } catch (e: OutOfMemoryError) {
            CacheCleaner.clearAllCache(context)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 加载用户头像
     */
    fun loadAvatar(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        val finalUrl = resolveUrl(context, url)
        // CenterCrop runs before CircleCrop, so the circle is cut from the middle of the image.
        // The avatar placeholder shows while loading and after a non-HEIC failure.
        Glide.with(context)
            .load(finalUrl)
            .placeholder(R.drawable.avatar_placeholder_ic)
            .error(R.drawable.avatar_placeholder_ic)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    CircleCrop()
                )
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // On a HEIC failure the handled result keeps the error image off the view. The
                    // placeholder stays until loadAvatarPlaceholder's retry applies its own
                    // placeholder and error image.
                    if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                        imageView.post {
                            runWithFallback(context, isDecodeFailure(e?.message)) {
                                loadAvatarPlaceholder(context, imageView, convertIfHeic(finalUrl))
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircle(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        val finalUrl = resolveUrl(context, url)
        // Same circle transforms as loadAvatar, but with no placeholder or error image. The view
        // therefore shows no drawable while loading or after a failure.
        Glide.with(context)
            .load(finalUrl)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    CircleCrop()
                )
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                        imageView.post {
                            runWithFallback(context, isDecodeFailure(e?.message)) {
                                loadCircleNoListener(context, imageView, convertIfHeic(finalUrl))
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Retry target for loadCircle: the same transforms, with no listener.
     */
    fun loadCircleNoListener(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        Glide.with(context)
            .load(url)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    CircleCrop()
                )
            )
            .into(imageView)
    }

    /**
     * Retry target for loadAvatar: the same placeholder, error image and transforms, with no
     * listener.
     */
    fun loadAvatarPlaceholder(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.avatar_placeholder_ic)
            .error(R.drawable.avatar_placeholder_ic)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    CircleCrop()
                )
            )
            .into(imageView)
    }

    /**
     * 加载圆角图片
     */
    fun loadRounded(context: Context?, imageView: ImageView?, url: Any?, radius: Int) {
        if (context == null || imageView == null) return
        try {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds;
            // in the reverse order the crop could trim the rounded corners away. radius is in
            // pixels.
            val imageOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(radius)
                )
            )
                .placeholder(R.drawable.image_loading_ic)
                .error(R.drawable.image_error_ic)
            // Resolved after the options, so an exception from either step reaches the same catch
            // and is only reported.
            val finalUrl = resolveUrl(context, url)

            Glide.with(context)
                .load(finalUrl)
                .apply(imageOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                            imageView.post {
                                runWithFallback(context, isDecodeFailure(e?.message)) {
                                    loadRoundedNoListener(context, imageView, convertIfHeic(finalUrl), radius)
                                }
                            }
                            return true
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(imageView)
        } catch (e: Exception) {
            // Any Exception thrown while building or starting the request is reported to the crash
            // reporter and swallowed. The view is left in whatever state Glide had reached.
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Retry target for loadRounded. It rebuilds the same options and uses the same catch, without
     * a listener.
     */
    fun loadRoundedNoListener(
        context: Context?, imageView: ImageView?, url: Any?, radius: Int
    ) {
        if (context == null || imageView == null) return
        try {
            val imageOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(radius)
                )
            )
                .placeholder(R.drawable.image_loading_ic)
                .error(R.drawable.image_error_ic)
            Glide.with(context)
                .load(url)
                .apply(imageOptions)
                .into(imageView)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 加载原尺寸图片
     */
    fun loadResized(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        val finalUrl = resolveUrl(context, url)
        // Loaded as a Drawable at the source's own size (Int.MIN_VALUE is Glide's SIZE_ORIGINAL),
        // with the same cache options as loadOriginalSize.
        Glide.with(context)
            .load(finalUrl)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                        imageView.post {
                            runWithFallback(context, isDecodeFailure(e?.message)) {
                                loadResizedNoListener(context, imageView, convertIfHeic(finalUrl))
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Retry target for loadResized, with identical options and no listener.
     */
    fun loadResizedNoListener(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        Glide.with(context)
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .into(imageView)
    }

    /**
     * 加载普通图片（最基础的加载方式）
     */
    fun loadPlain(context: Context?, imageView: ImageView?, url: Any?) {
        // The URL goes straight to the request without resolveUrl, so HEIC URLs are neither
        // rewritten nor retried.
        if (context == null || imageView == null) return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载圆角图片（带圆角半径参数）
     */
    fun loadRoundedCorners(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        radius: Int
    ) {
        if (context == null || imageView == null) return
        // RoundedCorners without CenterCrop, so corners are cut on the bitmap as Glide has sized
        // it for the view. The url is not resolved. This method also serves as
        // loadRoundedOverride's retry target.
        Glide.with(context)
            .load(url)
            .transform(RoundedCorners(radius))
            .into(imageView)
    }

    /**
     * Only String models are inspected; Uri, File, resource ids and other models come back
     * untouched. A HEIC-looking String is rewritten when support is reported, on an emulator, or
     * below API 28. Otherwise the string is returned as is, and any failure is left to the
     * caller's retry listener.
     */
    fun resolveUrl(context: Context?, url: Any?): Any? {
        if (url is String && isHeicUrl(url)) {
            // context may be null here. The null check short-circuits before isHeicSupported,
            // which needs a non-null Context.
            if ((context != null && isHeicSupported(context)) || isEmulator() || !isPieOrLater()) return convertHeicUrl(url)
        }
        return url
    }

    /**
     * 不依赖 Context 的 URL 解析
     */
    fun resolveUrlWithoutContext(url: Any?): Any? {
        // Uses the same rewrite rule as resolveUrl without the support check, so only emulators
        // and devices below API 28 get the converted URL.
        if (url is String && isHeicUrl(url)) {
            if (isEmulator() || !isPieOrLater()) return convertHeicUrl(url)
        }
        return url
    }

    /**
     * Each call adds one to the stored failure count. When the count reaches MAX_HEIC_FAILURES,
     * the unsupported flag is stored and cached in heicUnsupported and the counter is removed, so
     * a later call starts counting again from 1.
     */
    fun recordHeicFailure(context: Context) {
        val config = SPUtils.getInstance(context, CONFIG_NAME)
        if (isHeicSupported(context)) return
        // A missing key yields the default 0, so the first failure stores 1. The stored value is
        // read back as Number; a non-numeric value under this key throws ClassCastException here.
        val failures = (config.get(HEIC_FAILURE_COUNT_KEY, 0) as Number).toInt() + 1
        if (failures >= MAX_HEIC_FAILURES) {
            config.put(HEIC_UNSUPPORTED_KEY, true)
            heicUnsupported = true
            config.remove(HEIC_FAILURE_COUNT_KEY)
        } else {
            config.put(HEIC_FAILURE_COUNT_KEY, failures)
        }
    }

    /**
     * Returns true at the first Build property that matches a known emulator marker. The checks
     * use case-sensitive prefix or substring tests, and a device that matches none is treated as
     * real hardware.
     */
    fun isEmulator(): Boolean {
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true
        if (Build.FINGERPRINT.startsWith("generic")) return true
        if (Build.FINGERPRINT.startsWith("unknown")) return true
        if (Build.HARDWARE.contains("goldfish")) return true
        if (Build.HARDWARE.contains("ranchu")) return true
        if (Build.MODEL.contains("google_sdk")) return true
        if (Build.MODEL.contains("Emulator")) return true
        if (Build.MODEL.contains("Android SDK built for x86")) return true
        if (Build.MANUFACTURER.contains("Genymotion")) return true
        if (Build.PRODUCT.contains("sdk_google")) return true
        if (Build.PRODUCT.contains("google_sdk")) return true
        if (Build.PRODUCT.contains("sdk")) return true
        if (Build.PRODUCT.contains("sdk_x86")) return true
        if (Build.PRODUCT.contains("vbox86p")) return true
        if (Build.PRODUCT.contains("emulator")) return true
        if (Build.PRODUCT.contains("simulator")) return true
        return false
    }

    /**
     * True from API 28 upward. resolveUrl rewrites HEIC URLs on anything older.
     */
    fun isPieOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    /**
     * Branches are tried in order, so the specific style and format rewrites win over the generic
     * ones. For example, "a/style/w1080heic" becomes "a/style/w1080", "p/style/w720heic" becomes
     * "p/style/w720", and "a.heic" with no query becomes "a.heic?x-oss-process=image/format,jpg".
     * Matching here is case-sensitive, unlike isHeicUrl.
     */
    fun convertHeicUrl(url: String): String {
        return when {
            url.contains("image/format,heic") -> url.replace("image/format,heic", "image/format,jpg")
            url.contains("style/w1080heic") -> url.replace("style/w1080heic", "style/w1080")
            url.contains("style/w360heic") -> url.replace("style/w360heic", "style/w360")
            // Removes every occurrence of "heic" anywhere in the string, not only the one after
            // the style width.
            url.contains("style/w") && url.contains("heic") -> url.replace("heic", "")
            // An existing query string gets the parameter appended after "&"; otherwise "?" starts
            // a new query.
            url.contains("?") -> "$url&x-oss-process=image/format,jpg"
            else -> "$url?x-oss-process=image/format,jpg"
        }
    }

    /**
     * Non-String and non-HEIC models come back unchanged. resolveUrl's output can still look like
     * HEIC: "a.heic?x-oss-process=image/format,jpg" still contains ".heic?", so it passes here
     * again and gains "&x-oss-process=image/format,jpg".
     */
    fun convertIfHeic(url: Any?): Any? {
        if (isHeicObject(url)) {
            return convertHeicUrl(url?.toString().orEmpty())
        }
        return url
    }

    /**
     * Lower-cases the URL first, so ".HEIC" and ".Heif" also match. Because && binds tighter than
     * ||, the last line is one condition: any URL containing both "style/w" and "heic" counts,
     * which also covers the w1080 and w360 checks above it.
     */
    fun isHeicUrl(url: String): Boolean {
        val lower = url.lowercase()
        return lower.endsWith(".heic") ||
                lower.contains(".heic?") ||
                lower.endsWith(".heif") ||
                lower.contains(".heif?") ||
                lower.contains("image/format,heic") ||
                lower.contains("style/w1080heic") ||
                lower.endsWith("w1080heic") ||
                lower.contains("style/w360heic") ||
                lower.endsWith("w360heic") ||
                lower.contains("style/w") && lower.contains("heic")
    }

    /**
     * The single type check shared by the listeners and convertIfHeic. Non-String models such as
     * Uri never count as HEIC.
     */
    fun isHeicObject(url: Any?): Boolean {
        return url is String && isHeicUrl(url)
    }

    /**
     * True only when the message is non-null and contains all three fragments; if any one is
     * absent, the result is false.
     */
    private fun isDecodeFailure(message: String?): Boolean {
        if (message == null) return false
        return message.contains("RuntimeException") &&
                message.contains("setDataSource failed: status = 0x80000000") &&
                message.contains("setDataSourceCallback failed: status = 0x80000000")
    }

    /**
     * 加载方式二：使用 Glide 的模糊效果
     */
    fun loadBlurredWithGlide(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        radius: Float = 80f
    ) {
        // API 31+ 使用 RenderEffect 实现实时模糊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31+ the image loads unblurred and the blur is a RenderEffect on the view
            // itself. It therefore applies to whatever the view draws, using radius on both axes
            // with mirrored edges.
            loadWithCallback(context, imageView, url)
            imageView?.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR))
        } else {
            // Below API 31, context and imageView are dereferenced with !!, so both must be
            // non-null here. radius is not used on this path; BlurTransformation applies its own
            // fixed radius and sample size.
            Glide.with(context!!.applicationContext)
                .load(url)
                .error(R.mipmap.avatar_message_ic)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context))).into(
                    imageView!!
                )
        }
        // 设置半透明蒙层效果
        imageView?.setColorFilter(Color.parseColor("#8022262E"))
    }

    fun loadBlurred(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        radius: Float = 80f
    ) {
        // API 31+ 使用 RenderEffect 实现实时模糊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // loadWithCallback resolves the URL and handles its own HEIC retry, so this API 31+
            // path needs no listener of its own.
            loadWithCallback(context, imageView, url)
            imageView?.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR))
        } else if (imageView != null) {
            // Only the path below API 31 resolves the URL here; the API 31+ path gets its
            // resolution inside loadWithCallback.
            val finalUrl = resolveUrl(context, url)
            val config = AppContextHolder.get()
            // The request is built from config.getContext() rather than the passed context, so a null
            // context still loads here. Only resolveUrl sees the null, and it then skips
            // isHeicSupported.
            Glide.with(config.getContext())
                .load(finalUrl)
                .error(R.drawable.avatar_placeholder_ic)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(config.getContext())))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Uses imageView.context because the context parameter may be null on this
                        // path, and isHeicSupported needs a non-null Context.
                        if (isHeicObject(finalUrl) && !isHeicSupported(imageView.context)) {
                            imageView.post {
                                runWithFallback(imageView.context, isDecodeFailure(e?.message)) {
                                    // The context argument is passed on unchanged.
                                    // loadBlurredFallback reads it only on API 31+, where this
                                    // listener is never installed.
                                    loadBlurredFallback(context, imageView, convertIfHeic(finalUrl), radius)
                                }
                            }
                            return true
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                }).into(imageView)
        }
        // 设置半透明蒙层效果
        imageView?.setColorFilter(Color.parseColor("#8022262E"))
    }

    /**
     * Retry target for loadBlurred. Below API 31 it blurs through BlurTransformation with the app
     * context and no listener; on API 31+ it delegates to loadWithCallback plus a RenderEffect, as
     * loadBlurred does.
     */
    fun loadBlurredFallback(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        radius: Float = 80f
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            loadWithCallback(context, imageView, url)
            imageView?.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR))
        } else {
            imageView?.run {
                val config = AppContextHolder.get()
                Glide.with(config.getContext())
                    .load(url)
                    .error(R.drawable.avatar_placeholder_ic)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(config.getContext())))
                    .into(this)
            }
        }
        // The color filter is a property of the view and is set at every API level, so it also
        // covers the drawable the request delivers later.
        imageView?.setColorFilter(Color.parseColor("#8022262E"))
    }

    /**
     * A rounded-corner load without CenterCrop that resolves the URL and, on a HEIC failure,
     * retries once through loadRoundedCorners.
     */
    fun loadRoundedOverride(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        radius: Int
    ) {
        if (context == null || imageView == null) return
        val finalUrl = resolveUrl(context, url)
        Glide.with(context)
            .load(finalUrl)
            .transform(RoundedCorners(radius))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                        imageView.post {
                            runWithFallback(context, isDecodeFailure(e?.message)) {
                                loadRoundedCorners(context, imageView, convertIfHeic(finalUrl), radius)
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * 自定义模糊转换器
     */
    class BlurTransformation(
        context: Context
    ) : BitmapTransformation() {

        /**
         * Holds the application context weakly. If that context has been collected, transform
         * passes null to BlurHelper.blurWithRenderScript.
         */
        private var contextRef: WeakReference<Context> = WeakReference(context.applicationContext)

        // 模糊半径
        private var radius = 24

        // 缩放比例，先缩小后模糊
        private var sampleSize = 10

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // 空实现
        }

        /**
         * Draws the source into a pooled bitmap 1/sampleSize of its size and blurs that small
         * copy. Integer division drops remainders: a 1085x1920 source becomes 108x192, blurred
         * with radius 24, and the view scales it back up. If the RenderScript path throws,
         * stackBlur is applied to the full-size source instead.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap,
                       outWidth: Int, outHeight: Int): Bitmap? {
            // 将原图按比例缩小
            val width = toTransform.width
            val height = toTransform.height
            val scaledWidth = width / sampleSize
            val scaledHeight = height / sampleSize
            // BitmapPool.get returns a cleared bitmap of exactly the requested size and config, so
            // a reused bitmap carries no old pixels.
            val bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            // Copies the density so the small bitmap reports the same density as its source.
            bitmap.density = toTransform.density
            // 在缩小后的位图上绘制原图
            val canvas = Canvas(bitmap)
            // Scaling the canvas by 1/sampleSize lets the full source be drawn at the origin and
            // land shrunk to fit the small bitmap.
            canvas.scale(1 / sampleSize.toFloat(), 1 / sampleSize.toFloat())
            val paint = Paint()
            // Bitmap filtering smooths the downscale instead of sampling single pixels.
            paint.flags = Paint.FILTER_BITMAP_FLAG
            canvas.drawBitmap(toTransform, 0f, 0f, paint)
            try {
                return BlurHelper.blurWithRenderScript(contextRef.get(), bitmap, radius)
            } catch (e: Exception) {
                // Falls back with the same radius, but on toTransform rather than on the
                // downscaled copy.
                return BlurHelper.stackBlur(toTransform, radius, true)
            }
        }
    }

    /**
     * loadComplete gets false on a plain failure and true on success. On a HEIC failure it gets
     * the result of the single retry with the rewritten URL, which does not retry again.
     */
    fun loadWithCallback(context: Context?, view: ImageView?, url: Any?,loadComplete: (Boolean) -> Unit = {}) {
        // If context or view is null, loadComplete is never invoked, so a caller waiting on it
        // receives no signal at all.
        if (context == null || view == null) return
        val finalUrl = resolveUrl(context, url)

        Glide.with(context)
            .load(finalUrl)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // A HEIC failure returns true without calling loadComplete here. The
                        // callback is handed to the posted retry, which reports the final outcome.
                        if (isHeicObject(finalUrl) && !isHeicSupported(context)) {
                            view.post {
                                runWithFallback(context, isDecodeFailure(e?.message)) {
                                    loadPlainWithCallback(context, view, convertIfHeic(finalUrl), loadComplete)
                                }
                            }
                            return true
                        }
                        // Called before returning false, so the caller learns of the failure
                        // before Glide runs its default failure handling on the view.
                        loadComplete(false)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any, target: Target<Drawable>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // Called before the drawable is shown, because returning false lets Glide
                        // deliver the resource to the view after this listener runs.
                        loadComplete(true)
                        return false
                    }
                })
            .into(view)
    }

    /**
     * Second-stage load used by loadWithCallback's retry. It takes non-null context and view
     * because that caller has already checked them, and it reports every outcome to loadComplete.
     */
    private fun loadPlainWithCallback(context: Context, view: ImageView, url: Any?, loadComplete: (Boolean) -> Unit) {
        Glide.with(context)
            .load(url)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        loadComplete(false)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any, target: Target<Drawable>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        loadComplete(true)
                        return false
                    }
                })
            .into(view)
    }

    /**
     * Loads the model as a Bitmap straight into the view, with no URL resolution, listener or
     * transform.
     */
    fun loadGif(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(imageView)
    }
    /**
     * Same as loadGif plus RoundedCorners(radius). There is no CenterCrop, so corners follow the
     * bitmap as sized for the view.
     */
    fun loadGifRounded(context: Context?, imageView: ImageView?, url: Any?, radius: Int) {
        if (context == null || imageView == null) return

        Glide.with(context)
            .asBitmap()
            .load(url)
            .transform(RoundedCorners(radius))
            .into(imageView)
    }

    fun loadGifRoundedAvatar(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        // In this library's constructor, the first value is the corner radius and the second the
        // margin, both in pixels.
        val borderTransformation = RoundedCornersTransformation(10, 6)

        // 创建图片选项
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                borderTransformation)
        )
            .placeholder(R.drawable.image_loading_ic)
            .error(R.drawable.image_error_ic)
        // Placeholder and error images come from the options built above. There is no URL
        // resolution and no HEIC retry.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载图片并应用圆角
     */
    fun loadGifWithRadius(context: Context?, imageView: ImageView?, url: Any?, radius: Int) {
        // Same CenterCrop-then-RoundedCorners order as loadRounded, with the loading and error
        // images, but requested as a Bitmap and without URL resolution or a retry.
        if (context == null || imageView == null) return

        // 创建圆角变换
        val roundedCorners = RoundedCorners(radius);

        // 创建图片选项
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                roundedCorners
            )
        )
            .placeholder(R.drawable.image_loading_ic)
            .error(R.drawable.image_error_ic)

        // 使用Glide加载，并应用圆角效果
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载图片并应用圆角及附加变换
     */
    fun loadGifWithBorder(
        context: Context?,
        imageView: ImageView?,
        url: Any?,
        radius: Int
    ) {
        // Transforms run in the order listed: crop, round by radius, then a second rounding
        // applied to the already rounded bitmap.
        if (context == null || imageView == null) return


        // 创建圆角变换
        val roundedCorners = RoundedCorners(radius);

        // Radius 4 and margin 4 in this library's argument order. As the last transform, it rounds
        // and insets the output of RoundedCorners.
        val borderTransformation = RoundedCornersTransformation(4, 4);

        // 创建图片选项
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                roundedCorners,
                borderTransformation
            )
        )
            .placeholder(R.drawable.image_loading_ic)
            .error(R.drawable.image_error_ic)

        // 使用Glide加载，并应用圆角效果
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(imageView)
    }
}
