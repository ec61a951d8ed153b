/*
 * Binds the login_one_key_activity layout, whose LinearLayout root has no child views exposed, so
 * the binding carries only the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agtechltd.tofai.R;

public final class LoginOneKeyActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LoginOneKeyActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOneKeyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOneKeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_one_key_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOneKeyActivityBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. It
    // turns a null root into a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginOneKeyActivityBinding((LinearLayout) rootView);
  }
}
