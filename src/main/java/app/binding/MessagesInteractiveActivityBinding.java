package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.agtechltd.tofai.R.ViewIds;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the views of the messages_interactive_activity layout. bind only builds an instance once
 * all six child views are found, so a bound instance has no null fields.
 */
public final class MessagesInteractiveActivityBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final StatusLayout hlHint;

  @o0_2
  public final ImageView ivExpand;

  @o0_2
  public final LinearLayout llBtnShowPop;

  @o0_2
  public final SmartRefreshLayout rlRefresh;

  @o0_2
  public final RecyclerView rvList;

  @o0_2
  public final TextView tvTitle;

  public MessagesInteractiveActivityBinding(@o0_2 LinearLayout rootView,
      @o0_2 StatusLayout hlHint, @o0_2 ImageView ivExpand,
      @o0_2 LinearLayout llBtnShowPop, @o0_2 SmartRefreshLayout rlRefresh,
      @o0_2 RecyclerView rvList, @o0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.hlHint = hlHint;
    this.ivExpand = ivExpand;
    this.llBtnShowPop = llBtnShowPop;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static MessagesInteractiveActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static MessagesInteractiveActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the flag below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.messages_interactive_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static MessagesInteractiveActivityBinding bind(@o0_2 View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // The lookups run in field order from hlHint to tvTitle. If several views are missing, only
    // the earliest one is named.
    missingId: {
      id = ViewIds.hlHint;
      StatusLayout hlHint = c_2.a(rootView, id);
      if (hlHint == null) {
        break missingId;
      }

      id = ViewIds.ivExpand;
      ImageView ivExpand = c_2.a(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = ViewIds.llBtnShowPop;
      LinearLayout llBtnShowPop = c_2.a(rootView, id);
      if (llBtnShowPop == null) {
        break missingId;
      }

      id = ViewIds.rlRefresh;
      SmartRefreshLayout rlRefresh = c_2.a(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = ViewIds.rvList;
      RecyclerView rvList = c_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws.
      return new MessagesInteractiveActivityBinding((LinearLayout) rootView, hlHint, ivExpand,
          llBtnShowPop, rlRefresh, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
