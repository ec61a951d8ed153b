package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import viewbinding.ViewBinding;

/**
 * Holds the four required child views of member_recharge_list_item and its FrameLayout root.
 */
public final class MemberRechargeListItemBinding implements ViewBinding {
  @nullability.NonNull
  public final FrameLayout root;

  @nullability.NonNull
  public final ShapeRelativeLayout srlBody;

  @nullability.NonNull
  public final TextView tvNum;

  @nullability.NonNull
  public final ShapeTextView tvShowTitle;

  @nullability.NonNull
  public final TextView tvTitle;

  public MemberRechargeListItemBinding(@nullability.NonNull FrameLayout root,
      @nullability.NonNull ShapeRelativeLayout srlBody, @nullability.NonNull TextView tvNum,
      @nullability.NonNull ShapeTextView tvShowTitle, @nullability.NonNull TextView tvTitle) {
    this.root = root;
    this.srlBody = srlBody;
    this.tvNum = tvNum;
    this.tvShowTitle = tvShowTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @nullability.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @nullability.NonNull
  public static MemberRechargeListItemBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @nullability.NonNull
  public static MemberRechargeListItemBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives this layout's root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.member_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @nullability.NonNull
  public static MemberRechargeListItemBinding bind(@nullability.NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.srlBody;
      ShapeRelativeLayout srlBody = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (srlBody == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShowTitle;
      ShapeTextView tvShowTitle = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new MemberRechargeListItemBinding((FrameLayout) rootView, srlBody, tvNum, tvShowTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with its resource name; no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
