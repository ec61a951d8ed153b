/*
 * Shows the comment list for the item held by the host RoleDetailsActivity, with a bottom EditText
 * that never keeps focus and only hands taps to the adapter, while an InputCommentDialog is shown
 * and hidden on signals from CommentViewModel. initView wires the view model and adapter before
 * initViewModel subscribes to its LiveData, which drives the status layout, the dialog, the input
 * text and hint, the reply target and the tab's comment count. currentCommentItem and
 * currentItemView are shared by those observers, the input touch handler and the send button. When
 * the soft keyboard opens, the list scrolls so the anchored item stays above the keyboard and
 * input bar.
 */
package com.peldavex.ai.comment.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.SoftKeyboardHelper
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.widget.StatusLayout
import kotlinx.coroutines.launch
import action.IStatusLayoutHost
import androidx.core.content.ContextCompat

class CommentFragment : AppFragment<RoleDetailsActivity>(),
    SoftKeyboardHelper.SoftKeyboardListener, IStatusLayoutHost {

    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvComments) }
    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val etInput: EditText? by lazy { findViewById(R.id.edtInput) }
    private val ivBtnSend: ImageView? by lazy { findViewById(R.id.ivBtnSend) }
    private val llInput: LinearLayout? by lazy { findViewById(R.id.llInput) }
    override fun getStatusLayout(): StatusLayout? = hlHint


    /**
     * Built once in initView and reused; onResume, the dialogVisible observer and
     * hideInputCommentDialog all act on this same builder.
     */
    private var inputCommentDialog: InputCommentDialog.Builder? = null
    /**
     * Reply target; null means a new top-level comment. Set from selectedComment and cleared by a
     * tap on an empty input.
     */
    private var currentCommentItem: CommentItem? = null
    private var currentItemView: View? = null
    /**
     * Screen pixels hidden by keyboard, input bar and margin, written in onSoftKeyboardOpened and
     * read by scrollToAvoidNestedItem.
     */
    private var currentKeyboardHeight = 0
    private val viewModel by viewModels<CommentViewModel>()

    lateinit var commentAdapter: CommentAdapter

    override fun getLayoutId(): Int = R.layout.comment_fragment

    override fun initView() {
        setOnClickListener(R.id.ivBtnSend)
        // The keyboard listener is registered 500 ms after initView, so no keyboard callback
        // reaches this fragment before then.
        postDelayed({ SoftKeyboardHelper.with(attachActivity!!).setListener(this) }, 500)
        inputCommentDialog = InputCommentDialog.Builder(attachActivity!!)

        viewModel.apply {
            lifecycleOwner = this@CommentFragment
            // The draft id is the dataInfo id, with the dataPlotInfo id as the other candidate
            // given to defaultIfBlank.
            draft = attachActivity?.dataInfo?.id.defaultIfBlank(attachActivity?.dataPlotInfo?.id)

            commentCount = attachActivity?.type
            setCommentView(inputCommentDialog)
        }
        // Each action the adapter passes is run in lifecycleScope with this fragment and the view
        // model as arguments, so it is cancelled when the fragment's lifecycle is destroyed.
        commentAdapter = CommentAdapter(viewModel) {
            val action = this
            lifecycleScope.launch {
                action.invoke(this@CommentFragment, viewModel)
            }
        }
        recyclerView?.adapter = commentAdapter
        setupInput()

        initViewModel()

    }

    private fun initViewModel() {
        viewModel.apply {
            showEmpty.observe(this@CommentFragment) { empty ->
                if (empty) {
                    showLayout(
                        context?.let { ContextCompat.getDrawable(it, R.drawable.status_empty_ic) },
                        getString(R.string.chat_msg_first_hint),
                        null,
                    )
                } else showComplete()
            }
            // The retry action reloads the page whose code was reported by the error.
            errorPageLive.observe(this@CommentFragment) { code ->
                showError { commentAdapter.loadPage(code) }
            }
            // The emitted value is ignored; any emission shows the dialog.
            dialogVisible.observe(this@CommentFragment) {
                inputCommentDialog?.show()
            }
            dialogHidden.observe(this@CommentFragment) {
                hideInputCommentDialog()
            }
            hintLive.observe(this@CommentFragment) { hint ->
                etInput?.setText(hint)
            }
            subtitle.observe(this@CommentFragment) {
                if (it.isNullOrEmpty()) {
                    etInput?.hint = getString(R.string.chat_msg_friendly_comments)
                } else {
                    etInput?.hint = getString(R.string.chat_msg_reply_comments, it)
                }
            }
            anchorView.observe(this@CommentFragment) {
                currentItemView = it
            }
            selectedComment.observe(this@CommentFragment) {
                currentCommentItem = it
            }
            totalComment.observe(this@CommentFragment) {
                attachActivity?.setTabCommentNum(it)
            }

        }
    }

    /** The input shows while the Comments page is the page on screen (the pager resumes only that one). */
    override fun onResume() {
        super.onResume()
        inputCommentDialog?.show()
    }

    override fun onPause() {
        // The dialog is dismissed before super.onPause, so it does not stay up over a page that is
        // no longer the current one.
        hideInputCommentDialog()
        super.onPause()
    }

    override fun initData() {
        // Passes true only when the value chosen by defaultIfBlank from the AI and plot creator ids
        // equals the stored user id.
        viewModel.loadingMore =
            attachActivity?.dataInfo?.create_user.defaultIfBlank(
                attachActivity?.dataPlotInfo?.create_user
            ) == AppPrefs.getUserId()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBtnSend -> {
                val text = etInput?.text?.toString().orEmpty()
                // With no reply target both item and view are null, and the text is sent as-is,
                // possibly empty.
                commentAdapter.dispatchReply(currentCommentItem, currentItemView, text)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupInput() {
        // ACTION_UP is consumed so the EditText itself does not react to the tap; the adapter
        // decides what opens instead, and every other event passes through.
        etInput?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // An empty input starts a new top-level comment instead of a reply
                    if (etInput?.text?.toString().isNullOrEmpty()) {
                        currentCommentItem = null
                        currentItemView = null
                    }
                    commentAdapter.dispatchItemAction(currentCommentItem, currentItemView)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty, so "  " keeps the send button hidden.
                ivBtnSend?.visibility =
                    if (s?.toString()?.trim().isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

        })
        // Focus is dropped at once, so the EditText never stays focused.
        etInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etInput?.clearFocus()
            }
        }
    }

    private fun hideInputCommentDialog() {
        // A finishing or destroyed activity is skipped, so no dialog is dismissed on a dead
        // window.
        if (attachActivity?.isFinishing != true && attachActivity?.isDestroyed != true) {
            inputCommentDialog?.let {
                // The check is also true when getDialog() returns null, so dismiss is called then
                // as well.
                if (it.getDialog()?.isShowing != false) {
                    it.dismiss()
                }
            }
        }
    }

    private val keyboardHeight: Int
        get() {
            // Worked example: heightPixels 2400 and a visible frame ending at 1500 give a keyboard
            // height of 900.
            val rect = Rect()
            attachActivity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            return resources.displayMetrics.heightPixels - rect.bottom
        }
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // The callback's keyboardHeight only gates this branch; the value stored below uses the
        // keyboardHeight property measured from the window frame.
        if (keyboardHeight > 0 && currentItemView != null) {
            llInput?.post {
                // Space covered by the keyboard plus the input bar and its margin
                currentKeyboardHeight =
                    llInput?.height!! + this.keyboardHeight + resources.getDimension(R.dimen.dp_12)
                        .toInt()

                currentItemView?.let { scrollToAvoidNestedItem(it) }
            }
        }
    }

    // Scrolls the list so that the item being replied to stays above the keyboard
    private fun scrollToAvoidNestedItem(itemView: View?) {
        if (itemView != null) {
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)
            // Example: screenHeight 2400 minus 1086 leaves 1314 visible; an item at y 1200 with
            // height 300 ends at 1500, so the list scrolls by 186.
            if (location[1] + itemView.height > screenHeight - currentKeyboardHeight) {
                val scrollAmount =
                    (location[1] + itemView.height) - (screenHeight - currentKeyboardHeight)
                recyclerView?.smoothScrollBy(0, scrollAmount)
            }
        }
    }

    override fun onSoftKeyboardClosed() {
        hideInputCommentDialog()
        // Once the keyboard closes with nothing typed, a reply hint set from subtitle goes back to
        // the default comment hint.
        if (etInput?.getText().toString().isEmpty()) {
            etInput?.setHint(getString(R.string.chat_msg_friendly_comments))
        }
    }

}
