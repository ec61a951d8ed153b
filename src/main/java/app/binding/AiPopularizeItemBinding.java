package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import nullness.MaybeNull;
import nullness.NeverNull;
import viewsupport.ChildViews;
import viewsupport.LayoutBinding;

public final class AiPopularizeItemBinding implements LayoutBinding {
  @NeverNull
  public final ShapeFrameLayout rootView;

  @NeverNull
  public final ShapeFrameLayout content;

  @NeverNull
  public final ShapeTextView showTitle;

  @NeverNull
  public final TextView title;

  public AiPopularizeItemBinding(@NeverNull ShapeFrameLayout rootView,
      @NeverNull ShapeFrameLayout content, @NeverNull ShapeTextView showTitle,
      @NeverNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.showTitle = showTitle;
    this.title = title;
  }

  @Override
  @NeverNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static AiPopularizeItemBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static AiPopularizeItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. Asking to attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.ai_popularize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static AiPopularizeItemBinding bind(@NeverNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // content is the root itself, so content and rootView are the same object and no lookup is
      // made for it.
      ShapeFrameLayout content = (ShapeFrameLayout) rootView;

      id = R.ViewIds.stvShowTitle;
      ShapeTextView showTitle = (ShapeTextView) ChildViews.findById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      // The view with id tvTitle goes into title; showTitle comes from stvShowTitle.
      id = R.ViewIds.tvTitle;
      TextView title = (TextView) ChildViews.findById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ShapeFrameLayout for both casts of rootView.
      return new AiPopularizeItemBinding((ShapeFrameLayout) rootView, content, showTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
