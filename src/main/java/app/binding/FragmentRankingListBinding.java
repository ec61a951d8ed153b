/*
 * Data-binding holder for the fragment_ranking_list layout, exposing a status layout, a
 * RecyclerView and a refresh layout. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which produce the binding for the
 * layout id. The result is then cast to this abstract type. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated WithComponent methods are only needed
 * to supply a different binding component.
 */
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

public abstract class FragmentRankingListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final StatusLayout statusLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout statusLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The binding component, root and local field count go to ViewDataBinding; the three views are
    // stored afterwards for direct access by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static FragmentRankingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentRankingListBinding inflateWithAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, the three-argument form is named inflateWithAttach.
    // Attaching is left to inflateInternal rather than done with addView.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRankingListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    return (FragmentRankingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRankingListBinding inflateWithComponentNoParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
    // The fixed null parent and false attach make this the detached inflate that
    // inflate(LayoutInflater) relies on.
    return (FragmentRankingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list,
                    null, false, _bindingComponent);
  }

  public static FragmentRankingListBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingListBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // ViewDataBinding.bind looks up the binding registered for this layout id. The cast assumes
    // the binding it returns is a FragmentRankingListBinding.
    return (FragmentRankingListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_ranking_list);
  }
}
