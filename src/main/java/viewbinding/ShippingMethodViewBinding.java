/*
 * Binds the views of one shipping method entry: description, name, price and a selected-state
 * icon. inflate adds the layout's views into the given parent and then binds against that parent,
 * so getRoot returns the caller's container rather than a new view. bind checks each id in turn
 * and throws a NullPointerException naming the first one it cannot find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingMethodViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatImageView selectedIcon;

  public ShippingMethodViewBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView name, @NonNull TextView price,
      @NonNull AppCompatImageView selectedIcon) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.price = price;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the views, which is why parent, not the
    // return value, is bound.
    inflater.inflate(R.layout.stripe_shipping_method_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ShippingMethodViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as the root.
      return new ShippingMethodViewBinding(rootView, description, name, price, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
