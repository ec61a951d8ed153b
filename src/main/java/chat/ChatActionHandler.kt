/*
 * Builder-made handler that highlights a message TextView with two spans and reports through a
 * Callback. A companion slot holds the one active handler, so list-wide events can dismiss it. The
 * spans it added are remembered, so clearSelection removes exactly those whether the handler is
 * dismissed, cancelled, moved to another view or reset. Set the callback before the first long
 * press or showMenu, since every report goes through it.
 */
package chat

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Text selection on a chat message. [showMenu] marks the whole text of its TextView as selected (the
 * highlight colour behind it, the text colour on it) and hands the selected text to
 * [Callback.onTextConfirmed], which opens the message's action popup. Only one handler is active
 * at a time: showing another one, a touch on the list ([onTouchDown]), a scroll ([onScroll]) or
 * [reset] dismisses it.
 */
class ChatActionHandler private constructor(builder: Builder) {

    private var textView: TextView? = builder.view
    private val textColor = builder.textColor
    private val highlightColor = builder.highlightColor

    /** Kept with the other display settings; the inline selection keeps the view's own size. */
    val textSize = builder.textSize
    val isCancelable = builder.cancelable
    val isOutsideTouchable = builder.outsideTouchable
    val isFocusable = builder.focusable

    private var callback: Callback? = null
    private var isShowing = false
    /**
     * The spans showMenu put on the current text; they are cleared before the view changes, so
     * they come off the text they were added to.
     */
    private val selectionSpans = mutableListOf<Any>()

    init {
        if (builder.longPressEnabled) {
            // Registered once, at build time, on the builder's view; a later showOn moves the
            // handler but not this listener.
            textView?.setOnLongClickListener { v ->
                callback?.onLongClick(v)
                showOn(v as? TextView)
                showMenu()
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /** Moves this handler to [view] (its message bound again); nothing is selected until [showMenu]. */
    fun showOn(view: TextView?) {
        view ?: return
        // Clears first, while textView still points to the old view, so its spans come off the old
        // text.
        clearSelection()
        textView = view
    }

    /** Selects the whole text of the handler's view and confirms it to the callback. */
    fun showMenu() {
        val view = textView ?: return
        // Keeps one selection on screen: the previous active handler is dismissed and reports
        // onDismiss.
        if (active !== this) active?.dismiss()
        active = this
        clearSelection()
        // A null text stops here; the handler is already active, but nothing is selected or
        // reported.
        val text = view.text ?: return
        callback?.onOpen()
        // Plain text is wrapped and set back as spannable so that spans can be added to it.
        val spannable = text as? Spannable ?: SpannableString(text).also {
            view.setText(it, TextView.BufferType.SPANNABLE)
        }
        // Reads the text back because the TextView may hold its own Spannable copy; spans put only
        // on the wrapper would not show.
        val shown = view.text as? Spannable ?: spannable
        listOf(BackgroundColorSpan(highlightColor), ForegroundColorSpan(textColor)).forEach { span ->
            shown.setSpan(span, 0, shown.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            selectionSpans.add(span)
        }
        isShowing = true
        // Callbacks run in this order: onOpen before the spans are added, then onShow,
        // onTextChanged and onTextConfirmed, the last two with the same whole text.
        callback?.onShow()
        callback?.onTextChanged(shown.toString())
        callback?.onTextConfirmed(shown.toString())
    }

    /** Drops the selection without reporting a dismissal. */
    fun cancel() {
        // isShowing and the active slot stay set, so a later dismiss still reports onDismiss.
        clearSelection()
        callback?.onCancel()
    }

    fun dismiss() {
        // Read before clearing, so onDismiss fires only when a selection was shown; a second
        // dismiss is silent.
        val wasShowing = isShowing
        clearSelection()
        isShowing = false
        // Clears the slot only when this handler holds it, so dismissing an older handler leaves
        // the newer one active.
        if (active === this) active = null
        if (wasShowing) callback?.onDismiss()
    }

    private fun clearSelection() {
        // When the view's text is not a Spannable, nothing is removed, but the list is still
        // emptied.
        val spannable = textView?.text as? Spannable
        selectionSpans.forEach { spannable?.removeSpan(it) }
        selectionSpans.clear()
    }

    class Builder(val view: TextView?) {
        /**
         * Colours default to 0, which is fully transparent as an Android colour int, until a
         * setter changes them.
         */
        var textColor: Int = 0
            private set
        var textSize: Float = 0f
            private set
        var highlightColor: Int = 0
            private set
        var cancelable: Boolean = true
            private set
        var outsideTouchable: Boolean = true
            private set
        var focusable: Boolean = false
            private set
        var longPressEnabled: Boolean = true
            private set

        fun setTextColor(color: Int) = apply { textColor = color }
        fun setTextSize(size: Float) = apply { textSize = size }
        fun setHighlightColor(color: Int) = apply { highlightColor = color }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }
        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }
        fun setLongPressEnabled(enabled: Boolean) = apply { longPressEnabled = enabled }
        fun build() = ChatActionHandler(this)
    }

    interface Callback {
        fun onShow()
        fun onDismiss()
        fun onTextConfirmed(confirmedText: CharSequence)
        fun onTextChanged(currentText: String?)
        fun onCancel()
        fun onOpen()
        fun onClick(v: View?)
        fun onLongClick(v: View?)
        /** Called by [reset] so the message can rebuild what it shows. */
        fun resetMessageStatus()
    }

    companion object {
        /** The handler whose selection is on screen, if any. */
        private var active: ChatActionHandler? = null

        /** Takes the highlight off while keeping the handler, so the popup shows on plain text. */
        fun restoreState(handler: ChatActionHandler?) {
            handler?.clearSelection()
        }

        fun onScroll() {
            active?.dismiss()
        }

        fun onTouchDown() {
            active?.dismiss()
        }

        /** Dismisses the active selection and lets its message restore its state. */
        fun reset() {
            // Kept in a local because dismiss clears active before resetMessageStatus is called.
            val handler = active ?: return
            handler.dismiss()
            handler.callback?.resetMessageStatus()
        }
    }
}
