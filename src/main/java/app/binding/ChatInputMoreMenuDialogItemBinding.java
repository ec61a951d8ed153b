/*
 * Wraps the more-menu item layout, a LinearLayout holding an image and a name label, in a holder
 * whose fields are fixed at construction. inflate creates the tree and delegates to bind, which
 * resolves ivImage and then tvName under the root, and throws if either is absent.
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

public final class ChatInputMoreMenuDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ChatInputMoreMenuDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputMoreMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputMoreMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, not by the inflater; the one-argument
    // overload passes null and false, which skips that step.
    View root = inflater.inflate(R.layout.chat_input_more_menu_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputMoreMenuDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      // Checked first, so if both children are missing the error names ivImage.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ChatInputMoreMenuDialogItemBinding((LinearLayout) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
