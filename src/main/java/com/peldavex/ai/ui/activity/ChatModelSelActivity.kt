/*
 * Lists the chat models from the server, lets the user pick one and saves the choice on the server
 * before returning it to the caller. initData styles the status layout and calls getList, which
 * shows a delayed loading state and then either an empty or error state or the filled adapter with
 * the user's current model preselected. Confirm sends the adapter's last selected item with
 * UserSetChatModelApi. Only when the server reports success is the model name stored in AppPrefs
 * and the item returned under INTENT_KEY_OUT_BEAN with RESULT_OK. ResultCallback turns that result
 * into onItemSelected or onCancel on the caller's listener.
 */
package com.peldavex.ai.ui.activity

import action.IStatusLayoutHost
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.AttachActivity
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.createSpacerView
import com.peldavex.ai.http.api.GetChatModelListApi
import com.peldavex.ai.http.api.UserSetChatModelApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.adapter.ChatModelSelAdapter
import com.peldavex.ai.ui.dialogfragment.FaqDialogFragment
import com.peldavex.ai.widget.StatusLayout
import com.peldavex.widget.layout.WrapRecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ChatModelSelActivity : AppActivity(), OnRefreshLoadMoreListener, IStatusLayoutHost {

    companion object {
        private const val INTENT_KEY_OUT_BEAN = "bean_out"

        /**
         * The listener may be null, in which case the result is ignored.
         */
        fun start(activity: AttachActivity, listener: SelectionListener?) {
            val intent = Intent(activity, ChatModelSelActivity::class.java)
            activity.startActivityForResult(intent, ResultCallback(listener))
        }

        class ResultCallback(private val callback: SelectionListener?) : AttachActivity.ResultListener {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // The listener gets onItemSelected only when there is an intent holding a
                // parcelable item and the code is RESULT_OK. Every other case calls onCancel,
                // including a confirm that returned a null item.
                with(callback) {
                    this ?: return
                    if (data == null) return onCancel()
                    val bean = data.getParcelableExtra<GetChatModelListApi.BeanItem>(INTENT_KEY_OUT_BEAN)
                    if (bean == null) return onCancel()
                    if (resultCode == RESULT_OK) onItemSelected(bean)
                    else onCancel()
                }
            }
        }
    }

    /**
     * onCancel has an empty default body, so callers need only implement onItemSelected. The item
     * argument is nullable, but ResultCallback only passes a non-null item.
     */
    interface SelectionListener {
        fun onItemSelected(item: GetChatModelListApi.BeanItem?)
        fun onCancel() {}
    }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val hintLayout: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.hlHint) }
    private val rvList: WrapRecyclerView? by lazy { findViewById<WrapRecyclerView>(R.id.rvList) }

    private var adapter: ChatModelSelAdapter? = null

    override fun getLayoutId(): Int = R.layout.chat_model_sel_activity


    override fun getStatusLayout(): StatusLayout? = hintLayout


    override fun initData() {
        // The status layout colours are set before getList so that its loading, empty and error
        // states use the dark background and white text.
        setStatusLayoutBackground(ContextCompat.getColor(this, R.color.cr_111827))
        setStatusLayoutHintColor(R.color.white)
        getList()
    }

    override fun initView() {
        setOnClickListener(*intArrayOf(R.id.ivBtnQuestions, R.id.tvBtnConfirm))
        statusBarConfig.statusBarColor(R.color.cr_111827).init()
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // With the refresh layout disabled, neither pull-to-refresh nor load-more is offered, and
        // the listener methods below have empty bodies.
        refreshLayout?.isEnabled = false
        adapter = ChatModelSelAdapter(this)
        rvList?.setAdapter(adapter)
        // Header and footer views are only blank spacers that give 18 dp and 39 dp of space above
        // and below the list.
        val tvHeaderLabel = createSpacerView(heightDimenRes = R.dimen.dp_18)
        val tvFooterLabel = createSpacerView(heightDimenRes = R.dimen.dp_39)
        rvList?.addHeaderView(tvHeaderLabel)
        rvList?.addFooterView(tvFooterLabel)
    }

    override fun isStatusBarDarkFont(): Boolean = false


    private fun getList() {
        EasyHttp.post(this@ChatModelSelActivity)
            .api(GetChatModelListApi())
            .request(object :
                HttpCallbackProxy<HttpData<GetChatModelListApi.Bean?>>(this@ChatModelSelActivity) {

                override fun onHttpStart(api: IRequestApi) {
                    // The loading state is posted 400 ms after the request starts, so it is not
                    // shown at once when the request begins.
                    this@ChatModelSelActivity.postDelayed({
                        this@ChatModelSelActivity.showLoading(true)
                    }, 400)
                }

                override fun onHttpSuccess(result: HttpData<GetChatModelListApi.Bean?>) {
                    // A response that is not a success and a null or empty list both end in the
                    // empty state rather than the error state.
                    if (!result.isSuccess) return this@ChatModelSelActivity.showEmpty()
                    val data = result.data
                    if (data.isNullOrEmpty()) return this@ChatModelSelActivity.showEmpty()

                    // The list is given to the adapter and refreshed before any preselection, so
                    // the selected positions refer to the new data.
                    adapter?.setData(data)
                    adapter?.notifyDataSetChanged()
                    // Preselect the model the user already chose
                    for (itemV in data.withIndex()) {
                        // Every item with userSelect equal to 1 is selected, after the data has
                        // been set.
                        if (itemV.value.user_select != 1) continue
                        adapter?.setSelectedPosition(itemV.index)
                    }

                    this@ChatModelSelActivity.showComplete()
                }


                override fun onHttpFail(throwable: Throwable) {
                    // The error state offers a retry that shows loading again and repeats the
                    // whole request.
                    this@ChatModelSelActivity.showError { _ ->
                        this@ChatModelSelActivity.showLoading()
                        getList()
                    }
                }
            })
    }

    private fun toConfirm() {
        // The item can be null when nothing is selected. The request still goes out with a null
        // id, and a success then returns a null extra, which the caller sees as onCancel.
        val bean = adapter?.getLastSelectedItem()
        EasyHttp.post(this)
            .api(UserSetChatModelApi().apply {
                setChatModelId(bean?.id)
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    // When the server does not report success, nothing is saved and the screen
                    // stays open for another try.
                    if (!result.isSuccess) return
                    AppPrefs.apply {
                        setChatModelName(bean?.name)
                        setChatModelShortName(bean?.short_name)

                    }
                    this@ChatModelSelActivity.toastSuccess(getString(R.string.toast_switch_success))
                    val intent = Intent()
                    intent.putExtra(INTENT_KEY_OUT_BEAN, bean)
                    setResult(RESULT_OK, intent)
                    this@ChatModelSelActivity.finish()
                }
            })
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }


    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.ivBtnQuestions) {
            FaqDialogFragment.FaqDialogBuilder(this).show()
        } else if (id == R.id.tvBtnConfirm) {
            toConfirm()
        }
    }
}
