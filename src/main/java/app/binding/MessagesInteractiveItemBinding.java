/*
 * Binds one item of the interactive-messages list: a RelativeLayout root with an avatar container
 * and image, an icon, an image, the LinearLayout llBottom, two ShapeTextView buttons and three
 * text views. inflate creates the item and forwards it to bind, which resolves ten ids in a fixed
 * order and builds the holder only when every one is present. The first absent id ends binding
 * with a NullPointerException naming it, so callers never receive a holder with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessagesInteractiveItemBinding implements ViewBinding {
  /**
   * Item root; its type must match the layout's top element, or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeTextView stvBtnLike;

  @NonNull
  public final ShapeTextView stvBtnReplyComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public MessagesInteractiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivIcon,
      @NonNull ImageView ivImage, @NonNull LinearLayout llBottom,
      @NonNull ShapeTextView stvBtnLike, @NonNull ShapeTextView stvBtnReplyComment,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.stvBtnLike = stvBtnLike;
    this.stvBtnReplyComment = stvBtnReplyComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesInteractiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesInteractiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with false gives the root layout params from that container
    // without adding it. attachToParent true adds the root via addView below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.messages_interactive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesInteractiveItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      // flAvatar and ivAvatar are looked up separately from the root, so ivAvatar is found whether
      // or not it sits inside flAvatar.
      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The ShapeTextView lookups rely on the layout declaring these ids with that type; a view of
      // another class under the same id fails with ClassCastException when assigned.
      id = R.id.stvBtnLike;
      ShapeTextView stvBtnLike = ViewBindings.findChildViewById(rootView, id);
      if (stvBtnLike == null) {
        break missingId;
      }

      id = R.id.stvBtnReplyComment;
      ShapeTextView stvBtnReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (stvBtnReplyComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last of ten checks; passing it guarantees that every constructor argument below is
      // non-null.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MessagesInteractiveItemBinding((RelativeLayout) rootView, flAvatar, ivAvatar,
          ivIcon, ivImage, llBottom, stvBtnLike, stvBtnReplyComment, tvContent, tvName, tvTime);
    }
    // For example, a row layout without stvBtnLike clears the first five checks and breaks with id
    // equal to R.id.stvBtnLike, whose package:id/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
