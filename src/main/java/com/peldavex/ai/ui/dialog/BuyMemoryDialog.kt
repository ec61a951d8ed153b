/*
 * Builds a dialog where the user buys more chat memory uses in fixed unit steps, priced from a
 * recharge category fetched from the server. Callers set the goods id, the group flag, the current
 * and total counts, and a PurchaseListener on the Builder. Each time the dialog is shown,
 * loadCategory stores the unit size, unit price and category id. The add and reduce buttons move
 * the amount in tvBuyNum by one unit, staying within 0 and maxNum, and refresh the total through
 * updateTotal. The buy button posts that amount with BuyMemoryNumApi; on a successful response the
 * dialog closes and the listener is told.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.BuyMemoryNumApi
import com.peldavex.ai.http.api.UserRechargeCategoryApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import theme.ThemeConfig

class BuyMemoryDialog {

    /** 购买成功监听 */
    interface PurchaseListener {
        /**
         * Called only after the server reports success; num is the amount text shown in tvBuyNum
         * at that moment.
         */
        fun onPurchased(dialog: BaseDialog?, num: String?)
    }

    /** 对话框 */
    class Builder(context: Context) : BaseDialog.BaseDialogBuilder<Builder>(context) {
        /**
         * Views are looked up lazily on first access, after init has set the content layout, and
         * each is nullable, so every use goes through a safe call.
         */
        private val contentView: TextView? by lazy { findViewById(R.id.tvContent) }
        private val memoryNumView: TextView? by lazy { findViewById(R.id.tvMemoryNum) }
        private val numBalanceView: TextView? by lazy { findViewById(R.id.tvNumBalance) }
        private val buyNumView: TextView? by lazy { findViewById(R.id.tvBuyNum) }
        private val allNumView: TextView? by lazy { findViewById(R.id.tvAllNum) }

        /**
         * unitNum and unitPrice are the step size and its price, both taken from the first
         * category item; they stay 0 until loadCategory succeeds, so add and reduce step by zero
         * until then.
         */
        private var unitNum:Int = 0
        private var unitPrice:Int = 0
        /**
         * Upper bound for the amount, parsed from the totalNum given to setMemoryNumInfo; it stays
         * 0 if that is never called, which stops every positive add step at the check below.
         */
        private var maxNum:Int = 0
        private var goodsId: String? = null
        private var categoryId: String? = null
        /**
         * Picks the group wording for the content text and the type value sent with the purchase.
         */
        private var group: Boolean = false
        private var callback: PurchaseListener? = null

        /**
         * 设置回调监听，当用户购买成功后回调
         */
        fun setCallback(listener: PurchaseListener?): Builder{
            callback = listener
            return this
        }
        /**
         * 设置剩余数量
         */
        fun setMemoryNumInfo(num: String?,totalNum: String?):Builder {
            // Only totalNum becomes the add limit; num is only displayed.
            maxNum= totalNum.parseLeadingIntOrDefault()
            memoryNumView?.text= getString(R.string.chat_buy_chat_memory_num_dialog_current_num,num,totalNum)
            return this
        }

        init {
            setContentView(R.layout.buy_memory_dialog)
            setWindowBackground(ThemeConfig.defaultTheme.dialogBackground)
            setOnClickListener(R.id.ivBtnClose, R.id.sflBtnChatMemoryNumReduce, R.id.sflBtnChatMemoryNumAdd, R.id.tvBtnBuy)
            // 加载分类信息
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    loadCategory()
                }
            })
        }

        override fun onClick(view: View) {
            when(view.id){
                R.id.ivBtnClose -> {
                    dismiss()
                }
                R.id.sflBtnChatMemoryNumAdd -> {
                    val rawText = buyNumView?.text?.toString()
                    // Example: text 20, unitNum 10 and maxNum 30 give 30, which is shown; the next
                    // tap gives 40, which exceeds maxNum and is ignored, leaving 30.
                    val newNum = rawText.parseLeadingIntOrDefault() + unitNum
                    if (newNum <= maxNum) {
                        buyNumView?.setText((newNum).toString())
                        updateTotal(newNum)
                    }
                }
                R.id.sflBtnChatMemoryNumReduce -> {
                    val rawText = buyNumView?.text?.toString()
                    val newNum = rawText.parseLeadingIntOrDefault() -unitNum
                    // Steps that would go below zero are dropped: with 5 shown and unitNum 10, the
                    // result of -5 is discarded and 5 stays.
                    if(newNum>=0){
                        buyNumView?.setText((newNum).toString())
                        updateTotal(newNum)
                    }
                }
                R.id.tvBtnBuy -> {
                    // Nothing is sent for an empty or "0" amount, so a purchase needs a nonzero
                    // amount.
                    if(buyNumView?.text?.toString().isNullOrEmpty() || buyNumView?.text?.toString() == "0"){
                        return
                    }
                    submitPurchase()
                }
            }

        }

        /**
         * 计算总额
         */
        private fun updateTotal(newNum: Int) {
            // Guards the division below; with no category loaded, the total reads 0.
            if(unitNum<=0){
                allNumView?.text = getString(R.string.chat_buy_chat_memory_num_dialog_all,0)
            }else{
                // Integer division counts whole units before multiplying: newNum 25, unitNum 10
                // and unitPrice 5 give 25/10 = 2, then 2*5 = 10.
                allNumView?.text = getString(R.string.chat_buy_chat_memory_num_dialog_all,newNum/unitNum*unitPrice)
            }
        }

        /**
         * 提交购买请求
         */
        private fun submitPurchase() {

            // The request is bound to the dialog from create() and sends goodsId, categoryId, a
            // type string chosen by group, and the displayed amount as text.
            EasyHttp.post(create())
                .api(BuyMemoryNumApi().apply {
                    setRelId(goodsId)
                    setCategoryId(categoryId)
                    setType(if(group) "2" else "1")
                    setNum(buyNumView?.text?.toString())
                }).request(object : OnHttpListener<HttpData<Any>> {
                    override fun onHttpFail(throwable: Throwable) {
                        // On failure only the message is shown, and the dialog stays open so the
                        // user can tap buy again.
                        ToastUtil.toast(throwable.message)
                    }

                    override fun onHttpSuccess(result: HttpData<Any>) {
                        if(result.isSuccess){
                            ToastUtil.toast(getString(R.string.chat_buy_chat_memory_num_dialog_success))
                            // The listener runs after dismiss and receives the amount still shown
                            // in tvBuyNum.
                            dismiss()
                            callback?.onPurchased(create(),buyNumView?.text?.toString())
                        }
                    }

                })

        }

        /**
         * 加载分类
         */
        private fun loadCategory() {
            // Runs on every show, because init registers it as a show listener.
            EasyHttp.post(create())
                .api(UserRechargeCategoryApi().apply {
                    setType("15")
                }).request(object : OnHttpListener<HttpData<UserRechargeCategoryApi.Bean>> {
                    override fun onHttpFail(throwable: Throwable) {
                        ToastUtil.toast(throwable.message)
                        // Closes the dialog 400 ms after the error toast, since without category
                        // data no step or price is known.
                        postDelayed({
                            dismiss()
                        },400)
                    }

                    override fun onHttpSuccess(result: HttpData<UserRechargeCategoryApi.Bean>) {
                        if(result.isSuccess){
                            // A null data field leaves the dialog open with the values it already
                            // had.
                            result.data?.let { list ->
                                if(list.isEmpty()){
                                    ToastUtil.toast(context.getString(R.string.chat_msg_not_data))
                                    postDelayed({
                                        dismiss()
                                    },400)
                                    return
                                }
                                // Only the first item is used; any further items are ignored.
                                val item = list[0]
                                categoryId = item.id?.toString()
                                unitNum = item.actual_num.orDefault()
                                // pay_price is parsed into an integer unit price for updateTotal,
                                // while the text below shows actual_num and pay_price as received.
                                unitPrice = item.pay_price.parseLeadingIntOrDefault()
                                contentView?.text = if(group) getString(R.string.chat_buy_chat_memory_num_dialog_content_group,item.actual_num,item.pay_price)
                                else getString(R.string.chat_buy_chat_memory_num_dialog_content,item.actual_num,item.pay_price)

                                // credit2 is shown as the balance; the buy path does not compare
                                // it with the price.
                                numBalanceView?.text = getString(R.string.chat_buy_chat_memory_num_dialog_balance,item.credit2)
                            }
                        }
                    }

                })
        }

        /**
         * chat memory num
         */
        fun setGoodsId(goodsId: String?):Builder {
            this.goodsId =goodsId
            return this
        }

        /**
         * 是否群记忆次数
         */
        fun setGroup(group: Boolean):Builder {
            this.group =group
            return this
        }
    }
}
