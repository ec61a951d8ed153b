/*
 * Gives typed access to the eight named child views and the ShapeRelativeLayout root of the
 * add_sound_remixing_item layout, so callers read fields instead of repeating view lookups. Both
 * inflate overloads build the view tree and hand it to bind, which looks up each child by ID and
 * passes them all to the constructor. bind can also be called alone on a tree that was inflated
 * elsewhere. A binding that comes from bind or inflate exists only when every child was found, so
 * none of its fields is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class AddSoundRemixingItemBinding implements ViewBinding {
  /**
   * Kept apart from the children because getRoot returns it; its declared type is the layout's
   * root type, which bind relies on when it casts.
   */
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout flPlayRemixingItem;

  @NonNull
  public final ScaleImageView ivBtnCloseItem;

  @NonNull
  public final ImageView ivPlayRemixingItem;

  @NonNull
  public final LottieAnimationView lavSoundLottieRemixingItem;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final TextView tvNameItem;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vBtnPlayRemixingItem;

  /**
   * Stores the given views without checking them; only the path through bind guarantees that none
   * of them is missing.
   */
  public AddSoundRemixingItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout flPlayRemixingItem, @NonNull ScaleImageView ivBtnCloseItem,
      @NonNull ImageView ivPlayRemixingItem, @NonNull LottieAnimationView lavSoundLottieRemixingItem,
      @NonNull AppCompatSeekBar sbProgress, @NonNull TextView tvNameItem,
      @NonNull TextView tvProgress, @NonNull View vBtnPlayRemixingItem) {
    this.rootView = rootView;
    this.flPlayRemixingItem = flPlayRemixingItem;
    this.ivBtnCloseItem = ivBtnCloseItem;
    this.ivPlayRemixingItem = ivPlayRemixingItem;
    this.lavSoundLottieRemixingItem = lavSoundLottieRemixingItem;
    this.sbProgress = sbProgress;
    this.tvNameItem = tvNameItem;
    this.tvProgress = tvProgress;
    this.vBtnPlayRemixingItem = vBtnPlayRemixingItem;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSoundRemixingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become LayoutParams, so whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSoundRemixingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent still supplies LayoutParams for the root, and
    // the call returns the layout's own root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.add_sound_remixing_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSoundRemixingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed;
      // if sbProgress and tvProgress are both absent, the sbProgress break fires first and only
      // that ID is named.
      id = R.id.flPlayRemixingItem;
      // A view with this ID but another type makes the cast throw ClassCastException instead of
      // the missing-view error.
      FrameLayout flPlayRemixingItem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayRemixingItem == null) {
        break missingId;
      }

      id = R.id.ivBtnCloseItem;
      ScaleImageView ivBtnCloseItem = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCloseItem == null) {
        break missingId;
      }

      id = R.id.ivPlayRemixingItem;
      ImageView ivPlayRemixingItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRemixingItem == null) {
        break missingId;
      }

      id = R.id.lavSoundLottieRemixingItem;
      LottieAnimationView lavSoundLottieRemixingItem = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavSoundLottieRemixingItem == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      AppCompatSeekBar sbProgress = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvNameItem;
      TextView tvNameItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameItem == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vBtnPlayRemixingItem;
      // Needs no cast because the field is a plain View, so a view of any type with this ID is
      // accepted.
      View vBtnPlayRemixingItem = ViewBindings.findChildViewById(rootView, id);
      if (vBtnPlayRemixingItem == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // rootView is not a ShapeRelativeLayout.
      return new AddSoundRemixingItemBinding((ShapeRelativeLayout) rootView, flPlayRemixingItem,
          ivBtnCloseItem, ivPlayRemixingItem, lavSoundLottieRemixingItem, sbProgress, tvNameItem,
          tvProgress, vBtnPlayRemixingItem);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
