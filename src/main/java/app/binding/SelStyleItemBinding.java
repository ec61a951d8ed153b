/*
 * Binds the sel_style_item layout: two ImageViews and a TextView under a LinearLayout root. Both
 * inflate overloads route through bind. bind checks ivImage, ivMaskView and tvName in that order.
 * It returns a binding holding all three, or throws for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelStyleItemBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it so an adapter can use it as the item view.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivImage;

  @androidx.annotation.NonNull
  public final ImageView ivMaskView;

  @androidx.annotation.NonNull
  public final TextView tvName;

  public SelStyleItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivImage,
      @androidx.annotation.NonNull ImageView ivMaskView, @androidx.annotation.NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMaskView = ivMaskView;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SelStyleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container, so the root's layout_ attributes produce no
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SelStyleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up the parent's layout params
    // without being added to it.
    View root = inflater.inflate(R.layout.sel_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SelStyleItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // If ivImage is found but ivMaskView is not, the break leaves id equal to R.id.ivMaskView, and
    // that name appears in the exception.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMaskView;
      ImageView ivMaskView = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the root cast requires a LinearLayout at the
      // top of the layout.
      return new SelStyleItemBinding((LinearLayout) rootView, ivImage, ivMaskView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
