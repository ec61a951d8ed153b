/*
 * Runs a purchase page with two switchable sections: a VIP section built from member packages and
 * a recharge section built from recharge packages, plus one experience card offer. initView
 * registers click targets and seeds the member and experience-card adapters with fixed rows.
 * initData restores the agreement checkbox and calls getData, whose success callback hands the
 * server Bean to setDataView. setDataView fills the header, caches packages in memberPackageSet
 * and selects index 0; indexMemberPackage is then shared by the buy buttons, the recharge button
 * text and toRecharge. Purchases go to MemberOrderActivity or through toRecharge, which requires
 * the agreement and opens PayDialog, and every successful load places credit2 in the activity
 * result.
 */
package com.peldavex.ai.ui.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AttachActivity
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.UserRechargeCategoryInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.adapter.MemberExperienceAdapter
import com.peldavex.ai.ui.adapter.MemberListAdapter
import com.peldavex.ai.ui.adapter.RechargePackageAdapter
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialog.PayDialog
import com.peldavex.ai.util.CountDownHelper
import com.peldavex.ai.util.ExpandTouchUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import com.tencent.bugly.crashreport.CrashReport

/**
 * Member/VIP purchase page.
 *
 * Loads the user's recharge category info, shows the VIP section and the candy recharge section,
 * and handles the agreement check and the purchase actions.
 */
class MemberActivity : AppActivity() {

    /**
     * Header block, shown only when the Bean reports is_member == 1 and hidden otherwise.
     */
    private val flMember: FrameLayout? by lazy { findViewById(R.id.flMember) }

    private val ivMember: ImageView? by lazy { findViewById(R.id.ivMember) }

    private val tvMember: TextView? by lazy { findViewById(R.id.tvMember) }

    /**
     * Shows credit2, the same value setDataView places in the activity result.
     */
    private val tvCredit2: TextView? by lazy { findViewById(R.id.tvCredit2) }

    private val tvTempCredit2: TextView? by lazy { findViewById(R.id.tvTempCredit2) }

    private val stvBtnBuyTypeTab: ShapeTextView? by lazy { findViewById(R.id.stvBtnBuyTypeTab) }

    private val stvBtnBuyTypeTab2: ShapeTextView? by lazy { findViewById(R.id.stvBtnBuyTypeTab2) }

    private val rvMemberList: RecyclerView? by lazy { findViewById(R.id.rvMemberList) }

    private val rvRechargeList: RecyclerView? by lazy { findViewById(R.id.rvRechargeList) }

    /**
     * Shows the selected package's currency and show_pay_price together; setMemberPackageView
     * rewrites it on each tab change.
     */
    private val tvShowPrice: TextView? by lazy { findViewById(R.id.tvShowPrice) }

    private val tvBtnRecharge: TextView? by lazy { findViewById(R.id.tvBtnRecharge) }

    private val sflExperienceCard: ShapeFrameLayout? by lazy { findViewById(R.id.sflExperienceCard) }

    private val rvExperienceCardList: RecyclerView? by lazy { findViewById(R.id.rvExperienceCardList) }

    private val tvExperienceCard: TextView? by lazy { findViewById(R.id.tvExperienceCard) }

    private val stvBtnBuyExperienceCard: TextView? by lazy { findViewById(R.id.stvBtnBuyExperienceCard) }

    /**
     * Original price in the discount layout; setMemberPackageView adds a strike-through flag to
     * its paint.
     */
    private val tvMoney: TextView? by lazy { findViewById(R.id.tvMoney) }

    /**
     * Discounted price built from pay_price, shown beside the countdown digits.
     */
    private val tvLimitMoney: TextView? by lazy { findViewById(R.id.tvLimitMoney) }

    /**
     * The hour, minute and second views are passed to CountDownHelper with !!, so all three must
     * resolve whenever a discount countdown starts.
     */
    private val tvLimitHour: TextView? by lazy { findViewById(R.id.tvLimitHour) }

    private val tvLimitMinute: TextView? by lazy { findViewById(R.id.tvLimitMinute) }

    private val tvLimitSecond: TextView? by lazy { findViewById(R.id.tvLimitSecond) }

    /**
     * Plain buy button; after each setMemberPackageView call, and after the countdown's
     * onFinished, exactly one of it and limitLayout is visible.
     */
    private val sflBtnBuy: ShapeFrameLayout? by lazy { findViewById(R.id.sflBtnBuy) }

    private val limitLayout: ConstraintLayout? by lazy { findViewById(R.id.limitLayout) }

