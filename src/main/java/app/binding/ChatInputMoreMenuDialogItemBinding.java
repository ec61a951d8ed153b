package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.agtechltd.tofai.R.ViewIds;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the icon and label of one chat_input_more_menu_dialog_item entry.
 */
public final class ChatInputMoreMenuDialogItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ImageView ivImage;

  @o0_2
  public final TextView tvName;

  public ChatInputMoreMenuDialogItemBinding(@o0_2 LinearLayout rootView,
      @o0_2 ImageView ivImage, @o0_2 TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatInputMoreMenuDialogItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatInputMoreMenuDialogItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_input_more_menu_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatInputMoreMenuDialogItemBinding bind(@o0_2 View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // ivImage is checked before tvName, so a layout missing both reports ivImage.
    missingId: {
      id = ViewIds.ivImage;
      ImageView ivImage = c_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ChatInputMoreMenuDialogItemBinding((LinearLayout) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
