/*
 * Binds a square tab item to typed fields: an icon image, a title text and a line image under a
 * LinearLayout root. inflate builds the item from its layout and passes the root to bind. bind
 * requires all three children, reports the first one missing in the order icon, title, line, and
 * casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agtechltd.tofai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabSquareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabSlidingIcon;

  @NonNull
  public final TextView tvTabSlidingTitle;

  @NonNull
  public final ImageView vTabSlidingLine;

  public TabSquareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabSlidingIcon,
      @NonNull TextView tvTabSlidingTitle, @NonNull ImageView vTabSlidingLine) {
    this.rootView = rootView;
    this.ivTabSlidingIcon = ivTabSlidingIcon;
    this.tvTabSlidingTitle = tvTabSlidingTitle;
    this.vTabSlidingLine = vTabSlidingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout parameters while the addView below attaches the
    // view only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_design_custom_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSquareItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivTabSlidingIcon;
      ImageView ivTabSlidingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSlidingIcon == null) {
        break missingId;
      }

      id = R.id.tvTabSlidingTitle;
      TextView tvTabSlidingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSlidingTitle == null) {
        break missingId;
      }

      // vTabSlidingLine is declared as an ImageView. A view of another class under this id fails
      // the assignment with ClassCastException rather than the missing-view error.
      id = R.id.vTabSlidingLine;
      ImageView vTabSlidingLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabSlidingLine == null) {
        break missingId;
      }

      return new TabSquareItemBinding((LinearLayout) rootView, ivTabSlidingIcon, tvTabSlidingTitle,
          vTabSlidingLine);
    }
    // Example: a layout with the icon and title but no line arrives here with id set to
    // R.id.vTabSlidingLine, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
