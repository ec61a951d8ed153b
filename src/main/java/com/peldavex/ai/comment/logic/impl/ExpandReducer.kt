/*
 * Loads more second-level replies for a folding row. It requests a page of child comments, maps
 * each entity to an item, drops those whose id is already present and inserts the rest just before
 * the folding row. When a whole page is duplicates, it keeps requesting later pages while the
 * reported total says more remain. The row is then replaced by a copy with the next page, a load
 * state and the latest total as text.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.http.api.CommentFirstApi
import com.peldavex.ai.comment.logic.CommentEvent

data class ExpandReducer(
    val folding: CommentItem.FoldingItem
) : CommentEvent {
    private val itemMapper by lazy {
        EntityToCommentMapper()
    }
    /**
     * Builds and returns a new list without changing currentSource. The folding row is matched by
     * equality, so if that exact value is not in the list, nothing is inserted and the rows come
     * back as they were.
     */
    override val reducer: suspend (currentSource: List<CommentItem>, commentViewModel: CommentViewModel) -> List<CommentItem> =
        { currentSource, commentViewModel ->
            val foldingIndex = currentSource.indexOf(folding)
            var newList =
                emptyList<CommentItem>() // 临时存储本次构建的新节点（包括在“过滤重复”后的数据）
            var page = folding.page
            var total = 0
            var comments =
                CommentApi.getLevel2Comments(
                    folding.relationId,
                    folding.type,
                    page,
                    folding.page_size, commentViewModel
                )
            // 无限循环，会在适当的时候通过 break 跳出
            while (true) {
                // A failed request counts as an empty page that keeps the row's total, and the row
                // can be unfolded again.
                val (entityList, count) =
                    comments.getOrNull() ?: (emptyList<CommentFirstApi.ICommentEntity>() to (folding.totalCountText?.toIntOrNull() ?: 0))
                val childCommentList =
                    entityList.map { comment ->
                        itemMapper.invoke(comment)
                    } // 将 [CommentEntity] 映射为 [CommentItem]
                // Each response overwrites the total, so the row stores the count from the last
                // page that was requested.
                total = count
                // Keeps only items whose id appears neither in the current list nor among the
                // items kept on the previous pass.
                newList =
                    childCommentList.filter { comment ->
                        // 判断一页
                        !currentSource.any {
                            it.id == comment.id
                        } && !newList.any { // 判断临时列表
                            it.id == comment.id
                        }
                    }
                // 整页都是重复数据且还有下一页时，继续请求下一页
                if (childCommentList.isNotEmpty() && newList.isEmpty() && ++page * folding.page_size < total) {
                    // With page 1, a page size of 10 and a total of 25, an all-duplicate page
                    // moves on to page 2 because 20 < 25. Reaching page 3 gives 30, which is not
                    // below 25, so the loop stops with nothing new.
                    comments =
                        CommentApi.getLevel2Comments(
                            folding.relationId,
                            folding.type,
                            page,
                            folding.page_size, commentViewModel
                        )
                    continue
                }
                break
            }
            val isLoadedAll = comments.isSuccess && folding.page * folding.page_size >= total
            val mutableCurrentSource = currentSource.toMutableList()
            if (newList.isNotEmpty() && foldingIndex != -1 && foldingIndex <= mutableCurrentSource.size) { // 只有个数不为空才更新，否则已经重复加长了
                mutableCurrentSource.addAll(foldingIndex, newList)
            }
            mutableCurrentSource
                .map {
                    if (it is CommentItem.FoldingItem && it == folding) {
                        if(newList.isNotEmpty()) {
                            it.copy(
                                page = page + 1,
                                loadState =
                                if (isLoadedAll) {
                                    // Needs a successful last request and the row's starting page
                                    // times the page size to reach the total; for example, page 3,
                                    // size 10 and total 25 gives 30 >= 25.
                                    CommentItem.FoldingItem.FoldingLoadState.LOADED_ALL
                                } else {
                                    CommentItem.FoldingItem.FoldingLoadState.IDLE
                                },
                                totalCountText = total.toString()
                            )
                        } else {
                            // With nothing new, a row still in LOADING goes back to IDLE, and any
                            // other state is kept unless everything counts as loaded.
                            var loadState = it.loadState
                            if(loadState == CommentItem.FoldingItem.FoldingLoadState.LOADING) {
                                loadState = CommentItem.FoldingItem.FoldingLoadState.IDLE
                            }
                            if (isLoadedAll) {
                                loadState = CommentItem.FoldingItem.FoldingLoadState.LOADED_ALL
                            }
                            it.copy(loadState = loadState, totalCountText = total.toString())
                        }
                    } else {
                        it
                    }
                }
        }
}
