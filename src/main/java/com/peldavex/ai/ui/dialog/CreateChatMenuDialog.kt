package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.app.BaseListAdapter.BaseViewHolder2
import com.peldavex.ai.ui.activity.AiCreateImageActivity
import com.peldavex.ai.ui.activity.GroupCreateActivity

class CreateChatMenuDialog {

    class Builder(context: Context) : BaseDialog.BaseDialogBuilder<Builder>(context) {

        val recyclerView: RecyclerView? by lazy {
            findViewById(R.id.rvCreateChatMenuDialogList)
        }
        private val adapter: Adapter
        private var callback: ((ChatMenuItem) -> Unit)? = null

        init {
            setContentView(R.layout.create_chat_menu_dialog)

            // The adapter is created before the lazy RecyclerView is first read, so it can be
            // attached right away.
            adapter = Adapter(this.context)
            adapter.setOnItemClickListener { _: RecyclerView?,
                                             _: View?,
                                             position: Int ->
                handleItemClick(position)
            }
            recyclerView?.adapter = adapter
            // Posted to the view's queue, so the items are filled in after construction finishes
            // rather than inside init.
            recyclerView?.post {
                loadItems()
            }
        }

        fun loadItems() {
            val list: MutableList<ChatMenuItem> = ArrayList()
            list.add(
                ChatMenuItem(
                    getString(R.string.create_chat_menu_dialog_ai),
                    getString(R.string.create_chat_menu_dialog_ai_content),
                    R.drawable.create_agent_icon
                )
            )
            list.add(
                ChatMenuItem(
                    getString(R.string.create_chat_menu_dialog_group),
                    getString(R.string.create_chat_menu_dialog_group_content),
                    R.drawable.create_group_chat_icon
                )
            )
            // Replaces the whole list. Calling this again does not append duplicates.
            adapter.setData(list)
        }

        fun setCallback(callback: ((ChatMenuItem) -> Unit)?): Builder {
            this.callback = callback
            return this
        }

        /**
         * Positions follow the order in loadItems: 0 is the agent entry and 1 is the group entry.
         * Reordering that list must be mirrored here. Other positions are ignored.
         */
        fun handleItemClick(position: Int) {
            when (position) {
                0 -> {
                    dismiss()
                    // The dialog is dismissed and the callback sees the item before the activity
                    // is started.
                    callback?.invoke(adapter.getItem(position))
                    AiCreateImageActivity.start(context)
                }
                1 -> {
                    dismiss()
                    callback?.invoke(adapter.getItem(position))
                    GroupCreateActivity.start(context)
                }
            }
        }
    }

    private class Adapter(context: Context) :
        BaseListAdapter<ChatMenuItem>(context) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder : BaseViewHolder2(R.layout.create_chat_menu_dialog_item) {
            val icon: ImageView? by lazy {
                findViewById(R.id.ivIcon)
            }
            val name: TextView? by lazy {
                findViewById(R.id.tvName)
            }
            val content: TextView? by lazy {
                findViewById(R.id.tvContent)
            }

            override fun bind(position: Int) {
                // Binds by adapter position, so the item must exist at that index in the current
                // list.
                val itemData: ChatMenuItem = getItem(position)
                icon?.setImageResource(itemData.iconRes)
                name?.text = itemData.title
                content?.text = itemData.contentText
            }
        }
    }

    /**
     * Equality and hashing use all three private constructor fields. Callers read them only
     * through the read-only getters.
     */
    data class ChatMenuItem(
        private val name: String?,
        private val content: String?,
        private val icon: Int
    ) {
        val title: String?
            get() = name
        val contentText: String?
            get() = content
        val iconRes: Int
            get() = icon

        /**
         * Uses the label "Info", not the class name.
         */
        override fun toString(): String {
            return "Info(name=$name, content=$content, icon=$icon)"
        }
    }
}
