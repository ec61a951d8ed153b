/*
 * Binds the input_memory_book_dialog layout, whose root is a ShapeLinearLayout, exposing a
 * RegexEditText, a RecyclerView and three TextViews. Inflation and binding happen in two steps:
 * inflate builds the view tree, then bind checks that every required child is present. bind either
 * returns a fully populated instance or throws a NullPointerException carrying the resource name
 * of the missing id. getRoot and the public fields all refer to views inside that single tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.RegexEditText;
import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputMemoryBookDialogBinding implements ViewBinding {
  /**
   * Declared as ShapeLinearLayout rather than a plain layout, so getRoot gives callers the
   * shape-styled type without a cast.
   */
  @androidx.annotation.NonNull
  public final ShapeLinearLayout rootView;

  @androidx.annotation.NonNull
  public final RegexEditText edtInput;

  @androidx.annotation.NonNull
  public final RecyclerView rvList;

  @androidx.annotation.NonNull
  public final TextView tvBtnCancel;

  @androidx.annotation.NonNull
  public final TextView tvBtnConfirm;

  @androidx.annotation.NonNull
  public final TextView tvNumMax;

  public InputMemoryBookDialogBinding(@androidx.annotation.NonNull ShapeLinearLayout rootView,
      @androidx.annotation.NonNull RegexEditText edtInput, @androidx.annotation.NonNull RecyclerView rvList,
      @androidx.annotation.NonNull TextView tvBtnCancel, @androidx.annotation.NonNull TextView tvBtnConfirm,
      @androidx.annotation.NonNull TextView tvNumMax) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.rvList = rvList;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvNumMax = tvNumMax;
  }

  @Override
  @androidx.annotation.NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InputMemoryBookDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortcut for building the view standalone; the dialog's own window becomes its container
    // later.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static InputMemoryBookDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the root's layout params here; the view joins the
    // parent solely through the addView call that follows.
    View root = inflater.inflate(R.layout.input_memory_book_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static InputMemoryBookDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path with break, instead
    // of repeating the throw five times.
    missingId: {
      id = R.id.edtInput;
      RegexEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvNumMax;
      TextView tvNumMax = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMax == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeLinearLayout; a mismatch fails
      // with ClassCastException rather than the missing-view error.
      return new InputMemoryBookDialogBinding((ShapeLinearLayout) rootView, edtInput, rvList,
          tvBtnCancel, tvBtnConfirm, tvNumMax);
    }
    // Builds the message from the id left by the last assignment, so the exception names the exact
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
