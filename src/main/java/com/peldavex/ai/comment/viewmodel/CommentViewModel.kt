/*
 * Holds the state of a comment screen: the comment list sits in a StateFlow, and dialog, hint,
 * subtitle, anchor, selection, empty, error and total flags sit in LiveData. List changes run as
 * reducers, which are suspend functions that take the current list and this view model and return
 * a new list. replyToComment and addNewComment launch a reducer in viewModelScope and store its
 * result. Some setters write LiveData directly, and others post through a Main-dispatcher
 * coroutine.
 */
package com.peldavex.ai.comment.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peldavex.ai.comment.logic.impl.AddCommentHelper
import com.peldavex.ai.comment.logic.impl.ReplyReducerNew
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.ui.InputCommentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.peldavex.ai.comment.logic.CommentEvent

class CommentViewModel : ViewModel() {

    var lifecycleOwner: LifecycleOwner? = null
    var commentCount: String? = null
    private var commentView: InputCommentDialog.Builder? = null
    var draft : String? = null
    var dialogShown:Boolean = false
    var emptyShown:Boolean = false
    var loadingMore = false
    /**
     * The helper gets this view model, and the add-comment reducers delegate item creation and
     * insert position to it.
     */
    var logic = AddCommentHelper(this)
    var errorPage : Int = 0
    var pageSize : Int = 10

    /**
     * Changed only by setComments and by reducers that replyToComment and addNewComment launch;
     * observers see it read-only through commentsFlow.
     */
    private val comments = MutableStateFlow<List<CommentItem>>(emptyList())
    private val showEmptyState = MutableLiveData<Boolean>()
    private val errorPageState = MutableLiveData<Int>()
    private val dialogVisibleState = MutableLiveData<Boolean>()
    private val dialogHiddenState = MutableLiveData<Boolean>()
    private val hintState = MutableLiveData<String?>()
    private val subtitleState = MutableLiveData<String?>()
    private val anchorViewState = MutableLiveData<View?>()
    private val selectedCommentState = MutableLiveData<CommentItem?>()
    private val totalCommentState = MutableLiveData<String?>()

    val commentsFlow: StateFlow<List<CommentItem>> = comments.asStateFlow()

    val showEmpty: LiveData<Boolean> = showEmptyState
    val errorPageLive: LiveData<Int> = errorPageState
    val dialogVisible: LiveData<Boolean> = dialogVisibleState
    val dialogHidden: LiveData<Boolean> = dialogHiddenState
    val hintLive:LiveData<String?> = hintState

    val subtitle: LiveData<String?> = subtitleState
    val anchorView: LiveData<View?> = anchorViewState
    val selectedComment: LiveData<CommentItem?> = selectedCommentState

    val totalComment: LiveData<String?> = totalCommentState

    fun getCommentView():InputCommentDialog.Builder?{
        return commentView
    }

    fun setCommentView(builder: InputCommentDialog.Builder?){
        commentView = builder
    }


    fun getHint(): String? {
        return hintState.value
    }

    /**
     * The emitted value is the animation flag, not a hidden/shown flag, so observers get
     * readerAnim on every hide request.
     */
    fun hideDialog(readerAnim:Boolean){
        // Launching on Main lets this be called from any thread, but the LiveData value changes
        // after the coroutine runs, not before the method returns.
        viewModelScope.launch(Dispatchers.Main){
            dialogHiddenState.value = readerAnim
        }
    }

    fun setSubtitle(subtitle:String?){
        // Unlike the launched setters, this and the next three setters call setValue directly, so
        // they must run on the main thread.
        subtitleState.value = subtitle
    }

        fun setHint(hint: String?) {
        hintState.value = hint
    }

    fun setSelectedComment(comment: CommentItem?) {
        selectedCommentState.value = comment
    }

    fun setAnchorView(anchor: View?) {
        anchorViewState.value = anchor
    }

    fun setShowEmpty(show: Boolean) {
        viewModelScope.launch(Dispatchers.Main){
            showEmptyState.value = show
        }
    }

    fun setShowError(page: Int) {
        viewModelScope.launch(Dispatchers.Main){
            errorPageState.value = page
        }
    }

    fun setTotalComment(total: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            totalCommentState.value = total
        }
    }

    /**
     * As with hideDialog, the emitted value is the keyboard flag, so showDialog(false) still means
     * show.
     */
    fun showDialog(showKeyboard:Boolean){
        viewModelScope.launch(Dispatchers.Main) {
            dialogVisibleState.value = showKeyboard
        }
    }

    fun replyToComment(parent: CommentItem, focusView: View?){
        // The reply logic comes from ReplyReducerNew, which is given the parent, the focus view
        // and the shared helper.
        val reducer = ReplyReducerNew(parent, focusView, logic)
        viewModelScope.launch {
            // The list is read when the reducer starts, and its result replaces the whole list. If
            // viewModelScope is cancelled first, nothing is stored.
            comments.value = reducer.reducer.invoke(comments.value, this@CommentViewModel)
        }
    }

    fun setComments(list: List<CommentItem>) {
        comments.value = list
    }

    /**
     * This only builds the event. Nothing changes until a caller invokes its reducer and stores the
     * result.
     */
    fun createReducer(anchorView : View?,content: String): CommentEvent {
        // Same insert step as addNewComment, but the text comes from content rather than the input
        // dialog. For example, with 3 items and insertIndex 0, the new item comes first and the
        // list grows to 4.
        return object : CommentEvent {
            override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { list, viewModel ->
                val result = logic.addComment(list, null, anchorView, content)
                val mut = list.toMutableList()
                result?.let { mut.add(it.insertIndex, result.newItem) }
                mut
            }
        }
    }

    /**
     * 添加一个新的评论
     * 将点击添加接口委托给事件类
     */
    fun addNewComment(anchorView : View?) {
        // A null result leaves the items unchanged. Otherwise insertIndex must be in
        // 0..list.size, or add throws IndexOutOfBoundsException.
        val reducer = object : CommentEvent {
            // Parent is passed as null, so this adds a top-level comment.
            override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { list, viewModel ->
                val result = logic.addCommentWithInputDialog(list, null, anchorView)
                val mut = list.toMutableList()
                result?.let { mut.add(it.insertIndex, result.newItem) }
                mut
            }
        }
        // Unlike createReducer, this runs the reducer at once and stores the result in comments.
        viewModelScope.launch {
            comments.value = reducer.reducer.invoke(comments.value, this@CommentViewModel)
        }
    }


}
