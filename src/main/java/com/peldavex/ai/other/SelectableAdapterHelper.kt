/*
 * Tracks which adapter positions are selected, maps each one to its item, and enforces either
 * single selection or a cap on multiple selection. toggleItem is the main entry point: it adds or
 * removes a position, then reports the current key set to the selection listener. When the cap
 * blocks an addition, it calls notifyMaxReached instead. selectMode and maxCount together decide
 * single-select behaviour, and a max-reached callback takes precedence over the built-in toast.
 */
package com.peldavex.ai.other

import adapter.SelectableAdapter
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R
import com.hjq.toast.Toaster

class SelectableAdapterHelper<T> : SelectableAdapter<T> {
    private var selectionListener: ((Set<Int>) -> Unit)? = null

    // 1 表示单选模式
    private var selectMode = 1
    private var maxCount = Integer.MAX_VALUE  // 最大可选择数
    /**
     * Keyed by adapter position; HashMap iteration order, not the order of selection, decides
     * which entry the getLast methods return.
     */
    private val selectedItems = HashMap<Int, T>()
    private var showMaxToast = true  // 内置 toast 开关
    private var maxReachedListener: ((Int) -> Unit)? = null
    override fun setOnSelectionChangedListener(listener: (Set<Int>) -> Unit) {
        selectionListener = listener
    }
    /**
     * Returns the map's live key set rather than a copy, so it reflects later toggles.
     */
    override fun getSelectedKeys(): Set<Int> = selectedItems.keys
    override fun setSelectMode(mode: Int) {
        selectMode = mode
    }
    override fun getSelectMode(): Int = selectMode
    override fun setMaxSelectCount(count: Int) {
        maxCount = count
    }
    /**
     * Falls back to 0 when nothing is selected.
     */
    override fun getLastSelectedKey(): Int = getSelectedKeys().lastOrNull() ?: 0
    override fun getLastSelectedItem(): T? = getSelectedItemList().lastOrNull()

    /**
     * toMap makes a copy, so callers cannot change the selection through the returned map.
     */
    override fun getSelectedItems(): Map<Int, T> = selectedItems.toMap()
    override fun getSelectedItemList(): List<T> = selectedItems.values.toList()
    override fun isSelected(position: Int) = selectedItems.containsKey(position)
    override fun clearSelection() {
        selectedItems.clear()
        notifySelectionChanged()
    }
    fun toggleItem(
        position: Int,
        data: T,
        totalItems: Int
    ) {
        val isSelected = isSelected(position)

        if (isSelected) {
            // 取消选择
            if (isSingleSelectMode()) return  // 单选模式下不允许取消已选择项
            // Outside single-select mode, an already selected position is simply removed.
            selectedItems.remove(position)
        } else {
            // 如果是单选模式且当前已经有选择，先清除之前的选择
            if (maxCount == 1) {
                // With a cap of 1, the old choice is dropped whatever selectMode is, so a new tap
                // replaces it instead of hitting the limit below.
                selectedItems.clear()
            }

            // 检查是否达到最大选择数
            if (getSelectedKeys().size >= maxCount) {
                // Example: with maxCount 3 and positions 0, 2 and 5 selected, tapping 7 reports
                // the cap and leaves the selection unchanged, with no selection callback.
                notifyMaxReached()
                return
            }

            selectedItems[position] = data
        }

        notifySelectionChanged()
    }
    /**
     * Single select needs both maxCount 1 and selectMode 1; with maxCount 1 alone, a selected item
     * can still be deselected.
     */
    override fun isSingleSelectMode() = maxCount == 1 && selectMode == 1
    fun notifyMaxReached() {
        // A registered callback replaces the toast, so showMaxToast only matters when no callback
        // is set.
        if (maxReachedListener != null) {
            maxReachedListener?.invoke(maxCount)
        } else if (showMaxToast) {
            Toaster.show(
                String.format(AppContextHolder.get().getContext().getString(R.string.select_max_hint), maxCount)
            ) // 内置 toast
        }
    }

    fun notifySelectionChanged() {
        selectionListener?.invoke(selectedItems.keys)
    }

    override fun reset() {
        // Restores single-select defaults without clearing selectedItems or notifying the
        // listener.
        maxCount = 1
        selectMode = 1
    }

    /**
     * 设置达到最大选择数时的回调
     * @param listener 达到最大选择数时的回调函数
     * @param showToast 是否显示默认的 toast 提示，如果 listener 不为 null 时默认不显示 toast
     */
    fun setOnMaxReachedListener(listener: ((Int) -> Unit)?, showToast: Boolean = true) {
        maxReachedListener = listener
        showMaxToast = showToast
    }

    override fun selectPositions(vararg positions: Int) {
        throw UnsupportedOperationException("Please implement this method in your adapter")
    }
}
