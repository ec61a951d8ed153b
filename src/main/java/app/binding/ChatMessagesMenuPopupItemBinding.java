package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import nullness.MaybeNull;
import nullness.NeverNull;
import viewsupport.ChildViews;
import viewsupport.LayoutBinding;

/**
 * Holds the root, icon, label and line view of chat_messages_menu_popup_item.
 */
public final class ChatMessagesMenuPopupItemBinding implements LayoutBinding {
  @NeverNull
  public final RelativeLayout rootView;

  @NeverNull
  public final ImageView ivImage;

  @NeverNull
  public final TextView tvName;

  @NeverNull
  public final View vLine;

  public ChatMessagesMenuPopupItemBinding(@NeverNull RelativeLayout rootView,
      @NeverNull ImageView ivImage, @NeverNull TextView tvName, @NeverNull View vLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NeverNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ChatMessagesMenuPopupItemBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ChatMessagesMenuPopupItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_messages_menu_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ChatMessagesMenuPopupItemBinding bind(@NeverNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.ViewIds.ivImage;
      ImageView ivImage = (ImageView) ChildViews.findById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) ChildViews.findById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.vLine;
      // vLine is kept as a plain View, so any view type under this id is accepted; only its
      // absence fails.
      View vLine = ChildViews.findById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and ivImage and tvName must match their cast types,
      // else ClassCastException.
      return new ChatMessagesMenuPopupItemBinding((RelativeLayout) rootView, ivImage, tvName, vLine
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
