package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import nullness.MaybeNull;
import nullness.NeverNull;
import viewsupport.ChildViews;
import viewsupport.LayoutBinding;

/**
 * Holds the root, check icon and text of sel_questions_item.
 */
public final class SelQuestionsItemBinding implements LayoutBinding {
  @NeverNull
  public final ShapeFrameLayout rootView;

  @NeverNull
  public final ImageView ivChecked;

  @NeverNull
  public final ShapeTextView tvContent;

  public SelQuestionsItemBinding(@NeverNull ShapeFrameLayout rootView,
      @NeverNull ImageView ivChecked, @NeverNull ShapeTextView tvContent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvContent = tvContent;
  }

  @Override
  @NeverNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static SelQuestionsItemBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static SelQuestionsItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView runs only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.sel_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static SelQuestionsItemBinding bind(@NeverNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.ViewIds.iv_checked;
      ImageView ivChecked = (ImageView) ChildViews.findById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      // A tv_content view that is not a ShapeTextView fails with ClassCastException rather than
      // the missing-view error.
      ShapeTextView tvContent = (ShapeTextView) ChildViews.findById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ShapeFrameLayout, or this cast throws.
      return new SelQuestionsItemBinding((ShapeFrameLayout) rootView, ivChecked, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
