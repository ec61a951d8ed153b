/*
 * Opens a pager of full-screen zoomable images from a list of urls or local paths passed in
 * through the intent. The static start methods drop null and empty entries, move the start index
 * onto the filtered list and launch the activity. initView wires the adapter and hides both
 * indicators. initData then reads the list back, picks one indicator by count and jumps to the
 * start page. Tapping any page finishes the activity, and onDestroy unregisters the counter
 * callback that initData may have registered.
 */
package com.peldavex.ai.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.BaseListAdapter
import me.relex.circleindicator.CircleIndicator3
import statusbar.StatusBarFlags
import statusbar.StatusBarUtils

/**
 * Shows images full screen, one page each, with pinch zoom; a tap closes it. Up to nine images
 * get dots under them, more get a "3/12" counter.
 */
class ImagePreviewActivity : AppActivity(), ItemClickAdapter.OnItemClickListener {

    companion object {
        private const val INTENT_KEY_IN_IMAGE_LIST = "imageList"
        private const val INTENT_KEY_IN_IMAGE_INDEX = "imageIndex"

        /** Shows one image (a url or a local path); an empty one shows nothing. */
        @JvmStatic
        fun start(context: Context?, url: String?) {
            // Null and empty both end here, so no intent is sent for a missing image.
            if (url.isNullOrEmpty()) return
            start(context, listOf(url), 0)
        }

        /** Shows [urls], starting at [index]. */
        @JvmStatic
        fun start(context: Context?, urls: List<String?>?, index: Int = 0) {
            context ?: return
            val images = urls?.filterNotNull()?.filter { it.isNotEmpty() }
            if (images.isNullOrEmpty()) return
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, ArrayList(images))
            // The index points into urls, which may hold nulls or empties that the filter dropped,
            // and each one before the index shifts the target left. For example, with urls [a,
            // null, b] and index 2, one entry before it was dropped, so the index becomes 1, which
            // is b in [a, b]. A negative index takes nothing and counts zero.
            val skipped = urls.orEmpty().take(index.coerceAtLeast(0)).count { it.isNullOrEmpty() }
            // The index is kept within 0 to size - 1, so an index past the end opens the last
            // image; images is not empty here, so the range is valid.
            intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, (index - skipped).coerceIn(0, images.size - 1))
            // Starting an activity from a context that is not an Activity, such as an application
            // context, needs the new-task flag or the platform refuses the start.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * These lazy lookups run on first use, so they must not be touched before the layout is set;
     * each is null if the layout lacks the id.
     */
    private val viewPager: ViewPager2? by lazy { findViewById(R.id.vp_image_preview_pager) }
    private val circleIndicator: CircleIndicator3? by lazy { findViewById(R.id.ci_image_preview_indicator) }
    private val textIndicator: TextView? by lazy { findViewById(R.id.tv_image_preview_indicator) }

    private lateinit var adapter: PreviewAdapter

    /**
     * Reads the lateinit adapter, so it may only run after initView has created it. It fills the
     * counter as "position/total": page index 2 of 12 shows "3/12".
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            textIndicator?.text = "${position + 1}/${adapter.itemCount}"
        }
    }

    override fun getLayoutId(): Int = R.layout.image_preview_activity

    override fun createStatusBarConfig(): StatusBarUtils =
        super.createStatusBarConfig().hide(StatusBarFlags.FLAG_HIDE_BAR)

    override fun initView() {
        adapter = PreviewAdapter(this)
        adapter.setOnItemClickListener(this)
        viewPager?.adapter = adapter
        // Both start hidden; initData shows at most one of them, and only for two or more images.
        circleIndicator?.visibility = View.GONE
        textIndicator?.visibility = View.GONE
    }

    override fun initData() {
        val images = intent.getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST)
        // An intent without images has nothing to show, so the screen closes at once.
        if (images.isNullOrEmpty()) {
            finish()
            return
        }
        adapter.setData(images)
        if (images.size > 1) {
            if (images.size < 10) {
                circleIndicator?.visibility = View.VISIBLE
                viewPager?.let { circleIndicator?.setViewPager(it) }
            } else {
                textIndicator?.visibility = View.VISIBLE
                viewPager?.registerOnPageChangeCallback(pageCallback)
            }
            // An index outside the list is ignored and the pager stays on the first page; passing
            // false jumps straight there without scrolling through the pages in between.
            val index = getInt(INTENT_KEY_IN_IMAGE_INDEX)
            if (index in images.indices) viewPager?.setCurrentItem(index, false)
            // Called directly so the counter shows the start page at once rather than after the
            // first swipe; in the dot case it only writes to the hidden counter.
            pageCallback.onPageSelected(viewPager?.currentItem ?: 0)
        }
    }

    override fun onItemClick(recyclerView: androidx.recyclerview.widget.RecyclerView?, itemView: View?, position: Int) {
        finish()
    }

    override fun onDestroy() {
        // Drops the pager's reference to the callback, which holds this activity.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        super.onDestroy()
    }

    /** One zoomable page per image. */
    private class PreviewAdapter(context: Context) : BaseListAdapter<String>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 = ViewHolder()

        private inner class ViewHolder : BaseViewHolder2(R.layout.image_preview_item) {
            // The item layout's root must itself be a PhotoView, or this cast throws when the
            // holder is made.
            private val photoView = itemView as PhotoView

            init {
                // ViewPager2 pages must fill the pager.
                itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            override fun bind(position: Int) {
                // Glide takes a url or a local path alike, and a new load into the same PhotoView
                // replaces the earlier request when a page is rebound.
                Glide.with(getContext()).load(getItem(position)).into(photoView)
            }
        }
    }
}
