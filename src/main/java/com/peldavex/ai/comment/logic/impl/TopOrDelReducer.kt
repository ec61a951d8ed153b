/*
 * Turns a pin, unpin or delete action on one comment into an updated comment list. The reducer
 * checks the item type and permission, then suspends on the main thread while a menu dialog waits
 * for the user. For a delete, a confirm dialog waits as well. It maps the choice to 0, 1 or 2,
 * calls the matching CommentApi method, and rewrites the list only when that call reports success.
 * When the list ends up empty it also tells the view model to show its empty state.
 */
package com.peldavex.ai.comment.logic.impl

import android.content.Context
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.ui.dialog.MenuDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import app.dialog.BaseDialog
import com.peldavex.ai.comment.logic.CommentEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the context both dialogs are built with and the comment the action targets.
 */
data class TopOrDelReducer(

    val context: Context,
    val commentItem: CommentItem

    // 实现 reduce，定义评论列表的更新逻辑
) : CommentEvent {

    /**
     * Returns initialList unchanged for any item that is neither a Level1 nor a ChildCommentItem,
     * when the menu is not shown, or when the API call returns false.
     */
    override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = reduce@{ initialList, commentViewModel ->

        var resultList = initialList

        val item = commentItem
        when (item) {
            is CommentItem.Level1, is CommentItem.ChildCommentItem -> {
            } // 有效操作
            else -> return@reduce resultList // 无效项不处理
        }

        // The flag read from loadingMore widens who sees the menu and, together with isRoot,
        // decides whether the pin/unpin entry is visible.
        val isAuthor = commentViewModel.loadingMore
        val isTopComment: String?
        var isOwnComment: Int? = 0
        val isRoot = item is CommentItem.Level1
        if (item is CommentItem.Level1) {
            isTopComment = item.isTop
            isOwnComment = item.isOwn
        } else {
            isTopComment = (item as CommentItem.ChildCommentItem).isTop
            isOwnComment = item.isOwn
        }

        // 2. 弹出确认弹窗，等待用户在弹窗里点击编辑或删除，返回选择值
        val userChoice = withContext(Dispatchers.Main) {
            // Bridges the callback dialogs to one Int: 1 for pin/unpin, 2 for a confirmed delete,
            // 0 when no menu is shown. The menu appears when isOwn is null or non-zero, or when
            // the loadingMore flag is true.
            suspendCoroutine<Int> { continuation ->
                if (isOwnComment == null || isOwnComment != 0 || isAuthor) {
                    val conte = run {
                        // A top value of "1" labels the entry as unpin; any other value, including
                        // null, labels it as pin.
                        if (isTopComment == "1") {
                            AppApplication.getContext().getString(R.string.fragment_unpinned)
                        } else {
                            AppApplication.getContext().getString(R.string.fragment_top)
                        }
                    }
                    MenuDialogs.MenuDialogBuilder(context)
                        .setEditText(conte)
                        .setEditVisible(isAuthor && isRoot)
                        .setDeleteStyle()
                        .setListener(object : MenuDialogs.MenuDialogListener {

                            override fun onEdit(dialog: BaseDialog?) {
                                continuation.resume(1)
                            }

                            // Delete does not resume here; only the confirm button of the second
                            // dialog resumes with 2.
                            override fun onDelete(dialog: BaseDialog?) {
                                MessageDialog.MessageDialogBuilder(context)
                                    .setConfirmText(AppApplication.getContext().getString(R.string.vip_deletion))
                                    .setMessage(AppApplication.getContext().getString(R.string.chat_msg_delete_content1))
                                    .setTitle(AppApplication.getContext().getString(R.string.chat_msg_delete_confirm))
                                    .withDefaults()
                                    .setConfirmBackgroundColor()
                                    .setCancelBackgroundColor(R.color.common_confirm_bg_color)
                                    .setCancelTextColor()
                                    .setListener(object : MessageDialog.ButtonClickListener {
                                        override fun onConfirm(dialog: BaseDialog?) {
                                            continuation.resume(2)
                                        }
                                    })
                                    .show()
                            }

                        })
                        .show()
                } else {
                    continuation.resume(0) //没权限
                }
            }
        }

        when (userChoice) {
            // Uses the isTop value read before the dialog: "1" unpins, anything else pins.
            1 -> {
                // 编辑
                val res = if (isTopComment == "1") {

                    // 取消置顶
                    CommentApi.unTopComment(
                        engagementId = item.id,
                        viewModel = commentViewModel
                    )
                } else {
                    // 置顶评论
                    CommentApi.topComment(
                        engagementId = item.id,
                        viewModel = commentViewModel
                    )
                }
                // 3. 更新列表
                resultList = resultList.map {
                    // Only a Level1 row with the same id changes, and only after a successful
                    // call. Its isTop flips, so "1" becomes "0", and "0" or null becomes "1".
                    // Child rows keep their isTop because the type check skips them.
                    if (res && it is CommentItem.Level1 && it.id == commentItem.id) {
                        it.copy(isTop = if ((commentItem as? CommentItem.Level1)?.isTop == "1") "0" else "1")
                    } else it
                }
            }

            2 -> {
                // 删除
                val isDeleted = CommentApi.delComment(
                    engagementId = item.id,
                    viewModel = commentViewModel
                )

                // 3. 处理删除
                if (isDeleted) {
                    if (isRoot) {
                        // indexOf matches by equality, so a list row that no longer equals item
                        // gives -1.
                        val topIndex = initialList.indexOf(item)
                        val parentId = item.id
                        // Finds the last child or folding row that belongs to this root; with the
                        // root at 3 and its rows at 4 to 6, this gives 6.
                        val lastIndex = initialList.indexOfLast {
                            (it is CommentItem.ChildCommentItem && it.pid == parentId) ||
                                    (it is CommentItem.FoldingItem && it.parentId == parentId)
                        }

                        // A root not found in the list removes nothing. A found root with a later
                        // related row removes topIndex..lastIndex, so 3..6 removes four rows.
                        if (topIndex == -1 || lastIndex >= 0) {
                            if (topIndex < lastIndex + 1 && topIndex != -1 && lastIndex != -1) {
                                // minus with a set drops every equal occurrence of those rows
                                // anywhere in the list, not only within the range.
                                resultList = initialList.minus(
                                    initialList.subList(
                                        topIndex,
                                        lastIndex + 1
                                    ).toSet()
                                )
                                if (resultList.isEmpty()) {
                                    // 列表为空显示空布局
                                    commentViewModel.setShowEmpty(true)
                                }
                            }
                        } else {
                            // 没有子评论时只移除当前评论
                            resultList = initialList.filter { it.id != commentItem.id }
                            if (resultList.isEmpty()) {
                                // 列表为空显示空布局
                                commentViewModel.setShowEmpty(true)
                            }
                        }
                    } else {
                        // Removes every row whose id matches, whatever its type.
                        resultList = initialList.filter { it.id != commentItem.id }
                        if (resultList.isEmpty()) {
                            // 列表为空显示空布局
                            commentViewModel.setShowEmpty(true)
                        }
                    }
                }
            }

            else -> {}
        }

        // setShowEmpty has already been called by this point if the returned list became empty.
        resultList
    }

}
