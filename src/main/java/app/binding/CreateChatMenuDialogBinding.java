/*
 * Binds the create-chat menu dialog layout, whose root is a ShapeLinearLayout holding a single
 * RecyclerView. inflate builds the tree and forwards it to bind. bind needs only the list: it
 * returns a holder when the list is present and throws a NullPointerException naming the id when
 * it is not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;

import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateChatMenuDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvCreateChatMenuDialogList;

  public CreateChatMenuDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvCreateChatMenuDialogList) {
    this.rootView = rootView;
    this.rvCreateChatMenuDialogList = rvCreateChatMenuDialogList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChatMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateChatMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; when attachToParent is true the root is
    // added explicitly below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.create_chat_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateChatMenuDialogBinding bind(@NonNull View rootView) {
    // Breaks out to report the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.rvCreateChatMenuDialogList;
      RecyclerView rvCreateChatMenuDialogList = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateChatMenuDialogList == null) {
        break missingId;
      }

      // The cast ties the holder to a ShapeLinearLayout root; a different root type throws
      // ClassCastException.
      return new CreateChatMenuDialogBinding((ShapeLinearLayout) rootView,
          rvCreateChatMenuDialogList);
    }
    // Only one id is ever tried, so this always names rvCreateChatMenuDialogList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
