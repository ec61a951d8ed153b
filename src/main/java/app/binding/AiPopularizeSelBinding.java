/*
 * Holds typed references to the views of the ai_popularize_sel_activity layout: a LinearLayout
 * root containing a StatusLayout, a SmartRefreshLayout, a RecyclerView and a ShapeTextView. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by id
 * in a fixed order and returns a binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AiPopularizeSelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hintLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  public AiPopularizeSelBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hintLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView list, @NonNull ShapeTextView tvBtnConfirm) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPopularizeSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPopularizeSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params. The view is then attached separately, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.ai_popularize_sel_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiPopularizeSelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hlHint;
      StatusLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.rlRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new AiPopularizeSelBinding((LinearLayout) rootView, hintLayout, refreshLayout, list,
          tvBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
