/*
 * Shows ViewPager2 pages keyed by chat id, building each fragment from a stored factory and
 * tagging it with a random internal tag whose hash serves as its stable item id. Removals go
 * through the event bus: RemoveRequest events reach onEvent, and handleRemoveRequest scrolls the
 * pager away, waits, then drops the entry, removes the fragment, notifies the pager and emits
 * ChatRemoved. entries fixes page order, while fragmentRefs weakly tracks created fragments for
 * isFragmentAdded.
 */
package com.peldavex.ai.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import chat.ui.event.ChatEvent

class AutonomousFragmentAdapter(
    private val owner: Fragment,
    private val eventBus : MutableSharedFlow<ChatEvent>,
    private val viewPager: ViewPager2?
)
    : FragmentStateAdapter(owner) {

    data class FragmentEntry(
        val create: () -> Fragment,// 封装 Fragment 创建逻辑
        val internalTag: String = "frag_${UUID.randomUUID()}" // 生成唯一 INTERNAL_TAG
    )

    /**
     * Insertion order is page order, so position n is the n-th key.
     */
    private val entries = LinkedHashMap<String, FragmentEntry>()

    private val fragmentRefs = mutableMapOf<String, WeakReference<Fragment>>()

    /**
     * Collects the bus for the owner's lifecycle, routing every event to onEvent.
     */
    init { // 监听全局事件
        (owner as? Fragment)?.lifecycleScope?.launch {
            eventBus.collect(ControlEventForwarder(this@AutonomousFragmentAdapter))
        } ?: (owner as FragmentActivity).lifecycleScope.launch {
            eventBus.collect(InitEventForwarder(this@AutonomousFragmentAdapter))
        }
    }

    override fun getItemCount(): Int = entries.size

    /**
     * Stable ids let FragmentStateAdapter tell a removed page from a shifted one; containsItem
     * must use the same hash.
     */
    override fun getItemId(position: Int): Long =
        entries.values.elementAt(position).internalTag.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        entries.values.any { it.internalTag.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val entry = entries.values.elementAt(position)
        // Stores the internal tag in the arguments, keeping any arguments the factory already set.
        return entry.create().apply {
            arguments = (arguments ?: Bundle()).apply {
                putString("INTERNAL_TAG", entry.internalTag)
            }
            // Keyed by chat id so isFragmentAdded can look it up.
            fragmentRefs[entries.keys.elementAtOrNull(position) ?: ""] = WeakReference(this)
        }
    }

    // 添加 Fragment
    fun addFragment(chatId: String, create: () -> Fragment) {
        // A new key is appended, so with two entries the third is announced at position 2.
        entries[chatId] = FragmentEntry(create)
        notifyItemInserted(entries.size - 1)
    }

    // 请求删除（发出事件，不直接执行）
    fun removeById(id: String) {
        (owner as? Fragment)?.lifecycleScope?.launch {
            eventBus.emit(ChatEvent.RemoveRequest(id))
        } ?: (owner as FragmentActivity).lifecycleScope.launch {
            eventBus.emit(ChatEvent.RemoveRequest(id))
        }
    }

    // 请求删除（发出事件）
    fun removeByWithKey(key: String) {
        // Substring match: key "abc" selects "chat_abc_1" and "abc", and each gets its own
        // request.
        val keysToRemove = entries.keys.filter { entryKey ->
            entryKey.contains(key) // 可以用 startsWith 或 contains
        }

        keysToRemove.forEach { id ->
            (owner as? Fragment)?.lifecycleScope?.launch {
                eventBus.emit(ChatEvent.RemoveRequest(id))
            } ?: (owner as FragmentActivity).lifecycleScope.launch {
                eventBus.emit(ChatEvent.RemoveRequest(id))
            }
        }
    }

    // 移除全部 Fragment
    @SuppressLint("NotifyDataSetChanged")
    fun removeAll() {
        // Keys are copied first because, without a pager, removal happens at once and would modify
        // the map mid-iteration.
        entries.keys.toList().forEach { id ->
            handleRemoveRequest(id)
        }
        notifyDataSetChanged()
    }

    // 执行删除（响应事件后调用）
    private fun removeFragment(tag: String, position: Int, currentItem: Int) {

        // A second request for the same tag finds nothing and stops here.
        val entry = entries.remove(tag) ?: return

        // 处理移除 Fragment 实例
        val fm = (owner as? FragmentActivity)?.supportFragmentManager
            ?: owner.parentFragmentManager

        fm.findFragmentByTag(entry.internalTag)?.let { fragment ->
            // 更彻底的 View 清理
            fragment.view?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view) // 手动移除可能残留的 View
            }

            fm.beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        }

        // The entry is already gone, so itemCount in ChatRemoved is the count after removal.
        notifyItemRemoved(position)
        eventBus.tryEmit(ChatEvent.ChatRemoved(tag, isAttached = true, itemCount = itemCount))
        // 删除后选中新的页面
        selectAfterRemoval(position, currentItem)
    }

    /**
     * 删除后选中新的页面
     */
    fun selectAfterRemoval(position: Int, currentItem: Int) {
        val vp = viewPager ?: return
        if (entries.isEmpty()) return

        // With 3 pages left: removing position 3 selects 2; removing 0 while on 2 selects 1;
        // otherwise the current page stays, capped at 2.
        val targetIndex = when {
            position >= entries.size -> entries.size - 1
            currentItem > position -> currentItem - 1
            else -> currentItem.coerceAtMost(entries.size - 1)
        }

        vp.setCurrentItem(targetIndex, false)
    }

    suspend fun onEvent(event: ChatEvent) {
        when (event) {
            is ChatEvent.RemoveRequest -> handleRemoveRequest(event.id)
            else ->{}
        }
    }

    private fun handleRemoveRequest(id: String) {
        // -1 means the id is unknown, so callers get a not-attached ChatRemoved.
        val position = entries.keys.indexOf(id)

        // 找不到时直接通知删除未执行
        if (position == -1) {
            eventBus.tryEmit(ChatEvent.ChatRemoved(id, isAttached = false))
            return
        }

        val currentItem = viewPager?.currentItem ?: 0

        // 提前设置选中位置
        when {
            // Removing the shown page moves to the next one, or to the last if it was the end.
            position == currentItem && entries.size > 1 -> {
                viewPager?.setCurrentItem((position + 1).coerceAtMost(entries.size - 1), true)
            }

            position < currentItem -> {
                viewPager?.setCurrentItem(currentItem - 1, true)
            }
        }

        // 等待 ViewPager2 滚动动画完成后再删除
        val duration = viewPager?.resources
            ?.getInteger(android.R.integer.config_shortAnimTime) ?: 300

        // The position is looked up again when the delay ends, since entries may have changed; for
        // a 200 ms animation the wait is 400 ms. Without a pager, removal runs immediately.
        viewPager?.postDelayed({
            removeFragment(id, entries.keys.indexOf(id), currentItem)
        }, (maxOf(350, duration) + 50).toLong()) ?: removeFragment(id, position, currentItem)
    }

    // 判断 Fragment 是否真的 attach
    fun isFragmentAdded(chatId: String): Boolean {
        // False if the fragment was never created, has been collected, or is not added.
        return fragmentRefs[chatId]?.get()?.isAdded == true
    }
}
