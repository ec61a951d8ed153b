/*
 * Holds typed references to the list dialog's inflated layout: a ShapeLinearLayout root, a
 * SmartRefreshLayout, a RecyclerView and a confirm ShapeTextView. Either inflate overload inflates
 * ai_list_sel_dialog and passes the root to bind. bind looks up the three children by id and
 * builds the object only when all of them are found. A missing child makes bind throw a
 * NullPointerException that names the child's id. A root that is not a ShapeLinearLayout fails the
 * cast with a ClassCastException.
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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AiListSelDialogBinding implements ViewBinding {
  /**
   * The constructor sets all four fields once. bind passes only views it has found, so code that
   * gets an instance from bind or inflate needs no null checks.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  public AiListSelDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvBtnConfirm) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiListSelDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. The first
    // missing view in lookup order (rlRefresh, then rvList, then tvBtnConfirm) is the one
    // reported.
    missingId: {
      id = R.id.rlRefresh;
      // findChildViewById searches below the root, not the root itself. It returns null when no
      // descendant carries the id, or when rootView is not a ViewGroup.
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      return new AiListSelDialogBinding((ShapeLinearLayout) rootView, rlRefresh, rvList,
          tvBtnConfirm);
    }
    // For example, if rvList is absent, id is still R.id.rvList here, and the message ends with
    // that view's full resource name, such as package:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AiListSelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiListSelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view yet. The view is then added only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_list_sel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
