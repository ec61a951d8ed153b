package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import nullness.MaybeNull;
import nullness.NeverNull;
import viewsupport.ChildViews;
import viewsupport.LayoutBinding;

/**
 * Holds the root and three required children of mine_talke_and_follow_list_fragment.
 */
public final class MineTalkeAndFollowListFragmentBinding implements LayoutBinding {
  @NeverNull
  public final FrameLayout rootView;

  @NeverNull
  public final FrameLayout rlRefresh;

  @NeverNull
  public final StatusLayout hlHint;

  @NeverNull
  public final SmartRefreshLayout rvList;

  @NeverNull
  public final RecyclerView rvList2;

  public MineTalkeAndFollowListFragmentBinding(@NeverNull FrameLayout rootView,
      @NeverNull FrameLayout rlRefresh, @NeverNull StatusLayout hlHint,
      @NeverNull SmartRefreshLayout rvList, @NeverNull RecyclerView rvList2) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.hlHint = hlHint;
    this.rvList = rvList;
    this.rvList2 = rvList2;
  }

  @Override
  @NeverNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static MineTalkeAndFollowListFragmentBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static MineTalkeAndFollowListFragmentBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Parent is used here for layout params only. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.mine_talke_and_follow_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static MineTalkeAndFollowListFragmentBinding bind(@NeverNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The root itself fills rlRefresh, so rlRefresh and rootView are the same object and no
      // lookup can fail for it.
      FrameLayout rlRefresh = (FrameLayout) rootView;

      id = R.ViewIds.hl_hint;
      StatusLayout hlHint = (StatusLayout) ChildViews.findById(rootView, id);
      if (hlHint == null) {
        break missingId;
      }

      // The view with id rl_refresh goes into rvList, and the view with id rv_list goes into
      // rvList2.
      id = R.ViewIds.rl_refresh;
      SmartRefreshLayout rvList = (SmartRefreshLayout) ChildViews.findById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_list;
      RecyclerView rvList2 = (RecyclerView) ChildViews.findById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A child with the right id but another type throws
      // ClassCastException, not the missing-view error.
      return new MineTalkeAndFollowListFragmentBinding((FrameLayout) rootView, rlRefresh, hlHint,
          rvList, rvList2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
