/*
 * Gives the interactive-messages screen typed handles to its views: a LinearLayout root holding a
 * StatusLayout, an expand icon, the LinearLayout llBtnShowPop, a refresh layout, a list and a
 * title. inflate builds the tree and hands it to bind, which resolves six ids in order and returns
 * a holder only if all are found. Otherwise it throws a NullPointerException naming the first id
 * it could not resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;

import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessagesInteractiveActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlHint;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llBtnShowPop;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  public MessagesInteractiveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlHint, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llBtnShowPop, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hlHint = hlHint;
    this.ivExpand = ivExpand;
    this.llBtnShowPop = llBtnShowPop;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesInteractiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesInteractiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; the flag is applied afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.messages_interactive_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesInteractiveActivityBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      // hlHint is resolved first, so when several views are missing it is the one reported.
      id = R.id.hlHint;
      StatusLayout hlHint = ViewBindings.findChildViewById(rootView, id);
      if (hlHint == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llBtnShowPop;
      LinearLayout llBtnShowPop = ViewBindings.findChildViewById(rootView, id);
      if (llBtnShowPop == null) {
        break missingId;
      }

      // rlRefresh and rvList are separate lookups from the root, so their nesting in the layout
      // does not affect binding.
      id = R.id.rlRefresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Last check; reaching the return below means all six lookups succeeded.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessagesInteractiveActivityBinding((LinearLayout) rootView, hlHint, ivExpand,
          llBtnShowPop, rlRefresh, rvList, tvTitle);
    }
    // id holds whichever lookup failed, converted to its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
