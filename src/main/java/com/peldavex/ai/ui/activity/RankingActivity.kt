/*
 * Shows a two-page ranking screen: a pager holding a monthly list and an all-time list, with two
 * tab headers above it and a rules button. The binding is assigned in initView and then used by
 * initData and onClick, so initView has to run first or the lateinit access throws. Page changes
 * arrive in two ways, from header taps in onClick and from swipes through onPageSelected, and both
 * end in setSelectLayout, so the header styling follows the visible page. A help dialog shows the
 * rules for whichever page is current.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.binding.ActivityRankingBinding
import app.dialog.TitledPagerAdapter
import util.ColorUtils
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.fragment.RankingListFragment

class RankingActivity : AppActivity(), ViewPager.OnPageChangeListener {
    /**
     * Assigned only in initView; every other method reads it.
     */
    private lateinit var binding: ActivityRankingBinding
    private var pagerAdapter:TitledPagerAdapter<AppFragment<*>>?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_ranking
    }

    override fun initData() {
        pagerAdapter= TitledPagerAdapter<AppFragment<*>>(this)
        // The insertion order fixes the page indexes: 0 is the monthly list and 1 is the all-time
        // list. onClick and setSelectLayout rely on those numbers.
        pagerAdapter!!.addPage(RankingListFragment.newInstance(getString(R.string.ranking_month_str)),getString(R.string.ranking_month_str))
        pagerAdapter?.addPage(RankingListFragment.newInstance(getString(R.string.ranking_all_str)),getString(R.string.ranking_all_str))
        binding.pager.adapter = pagerAdapter
        // Registers this activity so that swipes call onPageSelected and restyle the headers.
        binding.pager.addOnPageChangeListener(this)

    }

    override fun initView() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_ranking)
        setOnClickListener(R.id.questionView,R.id.backView,R.id.leftLayout,R.id.rightLayout)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.questionView->{
                var builder:MessageDialog.MessageDialogBuilder? = null
                // Picks the rules text by page index. For example, on the all-time page (index 1)
                // the dialog shows ranking_all_content.
                when(binding.pager.currentItem){
                    0->{
                        builder= MessageDialog.MessageDialogBuilder(this).withDefaults()
                            .setTitle(getString(R.string.ranking_rules_title))
                            .setMessage(getString(R.string.ranking_month_content))
                    }

                    1->{
                        builder= MessageDialog.MessageDialogBuilder(this).withDefaults()
                            .setTitle(getString(R.string.ranking_rules_title))
                            .setMessage(getString(R.string.ranking_all_content))
                    }
                }
                // The builder stays null for any index other than 0 or 1, and then no dialog is
                // shown.
                if(builder!=null){
                    builder.setConfirmTextAndWidth(getString(R.string.ranking_ok),true)
                        .show()
                }
            }

            R.id.backView->{
                finish()
            }

            R.id.leftLayout->{
                setSelectLayout(0)
                // When the page actually changes, this assignment also fires onPageSelected, which
                // applies the same styling a second time.
                binding.pager.currentItem = 0
            }

            R.id.rightLayout->{
                setSelectLayout(1)
                binding.pager.currentItem = 1
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter and the listener so the pager no longer calls back into this
        // activity after it is destroyed.
        binding.pager.adapter = null
        binding.pager.removeOnPageChangeListener(this)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
 
    }

    override fun onPageSelected(position: Int) {
        // Called for swipes as well as for programmatic changes of currentItem.
        setSelectLayout(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
 
    }

    // Highlights the tab header that matches the given page and dims the other one
    private fun setSelectLayout(position: Int){
        // Any position other than 0 or 1 leaves both headers unchanged.
        when(position){
            0->{
                binding.firstText.background = ColorUtils.getDrawable(binding.firstText.context, R.drawable.rank_press)
                binding.firstText.setTextColor(ColorUtils.getColor(binding.firstText.context, R.color.black))
                binding.secondText.background = ColorUtils.getDrawable(binding.secondText.context, R.drawable.rank_all_normal)
                binding.secondText.setTextColor(ColorUtils.getColor(binding.secondText.context, R.color.black50))
            }

            1->{
                binding.firstText.background = ColorUtils.getDrawable(binding.firstText.context, R.drawable.rank_month_normal)
                binding.firstText.setTextColor(ColorUtils.getColor(binding.firstText.context, R.color.black50))
                binding.secondText.background = ColorUtils.getDrawable(binding.secondText.context, R.drawable.rank_press)
                binding.secondText.setTextColor(ColorUtils.getColor(binding.secondText.context, R.color.black))
            }
        }
    }

}
