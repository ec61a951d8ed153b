/*
 * Binds tag_role_details_item, a layout made of a single ShapeTextView. inflate inflates the
 * layout and hands the root to bind, which checks the root for null and casts it. The root is
 * exposed twice, as rootView and rootAlias, both the same object, so a change made through either
 * shows through the other.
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

public final class TagRoleDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView rootAlias;

  public TagRoleDetailsItemBinding(@NonNull ShapeTextView rootView,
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
  public static TagRoleDetailsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up by id, because a child search cannot find the root's
    // own id. A root of another type throws a ClassCastException here.
    ShapeTextView rootAlias = (ShapeTextView) rootView;

    return new TagRoleDetailsItemBinding((ShapeTextView) rootView, rootAlias);
  }

  @NonNull
  public static TagRoleDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagRoleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.tag_role_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
