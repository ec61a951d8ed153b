/*
 * Gives typed access to a card-entry layout: the root LinearLayout, a billing address widget and a
 * multi-line card widget. inflate creates the tree, and bind resolves the two widgets by id,
 * throwing a NullPointerException that names the first id not found. The layout field and rootView
 * end up as the same object.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.stripe.android.R;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.ShippingInfoWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddPaymentMethodCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShippingInfoWidget billingAddressWidget;

  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final LinearLayout layout;

  /**
   * The constructor takes layout second but assigns it last, so callers pass root, layout, address
   * widget and card widget in that order.
   */
  public AddPaymentMethodCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ShippingInfoWidget billingAddressWidget,
      @NonNull CardMultilineWidget cardMultilineWidget) {
    this.rootView = rootView;
    this.billingAddressWidget = billingAddressWidget;
    this.cardMultilineWidget = cardMultilineWidget;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.stripe_add_payment_method_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentMethodCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // layout is the root itself rather than a looked-up child, so it needs no null check, and
      // the cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;
      id = R.id.billing_address_widget;
      ShippingInfoWidget billingAddressWidget = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressWidget == null) {
        break missingId;
      }

      // Reached only when the billing address widget was found, so a layout missing both widgets
      // reports billing_address_widget.
      id = R.id.card_multiline_widget;
      CardMultilineWidget cardMultilineWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      return new AddPaymentMethodCardBinding((LinearLayout) rootView, layout, billingAddressWidget,
          cardMultilineWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
