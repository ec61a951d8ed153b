/*
 * Shows dictionary entries as a two-column grid of tappable questions and tracks which ones are
 * chosen. selectedItems maps each adapter position to its item. onItemClick updates the map under
 * the maxCount and selectMode rules, refreshes the affected rows, and then notifies the optional
 * listener; bind reads the same map to color each cell. Callers can preselect with
 * selectPositions, read the map with getSelectedItems, or switch to single-select with
 * resetSelection.
 */
package com.peldavex.ai.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.http.api.SystemDictApi
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import app.dialog.ItemClickAdapter
import androidx.core.content.ContextCompat

class SelQuestionsAdapter(context: Context, listener: ItemSelectListener? = null) : BaseListAdapter<SystemDictApi.Data>(context), ItemClickAdapter.OnItemClickListener {
  val listener: ItemSelectListener? = listener
  var selectMode: Int = 1
  /**
   * The default sets no practical limit, while 1 makes a tap replace the current choice.
   */
  var maxCount: Int = Integer.MAX_VALUE
  /**
   * Keys are adapter positions, not item identity.
   */
  private val selectedItems = HashMap<Int, Any>()

  init {
    // 设置点击监听
    setOnItemClickListener(this)
  }

  override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
    return GridLayoutManager(context, 2)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
    return SelQuestionViewHolder()
  }

  /**
   * 单选模式
   */
  private val isSingleSelect: Boolean
    get() = maxCount == 1 && selectMode == 1

  /**
   * 强制选中特定项
   */
  fun selectPositions(vararg positions: Int) {
    // Adds entries without checking maxCount and keeps any that are already selected.
    for (position in positions) {
      selectedItems[position] = getItem(position)
    }
    notifyDataSetChanged()
  }

  /**
   * 已选中项
   */
  fun getSelectedItems(): HashMap<Int, Any> = selectedItems

  /**
   * 条目点击回调
   */
  override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
    // A tap on a selected cell deselects it, except in single-select mode, where the choice stays.
    // With maxCount 1 and selectMode 2, the cell can still be cleared.
    if (selectedItems.containsKey(position)) {
      if (!isSingleSelect) {
        selectedItems.remove(position)
        notifyItemChanged(position) // 只刷新当前位置
      }
    } else {
      // With maxCount 1, the previous choice is cleared first so the size check below passes and
      // the selection moves.
      if (maxCount == 1) {
        selectedItems.clear()
        notifyDataSetChanged()
      }
      // For example, with maxCount 3 and three cells chosen, a fourth tap shows the limit hint and
      // changes nothing.
      if (selectedItems.size >= maxCount) {
        Toaster.show(String.format(getString(R.string.select_max_hint)!!, maxCount))
      } else {
        selectedItems[position] = getItem(position)
        notifyItemChanged(position)
      }
    }
    // Called on every tap, including taps that hit the limit or change nothing.
    listener?.onSelected(position)
  }

  /**
   * ItemView ViewHolder
   */
  inner class SelQuestionViewHolder : BaseViewHolder2(R.layout.sel_questions_item) {
    // 描述
    private val contentText: ShapeTextView? by lazy {
      findViewById(R.id.tv_content)
    }

    // 选中图标
    private val checkedIcon: ImageView? by lazy {
      findViewById(R.id.iv_checked)
    }

    override fun bind(position: Int) {
      val item = getItem(position)
      item?.let {
        // 描述
        contentText?.text = item.name

        val adapterContext = this@SelQuestionsAdapter.context
        // Stroke, fill and text color all follow the same map check, so selected cells get the
        // accent set and the rest get a transparent border and white text.
        contentText?.apply {
          shapeDrawableBuilder.apply {
            // 边框
            setStrokeColor(if (selectedItems.containsKey(position)) ContextCompat.getColor(adapterContext, R.color.cr_a05cff) else ContextCompat.getColor(adapterContext, R.color.transparent))
            // 背景色
            setSolidColor(if (selectedItems.containsKey(position)) ContextCompat.getColor(adapterContext, R.color.cr_a05cff_10) else ContextCompat.getColor(adapterContext, R.color.cr_1f2937))
          }.intoBackground()
          // 文本颜色
          setTextColor(if (selectedItems.containsKey(position)) ContextCompat.getColor(adapterContext, R.color.cr_a05cff) else ContextCompat.getColor(adapterContext, R.color.white))
        }

        // 选中标记
        checkedIcon?.visibility = if (selectedItems.containsKey(position)) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * 重置选项
   */
  fun resetSelection() {
    // Switches to single-select while keeping the entries already in selectedItems.
    this.maxCount = 1
    this.selectMode = 1
  }

  /**
   * 选中监听
   */
  interface ItemSelectListener {
    fun onSelected(position: Int)
  }
}
