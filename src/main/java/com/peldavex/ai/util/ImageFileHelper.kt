/*
 * Handles photos whose EXIF orientation tag marks them as rotated. readPictureDegree turns the tag
 * into 0, 90, 180 or 270. correctImageRotation uses that angle to rotate through rotateBitmap and
 * writes a PNG copy through saveBitmapToFile, returning the new path. getImageSize reports the
 * size as displayed. Errors are caught: callers get the original path, a 0,0 size or the unrotated
 * bitmap instead of an exception.
 */
package com.peldavex.ai.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.video.cache.AppContextHolder
import app.file.FileCommonUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片处理工具类
 */
object ImageFileHelper {

    /**
     * 读取图片文件旋转的角度
     */
    fun readPictureDegree(path: String?): Int {
        // Any other tag value, including flips, transposes and a missing tag, leaves the result at
        // 0.
        var degree = 0
        try {
            // A null path throws NullPointerException here, which the IOException handler does not
            // catch; both callers in this object catch Exception.
            when (ExifInterface(path!!).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * 校正图片方向问题
     * [filePath] 图片路径
     * return 如果旋转过图片 则返回最新的路径，否则 直接返回原路径
     */
    fun correctImageRotation(filePath: String?): String? {
        return try {
            // An undecodable file gives a null bitmap; the !! below then throws only when a
            // rotation is needed, and the catch returns filePath.
            val bitmap = BitmapFactory.decodeFile(filePath, null)
            val degree = readPictureDegree(filePath)
            if (degree != 0) {
                // 旋转图片
                val rotateBitmap = rotateBitmap(bitmap!!, degree)
                // 保存图片
                val fileName = FileCommonUtil.getFileNameFromPath(filePath).orEmpty()
                val parentDir = FileCommonUtil.getDocumentsCacheDir(AppContextHolder.get().getContext())
                // If createUniqueFile returns null, the let block is skipped and the original path
                // is returned.
                FileCommonUtil.createUniqueFile(fileName, parentDir)?.let { file ->
                    val bitmapFile = saveBitmapToFile(file, rotateBitmap)
                    rotateBitmap.recycle() // 释放内存
                    return bitmapFile.absolutePath
                }
            }
            filePath
        } catch (e: Exception) {
            filePath
        }
    }

    /**
     * 获取图片的宽高
     */
    fun getImageSize(path: String?): IntArray {
        val imageSize = intArrayOf(0, 0)
        var bitmap: Bitmap?
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true //只取信息
            BitmapFactory.decodeFile(path, options)
            // No pixels are loaded here; on a decode error these are -1, and they are returned as
            // is when degree is 0.
            val w = options.outWidth
            val h = options.outHeight
            val degree = readPictureDegree(path)
            if (degree == 0) {
                imageSize[0] = w
                imageSize[1] = h
            } else {
                // For rotated images a subsampled decode is made, but the size reported is that of
                // the full image, with width and height swapped at 90 or 270 degrees.
                // Example: 4000x3000 at 90 degrees uses limits 800x480, so sampleSize is 4000/800
                // = 5 for the decode only.
                var screenWidth = 480.toFloat()
                var screenHeight = 800.toFloat()
                if (degree == 90 || degree == 270) {
                    screenWidth = 800f
                    screenHeight = 480f
                }
                //压缩
                var sampleSize = 1 //压缩多少倍，sampleSize=2就是1/(2的2次方)=1/4
                // Only the longer side is checked against its limit, and the division truncates:
                // at 180 degrees a 1000x600 image gives 1000 / 480 = 2. Square images keep 1.
                if (w > h) {
                    if (w > screenWidth) {
                        sampleSize = (w / screenWidth).toInt()
                    }
                } else if (w < h) {
                    if (h > screenHeight) {
                        sampleSize = (h / screenHeight).toInt()
                    }
                }
                if (sampleSize <= 0) {
                    sampleSize = 1
                }
                val options1 = BitmapFactory.Options()
                options1.inSampleSize = sampleSize
                options1.inDither = true
                options1.inPreferredConfig = Bitmap.Config.ARGB_8888
                // A failed decode returns null, the !! below throws, and the catch leaves
                // imageSize at 0,0.
                bitmap = BitmapFactory.decodeFile(path, options1)
                bitmap = rotateBitmap(bitmap!!, degree)
                imageSize[0] = if (degree == 90 || degree == 270) h else w
                imageSize[1] = if (degree == 90 || degree == 270) w else h
                bitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imageSize
    }

    /**
     * 旋转图片
     *
     * @param bm     原图片bitmap
     * @param degree 旋转的角度
     * @return 旋转后的bitmap
     */
    fun rotateBitmap(bm: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        // On OutOfMemoryError the input comes back unrotated. bm is recycled only when
        // createBitmap made a new bitmap, since it may return the source itself. Callers must not
        // use bm afterwards unless it is the value returned.
        if (bitmap == null) {
            bitmap = bm
        }
        if (bm != bitmap) {
            bm.recycle()
        }
        return bitmap
    }

    /**
     * 保存图片到指定目录下
     */
    fun saveBitmapToFile(outFile: File, bitmap: Bitmap): File {
        val parentFile = outFile.parentFile
        if (!outFile.exists() || (parentFile != null && outFile.isDirectory)) {
            parentFile?.mkdirs()
        }
        var output: FileOutputStream? = null
        try {
            // createNewFile does nothing if the file exists, and FileOutputStream truncates it
            // anyway.
            outFile.deleteOnExit()
            outFile.createNewFile()
            output = FileOutputStream(outFile)
            // PNG is lossless, so the quality value is ignored; the data is PNG whatever the file
            // name's extension.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            output.flush()
        } catch (ignore: IOException) {
            outFile.deleteOnExit()
        } finally {
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                outFile.deleteOnExit()
            }
        }
        return outFile
    }
}
