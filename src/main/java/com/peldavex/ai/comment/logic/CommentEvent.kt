/*
 * Lets each comment action be written as a suspending function from the current rows to the new
 * rows; invoking the event runs that function and publishes its result.
 */
package com.peldavex.ai.comment.logic

import com.peldavex.ai.comment.ui.CommentFragment
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel

/**
 * One user action on the comment list. [reducer] turns the rows shown into the rows to show,
 * calling the server or opening the input dialog on the way if the action needs it.
 */
interface CommentEvent {
    val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem>

    /** Applies [reducer] to the rows the fragment's list shows, then shows and keeps the result. */
    suspend operator fun invoke(fragment: CommentFragment, viewModel: CommentViewModel) {
        val adapter = fragment.commentAdapter
        // currentList is the list last submitted to the adapter, so the reducer starts from
        // exactly what is shown.
        val result = reducer(adapter.currentList, viewModel)
        // The view model stores the result before the adapter shows it, so both end up holding the
        // same list.
        viewModel.setComments(result)
        adapter.submitList(result)
    }
}
