/*
 * Wraps a layout consisting of a single view with no named children, so the binding exposes only
 * its root. inflate creates it and may add it to a parent, and bind wraps any non-null view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.R;

public final class HorizontalDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public HorizontalDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the divider as the returned view while still using parent, when given,
    // for its layout params.
    View root = inflater.inflate(R.layout.stripe_horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any non-null view is accepted as the root.
    return new HorizontalDividerBinding(rootView);
  }
}
