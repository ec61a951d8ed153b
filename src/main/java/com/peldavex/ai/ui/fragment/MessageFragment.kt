/*
 * Hosts a ViewPager with two child pages, the message list and the follow list, above a
 * RecyclerView tab strip. The two are kept in sync in both directions: selecting a tab sets the
 * pager's current item, and selecting a page updates the tab adapter's selected position. Tab
 * titles are added in the same order as the pages, so their positions match.
 */
package com.peldavex.ai.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.app.TitleBarFragment
import com.peldavex.ai.common.adapter.TabAdapter
import app.dialog.TitledPagerAdapter

/**
 * 聊天列表
 */
class MessageFragment : TitleBarFragment<AppActivity>(), TabAdapter.OnTabSelectedListener ,
    ViewPager.OnPageChangeListener {

    companion object {

        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    private val tabView: RecyclerView? by lazy { findViewById(R.id.rvTab) }

    private val viewPager: ViewPager? by lazy { findViewById(R.id.vpPager) }


    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null

    override fun isStatusBarEnabled(): Boolean {
        // This returns the opposite of the parent's status bar setting.
        return !super.isStatusBarEnabled()
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.message_fragment
    }

    override fun initView() {
        pagerAdapter = TitledPagerAdapter<AppFragment<*>>(this)
        // The page order fixes the positions: 0 is the message list and 1 is the follow list,
        // matching the two tab items added below.
        pagerAdapter!!.addPage(MessageListFragment.newInstance(), getString(R.string.dialog_news))
        pagerAdapter?.addPage(MessageFollowListFragment.newInstance(), getString(R.string.dialog_follow))
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        // If there is no context, tabAdapter stays null; the tab strip then gets no adapter, and
        // page changes do not update it.
        tabAdapter = context?.let { TabAdapter(it,TabAdapter.TYPE_SLIDING_CUSTOM,true) }
        tabView?.adapter = tabAdapter
        tabAdapter?.addItem(getString(R.string.dialog_news))
        tabAdapter?.addItem(getString(R.string.dialog_follow))
        tabAdapter?.setListener(this)



    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter and both listeners ensures the pager and the tab adapter no longer
        // hold references back to this fragment.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setListener(null)
    }

    override fun initData() {

    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.currentItem = position

        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // This mirrors swipes back onto the tab strip, so the highlighted tab follows the visible
        // page.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }



}
