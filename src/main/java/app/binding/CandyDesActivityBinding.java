package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.NestedViewPager;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Binds candy_des_activity: four tab labels, three count labels and a pager under a LinearLayout
 * root.
 */
public final class CandyDesActivityBinding implements b_2 {
  
  @o0_2
  public final LinearLayout root;
  
  @o0_2
  public final TextView tabAll; // 全部
  
  @o0_2
  public final TextView tabExpired; // 已过期
  
  @o0_2
  public final TextView tabIncome; // 收入
  
  @o0_2
  public final TextView tabSpending; // 支出
  
  @o0_2
  public final TextView num; // 总数
  
  @o0_2
  public final TextView numPerm; // 永久
  
  @o0_2
  public final TextView numTemp; // 临时
  
  @o0_2
  public final NestedViewPager pager; // 内容
  
  public CandyDesActivityBinding(@o0_2 LinearLayout root, @o0_2 TextView tabAll,
      @o0_2 TextView tabExpired, @o0_2 TextView tabIncome, @o0_2 TextView tabSpending,
      @o0_2 TextView num, @o0_2 TextView numPerm, @o0_2 TextView numTemp,
      @o0_2 NestedViewPager pager) {
    this.root = root;
    this.tabAll = tabAll;
    this.tabExpired = tabExpired;
    this.tabIncome = tabIncome;
    this.tabSpending = tabSpending;
    this.num = num;
    this.numPerm = numPerm;
    this.numTemp = numTemp;
    this.pager = pager;
  }
  
  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }
  
  @o0_2
  public static CandyDesActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @o0_2
  public static CandyDesActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching here would return the parent, which bind
    // could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.candy_des_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view stays attached even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @o0_2
  public static CandyDesActivityBinding bind(@o0_2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Eight ids are tried in this order: tabs first, then counts, then the pager. The message
      // names only the first missing one.
      id = R.id.tvBtnTabAll;
      TextView tabAll = c_2.a(rootView, id);
      if (tabAll == null) {
        break missingId;
      }
      
      id = R.id.tvBtnTabExpired;
      TextView tabExpired = c_2.a(rootView, id);
      if (tabExpired == null) {
        break missingId;
      }
      
      id = R.id.tvBtnTabIncome;
      TextView tabIncome = c_2.a(rootView, id);
      if (tabIncome == null) {
        break missingId;
      }
      
      id = R.id.tvBtnTabSpending;
      TextView tabSpending = c_2.a(rootView, id);
      if (tabSpending == null) {
        break missingId;
      }
      
      id = R.id.tvNum;
      TextView num = c_2.a(rootView, id);
      if (num == null) {
        break missingId;
      }
      
      id = R.id.tvNumPerm;
      TextView numPerm = c_2.a(rootView, id);
      if (numPerm == null) {
        break missingId;
      }
      
      id = R.id.tvNumTemp;
      TextView numTemp = c_2.a(rootView, id);
      if (numTemp == null) {
        break missingId;
      }
      
      id = R.id.vpPager;
      NestedViewPager pager = c_2.a(rootView, id);
      if (pager == null) {
        break missingId;
      }
      
      // Argument order must match the constructor's parameter order. Tabs and counts are all
      // TextViews, so a swap still compiles.
      return new CandyDesActivityBinding((LinearLayout) rootView, tabAll, tabExpired, tabIncome,
          tabSpending, num, numPerm, numTemp, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
