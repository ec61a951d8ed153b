/*
 * Gives typed access to the tag_item layout, which is a single ShapeTextView root. bind checks the
 * root for null, casts it, and stores it as both rootView and tagView; there are no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TagItemBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  /**
   * The same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ShapeTextView tagView;

  public TagItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the ShapeTextView root that bind casts; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // Guards at runtime against a null root, which @NonNull does not prevent.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    ShapeTextView tagView = (ShapeTextView) rootView;

    return new TagItemBinding((ShapeTextView) rootView, tagView);
  }
}
