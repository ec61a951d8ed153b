/*
 * Posts a reply or a new comment and inserts the created item into a copy of the comment list. The
 * reducer first suspends on the main thread until it has text, either from defaultContent or from
 * the view model's input dialog. It then picks the API call by the target's type, maps the
 * response with the lazy mapper, and inserts the item after its parent. The view model's hint
 * holds the unsent draft between dialog openings. The total count and empty-state flag change only
 * when a post returns an item.
 */
package com.peldavex.ai.comment.logic.impl

import android.text.Editable
import android.view.View
import app.dialog.BaseDialog
import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.ui.InputCommentDialog
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.CommentFirstApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.peldavex.ai.comment.logic.CommentEvent

class ReplyReducer(
    val comment: CommentItem?,
    private val view: View?,
    private val defaultContent: String? = null,
) : CommentEvent {
    private val helper by lazy {
        EntityToCommentMapper()
    }

    override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> =
        { list, vm ->
            val content = withContext(Dispatchers.Main) {
                // Resumes only from onSend or from the default branch, so the list update waits
                // until the user actually sends.
                suspendCoroutine { conti ->
                    if (defaultContent.isNullOrEmpty()) {
                        vm.getCommentView()?.setListener(object : InputCommentDialog.CommentInputListener {
                            override fun onSend(dialog: BaseDialog?, content: String?) {
                                // Clearing the stored draft on send keeps the next dialog from
                                // opening prefilled with text that was already posted.
                                vm.setHint("")
                                dialog?.dismiss()
                                conti.resume(content ?: "")
                            }

                            override fun onTextChanged2(dialog: BaseDialog?, text: Editable?) {
                                // Each edit is saved so that reopening the dialog restores the
                                // draft through setContent.
                                vm.setHint(text?.toString())
                            }
                        })?.setReplyHint(comment?.userInfo?.nickname?:"")?.setContent(vm.getHint())
                        vm.setSubtitle(comment?.userInfo?.nickname ?: "")
                        vm.getCommentView()?.getDialog()?.let {
                            // Shows the dialog only when it exists and is not already visible,
                            // anchored to the tapped view.
                            if (vm.getCommentView() != null && !it.isShowing) {
                                vm.setAnchorView(view)
                                vm.getCommentView()?.show()
                            }
                        }
                    } else {
                        vm.setHint("")
                        conti.resume(defaultContent)
                    }
                }
            }
            //要插入的位置 评论在列表中的位置 回复插入在评论的位置，子评论要插在对应子评论的下面
            val thisComment: CommentItem.Level1? = comment as? CommentItem.Level1
            val pid = thisComment?.id ?: (comment as? CommentItem.ChildCommentItem)?.pid ?: "0"
            //如果是对一级评论的回复pid用一级评论Id
            val postComment = comment?.let {
                // A Level1 target posts a first-level reply with its own id. Any other item posts
                // with pid, its parent's id, plus its own id. With no target, a plain first-level
                // comment is posted and pid falls back to "0".
                when (it) {
                    is CommentItem.Level1 -> {
                        CommentApi.addCommentLevel1(content, vm, it.id)?.let { helper.invoke(it) }
                    }

                    else -> {
                        CommentApi.addComment(pid, it.id, content, vm)?.let { helper.invoke(it) }
                    }
                }
            } ?: CommentApi.addCommentLevel1(
                content,
                vm
            )?.let { helper.invoke(it) }
            //新评论
            val newComments = postComment?.let {
                list.toMutableList().run {
                    //找到要插入的评论位置
                    val parentIndex = indexOfFirst { it.id == pid }
                    val newIndex = parentIndex + 1
                    // Other results go after the target itself. A null or absent target gives -1,
                    // so the new item becomes the first row.
                    val newParent = indexOf(comment)
                    val newPosition = newParent + 1//顶级评论的位置
                    if (postComment is CommentItem.ChildCommentItem)
                        add(
                            newIndex,
                            postComment
                        )
                    else {
                        add(
                            newPosition,
                            postComment
                        )
                    }
                    // Adds one to the displayed total, for example "12" becomes "13", and hides
                    // the empty state.
                    vm.setTotalComment((parseLeadingIntOrDefault(vm.totalComment.value) + 1).toString())
                    vm.setShowEmpty(false)
                    this
                }

            } ?: list.toMutableList()
            newComments
        }

}
