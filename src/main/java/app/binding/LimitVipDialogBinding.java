/*
 * Declares the typed holder for R.layout.limit_vip_dialog as an abstract data-binding class that
 * carries thirteen final view fields and leaves the rest to ViewDataBinding. The static inflate
 * and bind methods do not look up views themselves. They hand the layout id and a binding
 * component to ViewDataBinding, which returns the binding object. The overloads without a
 * component supply DataBindingUtil's default one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LimitVipDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ShapeConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ShapeTextView positiveButton;

  @NonNull
  public final ShapeTextView negativeButton;

  @NonNull
  public final ShapeTextView couponButton;

  @NonNull
  public final ShapeTextView upgradeButton;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView subNoteText;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the views; the view arguments arrive already resolved, and this constructor only
   * assigns them.
   */
  public LimitVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, ShapeConstraintLayout contentLayout,
      ShapeConstraintLayout footerLayout, TextView titleText, TextView subtitleText,
      TextView priceText, ShapeTextView positiveButton, ShapeTextView negativeButton,
      ShapeTextView couponButton, ShapeTextView upgradeButton, TextView benefitText,
      TextView noteText, TextView subNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.couponButton = couponButton;
    this.upgradeButton = upgradeButton;
    this.benefitText = benefitText;
    this.noteText = noteText;
    this.subNoteText = subNoteText;
  }

  @NonNull
  public static LimitVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which in turn inflates
    // with no root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LimitVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; unlike the ViewBinding classes here, attaching is left
    // to inflateInternal rather than done with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LimitVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.limit_vip_dialog under the given component and returns the
    // binding for it, typed to this class by the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.limit_vip_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LimitVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.limit_vip_dialog, null, false, component);
  }

  public static LimitVipDialogBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitVipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this class.
    return (LimitVipDialogBinding)ViewDataBinding.bind(component, view, R.layout.limit_vip_dialog);
  }
}
