package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import q6.ViewBinding;
import q6.ViewBindings;

/**
 * Holds the views of a sel_style_item: two image views and a name label.
 */
public final class SelStyleItemBinding implements ViewBinding {
  @h.NonNull
  public final LinearLayout rootView;

  @h.NonNull
  public final ImageView ivImage;

  @h.NonNull
  public final ImageView ivMaskView;

  @h.NonNull
  public final TextView tvName;

  public SelStyleItemBinding(@h.NonNull LinearLayout rootView, @h.NonNull ImageView ivImage,
      @h.NonNull ImageView ivMaskView, @h.NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMaskView = ivMaskView;
    this.tvName = tvName;
  }

  @Override
  @h.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.NonNull
  public static SelStyleItemBinding inflate(@h.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root's layout_* attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @h.NonNull
  public static SelStyleItemBinding inflate(@h.NonNull LayoutInflater inflater,
      @h.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sel_style_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @h.NonNull
  public static SelStyleItemBinding bind(@h.NonNull View rootView) {
    int id;
    // Views are checked in the order ivImage, ivMaskView, tvName, and only the first one missing
    // is reported.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMaskView;
      ImageView ivMaskView = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SelStyleItemBinding((LinearLayout) rootView, ivImage, ivMaskView, tvName);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
