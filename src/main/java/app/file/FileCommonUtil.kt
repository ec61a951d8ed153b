/*
 * Collects stateless helpers for Base64-encoding bitmaps and files, saving PNGs to the shared
 * Pictures folder or the media store, turning content Uris into paths or cached copies, creating
 * files with unique names, and creating app-private folders for records, images and videos. The
 * methods do not call one another, apart from the isFileExists overloads and
 * normalizeImageFileName's use of isValidImageFile. The folder getters append the constants at the
 * end of the object to filesDir. Most methods catch exceptions and return null, false or an empty
 * string. copyUriToFile is the exception: it lets IOException reach its caller.
 */
package app.file

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap

import com.agtechltd.tofai.R
import com.peldavex.ai.util.ScreenshotUtils
import com.hjq.http.model.FileContentResolver
import com.tencent.bugly.crashreport.CrashReport

import app.video.cache.AppContextHolder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlin.random.Random

/**
 * Holds no mutable state; its only fields are the four directory constants declared at the bottom.
 */
object FileCommonUtil {

    /**
     * 将 Bitmap 转换为 Base64 编码的字符串
     * @param bitmap 要转换的位图对象
     * @return Base64 编码的字符串
     */
    fun bitmapToBase64(bitmap: Bitmap): String? {
        // PNG is lossless, so compress ignores the quality argument. Base64.DEFAULT inserts line
        // breaks into the output, and the result is never actually null despite the nullable
        // return type.
        val outputStream = ByteArrayOutputStream()
        // 压缩 Bitmap 到 ByteArrayOutputStream
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        // 将输出流转换为字节数组
        val imageBytes = outputStream.toByteArray()
        // 将字节数组编码为 Base64 字符串
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

/**
     * 将Bitmap保存到公共的Pictures目录
     * @param bitmap 要保存的Bitmap
     * @param fileName 保存的文件名（不带扩展名）
     * @return 保存成功的文件对象，失败返回null
     */
    fun saveBitmapToPictures(
        bitmap: Bitmap,
        fileName: String
    ): File? {
        // 获取公共Pictures目录
        val picturesDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        // The mkdirs result is ignored. If the folder still does not exist, opening the stream
        // below throws FileNotFoundException, which is an IOException, so the method returns null.
        if (!picturesDir.exists()) {
            picturesDir.mkdirs() // 不存在则创建目录
        }

        // 创建保存文件
        val imageFile = File(picturesDir, "$fileName.png")
        // FileOutputStream truncates an existing file, so saving twice with the same fileName
        // overwrites the earlier image.
        return try {
            // 写入Bitmap到文件
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                // use closes the stream after this flush, including when compress throws.
                fos.flush()
            }
            imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 使用MediaStore保存到系统相册
     * @param context 上下文
     * @param bitmap 要保存的Bitmap
     * @param fileName 保存的文件名（不带扩展名）
     * @return 保存成功的Uri，失败返回null
     */
    fun saveBitmapToMediaStore(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): Uri? {
        // The display name gets the .png suffix here, so callers pass the bare name, for example
        // "shot" becomes "shot.png".
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // Android 10+ 适配分区存储
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH files the image under Pictures. IS_PENDING=1 hides the row from
                // other apps until it is reset to 0 after the bytes are written.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val contentResolver = context.contentResolver
        // insert can return null; the let block is then skipped and the method returns that null.
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        uri?.let {
            try {
                val os = contentResolver.openOutputStream(it)
                // If openOutputStream returns null, the !! throws a NullPointerException, which
                // the catch below handles by deleting the inserted row.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os!!)
                os.close()
                // Android 10+ 标记文件已完成
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The values are cleared so that the update changes only IS_PENDING and does
                    // not resend the name, type or path.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    contentResolver.update(it, contentValues, null, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // 保存失败，删除无效的Uri记录
                contentResolver.delete(it, null, null)
                // Because let is inline, this return exits saveBitmapToMediaStore itself, not just
                // the lambda.
                return null
            }
        }
        return uri
    }

    fun captureViewBitmap(view: View):Bitmap{
        return ScreenshotUtils.captureView(view)
    }

    /**
     * 删除指定路径的文件
     *
     * @param filePath 要删除的文件路径
     * @return 如果成功删除文件则返回true，否则返回false
     */
    fun deleteFile(filePath: String?): Boolean {
        // Returns false for a null or empty path, a missing file or a failed delete. File.delete
        // also fails on a non-empty directory. Any exception, such as a SecurityException, is
        // mapped to false as well.
        try {
            if (filePath.isNullOrEmpty()) {
                return false
            }
            val file = File(filePath)
            return file.exists() && file.delete()
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 读取指定文件并将其转换为Base64编码的字符串
     *
     * @param file 文件
     * @return 转换后的Base64编码字符串，如果发生异常则返回空字符串
     */
    fun readFileAsBase64(file: File): String? {
        // If an IOException occurs, base64 stays null and the elvis below turns it into "".
        // Example: a 3-byte file containing "abc" encodes to "YWJj" followed by a newline.
        var base64: String? = null
        try {
            FileInputStream(file).use { inputStream ->
                val buffer = ByteArray(file.length().toInt())
                inputStream.read(buffer)
                base64 = Base64.encodeToString(buffer, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return base64 ?: ""
    }


    /**
     * 规范化图片文件名，将 .webp.jpg 替换为 .jpg，.jpg.webp 替换为 .webp
     *
     * @param filePath 原始文件路径
     * @return 文件路径与错误描述，没有错误时描述为空字符串
     */
    fun normalizeImageFileName(filePath: String): Pair<String, String> {
        val file = File(filePath)
        // A missing file returns the original path paired with the utils_file_exist string
        // resource as the error text.
        if (!file.exists()) return filePath to AppContextHolder.get().getContext().getString(R.string.utils_file_exist)

        val fileName = file.name
        var normalizedName = fileName

        // 处理双重扩展名的情况
        when {
            // Example: "photo.webp.jpg" becomes "photo.jpg". replace rewrites every occurrence in
            // the name, not only the trailing one.
            fileName.endsWith(".webp.jpg", ignoreCase = true) -> {
                normalizedName = fileName.replace(".webp.jpg", ".jpg", ignoreCase = true)
            }
            // With ignoreCase, "IMG.JPG.WEBP" also matches and becomes "IMG.webp", because the
            // replacement is always lowercase.
            fileName.endsWith(".jpg.webp", ignoreCase = true) -> {
                normalizedName = fileName.replace(".jpg.webp", ".webp", ignoreCase = true)
            }
        }

        if (normalizedName != fileName) {
            // The renamed file stays in the same parent directory.
            val newFile = File(file.parent, normalizedName)
            // A successful rename returns the new path without running the image check. A failed
            // rename falls through and validates the original file under its old name.
            if (file.renameTo(newFile)) {
                return newFile.absolutePath to ""
            }
        }

        // 验证是否为有效的图片文件
        if (!isValidImageFile(file.absolutePath)) {
            // The error case keeps the caller's path and pairs it with the utils_file_error
            // string. An empty second value means success.
            return filePath to AppContextHolder.get().getContext().getString(R.string.utils_file_error)
        }
        return filePath to ""
    }

    /**
     * 判断文件是否为可解码的图片
     *
     * @param filePath 文件路径
     * @return 如果能解析出有效的宽高，返回true，否则返回false
     */
    fun isValidImageFile(filePath: String): Boolean {
        // inJustDecodeBounds reads only the header, without allocating pixels. When decoding
        // fails, BitmapFactory leaves outWidth and outHeight at -1, which is why the check below
        // requires positive values.
        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, options)
            // 如果成功解码，则为有效的图片文件
            options.outWidth > 0 && options.outHeight > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 在指定的目录中创建一个唯一的文件。如果文件名已经存在，将自动添加数字序号以确保唯一性。
     *
     * @param basePath 文件名（可包含扩展名）
     * @param targetDirectory 目标目录（可以为空）
     * @return 创建的文件对象，创建失败返回null
     */
    fun createUniqueFile(basePath: String?, targetDirectory: File?): File? {
        // A null name returns null without touching the file system.
        if (basePath == null) return null

        // 创建目标文件。如果目标目录为空，则文件将在当前工作目录中创建。
        val targetFile = File(targetDirectory, basePath)

        // Fast path: the plain name is free, so it is created as is. createNewFile returns false
        // if the file appeared in the meantime, and that yields null.
        if (!targetFile.exists()) {
            try {
                val created = targetFile.createNewFile()
                return if (created) targetFile else null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        // Splits at the last dot. Example: "report.pdf" gives base "report" and extension ".pdf",
        // so the candidates are "report(1).pdf", "report(2).pdf" and so on. "a.tar.gz" gives
        // "a.tar(1).gz".
        var baseName = basePath
        var extension = ""
        val lastDotIndex = basePath.lastIndexOf('.')

        // The check requires index > 0, so a leading-dot name like ".nomedia" keeps the whole name
        // as its base and becomes ".nomedia(1)".
        if (lastDotIndex > 0) {
            baseName = basePath.substring(0, lastDotIndex)
            extension = basePath.substring(lastDotIndex)
        }

        var counter = 0
        var uniqueFile = targetFile
        // Probes numbered names one at a time until one does not exist. The counter restarts at 0
        // on every call, so the lowest free number is chosen.
        while (uniqueFile.exists()) {
            counter++
            val newName = "$baseName($counter)$extension"
            uniqueFile = File(targetDirectory, newName)
        }

        try {
            // If another writer takes the chosen name between the probe and this call,
            // createNewFile returns false and the method returns null.
            val created = uniqueFile.createNewFile()
            return if (created) uniqueFile else null
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Never actually returns null. The mkdirs result is not checked, so the folder may still be
     * missing when it is returned.
     */
    fun getDocumentsCacheDir(context: Context): File? {
        val documentsDir = File(context.cacheDir, "documents")
        if (!documentsDir.exists()) {
            documentsDir.mkdirs() // 如果目录不存在，则创建它
        }
        return documentsDir
    }

    /**
     * The Range lint is suppressed because getColumnIndex can return -1 when the column is absent.
     */
    @SuppressLint("Range")
    fun getFilePathFromUri(context: Context, fileUri: Uri?): String? {
        if (fileUri == null) {
            return null
        }
        // DISPLAY_NAME is requested but only the DATA column at projection[0] is read.
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
        val returnCursor =
            context.contentResolver.query(fileUri, projection, null, null, null)
        if (returnCursor != null) {
            // The moveToFirst result is ignored. On an empty cursor, the getString below throws,
            // which the catch turns into "".
            returnCursor.moveToFirst()
            val filePath: String
            try {
                // A -1 column index or a null DATA value, rejected when assigned to the non-null
                // String, both end in the catch and return "". The finally block closes the cursor
                // on every path.
                filePath = returnCursor.getString(returnCursor.getColumnIndex(projection[0]))
            }catch (ignore:Exception){
                return ""
            }finally {
                returnCursor.close()
            }
            return filePath
        }
        // A null cursor yields "". Only a null Uri produces null.
        return ""
    }

    /**
     * Reads only the header and returns [width, height]. If decoding fails, both values are -1.
     */
    fun getImageSize(imagePath: String?): IntArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val width = options.outWidth
        val height = options.outHeight
        return intArrayOf(width, height)
    }

    fun getImageDownloadDir(context : Context): String {
        // File collapses the slashes in the constant, so the returned path is filesDir followed by
        // /image/download, with no trailing slash.
        val file = File(context.filesDir.absolutePath, FileCommonUtil.IMAGE_DOWNLOAD_DIR)
        if (!file.exists()) {
            // 创建该文件夹
            file.mkdirs()
        }
        return file.path
    }


    /**
     * Matches by file name only: "/sdcard/Pictures/a.png" searches for DISPLAY_NAME "a.png". If
     * several images share that name, the first row returned is used.
     */
    @SuppressLint("Range")
    fun findMediaUri(context: Context, path: String): Uri? {
        /*根据文件名查询该图片在媒体库中的Uri*/
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            MediaStore.Images.Media.DISPLAY_NAME + "= ?",
            arrayOf(path.substring(path.lastIndexOf("/") + 1)),
            null
        )!!
        var uri: Uri? = null
        if (cursor.moveToFirst()) {
            val mediaId = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            // Produces the images collection Uri with the row id appended as its last segment.
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId)
        }
        cursor.close()
        return uri
    }

    fun getFileNameFromPath(path: String?): String? {
        var name: String? = null
        if (path != null) {
            // With no '/', lastIndexOf gives -1, so the whole string is kept: "a.mp3" stays
            // "a.mp3", "dir/a.mp3" gives "a.mp3", and a trailing slash gives "".
            name = path.substring(path.lastIndexOf('/') + 1)
        }
        return name
    }

    fun getRecordDir(): String {
        // Unlike the other folder getters, this one takes its context from AppContextHolder
        // instead of a parameter.
        val file = File(AppContextHolder.get().getContext().filesDir.absolutePath, RECORD_DIR)
        if (!file.exists()) {
            // 创建该文件夹
            file.mkdirs()
        }
        return file.path
    }

    fun getRecordDownloadDir(context : Context): String {
        // Nests inside the record folder: filesDir/record/download.
        val file = File(context.filesDir.absolutePath, FileCommonUtil.RECORD_DOWNLOAD_DIR)
        if (!file.exists()) {
            // 创建该文件夹
            file.mkdirs()
        }
        return file.path
    }

    fun getVideoDownloadDir(context : Context): String {
        val file = File(context.filesDir.absolutePath, FileCommonUtil.VIDEO_DOWNLOAD_DIR)
        if (!file.exists()) {
            // 创建该文件夹
            file.mkdirs()
        }
        return file.path
    }

    /**
     * Delegates to the String overload, so the same rules apply to both.
     */
    fun isFileExists(file: File?): Boolean {
        if (file == null) return false
        return isFileExists(file.path)
    }

    fun isFileExists(filePath: String?): Boolean {
        try {
            if (filePath.isNullOrEmpty()) {
                return false
            }
            val file = File(filePath)
            // A path to a directory returns false, because only regular files count.
            return file.exists() && file.isFile
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 解析 URI 字符串
     * @param uriString 需要解析的 URI 字符串
     * @return 如果 URI 字符串有效返回 Uri，否则返回 null
     */
    fun parseUri(uriString: String?): Uri? {
        // Uri.parse does little validation, so most malformed strings still produce a Uri. Any
        // exception is sent to the crash reporter and mapped to null.
        try {
            if (uriString.isNullOrEmpty()) {
                return null
            }
            return Uri.parse(uriString)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            return null
        }
    }

    fun getPathFromUri(context: Context, uri: Uri): String? {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later, the result is the absolutePath of a FileContentResolver built
                // with the fixed name "filename"; no query runs.
                val fileContentResolver = FileContentResolver(context, uri, "filename")
                return fileContentResolver.absolutePath
            }

            val contentResolver = context.contentResolver
            // Below Q, the path is read from the DATA column of the first row. A null cursor, an
            // empty cursor or a missing column each yield null, and cursor.use closes the cursor.
            val cursor: Cursor = contentResolver.query(uri, null, null, null, null) ?: return null
            return cursor.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                    if (columnIndex != -1) it.getString(columnIndex) else null
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 将URI复制到内部存储的缓存目录
     */
    @Throws(IOException::class)
    fun copyUriToFile(context: Context, uri: Uri): File? {
        var file: File? = null
        // A file-scheme Uri is returned as a File over its path, without copying. A null or other
        // scheme leaves file null.
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = File(requireNotNull(uri.getPath()))
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            val contentResolver = context.getContentResolver()

            // Example: with time 1000 and random 42, an image/png source is named "100042.png". An
            // unknown MIME type makes the extension the text "null".
            val fileName = (System.currentTimeMillis().toString() + Random.nextInt(0, 9999)
                    + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri)))

            val inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                // Copying happens only on Q and later, where android.os.FileUtils.copy is
                // available. Below Q, a content Uri returns null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val filePath = (context.getCacheDir().getAbsolutePath() + "/" + fileName)
                    file = File(filePath)
                    val fileOutputStream = FileOutputStream(file)
                    FileUtils.copy(inputStream, fileOutputStream)
                    // If copy throws, the IOException propagates to the caller, as the @Throws
                    // annotation declares.
                    fileOutputStream.close()
                    inputStream.close()
                }
            }
        }
        return file
    }


    /**
     * These are folder names relative to filesDir, used by the directory getters above. Their
     * surrounding slashes are collapsed by File, so RECORD_DIR resolves to filesDir followed by
     * /record.
     */
    const val RECORD_DIR: String = "/record/"

    const val RECORD_DOWNLOAD_DIR: String = "/record/download/"

    const val IMAGE_DOWNLOAD_DIR: String = "/image/download/"

    const val VIDEO_DOWNLOAD_DIR: String = "/video/download/"

}
