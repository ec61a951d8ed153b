/*
 * Wraps a layout whose root is itself the fragment container, so no child lookups are needed.
 * inflate creates the view, and bind stores it twice, as rootView and as container.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class Stripe3ds2TransactionBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public Stripe3ds2TransactionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Stripe3ds2TransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Stripe3ds2TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view with addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.stripe_3ds2_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Stripe3ds2TransactionBinding bind(@NonNull View rootView) {
    // Besides a wrong root type, this is the only failure: a null root gives a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object, and the cast throws ClassCastException if the
    // root is not a FragmentContainerView.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new Stripe3ds2TransactionBinding((FragmentContainerView) rootView, view);
  }
}
