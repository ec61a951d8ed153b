/*
 * Binds the mine_talked_and_follow_activity layout, a LinearLayout with a tab list and a pager.
 * inflate builds the tree and hands it to bind, which requires rv_tab and then vp_pager and
 * throws, naming the first one it cannot find. Otherwise it returns the holder whose two fields
 * and getRoot callers use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.NestedViewPager;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MineTalkedAndFollowActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final NestedViewPager vpPager;

  public MineTalkedAndFollowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTab, @NonNull NestedViewPager vpPager) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTalkedAndFollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here with addView instead of by the inflater; true with a null
   * parent fails with NullPointerException at that call.
   */
  @NonNull
  public static MineTalkedAndFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_talked_and_follow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTalkedAndFollowActivityBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_tab;
      // The cast assumes the view under rv_tab is a RecyclerView; any other class throws
      // ClassCastException instead of the missing-view message.
      RecyclerView rvTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NestedViewPager vpPager = (NestedViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Both children are non-null here, matching the @NonNull fields.
      return new MineTalkedAndFollowActivityBinding((LinearLayout) rootView, rvTab, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
