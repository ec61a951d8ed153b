/*
 * Binds a screen layout whose frame root holds a single PaymentFlowViewPager, exposed as
 * shippingFlowViewpager. inflate creates the screen, may add it to a parent, and calls bind, which
 * finds the pager by id or throws naming the missing id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;
import com.stripe.android.view.PaymentFlowViewPager;

public final class PaymentFlowActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PaymentFlowViewPager shippingFlowViewpager;

  public PaymentFlowActivityBinding(@NonNull FrameLayout rootView,
      @NonNull PaymentFlowViewPager shippingFlowViewpager) {
    this.rootView = rootView;
    this.shippingFlowViewpager = shippingFlowViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the frame itself, so addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.stripe_payment_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFlowActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shipping_flow_viewpager;
      PaymentFlowViewPager shippingFlowViewpager = ViewBindings.findChildViewById(rootView, id);
      if (shippingFlowViewpager == null) {
        break missingId;
      }

      return new PaymentFlowActivityBinding((FrameLayout) rootView, shippingFlowViewpager);
    }
    // Reached only through the break, while id still holds shipping_flow_viewpager.
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
