/*
 * Wraps one inflated chat_model_sel_item layout and exposes its child views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads go through bind, which
 * resolves each child by id under the root. It then either builds the binding or throws, naming
 * the first id it could not find. An instance holds nothing but the view references set once in
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource R.layout.chat_model_sel_item.
 */
public final class ChatModelSelItemBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind passes the same rootView object here and to rootAlias,
   * so both fields refer to one view.
   */
  @NonNull
  public final ShapeRelativeLayout root;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ShapeRelativeLayout rootAlias;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyVip;

  @NonNull
  public final TextView tvMoneyVipNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTipsVip;

  @NonNull
  public final TextView tvTipsVipNo;

  /**
   * Assigns each argument to its field and checks nothing; bind is the path that verifies every
   * view exists before calling this.
   */
  public ChatModelSelItemBinding(@NonNull ShapeRelativeLayout root, @NonNull ImageView ivChecked,
      @NonNull ImageView ivFree, @NonNull ImageView ivVip, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llTips, @NonNull ShapeRelativeLayout rootAlias,
      @NonNull TextView tvContent, @NonNull TextView tvFreeNum, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyVip, @NonNull TextView tvMoneyVipNo, @NonNull TextView tvName,
      @NonNull TextView tvTipsVip, @NonNull TextView tvTipsVipNo) {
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
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated LayoutParams and stays detached
   * for the caller to place.
   */
  @NonNull
  public static ChatModelSelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatModelSelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent generate LayoutParams for the root, while
    // inflate still returns the layout's own root rather than parent, which is what bind needs;
    // any attaching is done by hand below.
    View root = inflater.inflate(R.layout.chat_model_sel_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in field order. The first id for which ViewBindings.a returns null leaves
   * the block and ends in the throw below.
   */
  @NonNull
  public static ChatModelSelItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if only tvName is absent, every earlier lookup succeeds and id equals R.id.tvName
    // at the throw.
    int id;
    missingId: {
      id = R.id.ivChecked;
      // The cast assumes the layout declares this id on an ImageView; a different view type with
      // this id fails with ClassCastException rather than the missing-view exception.
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeRelativeLayout. Only the root
      // is cast here; children come from ViewBindings.a.
      ShapeRelativeLayout rootAlias = (ShapeRelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFreeNum;
      TextView tvFreeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNum == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyVip;
      TextView tvMoneyVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyVip == null) {
        break missingId;
      }

      id = R.id.tvMoneyVipNo;
      TextView tvMoneyVipNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyVipNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTipsVip;
      TextView tvTipsVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsVip == null) {
        break missingId;
      }

      id = R.id.tvTipsVipNo;
      TextView tvTipsVipNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsVipNo == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null, so every field of the new
      // binding is filled.
      return new ChatModelSelItemBinding((ShapeRelativeLayout) rootView, ivChecked, ivFree, ivVip,
          llBody, llTips, rootAlias, tvContent, tvFreeNum, tvMoney, tvMoneyVip, tvMoneyVipNo,
          tvName, tvTipsVip, tvTipsVipNo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
