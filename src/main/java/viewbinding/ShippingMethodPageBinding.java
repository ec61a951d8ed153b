/*
 * Binds a page whose FrameLayout root holds one shipping-method selection widget. inflate creates
 * the page, and bind looks up the widget by id, either returning a binding or throwing a
 * NullPointerException that names the id when the widget is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stripe.android.R;
import com.stripe.android.view.SelectShippingMethodWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingMethodPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * widget is never null once bind returns, because bind throws rather than passing on a missing
   * view.
   */
  @NonNull
  public final SelectShippingMethodWidget widget;

  public ShippingMethodPageBinding(@NonNull FrameLayout rootView,
      @NonNull SelectShippingMethodWidget widget) {
    this.rootView = rootView;
    this.widget = widget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stripe_shipping_method_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.select_shipping_method_widget;
      SelectShippingMethodWidget widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new ShippingMethodPageBinding((FrameLayout) rootView, widget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
