/*
 * Binds the role tag item, a ShapeFrameLayout root holding two ImageViews and a TextView. inflate
 * builds the item and delegates to bind, which resolves ivAdd, ivBtnDel and tvTags beneath the
 * root. sflRoot is the root itself, so rootView and sflRoot refer to the same object. A missing
 * child aborts binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import com.hjq.shape.layout.ShapeFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoleTagItemBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBtnDel;

  /**
   * Same instance as rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ShapeFrameLayout sflRoot;

  @NonNull
  public final TextView tvTags;

  public RoleTagItemBinding(@NonNull ShapeFrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBtnDel, @NonNull ShapeFrameLayout sflRoot, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBtnDel = ivBtnDel;
    this.sflRoot = sflRoot;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag drives the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.role_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleTagItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBtnDel;
      ImageView ivBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDel == null) {
        break missingId;
      }

      // No id is assigned before this cast, so id still names ivBtnDel; a root that is not a
      // ShapeFrameLayout throws ClassCastException rather than the missing-view error.
      ShapeFrameLayout sflRoot = (ShapeFrameLayout) rootView;

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      return new RoleTagItemBinding((ShapeFrameLayout) rootView, ivAdd, ivBtnDel, sflRoot, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
