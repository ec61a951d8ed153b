/*
 * Binds the user_bottom_list_item layout, a ShapeLinearLayout root with an avatar ImageView and a
 * name TextView, to typed fields; bind finds both children by id or throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserBottomListItemBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout layout;

  @NonNull
  public final TextView tvName;

  public UserBottomListItemBinding(@NonNull ShapeLinearLayout root, @NonNull ImageView ivAvatar,
      @NonNull ShapeLinearLayout layout, @NonNull TextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    // In bindings made by bind, layout and root are the same ShapeLinearLayout, so a change made
    // through either field affects the same view.
    this.layout = layout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The item is attached below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBottomListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      // This cast sits between the lookups. A missing ivAvatar is reported before a root of the
      // wrong type, but a wrong root type throws ClassCastException before tvName is checked.
      ShapeLinearLayout layout = (ShapeLinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new UserBottomListItemBinding((ShapeLinearLayout) rootView, ivAvatar, layout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
