/*
 * Binds the invite_dialog layout into one object with a final field per view: a LinearLayout root
 * holding a RecyclerView and two ShapeTextViews. inflate builds the tree and calls bind. bind
 * resolves rvList, tvBtnCancel and tvBtnConfirm in that order and throws, naming the first one
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource R.layout.invite_dialog.
 */
public final class InviteDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvBtnCancel;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  public InviteDialogBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvBtnCancel, @NonNull ShapeTextView tvBtnConfirm) {
    this.root = root;
    this.rvList = rvList;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns this layout's root, not parent;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.invite_dialog, parent, false);
    // parent must be non-null whenever this branch is taken, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDialogBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order. If, say, tvBtnCancel is missing, id still equals
    // R.id.tvBtnCancel when control reaches the throw, and tvBtnConfirm is never looked up.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      ShapeTextView tvBtnCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view of
      // another type whose children happen to match.
      return new InviteDialogBinding((LinearLayout) rootView, rvList, tvBtnCancel, tvBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
