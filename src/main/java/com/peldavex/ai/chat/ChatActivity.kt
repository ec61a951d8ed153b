/*
 * Shows a chat screen that either gets its chat info from the launching intent or loads it from
 * the server by id, then puts a ChatFragment in the container. initView reads the extras and picks
 * the path. getInfo and getInfoPlot move the status layout through its loading, complete, empty or
 * error states, and on success hand a ChatInfoBean to showChatFragment. A tappable strip shows the
 * chat model short name stored in AppPrefs and opens the model picker. onNewIntent runs initView
 * and then initData again.
 */
package com.peldavex.ai.chat

import action.IStatusLayoutHost
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.GetChatModelListApi
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.CommonViewModel
import com.peldavex.ai.ui.activity.ChatModelSelActivity
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.CacheMode

class ChatActivity : AppActivity(),
    IStatusLayoutHost {

    companion object {
        private const val INTENT_KEY_IN_BEAN = "chatInfoBean"
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_TYPE = "chatType"
        private const val INTENT_KEY_IN_IS_NOT_DATA = "is_not_data"

        /**
         * Starts the screen with a bean and no is-not-data flag, so initView shows the chat at
         * once whenever the bean is non-null, and loads it by id when the bean is null.
         */
        fun start(
            context: Context, id: String? = null,
            bean: ChatInfoBean? = null,
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_BEAN, bean)
            // A context that is not an Activity has no task to start into, so the new-task flag is
            // needed for startActivity to work.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Passes no bean, so initView always loads from the server. A chatType of "2" selects the
         * plot endpoint, and any other value, including the default "1", selects the AI info
         * endpoint.
         */
        fun startWithType(
            context: Context,
            id: String? = null,
            isNotData: String,
            chatType: String? = "1",
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_IS_NOT_DATA, isNotData)
            intent.putExtra(INTENT_KEY_IN_TYPE, chatType)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }

    private val tvDraggableViewContent: TextView? by lazy { findViewById(R.id.tvDraggableViewContent) }

    private val draggableView: View? by lazy { findViewById(R.id.draggableView) }


    override fun getLayoutId(): Int {
        return R.layout.chat_activity
    }

    /**
     * Gives hintLayout to the status-layout host as the layout this screen uses.
     */
    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    override fun initData() {
        setChatModelShortView()
    }

    override fun initView() {
        setOnClickListener(R.id.draggableView)
        val id = getString(INTENT_KEY_IN_ID)
        val bean = getParcelable<ChatInfoBean>(INTENT_KEY_IN_BEAN)
        val isNotData = getString(INTENT_KEY_IN_IS_NOT_DATA)
        val type = getString(INTENT_KEY_IN_TYPE)

        // Both conditions must hold to skip the request. For example, isNotData "1" forces a
        // server load even when a bean was passed.
        if ((isNotData != "1") && bean != null) {
            showChatFragment(id, bean)
        } else {
            // No chat info was passed in, so it is loaded from the server
            setStatusLayoutBackground(ContextCompat.getColor(this, R.color.cr_111827))
            // Dark status bar colors that match the status layout background set on the line
            // above.
            statusBarConfig
                .statusBarDarkFont(false)
                .statusBarColor(R.color.cr_111827)
                .init()
            if (type == "2") {
                getInfoPlot(id)
            } else {
                getInfo(id)
            }
        }
    }

    /**
     * Only the model strip is registered for clicks in initView, so only its branch is handled
     * here.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.draggableView -> {
                ChatModelSelActivity.start(this, object : ChatModelSelActivity.SelectionListener {
                    override fun onItemSelected(item: GetChatModelListApi.BeanItem?) {
                        setChatModelShortView()
                        // Posts the chat id read from the intent extras, not the selected item, to
                        // chatModel.
                        CommonViewModel().chatModel().postValue(getString(INTENT_KEY_IN_ID))
                    }
                })
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initView()
        initData()
    }

    fun setChatModelShortView() {
        // Skips the assignment when the label already holds the stored name. For example, label
        // "X" and stored "X" returns early, while an empty label is always set.
        if (!tvDraggableViewContent?.text?.toString().isNullOrEmpty()) {
            val chatModelShortName = AppPrefs.getChatModelShortName()

            if (chatModelShortName == tvDraggableViewContent?.text.toString()) {
                return
            }
        }
        tvDraggableViewContent?.text = AppPrefs.getChatModelShortName()
    }

    fun getInfo(id: String?) {
        EasyHttp
            .post(this)
            .api(
                AiInfoApi().setCacheMode(CacheMode.USE_CACHE_AFTER_FAILURE).setId(id)
            )
            .request(object : HttpCallbackProxy<HttpData<AiInfoApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    // The loading state is posted to run 400 ms after the request starts, not
                    // right away.
                    postDelayed({ showLoading(true) }, 400)
                }

                override fun onHttpSuccess(result: HttpData<AiInfoApi.Bean>) {
                    if (result.isRequestSuccess()) {
                        val bean = result.data
                        // The fragment is placed before showComplete hides the status overlay.
                        showChatFragment(id, ChatInfoBean.fromAiInfo(bean))
                        showComplete()
                    } else {
                        toast(result.message)
                        // A reply with a failed request status shows the server message and the
                        // empty state, with no retry.
                        showEmpty()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // Retry shows loading at once and repeats the same request with the same id.
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getInfo(id)
                        }
                    })
                }
            })
    }

    /**
     * Same flow as getInfo but against the plot endpoint, with no cache mode set, and the result
     * is mapped with fromPlotInfo.
     */
    fun getInfoPlot(id: String?) {
        EasyHttp
            .post(this)
            .api(PlotInfoApi().setId(id))
            .request(object : HttpCallbackProxy<HttpData<PlotInfoApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    postDelayed({ showLoading(true) }, 400)
                }

                override fun onHttpSuccess(result: HttpData<PlotInfoApi.Bean>) {
                    if (result.isRequestSuccess()) {
                        val bean = result.data
                        showChatFragment(id, ChatInfoBean.fromPlotInfo(bean))
                        showComplete()
                    } else {
                        toast(result.message)
                        showEmpty()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getInfoPlot(id)
                        }
                    })
                }
            })
    }

    @SuppressLint("CommitTransaction")
    private fun showChatFragment(id: String?, bean: ChatInfoBean?) {
        // The model switcher is hidden for chats of type "2", and the chat takes its strip
        if (bean?.chatType == "2") {
            // Hiding the strip leaves space, so the next line sets the container's top margin to 0
            // to fill it.
            draggableView?.visibility = View.GONE
            findViewById<View>(R.id.fragmentContainer)?.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 0 }
        } else {
            draggableView?.visibility = View.VISIBLE
        }

        // The third argument is always "1" here, whatever path led to this call.
        val fragment = ChatFragment.newInstance(
            id,
            bean, "1"
        )

        // replace swaps out any fragment already in the container, so repeat calls after a retry
        // or onNewIntent do not stack chats.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
