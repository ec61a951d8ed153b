/*
 * Gives typed access to the image_preview_activity layout, whose FrameLayout root contains a
 * ViewPager2 and two indicator views, a CircleIndicator3 and an AppCompatTextView. The layout's
 * ids are snake_case, such as ci_image_preview_indicator, and bind maps them onto camelCase
 * fields. bind checks the three ids in order and throws NullPointerException with the resource
 * name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import me.relex.circleindicator.CircleIndicator3;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleIndicator3 ciImagePreviewIndicator;

  @NonNull
  public final AppCompatTextView tvImagePreviewIndicator;

  @NonNull
  public final ViewPager2 vpImagePreviewPager;

  public ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator3 ciImagePreviewIndicator,
      @NonNull AppCompatTextView tvImagePreviewIndicator, @NonNull ViewPager2 vpImagePreviewPager) {
    this.rootView = rootView;
    this.ciImagePreviewIndicator = ciImagePreviewIndicator;
    this.tvImagePreviewIndicator = tvImagePreviewIndicator;
    this.vpImagePreviewPager = vpImagePreviewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching happens below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order (indicator, text indicator, pager) decides which id the exception reports
      // when several are missing.
      id = R.id.ci_image_preview_indicator;
      CircleIndicator3 ciImagePreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ciImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.tv_image_preview_indicator;
      AppCompatTextView tvImagePreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePreviewIndicator == null) {
        break missingId;
      }

      // Field vpImagePreviewPager is bound from id vp_image_preview_pager; renaming the id in the
      // layout requires changing this line.
      id = R.id.vp_image_preview_pager;
      ViewPager2 vpImagePreviewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpImagePreviewPager == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException for a root
      // that is not a FrameLayout.
      return new ImagePreviewActivityBinding((FrameLayout) rootView, ciImagePreviewIndicator,
          tvImagePreviewIndicator, vpImagePreviewPager);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
