/*
 * Lets the user pick up to a set number of photos from the device's media store and returns their
 * file paths to the caller. The companion's start methods request the image-read permission,
 * launch the screen for a result, and hand the returned paths to an ImageSelectCallback. Inside
 * the screen, loadPage queries the media store on a background executor, filters rows into one
 * page of paths, and posts the page back to the main thread. There, the page is merged into
 * allImage (every loaded path) and allAlbum (paths grouped by parent folder name). Scrolling near
 * the end requests the next page, and the album dialog swaps which of these lists the adapter
 * shows. isLoading and hasMoreData gate every page request, and currentPage advances only after a
 * page that is not the last.
 */
package com.peldavex.ai.common.activity

import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import action.IStatusLayoutHost
import app.dialog.AttachActivity
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import app.video.cache.AppExecutors
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.common.adapter.ImageSelectAdapter
import com.peldavex.ai.common.dialog.AlbumDialog
import com.peldavex.ai.other.PermissionCallback
import com.peldavex.ai.other.SpaceItemDecoration2
import com.peldavex.ai.ui.dialog.NotificationPermissionDialog
import com.peldavex.ai.widget.StatusLayout
import com.peldavex.widget.view.FloatActionButton
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import java.io.File

/**
 * Acts as its own click and long-click listener, and as the Runnable that reloads every page after
 * a camera capture.
 */
