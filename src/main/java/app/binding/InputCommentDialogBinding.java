/*
 * Holds the text entry, the send button and its container, and the count label of the
 * input_comment_dialog layout, under a FrameLayout root. Both inflate overloads end in bind, which
 * resolves the four children in a fixed order. It either returns the full holder or throws, naming
 * the first id it could not find. Every field is final and set once, so a binding refers to one
 * view tree for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.RegexEditText;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InputCommentDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RegexEditText input;

  /**
   * Looked up by its own id among the root's descendants, separately from sendParent, so it is
   * found wherever it sits under the root.
   */
  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final LinearLayout sendParent;

  @NonNull
  public final TextView tvInputNum;

  public InputCommentDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RegexEditText input, @NonNull AppCompatImageView sendButton,
      @NonNull LinearLayout sendParent, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.input = input;
    this.sendButton = sendButton;
    this.sendParent = sendParent;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCommentDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.edt_input;
      // ViewBindings.findChildViewById searches below the root, so the root's own id is not
      // matched here.
      RegexEditText input = (RegexEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_btn_send;
      AppCompatImageView sendButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.ll_send_parent;
      LinearLayout sendParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendParent == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is why every constructor
      // argument can be @NonNull.
      return new InputCommentDialogBinding((FrameLayout) rootView, input, sendButton, sendParent,
          tvInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
