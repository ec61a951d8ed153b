/*
 * Builds a centered dialog around a card that holds a title, a content container and a
 * cancel/confirm button pair, with every setter returning the builder so calls can be chained. The
 * view fields are resolved lazily from the layout that init installs, so they are first looked up
 * only after setContentView has run. Confirm-button widths are applied through View.post, so a
 * width set by one setter lands on a later UI pass. The cancel and confirm buttons are registered
 * for clicks, but this builder defines no click handling of its own.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import anim.AnimAction
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.hjq.shape.view.ShapeTextView

class CommonDialog {

    /**
     * B is the concrete builder type, so chained calls keep the subclass type; each `this as B`
     * cast holds only when a subclass passes itself as B.
     */
    open class CommonDialogBuilder<B : CommonDialogBuilder<B>>(context: Context) :
        BaseDialog.BaseDialogBuilder<B>(context) {

        /**
         * Each view is looked up on first access and is null if the installed layout has no view
         * with that id, which makes every setter below a no-op for it.
         */
        val cardView: CardView? by lazy {
            findViewById(R.id.cv_ui_layout)
        }

        private val containerView: ViewGroup? by lazy {
            findViewById(R.id.ll_ui_container)
        }

        private val titleView: TextView? by lazy {
            findViewById(R.id.tv_ui_title)
        }

        val cancelView: ShapeTextView? by lazy {
            findViewById(R.id.tv_ui_cancel)
        }

        val cancelLayout: FrameLayout? by lazy {
            findViewById(R.id.fl_ui_cancel)
        }

        val confirmView: ShapeTextView? by lazy {
            findViewById(R.id.tv_ui_confirm)
        }

        /**
         * Read only by dismissIfAutoDismiss; defaults to true.
         */
        private var autoDismiss = true

        /**
         * setContentView must come first, because the lazy view lookups, including the two passed
         * to setOnClickListener here, need the layout to exist.
         */
        init {
            setContentView(R.layout.ui_dialog)
            setAnimStyle(AnimAction.DEFAULT)
            setGravity(Gravity.CENTER)

            // 设置点击监听
            setOnClickListener(cancelView, confirmView)
        }

        fun setContentLayout(@LayoutRes id: Int): B {
            // Inflating with the container as parent but attachToRoot false gives the view the
            // container's layout params without adding it; addContentView then attaches it.
            return addContentView(LayoutInflater.from(context).inflate(id, containerView, false))
        }

        fun addContentView(view: View?): B {
            // Index 1 places the view after the container's first child. addView throws if the
            // container has no children yet.
            containerView?.addView(view, 1)
            return this as B
        }

        fun setTitleResId(@StringRes id: Int): B {
            return setTitle(getString(id))
        }

        fun setTitle(title: CharSequence?): B {
            titleView?.setText(title)
            return this as B
        }

        fun dismissIfAutoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }

        fun setAutoDismiss(autoDismiss: Boolean): B {
            this.autoDismiss = autoDismiss
            return this as B
        }

        fun setCancelTextResId(@StringRes id: Int): B {
            return setCancelText(getString(id))
        }

        fun setCancelText(text: CharSequence?): B {
            cancelView?.text = text
            // The whole cancel frame is hidden, not just its text: null or "" gives GONE, while
            // "No" gives VISIBLE.
            cancelLayout?.visibility =
                if (text != null && "" != text.toString()) View.VISIBLE else View.GONE
            return this as B
        }

        fun setCancelBackgroundColor(@ColorRes color: Int = R.color.cr_9ca3af): B {
            cancelView?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, color))
                ?.intoBackground()
            return this as B
        }

        fun setCancelTextColor(@ColorRes color: Int = R.color.white): B {
            cancelView?.setTextColor(ContextCompat.getColor(context, color))
            return this as B
        }

        /**
         * Recolors the card, the title and the cancel button only. The confirm button is left as
         * is, and a later setCancelTextColor or setCancelBackgroundColor overrides these colors.
         */
        fun applyLightTheme(): B {
            cardView?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.cr_111827))
            cancelView?.setTextColor(ContextCompat.getColor(context, R.color.cr_4b5563_70))
            cancelView?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, R.color.cr_e5e7eb))
                ?.intoBackground()
            return this as B
        }

        fun setConfirmTextResId(@StringRes id: Int): B {
            return setConfirmText(getString(id))
        }

        fun setConfirmText(text: CharSequence?): B {
            // Always takes the two-button path, so the confirm width is reset to dp_116.
            return setConfirmTextAndWidth(text, false)
        }

        /**
         * 单按钮时隐藏取消按钮，并按文字长度调整确认按钮宽度
         */
        fun setConfirmTextAndWidth(
            text: CharSequence?,
            isSingleButton: Boolean
        ): B {
            confirmView?.text = text

            // In single-button mode the cancel frame is hidden, and with null text the width is
            // left unchanged.
            if (isSingleButton) {
                cancelLayout?.visibility = View.GONE

                if (text != null) {
                    // Width is picked by character count: "OK" (2 chars) gets dp_155, and
                    // "Continue" (8 chars) gets dp_247. getDimension returns pixels as a float,
                    // and toInt truncates it.
                    val widthResId = if (text.length >= 7) {
                        R.dimen.dp_247
                    } else {
                        R.dimen.dp_155
                    }
                    val width = context.resources.getDimension(widthResId).toInt()
                    postDialogWidth(width)
                }
            } else {
                postDialogWidth(context.resources.getDimension(R.dimen.dp_116).toInt())
            }

            return this as B
        }

        fun setConfirmBackgroundColor(@ColorRes color: Int = R.color.cr_bc): B {
            confirmView?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, color))
                ?.intoBackground()
            return this as B
        }

        /**
         * 动态设置确认按钮宽度
         */
        fun postDialogWidth(width: Int) {
            // Deferred with View.post, so the width is applied on the UI thread after pending
            // work; if confirmView is null, nothing is scheduled.
            confirmView?.post {
                applyDialogWidth(this, width)
            }
        }

        /**
         * 应用确认按钮宽度
         */
        private fun applyDialogWidth(builder: CommonDialogBuilder<*>, width: Int) {
            // Reassigning layoutParams, not just mutating them, is what makes the view request a
            // new layout with the new width.
            builder.confirmView?.let { view ->
                (view.layoutParams as ViewGroup.LayoutParams).apply {
                    this.width = width
                    view.layoutParams = this
                }
            }
        }
    }
}
