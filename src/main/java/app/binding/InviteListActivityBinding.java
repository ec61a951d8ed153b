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

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds invite_list_activity; all four child views must be present or bind throws.
 */
public final class InviteListActivityBinding implements b_2 {
  
  @o0_2
  public final LinearLayout root;
  
  @o0_2
  public final StatusLayout hint; // 状态视图
  
  @o0_2
  public final ScaleImageView rule; // 规则
  
  @o0_2
  public final SmartRefreshLayout refresh;
  
  @o0_2
  public final RecyclerView list; // 列表
  
  public InviteListActivityBinding(@o0_2 LinearLayout root, @o0_2 StatusLayout hint,
      @o0_2 ScaleImageView rule, @o0_2 SmartRefreshLayout refresh,
      @o0_2 RecyclerView list) {
    this.root = root;
    this.hint = hint;
    this.rule = rule;
    this.refresh = refresh;
    this.list = list;
  }
  
  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }
  
  @o0_2
  public static InviteListActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @o0_2
  public static InviteListActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params. Passing true would make the inflater return
    // the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.invite_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception leaves the view already
    // attached to parent.
    return bind(root);
  }
  
  @o0_2
  public static InviteListActivityBinding bind(@o0_2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checked in this order, so when several views are missing the message names hlHint before
      // the others.
      id = R.id.hlHint;
      StatusLayout hint = c_2.a(rootView, id);
      if (hint == null) {
        break missingId;
      }
      
      id = R.id.ivBtnRule;
      ScaleImageView rule = c_2.a(rootView, id);
      if (rule == null) {
        break missingId;
      }
      
      id = R.id.rlRefresh;
      SmartRefreshLayout refresh = c_2.a(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      
      id = R.id.rvList;
      RecyclerView list = c_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }
      
      // The root must be a LinearLayout or this cast throws.
      return new InviteListActivityBinding((LinearLayout) rootView, hint, rule, refresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
