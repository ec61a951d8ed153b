/*
 * Builds a bottom-sheet action menu with popularize, animation, edit, delete and cancel entries,
 * inflated from menu_dialog and sliding in from the bottom. createDialog swaps in a
 * BottomSheetDialog whose peek height is half the screen. The chainable setters restyle, relabel,
 * show or hide entries after construction. Any entry dismisses the dialog first and then calls the
 * matching MenuDialogListener method, where only onEdit and onDelete lack a default.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.agtechltd.tofai.R
import com.agtechltd.tofai.R.id as ViewIds
import com.hjq.shape.layout.ShapeLinearLayout
import anim.AnimAction
import app.dialog.BaseDialog
import app.dialog.BottomSheetDialog
import util.ColorUtils

class MenuDialogs {

    class MenuDialogBuilder(context: Context) : BaseDialog.BaseDialogBuilder<MenuDialogBuilder>(context) {
        /**
         * Every view below is looked up on first use and cached; each is nullable, so a setter
         * skips any view that is not found.
         */
        private val parentLayout: ShapeLinearLayout? by lazy { findViewById<ShapeLinearLayout>(ViewIds.sllParent) }
        private val bodyCard: CardView? by lazy { findViewById<CardView>(ViewIds.cvBody) }
        private val bodyLayout: ShapeLinearLayout? by lazy { findViewById<ShapeLinearLayout>(ViewIds.sllBody) }
        private val cancelCard: CardView? by lazy { findViewById<CardView>(ViewIds.cvCancel) }
        private val cancelLayout: ShapeLinearLayout? by lazy { findViewById<ShapeLinearLayout>(ViewIds.sllCancel) }
        private val editButton: TextView? by lazy { findViewById<TextView>(ViewIds.tvBtnEdit) }
        private val deleteButton: TextView? by lazy { findViewById<TextView>(ViewIds.tvBtnDel) }
        private val cancelButton: TextView? by lazy { findViewById<TextView>(ViewIds.tvBtnCancel) }
        private val divider1: View? by lazy { findViewById<View>(ViewIds.vLine) }
        private val popularizeButton: RelativeLayout? by lazy { findViewById<RelativeLayout>(ViewIds.rlBtnPopularize) }
        private val divider2: View? by lazy { findViewById<View>(ViewIds.vLine2) }
        private val animButton: TextView? by lazy { findViewById<TextView>(ViewIds.tvBtnAnim) }
        private val divider3: View? by lazy { findViewById<View>(ViewIds.vLine3) }

        /**
         * Optional; without it, a tap only dismisses.
         */
        private var listener: MenuDialogListener? = null

        init {

            setContentView(R.layout.menu_dialog)
            // 设置动画样式
            setAnimStyle(AnimAction.BOTTOM)
            // 设置重力
            setGravity(Gravity.BOTTOM)
            // Registers the five entries that onClick dispatches on.
            setOnClickListener(
                ViewIds.rlBtnPopularize,
                ViewIds.tvBtnAnim,
                ViewIds.tvBtnEdit,
                ViewIds.tvBtnDel,
                ViewIds.tvBtnCancel
            )

        }

        public override fun createDialog(context: Context, themeResId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeResId)
            val bottomSheetBehavior = dialog.getBottomSheetBehavior()
            // Peek height is half the display height in pixels by integer division, so 2400 px
            // gives 1200 px.
            bottomSheetBehavior.setPeekHeight(getResources().displayMetrics.heightPixels / 2)

            return dialog
        }

        fun setListener(listener: MenuDialogListener?): MenuDialogBuilder {
            this.listener = listener
            return this
        }

        /**
         * Paints the outer, body and cancel backgrounds and cards, the first divider and three
         * button texts from colour resources; each step is skipped when its view is not found.
         */
        fun applyTheme(): MenuDialogBuilder {
            parentLayout?.getShapeDrawableBuilder()
                ?.setSolidColor(ColorUtils.getColor(getContext(), R.color.cr_111827))
                ?.intoBackground()
            bodyLayout?.getShapeDrawableBuilder()
                ?.setSolidColor(ColorUtils.getColor(getContext(), R.color.cr_1f2937))
                ?.intoBackground()
            cancelLayout?.getShapeDrawableBuilder()
                ?.setSolidColor(ColorUtils.getColor(getContext(), R.color.cr_1f2937))
                ?.intoBackground()
            bodyCard?.setCardBackgroundColor(ColorUtils.getColor(getContext(), R.color.cr_1f2937))
            cancelCard?.setCardBackgroundColor(ColorUtils.getColor(getContext(), R.color.cr_1f2937))

            divider1?.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.white10))
            editButton?.setTextColor(ColorUtils.getColor(getContext(), R.color.white))
            deleteButton?.setTextColor(ColorUtils.getColor(getContext(), R.color.cr_dc26))
            cancelButton?.setTextColor(ColorUtils.getColor(getContext(), R.color.white50))
            return this
        }

        /**
         * Only hides: false removes the edit button and its divider, while true leaves their
         * current visibility unchanged.
         */
        fun setEditVisible(visible: Boolean): MenuDialogBuilder {
            if (!visible) {
                editButton?.visibility = View.GONE
                divider1?.visibility = View.GONE
            }
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                // Every branch dismisses before notifying, so listeners receive a dialog that is
                // already closed.
                ViewIds.rlBtnPopularize -> {
                    dismiss()
                    listener?.onPopularize(getDialog())
                }

                ViewIds.tvBtnAnim -> {
                    dismiss()
                    listener?.onAnim(getDialog())
                }

                ViewIds.tvBtnEdit -> {
                    dismiss()
                    listener?.onEdit(getDialog())
                }

                ViewIds.tvBtnDel -> {
                    dismiss()
                    listener?.onDelete(getDialog())
                }


                ViewIds.tvBtnCancel -> {
                    dismiss()
                    listener?.onCancel(getDialog())
                }
            }
        }

        /**
         * Sets the delete label from a string resource and recolours it; a later setDeleteText
         * replaces the label but keeps this colour.
         */
        fun setDeleteStyle(): MenuDialogBuilder {
            deleteButton?.text = getString(R.string.dialog_delete)
            deleteButton?.setTextColor(ColorUtils.getColor(getContext(), R.color.cr_ef4444))
            return this
        }

        /**
         * 设置删除按钮文本
         */
        fun setDeleteText(text: String): MenuDialogBuilder {
            deleteButton?.text = text
            return this
        }

        /**
         * 设置编辑按钮文本
         */
        fun setEditText(text: String): MenuDialogBuilder {
            editButton?.text = text
            return this
        }

        /**
         * 设置编辑和删除按钮文本
         */
        fun setEditAndDeleteText(editText: String, deleteText: String): MenuDialogBuilder {
            // Sets both labels at once; a view that is not found is skipped on its own.
            editButton?.text = editText
            deleteButton?.text = deleteText
            return this
        }

        /**
         * 设置推广按钮可见性
         */
        fun setPopularizeVisible(visible: Boolean): MenuDialogBuilder {
            // Shows or hides the popularize entry together with its divider.
            if (visible) {
                popularizeButton?.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE
            } else {
                popularizeButton?.visibility = View.GONE
                divider2?.visibility = View.GONE
            }
            // 确保动图按钮和分割线可见
            animButton?.visibility = View.VISIBLE
            divider3?.visibility = View.VISIBLE
            // By this point the animation entry and its divider are visible, whatever value
            // visible had and even if they were hidden before.
            return this
        }
    }

    /**
     * 菜单对话框监听
     */
    public interface MenuDialogListener {
        /**
         * 点击编辑
         */
        fun onEdit(dialog: BaseDialog?)

        /**
         * 点击删除
         */
        fun onDelete(dialog: BaseDialog?)

        /**
         * 点击取消
         */
        fun onCancel(dialog: BaseDialog?) {}

        /**
         * 点击动图
         */
        fun onAnim(dialog: BaseDialog?) {}

        /**
         * 点击推广
         */
        fun onPopularize(dialog: BaseDialog?) {
        }
    }
}
