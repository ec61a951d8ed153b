/*
 * Binds the toast_wait layout: a ShapeFrameLayout root holding one TextView. bind checks that
 * child and either wraps both views or throws with the id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastWaitBinding implements ViewBinding {
  /**
   * The frame root, returned by getRoot for use as the shown view.
   */
  @androidx.annotation.NonNull
  public final ShapeFrameLayout rootView;

  @androidx.annotation.NonNull
  public final TextView message;

  public ToastWaitBinding(@androidx.annotation.NonNull ShapeFrameLayout rootView, @androidx.annotation.NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @androidx.annotation.NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ToastWaitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToastWaitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.toast_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ToastWaitBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The child uses the framework's android.R.id.message rather than an app id, so the layout
      // must declare @android:id/message, and the error text would name it under the android
      // package.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ShapeFrameLayout.
      return new ToastWaitBinding((ShapeFrameLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
