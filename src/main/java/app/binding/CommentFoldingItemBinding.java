/*
 * Binds the comment_folding_item layout: a LinearLayout root holding expand and fold text views,
 * their LinearLayout buttons, a LottieAnimationView, an expand container and a divider line.
 * Construction runs from inflate to bind to the constructor. bind tries the seven ids in
 * declaration order and stops at the first one it cannot find. Only references are wired here;
 * nothing in the class changes visibility or starts an animation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;

public final class CommentFoldingItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView expand;

  @NonNull
  public final TextView fold;

  /**
   * Held as the Lottie view type, so callers can drive its animation without a cast.
   */
  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llBtnExpand;

  @NonNull
  public final LinearLayout llBtnFold;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final View vLine;

  public CommentFoldingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView expand,
      @NonNull TextView fold, @NonNull LottieAnimationView lavLoading,
      @NonNull LinearLayout llBtnExpand, @NonNull LinearLayout llBtnFold,
      @NonNull LinearLayout llExpand, @NonNull View vLine) {
    this.root = rootView;
    this.expand = expand;
    this.fold = fold;
    this.lavLoading = lavLoading;
    this.llBtnExpand = llBtnExpand;
    this.llBtnFold = llBtnFold;
    this.llExpand = llExpand;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentFoldingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFoldingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the returned view, which
    // bind needs, while still taking layout params from parent.
    View root = inflater.inflate(R.layout.comment_folding_item, parent, false);
    if (attachToParent) {
      // Appends the root at the end of parent's children; a null parent with attachToParent true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFoldingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.expand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.fold;
      TextView fold = ViewBindings.findChildViewById(rootView, id);
      if (fold == null) {
        break missingId;
      }

      // The layout's ids are snake_case, such as lav_loading, while the fields are camelCase; the
      // error message shows the id name, not the field name.
      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.ll_btn_expand;
      LinearLayout llBtnExpand = ViewBindings.findChildViewById(rootView, id);
      if (llBtnExpand == null) {
        break missingId;
      }

      id = R.id.ll_btn_fold;
      LinearLayout llBtnFold = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFold == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new CommentFoldingItemBinding((LinearLayout) rootView, expand, fold, lavLoading,
          llBtnExpand, llBtnFold, llExpand, vLine);
    }
    // For example, if only v_line is missing, the six earlier lookups succeed, id ends as
    // R.id.v_line, and the message names v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
