/*
 * Declares the data-binding class for the return_reward_dialog layout. It has fields for the title
 * and message texts, a confirm ShapeTextView, the ShapeConstraintLayout body and four
 * AppCompatImageView icons. Every bind and inflate overload resolves through ViewDataBinding with
 * the return_reward_dialog layout id and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.agtechltd.tofai.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReturnRewardDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ShapeConstraintLayout dialogLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView bgIcon;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * bindingComponent, root and localFieldCount go straight to ViewDataBinding. The views follow in
   * positional order, not field order, and closeIcon, bgIcon, leftIcon and rightIcon share a type,
   * so only position separates them.
   */
  public ReturnRewardDialogBinding(Object bindingComponent, View root,
      int localFieldCount, TextView titleText, AppCompatImageView closeIcon,
      AppCompatImageView bgIcon, ShapeConstraintLayout dialogLayout,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      ShapeTextView confirmButton, TextView messageText) {

    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.closeIcon = closeIcon;
    this.bgIcon = bgIcon;
    this.dialogLayout = dialogLayout;
    this.confirmButton = confirmButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public static ReturnRewardDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for R.layout.return_reward_dialog is of this type;
    // anything else throws ClassCastException.
    return (ReturnRewardDialogBinding) ViewDataBinding.bind(component, view, R.layout.return_reward_dialog);
  }

  @NonNull
  public static ReturnRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReturnRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturnRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike bind, this creates the views first; parent and attachToParent are handed to
    // inflateInternal unchanged.
    return (ReturnRewardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.return_reward_dialog,
        parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReturnRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return (ReturnRewardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.return_reward_dialog, null, false, component);
  }
}
