/*
 * Holds typed references to the home fragment layout: a FrameLayout root with a StatusLayout and a
 * ViewPager2. inflate produces the view tree and passes it to bind, which looks up hlHint before
 * vpPager and builds the holder only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.agtechltd.tofai.R;

import com.peldavex.ai.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StatusLayout hlHint;

  @NonNull
  public final ViewPager2 vpPager;

  public HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull StatusLayout hlHint,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.hlHint = hlHint;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: when both views are absent, hlHint is named.
      id = R.id.hlHint;
      StatusLayout hlHint = ViewBindings.findChildViewById(rootView, id);
      if (hlHint == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new HomeFragmentBinding((FrameLayout) rootView, hlHint, vpPager);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
