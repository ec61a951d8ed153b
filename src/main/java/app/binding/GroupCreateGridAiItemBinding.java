/*
 * Gives typed access to one item of the group_create_grid_ai_item layout. Under a LinearLayout
 * root it holds a FrameLayout avatar button, a ShapeFrameLayout user area, add and avatar images,
 * a ScaleImageView delete button and a name text. inflate builds the view tree and passes its root
 * to bind. bind searches the six children in a fixed order and builds the binding only when every
 * one is present; otherwise it throws with the absent id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupCreateGridAiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final FrameLayout avatarButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ScaleImageView deleteButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeFrameLayout userLayout;

  /**
   * addIcon and avatarImage are both ImageView, so swapping those two arguments compiles but binds
   * each field to the other view.
   */
  public GroupCreateGridAiItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarButton, @NonNull ShapeFrameLayout userLayout,
      @NonNull ImageView addIcon, @NonNull ImageView avatarImage,
      @NonNull ScaleImageView deleteButton, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarButton = avatarButton;
    this.userLayout = userLayout;
    this.addIcon = addIcon;
    this.avatarImage = avatarImage;
    this.deleteButton = deleteButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCreateGridAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCreateGridAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than parent, which bind
    // needs. Passing parent still applies the root's layout_ attributes.
    View root = inflater.inflate(R.layout.group_create_grid_ai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCreateGridAiItemBinding bind(@NonNull View rootView) {
    // A break leaves this at the failed id. For example, it stays R.id.ivAdd if flBtnAvatar and
    // flUser were found but ivAdd was not.
    int id;
    missingId: {
      id = R.id.flBtnAvatar;
      FrameLayout avatarButton = ViewBindings.findChildViewById(rootView, id);
      if (avatarButton == null) {
        break missingId;
      }

      id = R.id.flUser;
      ShapeFrameLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivBtnDel;
      ScaleImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout to start with a
      // LinearLayout.
      return new GroupCreateGridAiItemBinding((LinearLayout) rootView, avatarButton, userLayout,
          addIcon, avatarImage, deleteButton, nameText);
    }
    // The resource name of the first absent child becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
