package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: instances come only from ViewDataBinding.inflateInternal or bind, cast to this type.
 */
public abstract class FragmentRankingListBinding extends ViewDataBinding {
  @nullability.NonNull
  public final StatusLayout statusLayout;

  @nullability.NonNull
  public final RecyclerView recyclerView;

  @nullability.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The binding component and _localFieldCount go to ViewDataBinding unchanged.
   */
  public FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout statusLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @nullability.NonNull
  public static FragmentRankingListBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is never attached.
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static FragmentRankingListBinding inflateWithAttach(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left to inflateInternal, which receives attachToRoot and root as given.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static FragmentRankingListBinding inflateWithComponent(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot, @nullability.Nullable Object _bindingComponent) {
    return (FragmentRankingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @nullability.NonNull
  public static FragmentRankingListBinding inflateWithComponentNoParent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable Object _bindingComponent) {
    return (FragmentRankingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list,
                    null, false, _bindingComponent);
  }

  /**
   * The view must come from fragment_ranking_list, since that layout id is passed to
   * ViewDataBinding.bind.
   */
  public static FragmentRankingListBinding bind(@nullability.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingListBinding bindWithComponent(@nullability.NonNull View view,
      @nullability.Nullable Object _bindingComponent) {
    return (FragmentRankingListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_ranking_list);
  }
}
