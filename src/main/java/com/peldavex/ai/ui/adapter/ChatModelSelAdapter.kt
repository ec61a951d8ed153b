/*
 * Binds chat-model entries to selectable cards: each row shows name, description, diamond price, a
 * free-use count or exclusive tip, a VIP badge, and either a member-price tips area or a body
 * area. Selection state comes from the base adapter through isSelected, and a tap calls toggleItem
 * for that row's position. View holders are reused, so every visibility and stroke color is set on
 * each bind rather than only when it changes.
 */
package com.peldavex.ai.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.http.api.GetChatModelListApi
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.util.ToastUtil
import com.hjq.shape.layout.ShapeRelativeLayout
import androidx.core.content.ContextCompat

class ChatModelSelAdapter(context: Context) : BaseListAdapter2<GetChatModelListApi.BeanItem>(context) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatModelSelAdapter.ChatModelViewHolder {
    return ChatModelViewHolder()
  }

  /**
   * Each view is looked up once per holder, when first used, and may be null if the layout lacks
   * the id, so every use goes through a safe call.
   */
  inner class ChatModelViewHolder : BaseViewHolder2(R.layout.chat_model_sel_item) {
    // 整个item布局
    private val rootLayout: ShapeRelativeLayout? by lazy {
      findViewById(R.id.srlParent)
    }
    // 名称
    private val nameText: TextView? by lazy {
      findViewById(R.id.tvName)
    }
    // 内容
    private val contentText: TextView? by lazy {
      findViewById(R.id.tvContent)
    }
    // 钻石
    private val moneyText: TextView? by lazy {
      findViewById(R.id.tvMoney)
    }
    // 免费次数
    private val freeNumText: TextView? by lazy {
      findViewById(R.id.tvFreeNum)
    }
    // VIP标记
    private val vipIcon: ImageView? by lazy {
      findViewById(R.id.ivVip)
    }
    // 选中图标
    private val checkedIcon: ImageView? by lazy {
      findViewById(R.id.ivChecked)
    }
    //免费图标
    private val freeIcon: ImageView? by lazy {
      findViewById(R.id.ivFree)
    }
    // 提示
    private val tipsLayout: View? by lazy {
      findViewById(R.id.llTips)
    }
    // 主体
    private val bodyLayout: View? by lazy {
      findViewById(R.id.llBody)
    }
    // 会员价格
    private val moneyVipText: TextView? by lazy {
      findViewById(R.id.tvMoneyVip)
    }
    // 原价
    private val moneyVipNoText: TextView? by lazy {
      findViewById(R.id.tvMoneyVipNo)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int) {
      val item = getItem(position)
      // 标题
      nameText?.text = item.name
      // 描述
      contentText?.text = item.describe
      // 钻石数量
      moneyText?.text = getString(R.string.adapter_diamond_message, item.money)
      // 免费次数
      if ((item.free_num?.toIntOrNull() ?: 0) > 0) {
        freeNumText?.text = getString(R.string.adapter_free_limit, item.free_num)
        freeNumText?.visibility = View.VISIBLE
        freeIcon?.visibility = View.VISIBLE
      } else {
        freeNumText?.visibility = View.GONE
        freeIcon?.visibility = View.GONE
      }

      // 专属提示
      if(item.exclusive_tips.isNullOrEmpty()){
        // 保持上面免费次数的显示状态
      } else{
        freeNumText?.text = item.exclusive_tips
        freeNumText?.visibility = View.VISIBLE
      }

      // 分享会员
      if (item.is_share == 1) {
        vipIcon?.setImageResource(R.drawable.home_mode_vip_share_icon)
        moneyVipText?.text = getString(R.string.chat_model_sel_vip_format, item.vip_money)
        moneyVipNoText?.text = getString(R.string.chat_model_sel_vip_format, item.money)
        tipsLayout?.visibility = View.VISIBLE
        bodyLayout?.visibility = View.GONE
      } else {
        tipsLayout?.visibility = View.GONE
        bodyLayout?.visibility = View.VISIBLE
        if(item.is_exclusive == "1"){
          vipIcon?.setImageResource(R.drawable.home_mode_vip_exclusive_icon)
        }else{
          vipIcon?.setImageResource(R.drawable.home_mode_vip_freechat_icon)
        }
      }



      // isShowTips 为 0 时隐藏价格和提示
      if (item.is_show_tips == "0") {
        bodyLayout?.visibility = View.GONE
        tipsLayout?.visibility = View.GONE
      }
      // 选中状态
      if (isSelected(position)) {
        checkedIcon?.visibility = View.VISIBLE
        // 边框颜色
        rootLayout?.shapeDrawableBuilder?.apply {
          setStrokeColor(ContextCompat.getColor(context, R.color.cr_a05cff))
        }?.intoBackground()
      } else {
        checkedIcon?.visibility = View.INVISIBLE
        // 边框颜色
        rootLayout?.shapeDrawableBuilder?.apply {
          setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
        }?.intoBackground()
      }

      // 处理item点击事件
      rootLayout?.setOnClickListener {
        // The toast does not stop selection; the tapped model is still selected.
        if(!AppPrefs.isMember() && item.is_show_tips == "0"){
          ToastUtil.toast("请先开通会员或畅聊卡")
        }
        toggleItem(position)
      }

    }

  }
}
