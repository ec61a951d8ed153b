/*
 * Shows one AI character's name, counts and image, and lets the user buy exposure for it from a
 * list of packages. Values come in as intent extras from start or from the selection screen's
 * callback, and both paths go through setDataView, which ends in setPromotionStatusView. That
 * method switches the visible panels for status "1", "2" or anything else, and in the last case
 * loads the package list through getRechargeCategory, which needs the adapter that initView
 * creates. The adapter's callback fills the balance and price views, and toRecharge parses them to
 * choose between a top-up dialog and a purchase confirmation. The purchase sends the id field and
 * the adapter's last selected item, and a success switches the view to status "1".
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.BuyExposureApi
import com.peldavex.ai.http.api.UserRechargeCategoryApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.GridSpacingDecoration
import com.peldavex.ai.ui.adapter.PopularizeAdapter
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.util.ExpandTouchUtils
import com.peldavex.widget.view.SlantedTextView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.request.PostRequest
import com.hjq.shape.layout.ShapeLinearLayout
import com.tencent.bugly.crashreport.CrashReport
import app.dialog.BaseDialog
import util.ColorUtils
import com.peldavex.ai.other.MessageRepository

@Suppress("PrivatePropertyName")
class AiPopularizeActivity : AppActivity() {

    companion object {
        /**
         * Every value passed under these keys is a String, including the counts and the status.
         */
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_NAME = "name"
        private const val INTENT_KEY_IN_FRIENDS_NUM = "friends_num"
        private const val INTENT_KEY_IN_FOLLOWED_NUM = "followed_num"
        private const val INTENT_KEY_IN_MESSAGE_NUM = "message_num"
        private const val INTENT_KEY_IN_BG_IMAGE = "bg_image"
        private const val INTENT_KEY_IN_PROMOTION_STATUS = "promotion_status"
        private const val INTENT_KEY_IN_EXPOSURE_NUM_BOUGHT = "exposure_num_bought"

        /**
         * A null context returns without starting anything. A context that is not an Activity gets
         * FLAG_ACTIVITY_NEW_TASK, because Android requires it when an activity is started from
         * outside an activity task.
         */
        fun start(
            context: Context?,
            id: String?,
            name: String?,
            friendsNum: String?,
            followedNum: String?,
            messageNum: String?,
            bgImage: String?,
            promotionStatus: String?,
            exposureNumBought: String?
        ) {
            if (context == null) return
            val intent = Intent(context, AiPopularizeActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_NAME, name)
            intent.putExtra(INTENT_KEY_IN_FRIENDS_NUM, friendsNum)
            intent.putExtra(INTENT_KEY_IN_FOLLOWED_NUM, followedNum)
            intent.putExtra(INTENT_KEY_IN_MESSAGE_NUM, messageNum)
            intent.putExtra(INTENT_KEY_IN_BG_IMAGE, bgImage)
            intent.putExtra(INTENT_KEY_IN_PROMOTION_STATUS, promotionStatus)
            intent.putExtra(INTENT_KEY_IN_EXPOSURE_NUM_BOUGHT, exposureNumBought)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int = R.layout.ai_popularize_activity

    /**
     * This is the AI id that BuyExposureApi sends. initData overwrites the initial value with the
     * passed extra, which may be null, and the selection callback in onClick replaces it again.
     */
    private var id: String? = ""
    private val flBtnSelAi: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.flBtnSelAi) }
    /**
     * This view is shown only for statuses "1" and "2". Its text is set both by setDataView and
     * after a successful purchase.
     */
    val tvPurchasedImpressionsNum: TextView? by lazy {
        findViewById<TextView>(R.id.tvPurchasedImpressionsNum)
    }
    private val stvStatus: SlantedTextView? by lazy { findViewById<SlantedTextView>(R.id.stvStatus) }
    private val ivImage: ImageView? by lazy { findViewById<ImageView>(R.id.ivImage) }
    private val tvName: TextView? by lazy { findViewById<TextView>(R.id.tvName) }
    private val tvFriendsNum: TextView? by lazy { findViewById<TextView>(R.id.tvFriendsNum) }
    private val tvFollowedNum: TextView? by lazy { findViewById<TextView>(R.id.tvFollowedNum) }
    private val tvMessageNum: TextView? by lazy { findViewById<TextView>(R.id.tvMessageNum) }

    private val rvList: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rvList) }
    /**
     * The adapter is created in initView. getRechargeCategory fills it, toRecharge takes the
     * purchased package from getLastSelectedItem, and the top-up callback writes credit2 on its
     * items.
     */
    var adapter: PopularizeAdapter? = null

    private val sllRechargeCategory: ShapeLinearLayout? by lazy {
        findViewById<ShapeLinearLayout>(R.id.sllRechargeCategory)
    }
    private val llBottomRecharge: LinearLayout? by lazy {
        findViewById<LinearLayout>(R.id.llBottomRecharge)
    }

    /**
     * toRecharge reads the user's balance back from this view's text rather than from a field, so
     * whatever text it shows decides which dialog appears.
     */
    val tvBalanceNum: TextView? by lazy { findViewById<TextView>(R.id.tvBalanceNum) }
    private val tvPayNum: TextView? by lazy { findViewById<TextView>(R.id.tvPayNum) }
    /**
     * The checkbox mirrors AppPrefs.isReadRechargeAgreement in both directions: it is restored in
     * initData and saved in toRecharge and in the agreement dialog.
     */
    private val checkBox: AppCompatCheckBox? by lazy { findViewById<AppCompatCheckBox>(R.id.cbCheckbox) }
    private val tvBtnConfirm: TextView? by lazy { findViewById<TextView>(R.id.tvBtnConfirm) }

    /**
     * Reads back the values stored under the keys that start used, then draws them. setDataView
     * also applies the status, so for a ready status this can start the package request.
     */
    override fun initData() {
        id = getString(INTENT_KEY_IN_ID)
        val name = getString(INTENT_KEY_IN_NAME)
        val friendsNum = getString(INTENT_KEY_IN_FRIENDS_NUM)
        val followedNum = getString(INTENT_KEY_IN_FOLLOWED_NUM)
        val messageNum = getString(INTENT_KEY_IN_MESSAGE_NUM)
        val bgImage = getString(INTENT_KEY_IN_BG_IMAGE)
        val promotionStatus = getString(INTENT_KEY_IN_PROMOTION_STATUS)
        val exposureNumBought = getString(INTENT_KEY_IN_EXPOSURE_NUM_BOUGHT)
        // The agreement checkbox is restored before the view is drawn, so an earlier acceptance is
        // not asked for again.
        checkBox?.isChecked = AppPrefs.isReadRechargeAgreement
        setDataView(
            name,
            friendsNum,
            followedNum,
            messageNum,
            bgImage,
            promotionStatus,
            exposureNumBought
        )
    }

    override fun initView() {
        checkBox?.let {
            // Enlarges the checkbox's touch area by 40 around the view, so the small box is easier
            // to tap.
            ExpandTouchUtils.expandTouchView(it, this, 40)
        }
        setOnClickListener(
            R.id.sivBtnQuestions,
            R.id.flBtnSelAi,
            R.id.tvBtnRecharge,
            R.id.tvBtnConfirm,
            R.id.tvRechargeAgreement
        )
        // This callback is the only place here that fills the balance and price views that
        // toRecharge later reads. The list calls it while it binds, inside the screen's measuring,
        // where a new text is not measured (the price kept its icon's width); so it is set after.
        adapter =
            PopularizeAdapter(this) { balance: String?, payNum: String? ->
                post {
                    tvBalanceNum?.text = balance
                    tvPayNum?.text = payNum
                }
            }

        rvList?.let {
            it.adapter = adapter;
            // 列表项间距
            val spacingPx = resources.getDimensionPixelSize(R.dimen.dp_12)
            val decoration = GridSpacingDecoration(spacingPx, false)
            it.addItemDecoration(decoration)
        }
        adapter?.reset()

    }

    override fun onClick(view: View) {
        when (view.id) {
            // Opens a help dialog with an empty title and a left-aligned explanation text.
            R.id.sivBtnQuestions -> MessageDialog.MessageDialogBuilder(this)
                .withDefaults()
                .setTitle("")
                .setMessage(getString(R.string.ai_exposure_content))
                .setMessageGravity(Gravity.START)
                .setConfirmTextAndWidth(getString(R.string.ranking_ok), true)
                .show()

            R.id.flBtnSelAi -> {
                // The callback replaces the id before redrawing. Because setDataView reapplies the
                // new AI's status, choosing an AI in the ready state runs getRechargeCategory
                // again, which returns early once the list is loaded.
                AiPopularizeSelActivity.start(this, object : AiPopularizeSelActivity.ResultCallback {
                    override fun onSelected(id: String?, name: String?, friendsNum: String?, followedNum: String?, messageNum: String?, bgImage: String?, promotionStatus: String?, exposureNumBought: String?) {
                        this@AiPopularizeActivity.id = id
                        setDataView(name, friendsNum, followedNum, messageNum, bgImage, promotionStatus, exposureNumBought)
                    }
                }
                )
            }
            R.id.tvBtnRecharge -> {
                toRecharge()
            }

            R.id.tvBtnConfirm -> {//再次推广
                // Any value other than "1" or "2" falls into the ready branch. That branch brings
                // back the selection and recharge panels and calls getRechargeCategory.
                setPromotionStatusView("0")
            }

            R.id.tvRechargeAgreement -> BrowserActivity.start(
                this,
                AppConfig.userProtocolUrl,
                getString(R.string.registration_agreement)
            )

        }
    }

    private fun toRecharge() {
        // A null checkBox skips the agreement check entirely. An unchecked box only shows the
        // agreement dialog and stops here.
        if (checkBox != null && !checkBox!!.isChecked) {
            showAgreementDialog()
            return
        }
        //记录用户已点开协议
        AppPrefs.isReadRechargeAgreement = checkBox?.isChecked ?: false

        // Both numbers come from view text. For example, a parsed balance of 50 against a price of
        // 80 opens the top-up dialog, while 80 against 80 goes on to the purchase confirmation.
        val balance = parseLeadingIntOrDefault(tvBalanceNum?.text?.toString())
        val payDiamonds = parseLeadingIntOrDefault(tvPayNum?.text?.toString())
        val builder: MessageDialog.MessageDialogBuilder
        val listener: MessageDialog.ButtonClickListener
        if (balance < payDiamonds) {
            builder = MessageDialog.MessageDialogBuilder(this)
                .setTitle(getString(R.string.ai_no_diamonds))
                .setMessage(getString(R.string.ai_go_buy_diamonds))
            listener = object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    MemberActivity.startForResult(this@AiPopularizeActivity,
                        object : MemberActivity.ResultCallback {
                            override fun onResult(diamonds: String?) {

                                // An unchanged balance is ignored. Otherwise the new value is
                                // written to the view and copied into credit2 of every list item
                                // in place, and null items are skipped by the safe call; nothing
                                // here asks the list to redraw.
                                if (tvBalanceNum?.text?.toString() == diamonds) return
                                tvBalanceNum?.text = diamonds
                                (adapter)?.let {
                                    // 就地更新列表中的余额
                                    val oldList = adapter?.getData() ?: emptyList()
                                    for (item in oldList) {
                                        item?.credit2 = diamonds
                                    }
                                }
                            }
                        })
                }
            }
        } else {
            builder = MessageDialog.MessageDialogBuilder(this)
                .withDefaults()//按钮的默认配置
                .setTitle(getString(R.string.dialog_buy_title))
                .setMessage(getString(R.string.dialog_buy_content))
                .setMessageGravity(Gravity.START)//消息内容对齐
                .setConfirmText(getString(R.string.dialog_diamonds_confirm))
                .setCancelText(getString(R.string.dialog_diamonds_cancel))
            listener = object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // 处理确认按钮点击事件
                    val itemSel = adapter?.getLastSelectedItem()

                    (EasyHttp.post(this@AiPopularizeActivity)
                        .api(
                            BuyExposureApi().apply {
                                setAiId(this@AiPopularizeActivity.id)
                                setCategoryId(itemSel?.id?.toString())
                                setType(
                                    if (itemSel?.extra.isNullOrEmpty()) "1" else "2")

                            }
                        ) as PostRequest)
                        .request(object :
                            HttpCallbackProxy<HttpData<Any?>>(this@AiPopularizeActivity) {
                            override fun onHttpSuccess(result: HttpData<Any?>?) {
                                // Only a response with isSuccess true updates the screen. Other
                                // outcomes are left to HttpCallbackProxy.
                                if (result?.isSuccess == true) {
                                    toastSuccess(getString(R.string.toast_buy_success))
                                    MessageRepository.refresh()
                                    // The purchased count comes from the selected package's
                                    // show_num. A null selection would be shown as the text
                                    // "null".
                                    tvPurchasedImpressionsNum?.text = getString(
                                        R.string.ai_purchased_exposure_string,
                                        itemSel?.show_num.toString()
                                    )
                                    // Switching to "1" hides the package list, the bottom recharge
                                    // bar and the AI picker.
                                    setPromotionStatusView("1")
                                }
                            }
                        })
                }

            }
        }
        builder.setListener(listener)
            .show()
    }

    private fun getRechargeCategory() {

        val list = adapter?.getData()
        // A non-empty list means the packages were already loaded, so re-promoting or reselecting
        // does not request them again. A null adapter counts as empty and still sends the request.
        if (list.orEmpty().isNotEmpty()) {//已经请求过，不再重复请求
            return
        }
        (EasyHttp.post(this)
            .api(UserRechargeCategoryApi().apply { setType("11") }) as PostRequest)
            .request(object :
                HttpCallbackProxy<HttpData<UserRechargeCategoryApi.Bean?>>(this@AiPopularizeActivity) {
                // This override is left empty and does not call super, so the proxy's own start
                // handling does not run for this request.
                override fun onHttpStart(api: IRequestApi?) {
                }

                override fun onHttpSuccess(result: HttpData<UserRechargeCategoryApi.Bean?>?) {
                    if (result?.isSuccess == true) {
                        adapter?.setData(result.data?.toMutableList())
                        // Position 1 is selected as soon as the data is set. Setting the data is
                        // also what makes the adapter report the balance and price views' text.
                        adapter?.setSelectedPosition(1)
                    }
                }

                override fun onHttpFail(throwable: Throwable?) {
                    super.onHttpFail(throwable)
                    // After the proxy's default failure handling, the screen closes 400 ms later.
                    postDelayed({ finish() }, 400)
                }

                // This override is left empty and does not call super, so the proxy's own end
                // handling does not run either.
                override fun onHttpEnd(api: IRequestApi?) {
                }
            })
    }

    fun setPromotionStatusView(promotionStatus: String?) {
        // Status "1" shows only the status label and the purchased count. Status "2" shows the
        // same views plus the re-promote button.
        if (promotionStatus == "1") {//推广中
            stvStatus?.setText(getString(R.string.ai_being_promoted))
            flBtnSelAi?.visibility = View.GONE
            tvPurchasedImpressionsNum?.visibility = View.VISIBLE
            stvStatus?.visibility = View.VISIBLE
            sllRechargeCategory?.visibility = View.GONE
            llBottomRecharge?.visibility = View.GONE
            tvBtnConfirm?.visibility = View.GONE
        } else if (promotionStatus == "2") {//推广超时
            stvStatus?.setText(getString(R.string.ai_timeout))
            flBtnSelAi?.visibility = View.GONE
            tvPurchasedImpressionsNum?.visibility = View.VISIBLE
            stvStatus?.visibility = View.VISIBLE
            sllRechargeCategory?.visibility = View.GONE
            llBottomRecharge?.visibility = View.GONE
            tvBtnConfirm?.visibility = View.VISIBLE
        } else {//准备状态
            // The status label is hidden here but its text is left unchanged.
            flBtnSelAi?.visibility = View.VISIBLE
            tvPurchasedImpressionsNum?.visibility = View.GONE
            stvStatus?.visibility = View.GONE
            sllRechargeCategory?.visibility = View.VISIBLE
            llBottomRecharge?.visibility = View.VISIBLE
            tvBtnConfirm?.visibility = View.GONE
            getRechargeCategory()
        }
    }


    /**
     * Fills every text from the passed values even while a view is hidden, and applies the status
     * last so the panel switch and any package request come after the texts.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataView(
        name: String?,
        friendsNum: String?,
        followedNum: String?,
        messageNum: String?,
        bgImage: String?,
        promotionStatus: String?,
        exposureNumBought: String?
    ) {
        tvName?.text = name
        tvFriendsNum?.text = getString(
            R.string.ai_talked_string,
            friendsNum
        )

        tvFollowedNum?.text = getString(R.string.ai_attention_string, followedNum)
        tvMessageNum?.text = getString(R.string.ai_message_string, messageNum)
        // The purchased count is always set from the passed value, even when the ready status
        // keeps this view hidden.
        tvPurchasedImpressionsNum?.text = getString(
            R.string.ai_purchased_exposure_string,
            exposureNumBought
        )

        // The corner radius is dp_8 converted to pixels. A literal 8 is used only if resources is
        // null.
        GlideImageLoader.loadRounded(
            this,
            ivImage,
            bgImage,
            resources?.getDimensionPixelSize(R.dimen.dp_8) ?: 8
        )
        // Applying the status last means any package request starts only after the texts are set.
        setPromotionStatusView(promotionStatus)
    }


    //显示勾选阅读协议提示
    private fun showAgreementDialog() {
        // Builds the agreement prompt with the agreement words coloured and clickable, then shows
        // it in a dialog.
        val content = getString(R.string.agree_content1)
        val ss = SpannableString(content)
        try {
            val key1 = getString(R.string.agree_registration)
            // If the agreement words are missing from the content, index1 is -1, and setSpan
            // throws IndexOutOfBoundsException. The catch then reports the error and the dialog
            // shows the text with no link.
            val index1 = content.indexOf(key1)
            // This is the same string as key1, so the span covers exactly the matched words.
            val length1 = getString(R.string.agree_registration).length
            ss.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(context, R.color.cr_a05cff)),
                index1,
                index1 + length1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 协议文字设为可点击
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    val url = AppConfig.userProtocolUrl
                    val titleUrl = getString(R.string.registration_agreement)
                    // Tapping the linked words opens the user agreement page in the in-app
                    // browser.
                    BrowserActivity.start(
                        this@AiPopularizeActivity, url, titleUrl
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // These two lines replace the link's default underline and colour, so the
                    // words match the foreground span set above.
                    ds.isUnderlineText = false // 去除下划线
                    ds.color = ColorUtils.getColor(context, R.color.cr_a05cff)
                }
            }, index1, index1 + length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (exception: Exception) {
            // The error is only reported to Bugly, and the dialog is still shown with whatever
            // spans were applied.
            CrashReport.postCatchedException(exception)
        }


        MessageDialog.MessageDialogBuilder(this)
            .setTitle(getString(R.string.vip_agree_rules))
            .setClickableMessage(ss)
            .withDefaults()
            .setConfirmText(getString(R.string.vip_agree))
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // Confirming records the acceptance and ticks the box, but does not continue
                    // the purchase. The user must tap recharge again.
                    AppPrefs.isReadRechargeAgreement = true
                    checkBox?.isChecked = AppPrefs.isReadRechargeAgreement
                }
            }).show()
    }

}
