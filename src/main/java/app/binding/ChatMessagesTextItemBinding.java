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

import viewbinding.ViewBinding;

/**
 * Holds the nine required views of chat_messages_text_item; none of them may be null after bind.
 */
public final class ChatMessagesTextItemBinding implements ViewBinding {
  @nullability.NonNull
  public final RelativeLayout root;

  @nullability.NonNull
  public final FrameLayout flCheck;

  @nullability.NonNull
  public final MaxWidthFrameLayout flMsgContent;

  @nullability.NonNull
  public final ScaleImageView ivBtnMessageStatus;

  @nullability.NonNull
  public final AppCompatCheckBox rbCheck;

  @nullability.NonNull
  public final RelativeLayout rlMessageContentLayout;

  @nullability.NonNull
  public final ShapeRelativeLayout srlMsgContentBgLayout;

  @nullability.NonNull
  public final TextView tvContent;

  @nullability.NonNull
  public final ShapeTextView tvTime;

  /**
   * Arguments follow the field order; bind passes them in exactly this order.
   */
  public ChatMessagesTextItemBinding(@nullability.NonNull RelativeLayout root,
      @nullability.NonNull FrameLayout flCheck, @nullability.NonNull MaxWidthFrameLayout flMsgContent,
      @nullability.NonNull ScaleImageView ivBtnMessageStatus, @nullability.NonNull AppCompatCheckBox rbCheck,
      @nullability.NonNull RelativeLayout rlMessageContentLayout,
      @nullability.NonNull ShapeRelativeLayout srlMsgContentBgLayout, @nullability.NonNull TextView tvContent,
      @nullability.NonNull ShapeTextView tvTime) {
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
  @nullability.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @nullability.NonNull
  public static ChatMessagesTextItemBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @nullability.NonNull
  public static ChatMessagesTextItemBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, whatever the parent is. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_messages_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @nullability.NonNull
  public static ChatMessagesTextItemBinding bind(@nullability.NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view ends the block. id is set before each
    // lookup so the error names that view.
    missingId: {
      id = R.id.flCheck;
      FrameLayout flCheck = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.flMsgContent;
      MaxWidthFrameLayout flMsgContent = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flMsgContent == null) {
        break missingId;
      }

      id = R.id.ivBtnMessageStatus;
      ScaleImageView ivBtnMessageStatus = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMessageStatus == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      AppCompatCheckBox rbCheck = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.rlMessageContentLayout;
      RelativeLayout rlMessageContentLayout = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlMessageContentLayout == null) {
        break missingId;
      }

      id = R.id.srlMsgContentBgLayout;
      ShapeRelativeLayout srlMsgContentBgLayout = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (srlMsgContentBgLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeTextView tvTime = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ChatMessagesTextItemBinding((RelativeLayout) rootView, flCheck, flMsgContent,
          ivBtnMessageStatus, rbCheck, rlMessageContentLayout, srlMsgContentBgLayout, tvContent,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child is reported as NullPointerException carrying the resource name; bind never
    // returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
