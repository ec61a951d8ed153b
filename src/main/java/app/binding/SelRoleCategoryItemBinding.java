/*
 * Wraps the sel_role_category_item layout, whose root is a single ShapeTextView, so bind looks
 * nothing up. It null-checks the root, casts it and stores it in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

public final class SelRoleCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView rootAlias;

  public SelRoleCategoryItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelRoleCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelRoleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sel_role_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelRoleCategoryItemBinding bind(@NonNull View rootView) {
    // Needed because no id lookup runs that would fail first; a null root yields a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootAlias is the root under a second name; a root that is not a ShapeTextView throws
    // ClassCastException here.
    ShapeTextView rootAlias = (ShapeTextView) rootView;

    return new SelRoleCategoryItemBinding((ShapeTextView) rootView, rootAlias);
  }
}
