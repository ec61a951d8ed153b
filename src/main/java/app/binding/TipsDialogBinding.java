/*
 * Binds the tips_dialog layout, a CardView root with an icon and a message. bind finds
 * iv_tips_icon and then tv_tips_message. If either is absent, the labelled block is left early,
 * and the id last stored is turned into a resource name for the NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agtechltd.tofai.R;

public final class TipsDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView tipsIcon;

  @NonNull
  public final AppCompatTextView tipsMessage;

  public TipsDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView tipsIcon, @NonNull AppCompatTextView tipsMessage) {
    this.rootView = rootView;
    this.tipsIcon = tipsIcon;
    this.tipsMessage = tipsMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root, which bind casts, rather than
    // parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tips_icon;
      AppCompatImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      AppCompatTextView tipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipsMessage == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException; both children are
      // already known to exist at this point.
      return new TipsDialogBinding((CardView) rootView, tipsIcon, tipsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
