/*
 * Sells in-app items paid for with diamonds, as a flow of three steps. showBuyMessageDialog
 * fetches the categories for a type string and builds a price prompt from the first one. It stores
 * that category's balance in ToastState.diamondBalance and opens showBuyConfirmDialog. On confirm,
 * that dialog opens showNoDiamondsDialog when the balance is below the price, and otherwise calls
 * buy, which posts the API chosen by the same type string and reports success through BuyListener.
 * The type and aiId values are passed unchanged through every step, so the prompt, the balance
 * check and the purchase all refer to one product kind.
 */
package com.peldavex.ai.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LifecycleOwner
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.BuyAiVideoApi
import com.peldavex.ai.http.api.BuyMemorySlotApi
import com.peldavex.ai.http.api.BuyPermanentMemoryApi
import com.peldavex.ai.http.api.OpenAutoVoiceApi
import com.peldavex.ai.http.api.UserRechargeBuyImgSendNumberApi
import com.peldavex.ai.http.api.UserRechargeCategoryApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.dialog.MessageDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.request.PostRequest
import com.tencent.bugly.crashreport.CrashReport
import util.ColorUtils

object BuyMessageDialogUtils {

    /**
     * It has one abstract method, so callers that only need onSuccess can pass a lambda; onBought
     * has an empty default body and is optional to override.
     */
    fun interface BuyListener {
        fun onSuccess()

        /** 购买记忆槽位成功时回传槽位数；其他购买成功时不会被调用 */
        fun onBought(slotNum: String?) {}
    }

