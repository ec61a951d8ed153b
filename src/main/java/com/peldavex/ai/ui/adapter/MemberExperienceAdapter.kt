/*
 * Binds a list of ExperienceInfo items into member experience card rows. Each row shows a title
 * with highlighting and, only when the item has a non-empty number, the number and its companion
 * content view. onCreateViewHolder makes one holder per row. bind then reads the item at the given
 * position and sets both number views' visibility in both branches, so a reused holder never keeps
 * the previous row's state.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.highlightQuotesAndBrackets

class MemberExperienceAdapter constructor(
    context: Context
) : BaseListAdapter<MemberExperienceAdapter.ExperienceInfo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceViewHolder {
        return ExperienceViewHolder()
    }

    /**
     * Views are looked up lazily on first access and then kept for the holder's lifetime; the ?.
     * on each use tolerates a null lookup result.
     */
    inner class ExperienceViewHolder : BaseViewHolder2(R.layout.member_experience_card_list_item) {
        private val titleView by lazy { findViewById<TextView>(R.id.tvTitle) }
        private val numView by lazy { findViewById<TextView>(R.id.tvNum) }
        private val numContentView by lazy { findViewById<TextView>(R.id.tvNumContent) }

        // 适配空值
        override fun bind(position: Int) {
            val info = getItem(position)
            // The title goes through highlightQuotesAndBrackets with the adapter's context and two
            // colour resources, cr_c1abff and white.
            titleView?.text = info.getTitleText().highlightQuotesAndBrackets(
                this@MemberExperienceAdapter.context,
                R.color.cr_c1abff,
                R.color.white
            )
            // Null and "" both count as no number; for example, ExperienceInfo("A") keeps num at
            // its "" default and hides both number views.
            if (!info.getNumber().isNullOrEmpty()) {
                // 恢复显示
                numView?.text = info.getNumber()
                numView?.visibility = View.VISIBLE
                numContentView?.visibility = View.VISIBLE
            } else {
                // 隐藏
                numView?.visibility = View.GONE
                numContentView?.visibility = View.GONE
            }
        }
    }


    /**
     * @property title titleText
     * @property num nullable String
     */
    data class ExperienceInfo(
        private val title: String = "",
        private val num: String? = ""
    ) {
        fun getTitleText() = title

        fun getNumber() = num

        override fun toString(): String = "Info(title=$title, num=$num)"
    }
}
