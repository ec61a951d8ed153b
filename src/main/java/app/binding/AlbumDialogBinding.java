/*
 * Wraps the album_dialog layout, whose root is itself a ShapeRecyclerView, so there is nothing to
 * look up. bind only null-checks and casts the root, and both fields point at the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public final class AlbumDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeRecyclerView rootView;

  @NonNull
  public final ShapeRecyclerView list;

  public AlbumDialogBinding(@NonNull ShapeRecyclerView rootView,
      @NonNull ShapeRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ShapeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDialogBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup runs that would fail first; a null root
    // is reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list is the root under another name, so setting an adapter or layout manager on either field
    // changes the same view; a root of another type throws ClassCastException.
    ShapeRecyclerView list = (ShapeRecyclerView) rootView;

    return new AlbumDialogBinding((ShapeRecyclerView) rootView, list);
  }
}
