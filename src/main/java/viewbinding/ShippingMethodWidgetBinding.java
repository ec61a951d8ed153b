/*
 * Binds a container to the one RecyclerView that lists shipping methods. inflate puts the layout's
 * views under the given parent and binds that parent, so the parent becomes rootView and getRoot
 * returns it.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingMethodWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView shippingMethods;

  public ShippingMethodWidgetBinding(@NonNull View rootView,
      @NonNull RecyclerView shippingMethods) {
    this.rootView = rootView;
    this.shippingMethods = shippingMethods;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stripe_shipping_method_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ShippingMethodWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Only one id is required, so a missing list is the sole lookup failure, and the exception
      // then names shipping_methods.
      id = R.id.shipping_methods;
      RecyclerView shippingMethods = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethods == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast.
      return new ShippingMethodWidgetBinding(rootView, shippingMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
