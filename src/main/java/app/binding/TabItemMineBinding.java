/*
 * Binds the tab_item_mine layout, a LinearLayout root with a title TextView and an ImageView. Both
 * inflate overloads end in bind, which resolves tvTabSlidingTitle, then vTabSlidingLine, and
 * throws with the resource name of the first missing id.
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

public final class TabItemMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Though named line, this field is typed ImageView. The view under vTabSlidingLine must
   * therefore be an ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView line;

  public TabItemMineBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView line) {
    this.rootView = rootView;
    this.title = title;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still taking layout parameters from the
    // parent. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvTabSlidingTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vTabSlidingLine;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new TabItemMineBinding((LinearLayout) rootView, title, line);
    }
    // id is whichever of the two ids was being looked up when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
