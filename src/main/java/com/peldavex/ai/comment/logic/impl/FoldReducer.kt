/*
 * Collapses the replies shown under a folding row. It finds the parent comment by the row's
 * relation id and removes every row from two after the parent up to the folding row. The folding
 * row is then reset to page 1 and IDLE, so the next expand starts from the first page again.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.logic.CommentEvent

data class FoldReducer(
    val folding: CommentItem.FoldingItem
) : CommentEvent {
    override val reducer: suspend (currentSource: List<CommentItem>, commentViewModel: CommentViewModel) -> List<CommentItem> =
        { currentSource, commentViewModel ->
            val foldingIndex = currentSource.indexOfFirst { it.id == folding.relationId }
            val foldingEndIndex = currentSource.indexOf(folding)
            val fold = (if (foldingIndex + 2 < foldingEndIndex && foldingIndex != -1 && foldingEndIndex != -1) {
                // With the parent at 4 and the folding row at 9, rows 6 to 8 are removed and row 5
                // stays.
                val delList = currentSource.subList(foldingIndex + 2, foldingEndIndex).toList()
                // List minus collection drops every element equal to one in delList, not just
                // those at these positions.
                currentSource - delList
            } else {
                currentSource
            }).map {
                if (it is CommentItem.FoldingItem && it == folding) {
                    it.copy(
                        page = 1,
                        loadState = CommentItem.FoldingItem.FoldingLoadState.IDLE
                    )
                } else {
                    it
                }
            }
            fold
        }
}
