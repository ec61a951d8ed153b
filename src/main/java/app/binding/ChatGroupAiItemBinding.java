/*
 * Binds a chat-group AI list item's views to typed fields, so callers reach the avatar, name text
 * and layout without repeated id lookups. Each inflate overload builds the view tree and hands its
 * root to bind. bind looks up the children, casts the root, and either builds the binding or
 * throws with the first missing id. The fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatGroupAiItemBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ScaleImageView ivChatGroupAiAvatar;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by a lookup, so it
   * is never the view named in the missing-view error.
   */
  @NonNull
  public final ShapeLinearLayout itemLayout;

  @NonNull
  public final TextView tvChatGroupAiName;

  public ChatGroupAiItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ScaleImageView ivChatGroupAiAvatar, @NonNull ShapeLinearLayout itemLayout,
      @NonNull TextView tvChatGroupAiName) {
    this.rootView = rootView;
    this.ivChatGroupAiAvatar = ivChatGroupAiAvatar;
    this.itemLayout = itemLayout;
    this.tvChatGroupAiName = tvChatGroupAiName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching
    // happens by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_group_ai_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupAiItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivChatGroupAiAvatar;
      ScaleImageView ivChatGroupAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGroupAiAvatar == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      ShapeLinearLayout itemLayout = (ShapeLinearLayout) rootView;

      // Example: if the layout has the avatar but not the name text, id holds
      // R.id.tvChatGroupAiName when the break runs, and the message ends with that id's resource
      // name.
      id = R.id.tvChatGroupAiName;
      TextView tvChatGroupAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGroupAiName == null) {
        break missingId;
      }

      return new ChatGroupAiItemBinding((ShapeLinearLayout) rootView, ivChatGroupAiAvatar,
          itemLayout, tvChatGroupAiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