class ImageSelectPagerActivity : AppActivity(),
    IStatusLayoutHost,
    Runnable,
    ItemClickAdapter.OnItemClickListener,
    ItemClickAdapter.OnItemLongClickListener,
    ItemClickAdapter.OnChildClickListener {

    /**
     * Views are looked up lazily and may be null, so every use goes through a safe call.
     */
    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hl_image_select_hint) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_image_select_list) }
    private val floatingView: FloatActionButton? by lazy { findViewById(R.id.fab_image_select_floating) }

    private val PAGE_SIZE = 20 // 每页加载数量
    private var currentPage = 0 // 当前页码
    private var isLoading = false // 是否正在加载
    private var hasMoreData = true // 是否还有更多数据
    private val loadedImages = HashSet<String>() // 已加载的图片路径集合，用于去重

    /**
     * Upper bound on selectImage.size; it defaults to 1 and initData overwrites it from the
     * launching intent.
     */
    private var maxSelect: Int = 1

    private lateinit var adapter: ImageSelectAdapter

    /**
     * Paths the user has ticked; this list is passed to the adapter at creation and is what the
     * floating button returns. resetData never clears it, so a selection survives a reload.
     */
    private val selectImage = ArrayList<String>()

    /**
     * Every path accepted so far, in load order; it is also the list the adapter shows for the
     * "all photos" entry.
     */
    private val allImage = ArrayList<String>()
    /**
     * Paths grouped by parent directory name only, so two folders with the same name share one
     * entry.
     */
    private val allAlbum = HashMap<String, MutableList<String>>()

    override fun getLayoutId(): Int = R.layout.image_select_activity

    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initView() {
        setOnClickListener(floatingView)
        // Registers the check box as a child-click target, so taps on it reach onChildClick and
        // taps elsewhere on the item reach onItemClick.
        adapter = ImageSelectAdapter(this, selectImage).apply {
            setOnChildClickListener(R.id.fl_image_select_check, this@ImageSelectPagerActivity)
            setOnItemClickListener(this@ImageSelectPagerActivity)
            setOnItemLongClickListener(this@ImageSelectPagerActivity)
        }
        recyclerView?.apply {
            adapter = this@ImageSelectPagerActivity.adapter
            // The item animator is disabled, so notifyItemChanged on a check toggle redraws the
            // item without the default change animation.
            itemAnimator = null
            addItemDecoration(SpaceItemDecoration2(resources.getDimension(R.dimen.dp_3).toInt()))
            // 添加滚动监听，实现滚动到底自动加载更多
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Asks for the next page once the last visible position is within five of the
                    // end. For example, with 40 items, position 35 gives 35 >= 40 - 5, so
                    // loadPage(currentPage) runs, and loadPage's own guard drops repeated triggers
                    // while a load is running.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // 当没有在加载且还有更多数据时，判断是否滚动到底
                    if (!isLoading && hasMoreData) {
                        // 提前一定数量的item时开始加载，提升用户体验
                        if (lastVisibleItemPosition >= totalItemCount - 5) {
                            loadPage(currentPage)
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        // Reads the limit before the first page loads, then shows the loading state until the
        // page-0 result replaces it with content or the empty view.
        maxSelect = getInt(INTENT_KEY_IN_MAX_SELECT, maxSelect)
        showLoading()
        // 重置所有数据
        resetData()
        loadPage(currentPage)
    }

    /**
     * 重置所有数据
     */
    private fun resetData() {
        // Puts paging back at page 0 and clears the deduplication set and both lists, so the next
        // loadPage(0) rebuilds everything from scratch.
        currentPage = 0
        isLoading = false
        hasMoreData = true
        loadedImages.clear()
        allAlbum.clear()
        allImage.clear()
    }

    /**
     * Toggles the tapped item's selection; only taps on the check box view get past the first
     * guard.
     */
    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        if (childView == null || childView.id != R.id.fl_image_select_check) {
            return
        }
        val item = adapter.getItem(position)
        // If the file has been deleted since it was loaded, the item is dropped from the adapter
        // instead of being selected.
        if (!File(item).isFile) {
            adapter.removeItem(position)
            toast(R.string.image_select_error)
            return
        }

        // Deselecting the last item switches the floating button back to its camera icon.
        if (selectImage.contains(item)) {
            selectImage.remove(item)
            if (selectImage.isEmpty()) {
                floatingView?.setImageResource(R.drawable.camera_ic)
            }
        } else {
            // In single-select mode a new pick replaces the old one, and the old item's row is
            // refreshed if it is in the list currently shown. The icon is left alone here because
            // the selection stays non-empty.
            if (maxSelect == 1 && selectImage.size == 1) {
                val removeItem = selectImage.removeAt(0)
                val indexOf = adapter.getData().indexOf(removeItem)
                if (indexOf != -1) {
                    adapter.notifyItemChanged(indexOf)
                }
                selectImage.add(item)
            } else if (selectImage.size < maxSelect) {
                // The icon changes only on the transition from zero to one selected item.
                selectImage.add(item)
                if (selectImage.size == 1) {
                    floatingView?.setImageResource(R.drawable.succeed_ic)
                }
            } else {
                // At the limit, the tap only shows a hint with maxSelect formatted into the string
                // resource.
                val hint = getString(R.string.image_select_max_hint).format(maxSelect)
                toast(hint)
            }
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * With nothing selected the button opens the camera; otherwise it returns the selection as a
     * string-array extra and closes.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.fab_image_select_floating) {
            if (selectImage.isEmpty()) {
                CameraActivity.launch(this, object : CameraActivity.ResultCallback {
                    override fun onError(details: String) {
                        toast(details)
                    }

                    // A capture is added only if there is room. After one second, run() reloads
                    // every page from 0 so the new photo can appear in the list.
                    override fun onCaptured(file: File) {
                        if (selectImage.size < maxSelect) {
                            selectImage.add(file.path)
                        }
                        postDelayed(this@ImageSelectPagerActivity, 1000L)
                    }
                })
            } else {
                setResult(RESULT_OK, Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, selectImage))
                finish()
            }
        }
    }

    // 实现ItemClickAdapter.OnItemClickListener接口的onItemClick方法
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The preview gets a copy of whichever list the adapter currently shows, so position
        // indexes into that list.
        val imageList = ArrayList<String>(adapter.getData())
        // 启动ImagePreviewActivity，传入图片列表和当前位置
        ImagePreviewActivity.start(this, imageList, position)
    }

    /**
     * ItemLongClickListener
     */
    override fun onItemLongClick(recyclerView: RecyclerView?, itemView: View?, position: Int): Boolean {
        // A long press acts as a tap on the check box while there is room. At the limit it returns
        // false, so the long press is left unhandled.
        if (selectImage.size < maxSelect) {
            // 如果未达到最大选择数量，长按触发选择状态
            itemView?.findViewById<View?>(R.id.fl_image_select_check)?.performClick()
            return true
        }
        return false
    }

    /**
     * On return from another screen, deleted files are removed from the selection, from allImage,
     * and from the album named after their parent folder.
     */
    override fun onRestart() {
        super.onRestart()
        val it = selectImage.iterator()
        while (it.hasNext()) {
            val image = it.next()
            val file = File(image)
            if (!file.isFile) {
                it.remove()
                allImage.remove(image)
                file.parentFile?.name?.run {
                    allAlbum[this]?.remove(image)
                }
            }
        }
        // A full refresh is used because removals may have changed any number of rows.
        adapter.notifyDataSetChanged()
        if (selectImage.isEmpty()) {
            floatingView?.setImageResource(R.drawable.camera_ic)
        } else {
            floatingView?.setImageResource(R.drawable.succeed_ic)
        }
    }

    /**
     * 选择相册
     */
    override fun onRightClick(view: View) {
        // Builds the album dialog. The first entry is "all photos", followed by one entry per
        // non-empty album.
        if (allImage.isEmpty()) {
            return
        }
        val itemArray = ArrayList<AlbumDialog.Item>(allAlbum.size + 1)
        var count = 0

        // 遍历相册数据
        for (albumName in allAlbum.keys) {
            val albumList = allAlbum[albumName]
            if (albumList.isNullOrEmpty()) continue

            count += albumList.size
            // The cover is the first path stored for the album, and the size label formats the
            // album's count into a string resource.
            val coverImage = albumList[0]
            val albumSize = getString(R.string.image_select_total).format(albumList.size)
            // Identity comparison marks the album whose list object the adapter is currently
            // showing.
            val isSelected = adapter.getData() === albumList
            itemArray.add(AlbumDialog.Item(coverImage, albumName, albumSize, isSelected))
        }

        // 添加"全部照片"选项
        val firstImage = allImage[0]
        // The "all photos" count is the sum of album sizes. Since each accepted path goes into
        // exactly one album, this normally matches allImage.size.
        val allPhotos = getString(R.string.image_select_all)
        val albumSize = getString(R.string.image_select_total).format(count)
        val isSelected = adapter.getData() === allImage
        // Inserting at index 0 lines up with onSelect, which treats position 0 as allImage and any
        // other position as an album name lookup.
        itemArray.add(0, AlbumDialog.Item(firstImage, allPhotos, albumSize, isSelected))

        // 显示相册选择对话框
        AlbumDialog.Builder(this)
            .setListener(object : AlbumDialog.OnAlbumSelectListener {
                // Shows the chosen album's name as the title, resets the scroll, hands the list to
                // the adapter, and plays a slide-in layout animation.
                override fun onSelect(dialog: BaseDialog?, position: Int, bean: AlbumDialog.Item) {
                    getTitleBar()?.setRightTitle(bean.name)
                    recyclerView?.scrollToPosition(0)
                    val list: List<String>? = if (position == 0) {
                        allImage
                    } else {
                        allAlbum[bean.name]
                    }
                    adapter.setData(list)
                    recyclerView?.layoutAnimation =
                        AnimationUtils.loadLayoutAnimation(this@ImageSelectPagerActivity, R.anim.layout_from_right)
                    recyclerView?.scheduleLayoutAnimation()
                }
            })
            .setItems(itemArray)
            .show()
    }

    /**
     * Runnable
     */
    override fun run() {
        // 重置所有数据
        resetData()
        // Runs on the main thread, posted by the camera callback; it restarts paging from page 0.
        loadPage(currentPage)
    }

    /**
     * 加载指定页数的图片
     * @param page 页码，从0开始
     */
    private fun loadPage(page: Int) {
        // Only one load at a time, and none after the last page; isLoading is cleared on every
        // result path posted below.
        if (isLoading || !hasMoreData) return

        isLoading = true

        // The query and file checks run off the main thread. Each outcome is posted back, so list
        // and view updates happen on the main thread.
        AppExecutors.background().execute {
            try {
                // Selects rows whose media type equals the bound argument and whose size is
                // positive, newest modification date first. The whole result set is queried on
                // every call, and paging is done by moving the cursor to an offset.
                val cursor = contentResolver.run {
                    // 创建筛选条件
                    val fileType = MediaStore.Files.FileColumns.MEDIA_TYPE
                    // 设置查询参数
                    val selection =
                        "(" + fileType + "=?) AND " +
                                MediaStore.MediaColumns.SIZE + ">0"
                    val projection = arrayOf(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.MediaColumns.DATA, // 图片路径
                        MediaStore.MediaColumns.DISPLAY_NAME, // 图片名称
                        MediaStore.MediaColumns.DATE_MODIFIED, // 修改日期
                        MediaStore.MediaColumns.MIME_TYPE, // 图片类型
                        MediaStore.MediaColumns.WIDTH, // 图片宽度
                        MediaStore.MediaColumns.HEIGHT, // 图片高度
                        MediaStore.MediaColumns.SIZE, // 图片大小
                    )

                    // 查询图片
                    query(
                        MediaStore.Files.getContentUri("external"),
                        projection, selection, arrayOf("1"), // 按修改日期降序排列
                        "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
                    )
                }

                // Page results are collected locally and merged into the shared lists only in the
                // posted Runnable.
                val tempImages = ArrayList<String>() // 临时存储本次加载的图片
                val tempAlbums = HashMap<String, MutableList<String>>() // 临时存储本次加载的相册数据

                val result: Runnable

                // 处理Cursor为null的情况
                if (cursor != null) {
                    // 使用分页加载，减少每次查询的数据量
                    val offset = page * PAGE_SIZE
                    // Page N starts at row N * 20. An offset at or past the row count means there
                    // is nothing left, and page 0 in that case shows the empty state.
                    val totalCount = cursor.count

                    // 检查偏移量是否超过总数
                    if (offset >= totalCount) {
                        cursor.close()
                        post(Runnable {
                            // 没有更多数据了
                            isLoading = false
                            hasMoreData = false
                            if (page == 0) {
                                showEmpty()
                                getTitleBar()?.setRightTitle(null)
                            }
                        })
                        return@execute
                    }

                    // 跳转到指定位置
                    cursor.moveToPosition(offset)

                    // 循环读取cursor的信息
                    var count = 0
                    // Caps the page at the remaining rows; with 45 rows, page 2 has offset 40 and
                    // loadSize 5.
                    val loadSize = minOf(PAGE_SIZE, totalCount - offset)
                    while (count < loadSize && !cursor.isAfterLast) {
                        // 获取列索引
                        val pathIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        val mimeTypeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                        val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)

                        // Each rejected row advances the cursor without increasing count, so a
                        // page can read more than loadSize rows. The loop stops when the cursor
                        // runs out.
                        if (pathIndex == -1 || mimeTypeIndex == -1 || sizeIndex == -1) {
                            if (cursor.moveToNext()) {
                                continue
                            } else {
                                break
                            }
                        }

                        // 过滤掉1kb以内的图片
                        val size = cursor.getLong(sizeIndex)
                        // Rows under 1024 bytes are skipped even though the query only required a
                        // size above zero.
                        if (size < 1024L) { // 小于1kb
                            if (cursor.moveToNext()) {
                                continue
                            } else {
                                break
                            }
                        }

                        // 获取日期图片路径
                        val imagePath = cursor.getString(pathIndex)
                        val imageType = cursor.getString(mimeTypeIndex)

                        // 判断当前路径是否存在并且是文件
                        if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(imageType)) {
                            if (cursor.moveToNext()) {
                                continue
                            } else {
                                break
                            }
                        }

                        // The media store may list paths whose file is gone, so existence is
                        // checked on disk.
                        val file = File(imagePath)
                        if (!file.exists() || !file.isFile) {
                            if (cursor.moveToNext()) {
                                continue
                            } else {
                                break
                            }
                        }

                        // 检查是否已经加载过这张图片
                        if (!loadedImages.contains(imagePath)) {
                            // 把相同父路径的图片放到一个相册目录
                            val parentFile = file.parentFile ?: continue
                            // The album key is the parent folder's bare name, matching the lookup
                            // used in onRestart.
                            val albumName = parentFile.name

                            tempAlbums.getOrPut(albumName) { ArrayList() }.add(imagePath)
                            tempImages.add(imagePath)
                            loadedImages.add(imagePath) // 记录已加载的图片路径
                        }

                        // 移到下一个位置
                        count++
                        if (count < loadSize && !cursor.isAfterLast) {
                            // Advances only while the page still has room; after the last counted
                            // row, the cursor stays where it is.
                            if (!cursor.moveToNext()) {
                                break
                            }
                        }
                    }

                    // 检查是否还有更多数据
                    val hasNoMore = offset + loadSize >= totalCount
                    // 关闭游标
                    cursor.close()

                    // Runs on the main thread. It merges the page, updates the list, and then
                    // updates the paging flags.
                    result = Runnable {
                        try {
                            // 合并新加载的相册数据
                            for ((key, value) in tempAlbums) {
                                // Albums are merged on every page, whichever list the adapter is
                                // showing.
                                allAlbum.getOrPut(key) { ArrayList() }.addAll(value)
                            }

                            // A later page that added nothing leaves the list untouched but still
                            // updates the paging flags.
                            if (tempImages.isNotEmpty() || page == 0) {
                                if (page == 0) {
                                    // The first page is applied after half a second. It fills
                                    // allImage, shows it, sets the floating icon from the current
                                    // selection, and shows content or the empty state. The paging
                                    // flags below are set before this delayed block runs.
                                    postDelayed({
                                        recyclerView?.scrollToPosition(0)
                                        allImage.addAll(tempImages)
                                        adapter.setData(allImage)
                                        if (selectImage.isEmpty()) {
                                            floatingView?.setImageResource(R.drawable.camera_ic)
                                        } else {
                                            floatingView?.setImageResource(R.drawable.succeed_ic)
                                        }
                                        recyclerView?.layoutAnimation =
                                            AnimationUtils.loadLayoutAnimation(
                                                this@ImageSelectPagerActivity,
                                                R.anim.layout_fall_down
                                            )
                                        recyclerView?.scheduleLayoutAnimation()
                                        if (allImage.isEmpty()) {
                                            // 没有扫描到任何图片
                                            showEmpty()
                                            // 隐藏相册的目录按钮
                                            getTitleBar()?.setRightTitle(null)
                                        } else {
                                            showComplete()
                                            // 显示相册的目录按钮
                                            getTitleBar()?.setRightTitle(R.string.image_select_all)
                                        }
                                    }, 500L)
                                } else {
                                    // 追加新数据到现有列表
                                    if (adapter.getData() === allImage) {
                                        // While "all photos" is shown, the page goes through
                                        // adapter.addData. While an album is shown, the page goes
                                        // straight into allImage and the whole list is refreshed.
                                        adapter.addData(tempImages)
                                    } else {
                                        allImage.addAll(tempImages)
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }

                            // 更新加载状态
                            isLoading = false
                            // currentPage moves forward only when more rows remain, so the next
                            // scroll-triggered call asks for the following offset.
                            hasMoreData = !hasNoMore
                            if (!hasNoMore) {
                                currentPage++
                            }
                        } catch (e: Exception) {
                            // A failure while applying the page stops further paging and reports
                            // the exception.
                            isLoading = false
                            hasMoreData = false
                            CrashReport.postCatchedException(e)
                        }
                    }
                } else {
                    // A null cursor is treated like an empty store: paging stops, and page 0 shows
                    // the empty state.
                    result = Runnable {
                        isLoading = false
                        hasMoreData = false
                        if (page == 0) {
                            showEmpty()
                            getTitleBar()?.setRightTitle(null)
                        }
                    }
                }
                // 切换到主线程，将结果返回用户界面
                post(result)
            } catch (e: Exception) {
                // 处理异常，确保在主线程更新UI
                post {
                    // Any exception from the query or the row loop stops paging and shows an error
                    // toast and the empty state, all on the main thread.
                    isLoading = false
                    hasMoreData = false
                    // 显示错误提示
                    toast(getString(R.string.image_load_error))
                    // 显示空状态
                    showEmpty()
                    CrashReport.postCatchedException(e)
                }
            }
        }
    }

    companion object {
        /**
         * Single-selection shortcut that passes a maxSelect of 1.
         */
        fun start(activity: AttachActivity, callback: ImageSelectCallback?, hint: String? = null) {
            start(activity, 1, callback, hint)
        }

        fun start(

            activity: AttachActivity,
            maxSelect: Int,
            callback: ImageSelectCallback?,
            hint: String? = null
        ) {
            // The hint dialog appears only when the permission is missing and a non-empty hint was
            // given. The permission request below is made either way.
            if (!XXPermissions.isGranted(activity, "android.permission.READ_MEDIA_IMAGES") && !hint.isNullOrEmpty()) {
                NotificationPermissionDialog.Builder(activity)
                    .setTitle(AppApplication.getInstance().getString(R.string.share_invite_content2))
                    .setContent(hint)
                    .show()
            }

            XXPermissions.with(activity)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(PermissionGrantedHandler(maxSelect, activity, callback))
        }

        /**
         * Launches the picker once the permission request reports every requested permission
         * granted. A partial grant does nothing.
         */
        class PermissionGrantedHandler(
            private var maxSelect: Int,
            private var activity: AttachActivity,
            private var callback: ImageSelectCallback?
        ) : PermissionCallback() {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    try {
                        // A limit below 1 throws inside this try, so it is reported and the screen
                        // is not opened.
                        require(maxSelect >= 1) {
                            AppApplication.getInstance().getString(R.string.chat_select_one_img)
                        }
                        // 权限申请成功
                        activity.run {
                            val intent = Intent(activity, ImageSelectPagerActivity::class.java)
                            intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect)
                            // The result comes back through ImageSelectResultListener rather than
                            // an onActivityResult override.
                            startActivityForResult(intent, ImageSelectResultListener(callback))
                        }
                    } catch (e: Throwable) {
                        CrashReport.postCatchedException(e)
                    }
                }
            }

            /**
             * Turns the picker's result into exactly one callback: onSelected or onCancel.
             */
            class ImageSelectResultListener(private var callback: ImageSelectCallback?) :
                AttachActivity.ResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // With no callback nothing happens; a missing intent or an empty list counts
                    // as a cancel.
                    callback ?: return
                    if (data == null) {
                        callback?.onCancel()
                        return
                    }
                    val images = data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST)
                    if (images.isNullOrEmpty()) {
                        callback?.onCancel()
                        return
                    }
                    // Paths whose file no longer exists are removed before the callback sees the
                    // list.
                    val itemIterator = images.iterator()
                    while (itemIterator.hasNext()) {
                        val item = itemIterator.next()
                        if (!File(item).isFile) {
                            itemIterator.remove()
                        }
                    }
                    // onSelected fires only with RESULT_OK and at least one surviving path.
                    // Otherwise, for example when every file was deleted, onCancel runs.
                    if (resultCode == RESULT_OK && images.isNotEmpty()) {
                        callback?.onSelected(images)
                    } else {
                        callback?.onCancel()
                    }
                }
            }
        }

        /**
         * Intent extra keys shared by the launcher and the picker screen: the selection limit
         * going in, and the path list coming out.
         */
        private const val INTENT_KEY_IN_MAX_SELECT = "maxSelect"
        private const val INTENT_KEY_OUT_IMAGE_LIST = "imageList"
    }

    /**
     * Receives the chosen file paths. onCancel has an empty default, so callers may implement only
     * onSelected.
     */
    interface ImageSelectCallback {
        fun onSelected(list: List<String>)
        fun onCancel() {}
    }
}
