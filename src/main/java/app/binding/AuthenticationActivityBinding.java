/*
 * Holds direct references to the views of the authentication_activity layout: two text inputs, a
 * setting bar and a confirm button under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated view to bind. Both paths
 * end in bind, which looks up every child by id and builds the holder with final fields. A missing
 * child makes bind throw instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.agtechltd.tofai.R;
import com.peldavex.widget.layout.SettingBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthenticationActivityBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final ShapeEditText edtName;

  @androidx.annotation.NonNull
  public final ShapeEditText edtNum;

  @androidx.annotation.NonNull
  public final SettingBar sbSettingTeenMode;

  @androidx.annotation.NonNull
  public final ShapeTextView tvBtnConfirm;

  public AuthenticationActivityBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull ShapeEditText edtName, @androidx.annotation.NonNull ShapeEditText edtNum,
      @androidx.annotation.NonNull SettingBar sbSettingTeenMode, @androidx.annotation.NonNull ShapeTextView tvBtnConfirm) {
    this.root = root;
    this.edtName = edtName;
    this.edtNum = edtNum;
    this.sbSettingTeenMode = sbSettingTeenMode;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static AuthenticationActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AuthenticationActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root, which
    // is what bind expects; the parent only supplies layout params. Attaching is done below with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.authentication_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AuthenticationActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.edtName;
      ShapeEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNum;
      ShapeEditText edtNum = ViewBindings.findChildViewById(rootView, id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.sb_setting_teen_mode;
      SettingBar sbSettingTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingTeenMode == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      ShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type fails here
      // with a ClassCastException.
      return new AuthenticationActivityBinding((LinearLayout) rootView, edtName, edtNum,
          sbSettingTeenMode, tvBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
