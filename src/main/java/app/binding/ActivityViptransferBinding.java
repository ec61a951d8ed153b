/*
 * Holds the views of the activity_viptransfer layout for the androidx data binding library and
 * offers static methods that inflate that layout or attach a binding to it. Every bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so any instance belongs to a subclass of it, and the constructor only stores the
 * views it is handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peldavex.widget.view.ClearEditText;
import com.peldavex.widget.view.ScaleImageView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityViptransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ScaleImageView scaleImage;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ConstraintLayout containerOne;

  @NonNull
  public final ConstraintLayout containerTwo;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then keeps each
   * view in a final field, so the fields never change after construction.
   */
  public ActivityViptransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ScaleImageView scaleImage, ConstraintLayout containerTop, TitleBar titleBar,
      ClearEditText searchInput, ConstraintLayout containerOne, ConstraintLayout containerTwo,
      ShapeTextView actionButton, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.scaleImage = scaleImage;
    this.containerTop = containerTop;
    this.titleBar = titleBar;
    this.searchInput = searchInput;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.actionButton = actionButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  /**
   * Binds a view already inflated from activity_viptransfer elsewhere, using the default
   * component.
   */
  public static ActivityViptransferBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViptransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding the library returns for this view is not a
    // subclass of this type.
    return (ActivityViptransferBinding)ViewDataBinding.bind(bindingComponent, view, com.agtechltd.tofai.R.layout.activity_viptransfer);
  }

  @NonNull
  public static ActivityViptransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViptransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViptransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityViptransferBinding)ViewDataBinding.inflateInternal(inflater, com.agtechltd.tofai.R.layout.activity_viptransfer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityViptransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the root-taking overload with no root and attachToRoot false, so the layout root
    // comes back detached and gets no layout params from any parent.
    return (ActivityViptransferBinding)ViewDataBinding.inflateInternal(inflater, com.agtechltd.tofai.R.layout.activity_viptransfer, null, false, bindingComponent);
  }
}
