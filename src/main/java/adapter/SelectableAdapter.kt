/*
 * Declares selection by list position for an adapter. Callers set the mode and the limit, change
 * the selection, and read it back as position keys, a position-to-item map or a plain item list,
 * while the registered listener hears of each change.
 */
package adapter

/**
 * Selection of a list's items by position: single or multiple, with an upper limit. Implemented by
 * com.peldavex.ai.other.SelectableAdapterHelper.
 */
interface SelectableAdapter<T> {

	/** Called with the selected positions whenever they change. */
	fun setOnSelectionChangedListener(listener: (Set<Int>) -> Unit)

	fun getSelectedKeys(): Set<Int>

	/** 1 is single selection. */
	fun setSelectMode(mode: Int)

	fun getSelectMode(): Int

	fun setMaxSelectCount(count: Int)

	fun getLastSelectedKey(): Int

	fun getLastSelectedItem(): T?

	/** The selected items by position. */
	fun getSelectedItems(): Map<Int, T>

	fun getSelectedItemList(): List<T>

	fun isSelected(position: Int): Boolean

	fun clearSelection()

	fun isSingleSelectMode(): Boolean

	/** Back to single selection of at most one item. */
	fun reset()

	/** Adds these positions to the selection. */
	fun selectPositions(vararg positions: Int)
}
