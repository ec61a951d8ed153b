/*
 * Binds MemberInfo items into member list rows, each of which takes one of two forms. A zero icon
 * id selects the static-title form: the icon and title are hidden and only the month and half-year
 * titles are shown. Any other id selects the data form. It shows the icon and title and, for each
 * of the month and half-year columns, either that column's text or, when the text is null or
 * empty, an image in its place. Every path through bind sets the visibility of all eight views, so
 * a reused holder carries nothing over from the previous item.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.orDefault

class MemberListAdapter constructor(
    context: Context
) : BaseListAdapter<MemberListAdapter.MemberInfo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder()
    }

    inner class MemberViewHolder : BaseViewHolder2(R.layout.member_list_item) {

        private val iconView by lazy { findViewById<ImageView>(R.id.ivIcon) }
        private val titleView by lazy { findViewById<TextView>(R.id.tvTitle) }
        private val monthVipTitleView by lazy { findViewById<TextView>(R.id.tvMonthVipTitle) }
        private val monthVipNumView by lazy { findViewById<TextView>(R.id.tvMonthVipNum) }
        private val monthVipView by lazy { findViewById<ImageView>(R.id.ivMonthVip) }
        private val halfYearVipTitleView by lazy { findViewById<TextView>(R.id.tvHalfYearVipTitle) }
        private val halfYearVipNumView by lazy { findViewById<TextView>(R.id.tvHalfYearVipNum) }
        private val halfYearVipView by lazy { findViewById<ImageView>(R.id.ivHalfYearVip) }


        override fun bind(position: Int) {
            val info = getItem(position)
            // The title text is set before the icon check, so the static-title form also receives
            // it, though it stays invisible.
            titleView?.text = info.getTitleText()
            // Example: a bare MemberInfo() has icon 0 and takes this branch, while MemberInfo with
            // a nonzero drawable id and numMonth "9" takes the else branch.
            if (info.getIconId().orDefault() == 0) {
                // 无图标：隐藏图标、标题和数值，显示两个静态标题
                iconView?.visibility = View.INVISIBLE
                titleView?.visibility = View.INVISIBLE
                monthVipNumView?.visibility = View.GONE
                monthVipView?.visibility = View.GONE
                halfYearVipNumView?.visibility = View.GONE
                halfYearVipView?.visibility = View.GONE
                monthVipTitleView?.visibility = View.VISIBLE
                halfYearVipTitleView?.visibility = View.VISIBLE
            } else {
                // 动态内容：隐藏静态text，添加两个dynamic内容
                iconView?.setImageResource(info.getIconId().orDefault())
                iconView?.visibility = View.VISIBLE
                titleView?.visibility = View.VISIBLE
                monthVipTitleView?.visibility = View.GONE
                halfYearVipTitleView?.visibility = View.GONE
                // 处理 月VIP
                if (info.getNumMonthText().isNullOrEmpty()) {
                    // 隐藏
                    monthVipNumView?.visibility = View.GONE
                    monthVipView?.visibility = View.VISIBLE
                } else {
                    // 恢复显示
                    monthVipNumView?.text = info.getNumMonthText()
                    monthVipNumView?.visibility = View.VISIBLE
                    monthVipView?.visibility = View.GONE
                }
                // 处理 半年VIP
                if (info.getHalfYearNumText().isNullOrEmpty()) {
                    // 隐藏
                    halfYearVipNumView?.visibility = View.GONE
                    halfYearVipView?.visibility = View.VISIBLE
                } else {
                    // 恢复显示
                    halfYearVipNumView?.text = info.getHalfYearNumText()
                    halfYearVipNumView?.visibility = View.VISIBLE
                    halfYearVipView?.visibility = View.GONE
                }
            }
        }
    }


    /**
     * @property icon Drawable id
     * @property title text
     * @property numMonth nullable
     * @property numHalfYear nullable
     */
    data class MemberInfo(
        @DrawableRes private val icon: Int? = 0,
        private val title: String = "",
        private val numMonth: String? = "",
        private val numHalfYear: String? = ""
    ) {
        /**
         * The icon is nullable, so callers may pass null; bind compares it against 0 only after
         * orDefault().
         */
        fun getIconId() = icon

        fun getTitleText() = title

        fun getNumMonthText() = numMonth

        fun getHalfYearNumText() = numHalfYear

        override fun toString(): String =
            "Info(icon=$icon, title=$title, numMonth=$numMonth, numHalfYear=$numHalfYear)"
    }
}
