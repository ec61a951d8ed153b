/*
 * Shows a checkout screen for a member package or a card package taken from the launching Intent,
 * lists that package's benefits, and opens a payment dialog once the recharge agreement is
 * accepted. initView creates the adapter before initData reads the extras and fills it, and
 * getMemberList depends on that order. A non-null mBeanCard selects the card path everywhere:
 * benefit rows, header text, currency, price, goods id and pay type. Agreement acceptance is kept
 * in AppPrefs and mirrored by the checkbox. After a successful payment MemberActivity.isChange is
 * raised, and a consent request runs before closing only while a stored flag is unset.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.http.api.UserRechargeCategoryInfoApi
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.adapter.MemberOrderAdapter
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialog.PayDialog
import com.peldavex.ai.util.ConsentHelper
import com.peldavex.ai.util.ExpandTouchUtils
import com.tencent.bugly.crashreport.CrashReport
import androidx.core.content.ContextCompat

class MemberOrderActivity : AppActivity() {

    private val rvMemberList: RecyclerView? by lazy { findViewById(R.id.rvMemberList) }
    private val tvContent: TextView? by lazy { findViewById(R.id.tvContent) }
    private val checkBox: AppCompatCheckBox? by lazy { findViewById(R.id.cbCheckbox) }

    private var adapterMember: MemberOrderAdapter? = null
    /**
     * Each start helper puts only one of the two extras, so normally one of these is null; when
     * both are null the member path is used with null values.
     */
    private var mBean: UserRechargeCategoryInfoApi.MemberPackage? = null
    private var mBeanCard: UserRechargeCategoryInfoApi.CardPackage? = null

    /**
     * The card path yields two rows and the member path six; only the first row carries the
     * package's extra text. If adapterMember is still null, setData is skipped and nothing shows.
     */
    private fun getMemberList() {
        val list = mutableListOf<MemberOrderAdapter.Info>()
        if(mBeanCard!=null) {
            list.add(MemberOrderAdapter.Info(getString(R.string.vip_list1),mBeanCard?.extra))
            list.add(MemberOrderAdapter.Info(getString(R.string.vip_list7)))
        }else {
            list.add(MemberOrderAdapter.Info(getString(R.string.vip_list1),mBean?.extra))
            list.add(MemberOrderAdapter.Info(getString(R.string.vip_list2)))
            list.add(MemberOrderAdapter.Info(getString(R.string.vip_list3)))
            list.add(MemberOrderAdapter.Info(getString(R.string.vip_list4)))
            list.add(MemberOrderAdapter.Info(getString(R.string.vip_list5)))
            list.add(MemberOrderAdapter.Info(getString(R.string.vip_list6)))
        }
        adapterMember?.setData(list)
    }

    private fun showAgreementDialog() {
        val agreementText = getString(R.string.agree_content1)
        val agreementSpannableString = SpannableString(agreementText)
        try {
            val registrationText = getString(R.string.agree_registration)
            // indexOf finds only the first occurrence. If the phrase is absent it returns -1 and
            // setSpan throws; the exception is reported and the dialog still shows the plain text
            // without a link.
            val startIndex = agreementText.indexOf(registrationText)
            // The end is exclusive. For example, a 9-character phrase found at index 15 spans 15
            // to 24.
            val endIndex = startIndex + getString(R.string.agree_registration).length
            // 设置前景色
            agreementSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.cr_a05cff)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置点击事件
            agreementSpannableString.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    BrowserActivity.start(this@MemberOrderActivity, AppConfig.userProtocolUrl, getString(R.string.registration_agreement))
                }

                // ClickableSpan's default drawing underlines and recolors the link, so both are
                // overridden here after the super call.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 取消下划线
                    ds.color = ContextCompat.getColor(context, R.color.cr_a05cff) // 设置字体颜色
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

        MessageDialog.MessageDialogBuilder(this)
            .setTitle(getString(R.string.vip_agree_rules))
            .setClickableMessage(agreementSpannableString)
            .withDefaults()
            .setConfirmText(getString(R.string.vip_agree))
            .setListener(object : MessageDialog.ButtonClickListener {
                // Accepting only stores the flag and ticks the box; the purchase is not started,
                // so the user taps the confirm button again.
                override fun onConfirm(dialog: BaseDialog?) {
                    val prefs = AppPrefs
                    prefs.isReadRechargeAgreement = true
                    checkBox?.isChecked = prefs.isReadRechargeAgreement
                }
            }).show()
    }

    override fun getLayoutId(): Int = R.layout.member_order_activity

    override fun initView() {
        // Widens the checkbox's tap area by 40 through ExpandTouchUtils.
        checkBox?.let { ExpandTouchUtils.expandTouchView(it, this, 40) }
        setOnClickListener(R.id.tvBtnConfirm,R.id.tvRechargeAgreement)
        statusBarConfig.statusBarColor(R.color.cr_130730).init()
        adapterMember = MemberOrderAdapter(this)
        rvMemberList?.run {
            setAdapter(adapterMember)
            isNestedScrollingEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The checkbox starts from the stored acceptance, so a returning user who accepted earlier
        // skips the dialog.
        checkBox?.isChecked  = AppPrefs.isReadRechargeAgreement
        mBean = getParcelable(INTENT_KEY_IN_BEAN)
        mBeanCard = getParcelable(INTENT_KEY_IN_BEAN_CARD)
        if(mBeanCard!=null) {
            tvContent?.run {
                // Only the card path sets a header; for example title "Card", currency "$" and
                // price "9.99" give "Card $9.99".
                text = "${mBeanCard?.title} ${mBeanCard?.show_currency}${mBeanCard?.pay_price}"
            }
        }
        getMemberList()
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun onClick(view: View) {
        when(view.id) {
            R.id.tvBtnConfirm -> {
                toBuy()
            }
            R.id.tvRechargeAgreement -> {
                BrowserActivity.start(this, AppConfig.userProtocolUrl, getString(R.string.registration_agreement))
            }
        }
    }

    private fun toBuy() {
        // The comparison is null rather than false when the checkbox view is absent, so in that
        // case the dialog is not shown and buying continues.
        if (checkBox?.isChecked == false) {
            showAgreementDialog()
            return
        }
        // Stores true when the box is checked; with no checkbox view the result is false.
        AppPrefs.isReadRechargeAgreement = checkBox?.isChecked == true
        val currency = if(mBeanCard!=null) mBeanCard?.show_currency else mBean?.show_currency
        val price = if(mBeanCard!=null) mBeanCard?.pay_price else mBean?.pay_price
        val goodsId = if(mBeanCard!=null) mBeanCard?.id else mBean?.id
        // Pay type 2 marks a card package and 1 a member package.
        val isIntegerPack = if(mBeanCard!=null) 2 else 1
        PayDialog.Builder(this)
            .setCurrencyText(currency)
            .setPriceText(price)
            .setGoodsId(goodsId ?: "")
            .setPayType(isIntegerPack)
            .setOnPayListener(object : PayDialog.PayResultListener {
                override fun onPaySuccess(dialog: BaseDialog?) {
                    MemberActivity.isChange = true
                    val chatPrefs = AppPrefs.ChatPrefs
                    // The flag is set right after the consent request starts, not in its callback,
                    // so the request is made at most once even if that flow never calls back. The
                    // screen closes only from the callback on this path.
                    if (!chatPrefs.hasShowedReviewDialogMemberOrder) {
                        ConsentHelper
                            .requestConsentWithCallback(
                                this@MemberOrderActivity
                            ) { this@MemberOrderActivity.finish() }
                        chatPrefs.hasShowedReviewDialogMemberOrder = true
                    } else finish()
                }

                // Comes as soon as the payment is done, before the success dialog is closed; the
                // member screen is marked for a refresh then already.
                override fun onPayFinished(dialog: BaseDialog?) {
                    MemberActivity.isChange = true
                }

            }).show()
    }


    companion object {
        private const val INTENT_KEY_IN_BEAN = "bean"
        private const val INTENT_KEY_IN_BEAN_CARD  = "bean_card"

        /**
         * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
         * an Activity, such as an application or service context.
         */
        fun start(context: Context, memberPackage: UserRechargeCategoryInfoApi.MemberPackage?) {
            val intent = Intent(context, MemberOrderActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_BEAN, memberPackage)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Puts only the card extra; inside the screen the card takes precedence over any member
         * package.
         */
        fun startWithCard(context: Context, cardPackage: UserRechargeCategoryInfoApi.CardPackage?) {
            val intent = Intent(context, MemberOrderActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_BEAN_CARD, cardPackage)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


}