    /**
     * categoryId is the id of the category picked in showBuyMessageDialog. aiId is set only on the
     * APIs for types "9", "10" and "14", and types "7" and "8" ignore it.
     */
    fun buy(lifecycleOwner:LifecycleOwner?,categoryId: String?,listener: BuyListener?,type: String? = "6",aiId:String?=""){
        val request: PostRequest = EasyHttp.post(lifecycleOwner)
        when(type){
            "7"->{
                request.api(OpenAutoVoiceApi().apply { setCategoryId(categoryId) })
            }
            "8"->{
                request.api(UserRechargeBuyImgSendNumberApi().apply { setCategoryId(categoryId) })
            }
            "9"-> {
                request.api(BuyPermanentMemoryApi().apply {
                    setCategoryId(categoryId)
                    setAiId(aiId)
                })
            }
            "10"-> {
                request.api(BuyMemorySlotApi().apply {
                    setCategoryId(categoryId)
                    setAiId(aiId)
                })
            }
            "14"-> {
                request.api(BuyAiVideoApi().apply {
                    setCategoryId(categoryId)
                    setAiId(aiId)
                })
            }
        }
        // Only type "10" reads a typed body, because onBought needs slot_num. Every other type
        // ignores the payload. onSuccess always fires before onBought.
        request.request(if (type == "10") object :OnHttpListener<HttpData<BuyMemorySlotApi.Bean>>{
            override fun onHttpSuccess(result: HttpData<BuyMemorySlotApi.Bean>) {
                // A reply that fails isRequestSuccess shows no toast and calls neither listener
                // method.
                if (result.isRequestSuccess()){
                    ToastUtil.toastSuccess(AppApplication.getInstance().getString(R.string.toast_buy_success))
                    listener?.onSuccess()
                    // The safe call passes null to onBought when the reply carries no data.
                    listener?.onBought(result.getData()?.slot_num)
                }
            }

            override fun onHttpFail(throwable: Throwable) {
                // On failure only the throwable's message is shown; no listener method runs.
                ToastUtil.showWaitToast(throwable.message)
            }
        } else object :OnHttpListener<HttpData<Any>>{
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isRequestSuccess()){
                    ToastUtil.toastSuccess(AppApplication.getInstance().getString(R.string.toast_buy_success))
                    listener?.onSuccess()
                }
            }

            /**
             * Same failure handling as the typed branch above.
             */
            override fun onHttpFail(throwable: Throwable) {
                ToastUtil.showWaitToast(throwable.message)
            }
        })
    }

    fun showBuyMessageDialog(context: Context,lifecycleOwner:LifecycleOwner?,listener: BuyListener?,type: String? = "6",aiId:String?=""){
        // The type sent to UserRechargeCategoryApi is the same value later handed to
        // showBuyConfirmDialog and buy.
        EasyHttp.post(lifecycleOwner)
            .api(UserRechargeCategoryApi().apply { setType(type) })
            .request(object : OnHttpListener<HttpData<UserRechargeCategoryApi.Bean>>{
                override fun onHttpSuccess(result: HttpData<UserRechargeCategoryApi.Bean>) {
                    if (result.isRequestSuccess()){
                        val list = result.getData()
                        // A null or empty list ends the flow with no dialog and no toast.
                        if (!list.isNullOrEmpty()){
                            // pay_price is the price, actual_num the amount bought (days or
                            // messages) and credit2 the user's balance.
                            val item = list[0]
                            // A type with no branch gets an empty string here, which the confirm
                            // dialog then shows as the bracket "()".
                            val content = when (type) {
                                "7" -> {
                                    context.getString(
                                        R.string.utils_diamond_day_string,
                                        item.pay_price,
                                        item.actual_num
                                    )
                                }
                                "6", "8" -> {
                                    context.getString(
                                        R.string.utils_diamond_message_string,
                                        item.pay_price,
                                        item.actual_num
                                    )
                                }
                                "9" -> {
                                    context.getString(
                                        R.string.utils_diamond_string,
                                        item.pay_price
                                    )
                                }
                                "10" -> {
                                    context.getString(
                                        R.string.utils_diamond_ceiling_string,
                                        item.pay_price,
                                        item.actual_num
                                    )
                                }
                                "14" -> {
                                    // AI头像视频：与永久记忆使用相同的提示
                                    context.getString(
                                        R.string.utils_diamond_string,
                                        item.pay_price
                                    )
                                }
                                else->{
                                    ""
                                }
                            }
                            // The category id is turned into a string because buy takes it as a
                            // String.
                            val categoryId = item.id.toString()
                            try {
                                // money is the price as an Int and is used only by the balance
                                // check in the confirm dialog.
                                val money = item.pay_price.parseLeadingIntOrDefault()
                                // The parsed balance (credit2) of the first category is stored in
                                // ToastState.diamondBalance, and onConfirm in showBuyConfirmDialog
                                // compares that value against the price. It must be set before the
                                // confirm dialog is shown.
                                ToastState.diamondBalance = item.credit2.parseLeadingIntOrDefault()
                                showBuyConfirmDialog(context,content,lifecycleOwner,money, categoryId,listener,type,aiId)
                            }catch (e:Exception){
                                CrashReport.postCatchedException(e)
                            }
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // A failed category request shows its message and opens no dialog.
                    ToastUtil.toastWait(throwable.message)
                }

            })
    }

    /**
     * title is the price text built in showBuyMessageDialog. When this is called directly, the
     * balance check uses whatever ToastState.diamondBalance was last stored.
     */
    fun showBuyConfirmDialog(context: Context,title:String?,lifecycleOwner: LifecycleOwner?,money:Int,categoryId:String?,listener: BuyListener?,type: String? = "6",aiId:String?=""){
        // For "14" the title is placed inside the sentence, between the two strings, rather than
        // in a bracket at the end.
        val alertMessage:String = when(type){
            "7" -> context.getString(R.string.utils_send_type2)
            "8" -> context.getString(R.string.utils_send_type1)
            "9" -> context.getString(R.string.utils_send_type3)
            "10" -> context.getString(R.string.utils_send_type4)
            "14" -> context.getString(R.string.utils_consumption) + title + context.getString(R.string.utils_consumption_anim)
            else->context.getString(R.string.utils_send_type5)
        }
        // 括号内的部分染成金色
        val endTag = "(${title})"
        val content:String = alertMessage + endTag
        val spannable = SpannableStringBuilder(content)
        try {
            // The span covers only endTag, parentheses included. For example, an alertMessage of
            // 10 characters and a title "50" give a 14-character content, and the span runs from
            // 10 to 14.
            val start = alertMessage.length
            val end = content.length
            spannable.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(context, R.color.cr_f9bb35)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }catch (e:Exception){
            // If setting the span fails, the error is reported and the dialog is still shown, with
            // plain text.
            CrashReport.postCatchedException(e)
        }
        // Type "14" shows alertMessage without the coloured bracket; every other type shows the
        // spannable.
        MessageDialog.MessageDialogBuilder(context)
            .setTitle(context.getString(R.string.dialog_diamonds_confirm))
            .setMessage(
                if (type == "14") alertMessage else spannable
            )
            .setCancelText(context.getString(R.string.common_cancel))
            .setConfirmText(context.getString(R.string.utils_pay))
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onCancel(dialog: BaseDialog?) {
                    // Cancel only runs the default behaviour, so nothing is bought.
                    super.onCancel(dialog)
                }
                override fun onConfirm(dialog: BaseDialog?) {
                    // A balance equal to the price is enough. With a balance of 50, a price of 50
                    // buys the item, while a price of 51 opens the no-diamonds dialog.
                    if (ToastState.diamondBalance < money) {
                        showNoDiamondsDialog(context)
                    } else {
                        // Named arguments pass the same type and aiId on, so buy posts the API
                        // that matches the prompt.
                        buy(lifecycleOwner,type = type,categoryId= categoryId,listener=listener,aiId=aiId)
                    }
                }
            })
            .show()
    }

    /**
     * A null context shows nothing.
     */
    fun showNoDiamondsDialog(context: Context?) {
        context?.run {
            MessageDialog.MessageDialogBuilder(this)
                .setTitle(getString(R.string.ai_no_diamonds))
                .setMessage(getString(R.string.ai_go_buy_diamonds))
                .setListener(object : MessageDialog.ButtonClickListener {
                    override fun onCancel(dialog: BaseDialog?) {
                        super.onCancel(dialog)
                    }
                    override fun onConfirm(dialog: BaseDialog?) {
                        // Confirming opens MemberActivity with the same context; the purchase that
                        // was attempted is not retried here.
                        MemberActivity.start(context)
                    }
                }).show()
        }
    }
}
