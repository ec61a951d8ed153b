/*
 * Wraps a ScrollView layout whose single required child, a LinearLayout with id root, is exposed
 * as content. inflate builds the tree and passes its root to bind, which fails with a
 * NullPointerException naming the id when that child is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddPaymentMethodActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout content;

  public AddPaymentMethodActivityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentMethodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentMethodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.stripe_add_payment_method_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentMethodActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The content field is filled from the view whose id is root, so the field name and the id
      // differ.
      id = R.id.root;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView.
      return new AddPaymentMethodActivityBinding((ScrollView) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
