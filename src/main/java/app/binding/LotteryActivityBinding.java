package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.agtechltd.tofai.R.ViewIds;
import com.peldavex.ai.widget.LotteryView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the nine child views of the lottery_activity layout. bind only builds an instance when
 * every one of them is found.
 */
public final class LotteryActivityBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final FrameLayout flLotteryLayout;

  @o0_2
  public final LinearLayout llEmpty;

  @o0_2
  public final LinearLayout llEmptyRecord;

  @o0_2
  public final LotteryView lotteryView;

  @o0_2
  public final SmartRefreshLayout rlRefresh;

  @o0_2
  public final RecyclerView rvList;

  @o0_2
  public final ShapeLinearLayout sllRecordLayout;

  @o0_2
  public final TextView tvExpireTime;

  @o0_2
  public final TextView tvPrizeTime;

  public LotteryActivityBinding(@o0_2 FrameLayout rootView,
      @o0_2 FrameLayout flLotteryLayout, @o0_2 LinearLayout llEmpty,
      @o0_2 LinearLayout llEmptyRecord, @o0_2 LotteryView lotteryView,
      @o0_2 SmartRefreshLayout rlRefresh, @o0_2 RecyclerView rvList,
      @o0_2 ShapeLinearLayout sllRecordLayout, @o0_2 TextView tvExpireTime,
      @o0_2 TextView tvPrizeTime) {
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
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static LotteryActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static LotteryActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the flag below, so the
    // root is added at most once. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.lottery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static LotteryActivityBinding bind(@o0_2 View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // The lookups run in field order from flLotteryLayout to tvPrizeTime. If several views are
    // missing, only the earliest is named; later ones surface one per run.
    missingId: {
      id = ViewIds.flLotteryLayout;
      FrameLayout flLotteryLayout = c_2.a(rootView, id);
      if (flLotteryLayout == null) {
        break missingId;
      }

      id = ViewIds.llEmpty;
      LinearLayout llEmpty = c_2.a(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = ViewIds.llEmptyRecord;
      LinearLayout llEmptyRecord = c_2.a(rootView, id);
      if (llEmptyRecord == null) {
        break missingId;
      }

      id = ViewIds.lotteryView;
      LotteryView lotteryView = c_2.a(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = ViewIds.rlRefresh;
      SmartRefreshLayout rlRefresh = c_2.a(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = ViewIds.rvList;
      RecyclerView rvList = c_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds.sllRecordLayout;
      ShapeLinearLayout sllRecordLayout = c_2.a(rootView, id);
      if (sllRecordLayout == null) {
        break missingId;
      }

      id = ViewIds.tvExpireTime;
      TextView tvExpireTime = c_2.a(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = ViewIds.tvPrizeTime;
      TextView tvPrizeTime = c_2.a(rootView, id);
      if (tvPrizeTime == null) {
        break missingId;
      }

      // The layout root must itself be a FrameLayout, or this cast throws after all nine lookups
      // have passed.
      return new LotteryActivityBinding((FrameLayout) rootView, flLotteryLayout, llEmpty,
          llEmptyRecord, lotteryView, rlRefresh, rvList, sllRecordLayout, tvExpireTime,
          tvPrizeTime);
    }
    // id still holds the value from the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
