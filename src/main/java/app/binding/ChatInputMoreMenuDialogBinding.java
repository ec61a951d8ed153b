/*
 * Wraps the chat_input_more_menu_dialog layout, whose root is a ShapeLinearLayout containing one
 * required RecyclerView. Both inflate overloads lead into bind, which looks the list up under the
 * root and either builds the binding or throws an exception naming the missing id.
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

public final class ChatInputMoreMenuDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  public ChatInputMoreMenuDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still lends its layout
    // parameters. The manual addView below runs only when asked, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_input_more_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputMoreMenuDialogBinding bind(@NonNull View rootView) {
    // Reports the resource name of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is some other view type.
      return new ChatInputMoreMenuDialogBinding((ShapeLinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
