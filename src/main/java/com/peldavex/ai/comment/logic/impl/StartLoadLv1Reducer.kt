/*
 * Returns a mapped copy of the comment list with each loading placeholder marked loading; other
 * items and their order stay unchanged.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.logic.CommentEvent

class StartLoadLv1Reducer : CommentEvent {

    // Switches every loading placeholder into the loading state.
    override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { list, _ ->
        list.map {
            if (it is CommentItem.Loading) {
                // Only the state field changes, and a list with no placeholders comes back with
                // equal contents.
                it.copy(state = CommentItem.Loading.LoadState.LOADING)
            } else {
                it
            }
        }
    }
}
