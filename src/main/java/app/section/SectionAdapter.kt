/*
 * Lets a list adapter show section header rows and content rows from one data list, with one
 * layout registered for each view type. Header rows are bound by the subclass's convertItem or
 * convertItemWithPayloads after the adapter position is turned into a data index. Every other row
 * is bound by the base multi-item adapter.
 */
package app.section

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SectionAdapter<T : SectionEntity, VH : BaseViewHolder>
@JvmOverloads constructor(@JvmField val sectionHeadResId: Int, data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, VH>(data) {
    constructor(
        sectionHeadResId: Int,
        layoutResId: Int,
        data: MutableList<T>? = null
    ) : this(sectionHeadResId, data) {
        // Registers the content layout after the primary constructor's init block has already
        // registered the header layout.
        this.setLayoutResId(layoutResId)
    }

    init {
        addItemType(SECTION_HEADER_VIEW, this.sectionHeadResId)
    }

    fun setLayoutResId(layoutResId: Int) {
        addItemType(SECTION_CONTENT_VIEW, layoutResId)
    }

    override fun isFixedViewType(type: Int): Boolean {
        return super.isFixedViewType(type) || type == SECTION_HEADER_VIEW
    }

    abstract fun convertItem(helper: VH, item: T)

    open fun convertItemWithPayloads(helper: VH, item: T, payloads: MutableList<Any>) {
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            // Subtracting headerLayoutCount turns the adapter position into a data index: with one
            // header view, position 3 binds data item 2.
            this.convertItem(holder, getItem(position - headerLayoutCount))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so it reuses the two-argument overload
        // instead of the partial-update path.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            this.convertItemWithPayloads(holder, getItem(position - headerLayoutCount), payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        const val SECTION_HEADER_VIEW: Int = -99
        const val SECTION_CONTENT_VIEW: Int = -100
    }
}
