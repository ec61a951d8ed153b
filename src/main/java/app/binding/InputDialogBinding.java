/*
 * Binds the input_dialog layout, a ShapeFrameLayout root holding a RegexEditText for the entry and
 * a TextView beside it. inflate builds the tree, and bind resolves the two children by their
 * snake_case ids, tv_input_message then tv_input_num. The binding is returned only when both
 * exist; otherwise a NullPointerException names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.RegexEditText;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final RegexEditText tvInputMessage;

  @NonNull
  public final TextView tvInputNum;

  public InputDialogBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RegexEditText tvInputMessage, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.tvInputMessage = tvInputMessage;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's own root for bind, not parent; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_input_message;
      RegexEditText tvInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMessage == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // A root that is not a ShapeFrameLayout throws ClassCastException here, after both children
      // have been found.
      return new InputDialogBinding((ShapeFrameLayout) rootView, tvInputMessage, tvInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
