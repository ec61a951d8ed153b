/*
 * Binds a row layout whose linear root holds a check icon and a text label, giving typed access to
 * both. The inflate overloads create the row, may add it to a parent, and call bind. bind finds
 * each child by id in a fixed order and throws, naming the first one that is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class GooglePayRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView label;

  public GooglePayRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView checkIcon,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the inflater returns the row itself. When attachToParent
    // is true, the row is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.stripe_google_pay_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePayRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run check_icon first, then label, so if both are missing the error names
      // check_icon.
      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported ahead of
      // a root of the wrong type.
      return new GooglePayRowBinding((LinearLayout) rootView, checkIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
