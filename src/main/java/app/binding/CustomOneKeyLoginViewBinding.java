/*
 * Binds the custom_one_key_login_view layout, whose LinearLayout root must contain a TitleBar.
 * bind looks that view up by id and fails with a named error if it is absent. The layout is named
 * through the app's fully qualified R class, while the imported R class supplies the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.R;

public final class CustomOneKeyLoginViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  public CustomOneKeyLoginViewBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOneKeyLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOneKeyLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written out in full because the simple name R here refers to the imported library class, not
    // the app's.
    View root = inflater.inflate(com.agtechltd.tofai.R.layout.custom_one_key_login_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOneKeyLoginViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is taken from the imported library R class, so the lookup finds the TitleBar only
      // if the layout gives it that same id value.
      id = R.id.title;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Cast after the lookup, so a root that is not a LinearLayout throws a ClassCastException.
      return new CustomOneKeyLoginViewBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing id in package:id/name form and throws, so no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
