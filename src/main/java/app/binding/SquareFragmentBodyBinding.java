/*
 * Binds the square_fragment_body layout: a LinearLayout root, also exposed as contentLayout,
 * holding a Banner and two ImageViews. bind finds the banner and both images by id in that order.
 * It then reuses the root for contentLayout and builds the binding only when all three children
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.agtechltd.tofai.R;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SquareFragmentBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ImageView ivBannerImage2;

  /**
   * ivBannerImage and ivBannerImage2 share a type, so only their position keeps them apart.
   * contentLayout, passed last, gets the same view as rootView from bind.
   */
  public SquareFragmentBodyBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBannerImage, @NonNull ImageView ivBannerImage2,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.ivBannerImage = ivBannerImage;
    this.ivBannerImage2 = ivBannerImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareFragmentBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareFragmentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a non-null parent is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.square_fragment_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareFragmentBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBannerImage;
      ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.ivBannerImage2;
      ImageView ivBannerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage2 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot break to the missing-id path. The
      // cast fails only if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new SquareFragmentBodyBinding((LinearLayout) rootView, banner, ivBannerImage,
          ivBannerImage2, contentLayout);
    }
    // id holds the first of banner, ivBannerImage or ivBannerImage2 that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
