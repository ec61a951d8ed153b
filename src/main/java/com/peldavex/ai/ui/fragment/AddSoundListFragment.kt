/*
 * Shows SystemTimbre items in a RecyclerView through SystemTimbreAdapter and keeps the checked
 * rows in step with the parent AddSoundFragment's selectIdSet. newInstance puts a type string and
 * an optional list into the arguments, and initData loads that list into the adapter built in
 * initView. Each selection toggle sets the shared change flag and asks the parent to redraw its
 * remixing view; onFragmentResume uses that flag and selectIdSet to rebuild the checked rows.
 */
package com.peldavex.ai.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.http.api.TimbresApi.SystemTimbre
import com.peldavex.ai.ui.activity.AddSoundActivity
import com.peldavex.ai.ui.adapter.SystemTimbreAdapter

class AddSoundListFragment : AppFragment<AddSoundActivity>() {

    companion object {
        private const val INTENT_KEY_IN_TYPE = "type"
        private const val INTENT_KEY_IN_BEANS = "beans"
        fun newInstance(
            type: String,
            list: java.util.ArrayList<SystemTimbre>? = null
        ): AddSoundListFragment {
            val fragment = AddSoundListFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_TYPE, type)
            // A null list is stored as it is, and initData then loads nothing.
            bundle.putParcelableArrayList(INTENT_KEY_IN_BEANS, list)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This flag lives in the companion object, so every instance shares it: a toggle in any
         * list marks all of them for a resync on their next resume.
         */
        private var isChange = false
        fun setChange(change: Boolean) {
            this.isChange = change
        }

        fun getChange(): Boolean {
            return isChange
        }

    }


    private var adapter: SystemTimbreAdapter? = null
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_list) }

    override fun getLayoutId(): Int {
        return R.layout.add_sound_list_fragment
    }

    override fun initView() {
        adapter = SystemTimbreAdapter(
            attachActivity!!,
            this,
            parentFragment as? AddSoundFragment,
            this::onSelectionChanged
        )

        recyclerView?.adapter = adapter


        recyclerView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // collapse the remixing view once the user starts dragging the list
                if (newState == 1) {
                    (parentFragment as? AddSoundFragment)?.setRemixingViewCollapse(true)
                }
            }
        })

    }

    override fun initData() {
        arguments?.getParcelableArrayList<SystemTimbre>(INTENT_KEY_IN_BEANS)?.let {
            if (it.isNotEmpty()) {
                adapter?.setData(it)
                // This runs only when a non-empty list arrived; an empty or missing list leaves
                // the adapter unchanged.
                adapter?.maxCount = 3
            }
        }
    }

    fun setSelectClear() {
        adapter?.selectedItems?.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Clears every row whose model id equals id by passing its position to selectedItems.remove
     * and redrawing that row; a null id or a null model id changes nothing.
     */
    fun setSelectRemove(id: Int?) {
        adapter?.getData()?.forEachIndexed { index, model ->
            model?.id?.let {
                if (id != null) {
                    if (it == (id) ) {
                        adapter?.selectedItems?.remove(index)
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * isChecked is ignored, so both checking and unchecking mark a change.
     */
    private fun onSelectionChanged(isChecked: Boolean) {
        setChange(true)
        (parentFragment as? AddSoundFragment)?.setRemixingView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // This is false when there is no AddSoundFragment parent or when its selectIdSet is empty.
        val has = (parentFragment as? AddSoundFragment)?.selectIdSet?.isNotEmpty() == true

        if (has) {

            // Both branches clear the adapter and re-check each row whose id is a key in
            // selectIdSet. This branch also resets the flag, and the else branch refreshes the
            // parent only on the first resume. For example, first=false with no change goes to the
            // else branch and rebuilds without a refresh.
            if (!first && isChange) {
                adapter?.selectedItems?.clear()
                adapter?.notifyDataSetChanged()
                adapter?.getData()?.forEachIndexed { index, model ->
                    model?.let {

                        if ((parentFragment as? AddSoundFragment)?.selectIdSet?.containsKey(it.id) == true) {
                            adapter?.selectPositions(index)
                        }
                    }
                }

                setChange(false)

            } else {

                adapter?.selectedItems?.clear()
                adapter?.notifyDataSetChanged()
                adapter?.getData()?.forEachIndexed { index, model ->
                    model?.let {
                        if ((parentFragment as? AddSoundFragment)?.selectIdSet?.containsKey(it.id) == true) {
                            adapter?.selectPositions(index)
                        }
                    }
                }
                if (first) (parentFragment as? AddSoundFragment)?.setRemixingView()

            }


        } else {
            // With nothing selected in the parent, rows are cleared only on a later resume after a
            // change, so a first resume keeps whatever the adapter holds.
            if (!first && isChange) {
                adapter?.selectedItems?.clear()
                adapter?.notifyDataSetChanged()
                setChange(false)
            }
        }


    }
}
