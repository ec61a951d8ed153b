package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * A view binding class for the layout resource R.layout.chat_model_sel_item.
 */
public final class ChatModelSelItemBinding implements b_2 {
  /**
   * Root of the inflated layout. getRoot() returns it and the same view is stored again in
   * rootAlias.
   */
  @o0_2
  public final ShapeRelativeLayout root;

  @o0_2
  public final ImageView ivChecked;

  @o0_2
  public final ImageView ivFree;

  @o0_2
  public final ImageView ivVip;

  @o0_2
  public final LinearLayout llBody;

  @o0_2
  public final LinearLayout llTips;

  /**
   * Holds the same object as root, under a second name. Both fields always refer to one view.
   */
  @o0_2
  public final ShapeRelativeLayout rootAlias;

  @o0_2
  public final TextView tvContent;

  @o0_2
  public final TextView tvFreeNum;

  @o0_2
  public final TextView tvMoney;

  @o0_2
  public final TextView tvMoneyVip;

  @o0_2
  public final TextView tvMoneyVipNo;

  @o0_2
  public final TextView tvName;

  @o0_2
  public final TextView tvTipsVip;

  @o0_2
  public final TextView tvTipsVipNo;

  public ChatModelSelItemBinding(@o0_2 ShapeRelativeLayout root, @o0_2 ImageView ivChecked,
      @o0_2 ImageView ivFree, @o0_2 ImageView ivVip, @o0_2 LinearLayout llBody,
      @o0_2 LinearLayout llTips, @o0_2 ShapeRelativeLayout rootAlias,
      @o0_2 TextView tvContent, @o0_2 TextView tvFreeNum, @o0_2 TextView tvMoney,
      @o0_2 TextView tvMoneyVip, @o0_2 TextView tvMoneyVipNo, @o0_2 TextView tvName,
      @o0_2 TextView tvTipsVip, @o0_2 TextView tvTipsVipNo) {
    this.root = root;
    this.ivChecked = ivChecked;
    this.ivFree = ivFree;
    this.ivVip = ivVip;
    this.llBody = llBody;
    this.llTips = llTips;
    this.rootAlias = rootAlias;
    this.tvContent = tvContent;
    this.tvFreeNum = tvFreeNum;
    this.tvMoney = tvMoney;
    this.tvMoneyVip = tvMoneyVip;
    this.tvMoneyVipNo = tvMoneyVipNo;
    this.tvName = tvName;
    this.tvTipsVip = tvTipsVip;
    this.tvTipsVipNo = tvTipsVipNo;
  }

  @Override
  @o0_2
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @o0_2
  public static ChatModelSelItemBinding inflate(@o0_2 LayoutInflater inflater) {
    // With a null parent the layout's own root gets no LayoutParams until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view by hand. This way bind() always gets the
   * layout's own root rather than the parent that LayoutInflater returns when attaching. parent
   * must be non-null when attachToParent is true.
   */
  @o0_2
  public static ChatModelSelItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_model_sel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in field order. The first id for which c_2.a returns null leaves
   * the block and ends in the throw below.
   */
  @o0_2
  public static ChatModelSelItemBinding bind(@o0_2 View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.ViewIds.ivChecked;
      ImageView ivChecked = (ImageView) c_2.a(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.ViewIds.ivFree;
      ImageView ivFree = (ImageView) c_2.a(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.ViewIds.ivVip;
      ImageView ivVip = (ImageView) c_2.a(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.ViewIds.llBody;
      LinearLayout llBody = (LinearLayout) c_2.a(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.ViewIds.llTips;
      LinearLayout llTips = (LinearLayout) c_2.a(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeRelativeLayout. Only the root
      // is cast here; children come from c_2.a.
      ShapeRelativeLayout rootAlias = (ShapeRelativeLayout) rootView;

      id = R.ViewIds.tvContent;
      TextView tvContent = (TextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvFreeNum;
      TextView tvFreeNum = (TextView) c_2.a(rootView, id);
      if (tvFreeNum == null) {
        break missingId;
      }

      id = R.ViewIds.tvMoney;
      TextView tvMoney = (TextView) c_2.a(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.ViewIds.tvMoneyVip;
      TextView tvMoneyVip = (TextView) c_2.a(rootView, id);
      if (tvMoneyVip == null) {
        break missingId;
      }

      id = R.ViewIds.tvMoneyVipNo;
      TextView tvMoneyVipNo = (TextView) c_2.a(rootView, id);
      if (tvMoneyVipNo == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvTipsVip;
      TextView tvTipsVip = (TextView) c_2.a(rootView, id);
      if (tvTipsVip == null) {
        break missingId;
      }

      id = R.ViewIds.tvTipsVipNo;
      TextView tvTipsVipNo = (TextView) c_2.a(rootView, id);
      if (tvTipsVipNo == null) {
        break missingId;
      }

      return new ChatModelSelItemBinding((ShapeRelativeLayout) rootView, ivChecked, ivFree, ivVip,
          llBody, llTips, rootAlias, tvContent, tvFreeNum, tvMoney, tvMoneyVip, tvMoneyVipNo,
          tvName, tvTipsVip, tvTipsVipNo);
    }
    // Turns the numeric id into its full resource name, for example package:id/tvName, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
