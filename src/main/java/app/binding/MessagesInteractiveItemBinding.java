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
import com.agtechltd.tofai.R.ViewIds;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the eleven views of one messages_interactive_item row. bind only builds an instance when
 * all ten child lookups succeed.
 */
public final class MessagesInteractiveItemBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final FrameLayout flAvatar;

  @o0_2
  public final ImageView ivAvatar;

  @o0_2
  public final ImageView ivIcon;

  @o0_2
  public final ImageView ivImage;

  @o0_2
  public final LinearLayout llBottom;

  @o0_2
  public final ShapeTextView stvBtnLike;

  @o0_2
  public final ShapeTextView stvBtnReplyComment;

  @o0_2
  public final TextView tvContent;

  @o0_2
  public final TextView tvName;

  @o0_2
  public final TextView tvTime;

  public MessagesInteractiveItemBinding(@o0_2 RelativeLayout rootView,
      @o0_2 FrameLayout flAvatar, @o0_2 ImageView ivAvatar, @o0_2 ImageView ivIcon,
      @o0_2 ImageView ivImage, @o0_2 LinearLayout llBottom,
      @o0_2 ShapeTextView stvBtnLike, @o0_2 ShapeTextView stvBtnReplyComment,
      @o0_2 TextView tvContent, @o0_2 TextView tvName, @o0_2 TextView tvTime) {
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
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static MessagesInteractiveItemBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static MessagesInteractiveItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the flag below, so the
    // root is added at most once. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.messages_interactive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static MessagesInteractiveItemBinding bind(@o0_2 View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // The lookups run in field order from flAvatar to tvTime. If several views are missing, only
    // the earliest is named; later ones surface one per run.
    missingId: {
      id = ViewIds.flAvatar;
      FrameLayout flAvatar = c_2.a(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = ViewIds.ivAvatar;
      ImageView ivAvatar = c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = c_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivImage;
      ImageView ivImage = c_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.llBottom;
      LinearLayout llBottom = c_2.a(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.stvBtnLike;
      ShapeTextView stvBtnLike = c_2.a(rootView, id);
      if (stvBtnLike == null) {
        break missingId;
      }

      id = ViewIds.stvBtnReplyComment;
      ShapeTextView stvBtnReplyComment = c_2.a(rootView, id);
      if (stvBtnReplyComment == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout root must itself be a RelativeLayout, or this cast throws after all ten lookups
      // have passed.
      return new MessagesInteractiveItemBinding((RelativeLayout) rootView, flAvatar, ivAvatar,
          ivIcon, ivImage, llBottom, stvBtnLike, stvBtnReplyComment, tvContent, tvName, tvTime);
    }
    // id still holds the value from the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
