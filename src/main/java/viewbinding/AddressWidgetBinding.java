/*
 * Collects the fifteen views of an address form: a country picker plus a text field and an input
 * layout for each of name, two address lines, city, state, postal code and phone number. Unlike
 * the detached layouts, inflate places the form's views under the given parent and binds against
 * that parent, so getRoot returns the caller's container. bind resolves each view by id in a fixed
 * order and stops at the first absent one, reporting its resource name in a NullPointerException.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.StripeEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressWidgetBinding implements ViewBinding {
  /**
   * rootView is whatever view bind was given, and after inflate it is the parent container, not a
   * view created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CountryTextInputLayout countryAutocomplete;

  @NonNull
  public final StripeEditText etAddressLine1;

  @NonNull
  public final StripeEditText etAddressLine2;

  @NonNull
  public final StripeEditText etCity;

  @NonNull
  public final StripeEditText etName;

  @NonNull
  public final StripeEditText etPhoneNumber;

  @NonNull
  public final StripeEditText etPostalCode;

  @NonNull
  public final StripeEditText etState;

  @NonNull
  public final TextInputLayout tlAddressLine1;

  @NonNull
  public final TextInputLayout tlAddressLine2;

  @NonNull
  public final TextInputLayout tlCity;

  @NonNull
  public final TextInputLayout tlName;

  @NonNull
  public final TextInputLayout tlPhoneNumber;

  @NonNull
  public final TextInputLayout tlPostalCode;

  @NonNull
  public final TextInputLayout tlState;

  /**
   * Arguments come in the order bind resolves them: the country picker, then the seven text
   * fields, then the seven input layouts.
   */
  public AddressWidgetBinding(@NonNull View rootView,
      @NonNull CountryTextInputLayout countryAutocomplete, @NonNull StripeEditText etAddressLine1,
      @NonNull StripeEditText etAddressLine2, @NonNull StripeEditText etCity,
      @NonNull StripeEditText etName, @NonNull StripeEditText etPhoneNumber,
      @NonNull StripeEditText etPostalCode, @NonNull StripeEditText etState,
      @NonNull TextInputLayout tlAddressLine1, @NonNull TextInputLayout tlAddressLine2,
      @NonNull TextInputLayout tlCity, @NonNull TextInputLayout tlName,
      @NonNull TextInputLayout tlPhoneNumber, @NonNull TextInputLayout tlPostalCode,
      @NonNull TextInputLayout tlState) {
    this.rootView = rootView;
    this.countryAutocomplete = countryAutocomplete;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etCity = etCity;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.tlAddressLine1 = tlAddressLine1;
    this.tlAddressLine2 = tlAddressLine2;
    this.tlCity = tlCity;
    this.tlName = tlName;
    this.tlPhoneNumber = tlPhoneNumber;
    this.tlPostalCode = tlPostalCode;
    this.tlState = tlState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required here, and the explicit null check turns a null into a NullPointerException
   * with message parent before anything is inflated.
   */
  @NonNull
  public static AddressWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent rather than the return value, and the lookups below then search under parent.
    inflater.inflate(R.layout.stripe_address_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static AddressWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The fifteen lookups run in field order. A layout lacking both et_city_aaw and tl_state_aaw
    // reports only et_city_aaw, since the first miss breaks out before later ids are tried.
    missingId: {
      id = R.id.country_autocomplete_aaw;
      CountryTextInputLayout countryAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (countryAutocomplete == null) {
        break missingId;
      }

      id = R.id.et_address_line_one_aaw;
      StripeEditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.et_address_line_two_aaw;
      StripeEditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.et_city_aaw;
      StripeEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_name_aaw;
      StripeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number_aaw;
      StripeEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_postal_code_aaw;
      StripeEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.et_state_aaw;
      StripeEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      // From here on the input layouts are looked up, so a missing one is only noticed after all
      // seven text fields were found.
      id = R.id.tl_address_line1_aaw;
      TextInputLayout tlAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tl_address_line2_aaw;
      TextInputLayout tlAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tl_city_aaw;
      TextInputLayout tlCity = ViewBindings.findChildViewById(rootView, id);
      if (tlCity == null) {
        break missingId;
      }

      id = R.id.tl_name_aaw;
      TextInputLayout tlName = ViewBindings.findChildViewById(rootView, id);
      if (tlName == null) {
        break missingId;
      }

      id = R.id.tl_phone_number_aaw;
      TextInputLayout tlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tl_postal_code_aaw;
      TextInputLayout tlPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tlPostalCode == null) {
        break missingId;
      }

      id = R.id.tl_state_aaw;
      TextInputLayout tlState = ViewBindings.findChildViewById(rootView, id);
      if (tlState == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View type as root, unlike the bindings that
      // cast the root to a layout class.
      return new AddressWidgetBinding(rootView, countryAutocomplete, etAddressLine1, etAddressLine2,
          etCity, etName, etPhoneNumber, etPostalCode, etState, tlAddressLine1, tlAddressLine2,
          tlCity, tlName, tlPhoneNumber, tlPostalCode, tlState);
    }
    // id still holds the last id tried, which is the one that was missing, and getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
