/*
 * Wraps the chat_messages_text_item layout, a RelativeLayout row holding a checkbox in a
 * FrameLayout, nested content layouts, the message TextView, a time label and a status image. A
 * binding is built through inflate or bind, and inflate always delegates to bind. bind resolves
 * all eight children by id before it calls the constructor, so a built binding never holds a null
 * view. Fields are final and public, so callers read the views straight off the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.MaxWidthFrameLayout;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMessagesTextItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout root;

  @androidx.annotation.NonNull
  public final FrameLayout flCheck;

  @androidx.annotation.NonNull
  public final MaxWidthFrameLayout flMsgContent;

  @androidx.annotation.NonNull
  public final ScaleImageView ivBtnMessageStatus;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox rbCheck;

  @androidx.annotation.NonNull
  public final RelativeLayout rlMessageContentLayout;

  @androidx.annotation.NonNull
  public final ShapeRelativeLayout srlMsgContentBgLayout;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final ShapeTextView tvTime;

  public ChatMessagesTextItemBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull FrameLayout flCheck, @androidx.annotation.NonNull MaxWidthFrameLayout flMsgContent,
      @androidx.annotation.NonNull ScaleImageView ivBtnMessageStatus, @androidx.annotation.NonNull AppCompatCheckBox rbCheck,
      @androidx.annotation.NonNull RelativeLayout rlMessageContentLayout,
      @androidx.annotation.NonNull ShapeRelativeLayout srlMsgContentBgLayout, @androidx.annotation.NonNull TextView tvContent,
      @androidx.annotation.NonNull ShapeTextView tvTime) {
    this.root = root;
    this.flCheck = flCheck;
    this.flMsgContent = flMsgContent;
    this.ivBtnMessageStatus = ivBtnMessageStatus;
    this.rbCheck = rbCheck;
    this.rlMessageContentLayout = rlMessageContentLayout;
    this.srlMsgContentBgLayout = srlMsgContentBgLayout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ChatMessagesTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatMessagesTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the row itself. With attach set, it would
    // return the parent, and bind would then cast the parent instead of the row. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.chat_messages_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatMessagesTextItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Labeled block: each lookup either succeeds and falls through to the next, or breaks out with
    // id set to the failing view. Only the first missing view is reported, even if several are
    // absent.
    missingId: {
      // Lookups search below the root, not the root itself. The order here decides which id
      // appears in the error when more than one is missing.
      id = R.id.flCheck;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.flMsgContent;
      MaxWidthFrameLayout flMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContent == null) {
        break missingId;
      }

      id = R.id.ivBtnMessageStatus;
      ScaleImageView ivBtnMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMessageStatus == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      AppCompatCheckBox rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.rlMessageContentLayout;
      RelativeLayout rlMessageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageContentLayout == null) {
        break missingId;
      }

      id = R.id.srlMsgContentBgLayout;
      ShapeRelativeLayout srlMsgContentBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlMsgContentBgLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast requires the layout's
      // top element to be a RelativeLayout.
      return new ChatMessagesTextItemBinding((RelativeLayout) rootView, flCheck, flMsgContent,
          ivBtnMessageStatus, rbCheck, rlMessageContentLayout, srlMsgContentBgLayout, tvContent,
          tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent tvTime
    // is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
