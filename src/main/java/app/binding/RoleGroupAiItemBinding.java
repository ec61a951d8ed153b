/*
 * Binds a role-group AI item to typed fields: an avatar and a name text under a LinearLayout root.
 * inflate creates the item from its layout and hands the root to bind. bind requires both children
 * and fails with the id of the first missing one, checking the avatar before the name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoleGroupAiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScaleImageView ivGroupDesAiAvatar;

  @NonNull
  public final TextView tvGroupDesAiName;

  public RoleGroupAiItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView ivGroupDesAiAvatar, @NonNull TextView tvGroupDesAiName) {
    this.rootView = rootView;
    this.ivGroupDesAiAvatar = ivGroupDesAiAvatar;
    this.tvGroupDesAiName = tvGroupDesAiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleGroupAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleGroupAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent supplies layout parameters only. Passing attachToParent
    // true with a null parent makes addView below throw.
    View root = inflater.inflate(R.layout.role_group_details_ai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleGroupAiItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: with the avatar absent, id still holds R.id.ivGroupDesAiAvatar at the break. The
      // name is never looked up, and the error names the avatar.
      id = R.id.ivGroupDesAiAvatar;
      ScaleImageView ivGroupDesAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDesAiAvatar == null) {
        break missingId;
      }

      id = R.id.tvGroupDesAiName;
      TextView tvGroupDesAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesAiName == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a LinearLayout throws ClassCastException here.
      return new RoleGroupAiItemBinding((LinearLayout) rootView, ivGroupDesAiAvatar,
          tvGroupDesAiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
