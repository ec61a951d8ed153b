package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.WrapRecyclerView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public final class FullImageDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final FrameLayout conLive;

  @NonNull
  public final ScaleImageView ivBtnClose;

  @NonNull
  public final LinearLayout llBtnFailOne;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final WrapRecyclerView rvList;

  @NonNull
  public final SmartRefreshHorizontal rvLiveContainer;

  @NonNull
  public final ShapeTextView tvBtnConfirm;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvFailTipRebuild;

  @NonNull
  public final TextView tvLoadingProgress;

  /**
   * The constructor stores its arguments as given without checking them; bind is the path that
   * guarantees none is null.
   */
  public FullImageDialogBinding(@NonNull ShapeLinearLayout root,
      @NonNull FrameLayout conLive, @NonNull ScaleImageView ivBtnClose,
      @NonNull LinearLayout llBtnFailOne, @NonNull LinearLayout llLoading,
      @NonNull WrapRecyclerView rvList, @NonNull SmartRefreshHorizontal rvLiveContainer,
      @NonNull ShapeTextView tvBtnConfirm, @NonNull TextView tvFailTip,
      @NonNull TextView tvFailTipRebuild, @NonNull TextView tvLoadingProgress) {
    this.root = root;
    this.conLive = conLive;
    this.ivBtnClose = ivBtnClose;
    this.llBtnFailOne = llBtnFailOne;
    this.llLoading = llLoading;
    this.rvList = rvList;
    this.rvLiveContainer = rvLiveContainer;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvFailTip = tvFailTip;
    this.tvFailTipRebuild = tvFailTipRebuild;
    this.tvLoadingProgress = tvLoadingProgress;
  }

  /**
   * Returns the narrower ShapeLinearLayout type rather than View, so callers can use its own
   * methods without casting; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always asks the inflater not to attach; when attachToParent is true the root is
   * added to parent afterwards with addView, which requires parent to be non-null. The new tree is
   * then checked by bind exactly as a view supplied from outside would be.
   */
  @NonNull
  public static FullImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error code below, so a
    // successful run returns from inside it and the statements after it run only on failure.
    missingId: {
      id = R.id.conLive;
      FrameLayout conLive = ViewBindings.findChildViewById(rootView, id);
      if (conLive == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ScaleImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.llBtnFailOne;
      LinearLayout llBtnFailOne = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFailOne == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rvList;
      WrapRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view's class is checked only at this assignment: a
      // view of another type under R.id.rvLiveContainer throws ClassCastException rather than the
      // missing-view exception.
      id = R.id.rvLiveContainer;
      SmartRefreshHorizontal rvLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveContainer == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvFailTip;
      TextView tvFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tvFailTipRebuild;
      TextView tvFailTipRebuild = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTipRebuild == null) {
        break missingId;
      }

      id = R.id.tvLoadingProgress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      // All ten children have been found at this point, so only the root cast can still fail.
      return new FullImageDialogBinding((ShapeLinearLayout) rootView, conLive, ivBtnClose,
          llBtnFailOne, llLoading, rvList, rvLiveContainer, tvBtnConfirm, tvFailTip,
          tvFailTipRebuild, tvLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
