package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

public final class UserBottomListItemBinding implements b_2 {
  @o0_2
  public final ShapeLinearLayout root;

  @o0_2
  public final ImageView ivAvatar;

  @o0_2
  public final ShapeLinearLayout layout;

  @o0_2
  public final TextView tvName;

  public UserBottomListItemBinding(@o0_2 ShapeLinearLayout root, @o0_2 ImageView ivAvatar,
      @o0_2 ShapeLinearLayout layout, @o0_2 TextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.tvName = tvName;
  }

  @Override
  @o0_2
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static UserBottomListItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static UserBottomListItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView. If attachToParent is true while parent is null, this
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.user_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static UserBottomListItemBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.ivAvatar;
      ImageView ivAvatar = c_2.a(rootView, R.ViewIds.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      // layout is the root itself, cast without setting id, so root and layout are the same
      // object. A root of another type throws ClassCastException rather than the missing-view
      // error.
      ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

      id = R.ViewIds.tvName;
      TextView tvName = c_2.a(rootView, R.ViewIds.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new UserBottomListItemBinding((ShapeLinearLayout) rootView, ivAvatar, layout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
