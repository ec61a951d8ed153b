/*
 * Binds the home_activity layout, a RelativeLayout root holding a RecyclerView and a
 * NoScrollViewPager. Inflating goes through bind, which finds rvNavigation first and vpPager
 * second. It stops at the first one that is absent and throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.NoScrollViewPager;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView navigation;

  @NonNull
  public final NoScrollViewPager pager;

  public HomeActivityBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView navigation,
      @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the parent only contributes layout parameters. Attaching happens explicitly
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rvNavigation;
      RecyclerView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // This lookup runs only when rvNavigation was found, so if both views are missing the error
      // names rvNavigation, not vpPager.
      id = R.id.vpPager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // have been found.
      return new HomeActivityBinding((RelativeLayout) rootView, navigation, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
