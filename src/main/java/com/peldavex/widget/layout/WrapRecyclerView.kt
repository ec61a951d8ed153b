/*
 * Puts fixed header and footer views around an item adapter by chaining three adapters in a
 * ConcatAdapter: headers, the items, then footers. setAdapter only records the item adapter.
 * install runs after it and after every added header or footer, and chooses what the RecyclerView
 * really shows. For a GridLayoutManager, the span lookup is wrapped so positions are shifted by
 * the header count before they reach the original lookup.
 */
package com.peldavex.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A RecyclerView that shows fixed header views before and footer views after the items of its
 * adapter. The three parts are joined with a ConcatAdapter, so the item adapter keeps its own
 * positions (getBindingAdapterPosition) and its own change notices.
 */
class WrapRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val headerAdapter = FixedViewAdapter()
    private val footerAdapter = FixedViewAdapter()
    /**
     * The adapter given to setAdapter; super.getAdapter may hold the ConcatAdapter instead.
     */
    private var realAdapter: Adapter<*>? = null

    override fun setAdapter(adapter: Adapter<*>?) {
        realAdapter = adapter
        install()
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is GridLayoutManager) {
            // The lookup present at this moment is the one wrapped, so a custom lookup must be set
            // on the manager before the manager is passed here.
            val original = layout.spanSizeLookup
            layout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val headers = headerAdapter.itemCount
                    val items = realAdapter?.itemCount ?: 0
                    // Example with 2 headers, 10 items and 3 spans: position 5 asks the original
                    // lookup about item 3, while positions 0, 1 and 12 take all 3 spans.
                    val inner = position - headers
                    // Headers and footers take the whole row.
                    return if (inner in 0 until items) original.getSpanSize(inner) else layout.spanCount
                }
            }
        }
    }

    fun addHeaderView(view: View) {
        headerAdapter.add(view)
        install()
    }

    fun addFooterView(view: View) {
        footerAdapter.add(view)
        install()
    }

    /**
     * Inflates a layout against this list and adds it as a header. Returns the header's root.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> inflateHeader(@LayoutRes id: Int): T {
        val view = LayoutInflater.from(context).inflate(id, this, false)
        addHeaderView(view)
        // The cast is unchecked: asking for a type that the layout's root does not have fails with
        // ClassCastException at the caller.
        return view as T
    }

    /**
     * Inflates a layout against this list and adds it after the items, as a footer. Returns the
     * footer's root.
     */
    fun inflate(@LayoutRes id: Int): View {
        // Passing this list as the parent, with attachToRoot false, gives the root layout params
        // from this list without adding it as a child.
        val view = LayoutInflater.from(context).inflate(id, this, false)
        addFooterView(view)
        return view
    }

    /**
     * Without headers or footers the item adapter is set directly; with them, the joined one.
     */
    private fun install() {
        val inner = realAdapter
        val wanted: Adapter<*>? = if (headerAdapter.itemCount == 0 && footerAdapter.itemCount == 0) {
            inner
        } else {
            val parts = ArrayList<Adapter<out ViewHolder>>()
            parts.add(headerAdapter)
            if (inner != null) parts.add(inner)
            parts.add(footerAdapter)
            // The adapter lists are compared element by element, so a second header added to the
            // same header adapter keeps the existing ConcatAdapter.
            val current = super.getAdapter()
            // Already joined from the same parts: the part adapters notify it themselves.
            if (current is ConcatAdapter && current.adapters == parts) return
            ConcatAdapter(parts)
        }
        // An identical adapter is not set again, since setAdapter would reset the list.
        if (super.getAdapter() !== wanted) {
            super.setAdapter(wanted)
        }
    }

    private class FixedViewHolder(view: View) : ViewHolder(view)

    /**
     * One item per view; each view has its own view type, so a holder is never rebound to
     * another view.
     */
    private class FixedViewAdapter : Adapter<FixedViewHolder>() {
        private val views = ArrayList<View>()

        fun add(view: View) {
            // A view that was already added is ignored, so it can't appear twice.
            if (views.contains(view)) return
            views.add(view)
            // Inside a ConcatAdapter, this notice shifts the rows below it.
            notifyItemInserted(views.size - 1)
        }

        override fun getItemCount(): Int = views.size

        /**
         * The view's identity hash serves as its view type, and onCreateViewHolder maps it back to
         * the view.
         */
        override fun getItemViewType(position: Int): Int = System.identityHashCode(views[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FixedViewHolder {
            val view = views.first { System.identityHashCode(it) == viewType }
            // A view has one parent; a holder made again for it takes it from the old one.
            (view.parent as? ViewGroup)?.removeView(view)
            return FixedViewHolder(view)
        }

        override fun onBindViewHolder(holder: FixedViewHolder, position: Int) {
            val params = holder.itemView.layoutParams
            // In a staggered grid, a header or footer spans all columns.
            if (params is StaggeredGridLayoutManager.LayoutParams) params.isFullSpan = true
        }
    }
}
