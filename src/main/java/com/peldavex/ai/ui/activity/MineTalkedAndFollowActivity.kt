/*
 * Hosts two tabs, talked and followed, each a MineTalkedAndFollowListFragment. The second tab gets
 * the argument "1". A RecyclerView tab bar and a ViewPager are kept in sync both ways: a page
 * swipe selects the matching tab, and a tab tap moves the pager. start passes an index, and
 * initData uses it to open on the second tab when it is 1. onDestroy detaches the adapter and both
 * listeners.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.TitledPagerAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.common.adapter.TabAdapter
import com.peldavex.ai.ui.fragment.MineTalkedAndFollowListFragment

class MineTalkedAndFollowActivity: AppActivity() , TabAdapter.OnTabSelectedListener,
    ViewPager.OnPageChangeListener {
    companion object{
        private const val INTENT_KEY_IN_INDEX = "index"
        /**
         * A null context returns without starting anything. A null index is put into the intent as
         * given.
         */
        fun start(context: Context?,integer: Int?){
            if (context == null) return
            val intent = Intent(context,MineTalkedAndFollowActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_INDEX,integer)
            context?.startActivity(intent)
        }
    }


    /** 选项卡导航栏 */
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_tab) }

    /** 切换控件 */
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_pager) }

    /** Tab 适配器 */
    private var tabAdapter: TabAdapter? = null

    /** Fragment 页面集合 */
    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int = R.layout.mine_talked_and_follow_activity

    /**
     * Pages and tabs are added in the same order because both controls share the same position
     * numbers.
     */
    override fun initView() {
        pagerAdapter = TitledPagerAdapter<AppFragment<*>>(this)
        pagerAdapter?.addPage(MineTalkedAndFollowListFragment.newInstance(), getString(R.string.mine_talked))
        pagerAdapter?.addPage(MineTalkedAndFollowListFragment.newInstance("1"), getString(R.string.mine_follow))
        viewPager?.adapter =pagerAdapter
        // 注册页面切换监听
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter(this,TabAdapter.TYPE_SLIDING_CUSTOM,true).apply {
            tabView?.adapter =this
            addItem(getString(R.string.mine_talked))
            addItem(getString(R.string.mine_follow))
            this.setListener(this@MineTalkedAndFollowActivity)
        }
    }

    /**
     * Any index other than 1 leaves the pager on the first page.
     */
    override fun initData() {
        if (getInt(INTENT_KEY_IN_INDEX) == 1){
            // 切换到第二页
            viewPager?.setCurrentItem(1)
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true


    /**
     * Clearing the pager adapter and both listeners stops callbacks from reaching this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewPager?.adapter = null
        // 移除页面切换监听
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setListener(null)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Keeps the tab highlight in step when the user swipes between pages.
     */
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // 切换到选中的页面
        viewPager?.setCurrentItem(position)

        return true
    }
}
