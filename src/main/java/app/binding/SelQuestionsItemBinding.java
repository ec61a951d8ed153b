/*
 * Binds one sel_questions_item row: a ShapeFrameLayout root holding a check image and a content
 * text. inflate creates the tree and delegates to bind, which finds iv_checked, then tv_content,
 * and throws with the first absent id's resource name. On success the three views are stored in
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SelQuestionsItemBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  /**
   * Looked up as a plain ImageView, so any ImageView subclass under iv_checked satisfies the cast.
   */
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ShapeTextView tvContent;

  public SelQuestionsItemBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ShapeTextView tvContent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the tree is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sel_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelQuestionsItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // With iv_checked present and tv_content absent, the block breaks at tv_content, so this
      // line and its root cast are skipped.
      return new SelQuestionsItemBinding((ShapeFrameLayout) rootView, ivChecked, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
