/*
 * Binds the candy_des_activity layout, a LinearLayout root holding four tab text views, three
 * count text views and a NestedViewPager. Callers inflate through one of the two inflate overloads
 * or bind an existing view, and both paths end in bind. bind looks up the eight children in a
 * fixed order and returns a binding holding all of them. A missing child stops the lookup at that
 * point and raises a NullPointerException with that id's resource name, so a returned binding
 * never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.NestedViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CandyDesActivityBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final TextView tabAll; // 全部
  
  @NonNull
  public final TextView tabExpired; // 已过期
  
  @NonNull
  public final TextView tabIncome; // 收入
  
  @NonNull
  public final TextView tabSpending; // 支出
  
  @NonNull
  public final TextView num; // 总数
  
  @NonNull
  public final TextView numPerm; // 永久
  
  @NonNull
  public final TextView numTemp; // 临时
  
  @NonNull
  public final NestedViewPager pager; // 内容
  
  public CandyDesActivityBinding(@NonNull LinearLayout root, @NonNull TextView tabAll,
      @NonNull TextView tabExpired, @NonNull TextView tabIncome, @NonNull TextView tabSpending,
      @NonNull TextView num, @NonNull TextView numPerm, @NonNull TextView numTemp,
      @NonNull NestedViewPager pager) {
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
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static CandyDesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static CandyDesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is attached separately below, so bind always
    // gets the inflated root rather than the parent; attachToParent true with a null parent fails
    // on the addView call.
    View root = inflater.inflate(R.layout.candy_des_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static CandyDesActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The checks run in field order, so when several views are missing only the first one,
    // counting from tvBtnTabAll, is reported.
    missingId: {
      id = R.id.tvBtnTabAll;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }
      
      id = R.id.tvBtnTabExpired;
      TextView tabExpired = ViewBindings.findChildViewById(rootView, id);
      if (tabExpired == null) {
        break missingId;
      }
      
      id = R.id.tvBtnTabIncome;
      TextView tabIncome = ViewBindings.findChildViewById(rootView, id);
      if (tabIncome == null) {
        break missingId;
      }
      
      id = R.id.tvBtnTabSpending;
      TextView tabSpending = ViewBindings.findChildViewById(rootView, id);
      if (tabSpending == null) {
        break missingId;
      }
      
      id = R.id.tvNum;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }
      
      id = R.id.tvNumPerm;
      TextView numPerm = ViewBindings.findChildViewById(rootView, id);
      if (numPerm == null) {
        break missingId;
      }
      
      id = R.id.tvNumTemp;
      TextView numTemp = ViewBindings.findChildViewById(rootView, id);
      if (numTemp == null) {
        break missingId;
      }
      
      id = R.id.vpPager;
      NestedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all eight children were found.
      return new CandyDesActivityBinding((LinearLayout) rootView, tabAll, tabExpired, tabIncome,
          tabSpending, num, numPerm, numTemp, pager);
    }
    // id is whatever the failed lookup set, for example R.id.tvNumPerm when the first five views
    // exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
