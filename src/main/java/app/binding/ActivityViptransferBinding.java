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

import h.o0_2;
import h.q0_2;

/**
 * Abstract data-binding base for activity_viptransfer. bind and inflate return an instance created
 * by the data binding library for that layout, never this class directly.
 */
public abstract class ActivityViptransferBinding extends ViewDataBinding {
  @o0_2
  public final ImageView image;

  @o0_2
  public final ScaleImageView scaleImage;

  @o0_2
  public final ConstraintLayout containerTop;

  @o0_2
  public final TitleBar titleBar;

  @o0_2
  public final ClearEditText searchInput;

  @o0_2
  public final ConstraintLayout containerOne;

  @o0_2
  public final ConstraintLayout containerTwo;

  @o0_2
  public final ShapeTextView actionButton;

  @o0_2
  public final TextView labelOne;

  @o0_2
  public final TextView labelTwo;

  @o0_2
  public final TextView labelThree;

  @o0_2
  public final TextView labelFour;

  @o0_2
  public final TextView labelFive;

  public ActivityViptransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ScaleImageView scaleImage, ConstraintLayout containerTop, TitleBar titleBar,
      ClearEditText searchInput, ConstraintLayout containerOne, ConstraintLayout containerTwo,
      ShapeTextView actionButton, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the views are assigned only after
    // super returns.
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

  public static ActivityViptransferBinding bind(@o0_2 View view) {
    // Uses the default binding component; the deprecated overload lets a caller pass another one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViptransferBinding bind(@o0_2 View view, @q0_2 Object bindingComponent) {
    return (ActivityViptransferBinding)ViewDataBinding.bind(bindingComponent, view, com.agtechltd.tofai.R.layout.activity_viptransfer);
  }

  @o0_2
  public static ActivityViptransferBinding inflate(@o0_2 LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  public static ActivityViptransferBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static ActivityViptransferBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object bindingComponent) {
    // All inflate overloads end here. The layout id is fixed, so only root, attachToRoot and the
    // component vary.
    return (ActivityViptransferBinding)ViewDataBinding.inflateInternal(inflater, com.agtechltd.tofai.R.layout.activity_viptransfer, root, attachToRoot, bindingComponent);
  }

  @o0_2
  @Deprecated
  public static ActivityViptransferBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object bindingComponent) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return (ActivityViptransferBinding)ViewDataBinding.inflateInternal(inflater, com.agtechltd.tofai.R.layout.activity_viptransfer, null, false, bindingComponent);
  }
}
