/*
 * Binds the mine_talke_and_follow_list_fragment layout: a FrameLayout root with a status view and
 * a refresh container holding a list. bind treats the root itself as one field, then finds
 * hl_hint, rl_refresh and rv_list in that order. It stops with an exception at the first absent
 * id. inflate just creates the tree and delegates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MineTalkeAndFollowListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root cast, not from the rl_refresh id.
   */
  @NonNull
  public final FrameLayout rlRefresh;

  @NonNull
  public final StatusLayout hlHint;

  /**
   * Despite the list name, this holds the SmartRefreshLayout found under rl_refresh; the
   * RecyclerView from rv_list is rvList2.
   */
  @NonNull
  public final SmartRefreshLayout rvList;

  @NonNull
  public final RecyclerView rvList2;

  public MineTalkeAndFollowListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlRefresh, @NonNull StatusLayout hlHint,
      @NonNull SmartRefreshLayout rvList, @NonNull RecyclerView rvList2) {
    this.rootView = rootView;
    this.rlRefresh = rlRefresh;
    this.hlHint = hlHint;
    this.rvList = rvList;
    this.rvList2 = rvList2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTalkeAndFollowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTalkeAndFollowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_talke_and_follow_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTalkeAndFollowListFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any id is checked.
      FrameLayout rlRefresh = (FrameLayout) rootView;

      id = R.id.hl_hint;
      StatusLayout hlHint = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (hlHint == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      // Each lookup searches all views below the root, so rv_list is still found when it is nested
      // inside this refresh layout.
      SmartRefreshLayout rvList = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      return new MineTalkeAndFollowListFragmentBinding((FrameLayout) rootView, rlRefresh, hlHint,
          rvList, rvList2);
    }
    // When the status view is absent, for example, the message ends in the resource name
    // id/hl_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
