/*
 * Holds the items of a RecyclerView list and keeps the view informed of each change with the
 * matching notify call. All changes go through items: setData replaces the whole list, while the
 * add, set and remove methods edit it in place and notify only the rows they touch. Binding first
 * attaches the click listeners of ItemClickAdapter, then calls the holder's bind with the
 * position, so a holder can read its item with getItem.
 */
package com.peldavex.ai.app

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter

/**
 * RecyclerView adapter over a list of [T]. Subclasses make their holders from a layout
 * ([BaseViewHolder2]) and fill them in [BaseViewHolder2.bind]; a RecyclerView without a layout
 * manager gets the one from [createLayoutManager].
 */
abstract class BaseListAdapter<T>(@JvmField protected val context: Context) :
	ItemClickAdapter<BaseListAdapter<T>.BaseViewHolder2>() {

	/**
	 * Never null; starts empty, and setData may make it the caller's own ArrayList rather than a
	 * copy.
	 */
	private var items: MutableList<T> = ArrayList()

	/**
	 * The adapter's items. An ArrayList given to [setData] is used as it is, so its owner may
	 * change it and call notifyDataSetChanged; other lists are copied. Assigning it shows the
	 * new list, as [setData] does.
	 */
	var data: MutableList<T>
		@JvmName("dataList") get() = items
		@JvmName("replaceData") set(list) = setData(list)

	private var noMoreData = false

	fun getContext(): Context = context

	fun getResources(): Resources = context.resources

	fun getString(@StringRes id: Int): String = context.getString(id)

	fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)

	override fun getItemCount(): Int = data.size

	fun getItem(position: Int): T = data[position]

	fun getData(): MutableList<T> = data

	/**
	 * Shows [list] instead of the current items; null empties the adapter. Null entries are left
	 * out: a row needs an item.
	 */
	@Suppress("UNCHECKED_CAST")
	fun setData(list: List<T?>?) {
		items = when {
			list == null -> ArrayList()
			// Example: an ArrayList [a, b] is kept as the same object, while an ArrayList [a,
			// null] or any list that isn't an ArrayList is copied into a new ArrayList [a].
			list is ArrayList<*> && !list.contains(null) -> list as ArrayList<T>
			else -> ArrayList<T>(list.filterNotNull())
		}
		notifyDataSetChanged()
	}

	/** Appends the non-null entries of [list]. */
	fun addData(list: List<T?>?) {
		// A null list, or one holding only nulls, returns without notifying.
		val added = list?.filterNotNull() ?: return
		if (added.isEmpty()) return
		// start is the old size, so the range notify covers exactly the appended rows: 3 items
		// plus 2 added notifies rows 3 and 4.
		val start = data.size
		data.addAll(added)
		notifyItemRangeInserted(start, added.size)
	}

	fun clearData() {
		// When data is the caller's ArrayList, this empties the caller's list too.
		data.clear()
		notifyDataSetChanged()
	}

	/** Appends [item]; null adds nothing, as in [setData]. */
	fun addItem(item: T?) {
		addItem(data.size, item)
	}

	/** A position past the end appends. */
	fun addItem(position: Int, item: T?) {
		item ?: return
		// Example: with 5 items, position 9 inserts at 5 and -1 at 0; the notify uses the clamped
		// position.
		val at = position.coerceIn(0, data.size)
		data.add(at, item)
		notifyItemInserted(at)
	}

	/** Replaces the item at [position]; null leaves it. */
	fun setItem(position: Int, item: T?) {
		item ?: return
		// Unlike addItem, a position outside 0 until size throws IndexOutOfBoundsException here,
		// before any notify.
		data[position] = item
		notifyItemChanged(position)
	}

	fun removeItem(position: Int) {
		// An invalid position throws before notifyItemRemoved is reached.
		data.removeAt(position)
		notifyItemRemoved(position)
	}

	/** Paging state kept by the screen: whether the last page of the list has been loaded. */
	fun setNoMoreData(noMoreData: Boolean) {
		this.noMoreData = noMoreData
	}

	fun isNoMoreData(): Boolean = noMoreData

	override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
		// Click listeners are attached on every bind, before the holder fills itself.
		bindClickListeners(holder)
		holder.bind(position)
	}

	/** The layout manager a RecyclerView without one gets; a vertical list by default. */
	open fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		// A layout manager set on the RecyclerView beforehand is kept; the new one is built with
		// the adapter's context.
		if (recyclerView.layoutManager == null) recyclerView.layoutManager = createLayoutManager(context)
	}

	/** A holder over one item's view; [bind] fills it for a position. */
	abstract inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

		/** Inflates [id] for the RecyclerView the adapter is attached to. */
		constructor(@LayoutRes id: Int) : this(LayoutInflater.from(context).inflate(id, getRecyclerView(), false))

		/**
		 * Called from onBindViewHolder after the click listeners are attached, with the adapter
		 * position being bound.
		 */
		abstract fun bind(position: Int)

		fun getItemView(): View = itemView

		fun <V : View> findViewById(@IdRes id: Int): V? = itemView.findViewById(id)
	}
}
