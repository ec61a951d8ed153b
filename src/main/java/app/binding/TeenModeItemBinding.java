package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import nullness.MaybeNull;
import nullness.NeverNull;
import viewsupport.ChildViews;
import viewsupport.LayoutBinding;

public final class TeenModeItemBinding implements LayoutBinding {
  @NeverNull
  public final LinearLayout rootView;

  @NeverNull
  public final TextView tvContent;

  public TeenModeItemBinding(@NeverNull LinearLayout rootView, @NeverNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static TeenModeItemBinding inflate(@NeverNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static TeenModeItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teen_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static TeenModeItemBinding bind(@NeverNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // Only one child is required, so an early exit always reports tv_content.
    missingId: {
      id = R.ViewIds.tv_content;
      TextView tvContent = (TextView) ChildViews.findById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new TeenModeItemBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
