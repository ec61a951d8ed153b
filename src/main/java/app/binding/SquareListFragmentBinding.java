/*
 * Binds R.layout.square_list_fragment, whose top view is a FrameLayout, to a holder for a status
 * view, a pull-to-refresh layout and a RecyclerView. inflate creates the tree and passes its root
 * to bind. bind resolves the three views by id in order and throws a NullPointerException naming
 * the first one absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SquareListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Found under R.id.rlRefresh; recyclerView is looked up from rootView on its own, so the binding
   * does not rely on the list being nested inside this layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SquareListFragmentBinding(@NonNull FrameLayout root, @NonNull StatusLayout statusLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SquareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit the parent while the
    // returned view is the new root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.square_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareListFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error below can name the missing one.
    int id;
    // Lookups run hlHint, rlRefresh, rvList; if only rvList is absent, id is R.id.rvList at the
    // break, and the two views found first are dropped.
    missingId: {
      id = R.id.hlHint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.rlRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other class throws a
      // ClassCastException here, not the missing-view error.
      return new SquareListFragmentBinding((FrameLayout) rootView, statusLayout, refreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
