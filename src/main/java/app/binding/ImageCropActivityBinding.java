/*
 * Binds the image_crop_activity layout: a LinearLayout root holding a FrameLayout container and a
 * confirm ShapeTextView. Either inflate overload builds the tree and passes it to bind. bind looks
 * up both ids and creates the binding only when both are found, otherwise it throws with the
 * missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.hjq.shape.view.ShapeTextView;

public final class ImageCropActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Takes fragmentContainer before confirmButton, which is the reverse of the field order. The two
   * parameters have different types, so a swap would not compile.
   */
  public ImageCropActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ShapeTextView confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent only shapes the layout parameters, and adding the view
    // happens below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.image_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCropActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the error names fragmentContainer.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new ImageCropActivityBinding((LinearLayout) rootView, fragmentContainer, confirmButton);
    }
    // Builds the package:id/name form of the failed id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
