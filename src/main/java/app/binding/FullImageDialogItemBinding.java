/*
 * Holds the views of one full_image_dialog_item layout as final fields, found once when the
 * binding is built. inflate creates the view tree and hands its root to bind. bind looks up each
 * child by id beneath that root and throws on the first one that is absent; otherwise it passes
 * them all to the constructor. The root is stored twice, as root and rootAlias, both pointing at
 * the same view.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource R.layout.full_image_dialog_item.
 */
public final class FullImageDialogItemBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout root;

  @NonNull
  public final ScaleImageView ivBtnDetails;

  @NonNull
  public final ImageView ivEmptyTip;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMaskView;

  @NonNull
  public final LinearLayout llBtnFail;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ShapeFrameLayout rootAlias;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvFailTipRebuild;

  @NonNull
  public final TextView tvLoadingProgress;

  /**
   * Assigns fields only; building a binding this way skips the existence checks that bind
   * performs.
   */
  public FullImageDialogItemBinding(@NonNull ShapeFrameLayout root,
      @NonNull ScaleImageView ivBtnDetails, @NonNull ImageView ivEmptyTip,
      @NonNull ImageView ivImage, @NonNull ImageView ivMaskView, @NonNull LinearLayout llBtnFail,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLoading,
      @NonNull ShapeFrameLayout rootAlias, @NonNull TextView tvEmptyTip,
      @NonNull TextView tvFailTip, @NonNull TextView tvFailTipRebuild,
      @NonNull TextView tvLoadingProgress) {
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
  @NonNull
  public ShapeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullImageDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-generated LayoutParams; the caller attaches
    // and sizes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's LayoutParams, while inflate
    // returns the layout root itself instead of parent, which is what bind and getRoot expect.
    View root = inflater.inflate(R.layout.full_image_dialog_item, parent, false);
    // A true attachToParent with a null parent throws at addView, so the two must be paired.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageDialogItemBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested id. For example, if llEmpty is absent, the
    // lookups for ivBtnDetails through llBtnFail succeed, the break leaves id at R.id.llEmpty, and
    // that name is reported.
    int id;
    missingId: {
      id = R.id.ivBtnDetails;
      // The cast requires this id to be a ScaleImageView in the layout; another view type here
      // surfaces as ClassCastException instead of the missing-view NullPointerException.
      ScaleImageView ivBtnDetails = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDetails == null) {
        break missingId;
      }

      id = R.id.ivEmptyTip;
      ImageView ivEmptyTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTip == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMaskView;
      ImageView ivMaskView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaskView == null) {
        break missingId;
      }

      id = R.id.llBtnFail;
      LinearLayout llBtnFail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnFail == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root cast sits mid-sequence, after the LinearLayout lookups. If an earlier child is
      // missing, the throw below happens first; otherwise a root that is not a ShapeFrameLayout
      // throws ClassCastException here, before the text views are checked.
      ShapeFrameLayout rootAlias = (ShapeFrameLayout) rootView;

      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tvFailTip;
      TextView tvFailTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tvFailTipRebuild;
      TextView tvFailTipRebuild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailTipRebuild == null) {
        break missingId;
      }

      id = R.id.tvLoadingProgress;
      TextView tvLoadingProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      // Only reached after all eleven child lookups returned views, so no field of the binding is
      // null.
      return new FullImageDialogItemBinding((ShapeFrameLayout) rootView, ivBtnDetails, ivEmptyTip,
          ivImage, ivMaskView, llBtnFail, llEmpty, llLoading, rootAlias, tvEmptyTip, tvFailTip,
          tvFailTipRebuild, tvLoadingProgress);
    }
    // The missing id is reported by resource name rather than by number, and the error surfaces as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
