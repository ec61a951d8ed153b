/*
 * Shows a bottom-sheet payment picker that loads the available payment methods into PayTypeAdapter
 * when shown, and on the pay button posts a recharge order whose product API is picked by
 * setPayType and whose method is the selected item. The order reply is routed by method code to
 * WeChat, Alipay, Stripe, Google Play Billing or a browser URL. Browser payments are confirmed by
 * polling the order status each second, held back while the shared paying flag is true. Google
 * Play purchases are confirmed by sending the token with the stored order number and product id.
 * Apart from method 1, success shows PaySucceedDialog, calls onPayFinished at once and
 * onPaySuccess when that dialog closes, then dismisses this dialog.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.BottomSheetDialog
import app.dialog.ItemClickAdapter
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R
import com.alipay.sdk.app.PayTask
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.http.api.GooglePayNotifyApi
import com.peldavex.ai.http.api.PayTypeApi
import com.peldavex.ai.http.api.RechargeFreeChatCardApi
import com.peldavex.ai.http.api.RechargeLoveApi
import com.peldavex.ai.http.api.RechargeVipApi
import com.peldavex.ai.http.api.UserRechargeOrderDetailApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.manager.BillingManager
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import com.tencent.bugly.crashreport.CrashReport
import app.alipay.AliPaySignedRequest
import app.alipay.PayCallback
import pay.PayManager
import pay.wechat.PayParams
import pay.wechat.PayRequest
import pay.wechat.WechatPayCallback

/**
 * Holds no state of its own; it only groups the dialog builder, the payment method adapter and the
 * result listener interface.
 */
class PayDialog {

