/*
 * Gives typed access to the mine_fragment layout, whose SmartRefreshLayout root contains an
 * AppBarLayout, a collapsing toolbar, a Toolbar, several buttons, a tab RecyclerView and a
 * NestedViewPager. inflate inflates the layout and passes its root to bind. bind looks up eleven
 * children by id and reuses the root itself for refreshLayout. If a child is missing, it throws
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavex.ai.widget.XCollapsingToolbarLayout;
import com.peldavex.widget.layout.NestedViewPager;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * The layout root; refreshLayout refers to this same object.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ScaleImageView ivBtnCs;

  @NonNull
  public final ScaleImageView ivBtnLottery;

  @NonNull
  public final ImageView ivBtnMember;

  @NonNull
  public final ScaleImageView ivBtnSetting;

  @NonNull
  public final ShapeLinearLayout llBtnCreate;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Alias of rootView: bind passes the root cast to SmartRefreshLayout, not a separate child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCreateNum;

  @NonNull
  public final NestedViewPager vpPager;

  /**
   * Stores the views without checks; bind supplies the same view for rootView and refreshLayout.
   */
  public MineFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull XCollapsingToolbarLayout collapsingToolbar,
      @NonNull ScaleImageView ivBtnCs, @NonNull ScaleImageView ivBtnLottery,
      @NonNull ImageView ivBtnMember, @NonNull ScaleImageView ivBtnSetting,
      @NonNull ShapeLinearLayout llBtnCreate, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar tbTitle,
      @NonNull TextView tvCreateNum, @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBtnCs = ivBtnCs;
    this.ivBtnLottery = ivBtnLottery;
    this.ivBtnMember = ivBtnMember;
    this.ivBtnSetting = ivBtnSetting;
    this.llBtnCreate = llBtnCreate;
    this.rvTab = rvTab;
    this.refreshLayout = refreshLayout;
    this.tbTitle = tbTitle;
    this.tvCreateNum = tvCreateNum;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs; parent, if any,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // appBarLayout is bound from id abl_bar, not an id matching the field name; renaming the id
      // in the layout means changing this line.
      id = R.id.abl_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // collapsingToolbar likewise comes from id ctlBar.
      id = R.id.ctlBar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBtnCs;
      ScaleImageView ivBtnCs = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCs == null) {
        break missingId;
      }

      id = R.id.ivBtnLottery;
      ScaleImageView ivBtnLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLottery == null) {
        break missingId;
      }

      id = R.id.ivBtnMember;
      ImageView ivBtnMember = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMember == null) {
        break missingId;
      }

      id = R.id.ivBtnSetting;
      ScaleImageView ivBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSetting == null) {
        break missingId;
      }

      id = R.id.llBtnCreate;
      ShapeLinearLayout llBtnCreate = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCreate == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // refreshLayout is the root cast, not a child lookup, so it is the same object as rootView;
      // a root that is not a SmartRefreshLayout throws ClassCastException here, before tbTitle and
      // later ids are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tbTitle;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateNum;
      TextView tvCreateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNum == null) {
        break missingId;
      }

      id = R.id.vpPager;
      NestedViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed; rootView and refreshLayout receive the same
      // view.
      return new MineFragmentBinding((SmartRefreshLayout) rootView, appBarLayout, collapsingToolbar,
          ivBtnCs, ivBtnLottery, ivBtnMember, ivBtnSetting, llBtnCreate, rvTab, refreshLayout,
          tbTitle, tvCreateNum, vpPager);
    }
    // Converts the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
