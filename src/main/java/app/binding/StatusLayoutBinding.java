/*
 * Binds the widget_status_layout layout, which has a NestedLinearLayout root and three child
 * views: a Lottie animation, a retry ShapeButton and a SmartTextView. inflate creates the
 * hierarchy and hands it to bind, which finds the three views by ID in order. The first view that
 * is missing stops bind with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agtechltd.tofai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.peldavex.widget.layout.NestedLinearLayout;
import com.peldavex.widget.view.SmartTextView;
import com.hjq.shape.view.ShapeButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedLinearLayout rootView;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final ShapeButton retryButton;

  @NonNull
  public final SmartTextView text;

  public StatusLayoutBinding(@NonNull NestedLinearLayout rootView,
      @NonNull LottieAnimationView icon, @NonNull ShapeButton retryButton,
      @NonNull SmartTextView text) {
    // Only the references are stored; nothing here checks for null, so bind is what makes sure
    // each view exists.
    this.rootView = rootView;
    this.icon = icon;
    this.retryButton = retryButton;
    this.text = text;
  }

  @Override
  @NonNull
  public NestedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the false flag keeps the NestedLinearLayout root as
    // the returned view so bind can cast it.
    View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
    // attachToParent set to true with a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path below with id still set to the ID that was not
    // found.
    missingId: {
      id = R.id.iv_status_icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_status_retry;
      ShapeButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      SmartTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The NestedLinearLayout cast happens only after all three children are found; a root of
      // another type causes a ClassCastException here.
      return new StatusLayoutBinding((NestedLinearLayout) rootView, icon, retryButton, text);
    }
    // If the icon and text are present but the retry button is not, id is R.id.iv_status_retry and
    // the message names it, for example <package>:id/iv_status_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
