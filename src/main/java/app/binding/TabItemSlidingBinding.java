package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.agtechltd.tofai.R;
import com.agtechltd.tofai.R.ViewIds;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import h.o0_2;
import h.q0_2;
import q6.b_2;
import q6.c_2;

/**
 * Holds the title and indicator line views of the tab_item_sliding layout.
 */
public final class TabItemSlidingBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ShapeTextView tvTabSlidingTitle;

  @o0_2
  public final ShapeView vTabSlidingLine;

  public TabItemSlidingBinding(@o0_2 FrameLayout rootView,
      @o0_2 ShapeTextView tvTabSlidingTitle, @o0_2 ShapeView vTabSlidingLine) {
    this.rootView = rootView;
    this.tvTabSlidingTitle = tvTabSlidingTitle;
    this.vTabSlidingLine = vTabSlidingLine;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static TabItemSlidingBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TabItemSlidingBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TabItemSlidingBinding bind(@o0_2 View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // These ids use the snake_case names from the layout, so an error message shows the names in
    // that form.
    missingId: {
      id = ViewIds.tv_tab_sliding_title;
      ShapeTextView tvTabSlidingTitle = c_2.a(rootView, id);
      if (tvTabSlidingTitle == null) {
        break missingId;
      }

      id = ViewIds.v_tab_sliding_line;
      ShapeView vTabSlidingLine = c_2.a(rootView, id);
      if (vTabSlidingLine == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws.
      return new TabItemSlidingBinding((FrameLayout) rootView, tvTabSlidingTitle, vTabSlidingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