    /**
     * Recharge section; while it is visible, setTvBtnRechargeText uses the fixed recharge text and
     * toRecharge pays with payType 0.
     */
    private val llDiamondLayout: LinearLayout? by lazy { findViewById(R.id.llDiamondLayout) }

    /**
     * VIP section; while it is visible, toRecharge pays for memberPackageSet[indexMemberPackage]
     * with payType 1.
     */
    private val llVipLayout: LinearLayout? by lazy { findViewById(R.id.llVipLayout) }

    private val tvDiamondLayoutTab: TextView? by lazy { findViewById(R.id.tvDiamondLayoutTab) }

    private val vDiamondLayoutTab: View? by lazy { findViewById(R.id.vDiamondLayoutTab) }

    private val tvVipLayoutTab: TextView? by lazy { findViewById(R.id.tvVipLayoutTab) }

    private val vVipLayoutTab: View? by lazy { findViewById(R.id.vVipLayoutTab) }

    /**
     * Month card, filled from memberPackageSet[1] and selected through selectVipPackage(1).
     */
    private val sflBtnVipMonthLayout: ShapeFrameLayout? by lazy { findViewById(R.id.sflBtnVipMonthLayout) }

    private val tvVipMonthTitle: TextView? by lazy { findViewById(R.id.tvVipMonthTitle) }

    private val tvVipMonthPrice: TextView? by lazy { findViewById(R.id.tvVipMonthPrice) }

    /**
     * Half-year card, filled from memberPackageSet[0] and selected through selectVipPackage(0).
     */
    private val sflBtnVipHalfYearLayout: ShapeFrameLayout? by lazy { findViewById(R.id.sflBtnVipHalfYearLayout) }

    private val tvVipHalfYearTitle: TextView? by lazy { findViewById(R.id.tvVipHalfYearTitle) }

    private val tvVipHalfYearPrice: TextView? by lazy { findViewById(R.id.tvVipHalfYearPrice) }

    private val tvVipMonthPriceCurrency: TextView? by lazy { findViewById(R.id.tvVipMonthPriceCurrency) }

    private val tvVipHalfYearPriceCurrency: TextView? by lazy { findViewById(R.id.tvVipHalfYearPriceCurrency) }

    /**
     * Agreement checkbox; its state is read from and written to AppPrefs.isReadRechargeAgreement.
     */
    private val checkBox: AppCompatCheckBox? by lazy { findViewById(R.id.cbCheckbox) }

    /**
     * Holds the rows from getMemberList; setMemberPackageView patches row 1 with package extras.
     */
    private var adapterMember: MemberListAdapter? = null

    /**
     * Holds the two rows from getMemberExperienceCardList; setDataView replaces row 0 using
     * card_package[0].extra.
     */
    private var adapterMemberExperienceCard: MemberExperienceAdapter? = null

    /**
     * Recharge package list; toRecharge reads its selection when the recharge section is active.
     */
    private var adapterMemberRecharge: RechargePackageAdapter? = null

    /**
     * Keyed by position in member_package. Index 0 feeds the half-year card and the first buy
     * tab, and index 1 feeds the month card and the second tab. Each load overwrites entries by
     * index and never removes any.
     */
    private val memberPackageSet = HashMap<Int, UserRechargeCategoryInfoApi.MemberPackage>()

    /**
     * Last successful response; onClick reads balances and card_package from it, so before the
     * first success those handlers see null.
     */
    private var mBean: UserRechargeCategoryInfoApi.Bean? = null
    /**
     * Index into memberPackageSet used by the buy buttons, setTvBtnRechargeText and toRecharge.
     * Both setMemberPackageView and selectVipPackage write it, so the tab or card tapped last
     * decides which package is bought.
     */
    private var indexMemberPackage = 0
    private val countDownHelper = CountDownHelper()
    /**
     * Discount end time as epoch milliseconds; it starts at the activity's creation time and is
     * replaced by discount_end_time on each load.
     */
    private var discountEndTime: Long = System.currentTimeMillis()

    /**
     * Receives the outcome of startForResult through ResultForwarder.
     */
    interface ResultCallback {
        /**
         * Called with the latest credit2 balance when the page returned RESULT_OK.
         */
        fun onResult(num: String?)

        /**
         * Called when the page closed without a balance result.
         */
        fun onCancel() {}
    }

