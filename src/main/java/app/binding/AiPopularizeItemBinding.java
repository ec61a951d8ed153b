/*
 * Wraps the views of the ai_popularize_item layout so callers reach its styled title and plain
 * title by field instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, which finds each required child and builds the holder with final fields. bind
 * can also be called directly on a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AiPopularizeItemBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by looking up an id.
   */
  @NonNull
  public final ShapeFrameLayout content;

  @NonNull
  public final ShapeTextView showTitle;

  @NonNull
  public final TextView title;

  public AiPopularizeItemBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeFrameLayout content, @NonNull ShapeTextView showTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.showTitle = showTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPopularizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPopularizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent
    // without adding the view; adding happens just below, and a true flag with a null parent
    // throws NullPointerException at that addView.
    View root = inflater.inflate(R.layout.ai_popularize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiPopularizeItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ShapeFrameLayout content = (ShapeFrameLayout) rootView;

      id = R.id.stvShowTitle;
      ShapeTextView showTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AiPopularizeItemBinding((ShapeFrameLayout) rootView, content, showTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
