/*
 * Holds the views of input_memory_book_dialog_item: an avatar image and a name label inside a
 * ShapeLinearLayout root. inflate builds the view tree and passes it to bind. bind finds the two
 * children by id and returns the holder, throwing if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputMemoryBookDialogItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ShapeLinearLayout root;

  @androidx.annotation.NonNull
  public final ImageView ivAvatar;

  @androidx.annotation.NonNull
  public final ShapeLinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView tvName;

  public InputMemoryBookDialogItemBinding(@androidx.annotation.NonNull ShapeLinearLayout root,
      @androidx.annotation.NonNull ImageView ivAvatar, @androidx.annotation.NonNull ShapeLinearLayout contentLayout,
      @androidx.annotation.NonNull TextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.contentLayout = contentLayout;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static InputMemoryBookDialogItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static InputMemoryBookDialogItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_memory_book_dialog_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here. The inflater itself never attaches, so
      // bind always gets the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static InputMemoryBookDialogItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root itself serves as the content layout, so it is taken by cast rather than by id
      // lookup, which only searches children. root and contentLayout are the same object, and a
      // wrong root type throws ClassCastException, not the missing-view exception.
      ShapeLinearLayout contentLayout = (ShapeLinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new InputMemoryBookDialogItemBinding((ShapeLinearLayout) rootView, ivAvatar,
          contentLayout, tvName);
    }
    // Only iv_avatar or tv_name can be reported here, since the cast of the root never breaks out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
