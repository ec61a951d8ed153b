/*
 * Gives typed access to the role_tags_dialog_header_tag layout, whose only view is a RecyclerView
 * root. bind needs no id lookups and cannot report a missing view; it fails only on a null root or
 * a root of another type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RoleTagsDialogHeaderTagBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView; bind supplies the root for both fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RoleTagsDialogHeaderTagBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleTagsDialogHeaderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleTagsDialogHeaderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the RecyclerView root rather than parent.
    View root = inflater.inflate(R.layout.role_tags_dialog_header_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleTagsDialogHeaderTagBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once with message rootView; the @NonNull
    // annotation does not enforce this at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view itself; a root that is not a RecyclerView fails here with
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RoleTagsDialogHeaderTagBinding((RecyclerView) rootView, recyclerView);
  }
}
