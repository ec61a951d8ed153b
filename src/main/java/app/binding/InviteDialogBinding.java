package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * A view binding class for the layout resource R.layout.invite_dialog.
 */
public final class InviteDialogBinding implements b_2 {
  @o0_2
  public final LinearLayout root;

  @o0_2
  public final RecyclerView rvList;

  @o0_2
  public final ShapeTextView tvBtnCancel;

  @o0_2
  public final ShapeTextView tvBtnConfirm;

  public InviteDialogBinding(@o0_2 LinearLayout root, @o0_2 RecyclerView rvList,
      @o0_2 ShapeTextView tvBtnCancel, @o0_2 ShapeTextView tvBtnConfirm) {
    this.root = root;
    this.rvList = rvList;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static InviteDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the view by hand, so bind() gets the inflated root.
   * parent must not be null when attachToParent is true.
   */
  @o0_2
  public static InviteDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only three children are required. The root is cast to LinearLayout in the return, which throws
   * ClassCastException for any other root type.
   */
  @o0_2
  public static InviteDialogBinding bind(@o0_2 View rootView) {
    // Remembers the last id tried, so the message names the missing view.
    int id;
    missingId: {
      id = R.ViewIds.rvList;
      RecyclerView rvList = (RecyclerView) c_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.ViewIds.tvBtnCancel;
      ShapeTextView tvBtnCancel = (ShapeTextView) c_2.a(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = (ShapeTextView) c_2.a(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      return new InviteDialogBinding((LinearLayout) rootView, rvList, tvBtnCancel, tvBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
