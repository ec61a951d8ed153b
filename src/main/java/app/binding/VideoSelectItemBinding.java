/*
 * Binds the video_select_item layout, rooted at a RatioFrameLayout, exposing an image, two
 * AppCompatTextViews and an AppCompatCheckBox held inside its own FrameLayout. inflate creates the
 * tree, optionally appends it to a parent, and calls bind. bind looks up the five children in
 * order and stops at the first absent id. All references are final, so a binding always reflects
 * the view tree that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.RatioFrameLayout;
import com.peldavex.widget.view.ScaleImageView;

public final class VideoSelectItemBinding implements ViewBinding {

  @NonNull
  public final RatioFrameLayout root;

  @NonNull
  public final FrameLayout flVideoSelectCheck;

  /**
   * Exposed as an AppCompatCheckBox, so its checked state is read and set on it directly.
   */
  @NonNull
  public final AppCompatCheckBox ivVideoSelectCheck;

  @NonNull
  public final ScaleImageView ivVideoSelectImage;

  @NonNull
  public final AppCompatTextView tvVideoSelectDuration;

  @NonNull
  public final AppCompatTextView tvVideoSelectSize;

  public VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout flVideoSelectCheck, @NonNull AppCompatCheckBox ivVideoSelectCheck,
      @NonNull ScaleImageView ivVideoSelectImage,
      @NonNull AppCompatTextView tvVideoSelectDuration,
      @NonNull AppCompatTextView tvVideoSelectSize) {
    this.root = rootView;
    this.flVideoSelectCheck = flVideoSelectCheck;
    this.ivVideoSelectCheck = ivVideoSelectCheck;
    this.ivVideoSelectImage = ivVideoSelectImage;
    this.tvVideoSelectDuration = tvVideoSelectDuration;
    this.tvVideoSelectSize = tvVideoSelectSize;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container here; whoever adds it must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from parent, while false keeps the return value
    // the RatioFrameLayout that bind casts.
    View root = inflater.inflate(R.layout.video_select_item, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_video_select_check;
      FrameLayout flVideoSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (flVideoSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_select_check;
      // If the check box is missing, the image and both text views are never looked up, and the
      // error names iv_video_select_check.
      AppCompatCheckBox ivVideoSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_select_image;
      ScaleImageView ivVideoSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_video_select_duration;
      AppCompatTextView tvVideoSelectDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelectDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_select_size;
      AppCompatTextView tvVideoSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelectSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RatioFrameLayout, or ClassCastException is
      // thrown.
      return new VideoSelectItemBinding((RatioFrameLayout) rootView, flVideoSelectCheck,
          ivVideoSelectCheck, ivVideoSelectImage, tvVideoSelectDuration, tvVideoSelectSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/name form of the first id not found, so the message
    // points to the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
