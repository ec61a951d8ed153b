/*
 * Binds the member_order_list_item layout, exposing three TextViews under a LinearLayout root.
 * inflate produces the tree and passes it to bind. bind checks the three ids in order and returns
 * a binding only when all of them resolve; otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberOrderListItemBinding implements ViewBinding {
  /**
   * The same view that bind received, kept as the row's root for getRoot.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvNum;

  @androidx.annotation.NonNull
  public final TextView tvNumContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  public MemberOrderListItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tvNum,
      @androidx.annotation.NonNull TextView tvNumContent, @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvNumContent = tvNumContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MemberOrderListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params at this point.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MemberOrderListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The extra addView step means attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.member_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MemberOrderListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Example: if tvNum and tvNumContent exist but tvTitle does not, the block breaks with id set
    // to R.id.tvTitle and the message names it.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumContent;
      TextView tvNumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed, so no field of the new binding is null.
      return new MemberOrderListItemBinding((LinearLayout) rootView, tvNum, tvNumContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
