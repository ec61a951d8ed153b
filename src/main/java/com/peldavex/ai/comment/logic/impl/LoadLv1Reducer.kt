/*
 * Loads one page of comments and puts it into the list in place of the trailing Loading item.
 * Fetched entities are mapped and grouped so that each Level1 comment is followed by its children
 * and, where needed, a folding item, and then flattened. The view model's dialogShown and
 * emptyShown flags decide what goes after the new data.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.comment.logic.CommentEvent

/**
 * @description 加载评论列表处理
 */
class LoadLv1Reducer(private val currentPage: Int = -1) : CommentEvent {
    /**
     * The list must be non-empty and end with a Loading item, or the index or cast throws. The
     * default currentPage of -1 requests loadingState.page + 1: for page 3, page 4 is requested. A
     * failed result gives empty data, but the Loading item is still replaced.
     */
    override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { list, vm ->
        val loadingState = list[list.size - 1] as CommentItem.Loading
        val r = CommentApi.getComments(
            page = if (currentPage >= 0) currentPage else loadingState.page + 1,
            pageSize = 10,
            viewModel = vm
        )
        val data = r.getOrNull()?.map { mapper(it) } ?: emptyList()
        //把子评论和一级评论关联起来
        val lv1Comments = data.filterIsInstance<CommentItem.Level1>()
        val map = lv1Comments.associate { lv1 ->
            val childComments = data.filterIsInstance<CommentItem.ChildCommentItem>().filter { it.pid == lv1.id }
            // Children whose pid matches no Level1 in this page are dropped. If two Level1 items
            // share an id, only the last one is kept.
            lv1.id to listOf(lv1) + childComments
        }
        //如果子评论大于1，则添加折叠项
        val newMap = map.mapValues {
            val item = it.value.first() as CommentItem.Level1
            val firstChildId = it.value.filterIsInstance<CommentItem.ChildCommentItem>().firstOrNull()?.id ?: ""
            // A folding entry is added only if the group has a child and the parent's childCount
            // parses above 1, so firstChildId is never empty here.
            if (it.value.any { item -> item is CommentItem.ChildCommentItem } && parseLeadingIntOrDefault(item.childCount) > 1) {
                it.value + CommentItem.FoldingItem(
                    parentId = it.key,
                    childCount = item.childCount,
                    id = firstChildId
                )
            } else {
                it.value
            }
        }
        val flat = newMap.values.flatten()
        val nextList = list.toMutableList()
        if (vm.dialogShown) {
            // The appended Loading item is marked LOADED_ALL and keeps either currentPage or the
            // old page.
            nextList.removeAt(nextList.size - 1) //移除最后一个加载项
            nextList.addAll(flat) //添加新数据
            nextList.add(loadingState.copy(
                page = if (currentPage >= 0) currentPage else loadingState.page,
                state = CommentItem.Loading.LoadState.LOADED_ALL
            )) //添加已加载到底
        } else if (vm.emptyShown) {
            // No trailing Loading item is appended in this branch.
            nextList.removeAt(nextList.size - 1) //移除最后一个加载项
            nextList.addAll(flat) //添加新数据
        } else {
            // The new IDLE Loading item points one page ahead. For example, after page 3 is
            // consumed, it holds page 4.
            nextList.removeAt(nextList.size - 1) //移除最后一个加载项
            nextList.addAll(flat) //添加新数据
            //添加下一页加载项
            nextList.add(
                loadingState.copy(
                    page = loadingState.page+1,
                    state = CommentItem.Loading.LoadState.IDLE
                ))
        }

        nextList.toList()
    }

    /**
     * The mapper is created on first use, once for each reducer instance.
     */
    private val mapper: EntityToCommentMapper by lazy { EntityToCommentMapper() }
}