    companion object {

        /**
         * Result extra that carries credit2; setDataView writes it and ResultForwarder reads it.
         */
        private const val INTENT_KEY_OUT_NUM = "num"
        /**
         * Launch extra; the value "1" makes initData switch to the recharge section.
         */
        private const val INTENT_KEY_IN_TYPE = "type"

        /**
         * Lives in the companion, so it is shared by all instances; onResume refetches when it is
         * true and then resets it to false.
         */
        var isChange: Boolean = false

        /**
         * FLAG_ACTIVITY_NEW_TASK is added for a non-Activity context, because Android requires a
         * new task when a non-Activity context starts an activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, MemberActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Same as start, but also passes type, which initData compares with "1".
         */
        fun startWithType(context: Context?, type: String) {
            val intent = Intent(context, MemberActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_TYPE, type)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }

        /**
         * The result reaches callback through ResultForwarder rather than through an
         * onActivityResult override.
         */
        fun startForResult(activity: AttachActivity, callback: ResultCallback?) {
            activity.startActivityForResult(Intent(activity, MemberActivity::class.java), ResultForwarder(callback))
        }

        /**
         * Maps the raw result to the callback. onResult fires only for RESULT_OK with a non-empty
         * num extra. A missing intent, an empty num or any other result code gives onCancel, and a
         * null callback drops the result.
         */
        private class ResultForwarder(private val callback: ResultCallback?) :
            AttachActivity.ResultListener {

            override fun onActivityResult(resultCode: Int, data: Intent?) {
                val cb = callback ?: return
                if (data == null) {
                    cb.onCancel()
                    return
                }
                val num = data.getStringExtra(INTENT_KEY_OUT_NUM)
                if (num.isNullOrEmpty()) {
                    cb.onCancel()
                    return
                }
                // setDataView calls setResult(RESULT_OK) on every successful load, so leaving by
                // Back after data has arrived still reaches onResult with the last loaded balance.
                if (resultCode == RESULT_OK) {
                    cb.onResult(num)
                } else {
                    cb.onCancel()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.member_activity
    }

    override fun initView() {
        // 扩展 变更 checkbox 可点击区域
        checkBox?.let {
            ExpandTouchUtils.expandTouchView(it, this, 40)
        }

        // Registers every id that onClick dispatches on; the ids tvBtnCandyDes through
        // sflBtnVipHalfYearLayout all route to the single when block below.
        setOnClickListener(
            R.id.tvBtnCandyDes,
            R.id.llBtnTempCredit2,
            R.id.stvBtnBuyTypeTab,
            R.id.stvBtnBuyTypeTab2,
            R.id.sflBtnBuy,
            R.id.stvBtnBuyExperienceCard,
            R.id.tvBtnRecharge,
            R.id.tvRechargeAgreement,
            R.id.tvTransfer,
            R.id.limitLayout,
            R.id.llBtnVipTabLayout,
            R.id.llBtnDiamondLayoutTab,
            R.id.sflBtnVipMonthLayout,
            R.id.sflBtnVipHalfYearLayout
        )

        // Sets the dark status bar colour; it pairs with isStatusBarDarkFont returning false, so
        // the status bar uses light icons.
        statusBarConfig.statusBarColor(R.color.cr_1d2029).init()

        adapterMember = MemberListAdapter(this)
        rvMemberList?.adapter = adapterMember
        // Nested scrolling is turned off so these lists move with the enclosing page and do not
        // scroll on their own.
        rvMemberList?.isNestedScrollingEnabled = false

        adapterMemberRecharge = RechargePackageAdapter(this)
        rvRechargeList?.adapter = adapterMemberRecharge
        rvRechargeList?.isNestedScrollingEnabled = false

        adapterMemberExperienceCard = MemberExperienceAdapter(this)
        rvExperienceCardList?.adapter = adapterMemberExperienceCard
        rvExperienceCardList?.isNestedScrollingEnabled = false

        // Seeds the fixed rows that setDataView and setMemberPackageView later patch by position,
        // so these rows must exist before data arrives for the patches to apply.
        getMemberList()
        getMemberExperienceCardList()
    }

    override fun initData() {
        // Restores the stored agreement state before the user can reach toRecharge, which checks
        // it.
        checkBox?.isChecked = AppPrefs.isReadRechargeAgreement
        getData()
        // For type "1" the recharge section becomes active; switchTabLayout also refreshes the
        // recharge button text to match.
        if (getString(INTENT_KEY_IN_TYPE) == "1") {
            switchTabLayout(
                tvDiamondLayoutTab,
                vDiamondLayoutTab,
                tvVipLayoutTab,
                vVipLayoutTab,
                llDiamondLayout,
                llVipLayout
            )
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * Get member and recharge category information
     */
    private fun getData() {
        // Only a response with isSuccess updates mBean and the views; any other outcome leaves the
        // previously shown data in place. Called from initData, onResume when isChange is set, and
        // after a successful payment.
        EasyHttp.post(this)
            .api(UserRechargeCategoryInfoApi())
            .request(object : HttpCallbackProxy<HttpData<UserRechargeCategoryInfoApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<UserRechargeCategoryInfoApi.Bean>) {
                    if (result.isSuccess) {
                        mBean = result.getData()
                        setDataView(result.getData())
                    }
                }
            })
    }

    /**
     * Applies one Bean to the whole page: header, activity result, balances, experience card,
     * member packages and recharge packages. A null Bean returns before anything is touched,
     * including the activity result.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataView(data: UserRechargeCategoryInfoApi.Bean?) {
        if (data == null) {
            return
        }

        discountEndTime = data.discount_end_time!!

        // Header states: a free card shows the vip2 image with expired or remaining text; a paid
        // membership shows the expire image and a grey colour when expired, otherwise the vip
        // image; non-members hide the header.
        if (data.is_member == 1) {
            flMember?.visibility = View.VISIBLE
            if (data.is_free_card == 1) {
                ivMember?.setImageResource(R.drawable.vip_page_vip2_img)
                tvMember?.setTextColor(ContextCompat.getColor(this, R.color.cr_9982f4))
                if (data.is_member_expired == 1) {
                    tvMember?.text =
                        getString(R.string.vip_card_over, data.member_end_time)
                } else {
                    tvMember?.text =
                        getString(R.string.vip_time_over, data.member_end_time)
                }

            } else {
                if (data.is_member_expired == 1) {
                    ivMember?.setImageResource(R.drawable.vip_page_vip_expire_img)
                    tvMember?.text =
                        getString(R.string.vip_card_over, data.member_end_time)
                    tvMember?.setTextColor(ContextCompat.getColor(this, R.color.cr_afa7cb))
                } else {
                    ivMember?.setImageResource(R.drawable.vip_page_vip_img)
                    tvMember?.text =
                        getString(R.string.vip_time_over, data.member_end_time)
                    tvMember?.setTextColor(ContextCompat.getColor(this, R.color.cr_9982f4))
                }
            }

        } else {
            flMember?.visibility = View.GONE
        }

        // Replaces the activity result on every load, so the caller always receives the most
        // recently loaded credit2.
        val intent = Intent()
        intent.putExtra(
            INTENT_KEY_OUT_NUM,
            data.credit2
        )
        setResult(RESULT_OK, intent)

        tvCredit2?.text = data.credit2
        tvTempCredit2?.text = data.temp_credit2

        // Only card_package[0] is used; a null or empty list hides the whole experience card.
        if (data.card_package.isNullOrEmpty()) {
            sflExperienceCard?.visibility = View.GONE
        } else {
            tvExperienceCard?.text = getString(
                R.string.member_string,
                data.card_package?.get(0)?.show_num,
                data.card_package?.get(0)?.title
            )
            stvBtnBuyExperienceCard?.text =
                data.card_package?.get(0)?.show_currency + getString(
                    R.string.vip_content2, data.card_package?.get(0)?.show_pay_price
                )

            // Replaces the "0" that getMemberExperienceCardList seeded in row 0 with the card's
            // extra; this is skipped if the adapter has no rows.
            adapterMemberExperienceCard?.let {
                if (it.itemCount > 0) {
                    val item = MemberExperienceAdapter.ExperienceInfo(
                        getString(R.string.vip_list1),
                        data.card_package?.get(0)?.extra
                    )
                    it.setItem(0, item)
                }
            }
            sflExperienceCard?.visibility = View.VISIBLE
        }

        if (!data.member_package.isNullOrEmpty()) {

            // Entries are written by position, so a shorter list leaves higher indexes from an
            // earlier load in place.
            data.member_package?.forEachIndexed { index, memberPackage ->
                memberPackageSet[index] = memberPackage
            }
            // Index 0 feeds the first tab and the half-year card, and index 1 feeds the second tab
            // and the month card. With only one package, the index-1 lookups give null text rather
            // than throwing.
            try {
                stvBtnBuyTypeTab?.text = memberPackageSet[0]?.show_title
                stvBtnBuyTypeTab2?.text = memberPackageSet[1]?.show_title

                tvVipHalfYearTitle?.text = memberPackageSet[0]?.title
                tvVipMonthTitle?.text = memberPackageSet[1]?.title

                // Card prices show only the parseLeadingIntOrDefault result for show_pay_price;
                // the currency sits in its own view.
                tvVipHalfYearPrice?.text = parseLeadingIntOrDefault(memberPackageSet[0]?.show_pay_price).toString()
                tvVipHalfYearPriceCurrency?.text = memberPackageSet[0]?.show_currency

                tvVipMonthPrice?.text = parseLeadingIntOrDefault(memberPackageSet[1]?.show_pay_price).toString()
                tvVipMonthPriceCurrency?.text = memberPackageSet[1]?.show_currency

                // selectVipPackage(0) and then setBuyTypeTab(0) both reset indexMemberPackage to 0
                // and refresh the card highlight, price, countdown and button text. Exceptions are
                // reported to Bugly, and setBuyTypeTab still runs after the catch.
                selectVipPackage(0)
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
            setBuyTypeTab(0)
        }

        // Replaces the recharge rows and selects the first one, so toRecharge finds a selected
        // item; a null or empty list keeps the previous rows.
        if (!data.recharge_package.isNullOrEmpty()) {
            adapterMemberRecharge?.setData(data.recharge_package?.toList())
            adapterMemberRecharge?.clearSelection()
            adapterMemberRecharge?.setSelectedPosition(0)
        }
    }

    /**
     * Update Member Package UI
     */
    @SuppressLint("SetTextI18n")
    private fun setMemberPackageView(index: Int) {
        // Records index, rewrites row 1 of the member list with the extras of both packages, then
        // updates the price line and chooses between the buy button and the discount countdown.
        // Row 1 always receives numMonth from package 1 and numHalfYear from package 0, whichever
        // index is passed.
        indexMemberPackage = index
        try {
            // Row 1 is patched only when the list has at least two rows; getMemberList seeds
            // eight, so this holds once initView has run.
            if ((adapterMember?.itemCount ?: 0) > 1) {
                val item = adapterMember?.getItem(1)
                val newItem = item?.copy(
                    numMonth = memberPackageSet[1]?.extra,
                    numHalfYear = memberPackageSet[0]?.extra
                )
                newItem?.let { adapterMember?.setItem(1, it) }
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

        tvShowPrice?.text =
            "${memberPackageSet[index]?.show_currency}${memberPackageSet[index]?.show_pay_price}"

        val isActivity = memberPackageSet[index]?.is_discount == 1
        // The countdown runs only for a package flagged isDiscount == 1 whose end time is still
        // ahead. When it finishes, onFinished restores the plain buy button.
        if (isActivity && countDownHelper.remainingMillis(discountEndTime) > 0) {
            sflBtnBuy?.visibility = View.GONE
            limitLayout?.visibility = View.VISIBLE
            tvMoney?.apply {
                // Uses OR with the existing flags, so the other paint flags on tvMoney stay as
                // they are.
                paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            }
            // The struck-through price uses show_pay_price, while the offer price below it uses
            // pay_price.
            tvMoney?.text = "${memberPackageSet[index]?.show_currency}${memberPackageSet[index]?.show_pay_price}"
            tvLimitMoney?.text = "${memberPackageSet[index]?.show_currency}${memberPackageSet[index]?.pay_price}"
            // Recomputed just before starting, so the countdown length is measured at the moment
            // it starts.
            val remainingTime0 = countDownHelper.remainingMillis(discountEndTime)
            countDownHelper.startCountdown(remainingTime0, tvLimitHour!!, tvLimitMinute!!, tvLimitSecond!!, onFinished = {
                sflBtnBuy?.visibility = View.VISIBLE
                limitLayout?.visibility = View.GONE
            })
        } else {
            sflBtnBuy?.visibility = View.VISIBLE
            limitLayout?.visibility = View.GONE
            // Stops any countdown left over from a previously selected discounted package.
            countDownHelper.cancelTimer()
        }

    }

    /**
     * Seeds two experience rows: row 0 with the placeholder "0", which setDataView overwrites, and
     * row 1 with a title only.
     */
    private fun getMemberExperienceCardList() {
        val memberList = mutableListOf<MemberExperienceAdapter.ExperienceInfo>()
        memberList.add(0, MemberExperienceAdapter.ExperienceInfo(getString(R.string.vip_list1), "0"))
        memberList.add(1, MemberExperienceAdapter.ExperienceInfo(getString(R.string.vip_list7)))
        adapterMemberExperienceCard?.setData(memberList)
    }

    /**
     * Builds eight fixed benefit rows. Row 0 has no icon and empty strings, row 1 is the only row
     * setMemberPackageView rewrites, and the remaining rows keep these literal values.
     */
    private fun getMemberList() {
        val memberList = mutableListOf<MemberListAdapter.MemberInfo>()
        memberList.add(0, MemberListAdapter.MemberInfo(0, "", "", ""))
        memberList.add(
            1,
            MemberListAdapter.MemberInfo(R.drawable.member_diamond_icon, getString(R.string.member_item1), "0", "0")
        )
        memberList.add(
            2,
            MemberListAdapter.MemberInfo(R.drawable.member_model_icon, getString(R.string.member_item2), "", "")
        )
        memberList.add(
            3,
            MemberListAdapter.MemberInfo(R.drawable.member_check_icon, getString(R.string.member_item3), "40", "40")
        )
        memberList.add(
            4,
            MemberListAdapter.MemberInfo(R.drawable.member_role_icon, getString(R.string.member_item4), "1000", "1000")
        )
        memberList.add(
            5,
            MemberListAdapter.MemberInfo(R.drawable.member_exclusive_icon, getString(R.string.member_item5), "", "")
        )
        memberList.add(
            6,
            MemberListAdapter.MemberInfo(R.drawable.member_voice_icon, getString(R.string.member_item6), "", "")
        )
        memberList.add(
            7,
            MemberListAdapter.MemberInfo(R.drawable.member_speed_limit_icon, getString(R.string.member_item7), "", "")
        )

        adapterMember?.setData(memberList)
    }

    /**
     * Switch the buy type tab style
     */
    private fun setBuyTypeTab(index: Int) {
        // Refreshes the package view first and then styles the tabs: index 0 strokes the first
        // tab, and any other index strokes the second tab, with the other tab made transparent.
        setMemberPackageView(index)
        if (index == 0) {
            stvBtnBuyTypeTab?.shapeDrawableBuilder?.setStrokeColor(ContextCompat.getColor(this, R.color.cr_d7b9ff))
                ?.intoBackground()
            stvBtnBuyTypeTab2?.shapeDrawableBuilder?.setStrokeColor(ContextCompat.getColor(this, R.color.transparent))
                ?.intoBackground()
        } else {
            stvBtnBuyTypeTab?.shapeDrawableBuilder?.setStrokeColor(ContextCompat.getColor(this, R.color.transparent))
                ?.intoBackground()
            stvBtnBuyTypeTab2?.shapeDrawableBuilder?.setStrokeColor(ContextCompat.getColor(this, R.color.cr_d7b9ff))
                ?.intoBackground()
        }
    }

    /**
     * Index 1 highlights the month card and any other value highlights the half-year card. Unlike
     * setBuyTypeTab, this only refreshes the recharge button text, not the price line or the
     * countdown.
     */
    private fun selectVipPackage(selectedIndex: Int) {
        indexMemberPackage = selectedIndex
        val colorSelected = ContextCompat.getColor(this, R.color.cr_ecdeff)
        val colorUnselected = ContextCompat.getColor(this, R.color.cr_ecdeff_5)
        if (selectedIndex == 1) {
            sflBtnVipMonthLayout?.shapeDrawableBuilder?.setStrokeColor(colorSelected)?.intoBackground()
            sflBtnVipHalfYearLayout?.shapeDrawableBuilder?.setStrokeColor(colorUnselected)?.intoBackground()
        } else {
            sflBtnVipMonthLayout?.shapeDrawableBuilder?.setStrokeColor(colorUnselected)?.intoBackground()
            sflBtnVipHalfYearLayout?.shapeDrawableBuilder?.setStrokeColor(colorSelected)?.intoBackground()
        }
        setTvBtnRechargeText()
    }

    /**
     * Format and set button text
     */
    @SuppressLint("SetTextI18n")
    private fun setTvBtnRechargeText() {
        // With the recharge section visible the text is fixed. Otherwise it becomes currency,
        // pay_price and the activate label for indexMemberPackage, and it is left unchanged until
        // memberPackageSet has entries.
        if (llDiamondLayout?.visibility == View.VISIBLE) { // 糖充值
            tvBtnRecharge?.text = getString(R.string.vip_recharge_now)
        } else {
            try {
                if(memberPackageSet.isNotEmpty()){
                    val packageInfo = memberPackageSet[indexMemberPackage]
                    tvBtnRecharge?.text =
                        "${packageInfo?.show_currency}${packageInfo?.pay_price} ${getString(R.string.mine_vip_activate_immediately)}"
                }
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Refetches only when isChange was raised while this page was in the background, then
        // clears the flag so later resumes do not repeat the request.
        if (isChange) {
            getData()
            isChange = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running countdown when the page is destroyed.
        countDownHelper.cancelTimer()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvBtnCandyDes -> {
                // Passes the cached balances from mBean; before the first successful load all
                // three are null.
                val num = mBean?.credit2
                val permNum = mBean?.perm_credit2
                val tempNum = mBean?.temp_credit2
                CandyDesActivity.start(this, num, permNum, tempNum)
            }
            R.id.llBtnTempCredit2 -> {
                showTempCreditRuleDialog()
            }
            R.id.stvBtnBuyTypeTab -> {
                setBuyTypeTab(0)
            }
            R.id.stvBtnBuyTypeTab2 -> {
                setBuyTypeTab(1)
            }
            // The plain buy button and the discount layout open the same order page for
            // memberPackageSet[indexMemberPackage].
            R.id.sflBtnBuy, R.id.limitLayout -> {
                MemberOrderActivity.start(this, memberPackageSet[indexMemberPackage])
            }
            R.id.stvBtnBuyExperienceCard -> {
                // Guards against a null or empty card_package, because only element 0 is sent to
                // the order page.
                if (!mBean?.card_package.isNullOrEmpty()) {
                    MemberOrderActivity.startWithCard(this, mBean?.card_package?.get(0))
                }
            }
            R.id.tvBtnRecharge -> {
                toRecharge()
            }
            R.id.tvRechargeAgreement -> {
                BrowserActivity.start(
                    this,
                    AppConfig.userProtocolUrl,
                    getString(R.string.agree_registration)
                )
            }
            R.id.tvTransfer -> {
                startActivity(VIPTransferActivity::class.java)
            }
            // Selects the VIP section; the argument order is the mirror image of the recharge
            // branch below.
            R.id.llBtnVipTabLayout -> {
                switchTabLayout(
                    tvVipLayoutTab,
                    vVipLayoutTab,
                    tvDiamondLayoutTab,
                    vDiamondLayoutTab,
                    llVipLayout,
                    llDiamondLayout
                )
            }
            R.id.llBtnDiamondLayoutTab -> {
                switchTabLayout(
                    tvDiamondLayoutTab,
                    vDiamondLayoutTab,
                    tvVipLayoutTab,
                    vVipLayoutTab,
                    llDiamondLayout,
                    llVipLayout
                )
            }
            R.id.sflBtnVipHalfYearLayout -> {
                selectVipPackage(0)
            }
            R.id.sflBtnVipMonthLayout -> {
                selectVipPackage(1)
            }
            else -> {}
        }
    }

    /**
     * Show the temporary credit rule pop-up
     */
    private fun showTempCreditRuleDialog() {
        // Shows AppConfig.tempCreditRule as a start-aligned message with a single confirm button.
        MessageDialog.MessageDialogBuilder(this)
            .setTitle(getString(R.string.vip_diamond_title))
            .setMessage(AppConfig.tempCreditRule)
            .setMessageGravity(Gravity.START)
            .withDefaults()
            .setConfirmTextAndWidth(getString(R.string.confirm), true)
            .show()
    }

    /**
     * Checks the agreement box, then opens the pay dialog for the selected package.
     */
    private fun toRecharge() {
        // Only an explicitly unchecked box (false) opens the agreement dialog and stops; a null
        // checkbox makes the comparison false, so the flow continues.
        if (checkBox?.isChecked == false) {
            showAgreementDialog()
            return
        }

        // Stores the agreement state that initData restores on the next visit.
        AppPrefs.isReadRechargeAgreement = checkBox?.isChecked ?: false

        val payType: Int
        val currency: String
        val amount: String
        val goodsId: String
        // The visible section chooses the product. VIP uses the selected member package, and
        // recharge uses the value of the last entry the adapter's selected map yields. Any missing
        // field becomes an empty string.
        if (llVipLayout?.visibility == View.VISIBLE) { // 会员
            payType = 1
            currency = memberPackageSet[indexMemberPackage]?.show_currency ?: ""
            amount = memberPackageSet[indexMemberPackage]?.pay_price ?: ""
            goodsId = memberPackageSet[indexMemberPackage]?.id ?: ""
        } else { // 糖充值
            payType = 0
            val result = adapterMemberRecharge?.getSelectedItems()?.entries?.lastOrNull()?.value
            currency = result?.show_currency ?: ""
            amount = result?.pay_price ?: ""
            goodsId = result?.id ?: ""
        }

        PayDialog.Builder(this)
            .setCurrencyText(currency)
            .setPriceText(amount)
            .setGoodsId(goodsId)
            .setPayType(payType)
            .setOnPayListener(object : PayDialog.PayResultListener {
                override fun onPaySuccess(dialog: BaseDialog?) {
                    // Refetches after payment so balances, membership status and the activity
                    // result reflect the purchase.
                    getData()
                }

                override fun onPayFinished(dialog: BaseDialog?) {}
            })

            .show()

    }

    /**
     * Popup Membership/Deposit Agreement Prompt
     */
    private fun showAgreementDialog() {
        // Colours the agree_registration substring of agree_content1 and makes it clickable. If
        // indexOf returns -1, setSpan throws; the exception is caught and reported, and the dialog
        // still opens with plain text.
        val content = getString(R.string.agree_content1)
        val spannableString = SpannableString(content)

        try {
            val registration = getString(R.string.agree_registration)
            val startRegistration = content.indexOf(registration)
            val endRegistration = startRegistration + getString(R.string.agree_registration).length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.cr_a05cff)),
                startRegistration,
                endRegistration,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        this@MemberActivity,
                        AppConfig.userProtocolUrl,
                        getString(R.string.registration_agreement)
                    )
                }

                // Removes the default link underline and keeps the span colour the same as the
                // ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(context, R.color.cr_a05cff)
                }
            }, startRegistration, endRegistration, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

        MessageDialog.MessageDialogBuilder(this@MemberActivity)
            .setTitle(getString(R.string.vip_agree_rules))
            .setClickableMessage(spannableString)
            .withDefaults()
            .setConfirmText(getString(R.string.vip_agree))
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // Confirming only records the agreement and ticks the box; the purchase is not
                    // started, so the user must tap recharge again.
                    AppPrefs.isReadRechargeAgreement = true
                    checkBox?.isChecked = AppPrefs.isReadRechargeAgreement
                }

            }).show()
    }

    /**
     * Animates the tab text size
     */
    private fun startAnimator(start: Int, end: Int, tvTabLayout: TextView?) {
        // Animates between two pixel sizes over 100 ms and applies each frame with
        // COMPLEX_UNIT_PX, which matches the pixel values that switchTabLayout passes in.
        val valueAnimator = ValueAnimator.ofInt(start, end)
        valueAnimator.addUpdateListener { animation ->
            val intValue = animation.animatedValue as Int
            tvTabLayout?.setTextSize(TypedValue.COMPLEX_UNIT_PX, intValue.toFloat())
        }
        valueAnimator.duration = 100
        valueAnimator.start()
    }

    /**
     * Switching Style
     */
    private fun switchTabLayout(
        selectedTab: TextView?,
        selectedIndicator: View?,
        unselectedTab: TextView?,
        unselectedIndicator: View?,
        showContent: View?,
        hideContent: View?
    ) {
        // Both sizes are dimensions converted to pixels and truncated to Int. Animation and
        // typeface changes run only when a tab is not already at its target size, so tapping the
        // active tab again does not replay them. The method ends by refreshing the recharge button
        // text, which depends on the visible section.
        val sizeNormal = resources.getDimension(R.dimen.sp_16).toInt()
        val sizeLarge = resources.getDimension(R.dimen.sp_20).toInt()
        if (selectedTab != null) {
            if (selectedTab.textSize.toInt() != sizeLarge) {
                startAnimator(sizeNormal, sizeLarge, selectedTab)
                selectedTab.setTypeface(null, Typeface.BOLD)
            }
        }

        if (selectedIndicator != null) {
            selectedIndicator.visibility = View.VISIBLE
        }

        if (unselectedTab != null) {
            if (unselectedTab.textSize.toInt() != sizeNormal) {
                startAnimator(sizeLarge, sizeNormal, unselectedTab)
                unselectedTab.setTypeface(null, Typeface.NORMAL)
            }
        }

        if (unselectedIndicator != null) {
            // INVISIBLE rather than GONE keeps the space of the unselected indicator, so the tab
            // row does not shift.
            unselectedIndicator.visibility = View.INVISIBLE
        }

        if (showContent != null) {
            showContent.visibility = View.VISIBLE
        }

        if (hideContent != null) {
            hideContent.visibility = View.GONE
        }
        setTvBtnRechargeText()
    }

}
