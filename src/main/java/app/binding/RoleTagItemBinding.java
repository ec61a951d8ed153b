package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.agtechltd.tofai.R.ViewIds;
import com.hjq.shape.layout.ShapeFrameLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the views of the role_tag_item layout. Only ivAdd, ivBtnDel and tvTags are looked up; the
 * root fills both rootView and sflRoot.
 */
public final class RoleTagItemBinding implements b_2 {
  @o0_2
  public final ShapeFrameLayout rootView;

  @o0_2
  public final ImageView ivAdd;

  @o0_2
  public final ImageView ivBtnDel;

  @o0_2
  public final ShapeFrameLayout sflRoot;

  @o0_2
  public final TextView tvTags;

  public RoleTagItemBinding(@o0_2 ShapeFrameLayout rootView, @o0_2 ImageView ivAdd,
      @o0_2 ImageView ivBtnDel, @o0_2 ShapeFrameLayout sflRoot, @o0_2 TextView tvTags) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBtnDel = ivBtnDel;
    this.sflRoot = sflRoot;
    this.tvTags = tvTags;
  }

  @Override
  @o0_2
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static RoleTagItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static RoleTagItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws
    // below.
    View root = inflater.inflate(R.layout.role_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static RoleTagItemBinding bind(@o0_2 View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // The checks run ivAdd, ivBtnDel, then tvTags.
    missingId: {
      id = ViewIds.ivAdd;
      ImageView ivAdd = c_2.a(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds.ivBtnDel;
      ImageView ivBtnDel = c_2.a(rootView, id);
      if (ivBtnDel == null) {
        break missingId;
      }

      // sflRoot is the root view itself, not a lookup, so it cannot be missing and id is left
      // unchanged. If the root is not a ShapeFrameLayout, the cast fails here, before tvTags is
      // checked.
      ShapeFrameLayout sflRoot = (ShapeFrameLayout) rootView;

      id = ViewIds.tvTags;
      TextView tvTags = c_2.a(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      return new RoleTagItemBinding((ShapeFrameLayout) rootView, ivAdd, ivBtnDel, sflRoot, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
