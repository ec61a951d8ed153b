package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeFrameLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * A view binding class for the layout resource R.layout.full_image_dialog_item.
 */
public final class FullImageDialogItemBinding implements b_2 {
  @o0_2
  public final ShapeFrameLayout root;

  @o0_2
  public final ScaleImageView ivBtnDetails;

  @o0_2
  public final ImageView ivEmptyTip;

  @o0_2
  public final ImageView ivImage;

  @o0_2
  public final ImageView ivMaskView;

  @o0_2
  public final LinearLayout llBtnFail;

  @o0_2
  public final LinearLayout llEmpty;

  @o0_2
  public final LinearLayout llLoading;

  /**
   * Same view as root, kept under a second field name; neither is ever a different object.
   */
  @o0_2
  public final ShapeFrameLayout rootAlias;

  @o0_2
  public final TextView tvEmptyTip;

  @o0_2
  public final TextView tvFailTip;

  @o0_2
  public final TextView tvFailTipRebuild;

  @o0_2
  public final TextView tvLoadingProgress;

  public FullImageDialogItemBinding(@o0_2 ShapeFrameLayout root,
      @o0_2 ScaleImageView ivBtnDetails, @o0_2 ImageView ivEmptyTip,
      @o0_2 ImageView ivImage, @o0_2 ImageView ivMaskView, @o0_2 LinearLayout llBtnFail,
      @o0_2 LinearLayout llEmpty, @o0_2 LinearLayout llLoading,
      @o0_2 ShapeFrameLayout rootAlias, @o0_2 TextView tvEmptyTip,
      @o0_2 TextView tvFailTip, @o0_2 TextView tvFailTipRebuild,
      @o0_2 TextView tvLoadingProgress) {
    this.root = root;
    this.ivBtnDetails = ivBtnDetails;
    this.ivEmptyTip = ivEmptyTip;
    this.ivImage = ivImage;
    this.ivMaskView = ivMaskView;
    this.llBtnFail = llBtnFail;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
    this.rootAlias = rootAlias;
    this.tvEmptyTip = tvEmptyTip;
    this.tvFailTip = tvFailTip;
    this.tvFailTipRebuild = tvFailTipRebuild;
    this.tvLoadingProgress = tvLoadingProgress;
  }

  @Override
  @o0_2
  public ShapeFrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the top view has no LayoutParams until it is placed in a
   * container.
   */
  @o0_2
  public static FullImageDialogItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The view is added afterwards, so bind() receives the layout root
   * itself. A null parent with attachToParent set to true fails at addView.
   */
  @o0_2
  public static FullImageDialogItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_image_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id listed here is required. A null lookup for any of them stops binding and reaches the
   * exception, so no half-filled binding is returned.
   */
  @o0_2
  public static FullImageDialogItemBinding bind(@o0_2 View rootView) {
    // Updated before each lookup so the error message reports exactly the id that failed.
    int id;
    missingId: {
      id = R.ViewIds.ivBtnDetails;
      ScaleImageView ivBtnDetails = (ScaleImageView) c_2.a(rootView, id);
      if (ivBtnDetails == null) {
        break missingId;
      }

      id = R.ViewIds.ivEmptyTip;
      ImageView ivEmptyTip = (ImageView) c_2.a(rootView, id);
      if (ivEmptyTip == null) {
        break missingId;
      }

      id = R.ViewIds.ivImage;
      ImageView ivImage = (ImageView) c_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.ivMaskView;
      ImageView ivMaskView = (ImageView) c_2.a(rootView, id);
      if (ivMaskView == null) {
        break missingId;
      }

      id = R.ViewIds.llBtnFail;
      LinearLayout llBtnFail = (LinearLayout) c_2.a(rootView, id);
      if (llBtnFail == null) {
        break missingId;
      }

      id = R.ViewIds.llEmpty;
      LinearLayout llEmpty = (LinearLayout) c_2.a(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.llLoading;
      LinearLayout llLoading = (LinearLayout) c_2.a(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // A root of any other type fails with ClassCastException before the remaining text views are
      // checked.
      ShapeFrameLayout rootAlias = (ShapeFrameLayout) rootView;

      id = R.ViewIds.tvEmptyTip;
      TextView tvEmptyTip = (TextView) c_2.a(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.ViewIds.tvFailTip;
      TextView tvFailTip = (TextView) c_2.a(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.ViewIds.tvFailTipRebuild;
      TextView tvFailTipRebuild = (TextView) c_2.a(rootView, id);
      if (tvFailTipRebuild == null) {
        break missingId;
      }

      id = R.ViewIds.tvLoadingProgress;
      TextView tvLoadingProgress = (TextView) c_2.a(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      return new FullImageDialogItemBinding((ShapeFrameLayout) rootView, ivBtnDetails, ivEmptyTip,
          ivImage, ivMaskView, llBtnFail, llEmpty, llLoading, rootAlias, tvEmptyTip, tvFailTip,
          tvFailTipRebuild, tvLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks one of these ids at bind time instead of at first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