    /**
     * Besides building the dialog, the builder is the BillingManager listener, so Google Play
     * purchase results come back into this same object. setPayType and setGoodsId must be called
     * before the pay button is pressed, because pay reads them when it builds the request.
     */
    class Builder(context: Context) : BaseDialog.BaseDialogBuilder<Builder>(context),
        BillingManager.Listener {

        /**
         * Created with the builder; init attaches it to the list, and loadPayTypes fills it each
         * time the dialog is shown.
         */
        private val payTypeAdapter: PayTypeAdapter = PayTypeAdapter(getContext())

        /**
         * Last list from a successful product details query; launchQueriedProducts starts one
         * billing flow for each entry in it.
         */
        private var productDetails: List<ProductDetails> = emptyList()
        /**
         * With the 1000 ms step in startOrderPolling, 20 means at most 20 status queries, not
         * counting the turns spent waiting while paying is true.
         */
        private val maxPollCount = 20
        /**
         * Order number from the Google Play branch of pay; sent to the server by notifyGooglePay
         * together with productCode and the purchase token.
         */
        private var outTradeNo: String? = null
        /**
         * Counts only real status queries; reset to 0 each time startOrderPolling begins.
         */
        private var pollCount = 0
        /**
         * While true, the poll runnable reschedules itself without querying the order. openPayUrl
         * and onResumed set it; onPaused clears it.
         */
        private var paying = false
        /**
         * Sent as the category id with every recharge request; it stays empty unless setGoodsId is
         * called.
         */
        private var goodsId: String = ""
        /**
         * When both this and outTradeNo are null or empty, notifyGooglePay returns without calling
         * its callback.
         */
        private var productCode: String? = null
        /**
         * Holds the last list from onPurchasesUpdated; nothing else reads it.
         */
        private var purchases: List<Purchase> = emptyList()
        /**
         * The pending poll task, or null when no polling is running; cancelPolling removes it from
         * the dialog's queue and clears it.
         */
        private var runnable: Runnable? = null
        /**
         * Assigned at the end of init; the dismiss listener that destroys it is registered earlier
         * but only runs later, when the field is set.
         */
        private lateinit var billingManager: BillingManager
        /**
         * Receives onPayFinished and onPaySuccess from every success path; null means results are
         * only shown to the user.
         */
        private var resultListener: PayResultListener? = null
        /**
         * Product kind, not payment method: 1 uses RechargeVipApi, 2 uses RechargeFreeChatCardApi
         * and any other value uses RechargeLoveApi.
         */
        private var payType: Int = 0

        /**
         * Looked up lazily from pay_dialog, so it only resolves after setContentView in init; a
         * missing id yields null and the calls on it are skipped.
         */
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
        private val currencyView: TextView? by lazy { findViewById(R.id.tvCurrency) }
        private val priceView: TextView? by lazy { findViewById(R.id.tvPrice) }
        /**
         * Built on the first Stripe payment from the application context, with the publishable key
         * that PaymentConfiguration already holds at that moment.
         */
        private val stripeController: Stripe by lazy {
            Stripe(
                AppContextHolder.get().getApplication(),
                PaymentConfiguration.getInstance(AppContextHolder.get().getApplication()).publishableKey
            )
        }

        /**
         * Registered for every activity from construction until dismiss, so resume and pause of
         * any activity flip the paying flag that the poll runnable checks.
         */
        private val mActivityCallbacks = object : AppContextHolder.ActivityCallbacks {

            override fun onCreated(activity: Activity) {}

            override fun onResumed(activity: Activity) {
                // 标记为支付中，轮询暂停查询订单
                onPaymentStarted()
            }

            override fun onPaused(activity: Activity) {
                // 取消支付中标记，轮询恢复查询订单
                onPaymentFinished()
            }

            override fun onDestroyed(activity: Activity) {}
        }

        init {
            // Has to come before the recyclerView access two lines below, since the lazy lookup
            // needs the layout in place.
            setContentView(R.layout.pay_dialog)
            setOnClickListener(R.id.tvBtnPay)
            recyclerView?.setAdapter(payTypeAdapter)
            // Runs on every show, so showing the same dialog again fetches the payment methods
            // again.
            addOnShowListener { dialog: BaseDialog? ->
                loadPayTypes()
            }
            // Cleanup mirrors init: unregisters the activity callbacks, stops any pending poll
            // task and releases the billing manager.
            addOnDismissListener { dialog: BaseDialog? ->
                AppContextHolder.get()
                    .removeActivityCallbacks(mActivityCallbacks)
                cancelPolling()
                billingManager.destroy()
            }
            // Registration happens at construction rather than on show, so the paying flag reacts
            // to activity changes even before the dialog appears.
            AppContextHolder.get()
                .addActivityCallbacks(mActivityCallbacks)
            billingManager = BillingManager.instance(getContext())
            // setListener below routes onPurchasesUpdated, onBillingError and onBillingReset back
            // into this builder.
            billingManager.setMode(BillingManager.Mode.SERVER_ONLY)
            billingManager.setListener(this)
        }

        /**
         * Alipay path for method 21: hands the signed order string from the server to the Alipay
         * SDK. Success follows the common success flow; failure only shows a toast, and processing
         * or cancel leave the dialog open with no message.
         */
        private fun showPaymentSheet(info: RechargeLoveApi.Bean) {
            //支付宝
            PayManager.payAlipay(AliPaySignedRequest.generate {
                setActivity(this@Builder.getActivity())
                // The server's alipay_order_str is the whole signed order.
                completeInfo = info.getPayInfo()
                setCallback(object : PayCallback {
                    override fun onProcessing(status: String) {}

                    override fun onSuccess(status: String?) {
                        PaySucceedDialog.Builder(this@Builder.getContext())
                            .setContent(info.getSuccessTips())
                            .addOnDismissListener {
                                resultListener?.onPaySuccess(getDialog())
                            }
                            .show()
                        // onPayFinished fires right away, while onPaySuccess waits until the user
                        // closes the success dialog, so listeners always see finished first.
                        resultListener?.onPayFinished(getDialog())
                        // The success dialog is a separate dialog, so dismissing this one leaves
                        // it on screen.
                        this@Builder.dismiss()
                    }

                    override fun onFailure(status: String?) {
                        ToastUtil.toastWait(this@Builder.getString(R.string.toast_pay_error_result))
                    }

                    override fun onCancel(status: String?) {}
                })
                build()
            })
        }

        /**
         * 加载支付方式
         */
        private fun loadPayTypes() {

            // The request is tied to this dialog through getDialog(). A successful, non-empty
            // reply fills the list; an empty list or a network failure toasts and dismisses; a
            // reply whose isSuccess is false changes nothing and leaves the list empty.
            EasyHttp.post(getDialog())
                .api(PayTypeApi())
                .request(object : OnHttpListener<HttpData<PayTypeApi.Bean>> {
                    override fun onHttpSuccess(result: HttpData<PayTypeApi.Bean>) {
                        if (result.isSuccess()) {
                            // A successful reply with null data returns silently and the dialog
                            // stays open.
                            val data = result.data() ?: return
                            if (data.isEmpty()) {
                                ToastUtil.toast(getString(R.string.toast_no_data))

                                // Dismiss is posted 400 ms later on the dialog instead of running
                                // at once.
                                postDelayed({
                                    dismiss()
                                }, 400)
                                return
                            }
                            // 刷新数据
                            payTypeAdapter.setData(data)
                            payTypeAdapter.notifyDataSetChanged()
                            // Preselects position 0 so a press on pay without any tap still has a
                            // method selected.
                            payTypeAdapter.setSelectedPosition(0)

                            // Only changes the height when there are more than 8 methods.
                            setupListLayout()
                            val animation = AnimationUtils.loadLayoutAnimation(
                                getContext(),
                                R.anim.layout_from_bottom
                            )
                            recyclerView?.setLayoutAnimation(animation)

                        }
                    }

                    override fun onHttpFail(throwable: Throwable) {
                        ToastUtil.toast(throwable.message)
                        postDelayed({
                            dismiss()
                        }, 400)
                    }

                })
        }

        /**
         * One status query for the polled order. pay_status "1" stops polling and runs the success
         * flow; "2" stops polling and reports a refund; any other value, a failed reply or a
         * network error does nothing, leaving the next poll turn to ask again.
         */
        private fun getOrderDetail(orderSn: String?, successTips: String?) {
            EasyHttp.post(getDialog())
                .api(UserRechargeOrderDetailApi().also {
                    it.setOrderSn(orderSn)
                }).request(
                    object : OnHttpListener<HttpData<UserRechargeOrderDetailApi.Bean>> {


                    override fun onHttpSuccess(result: HttpData<UserRechargeOrderDetailApi.Bean>) {
                        if (result.isSuccess()) {
                            //成功或支付完成
                            if (result.data()?.pay_status.equals("1")) {
                                cancelPolling()
                                (AppContextHolder.get()
                                    .currentActivity() as? AppActivity)?.hideDialog()
                                PaySucceedDialog.Builder(getContext())
                                    .setContent(successTips)
                                    .addOnDismissListener {
                                        resultListener?.onPaySuccess(getDialog())
                                    }
                                    .show()
                                resultListener?.onPayFinished(getDialog())
                                this@Builder.dismiss()
                            } else if (result.data()?.pay_status.equals("2")) {//退款
                                cancelPolling()
                                (AppContextHolder.get()
                                    .currentActivity() as? AppActivity)?.hideDialog()
                                ToastUtil.toastWait(getString(R.string.toast_refunded))

                            }
                        }
                    }

                    override fun onHttpFail(throwable: Throwable) {}
                })
        }

        // 三方支付钩子
        fun onPayPrepare() {}
        /**
         * Called by the Google Play purchase path just before onPaySucceed; its body is empty.
         */
        private fun onPayReset() {}
        /**
         * Called from onBillingReset; its body is empty.
         */
        fun onPayDismiss() {}

        /**
         * Success flow for Google Play, which has no server tips at this point, so it shows a
         * fixed string instead.
         */
        private fun onPaySucceed() {
            PaySucceedDialog.Builder(getContext())
                .setContent(getString(R.string.toast_paying_success))
                .addOnDismissListener {
                    resultListener?.onPaySuccess(getDialog())
                }
                .show()
            resultListener?.onPayFinished(getDialog())
            dismiss()
        }

        /**
         * Calling it with no argument selects the RechargeLoveApi branch in pay.
         */
        fun setPayType(payType: Int = 0): Builder {
            this.payType = payType
            return this
        }

        /**
         * 设置支付结果监听器
         */
        fun setOnPayListener(resultListener: PayResultListener?): Builder {
            this.resultListener = resultListener
            return this
        }

        /**
         * Writes to the view at once, which works because init has already set the content view.
         */
        fun setCurrencyText(text: CharSequence?): Builder {
            currencyView?.setText(text)
            return this
        }


        fun setPriceText(text: CharSequence?): Builder {
            priceView?.setText(text)
            return this
        }

        fun setGoodsId(goodsId: String): Builder {
            this.goodsId = goodsId
            return this
        }

       /**
        * Caps the list at 8 rows of the first row's height once it has been laid out. Example:
        * rows 120 px tall with 16 px top and bottom padding give 120 * 8 + 16 + 16 = 992 px. Rows
        * that are taller than the first one are not taken into account.
        */
       private fun setupListLayout() {
            // With 8 or fewer methods the layout keeps its own height.
            if (payTypeAdapter.itemCount <= 8) {
                return
            }

            // 获取 RecyclerView 的 ViewTreeObserver
            val viewTreeObserver = recyclerView?.getViewTreeObserver() ?: return

            // 添加全局布局监听器
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the layout pass caused by the new layout params below does
                    // not run this listener again.
                    recyclerView?.viewTreeObserver
                        ?.removeOnGlobalLayoutListener(this)
                    // 获取 RecyclerView 第一个子 View
                    val firstChildView = recyclerView?.layoutManager?.getChildAt(0)
                    // If no child has been laid out yet, no cap is set, and since the listener is
                    // already removed there is no later retry.
                    if (firstChildView != null) {
                        // 获取 View 的高度
                        val itemViewHeight = firstChildView.height
                        val maxItemsHeight = (itemViewHeight * 8
                                + (recyclerView?.paddingTop ?: 0)
                                + (recyclerView?.paddingBottom ?: 0))
                        // 动态设置 RecyclerView 的 layout 高度
                        val params = recyclerView?.layoutParams
                        params?.height = maxItemsHeight  // 设置高度
                        recyclerView?.setLayoutParams(params)
                    }
                }
            })
        }

        override fun onClick(view: View) {
            if (view.id == R.id.tvBtnPay) {
                // Uses the pay_type of the selected item; with no selection, pay receives null and
                // the request carries a null pay type.
                pay(payTypeAdapter.getLastSelectedItem()?.pay_type)
            }
        }

        /**
         * Two codes meet here: the payType field picks which product API is called, and the
         * payType parameter is the method code that the server reply is routed by. All three APIs
         * are parsed as RechargeLoveApi.Bean.
         */
        fun pay(payType: Int?) {
            val apiModel: IRequestApi =
                when (this.payType) {
                    1 -> {
                        RechargeVipApi().also {
                            it.setCategoryId(goodsId)
                            it.setPayType(payType?.toString())
                        }
                    }

                    2 -> {
                        RechargeFreeChatCardApi().also {
                            it.setCategoryId(goodsId)
                            it.setPayType(payType?.toString())
                        }
                    }

                    else -> {
                        RechargeLoveApi().also {
                            it.setCategoryId(goodsId)
                            it.setPayType(payType?.toString())
                        }
                    }
                }
            EasyHttp.post(getDialog())
                .api(apiModel)
                .request(object : OnHttpListener<HttpData<RechargeLoveApi.Bean>> {

                    // The loading overlay belongs to the current activity and is only shown when
                    // that activity is an AppActivity.
                    override fun onHttpStart(api: IRequestApi) {
                        super.onHttpStart(api)
                        (AppContextHolder.get()
                            .currentActivity() as? AppActivity)?.showDialog()
                    }

                    override fun onHttpEnd(api: IRequestApi) {
                        (AppContextHolder.get()
                            .currentActivity() as? AppActivity)?.hideDialog()
                        super.onHttpEnd(api)
                    }

                    override fun onHttpFail(throwable: Throwable) {
                        ToastUtil.toastWait(throwable.message)
                    }

                    override fun onHttpSuccess(result: HttpData<RechargeLoveApi.Bean>) {
                        if (result.isSuccess()) {
                            // Method 1 needs no outside step: a successful reply counts as paid,
                            // so the listener gets onPayFinished and then onPaySuccess directly,
                            // with a toast instead of the success dialog.
                            if (payType == 1) {
                                ToastUtil.toastSuccess(getString(R.string.toast_pay_success))
                                resultListener?.onPayFinished(getDialog())
                                resultListener?.onPaySuccess(getDialog())
                                this@Builder.dismiss()
                                return
                            }
                            // A successful reply with null data stops here for every other method.
                            val bean = result.data() ?: return
                            when (payType) {
                                // 微信
                                11, 61 -> payWithWechat(bean)

                                // 网页支付
                                12, 13, 41, 42, 51, 43 -> openPayUrl(
                                    bean.getPayUrl(),
                                    bean.getOrderSn(),
                                    bean.getSuccessTips()
                                )

                                // 支付宝
                                21 -> showPaymentSheet(bean)

                                // Opens the pay info in the in-app browser; unlike openPayUrl, it
                                // starts no order polling.
                                22 -> BrowserActivity.start(getContext(), bean.getPayInfo())

                                // Stripe
                                23, 24 -> payWithStripe(bean)

                                // Google Play
                                32 -> {
                                    try {
                                        if (!this@Builder::billingManager.isInitialized) {
                                            ToastUtil.toastWait(getString(R.string.toast_pay_normal))
                                            return
                                        }
                                    } catch (e: Exception) {
                                        CrashReport.postCatchedException(e)
                                    }
                                    // A billing client that is not ready gets a toast, and no
                                    // Google Play order is launched.
                                    if (!billingManager.isReady()) {
                                        ToastUtil.toastWait(getString(R.string.toast_pay_error_http))
                                        return
                                    }
                                    // Stored before the query because notifyGooglePay, which runs
                                    // later from onPurchasesUpdated, reads both fields to tell the
                                    // server which order was paid.
                                    productCode = bean.getGooglePlayProductId()
                                    outTradeNo = bean.getOrderSn()
                                    queryProductDetails(
                                        listOf(bean.getGooglePlayProductId()),
                                        bean.getOrderSn()
                                    )
                                }

                                else -> {
                                    // Unlisted method codes fall back to the browser flow only
                                    // when the reply has a non-blank pay URL; otherwise nothing
                                    // happens.
                                    if (bean.getPayUrl().isBlank()) {
                                        return
                                    }
                                    openPayUrl(bean.getPayUrl(), bean.getOrderSn(), bean.getSuccessTips())
                                }
                            }
                        }
                    }
                })
        }

        /**
         * Replaces any earlier poll task and restarts the count, then posts the first turn at
         * once. Each turn either waits 1000 ms while paying is true or queries once and counts it.
         * Trace with paying false: queries run at about 0, 1, ..., 19 s; the 20th raises pollCount
         * to 20, which is not below 20, so polling stops and a wait toast shows. Replies still
         * arriving afterwards are handled by getOrderDetail.
         */
        private fun startOrderPolling(orderSn: String?, successTips: String?) {
            if (runnable != null) getDialog()?.removeCallbacks(runnable!!)
            pollCount = 0
            runnable = object : Runnable {
                override fun run() {
                    if (paying) { // 一直等到支付完成
                        getDialog()?.postDelayed(this, 1000)
                        return
                    }
                    getOrderDetail(orderSn, successTips)
                    if (++pollCount < maxPollCount) {
                        getDialog()?.postDelayed(this, 1000)
                    } else {
                        cancelPolling()
                        (AppContextHolder.get()
                            .currentActivity() as? AppActivity)?.hideDialog()
                        ToastUtil.toastWait(getString(R.string.toast_wait))
                    }
                }
            }
            // Posting goes through getDialog(), so when it returns null nothing is scheduled.
            getDialog()?.post(runnable!!)
        }

        private fun launchProductPurchase(info: RechargeLoveApi.Bean, orderSn: String?) {
            // 获取 Google 商品 ID
            val productId = info.getGooglePlayProductId() ?: return
            // 查找商品详情
            var productDetail: ProductDetails? =
                productDetails.firstOrNull { it.productId == productId }

            if (productDetail == null) {
                // 如果本地没有商品详情， 查询商品
                queryProductDetails(listOf(productId), orderSn)
                productDetail = productDetails.firstOrNull { it.productId == productId }
                if (productDetail != null) {
                    launchBillingFlow(productDetail, orderSn)
                } else {
                    ToastUtil.toastWait(getString(R.string.toast_paying_error3))
                }
            } else {
                launchBillingFlow(productDetail, orderSn)
            }

        }

        /**
         * Checks only the first id, then shows a loading text and queries in-app products. An OK
         * result replaces productDetails and launches them; any other result shows the response
         * code and hides the loading text.
         */
        private fun queryProductDetails(productIds: List<String?>, orderSn: String?) {
            if (productIds.isEmpty() || productIds[0].isNullOrEmpty()) {
                ToastUtil.toastWait(getString(R.string.toast_pay_error2))
                return
            }

            AppContextHolder.get()
                .currentActivity().let {
                    (it as? AppActivity)
                }
                ?.showDialog(getString(R.string.toast_paying))
            billingManager.queryProductDetailsAsync(
                BillingClient.ProductType.INAPP,
                productIds, { billingResult, productDetailsList ->
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        productDetails = productDetailsList
                        launchQueriedProducts(orderSn)
                    } else {
                        ToastUtil.toastWait(getString(
                            R.string.toast_paying_error_string2,
                            billingResult.responseCode,
                            billingResult.toString()
                        ))

                        (AppContextHolder.get()
                            .currentActivity() as? AppActivity)?.hideDialog()
                    }
                })
        }

        /**
         * Hides the query's loading text first, then starts a billing flow for each product
         * returned; pay asks for a single id, so one flow is normal.
         */
        private fun launchQueriedProducts(orderSn: String?) {
            (AppContextHolder.get()
                .currentActivity() as? AppActivity)?.hideDialog()
            if (productDetails.isEmpty()) {
                ToastUtil.toastWait(getString(R.string.toast_paying_error3))
                return
            }
            for (details in productDetails) {
                val title: String = details.title
                val description: String = details.description
                val price = details.oneTimePurchaseOfferDetails?.formattedPrice
                launchBillingFlow(details, orderSn)
            }
        }

        /**
         * Prefers the builder's own activity and falls back to the current one. The return inside
         * run leaves launchBillingFlow itself, so with no activity the flow is not started. The
         * order number goes with the flow to BillingManager.
         */
        private fun launchBillingFlow(productDetails: ProductDetails, orderSn: String?) {
            val launchBillingFlow = (getActivity() ?: AppContextHolder.get().currentActivity()).let {
                it ?: run {
                    ToastUtil.toastWait(getString(R.string.toast_paying_error4))

                    (AppContextHolder.get()
                        .currentActivity() as? AppActivity)?.hideDialog()
                    return
                }

            }


            ToastUtil.show(getString(R.string.toast_paying2))

            billingManager.launchBillingFlow(launchBillingFlow,
                productDetails,
                orderSn = orderSn)
        }

        /**
         * Called from dismiss, from a final order status and from the poll limit; with no pending
         * task it only leaves runnable null.
         */
        private fun cancelPolling() {
            if (runnable != null) getDialog()?.removeCallbacks(runnable!!)
            runnable = null
        }

        /**
         * Peek height equals the screen height, so the collapsed sheet already shows as much as
         * the screen allows.
         */
        override fun createDialog(context: Context, themeResId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeResId)
            dialog.getBottomSheetBehavior().setPeekHeight(this.getResources().displayMetrics.heightPixels)
            return dialog
        }

        /**
         * Methods 23 and 24: confirms an Alipay payment through Stripe, using the pay info as the
         * payment intent client secret. Stripe calls the lambda with the Alipay order data,
         * payTaskPayV2 runs the Alipay SDK, and the callback maps the final intent status.
         * Exceptions thrown while starting are reported to Bugly with a generic toast.
         */
        private fun payWithStripe(info: RechargeLoveApi.Bean) {
            try {
                (AppContextHolder.get()
                    .currentActivity() as? AppActivity)?.showDialog()
                val paymentIntent = ConfirmPaymentIntentParams.createAlipay(info.getPayInfo())
                stripeController.confirmAlipayPayment(paymentIntent,
                    { data: String ->
                        payTaskPayV2(data)
                    },
                    callback = object : ApiResultCallback<PaymentIntentResult> {
                        override fun onError(e: Exception) {
                            (AppContextHolder.get()
                                .currentActivity() as? AppActivity)?.hideDialog()
                            ToastUtil.toastWait(e.message)
                        }

                        override fun onSuccess(result: PaymentIntentResult) {
                            (AppContextHolder.get()
                                .currentActivity() as? AppActivity)?.hideDialog()
                            // Only Succeeded runs the success flow; RequiresAction and all other
                            // statuses just show a toast and leave this dialog open.
                            when (result.intent.status) {
                                StripeIntent.Status.Succeeded -> {
                                    // 支付成功
                                    PaySucceedDialog.Builder(getContext())
                                        .setContent(info.getSuccessTips())
                                        .addOnDismissListener {
                                            resultListener?.onPaySuccess(getDialog())
                                        }
                                        .show()
                                    resultListener?.onPayFinished(getDialog())
                                    this@Builder.dismiss()
                                }

                                StripeIntent.Status.RequiresAction -> {
                                    // 需要用户操作（如 3D Secure 验证）
                                    ToastUtil.toastWait(getString(R.string.toast_user_cancel))
                                }

                                else -> {
                                    // 支付失败或其他错误
                                    ToastUtil.toastWait(getString(R.string.toast_user_cancel2))
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
                ToastUtil.toast(getString(R.string.toast_unknown_error))
                CrashReport.postCatchedException(e)
            }

        }

        /**
         * The second argument asks the Alipay SDK to show its own loading view; the result map is
         * returned to Stripe.
         */
        private fun payTaskPayV2(data: String): Map<String, String> {
            val payTask = PayTask(getActivity())
            return payTask.payV2(data, true)
        }

        /**
         * Methods 11 and 61: copies the WeChat pay fields from the server reply into PayParams.
         * Success follows the common success flow; failure shows a toast whatever the error code
         * is.
         */
        private fun payWithWechat(bean: RechargeLoveApi.Bean) {
            PayManager.payWechat(PayRequest.generate {
                setContext(this@Builder.getContext())
                setPayParams(PayParams.builder {
                    setAppId(bean.getAppId())
                    setPartnerId(bean.getPartnerId())
                    setPrepayId(bean.getPrepayId())
                    setPackageValue(bean.getPackageValue())
                    setNonceStr(bean.getNonceStr())
                    setSign(bean.getSign())
                    setTimeStamp(bean.getTimeStamp())
                    build()
                })
                setCallback(object : WechatPayCallback {
                    override fun onSuccess() {
                        PaySucceedDialog.Builder(this@Builder.getContext())
                            .setContent(bean.getSuccessTips())
                            .addOnDismissListener {
                                resultListener?.onPaySuccess(getDialog())
                            }
                            .show()
                        resultListener?.onPayFinished(getDialog())
                        this@Builder.dismiss()
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        ToastUtil.toastWait(this@Builder.getString(R.string.toast_pay_error_result))
                    }
                })
                build()
            })
        }

        /**
         * Opens the pay URL in an outside app, with NEW_TASK because the dialog context is not
         * guaranteed to be an activity. Setting paying holds the first poll turn until an activity
         * pause clears the flag. If startActivity throws, polling never starts, the overlay is
         * hidden and the exception goes to Bugly.
         */
        private fun openPayUrl(url: String, orderSn: String?, successTips: String?) {
            try {
                // 打开系统浏览器加载支付链接
                (AppContextHolder.get()
                    .currentActivity() as? AppActivity)?.showDialog()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                getContext().startActivity(intent)
                paying = true
                // 启动轮询
                startOrderPolling(orderSn, successTips)
            } catch (e: Exception) {
                (AppContextHolder.get()
                    .currentActivity() as? AppActivity)?.hideDialog()
                // 上报错误
                // 使用 Bugly 上传异常
                CrashReport.postCatchedException(e)
            }
        }


        /**
         * Every purchase in the update is handled, not only the one for outTradeNo.
         */
        override fun onPurchasesUpdated(purchases: List<Purchase>) {
            this.purchases = purchases
            // 处理购买更新
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }

        /**
         * A purchase that is not yet acknowledged is consumed first and the server is told only
         * after an OK consume; an acknowledged one goes straight to the server. A true server
         * result runs the success flow, a false one toasts its message.
         */
        private fun handlePurchase(purchase: Purchase) {
            // 检查购买是否已经确认
            if (!purchase.isAcknowledged) {
                billingManager.consumePurchase(purchase.purchaseToken) { billingResult: BillingResult ->
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        notifyGooglePay(purchase.purchaseToken) {
                            if (it.first) {
                                onPayReset()
                                onPaySucceed()
                            } else {
                                ToastUtil.toastWait(it.second)
                            }

                        }
                    }else{
                        // A failed consume shows the response code and the result text, and the
                        // server is not told.
                        ToastUtil.toastWait(getString(R.string.toast_pay_error_string,billingResult.responseCode,billingResult.toString()))

                    }
                }
            } else {
                notifyGooglePay(purchase.purchaseToken) {
                    if (it.first) {
                        onPayReset()
                        onPaySucceed()
                    } else {
                        ToastUtil.toastWait(it.second)
                    }
                }

            }
        }

        /**
         * Shows nothing unless AppConfig.googleShopFlag equals "1"; then -1 gets a generic message
         * and other codes show code and message.
         */
        override fun onBillingError(responseCode:Int, message: String ) { // 处理错误
                if(!AppConfig.googleShopFlag.equals("1")){
                    return
                }
            if(responseCode==-1){
                ToastUtil.show(getString(R.string.toast_pay_error))
            }else{
                ToastUtil.show(getString(R.string.toast_pay_error_string,responseCode,message))

            }
        }

        override fun onBillingReset() {
            onPayDismiss()
        }

        /**
         * 支付成功通知服务器
         */
        private fun notifyGooglePay(purchaseToken: String, callback: (Pair<Boolean, String>) -> Unit) {
            // Sends the request when at least one of order number and product id is set; otherwise
            // it returns without calling the callback, so the caller gets neither success nor an
            // error.
            if (outTradeNo.isNullOrEmpty()&&productCode.isNullOrEmpty()) {// 如果没有 outTradeNo 和 productCode 则直接返回
                return
            }
            // 调用去服务端支付成功通知
            EasyHttp.post(getDialog())
                .api(GooglePayNotifyApi().also {
                    it.setOrderSn(outTradeNo)
                    it.setProductId(productCode)
                    it.setPurchaseToken(purchaseToken)


                })
                .request(object : OnHttpListener<HttpData<String>> {

                    override fun onHttpStart(api: IRequestApi) {
                        super.onHttpStart(api)

                        // Same guard as above, so the overlay is only shown and hidden for a
                        // request that was actually sent.
                        if (outTradeNo.isNullOrEmpty()&&productCode.isNullOrEmpty()) {// 如果没有 outTradeNo 和 productCode 则直接返回
                            return
                        }
                        (AppContextHolder.get()
                            .currentActivity() as? AppActivity)?.showDialog()
                    }

                    override fun onHttpEnd(api: IRequestApi) {
                        super.onHttpEnd(api)
                        if (outTradeNo.isNullOrEmpty()&&productCode.isNullOrEmpty()) {// 如果没有 outTradeNo 和 productCode 则直接返回
                            return
                        }

                        (AppContextHolder.get()
                            .currentActivity() as? AppActivity)?.hideDialog()
                    }

                    override fun onHttpFail(throwable: Throwable) {
                        if (outTradeNo.isNullOrEmpty()&&productCode.isNullOrEmpty()) {// 如果没有 outTradeNo 和 productCode 则直接返回
                            return
                        }
                        ToastUtil.toastWait(throwable.message)
                        // Falls back to a fixed string when the error has no message, so the
                        // callback always gets text.
                        callback(Pair(false, throwable.message?:getString(R.string.toast_paying_error5).toString()))
                    }

                    override fun onHttpSuccess(result: HttpData<String>) {
                        if (result.isSuccess()) {
                            callback(Pair(true, ""))
                        } else {
                            // A reply whose isSuccess is false reports its server message, or the
                            // fixed string when that is null.
                            callback(Pair(false, result.message?:getString(R.string.toast_paying_error5).toString()))
                        }

                    }
                })
        }

        /**
         * Public so it can be called from outside as well as by onPaused; clearing the flag lets
         * the next poll turn query the order.
         */
        fun onPaymentFinished() {
            // 取消支付中状态
            paying = false
        }

        /**
         * Also called by onResumed; while set, poll turns only reschedule themselves.
         */
        fun onPaymentStarted() {
            paying = true
        }
    }

    /**
     * 适配器
     */

    class PayTypeAdapter(context: Context) :
        BaseListAdapter2<PayTypeApi.BeanItem>(context),
        ItemClickAdapter.OnItemClickListener {

        /**
         * The adapter listens to its own item clicks, so tapping a row selects it.
         */
        init {
            setOnItemClickListener(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayTypeViewHolder {
            // Every row uses the pay_dialog_item layout; viewType is ignored.
            return PayTypeViewHolder()
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            // Selection is kept by position, and onClick reads it back through
            // getLastSelectedItem.
            setSelectedPosition(position)

        }

        inner class PayTypeViewHolder :
            BaseListAdapter<PayTypeApi.BeanItem>.BaseViewHolder2(R.layout.pay_dialog_item) {

            private val ivIcon: ImageView? by lazy { findViewById(R.id.ivIcon)}
            private val cbCheck: AppCompatCheckBox? by lazy { findViewById(R.id.cbCheck)}
            private val tvName: TextView? by lazy { findViewById(R.id.tvName)}

            @SuppressLint("SetTextI18n")
            override fun bind(position: Int) {
                val item = getItem(position)
                GlideImageLoader.loadPlain(this@PayTypeAdapter.getContext(), ivIcon, item.icon)
                tvName?.setText(item.name)
                cbCheck?.setChecked(isSelected(position))

            }
        }
    }

    /**
     * 支付结果监听器
     */

    interface PayResultListener {

        /**
         * Has an empty default, so implementers may skip it; it runs only after the success dialog
         * is dismissed, or directly for method 1.
         */
        fun onPaySuccess(dialog: BaseDialog?) {}

        /**
         * Must be implemented; on every success path it is called before onPaySuccess.
         */
        fun onPayFinished(dialog: BaseDialog?)
    }
}
