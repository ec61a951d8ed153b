/*
 * Shows a detail screen with three count labels and a four-page ViewPager of CandyDesListFragment
 * lists, each page created with a type string from "0" to "3". start() puts the three counts into
 * the Intent under the companion keys, and initData reads them back using the same keys. The tabs
 * and the pager stay in step in both directions: a tab click sets the pager's page, and a swipe is
 * reported through onPageSelected. Both paths end in setTabView, which restyles all four labels.
 * onDestroy detaches the adapter and the listener that initView attached.
 */
package com.peldavex.ai.ui.activity

import app.dialog.TitledPagerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.ui.fragment.CandyDesListFragment
import util.ColorUtils

/**
 *    desc   : 交易明细
 */
class CandyDesActivity : AppActivity(), ViewPager.OnPageChangeListener {

    /**
     * Each lazy lookup runs findViewById on first access, so it must not be read before the layout
     * from getLayoutId is set. Because the type is nullable, a missing id leaves the view null and
     * turns every ?. call on it into a no-op.
     */
    private val tvNum: TextView? by lazy { findViewById(R.id.tvNum) }
    private val tvNumPerm: TextView? by lazy { findViewById(R.id.tvNumPerm) }
    private val tvNumTemp: TextView? by lazy { findViewById(R.id.tvNumTemp) }
    private val tvBtnTabAll: TextView? by lazy { findViewById(R.id.tvBtnTabAll) }
    private val tvBtnTabIncome: TextView? by lazy { findViewById(R.id.tvBtnTabIncome) }
    private val tvBtnTabSpending: TextView? by lazy { findViewById(R.id.tvBtnTabSpending) }
    private val tvBtnTabExpired: TextView? by lazy { findViewById(R.id.tvBtnTabExpired) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vpPager) }


    /**
     * Created in initView and removed from the pager in onDestroy. The order in which pages are
     * added defines the positions 0 to 3 that onClick and setTabView rely on.
     */
    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.candy_des_activity
    }

    override fun initView() {
        setOnClickListener(R.id.tvBtnTabAll, R.id.tvBtnTabIncome, R.id.tvBtnTabSpending, R.id.tvBtnTabExpired)

        pagerAdapter = TitledPagerAdapter(this)
        // Page order must match the tab order used in onClick and setTabView: index 0 is the All
        // tab with argument "0", through index 3, the Expired tab with "3".
        pagerAdapter?.addPage(CandyDesListFragment.newInstance("0"), getString(R.string.vip_details_table1))
        pagerAdapter?.addPage(CandyDesListFragment.newInstance("1"), getString(R.string.vip_details_table2))
        pagerAdapter?.addPage(CandyDesListFragment.newInstance("2"), getString(R.string.vip_details_table3))
        pagerAdapter?.addPage(CandyDesListFragment.newInstance("3"), getString(R.string.vip_details_table4))
        viewPager?.setAdapter(pagerAdapter)
        // Registering the activity as the listener routes swipes to onPageSelected, which keeps
        // the tab highlight in step with the visible page.
        viewPager?.addOnPageChangeListener(this)
    }

    override fun initData() {
        // Reads back the three values that start() stored, using the identical keys.
        tvNum?.text = getString(INTENT_KEY_IN_NUM)
        tvNumPerm?.text = getString(INTENT_KEY_IN_NUM_PERM)
        tvNumTemp?.text = getString(INTENT_KEY_IN_NUM_TEMP)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Nothing styles the tabs before the first selection or click, so the labels start with
     * whatever look the layout gives them.
     */
    override fun onPageSelected(position: Int) {
        setTabView(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Any id other than the four tabs returns early without touching the pager.
     */
    override fun onClick(view: View) {
        val position = when (view.id) {
            R.id.tvBtnTabAll -> 0
            R.id.tvBtnTabIncome -> 1
            R.id.tvBtnTabSpending -> 2
            R.id.tvBtnTabExpired -> 3
            else -> return
        }
        // For example, tapping Spending gives position 2. The label is restyled here and the pager
        // jumps to page 2; if the page actually changed, onPageSelected restyles it again with the
        // same result.
        setTabView(position)
        viewPager?.setCurrentItem(position)
    }

    /**
     * Each branch sets every label, so the previous selection never lingers, and positions outside
     * 0 to 3 change nothing. Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, and the null
     * family keeps the default font. The chosen tab gets cr_a05cff while the others get cr_9ca3af.
     */
    private fun setTabView(position: Int) {
        when (position) {
            0 -> {
                tvBtnTabAll?.setTextColor(ColorUtils.getColor(this, R.color.cr_a05cff))
                tvBtnTabIncome?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabSpending?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabExpired?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))

                tvBtnTabAll?.setTypeface(null, 1)
                tvBtnTabIncome?.setTypeface(null, 0)
                tvBtnTabSpending?.setTypeface(null, 0)
                tvBtnTabExpired?.setTypeface(null, 0)
            }
            1 -> {
                tvBtnTabAll?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabIncome?.setTextColor(ColorUtils.getColor(this, R.color.cr_a05cff))
                tvBtnTabSpending?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabExpired?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))

                tvBtnTabAll?.setTypeface(null, 0)
                tvBtnTabIncome?.setTypeface(null, 1)
                tvBtnTabSpending?.setTypeface(null, 0)
                tvBtnTabExpired?.setTypeface(null, 0)
            }
            2 -> {
                tvBtnTabAll?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabIncome?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabSpending?.setTextColor(ColorUtils.getColor(this, R.color.cr_a05cff))
                tvBtnTabExpired?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))

                tvBtnTabAll?.setTypeface(null, 0)
                tvBtnTabIncome?.setTypeface(null, 0)
                tvBtnTabSpending?.setTypeface(null, 1)
                tvBtnTabExpired?.setTypeface(null, 0)
            }
            3 -> {
                tvBtnTabAll?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabIncome?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabSpending?.setTextColor(ColorUtils.getColor(this, R.color.cr_9ca3af))
                tvBtnTabExpired?.setTextColor(ColorUtils.getColor(this, R.color.cr_a05cff))

                tvBtnTabAll?.setTypeface(null, 0)
                tvBtnTabIncome?.setTypeface(null, 0)
                tvBtnTabSpending?.setTypeface(null, 0)
                tvBtnTabExpired?.setTypeface(null, 1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter and removing the listener drops the pager's references to the
        // adapter and to this activity.
        viewPager?.setAdapter(null)
        viewPager?.removeOnPageChangeListener(this)
    }

    companion object {

        private const val INTENT_KEY_IN_NUM = "num"
        private const val INTENT_KEY_IN_NUM_PERM = "permNum"
        private const val INTENT_KEY_IN_NUM_TEMP = "tempNum"

        /**
         * Any of the three counts may be null; each is put into the Intent as given.
         */
        fun start(
            context: Context,
            num: String?,
            permNum: String?,
            tempNum: String?
        ) {
            val intent = Intent(context, CandyDesActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_NUM, num)
            intent.putExtra(INTENT_KEY_IN_NUM_PERM, permNum)
            intent.putExtra(INTENT_KEY_IN_NUM_TEMP, tempNum)
            // 如果不是 Activity 类型的 Context 就加 Flag，否则会抛出异常
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
