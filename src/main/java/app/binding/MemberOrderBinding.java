/*
 * Binds the member_order_activity layout, a LinearLayout root with a RecyclerView, a ShapeTextView
 * and a TextView. Either inflate overload builds the tree and forwards its root to bind, which
 * resolves rvMemberList, tvBtnConfirm and tvContent in that order. The binding is returned only if
 * all three are found; the first missing one stops the checks, and its resource name is reported
 * in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

public final class MemberOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id rvMemberList; the field name drops the rv prefix.
   */
  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  @NonNull
  public final TextView tvContent;

  public MemberOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberList, @NonNull ShapeTextView tvBtnConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.memberList = memberList;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent while still
    // applying parent's layout params; attaching follows separately.
    View root = inflater.inflate(R.layout.member_order_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberOrderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMemberList;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else it throws ClassCastException.
      return new MemberOrderBinding((LinearLayout) rootView, memberList, tvBtnConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
