/*
 * Binds R.layout.comment_loading_item, a ConstraintLayout root holding one Lottie animation view
 * found by R.id.lav_loading. The inflate overloads create the tree, and bind returns the holder or
 * throws a NullPointerException naming that id when the view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentLoadingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The only child this binding requires, looked up under R.id.lav_loading.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  public CommentLoadingItemBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView loadingAnimation) {
    this.root = root;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the new root itself reaches bind; when attachToParent is
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLoadingItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.lav_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other class throws a
      // ClassCastException here, not the missing-view error.
      return new CommentLoadingItemBinding((ConstraintLayout) rootView, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
