/*
 * Binds the member_recharge_list_item layout: a FrameLayout root wrapping a shaped body with a
 * title, a number and a shaped label. Both inflate overloads end in bind, which fetches the four
 * children by id in a fixed order. Only then does it construct the holder, so every instance has
 * every field set. A layout lacking one of those ids cannot be bound at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberRechargeListItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout root;

  @androidx.annotation.NonNull
  public final ShapeRelativeLayout srlBody;

  @androidx.annotation.NonNull
  public final TextView tvNum;

  @androidx.annotation.NonNull
  public final ShapeTextView tvShowTitle;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  public MemberRechargeListItemBinding(@androidx.annotation.NonNull FrameLayout root,
      @androidx.annotation.NonNull ShapeRelativeLayout srlBody, @androidx.annotation.NonNull TextView tvNum,
      @androidx.annotation.NonNull ShapeTextView tvShowTitle, @androidx.annotation.NonNull TextView tvTitle) {
    this.root = root;
    this.srlBody = srlBody;
    this.tvNum = tvNum;
    this.tvShowTitle = tvShowTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static MemberRechargeListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the inflater builds no layout params for the root, so its
    // XML layout_width and layout_height are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MemberRechargeListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, so the returned view is the item root that bind
    // expects. Attaching, if asked for, is a plain addView.
    View root = inflater.inflate(R.layout.member_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MemberRechargeListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id then names the first view not found
    // among srlBody, tvNum, tvShowTitle and tvTitle, in that order.
    missingId: {
      id = R.id.srlBody;
      ShapeRelativeLayout srlBody = ViewBindings.findChildViewById(rootView, id);
      if (srlBody == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShowTitle;
      ShapeTextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's top element is a FrameLayout.
      return new MemberRechargeListItemBinding((FrameLayout) rootView, srlBody, tvNum, tvShowTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
