/*
 * Shows a role group's introduction and the list of its AIs, both read from the host
 * RoleDetailsActivity's dataPlotInfo. initData does nothing, so the content is set only once, in
 * initView. Tapping an AI either shows a tip toast or opens a chat.
 */
package com.peldavex.ai.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.ui.adapter.PlotAiAdapter
import app.dialog.ItemClickAdapter

class RoleGroupDetailsFragment : AppFragment<RoleDetailsActivity>() {

    companion object {
        /**
         * The status argument is ignored, and the fragment is built without arguments.
         */
        fun newInstance(status: String?) = RoleGroupDetailsFragment()
    }

    /**
     * The view is looked up lazily on first use, so it must be read only after the layout exists.
     */
    private val tvIntroduction: TextView? by lazy { findViewById(R.id.tvIntroduction) }
    private val rvGroupDesAiList: RecyclerView? by lazy { findViewById(R.id.rvGroupDesAiList) }
    private var adapter: PlotAiAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.role_group_details_fragment
    }

    override fun initData() {

    }

    override fun initView() {
        val activity = attachActivity
        val entity = activity?.dataPlotInfo

        // A missing entity or introduction leaves the text empty.
        tvIntroduction?.text = entity?.introduction ?: ""

        adapter = PlotAiAdapter(nonNullContext!!)
        adapter?.setOnItemClickListener(object : ItemClickAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                val data = adapter?.getItem(position)
                // An auth_status of "1" blocks the chat with a toast. Any other value, including a
                // null item, starts ChatActivity with the item's id and type "1".
                if (data?.auth_status == "1") {
                    toast(getString(R.string.toast_group_ai_tips))
                } else {
                    nonNullContext?.let {
                        ChatActivity.startWithType(it, data?.id, "1")
                    }
                }
            }
        })

        rvGroupDesAiList?.adapter = adapter

        // toList hands the adapter a new list rather than ai_list itself.
        adapter?.setData(entity?.ai_list?.toList())
    }
}
