package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds group_ai_sel_dialog: the ShapeLinearLayout root, the list and the confirm button. Both
 * child views must exist or bind throws.
 */
public final class GroupAiSelDialogBinding implements b_2 {
  @o0_2
  public final ShapeLinearLayout root;

  @o0_2
  public final RecyclerView listView;

  @o0_2
  public final ShapeTextView confirmButton;

  public GroupAiSelDialogBinding(@o0_2 ShapeLinearLayout root,
      @o0_2 RecyclerView listView, @o0_2 ShapeTextView confirmButton) {
    this.root = root;
    this.listView = listView;
    this.confirmButton = confirmButton;
  }

  @Override
  @o0_2
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static GroupAiSelDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static GroupAiSelDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.group_ai_sel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static GroupAiSelDialogBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.rvList;
      RecyclerView listView = c_2.a(rootView, R.ViewIds.rvList);
      if (listView == null) {
        break missingId;
      }

      id = R.ViewIds.tvBtnConfirm;
      ShapeTextView confirmButton = c_2.a(rootView, R.ViewIds.tvBtnConfirm);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ShapeLinearLayout
      // throws ClassCastException here.
      return new GroupAiSelDialogBinding((ShapeLinearLayout) rootView, listView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
