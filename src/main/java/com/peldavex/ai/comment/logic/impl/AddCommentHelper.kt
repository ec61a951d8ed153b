/*
 * Lets the user write a comment or reply in the shared input dialog, posts it to the API on the IO
 * dispatcher, turns the returned entity into a list item and works out where that item goes in the
 * list. addCommentWithInputDialog runs showInputDialog and then addComment, and addComment calls
 * addCommentViaApi and then calculateInsertIndex. If the API gives back null, the whole flow
 * returns null. The dialog's listener, hint, subtitle and anchor are all kept in the viewModel, so
 * they are set before the dialog is shown.
 */
package com.peldavex.ai.comment.logic.impl

import android.text.Editable
import android.view.View
import app.dialog.BaseDialog
import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.ui.InputCommentDialog
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 新增评论/回复 helper，负责 API 调用、插入位置计算、输入对话框
 */
class AddCommentHelper(
    private val viewModel: CommentViewModel,
    private val mapper: EntityToCommentMapper = EntityToCommentMapper()
) {
    /**
     * Holds the mapped item together with the list index where the caller should insert it.
     */
    data class AddCommentResult(
        val newItem: CommentItem,
        val insertIndex: Int
    )

    /**
     * 调用API添加评论或回复
     */
    suspend fun addCommentViaApi(
        parentComment: CommentItem?,
        content: String
    ): CommentItem? {
        return withContext(Dispatchers.IO) {
            // A Level1 parent gives its own id as pid, and a child parent passes on its own pid.
            // Any other parent, including null, gives "0".
            val pid = when (parentComment) {
                is CommentItem.Level1 -> parentComment.id
                is CommentItem.ChildCommentItem -> parentComment.pid
                else -> "0"
            }
            val result = if (parentComment == null) {
                CommentApi.addCommentLevel1(content, viewModel)
            } else {
                // Replies send both the pid worked out above and the id of the comment being
                // replied to.
                CommentApi.addComment(pid, parentComment.id, content, viewModel)
            }
            // A null API result stays null. The mapper throws for entity types other than Data and
            // Child, and that exception leaves withContext and reaches the caller.
            result?.let { mapper.invoke(it) }
        }
    }

    /**
     * 计算插入位置
     */
    fun calculateInsertIndex(
        originalItems: List<CommentItem>,
        parentComment: CommentItem?
    ): Int {
        return if (parentComment != null) {
            // The reply goes right after its parent: a parent at index 3 gives 4. A parent that is
            // not in the list gives -1 + 1 = 0.
            originalItems.indexOf(parentComment) + 1
        } else {
            // New top-level comments always go first.
            0
        }
    }

    /**
     * 显示输入对话框并获取用户输入
     */
    suspend fun showInputDialog(
        parentComment: CommentItem?,
        anchorView: View?
    ): String {
        return withContext(Dispatchers.Main) {
            // Only the listener's onSend resumes this coroutine, so the coroutine stays suspended
            // if getCommentView() returns null here.
            suspendCoroutine { continuation ->
                viewModel.getCommentView()?.let { builder ->
                    builder.setListener(createInputListener(continuation))
                    // With no parent or no nickname, the reply hint is an empty string.
                    builder.setReplyHint(parentComment?.userInfo?.nickname ?: "")
                }

                viewModel.setSubtitle(parentComment?.userInfo?.nickname ?: "")

                viewModel.getCommentView()?.let { builder ->
                    val dialog = builder.getDialog()
                    // 仅在对话框存在且未显示时弹出
                    if (dialog != null && !dialog.isShowing) {
                        // The anchor is updated only when the dialog is actually about to be
                        // shown.
                        viewModel.setAnchorView(anchorView)
                        viewModel.getCommentView()?.show()
                    }
                }
            }
        }
    }

    /**
     * 完整的添加评论流程（组合上述功能）
     */
    suspend fun addComment(
        originalItems: List<CommentItem>,
        parentComment: CommentItem?,
        anchorView: View?,
        content: String
    ): AddCommentResult? {

        // A null result from the API ends the flow here, and no insert index is computed.
        val newComment = addCommentViaApi(parentComment, content) ?: return null
        val insertIndex = calculateInsertIndex(originalItems, parentComment)

        return AddCommentResult(
            newItem = newComment,
            insertIndex = insertIndex
        )
    }

    /**
     * 便捷方法：先显示输入对话框获取内容，再添加评论
     */
    suspend fun addCommentWithInputDialog(
        originalItems: List<CommentItem>,
        parentComment: CommentItem?,
        anchorView: View?
    ): AddCommentResult? {

        // The text comes back as an empty string when the dialog sends null content.
        val inputContent = showInputDialog(parentComment, anchorView)

        return addComment(
            originalItems = originalItems,
            parentComment = parentComment,
            anchorView = anchorView,
            content = inputContent
        )
    }

    /**
     * 创建输入监听器
     */
    private fun createInputListener(continuation: Continuation<String>): InputCommentDialog.CommentInputListener {
        return object : InputCommentDialog.CommentInputListener {
            override fun onSend(dialog: BaseDialog?, content: String?) {
                // The hint is cleared and the dialog dismissed before resuming. A continuation
                // from suspendCoroutine can be resumed only once.
                viewModel.setHint("")
                dialog?.dismiss()
                continuation.resume(content ?: "")
            }

            override fun onTextChanged2(dialog: BaseDialog?, editable: Editable?) {
                // Copies the current text into the viewModel hint on every edit, with null passed
                // through when there is no editable.
                viewModel.setHint(editable?.toString())
            }
        }
    }

}
