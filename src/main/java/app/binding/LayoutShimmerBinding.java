/*
 * Binds the layout_shimmer layout, whose only bound view is its ShimmerLayout root, so the binding
 * holds no child references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agtechltd.tofai.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutShimmerBinding implements ViewBinding {

  @NonNull
  public final ShimmerLayout root;

  public LayoutShimmerBinding(@NonNull ShimmerLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is what rejects a null view; the message
    // carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only requirement on rootView: a view that is not a ShimmerLayout throws
    // ClassCastException.
    return new LayoutShimmerBinding((ShimmerLayout) rootView);
  }
}
