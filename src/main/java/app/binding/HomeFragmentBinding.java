package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.agtechltd.tofai.R;
import com.agtechltd.tofai.R.ViewIds;
import com.peldavex.ai.widget.StatusLayout;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the status layout and pager of the home_fragment layout.
 */
public final class HomeFragmentBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final StatusLayout hlHint;

  @o0_2
  public final ViewPager2 vpPager;

  public HomeFragmentBinding(@o0_2 FrameLayout rootView, @o0_2 StatusLayout hlHint,
      @o0_2 ViewPager2 vpPager) {
    this.rootView = rootView;
    this.hlHint = hlHint;
    this.vpPager = vpPager;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static HomeFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static HomeFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static HomeFragmentBinding bind(@o0_2 View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // hlHint is checked before vpPager, so a layout missing both reports hlHint.
    missingId: {
      id = ViewIds.hlHint;
      StatusLayout hlHint = c_2.a(rootView, id);
      if (hlHint == null) {
        break missingId;
      }

      id = ViewIds.vpPager;
      ViewPager2 vpPager = c_2.a(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws.
      return new HomeFragmentBinding((FrameLayout) rootView, hlHint, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
