/*
 * Shows the interactive-messages list of comments, paged through a pull-to-refresh layout. From
 * each row the user can like the comment, reply to it or open its related item, and a drop-down
 * switches the message type. initData wires the adapter and listeners, then loads page one and
 * marks messages read. pageNum, total and type are shared state: refresh and the popup reset
 * pageNum to 1, onLoadMore advances it, and getList reads all three to build each request and to
 * decide whether to replace or append rows.
 */
package com.peldavex.ai.ui.activity

import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import app.dialog.PopupView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.comment.ui.InputCommentDialog
import com.peldavex.ai.extendedfunction.getStatusBarHeight
import com.peldavex.ai.extendedfunction.rotate
import com.peldavex.ai.extendedfunction.toggleRotation
import com.peldavex.ai.http.api.CommentAddApi
import com.peldavex.ai.http.api.CommentCommentListApi
import com.peldavex.ai.http.api.CommentLikeApi
import com.peldavex.ai.http.api.MessageReadApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.adapter.CommentAdapter
import com.peldavex.ai.ui.popup.MessageListPopup
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.peldavex.ai.other.MessageRepository
import action.IStatusLayoutHost
import kotlin.math.ceil

/**
 *    desc   : 消息-互动
 */
class MessagesInteractiveActivity : AppActivity(), OnRefreshLoadMoreListener, IStatusLayoutHost,
    ItemClickAdapter.OnItemClickListener, ItemClickAdapter.OnChildClickListener {
    val tvTitle: TextView? by lazy { findViewById<TextView>(R.id.tvTitle) }
    val ivExpand: ImageView? by lazy { findViewById<ImageView>(R.id.ivExpand) }
    private val refreshLayout: SmartRefreshLayout?
            by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val recyclerView: RecyclerView?
            by lazy { findViewById<RecyclerView>(R.id.rvList) }
    private val hintLayout: StatusLayout?
            by lazy { findViewById<StatusLayout>(R.id.hlHint) }
    /**
     * Null until initData runs; every use goes through ?. so calls made before that do nothing.
     */
    private var adapter: CommentAdapter? = null
    /**
     * One-based page index sent with each list request; while it is 1 a response replaces the rows
     * instead of appending them.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    /**
     * Item count reported by the server; it starts at 1 and becomes 0 when a response omits it,
     * which onLoadMore then treats as the last page.
     */
    private var total: Int = 1
    /**
     * Message type sent to the list API, set to the chosen popup row's position as a string, so
     * "0" is the first row.
     */
    var type: String = "0"
    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun getLayoutId(): Int {
        return R.layout.messages_interactive_activity
    }

    override fun initView() {
        setOnClickListener(R.id.llBtnShowPop)
    }

    override fun initData() {
        adapter = CommentAdapter(this)
        adapter?.apply {
            setOnItemClickListener(this@MessagesInteractiveActivity)
            setOnChildClickListener(R.id.stvBtnLike, this@MessagesInteractiveActivity)
            setOnChildClickListener(R.id.stvBtnReplyComment, this@MessagesInteractiveActivity)
        }
        recyclerView?.setAdapter(adapter)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // The list load and the read mark are sent independently; neither waits for the other.
        getList()
        readMessage()
    }

    /**
     * 获取列表
     */
    private fun getList() {
        EasyHttp.post(this)
            .api(CommentCommentListApi().apply {
                setType(this@MessagesInteractiveActivity.type)
                setPage(this@MessagesInteractiveActivity.pageNum)
                setPageSize(this@MessagesInteractiveActivity.pageSize)
            })
            .request(object :
                HttpCallbackProxy<HttpData<CommentCommentListApi.Bean>>(this) {

                // Only the first page shows the loading state, 400 ms after the request starts;
                // later pages show no loading state here.
                override fun onHttpStart(api: IRequestApi) {
                    if (pageNum == 1) {
                        postDelayed({ showLoading(true) }, 400)
                    }
                }

                // Both finish calls run whichever gesture started the request, so this one
                // callback ends pull-to-refresh and load-more alike, on success or failure.
                override fun onHttpEnd(api: IRequestApi) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onHttpSuccess(result: HttpData<CommentCommentListApi.Bean>) {
                    // A response without data returns early, leaving the current rows and total
                    // unchanged.
                    val bean = result.getData() ?: return
                    total = bean.total ?: 0
                    val list = bean.data_list
                    // An empty page after the first keeps the rows already loaded; only an empty
                    // first page switches to the empty state.
                    if (list.isNullOrEmpty()) {
                        if (pageNum == 1) {
                            showEmpty()
                        }
                    } else {
                        if (pageNum == 1) {
                            adapter?.setData(list.toMutableList())
                        } else {
                            adapter?.addData(list.toMutableList())
                        }
                        showComplete()
                    }
                }

                // The retry lambda re-requests with the current pageNum, so a failed later page is
                // retried rather than page one.
                override fun onHttpFail(throwable: Throwable) {
                    showError {
                        showLoading()
                        getList()
                    }
                }
            })
    }

    /**
     * 开启评论
     */
    private fun toComment(position: Int) {
        // data is null when the position holds no item of this type; every field below is then
        // sent as null.
        val data = adapter?.getItem(position) as? CommentCommentListApi.Data
        InputCommentDialog.Builder(this).apply {
            setListener(object : InputCommentDialog.CommentInputListener {
                override fun onTextChanged2(dialog: BaseDialog?, editable: Editable?) {}

                override fun onSend(dialog: BaseDialog?, content: String?) {
                    // The dialog closes before the request is sent; CommentAddCallback only shows
                    // a toast, so the list is not reloaded after a reply.
                    dialog?.dismiss()
                    EasyHttp.post(this@MessagesInteractiveActivity)
                        .api(CommentAddApi().apply {
                            // The tapped comment's pid is passed through as the parent and its
                            // comment_id as the reply target.
                            setPid(data?.pid)
                            setReplyId(data?.comment_id)
                            setType(data?.relation_type)
                            setRelationId(data?.relation_id)
                            setContent(content)
                        }).request(CommentAddCallback(this@MessagesInteractiveActivity))
                }
            })
            setReplyHint(data?.nickname.toString())
        }.show()
    }

    /**
     * 点击点赞
     */
    private fun toLike(position: Int) {
        EasyHttp.post(this)
            .api(CommentLikeApi().apply {
                // The item is looked up again in each setter and in the callback, so the position
                // must still point at the same comment when the response arrives.
                setType((adapter?.getItem(position) as? CommentCommentListApi.Data)?.relation_type)
                setId((adapter?.getItem(position) as? CommentCommentListApi.Data)?.comment_id)
            }).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess) {
                        adapter?.apply {
                            val data = getItem(position) as? CommentCommentListApi.Data
                            // On success the row is replaced with a copy whose is_like is 1,
                            // updating that row without reloading the page.
                            setItem(
                                position, data?.copy(is_like = 1)
                            )
                        }
                    }
                }
            })
    }

    /**
     * 阅读消息
     */
    private fun readMessage() {
        EasyHttp.post(this)
            .api(MessageReadApi().apply {
                setType("2")
            }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                // Empty start and end handlers replace the proxy's defaults, so this background
                // request passes neither event on to the activity.
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    // markRead runs on any successful HTTP response, without checking isSuccess.
                    MessageRepository.markRead()
                }

                override fun onHttpEnd(api: IRequestApi) {
                }
            })
    }

    override fun onClick(view: View) {
        if (view.id == R.id.llBtnShowPop) {
            // Posting to the title bar defers the block to its message queue so its height has
            // been measured. The popup's line height is that height minus the status bar height,
            // e.g. 200 px minus 60 px gives 140 px. The current title preselects the matching row.
            getTitleBar()?.post {
                ivExpand?.toggleRotation()
                MessageListPopup.Builder(this)
                    .setLineHeight(
                        (getTitleBar()?.height ?: 0) -
                                this@MessagesInteractiveActivity.getStatusBarHeight()
                    )
                    .selectByName(tvTitle?.text?.toString() ?: "")
                    .setListener(object :
                        MessageListPopup.Listener<MessageListPopup.Info> {
                        override fun onItemClick2(
                            popup: PopupView?,
                            position: Int,
                            data: MessageListPopup.Info
                        ) {
                            // Picking the row already shown does nothing. A different row sets the
                            // title, sets type to its position (the third row gives "2") and
                            // reloads from page one.
                            if (data.name != tvTitle?.text.toString()) {
                                tvTitle?.text = data.name
                                type = "$position"
                                refresh()
                            }
                        }

                    })
                    .setOnDismissListener(object :
                        PopupView.OnDismissListener {
                        override fun onDismiss(popup: PopupView?) {
                            // The arrow toggled when the popup opened is rotated back to 0 on
                            // every dismissal.
                            ivExpand?.rotate(0f)

                        }
                    })
                    .showAsDropDown(getTitleBar())

            }

        }
    }

    override fun onChildClick(
        recyclerView: RecyclerView?, childView: View?, position: Int
    ) {
        when (childView?.id) {
            R.id.stvBtnReplyComment -> {
                toComment(position)
            }

            R.id.stvBtnLike -> {
                val data = adapter?.getItem(position) as? CommentCommentListApi.Data
                // Liking is one-way: an item whose is_like is already 1 sends no request, and no
                // unlike call exists here.
                val isLike = data?.is_like == 1
                if (!isLike) {
                    toLike(position)
                }
            }
        }
    }

    override fun onItemClick(
        recyclerView: RecyclerView?, itemView: View?, position: Int
    ) {
        val data = adapter?.getItem(position) as? CommentCommentListApi.Data
        // Opens the detail screen for the comment's related item, using relation_id and
        // relation_type from the tapped row.
        RoleDetailsActivity.start(
            this, data?.relation_id, "1", "", data?.relation_type
        )
    }

    fun refresh() {
        // Clearing the no-more-data flag re-enables load-more, which reaching the last page
        // earlier may have switched off.
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
        getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: total 25 and pageSize 10 give ceil(2.5) = 3 pages, so on pageNum 3 isEnd is
        // true. Total 0 gives 0 pages and ends at once.
        val maxPage = ceil(total.toFloat() / pageSize)
        val isEnd = maxPage <= pageNum
        adapter?.setNoMoreData(isEnd)
        if (isEnd) {
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
            return
        }
        // pageNum is advanced before the request and a failure does not roll it back, so the retry
        // in getList asks for this same page again.
        pageNum++
        getList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }
}
