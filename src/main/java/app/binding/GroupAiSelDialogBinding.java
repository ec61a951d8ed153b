/*
 * Binds the group_ai_sel_dialog layout, a ShapeLinearLayout root holding a RecyclerView and a
 * confirm ShapeTextView, to typed fields. The inflate overloads end in bind, which finds both
 * views by id or throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupAiSelDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ShapeTextView confirmButton;

  public GroupAiSelDialogBinding(@NonNull ShapeLinearLayout root,
      @NonNull RecyclerView listView, @NonNull ShapeTextView confirmButton) {
    this.root = root;
    this.listView = listView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupAiSelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAiSelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is done below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.group_ai_sel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAiSelDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rvList;
      // rvList is checked before tvBtnConfirm, so if both are missing, the error names rvList.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.tvBtnConfirm);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type raises ClassCastException.
      return new GroupAiSelDialogBinding((ShapeLinearLayout) rootView, listView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
