/*
 * Adds item selection to BaseListAdapter by delegating SelectableAdapter to a
 * SelectableAdapterHelper made for each adapter. Positions are checked here before the helper sees
 * them; the helper updates its selection and calls back, and every change redraws the whole list.
 */
package com.peldavex.ai.app

import adapter.SelectableAdapter
import android.content.Context
import com.peldavex.ai.other.SelectableAdapterHelper

/**
 * A [BaseListAdapter] whose items can be selected by position (see [SelectableAdapterHelper]).
 * One item at a time by default; setMaxSelectCount allows several. Selecting redraws the list;
 * holders show the state with [isSelected].
 */
abstract class BaseListAdapter2<T> private constructor(
	context: Context,
	private val selectableHelper: SelectableAdapterHelper<T>
) : BaseListAdapter<T>(context), SelectableAdapter<T> by selectableHelper {

	constructor(context: Context) : this(context, SelectableAdapterHelper())

	init {
		// Single selection: at most one item, and tapping it again keeps it.
		selectableHelper.reset()
		// Every selection change redraws all rows, so both the old and the new selected rows show
		// their state.
		selectableHelper.setOnSelectionChangedListener { notifyDataSetChanged() }
	}

	/** Selects the item at [position], or unselects it where the mode allows (see [SelectableAdapterHelper.toggleItem]). */
	fun toggleItem(position: Int) {
		// Positions outside the list are ignored, so the helper only ever gets a valid position
		// and its item.
		if (position !in 0 until itemCount) return
		selectableHelper.toggleItem(position, getItem(position), itemCount)
	}

	/** Makes [position] the only selected item. */
	fun setSelectedPosition(position: Int) {
		if (position !in 0 until itemCount) return
		// Cleared first so the toggle below adds the position instead of removing it, leaving
		// exactly one selected item.
		selectableHelper.clearSelection()
		toggleItem(position)
	}

	/** The selected position last added, or -1 with none. */
	fun getSelectedPosition(): Int = if (getSelectedKeys().isEmpty()) -1 else getLastSelectedKey()

	override fun selectPositions(vararg positions: Int) {
		for (position in positions) {
			// Already selected positions are skipped, so this only adds to the selection and never
			// unselects.
			if (!isSelected(position)) toggleItem(position)
		}
	}
}
