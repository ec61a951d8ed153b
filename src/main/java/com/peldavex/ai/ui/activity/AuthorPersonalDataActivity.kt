/*
 * Shows a creator's profile: a header with avatar, name, code and signature, above two paged lists
 * for that creator. The id reaches the screen through start and is read back with getString on the
 * same key. initView builds two list fragments and a tab strip, and keeps them in step: tapping a
 * tab moves the pager, and swiping the pager moves the tab selection. initData posts AuthorInfoApi
 * and fills the header views. When the collapsing toolbar's scrims change, a small avatar and name
 * in the toolbar are shown or hidden to match.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.TitledPagerAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.common.adapter.TabAdapter
import com.peldavex.ai.http.api.AuthorInfoApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.fragment.AuthorPersonalDataListFragment
import com.peldavex.ai.util.ClipboardHelper
import com.peldavex.ai.widget.XCollapsingToolbarLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeRelativeLayout
import statusbar.StatusBarUtils

/**
 *    @desc   : 创作者个人资料
 */
class AuthorPersonalDataActivity : AppActivity(),
    TabAdapter.OnTabSelectedListener,
    ViewPager.OnPageChangeListener, XCollapsingToolbarLayout.OnScrimsStateChangeListener{

    companion object {

        private const val INTENT_KEY_IN_ID = "id"

        /**
         * Stores the id under INTENT_KEY_IN_ID. Both initView and initData read it back with that
         * key.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, AuthorPersonalDataActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            // A context that is not an Activity has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK before it will start the activity from such a context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent)
        }
    }

    /**
     * Tab strip shown in rv_tab. Tab i stands for pager page i, because items are added in the
     * same order as the pages.
     */
    private var tabAdapter: TabAdapter? = null

    /**
     * Holds the two list fragments in page order. Index 0 is the agent list and index 1 is the
     * group list.
     */
    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null

    /**
     * Views are looked up lazily on first use and typed as nullable, so every later access goes
     * through ?. and does nothing if the view is missing.
     */
    private val collapsingToolbarLayout: XCollapsingToolbarLayout? by lazy {
        findViewById(R.id.ctl_bar)
    }
    private val toolbar: Toolbar? by lazy {
        findViewById(R.id.tb_title)
    }
    private val ivTitleAvatar: ImageView? by lazy {
        findViewById(R.id.iv_title_avatar)
    }
    private val tvTitleName: TextView? by lazy {
        findViewById(R.id.tv_title_name)
    }
    private val srlBody: ShapeRelativeLayout? by lazy {
        findViewById(R.id.srlBody)
    }
    private val ivAvatar: ImageView? by lazy {
        findViewById(R.id.iv_avatar)
    }
    private val tvName: TextView? by lazy {
        findViewById(R.id.tv_name)
    }
    private val tvCode: TextView? by lazy {
        findViewById(R.id.tv_code)
    }
    private val tvPersonalitySignature: TextView? by lazy {
        findViewById(R.id.tv_personality_signature)
    }
    private val tabView: RecyclerView? by lazy {
        findViewById(R.id.rv_tab)
    }


    private val viewPager: ViewPager? by lazy {
        findViewById(R.id.vp_pager)
    }

    override fun getLayoutId(): Int {
        return R.layout.author_personal_data_activity
    }

    override fun initView() {
        setOnClickListener(R.id.iv_btn_back, R.id.tv_code, R.id.iv_btn_copy)
        StatusBarUtils.setTitleBar(this, toolbar)
        // Replaces only the top padding of srlBody with the status bar height, so the header
        // starts below the status bar. Left, right and bottom padding keep their values.
        val sbHeight = StatusBarUtils.getStatusBarHeight(this)
        srlBody?.setPadding(
            srlBody?.paddingLeft ?: 0,
            sbHeight,
            srlBody?.paddingRight ?: 0,
            srlBody?.paddingBottom ?: 0
        )
        collapsingToolbarLayout?.setOnScrimsStateChangeListener(this)

        pagerAdapter = TitledPagerAdapter(this)
        // Both pages get the same creator id and differ only in the second argument, "0" or "1".
        // Their titles must stay in the same order as the tabs added below, or a tab would open
        // the wrong page.
        pagerAdapter?.addPage(
            AuthorPersonalDataListFragment.newInstance(
                getString(INTENT_KEY_IN_ID),
                "0"
            ), getString(R.string.author_agent)
        )
        pagerAdapter?.addPage(
            AuthorPersonalDataListFragment.newInstance(
                getString(INTENT_KEY_IN_ID),
                "1"
            ), getString(R.string.group_tab_titile)
        )
        viewPager?.setAdapter(pagerAdapter)
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter(this, TabAdapter.TYPE_MINE, false)
        tabView?.adapter = tabAdapter
        tabAdapter?.addItem(getString(R.string.author_agent))
        tabAdapter?.addItem(getString(R.string.group_tab_titile))
        // The listener is set after both items are added. onTabSelected turns the tapped position
        // straight into the pager index.
        tabAdapter?.setListener(this)
    }

    override fun initData() {
        getData(getString(INTENT_KEY_IN_ID))
    }

    /**
     * Header views change only when the response reports success and carries data. A failed or
     * empty response leaves them as they were.
     */
    private fun getData(id: String?) {
        EasyHttp.post(this)
            .api(AuthorInfoApi().apply {
                setAuthorId(id)
            })
            .request(object : HttpCallbackProxy<HttpData<AuthorInfoApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<AuthorInfoApi.Bean>) {
                    if (result.isSuccess()) {
                        result.getData()?.apply {
                            tvName?.text = this.nickname
                            tvTitleName?.text = this.nickname
                            tvCode?.text = this.code
                            tvPersonalitySignature?.text = this.personality_signature
                            // isVisible = false sets the view to GONE. A null or "" signature
                            // therefore takes up no space.
                            tvPersonalitySignature?.isVisible = !this.personality_signature.isNullOrEmpty()
                            // The same head_image is loaded twice: into the large header avatar
                            // with a dp_14 corner radius, and into the toolbar avatar with dp_10.
                            GlideImageLoader.loadRoundedOverride(
                                this@AuthorPersonalDataActivity,
                                ivAvatar,
                                this.head_image,
                                resources.getDimension(R.dimen.dp_14).toInt(),
                            )
                            GlideImageLoader.loadRoundedOverride(
                                this@AuthorPersonalDataActivity,
                                ivTitleAvatar, this.head_image,

                                resources.getDimension(R.dimen.dp_10).toInt(),
                            )
                        }
                    }
                }

                override fun onHttpStart(api: IRequestApi) {

                }

                override fun onHttpEnd(api: IRequestApi) {

                }

            })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_btn_back -> {
                finish()
            }
            R.id.tv_code, R.id.iv_btn_copy -> {
                // The code label and the copy icon both copy whatever text tvCode currently shows,
                // which is the code set in getData.
                ClipboardHelper.copyToClipboard(this, tvCode?.text.toString())
            }
            else -> {}
        }
    }

    /**
     * Detaches the adapter and both listeners so the pager and tab adapter no longer call back
     * into this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setListener(null)
    }

    /**
     * Returning true accepts the tap. The pager then moves, and onPageSelected sets the same
     * position back on the tab adapter.
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.currentItem = position
        return true
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    /**
     * Keeps the tab highlight in step when the user swipes between pages.
     */
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The toolbar's small name and avatar follow the scrim state: visible when the scrims are
     * shown, GONE when they are hidden.
     */
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        tvTitleName?.isVisible = shown
        ivTitleAvatar?.isVisible = shown
    }
}
