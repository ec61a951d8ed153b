/*
 * Binds a system-message screen to typed fields: a status layout, a pull-to-refresh container and
 * a list. inflate creates the tree from its layout and passes the root to bind. bind looks up the
 * three children in order, casts the root to LinearLayout, and throws with the id of the first
 * child not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlHint;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  public MessageSystemBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlHint,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.hlHint = hlHint;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent gives only layout parameters. attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.message_system_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSystemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.hlHint;
      StatusLayout hlHint = ViewBindings.findChildViewById(rootView, id);
      if (hlHint == null) {
        break missingId;
      }

      id = R.id.rlRefresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // rvList is searched from the root like the other two, not from rlRefresh, so the lookup
      // does not depend on which container holds it.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast follows the three lookups. A root of another class fails with
      // ClassCastException, not with a missing-id message.
      return new MessageSystemBinding((LinearLayout) rootView, hlHint, rlRefresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
