/*
 * Binds a page layout whose scroll view root holds one ShippingInfoWidget, exposing it as a typed
 * field. inflate creates the page, may add it to a parent, and calls bind, which finds the widget
 * by id or throws naming the missing id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;
import com.stripe.android.view.ShippingInfoWidget;

public final class ShippingInfoPageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ShippingInfoWidget shippingInfoWidget;

  public ShippingInfoPageBinding(@NonNull ScrollView rootView,
      @NonNull ShippingInfoWidget shippingInfoWidget) {
    this.rootView = rootView;
    this.shippingInfoWidget = shippingInfoWidget;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the scroll view itself, so attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stripe_shipping_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingInfoPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shipping_info_widget;
      ShippingInfoWidget shippingInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoWidget == null) {
        break missingId;
      }

      // The scroll view cast follows the lookup, so a missing widget is reported ahead of a wrong
      // root type.
      return new ShippingInfoPageBinding((ScrollView) rootView, shippingInfoWidget);
    }
    // getResourceName gives the id's package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
