/*
 * Binds the chat rebuild dialog layout, whose root is a shape-styled LinearLayout, to a typed
 * reference for its single RecyclerView. inflate builds the view tree and delegates to bind, which
 * checks that the list exists before it constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ChatRebuildDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  public ChatRebuildDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRebuildDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRebuildDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters; the attach is done by the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_rebuild_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRebuildDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early if rvList is absent, which leaves id set to its resource id
    // for the error message below.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ChatRebuildDialogBinding((ShapeLinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
