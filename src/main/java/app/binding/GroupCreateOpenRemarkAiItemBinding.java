/*
 * Binds R.layout.group_create_open_remark_ai_item, a LinearLayout root with an avatar ImageView
 * and a name TextView. bind looks them up in that order, so when both are absent the error names
 * R.id.ivAvatar. With both present, it casts the root and builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupCreateOpenRemarkAiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from R.id.ivAvatar, and nameText from R.id.tvName; being final, both keep the same view
   * objects for the binding's lifetime.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  public GroupCreateOpenRemarkAiItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView avatarImage, @NonNull TextView nameText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupCreateOpenRemarkAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCreateOpenRemarkAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is what bind searches;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.group_create_open_remark_ai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCreateOpenRemarkAiItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other class fails with a
      // ClassCastException after both lookups succeed.
      return new GroupCreateOpenRemarkAiItemBinding((LinearLayout) rootView, avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
