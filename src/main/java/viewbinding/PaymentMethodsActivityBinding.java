/*
 * Binds a screen layout whose coordinator root holds a footer frame, a linear progress indicator,
 * a PaymentMethodsRecyclerView and a toolbar. The inflate overloads create the screen, may add it
 * to a parent, and pass it to bind. bind finds the four children by id in order and throws a
 * NullPointerException naming the first missing one. The root is stored twice, as rootView and as
 * coordinator, so both fields name one object.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.R;
import com.stripe.android.view.PaymentMethodsRecyclerView;

public final class PaymentMethodsActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final PaymentMethodsRecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  public PaymentMethodsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout footerContainer,
      @NonNull LinearProgressIndicator progressBar, @NonNull PaymentMethodsRecyclerView recycler,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.footerContainer = footerContainer;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the coordinator itself. When attachToParent is true, it is
    // added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.stripe_payment_methods_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike in the other bind methods, this cast runs first. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException before any missing child is
      // reported.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The search order is footer_container, progress_bar, recycler, toolbar. If several are
      // missing, the earliest in this order is named.
      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      PaymentMethodsRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This second cast repeats the first on the same object, so it cannot fail once that one has
      // passed.
      return new PaymentMethodsActivityBinding((CoordinatorLayout) rootView, coordinator,
          footerContainer, progressBar, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
