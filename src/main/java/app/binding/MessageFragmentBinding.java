/*
 * Binds the message_fragment layout, a LinearLayout root holding a RecyclerView named rvTab and a
 * NestedViewPager named vpPager. inflate builds the tree and calls bind. bind finds the two
 * children in that order, throws if either is missing, and otherwise wraps them in typed fields,
 * so callers need no casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.NestedViewPager;

public final class MessageFragmentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final NestedViewPager vpPager;

  public MessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTab,
      @NonNull NestedViewPager vpPager) {
    this.root = rootView;
    this.rvTab = rvTab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false, then adding by hand, means an attached view is
    // appended after parent's existing children.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rvTab;
      // If rvTab is absent, the vpPager lookup is never tried, so a layout missing both reports
      // only rvTab.
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.vpPager;
      NestedViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MessageFragmentBinding((LinearLayout) rootView, rvTab, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the missing view's id name, e.g. id/vpPager when only the second lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
