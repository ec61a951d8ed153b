/*
 * Adapter base that turns item clicks, item long clicks and clicks on chosen child views into
 * listener calls that carry the item's current adapter position. Listeners live in fields and are
 * copied onto a holder's views only when a subclass calls bindClickListeners from its bind step,
 * so every setter asks for all items to rebind. The attached RecyclerView is tracked through the
 * attach and detach callbacks and passed to each listener call, null while detached.
 */
package app.dialog

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter that reports clicks and long clicks on its items, and clicks on chosen
 * child views of them. Subclasses call [bindClickListeners] when they bind a holder.
 */
abstract class ItemClickAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

	fun interface OnItemClickListener {
		fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int)
	}

	fun interface OnItemLongClickListener {
		/** Returns true when the long click is consumed. */
		fun onItemLongClick(recyclerView: RecyclerView?, itemView: View?, position: Int): Boolean
	}

	fun interface OnChildClickListener {
		fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int)
	}

	/**
	 * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; click lambdas
	 * read this field when the click happens, not when the holder was bound.
	 */
	private var recyclerView: RecyclerView? = null
	private var itemClickListener: OnItemClickListener? = null
	private var itemLongClickListener: OnItemLongClickListener? = null
	/**
	 * Child view id to its listener, one listener per id; a second put for the same id replaces
	 * the first.
	 */
	private val childClickListeners = SparseArray<OnChildClickListener>()

	/** The RecyclerView this adapter is attached to, null while detached. */
	fun getRecyclerView(): RecyclerView? = recyclerView

	fun setOnItemClickListener(listener: OnItemClickListener?) {
		itemClickListener = listener
		// Listeners only reach views through bindClickListeners, so rebinding every item is what
		// gives holders already on screen the new listener.
		notifyItemRangeChanged(0, itemCount)
	}

	fun getOnItemClickListener(): OnItemClickListener? = itemClickListener

	fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
		itemLongClickListener = listener
		notifyItemRangeChanged(0, itemCount)
	}

	/** Clicks on the child view [id] of any item go to [listener]; null removes it. */
	fun setOnChildClickListener(@IdRes id: Int, listener: OnChildClickListener?) {
		if (listener == null) childClickListeners.remove(id) else childClickListeners.put(id, listener)
		notifyItemRangeChanged(0, itemCount)
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		this.recyclerView = recyclerView
	}

	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		super.onDetachedFromRecyclerView(recyclerView)
		this.recyclerView = null
	}

	/**
	 * Points the holder's views at the listeners set so far (views without a listener keep their
	 * own). The position is read at click time, so it stays right after items move; clicks on a
	 * holder that is being removed are dropped.
	 */
	protected fun bindClickListeners(holder: VH) {
		val itemView = holder.itemView
		// Copied to a local so each lambda keeps the listener that was set at bind time.
		val clickListener = itemClickListener
		if (clickListener != null) {
			itemView.setOnClickListener { view ->
				val position = holder.bindingAdapterPosition
				if (position != RecyclerView.NO_POSITION) clickListener.onItemClick(recyclerView, view, position)
			}
		}
		val longClickListener = itemLongClickListener
		if (longClickListener != null) {
			itemView.setOnLongClickListener { view ->
				val position = holder.bindingAdapterPosition
				// With no position the && stops early and yields false, so the long click is
				// reported as not consumed.
				position != RecyclerView.NO_POSITION && longClickListener.onItemLongClick(recyclerView, view, position)
			}
		}
		for (i in 0 until childClickListeners.size()) {
			val listener = childClickListeners.valueAt(i)
			// Items whose layout lacks this id are skipped, so one adapter can serve several view
			// types.
			val child = itemView.findViewById<View>(childClickListeners.keyAt(i)) ?: continue
			child.setOnClickListener { view ->
				val position = holder.bindingAdapterPosition
				if (position != RecyclerView.NO_POSITION) listener.onChildClick(recyclerView, view, position)
			}
		}
	}
}
