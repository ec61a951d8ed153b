/*
 * Binds invite_list_activity: a LinearLayout root containing a StatusLayout, a ScaleImageView, a
 * SmartRefreshLayout and a RecyclerView. The static inflate methods build the tree and pass it to
 * bind, which finds all four children by id and wraps them. No binding is returned unless every
 * child is found. A missing child ends the lookup and becomes a NullPointerException carrying that
 * id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.peldavex.widget.view.ScaleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteListActivityBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final StatusLayout hint; // 状态视图
  
  @NonNull
  public final ScaleImageView rule; // 规则
  
  @NonNull
  public final SmartRefreshLayout refresh;
  
  @NonNull
  public final RecyclerView list; // 列表
  
  public InviteListActivityBinding(@NonNull LinearLayout root, @NonNull StatusLayout hint,
      @NonNull ScaleImageView rule, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView list) {
    this.root = root;
    this.hint = hint;
    this.rule = rule;
    this.refresh = refresh;
    this.list = list;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static InviteListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static InviteListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent from being returned, so bind receives the
    // layout root; the separate addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static InviteListActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups go hlHint, ivBtnRule, rlRefresh, rvList; if ivBtnRule is missing, rlRefresh and
    // rvList are never searched and the message names ivBtnRule.
    missingId: {
      id = R.id.hlHint;
      StatusLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      
      id = R.id.ivBtnRule;
      ScaleImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }
      
      id = R.id.rlRefresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      
      id = R.id.rvList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      
      // The cast requires the layout root to be a LinearLayout.
      return new InviteListActivityBinding((LinearLayout) rootView, hint, rule, refresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
