/*
 * Binds the lottery screen layout, a FrameLayout root with nine required descendants: containers,
 * two empty-state layouts, the LotteryView, a refresh layout, a list, a record panel and two time
 * labels. inflate creates the tree and delegates to bind, which resolves the nine ids one by one
 * in a fixed order. The holder is created only after every lookup succeeds, so no partly bound
 * instance is returned. The first absent id aborts binding with a NullPointerException that names
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;

import com.peldavex.ai.widget.LotteryView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LotteryActivityBinding implements ViewBinding {
  /**
   * The inflated root; every other field is a view found beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLotteryLayout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyRecord;

  @NonNull
  public final LotteryView lotteryView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeLinearLayout sllRecordLayout;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPrizeTime;

  public LotteryActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLotteryLayout, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llEmptyRecord, @NonNull LotteryView lotteryView,
      @NonNull SmartRefreshLayout rlRefresh, @NonNull RecyclerView rvList,
      @NonNull ShapeLinearLayout sllRecordLayout, @NonNull TextView tvExpireTime,
      @NonNull TextView tvPrizeTime) {
    this.rootView = rootView;
    this.flLotteryLayout = flLotteryLayout;
    this.llEmpty = llEmpty;
    this.llEmptyRecord = llEmptyRecord;
    this.lotteryView = lotteryView;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.sllRecordLayout = sllRecordLayout;
    this.tvExpireTime = tvExpireTime;
    this.tvPrizeTime = tvPrizeTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only for layout
    // params. Attaching, if requested, happens through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lottery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryActivityBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so a layout missing several views
      // reports flLotteryLayout before any later one.
      id = R.id.flLotteryLayout;
      FrameLayout flLotteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLotteryLayout == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llEmptyRecord;
      LinearLayout llEmptyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyRecord == null) {
        break missingId;
      }

      id = R.id.lotteryView;
      LotteryView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      // Each lookup starts at the root, so rlRefresh and rvList are found by id whatever their
      // nesting in the layout.
      id = R.id.rlRefresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sllRecordLayout;
      ShapeLinearLayout sllRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllRecordLayout == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvPrizeTime;
      TextView tvPrizeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root is cast to
      // FrameLayout, which throws ClassCastException for any other root type.
      return new LotteryActivityBinding((FrameLayout) rootView, flLotteryLayout, llEmpty,
          llEmptyRecord, lotteryView, rlRefresh, rvList, sllRecordLayout, tvExpireTime,
          tvPrizeTime);
    }
    // For example, a layout lacking tvExpireTime passes the first seven checks and breaks with id
    // set to R.id.tvExpireTime, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
