/*
 * Binds role_tags_dialog_header_tag_item, a ShapeFrameLayout holding ivAdd, ivBtnDel and tvTags.
 * inflate inflates the layout and passes the root to bind. bind looks up each child by id and
 * exposes the root twice, as rootView and rootFrame, which are the same object. The first child
 * not found makes bind throw a NullPointerException naming its id. A root that is not a
 * ShapeFrameLayout throws a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class RoleTagsDialogHeaderTagItemBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBtnDel;

  /**
   * rootFrame is the root itself, not a separate child, so changing its shape or visibility
   * changes rootView too.
   */
  @NonNull
  public final ShapeFrameLayout rootFrame;

  @NonNull
  public final TextView tvTags;

  public RoleTagsDialogHeaderTagItemBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBtnDel, @NonNull ShapeFrameLayout rootFrame,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBtnDel = ivBtnDel;
    this.rootFrame = rootFrame;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleTagsDialogHeaderTagItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order ivAdd, ivBtnDel, tvTags. A break leaves id on the first one
    // missing, which the throw then names.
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

      // The root is cast instead of looked up, because a child search cannot match the root's own
      // id. The cast sits before the tvTags lookup, so a wrongly typed root throws a
      // ClassCastException even when tvTags is also missing.
      ShapeFrameLayout rootFrame = (ShapeFrameLayout) rootView;

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      return new RoleTagsDialogHeaderTagItemBinding((ShapeFrameLayout) rootView, ivAdd, ivBtnDel,
          rootFrame, tvTags);
    }
    // For example, if ivBtnDel is absent, the message ends with its full resource name, such as
    // package:id/ivBtnDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoleTagsDialogHeaderTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleTagsDialogHeaderTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params. attachToParent
    // true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.role_tags_dialog_header_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
