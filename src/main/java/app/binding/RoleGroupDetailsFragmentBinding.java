/*
 * Binds the role_group_details_fragment layout, a FrameLayout root with a RecyclerView and an
 * ExpandableTextView. The inflate overloads lead into bind, which finds the list first and the
 * introduction second. The first one that is missing ends the search and its resource name is
 * thrown, so a binding always carries both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;
import com.peldavex.ai.widget.ExpandableTextView;

public final class RoleGroupDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ExpandableTextView introduction;

  public RoleGroupDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull ExpandableTextView introduction) {
    this.rootView = rootView;
    this.list = list;
    this.introduction = introduction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleGroupDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleGroupDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. The explicit addView below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.role_group_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleGroupDetailsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rvGroupDesAiList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Checked only after rvGroupDesAiList was found, so when both are missing the message names
      // the list.
      id = R.id.tvIntroduction;
      ExpandableTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes last, so a wrong root type surfaces as
      // ClassCastException only once both children exist.
      return new RoleGroupDetailsFragmentBinding((FrameLayout) rootView, list, introduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
