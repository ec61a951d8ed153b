/*
 * Sends comment requests as EasyHttp POST calls tied to the view model's lifecycleOwner: top-level
 * and second-level listing, adding, deleting, liking and pinning. Calls that need them send
 * viewModel.commentCount as the type, and the top-level listing and adding calls send
 * viewModel.draft as the relation id. Each request catches any Throwable, toasts its message and
 * returns a fallback instead of throwing. Only getLevel2Comments reports failure as
 * Result.failure, and getComments also writes error, empty and end-of-list state into the view
 * model.
 */
package com.peldavex.ai.comment.data

import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.http.api.CommentAddApi
import com.peldavex.ai.http.api.CommentChildApi
import com.peldavex.ai.http.api.CommentDeleteApi
import com.peldavex.ai.http.api.CommentFirstApi
import com.peldavex.ai.http.api.CommentLikeApi
import com.peldavex.ai.http.api.CommentTopApi
import com.peldavex.ai.http.api.CommentUnLikeApi
import com.peldavex.ai.http.api.CommentUnTopApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import kotlin.math.ceil

object CommentApi {

    /**
     * Returns one page as a flat list and wraps it in Result.success even on a network error.
     * Callers therefore learn of failure from the view model state (dialogShown, setShowError),
     * not from the Result.
     */
    suspend fun getComments(
        page: Int,
        pageSize: Int = 10,
        viewModel: CommentViewModel,
    ): Result<List<CommentFirstApi.ICommentEntity>> {
        val data: CommentFirstApi.Bean? = try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentFirstApi().apply {
                    setType(viewModel.commentCount)
                    setRelationId(viewModel.draft)
                    setPage(page)
                    setPageSize(pageSize)
                }).execute(object : ResponseClass<HttpData<CommentFirstApi.Bean>>() {})?.data
        } catch (error: Throwable) {
            // On failure the error flag is raised, the failing page is passed to setShowError and
            // an empty page is returned.
            ToastUtil.toastWait(error.message)
            viewModel.dialogShown = true
            viewModel.setShowError(page)
            return Result.success(emptyList())
        }

        viewModel.dialogShown = false
        viewModel.setTotalComment(data?.total_comment?.toString())
        //这里只根据总数简单计算是否已到最后一页
        viewModel.emptyShown =
            (ceil(((data?.total ?: 0).toDouble() / pageSize.toDouble()))) <= page
        // emptyShown above turns true once page reaches the computed page count: a total of 25
        // with pageSize 10 gives ceil(2.5) = 3, so page 2 yields false and page 3 yields true. A
        // missing total counts as 0, which marks every page from 1 on as the last. An empty
        // data_list forces the flag true, and only page 1 also shows the empty view.
        if (data?.data_list.isNullOrEmpty()) {
            if (page == 1) viewModel.setShowEmpty(true)
            viewModel.emptyShown = true
            return Result.success(emptyList())
        }

        // Flattens each top-level comment followed directly by its inline child replies. For
        // example, A with children a1 and a2, then B with none, becomes A, a1, a2, B.
        val finalList = mutableListOf<CommentFirstApi.ICommentEntity>().apply {
            data?.data_list?.forEach {
                //向结构 0级,子1,...,子n
                val commentChild = mutableListOf<CommentFirstApi.ICommentEntity>(it)
                if (!it.child.isNullOrEmpty()) {
                    commentChild.addAll(it.child)
                }
                addAll(commentChild)
            }
        }
        if (finalList.isNullOrEmpty() && page == 1) {
            viewModel.setShowEmpty(true)
            viewModel.emptyShown = true
        } else {
            viewModel.setShowEmpty(false)
        }

        return Result.success(finalList)
    }


    /**
     * Posts a comment or reply with the pid and replyId the caller chooses. It returns the created
     * child entity, or null after toasting any error.
     */
    suspend fun addComment(
        pid: String?,
        replyId: String?,
        content: String,
        viewModel: CommentViewModel,
    ): CommentFirstApi.Child? = try {
        EasyHttp.post(viewModel.lifecycleOwner).api(CommentAddApi().apply {
            setPid(pid)
            setReplyId(replyId)
            setType(viewModel.commentCount)
            setRelationId(viewModel.draft)
            setContent(content)
        }).execute(object : ResponseClass<HttpData<CommentFirstApi.Child>>() {})?.data
    } catch (e: Throwable) {
        ToastUtil.toastWait(e.message)
        null
    }


    /**
     * 添加评论或回复评论
     *
     */
    suspend fun addCommentLevel1(
        content: String,
        viewModel: CommentViewModel,
        pid: String? = null,

        ): CommentFirstApi.ICommentEntity? = try {

        // The same pid is sent as both the parent id and the reply id. A null or empty pid parses
        // the response as a top-level Data entity, and any other pid parses it as a Child reply.
        EasyHttp.post(viewModel.lifecycleOwner).api(CommentAddApi().apply {
            setType(viewModel.commentCount)
            setRelationId(viewModel.draft)
            setPid(pid)
            setContent(content)
        }.setReplyId(pid)).run {
            if (pid.isNullOrEmpty()) {
                execute(object : ResponseClass<HttpData<CommentFirstApi.Data>>() {})?.data
            } else {
                execute(object : ResponseClass<HttpData<CommentFirstApi.Child>>() {})?.data
            }
        }
    } catch (e: Throwable) {
        ToastUtil.toastWait(e.message)
        null
    }

    /**
     * 删除评论
     *
     * @param engagementId 评论ID
     * @param viewModel ViewModel（用于生命周期）
     * @return 成功/失败
     */
    suspend fun delComment(
        engagementId: String?, viewModel: CommentViewModel,
    ): Boolean = try {
        EasyHttp.post(viewModel.lifecycleOwner).api(
            CommentDeleteApi().setId(engagementId)
        ).execute(object : ResponseClass<HttpData<Any>>() {})?.data
        // Success only means the request did not throw; the response body is read, but its
        // contents are not checked.
        true
    } catch (e: Throwable) {
        ToastUtil.toastWait(e.message)
        false
    }

    /**
     * 获取二级评论列表
     * @return     Pair(评论列表, 总数)
     */
    suspend fun getLevel2Comments(
        pid: String?,
        replyId: String?,
        page: Int,
        pageSize: Int = 3,
        viewModel: CommentViewModel,
    ): Result<Pair<List<CommentFirstApi.ICommentEntity>, Int>> = try {
        // Unlike the top-level listing, this request carries no type or relation id, and a failure
        // comes back as Result.failure after the toast.
        val data = EasyHttp.post(viewModel.lifecycleOwner).api(
            CommentChildApi().apply {
                setPid(pid)
                setPage(page)
                setPageSize(pageSize)
            }
        ).execute(object : ResponseClass<HttpData<CommentChildApi.Bean>>() {})?.data
        Result.success(
            if (data?.data_list.isNullOrEmpty()) {
                // total is the count returned beside the list; it defaults to 0 when absent.
                Pair(emptyList(), data?.total ?: 0)
            } else {
                Pair(data?.data_list ?: emptyList(), data?.total ?: 0)
            }
        )
    } catch (error: Throwable) {
        ToastUtil.toastWait(error.message)
        Result.failure(error)
    }

    /**
     * 点赞评论
     */
    suspend fun likeComment(engagementId: String?, viewModel: CommentViewModel): Pair<String, Boolean> {
        return try {
            val data = EasyHttp.post(viewModel.lifecycleOwner).api(
                CommentLikeApi().apply {
                    setType(viewModel.commentCount)
                    setId(engagementId)
                }
            ).execute(object : ResponseClass<HttpData<CommentLikeApi.Bean>>() {})?.data
            // Returns the server's like count with true on success, and a missing count becomes
            // "0". On failure the pair is ("0", false), so callers must check the flag before
            // showing the count.
            Pair(data?.like ?: "0", true)
        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            Pair("0",false)
        }
    }

    /**
     * 取消点赞评论
     */
    suspend fun unLikeComment(engagementId: String?, viewModel: CommentViewModel): Pair<String, Boolean> {
        return try {
            // Parses the unlike response with the like endpoint's Bean, so the returned count has
            // the same shape as likeComment's.
            val data = EasyHttp.post(viewModel.lifecycleOwner).api(
                CommentUnLikeApi().setType(viewModel.commentCount).setId(engagementId)
            ).execute(object : ResponseClass<HttpData<CommentLikeApi.Bean>>() {})?.data
            Pair(data?.like ?: "0", true)
        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            Pair("0",false)
        }
    }

    /**
     * 置顶评论
     *
     * @param engagementId 评论ID
     * @param viewModel ViewModel（用于生命周期）
     * @return 成功/失败
     */
    suspend fun topComment(
        engagementId: String?, viewModel: CommentViewModel,
    ): Boolean = try {
        EasyHttp.post(viewModel.lifecycleOwner).api(
            CommentTopApi().setType(viewModel.commentCount).setId(engagementId)

        ).execute(object : ResponseClass<HttpData<Any>>() {}
            )?.data
        // As with delete, true only means no exception was thrown.
        true
    } catch (e: Throwable) {
        ToastUtil.toastWait(e.message)
        false
    }


    /**
     * 取消置顶评论
     *
     * @param engagementId 评论ID
     * @param viewModel ViewModel（用于生命周期）
     * @return 成功/失败
     */
    suspend fun unTopComment(
        engagementId: String?, viewModel: CommentViewModel,
    ): Boolean = try {
        EasyHttp.post(viewModel.lifecycleOwner).api(
            CommentUnTopApi().setType(viewModel.commentCount).setId(engagementId)

        ).execute(object : ResponseClass<HttpData<Any>>() {}
            )?.data
        // Same contract as topComment: the result is false only when the request threw.
        true
    } catch (e: Throwable) {
        ToastUtil.toastWait(e.message)
        false
    }
}
