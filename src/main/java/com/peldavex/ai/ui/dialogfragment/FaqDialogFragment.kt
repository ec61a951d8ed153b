/*
 * Shows a full-screen, undimmed dialog that lists question and answer pairs from AppConfig in a
 * RecyclerView, with a close button that dismisses it. The nested builder sets window defaults at
 * construction, and callers may change them before build copies them onto a new fragment. Once the
 * view exists, the status bar is hidden, an adapter is attached and filled, and the close click is
 * wired.
 */
package com.peldavex.ai.ui.dialogfragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.bean.ConfigBean
import com.peldavex.ai.other.AppConfig
import app.dialog.BaseDialogFragment
import statusbar.StatusBarFlags
import statusbar.StatusBarUtils

class FaqDialogFragment : BaseDialogFragment() {

    class FaqDialogBuilder(context: Context) : BaseDialogFragment.Builder<FaqDialogFragment>(context) {

        /**
         * These defaults are applied when the builder is constructed, so any setter the caller
         * uses afterwards overrides them before build.
         */
        init {
            // 居中
            gravity = Gravity.CENTER
            // 全屏
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            // MATCH_PARENT on both axes together with centre gravity makes the window cover the
            // whole screen.
            setHeight(WindowManager.LayoutParams.MATCH_PARENT)
            // 设置默认窗口动画 (0 keeps the theme's)
            windowAnimations = 0
            // 去除遮罩
            dimAmount = 0.0f
        }

        /**
         * Transfers the builder's window settings one by one onto a fresh fragment, so a builder
         * value that is not copied here has no effect on the dialog.
         */
        override fun build(): FaqDialogFragment {
            return FaqDialogFragment().apply {
                setGravity(this@FaqDialogBuilder.gravity)
                setWidth(this@FaqDialogBuilder.width)
                setHeight(this@FaqDialogBuilder.height)
                setDimAmount(this@FaqDialogBuilder.dimAmount)
                setDialogCancelable(this@FaqDialogBuilder.cancelable)
                setCanceledOnTouchOutside(this@FaqDialogBuilder.canceledOnTouchOutside)
                setFullWidth(this@FaqDialogBuilder.fullWidth)
                setStatusBarTransparent(this@FaqDialogBuilder.statusBarTransparent)
                setNavigationBarTransparent(this@FaqDialogBuilder.navigationBarTransparent)
                setLightStatusBar(this@FaqDialogBuilder.lightStatusBar)
                setLightNavigationBar(this@FaqDialogBuilder.lightNavigationBar)
                setWindowAnimations(this@FaqDialogBuilder.windowAnimations)
            }
        }
    }

    /**
     * Uses a single view holder type, binding each item's question to tvName and its answer to
     * tvContent.
     */
    class FaqAdapter(context: Context) : BaseListAdapter<ConfigBean.ConfigUserQuestionsItem>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
            return FaqViewHolder()
        }

        inner class FaqViewHolder : BaseViewHolder2(R.layout.faq_dialogfragment_item) {

            /**
             * The lookups are lazy, so they run once on the first bind, and a missing id leaves
             * the text unset instead of throwing.
             */
            val nameView: TextView? by lazy { findViewById(R.id.tvName) }
            val contentView: TextView? by lazy { findViewById(R.id.tvContent) }

            override fun bind(position: Int) {
                val item = getItem(position)
                nameView?.text = item.question
                contentView?.text = item.answer
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.faq_dialogfragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the status bar while the dialog is visible.
        StatusBarUtils.with(this).hide(StatusBarFlags.FLAG_HIDE_BAR).init()

        val recyclerView: Lazy<RecyclerView?> = lazy { view.findViewById(R.id.rvList) }

        val closeButton: Lazy<ImageView?> = lazy { view.findViewById(R.id.ivBtnClose) }

        // 设置适配器
        val adapter: FaqAdapter? =
            context?.let { FaqAdapter(it) }
        recyclerView.value?.adapter = adapter

        // toMutableList gives the adapter its own mutable list instead of the list returned by
        // AppConfig.
        adapter?.setData(AppConfig.getUserQuestions().toMutableList())

        closeButton.value?.setOnClickListener { dismiss() }
    }

}
