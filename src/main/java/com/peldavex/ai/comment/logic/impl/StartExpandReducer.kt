/*
 * Returns a mapped copy of the comment list with the given folding entry marked loading; other
 * items keep their place and the view model argument is not used.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.logic.CommentEvent

data class StartExpandReducer(val folding: CommentItem.FoldingItem) :
    CommentEvent {

    // Switches the matching folding item into the loading state.
    override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { list, _ ->
        list.map {
            // Matching uses ==, so every item equal to folding switches, duplicates included.
            if (it is CommentItem.FoldingItem && it == folding) {
                it.copy(loadState = CommentItem.FoldingItem.FoldingLoadState.LOADING)
            } else {
                it
            }
        }
    }
}
