/*
 * Gives typed access to a TextView, an ImageView and the LinearLayout root of the
 * tab_item_design_custom layout. inflate builds the tree and calls bind, which looks both children
 * up by ID, title first, and passes them to the constructor. bind throws if either child is
 * missing, so a binding it returns holds both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;

public final class TabItemDesignCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTabSlidingTitle;

  /**
   * Declared as ImageView despite its v prefix, so bind casts the view with this ID to ImageView
   * and fails for any other type.
   */
  @NonNull
  public final ImageView vTabSlidingLine;

  /**
   * Stores the three views unchecked; only bind ensures that they exist.
   */
  public TabItemDesignCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTabSlidingTitle, @NonNull ImageView vTabSlidingLine) {
    this.rootView = rootView;
    this.tvTabSlidingTitle = tvTabSlidingTitle;
    this.vTabSlidingLine = vTabSlidingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemDesignCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back for bind, while the parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.tab_item_design_custom, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // If both children are absent, this lookup breaks first, so only tvTabSlidingTitle is named
      // in the message.
      id = R.id.tvTabSlidingTitle;
      TextView tvTabSlidingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabSlidingTitle == null) {
        break missingId;
      }

      id = R.id.vTabSlidingLine;
      ImageView vTabSlidingLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vTabSlidingLine == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new TabItemDesignCustomBinding((LinearLayout) rootView, tvTabSlidingTitle,
          vTabSlidingLine);
    }
    // Only a break reaches here, with id holding the ID of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
