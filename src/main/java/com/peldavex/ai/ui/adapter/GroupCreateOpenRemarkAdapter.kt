/*
 * Keeps an ordered list of remark entries, each of which can be paired with one AI from a shared
 * pool, and starts with a single blank entry. Each row has a remark field capped at 150 characters
 * that writes its text back to the entry, plus a collapsible inner list that offers only the AIs
 * no entry has picked yet. Picking an AI or deleting an entry changes the data and then redraws
 * every row. The listeners capture the row position when the row is bound, so this full redraw
 * keeps them pointing at the right entries. When actyvityType is "1", rows are display-only.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.ai.bean.GroupCreateOpenRemarkBean
import com.peldavex.ai.extendedfunction.fadeInAndVisible
import com.peldavex.ai.extendedfunction.fadeOutAndGone
import com.peldavex.ai.http.glide.GlideImageLoader
import com.hjq.shape.layout.ShapeLinearLayout
import java.util.Collections

/**
 * Only the value "1" turns on display-only mode; the default empty string or any other value
 * allows editing, picking and deleting.
 */
class GroupCreateOpenRemarkAdapter (context: Context, val actyvityType: String? = ""):
    BaseListAdapter<GroupCreateOpenRemarkBean> (context) {

    /**
     * Every row draws from this shared pool, and assigning it redraws all rows so each inner list
     * works out again which AIs are still free.
     */
    var aiBeans: List<GroupCreateGridAiBean?>? = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Starts with one blank entry; the delete handler keeps at least one entry by clearing the
     * last one instead of removing it.
     */
    init {
        val items = mutableListOf<GroupCreateOpenRemarkBean>()
        items.add(GroupCreateOpenRemarkBean("0", ""))
        setData(items)
    }

    // AI 列表中排除已被任一条目选中的 AI
    fun getAvailableAiBeans(): List<GroupCreateGridAiBean?>? {
        // Matches by id across all entries, including the row being bound, so with pool ids 1, 2,
        // 3 and one entry on 2, every row offers 1 and 3. Null pool members are dropped, and the
        // result is null when aiBeans is null.
        val selectKeys = mutableListOf<GroupCreateGridAiBean>()
        data.forEach {
            it?.currentAi?.let { selectAi -> selectKeys.add(selectAi) }
        }
        return aiBeans?.filterNot { item ->
            item == null || selectKeys.any { it.id == item.id }
        }?.toMutableList()
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // The two entries trade places; the full refresh after notifyItemMoved rebinds rows so the
        // positions their listeners captured match the new order.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder()
    inner class ViewHolder : BaseViewHolder2(R.layout.group_create_open_remark_item) {
        private val titleLayout: ShapeLinearLayout? by lazy {
            findViewById(R.id.sllBtnTitle)
        }
        private val cardLayout: View? by lazy {
            findViewById<View>(R.id.cvAiListLayout)
        }
        private val recyclerView: RecyclerView? by lazy {
            findViewById(R.id.rvAiListLayout)
        }
        private val deleteView: View? by lazy {
            findViewById<View>(R.id.ivBtnDelOpenRemark)
        }
        private val avatarView: ImageView? by lazy {
            findViewById<ImageView>(R.id.ivTitleAvatar)
        }
        private val remarkNumView: TextView? by lazy {
            findViewById<TextView>(R.id.tvTitleName)
        }
        private val enterIcon: ImageView? by lazy {
            findViewById<ImageView>(R.id.ivTitleEnter)
        }
        private val remarkEdit: EditText? by lazy {
            findViewById(R.id.edtOpenRemark)
        }
        private val titleNameView: TextView? by lazy {
            findViewById(R.id.tvOpenRemarkNum)
        }

        override fun bind(position: Int) {
            val adapter: GroupCreateOpenRemarkAdapter = this@GroupCreateOpenRemarkAdapter
            // 移除旧的监听器
            remarkEdit?.tag?.let {
                // The tag holds the watcher from this view's previous bind; removing it stops a
                // recycled field from writing text into the entry it showed before.
                remarkEdit?.removeTextChangedListener(it as TextWatcher)
            }
            // 添加并保存新的监听器
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val maxLength = 150
                        val str = it.toString()
                        titleNameView?.text = "${str.length}/$maxLength"
                        // Setting the text again runs this watcher once more, and that pass sees
                        // exactly 150 characters. For example, pasting 160 characters keeps the
                        // first 150 with the cursor at the end, and the trimmed text is what gets
                        // stored.
                        if (str.length > maxLength) {
                            remarkEdit?.setText(it.subSequence(0, maxLength))
                            remarkEdit?.setSelection(maxLength)
                        }
                        // Uses the position captured at bind time; it stays correct because every
                        // structural change in this adapter ends in notifyDataSetChanged.
                        adapter.getItem(position)?.openRemark = remarkEdit?.text?.toString()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            }
            // Attached before setText below, so loading the stored remark also runs the watcher,
            // which updates the counter and stores the same text back.
            remarkEdit?.addTextChangedListener(textWatcher)
            remarkEdit?.tag = textWatcher

            adapter.getItem(position)?.let { item ->
                val selectAi = item.currentAi
                if (selectAi != null) {
                    deleteView?.visibility = View.VISIBLE
                    remarkNumView?.text = selectAi.name
                    GlideImageLoader.loadAvatar(adapter.context, avatarView, selectAi.avatar)
                    avatarView?.visibility = View.VISIBLE
                    enterIcon?.rotation = 90f
                } else {
                    deleteView?.visibility = View.GONE
                    remarkNumView?.text = ""
                    avatarView?.visibility = View.GONE
                    enterIcon?.rotation = 0f
                }

                remarkEdit?.setText(item.openRemark)

                // A new inner adapter is built on every bind and fed the availability list
                // computed for this pass.
                val aiAdapter = GroupCreateAdapter(adapter.context)
                aiAdapter.setOnItemClickListener(object : ItemClickAdapter.OnItemClickListener {
                    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, aiPosition: Int) {
                        // Picking an AI is ignored in display-only mode.
                        if (adapter.actyvityType != "1") {
                            if (aiPosition >= 0 && aiPosition < aiAdapter.data.size) {
                                val selectAiBean = aiAdapter.getItem(aiPosition)
                                selectAiBean?.let {
                                    val existingItem = adapter.getItem(position)
                                    // copy keeps the remark and the other fields and replaces only
                                    // currentAi; the full refresh then rebinds the other rows so
                                    // they stop offering this AI.
                                    val newItem = existingItem?.copy(currentAi = selectAiBean)
                                    adapter.setItem(position, newItem)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
                // 设置适配器
                recyclerView?.apply {
                    isNestedScrollingEnabled = false  // 关键：禁用内层RecyclerView的嵌套滚动
                    this.adapter = aiAdapter
                }

                // Taken once per bind; the title toggle below checks this list and opens the card
                // only while at least one unpicked AI remains.
                val nextAiBeans = adapter.getAvailableAiBeans()
                aiAdapter.setData(nextAiBeans)

                // Every bind starts with the inner list collapsed, including the redraw right
                // after an AI is picked.
                cardLayout?.visibility = View.GONE
                if (adapter.actyvityType == "1") {
                    remarkEdit?.isEnabled = false
                    deleteView?.visibility = View.GONE
                    enterIcon?.visibility = View.GONE
                    titleNameView?.visibility = View.GONE
                } else {
                    remarkEdit?.isEnabled = true
                    titleLayout?.setOnClickListener {
                        if (cardLayout?.visibility == View.VISIBLE) {
                            cardLayout?.fadeOutAndGone()
                        } else {
                            if (!nextAiBeans.isNullOrEmpty()) {
                                cardLayout?.fadeInAndVisible()
                            }
                        }
                    }
                    deleteView?.setOnClickListener {
                        // When only one entry is left, it is replaced by a blank entry with no AI
                        // rather than removed, so the list never becomes empty.
                        if (adapter.data.size == 1) {
                            adapter.setItem(position, GroupCreateOpenRemarkBean("0", "", null))
                        } else {
                            adapter.removeItem(position)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
