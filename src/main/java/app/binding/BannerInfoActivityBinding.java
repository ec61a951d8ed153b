package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

import com.agtechltd.tofai.R;

/**
 * Binding for banner_info_activity. Its only required child is the iv_image view.
 */
public final class BannerInfoActivityBinding implements b_2 {
  @o0_2 public final LinearLayout rootView;

  @o0_2 public final ImageView image;

  public BannerInfoActivityBinding(@o0_2 LinearLayout rootView, @o0_2 ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static BannerInfoActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static BannerInfoActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The view is attached only below. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static BannerInfoActivityBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv_image;
      ImageView image = (ImageView) c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast comes after the lookup.
      return new BannerInfoActivityBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
